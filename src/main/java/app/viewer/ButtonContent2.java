/*
 * Draws one of two layouts when invoked with a composer and change flags, and the constructor that
 * built the object fixes which one. Mode 0 opens one node whose only child is the message text.
 * Mode 1 opens a node with a policy from y.l2_2.a, then emits jb.b_2.a, a spacer and the message.
 * In both modes, active picks the text color from a composition local, the body is skipped when
 * the flags allow it, and ud.o_2.a is returned either way.
 */
package app.viewer;

public final class ButtonContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 or 1 is ever set, depending on the constructor chosen. Invoke sends every value other
     * than 0 to the second layout.
     */
    public final int mode;
    /**
     * Mode 0 uses it as the text color only when inactive. Mode 1 always hands it to jb.b_2.a and
     * never to the text.
     */
    public final long color;
    public final boolean active;
    public final String message;

    /**
     * Java picks this overload when the boolean comes first. new ButtonContent2(true, c, m) gives
     * mode 0, while new ButtonContent2(c, true, m) reaches the next constructor and gives mode 1.
     */
    public ButtonContent2(boolean active, long color, String message) {
        this.mode = 0;
        this.active = active;
        this.color = color;
        this.message = message;
    }

    public ButtonContent2(long color, boolean active, String message) {
        this.mode = 1;
        this.color = color;
        this.active = active;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composerA = (androidx.compose.runtime.Composer) composer;
                int mask = (Integer) flags;
                // Flags 6 gives 6 & 3 = 2, so the first argument is false and the body may be
                // skipped. Flags 1 or 3 pass true.
                if (composerA.shouldExecute((mask & 3) != 2, mask & 1)) {
                    androidx.compose.ui.Modifier padding = y.a2_2.y(v1.o_2.g, 12, 0.0F, 2);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                    // The composite key is a long, and Long.hashCode folds it to an int by XORing
                    // its high and low 32 bits.
                    int keyHash = Long.hashCode(composerA.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composerA.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier nodeModifier = o7.s_2.B(composerA, padding);
                    v2.g_2 factory = v2.h_2.b;
                    // emit the layout node, then apply its policy, locals, key and modifier
                    composerA.startReusableNode();
                    // The composer is inserting only when this slot has no node yet. So the
                    // v2.h_2.b factory runs on first composition, and the existing node is reused
                    // afterwards.
                    if (composerA.getInserting()) {
                        composerA.createNode(factory);
                    } else {
                        composerA.useNode();
                    }
                    f1.r_2.R(composerA, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composerA, locals, v2.h_2.e);
                    f1.r_2.R(composerA, keyHash, v2.h_2.g);
                    f1.r_2.N(composerA, v2.h_2.h);
                    f1.r_2.R(composerA, nodeModifier, v2.h_2.d);
                    // The style starts from field m of the b1.pc_2.a local, with k3.d0_2.m passed
                    // in. Mode 1 starts from field n instead.
                    androidx.compose.ui.text.TextStyle style = g3.p0_2.a(((b1.oc_2) composerA.consume(b1.pc_2.a)).m, 0L, 0L, k3.d0_2.m, null, null,
                            null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long textColor;
                    if (active) {
                        composerA.startReplaceGroup(1113584588);
                        textColor = ((b1.a2_2) composerA.consume(b1.c2_2.a)).n;
                        composerA.endReplaceGroup();
                    } else {
                        // This group is opened and closed empty so that both branches always
                        // produce exactly one replace group, each with its own key. A change of
                        // active then swaps one group for the other.
                        composerA.startReplaceGroup(1113585094);
                        composerA.endReplaceGroup();
                        textColor = color;
                    }
                    zc.x_2.b(message, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, style, composerA, 0, 3072, 57338);
                    // Closes the node begun by startReusableNode. The two calls must pair on every
                    // executed pass.
                    composerA.endNode();
                } else {
                    composerA.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Taken for mode 1 and for any other non-zero mode.
            default: {
                androidx.compose.runtime.Composer composerB = (androidx.compose.runtime.Composer) composer;
                int bitmask = (Integer) flags;
                if (composerB.shouldExecute((bitmask & 3) != 2, bitmask & 1)) {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                    // The value 8 feeds both the second padding argument and the spacer built
                    // below, so changing it moves both.
                    float spacing = 8;
                    androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                    androidx.compose.ui.Modifier padding = y.a2_2.x(base, 12, spacing);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composerB, 48);
                    int keyHash = Long.hashCode(composerB.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composerB.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier nodeModifier = o7.s_2.B(composerB, padding);
                    v2.g_2 factory = v2.h_2.b;
                    // emit the row node, then apply its policy, locals, key and modifier
                    composerB.startReusableNode();
                    if (composerB.getInserting()) {
                        composerB.createNode(factory);
                    } else {
                        composerB.useNode();
                    }
                    f1.r_2.R(composerB, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composerB, locals, v2.h_2.e);
                    f1.r_2.R(composerB, keyHash, v2.h_2.g);
                    f1.r_2.N(composerB, v2.h_2.h);
                    f1.r_2.R(composerB, nodeModifier, v2.h_2.d);
                    // Receives ra.d_2.p(), base with 16 through y.q2_2.o, and the stored color.
                    // The color here is therefore never affected by active.
                    jb.b_2.a(ra.d_2.p(), null, y.q2_2.o(base, 16), color, composerB, 432, 0);
                    y.a2_2.i(composerB, y.q2_2.s(base, spacing));
                    androidx.compose.ui.text.TextStyle style = g3.p0_2.a(((b1.oc_2) composerB.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null,
                            null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long textColor;
                    if (active) {
                        composerB.startReplaceGroup(-894518704);
                        textColor = ((b1.a2_2) composerB.consume(b1.c2_2.a)).a;
                        composerB.endReplaceGroup();
                    } else {
                        composerB.startReplaceGroup(-894439561);
                        // Inactive text uses field o of the same local, passed with 0.75 to
                        // c2.v_2.c, rather than the stored color as in mode 0. The text is then
                        // sent to b1.ub_2.b, not zc.x_2.b.
                        textColor = c2.v_2.c(0.75F, ((b1.a2_2) composerB.consume(b1.c2_2.a)).o);
                        composerB.endReplaceGroup();
                    }
                    b1.ub_2.b(message, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composerB, 0, 0, 131066);
                    composerB.endNode();
                } else {
                    composerB.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
