package app.ui5;

import app.editor.EditorDimens;
import app.editor.FileIconDefaults;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;

/**
 * Kind 0 draws a padded column with a 16-size icon, a spacer and a label. Every other kind draws
 * only a Button.Label. Both resolve $icon through ViewerUtils.getStringRes.
 */
public final class LabelContent implements zd.e_2 {
    public final int kind;
    public final Integer $icon;

    public LabelContent(int i, Integer num) {
        this.kind = i;
        this.$icon = num;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        kd.o_2 unit = kd.o_2.a;
        Integer num = this.$icon;
        switch (this.kind) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the flags are exactly 2; bit 0 is
                // passed on to W as well.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    float paddingSize = EditorDimens.padding;
                    v1.o_2 modifierCompanion = v1.o_2.h;
                    v1.r_2 padding = y.x1_2.w(modifierCompanion, paddingSize);
                    v1.h_2 horizontal = v1.b_2.q;
                    y.j2_2 columnMeasurePolicy = y.i2_2.a(y.k_2.a, horizontal, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 currentCompositionLocalMap = composer.n();
                    v1.r_2 materializeModifier = me.j_2.u0(composer, padding);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer.j0();
                    // Which of m or t0 runs depends on composer.S. The R and N calls below then
                    // run in the same order on either path.
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer, currentCompositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializeModifier, v2.h_2.d);
                    i2.f_2 painter = FileIconDefaults.getPainter();
                    long iconColor = FileIconDefaults.backgroundColor;
                    // 432 and 0 are the trailing int arguments for this call. A new leading
                    // argument means updating them together.
                    b1.m3_2.b(painter, null, y.n2_2.o(modifierCompanion, 16), iconColor, composer, 432, 0);
                    y.x1_2.i(composer, y.n2_2.s(modifierCompanion, EditorDimens.spacing));
                    String stringRes = ViewerUtils.getStringRes(num, composer);
                    // Only the twelfth position is overridden, with me.u_2.C(17); every other
                    // field is copied from the style read through jc_2.a.
                    g3.s0_2 copy = g3.s0_2.a(((ic_2) composer.l(jc_2.a)).n, 0L, 0L, null, null, null, null, 0L, null,
                            null, null, 0, me.u_2.C(17), null, null, 0, 16646143);
                    // The label colour is derived from q with the factor 0.78F. 131066 is the
                    // trailing int for this argument list and has to change with it.
                    pb_2.b(stringRes, null, c2.v_2.c(0.78F, ((b1.z1_2) composer.l(b1.b2_2.a)).q), null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, copy, composer, 0, 0, 131066);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Button.Label(ViewerUtils.getStringRes(num, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
