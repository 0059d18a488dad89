/*
 * Compose content for an office ribbon bar, split into three modes that nest. Mode 0 calls
 * b1.fa_2.a with a modifier tagged "office-ribbon" and passes a mode 1 instance as its content.
 * Mode 1 lays out the optional leading content and then the command section, and mode 2 forwards
 * both fields to ComponentsKt.iconButton. The content and modifier fields go unchanged from the
 * outer instance into the inner one, so both levels work on the same pair.
 */
package app.viewer;

import app.alert.ComponentsKt;

public final class OfficeRibbonContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    /**
     * Always mode 2, the iconButton path; the int argument is not stored.
     */
    public OfficeRibbonContent(kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.mode = 2;
        this.content = function2;
        this.modifier = composableLambda;
    }

    /**
     * Takes the mode from i; the byte only tells this overload apart from the one above.
     */
    public OfficeRibbonContent(kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, byte b) {
        this.mode = i;
        this.content = function2;
        this.modifier = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = intValue & 3;
                if (composer.shouldExecute(i != 2, intValue & 1)) {
                    // The inner mode 1 instance is built with the byte overload because the other
                    // constructor would force mode 2; p1.k_2.d wraps it under the key -5423264
                    // before it is passed as content.
                    b1.fa_2.a(w2.x2.M(v1.o_2.g, "office-ribbon"), null, 0L, 0L, 3, 0.0f, null, p1.k_2.d(-5423264, new OfficeRibbonContent(this.content, this.modifier, 1, (byte) 0), composer), composer, 12607494, 110);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = intValue2 & 3;
                if (composer2.shouldExecute(i2 != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion alignment = v1.o_2.g;
                    kotlin.jvm.functions.Function2 function2 = this.content;
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = this.modifier;
                    // Each branch opens its own replace group with a distinct key, so when content
                    // switches between null and non-null the composer replaces the old branch's
                    // slots instead of matching them against the other layout.
                    if (function2 == null) {
                        composer2.startReplaceGroup(1644343043);
                        EventSectionKt.Section("office-ribbon-commands", y.q2_2.i(y.q2_2.e(alignment, 1.0f), 48, 0.0f, 2), y.a2_2.f(4, 2), null, 0, composableLambda, composer2, 438, 24);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1644641046);
                        float padding = 4;
                        androidx.compose.ui.Modifier modifier = y.a2_2.A(y.q2_2.i(y.q2_2.e(alignment, 1.0f), 48, 0.0f, 2), padding, 0.0f, 0.0f, 0.0f, 14);
                        androidx.compose.ui.Alignment.Vertical alignment2 = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, alignment2, composer2, 48);
                        int i3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer2, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Node emission order matters: the node is created on first insertion or
                        // reused on recomposition, then the measure policy, composition locals,
                        // key hash and materialized modifier are written. Only after that are
                        // children composed, so content and the section become children of this
                        // node until endNode closes it.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        f1.r_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer2, localMap, v2.h_2.e);
                        f1.r_2.R(composer2, Integer.valueOf(i3), v2.h_2.g);
                        f1.r_2.N(composer2, v2.h_2.h);
                        f1.r_2.R(composer2, materialized, v2.h_2.d);
                        function2.invoke(composer2, 0);
                        if (!(1.0f > 0.0d)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The section carries the 1.0f weight checked above, while content has
                        // already drawn first inside the same node.
                        EventSectionKt.Section("office-ribbon-commands", new y.s1_2(1.0f, true), y.a2_2.h(0.0f, 0.0f, padding, 0.0f, 11), null, 0, composableLambda, composer2, 390, 24);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags come from f1.r_2.T(49) rather than from the incoming int,
                // which is read but not used.
                int changedFlags = f1.r_2.T(49);
                ComponentsKt.iconButton(this.content, this.modifier, composer3, changedFlags);
                return ud.o_2.a;
        }
    }
}
