/*
 * Draws a short text label for Compose in one of two layouts picked by the constructor, and each
 * layout skips when the changed mask and composer allow. Mode 0 emits a centered row with a
 * 16-size icon tinted by color, a spacer and the text. Mode 1 emits a single node with a
 * center-aligned policy around Button.TextButton. In both modes, selected chooses between a color
 * read from composer.consume(b1.b2_2.a) and another color.
 */
package app.browse;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import app.viewer3.Button;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final long color;
    public final boolean selected;
    public final String text;

    /**
     * The two constructors differ only in parameter order: boolean first gives mode 1 and long
     * first gives mode 0, so swapping the order changes the layout.
     */
    public TextLambda(boolean selected, long color, String text) {
        this.mode = 1;
        this.selected = selected;
        this.color = color;
        this.text = text;
    }

    public TextLambda(long color, boolean selected, String text) {
        this.mode = 0;
        this.color = color;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // With changed = 2 or 6 the low two bits are 2, so the body may be skipped and
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // spacing is the second argument to y.x1_2.x and also the width of the spacer
                    // after the icon, while the first argument is a fixed 12.
                    float spacing = 8;
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier instance = y.x1_2.x(companion, 12, spacing);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = app.util3.BatchActions.applyModifier(composer, instance);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, hashCode, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialize, v2.h_2.d);
                    // In mode 0, color tints only the 16-size icon. The text color comes from
                    // composer.consume(b1.b2_2.a) whatever color is.
                    b1.m3_2.b(z0.c_2.c(), null, y.n2_2.o(companion, 16), this.color, composer, 432, 0);
                    y.x1_2.i(composer, y.n2_2.s(companion, spacing));
                    // The text style is field n of the consumed ic_2 with SemiBold weight; mode 1
                    // uses field m instead.
                    androidx.compose.ui.text.TextStyle create = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                            null, null, 0, 0L, null, null, 0, 16777211);
                    long textColor;
                    // Each branch reads the composition local inside its own replace group with a
                    // distinct key. Switching selected therefore replaces that group rather than
                    // reusing the other branch's slots. Selected text gets field a unchanged;
                    // unselected text passes 0.75F with field o through c2.v_2.c.
                    if (this.selected) {
                        composer.startReplaceGroup(873054453);
                        textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(873133596);
                        textColor = c2.v_2.c(0.75F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                        composer.endReplaceGroup();
                    }
                    pb_2.b(this.text, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer, 0,
                            0, 131066);
                    // There is a single endNode, matching the single startReusableNode, because
                    // this layout has no nested node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Mode 1's node takes y.x1_2.y with 12 and 0.0F and a measure policy built
                    // from center alignment, unlike mode 0's row policy, and it holds no icon.
                    androidx.compose.ui.Modifier instance3 = y.x1_2.y(v1.o_2.h, 12, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize2 = app.util3.BatchActions.applyModifier(composer2, instance3);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory2 = v2.h_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, measurePolicy2, v2.h_2.f);
                    f1.t_2.R(composer2, localMap2, v2.h_2.e);
                    f1.t_2.R(composer2, hashCode2, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, materialize2, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle create2 = g3.s0_2.a(((ic_2) composer2.consume(jc_2.a)).m, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                            null, null, 0, 0L, null, null, 0, 16777211);
                    long textColor2;
                    // In mode 1 the roles flip: selected text takes field n from
                    // composer.consume(b1.b2_2.a), and only unselected text uses this.color.
                    if (this.selected) {
                        composer2.startReplaceGroup(1113584588);
                        textColor2 = ((b1.z1_2) composer2.consume(b1.b2_2.a)).n;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1113585094);
                        // This group closes empty before the color is assigned. No composer read
                        // happens inside it, so the order does not change the result, but its key
                        // still marks which branch ran.
                        composer2.endReplaceGroup();
                        textColor2 = this.color;
                    }
                    // Unlike mode 0, the text goes through Button.TextButton rather than pb_2.b,
                    // with textColor2 as its color argument.
                    Button.TextButton(this.text, null, textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, create2,
                            composer2, 0, 3072, 57338);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
