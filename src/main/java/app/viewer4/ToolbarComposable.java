package app.viewer4;

import database.ValueHelpers;
import kd.Unit;
import app.viewer3.Button;
import app.editor.FileIconDefaults;
import app.functions.Function2;

/**
 * Renders one ViewerToolAction: its icon and title, an extra icon when showDivider is set, then a
 * second line of text.
 */
public final class ToolbarComposable implements Function2 {
    public final ViewerToolAction model;
    public final long width;
    public final long color;
    public final boolean showDivider;

    public ToolbarComposable(ViewerToolAction viewerToolAction, long j, long j2, boolean z) {
        this.model = viewerToolAction;
        this.width = j;
        this.color = j2;
        this.showDivider = z;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        // When this check fails, only composer.Z() runs and the model is never read.
        if (composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 paddedModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0f), 12);
            y.a0_2 measurePolicy2A = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            f1.u1_2 compositionLocalMapN = composer.n();
            v1.r_2 modifier2E = me.j_2.u0(composer, paddedModifier);
            v2.g_2 composeSetterNoArg = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(composeSetterNoArg);
            } else {
                composer.t0();
            }
            v2.f_2 composeSetter = v2.h_2.f;
            f1.t_2.R(composer, measurePolicy2A, composeSetter);
            v2.f_2 composeSetter2 = v2.h_2.e;
            f1.t_2.R(composer, compositionLocalMapN, composeSetter2);
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, Integer.valueOf(hashCode), composeSetter3);
            v2.e_2 composeSetterNoArg2 = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg2);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, modifier2E, composeSetter4);
            y.j2_2 measurePolicy2A2 = y.i2_2.a(y.k_2.a, v1.b_2.r, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            f1.u1_2 compositionLocalMapN2 = composer.n();
            v1.r_2 modifier2E2 = me.j_2.u0(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.m(composeSetterNoArg);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy2A2, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN2, composeSetter2);
            ValueHelpers.setupBoth(hashCode2, composer, composeSetter3, composer, composeSetterNoArg2);
            f1.t_2.R(composer, modifier2E2, composeSetter4);
            ViewerToolAction viewerToolAction = this.model;
            i2.f_2 imageVector = viewerToolAction.icon;
            boolean isDisabled = viewerToolAction.disabled;
            b1.m3_2.b(imageVector, null, y.n2_2.o(modifier, 20), this.color, composer, 432, 0);
            y.x1_2.i(composer, y.n2_2.o(modifier, 8));
            String str = viewerToolAction.title;
            f1.b3_2 stateProducer = b1.jc_2.a;
            g3.s0_2 titleStyle = ((b1.ic_2) composer.l(stateProducer)).m;
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            Button.a(str, new y.p1_2(1.0f, false), this.width, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55288);
            // Each branch calls f0 with its own key and then r(false). Keep the keys distinct and
            // the calls paired when editing either branch.
            if (this.showDivider) {
                composer.f0(1075558722);
                y.x1_2.i(composer, y.n2_2.o(modifier, 4));
                b1.m3_2.b(FileIconDefaults.getPainter(), null, y.n2_2.o(modifier, 14), FileIconDefaults.backgroundColor, composer, 432, 0);
                composer.r(false);
            } else {
                composer.f0(1076091116);
                composer.r(false);
            }
            composer.r(true);
            // The second line shows status only when the action is enabled and status is non-null.
            // Otherwise it falls back to subtitle.
            String str2 = viewerToolAction.subtitle;
            String str3 = str2;
            if (!isDisabled) {
                String str4 = viewerToolAction.status;
                if (str4 != null) {
                    str3 = str4;
                }
            }
            g3.s0_2 textStyle2 = ((b1.ic_2) composer.l(stateProducer)).o;
            v1.r_2 modifier2A = y.x1_2.A(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // The second line uses factor 0.64 when the action is disabled and 0.7 otherwise,
            // combined with width.
            long jC = c2.v_2.c(isDisabled ? 0.64f : 0.7f, this.width);
            Button.a(str3, modifier2A, jC, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, textStyle2, composer, 48, 3120, 55288);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }
}
