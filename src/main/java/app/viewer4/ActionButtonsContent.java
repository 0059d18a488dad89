package app.viewer4;

import app.ui5.TextButtonLambda;

/**
 * Two-button content. The constructor used sets opcode and so the layout.
 */
public final class ActionButtonsContent implements zd.e_2 {
    // 0: stacked buttons with fixed labels, 1: row of buttons with labels built from showDivider.
    public final int opcode;
    public final zd.a_2 onLeadingClick;
    public final zd.a_2 onTrailingClick;
    public final boolean showDivider;

    /**
     * Argument order picks the variant: callbacks first gives 1, boolean first gives 0. Swapping
     * the order still compiles but silently changes the layout.
     */
    public ActionButtonsContent(zd.a_2 onLeadingClick, zd.a_2 onTrailingClick, boolean showDivider) {
        opcode = 1;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.showDivider = showDivider;
    }

    public ActionButtonsContent(boolean showDivider, zd.a_2 onLeadingClick, zd.a_2 onTrailingClick) {
        opcode = 0;
        this.showDivider = showDivider;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
    }

    @Override
    public final Object n(Object o1, Object p2) {
        // Any opcode other than 0 falls through to the default layout.
        switch (opcode) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) o1;
                int param = (Integer) p2;
                if (composer.W(param & 1, (param & 3) != 2)) {
                    y.j2_2 policy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    f1.u1_2 map = composer.n();
                    v1.o_2 companion = v1.o_2.h;
                    v1.r_2 mod = me.j_2.u0(composer, companion);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, policy, v2.h_2.f);
                    f1.t_2.R(composer, map, v2.h_2.e);
                    f1.t_2.R(composer, hash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, mod, v2.h_2.d);
                    // When showDivider is false, the leading button and the element built with 4
                    // after it are dropped. The trailing button is always emitted.
                    if (showDivider) {
                        // Each branch uses its own f0 key and closes with r(false).
                        composer.f0(-1945518129);
                        p1.g_2 leading = CertificateViewer.leadingLambda;
                        ce.b_2.j(onLeadingClick, null, false, null, null, null, leading, composer, 805306368, 510);
                        y.x1_2.i(composer, y.n2_2.s(companion, 4));
                        composer.r(false);
                    } else {
                        composer.f0(-1945356681);
                        composer.r(false);
                    }
                    p1.g_2 trailing = CertificateViewer.trailingLambda;
                    ce.b_2.j(onTrailingClick, null, false, null, null, null, trailing, composer, 805306368, 510);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) o1;
                int param = (Integer) p2;
                if (composer.W(param & 1, (param & 3) != 2)) {
                    // Unlike opcode 0, this passes y.k_2.h(4) and 6 instead of y.k_2.a and 0.
                    y.j2_2 policy = y.i2_2.a(y.k_2.h(4), v1.b_2.q, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    f1.u1_2 map = composer.n();
                    v1.r_2 mod = me.j_2.u0(composer, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, policy, v2.h_2.f);
                    f1.t_2.R(composer, map, v2.h_2.e);
                    f1.t_2.R(composer, hash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, mod, v2.h_2.d);
                    // Both buttons are always emitted here. divider only reaches the two label
                    // lambdas, which use their own keys and selectors 19 and 20.
                    boolean divider = this.showDivider;
                    p1.g_2 leadingLambda = p1.l_2.d(1599138469, new TextButtonLambda(divider, 19), composer);
                    ce.b_2.j(onLeadingClick, null, false, null, null, null, leadingLambda, composer, 805306368, 510);
                    p1.g_2 trailingLambda = p1.l_2.d(-886388466, new TextButtonLambda(divider, 20), composer);
                    ce.b_2.j(onTrailingClick, null, false, null, null, null, trailingLambda, composer, 805306368, 510);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
