package app.paywall;

import app.editor.FileIconRenderer;
import app.theme.IconPadding;

import app.ui.b2_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.m2_2;
import app.ui.m3_2;
import app.ui.pb_2;
import app.ui.z1_2;

import c2.v_2;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import app.compose.runtime.u1_2;

import g3.s0_2;

import app.ui3.e1_2;

import k3.d0_2;

import app.util3.u_2;

import v1.r_2;

import y.b0_2;
import y.i2_2;
import y.j2_2;
import y.k2_2;
import y.n2_2;
import y.x1_2;

/**
 * One class serves two bodies, chosen by the int given at construction. 0 draws a card column with
 * an icon above a label; any other value draws button content with an icon and a single-line
 * label.
 */
public final class ActionLambda implements zd.f_2 {
    public final int $r8$classId;
    public final String $label;
    public final i2.f_2 $icon;

    public ActionLambda(i2.f_2 imageVector, String str, int i) {
        this.$r8$classId = i;
        this.$icon = imageVector;
        this.$label = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                b0_2 $this$OrbitCard = (b0_2) obj;
                l0_2 $composer = (l0_2) obj2;
                int $changed = ((Integer) obj3).intValue();
                // ($changed & 0x11) == 16 means the inputs are unchanged and nothing forces a
                // redraw, so the group may be skipped.
                if ($composer.W($changed & 1, ($changed & 0x11) != 16)) {
                    v1.h_2 horizontal = v1.b_2.r;
                    j2_2 measurePolicyC = i2_2.a(y.k_2.a, horizontal, $composer, 48);
                    int $composer2 = Long.hashCode($composer.T);
                    u1_2 localMapN = $composer.n();
                    v1.o_2 companion = v1.o_2.h;
                    r_2 modifierBuild = me.j_2.u0($composer, companion);
                    v2.i_2.e.getClass();
                    v2.g_2 function0Bindingfun = v2.h_2.b;
                    // Opens the column node. The setters must follow creation or reuse, and
                    // r(true) below closes it.
                    $composer.j0();
                    if ($composer.S) {
                        $composer.m(function0Bindingfun);
                    } else {
                        $composer.t0();
                    }
                    t_2.R($composer, measurePolicyC, v2.h_2.f);
                    t_2.R($composer, localMapN, v2.h_2.e);
                    t_2.R($composer, Integer.valueOf($composer2), v2.h_2.g);
                    t_2.N($composer, v2.h_2.h);
                    t_2.R($composer, modifierBuild, v2.h_2.d);
                    // Icon at size 32, spaced from the label by IconPadding.spacing.
                    FileIconRenderer.render(this.$icon, null, 32, $composer, 384);
                    x1_2.i($composer, n2_2.o(companion, IconPadding.spacing));
                    String str = this.$label;
                    // Mask 16777211 clears bit 2, so only the supplied font weight overrides the
                    // style.
                    s0_2 textStyleA = s0_2.a(((ic_2) $composer.l(jc_2.a)).k, 0L, 0L, d0_2.m, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // Label uses the theme text colour at 82% alpha.
                    long jC = v_2.c(0.82f, ((z1_2) $composer.l(b2_2.a)).o);
                    pb_2.b(str, null, jC, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, $composer, 0, 0, 131066);
                    $composer.r(true);
                } else {
                    $composer.Z();
                }
                return kd.o_2.a;
            }
            // Any id other than 0 lands here.
            default: {
                k2_2 $this$Button = (k2_2) obj;
                l0_2 $composer2 = (l0_2) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                if ($composer2.W($changed2 & 1, ($changed2 & 0x11) != 16)) {
                    v1.o_2 companion2 = v1.o_2.h;
                    r_2 iconModifier = n2_2.o(companion2, 24);
                    // 24-size icon followed by a 4-wide spacer before the label.
                    m3_2.b(this.$icon, null, iconModifier, 0L, $composer2, 432, 8);
                    r_2 iconSpacerModifier = n2_2.s(companion2, 4);
                    x1_2.i($composer2, iconSpacerModifier);
                    // Mask 16777214 clears only bit 0, so only the colour argument overrides the
                    // base style. Compare 16777211 above, which overrides font weight instead.
                    s0_2 textStyleA2 = s0_2.a(((ic_2) $composer2.l(jc_2.a)).m, ((v_2) $composer2.l(m2_2.a)).a, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    // Auto-size bounds: minimum, maximum and step
                    long xPadding = u_2.C(10);
                    long yPadding = u_2.C(14);
                    long textSize = u_2.A(0.5d);
                    h0.g_2 buttonPadding = new h0.g_2(xPadding, yPadding, textSize);
                    e1_2.b(this.$label, null, textStyleA2, null, 0, false, 1, 0, buttonPadding, $composer2, 1572864, 442);
                } else {
                    $composer2.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
