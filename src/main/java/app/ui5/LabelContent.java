/*
 * Composes one of two labels from the optional string resource id held in $icon, with kind
 * choosing the layout. Kind 0 builds a layout node by hand and fills it with the file icon from
 * FileIconDefaults, a spacer sized by EditorDimens.spacing, and the resolved string in a copied
 * text style. Any other kind hands the resolved string to Button.Label. Both kinds skip their body
 * when shouldExecute refuses it.
 */
package app.ui5;

import app.editor.EditorDimens;
import app.editor.FileIconDefaults;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed unchanged to ViewerUtils.getStringRes in both kinds; no null check is made here.
     */
    public final Integer $icon;

    public LabelContent(int i, Integer num) {
        this.kind = i;
        this.$icon = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        Integer num = this.$icon;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float paddingSize = EditorDimens.padding;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                    // Only the outer node's modifier is built from EditorDimens.padding. The icon
                    // and the spacer start again from the bare companion modifier, so that value
                    // applies to the enclosing node alone.
                    androidx.compose.ui.Modifier padding = y.x1_2.w(modifierCompanion, paddingSize);
                    androidx.compose.ui.Alignment.Vertical horizontal = androidx.compose.ui.Alignment.Companion.getTop();
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.i2_2.a(y.k_2.a, horizontal, composer, 48);
                    // The composite key hash is narrowed from long to int with Long.hashCode,
                    // which XORs the high and low 32 bits. For example, 0x1_00000002 gives 1 ^ 2 =
                    // 3.
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier = me.j_2.u0(composer, padding);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    // The node opened here must be closed by endNode at the end of this branch.
                    // Returning early in between would leave the composer's node structure
                    // unbalanced.
                    composer.startReusableNode();
                    // Which of m or t0 runs depends on composer.getInserting(). The R and N calls below then
                    // run in the same order on either path.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer, currentCompositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializeModifier, v2.h_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector painter = FileIconDefaults.getPainter();
                    long iconColor = FileIconDefaults.backgroundColor;
                    // Uses the same drawing call as IconButton, but with the vector and colour
                    // value from FileIconDefaults instead of a caller-supplied icon.
                    b1.m3_2.b(painter, null, y.n2_2.o(modifierCompanion, 16), iconColor, composer, 432, 0);
                    y.x1_2.i(composer, y.n2_2.s(modifierCompanion, EditorDimens.spacing));
                    String stringRes = ViewerUtils.getStringRes(num, composer);
                    // The base text style is read from a composition local through the composer,
                    // and only one field is replaced by the value built from 17. The rest of the
                    // style follows whatever that local currently holds.
                    androidx.compose.ui.text.TextStyle copy = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).n, 0L, 0L, null, null, null, null, 0L, null,
                            null, null, 0, me.u_2.C(17), null, null, 0, 16646143);
                    // The colour is built from 0.78 and a field of another composition local, so
                    // it tracks that local rather than being fixed.
                    pb_2.b(stringRes, null, c2.v_2.c(0.78F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, copy, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode above, on both the insert path
                    // and the reuse path.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Every non-zero kind takes this branch. Only the resolved string is supplied,
                    // and every other Button.Label argument is null, zero or false.
                    Button.Label(ViewerUtils.getStringRes(num, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
