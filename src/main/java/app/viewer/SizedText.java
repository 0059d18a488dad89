/*
 * Composable lambda whose kind is fixed by the constructor used: size before text gives kind 0,
 * text before size gives kind 1. Kind 0 emits a layout node that holds the text in a style read
 * from a composition local, with a colour derived from size and a content colour. Kind 1 uses size
 * as a width: it draws the text in a fixed font size and line height when text is present, and
 * passes only the width modifier when text is null. Both kinds skip when the composer reports no
 * changed inputs.
 */
package app.viewer;

import app.viewer3.ViewerUiKt;

public final class SizedText implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float size;
    public final String text;

    /**
     * Kind 0 passes size only into the colour computation, never into layout.
     */
    public SizedText(float f, String str) {
        this.kind = 0;
        this.size = f;
        this.text = str;
    }

    /**
     * Kind 1 uses size as the width that both of its branches receive.
     */
    public SizedText(String str, float f) {
        this.kind = 1;
        this.text = str;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 10, 1);
                    t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, paddedModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The box node is created on first insertion and reused afterwards; it then
                    // receives the box policy, locals, key hash and modifier, and endNode closes
                    // it once the text is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle base = ((b1.oc_2) composer.consume(b1.pc_2.a)).m;
                    long contentColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).o;
                    // The text colour comes from c2.v_2.c applied to size and the consumed content
                    // colour, so changing size changes only the colour.
                    long color = c2.v_2.c(this.size, contentColor);
                    ViewerUiKt.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, base, composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    String str = this.text;
                    float width = this.size;
                    // Each branch has its own replace-group key, and a null text still emits a
                    // call with the same width modifier, so both cases take up the same width.
                    if (str != null) {
                        composer.startReplaceGroup(720096469);
                        long fontSize = o7.r_2.k0(11);
                        long lineHeight = o7.r_2.k0(14);
                        long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
                        b1.ub_2.b(str, y.a2_2.A(y.q2_2.g(modifierCompanion, width), 0.0f, 5, 0.0f, 1, 5), color, null, fontSize, null, null, 0L, null, new r3.k_2(3), lineHeight, 0, false, 1, 0, null, null, composer, 24576, 24624, 242664);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(720450613);
                        y.a2_2.i(composer, y.q2_2.g(modifierCompanion, width));
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
