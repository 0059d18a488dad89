package app.viewer3;

import app.viewer4.BitmapUtilsKt;

/**
 * kind is chosen by the constructor overload, and the overloads differ only in argument order.
 * Swapping the arguments switches the rendering: the trailing-int overloads give kind 3 and kind
 * 1, and the others give kind 2 and kind 0.
 */
public final class OverlayContent implements zd.e_2 {
    public final int kind;
    public final p1.g_2 content;
    public final boolean isEnabled;
    public final zd.a_2 action;

    public OverlayContent(p1.g_2 composableLambda, boolean z2, zd.a_2 action, int i2) {
        this.kind = 3;
        this.content = composableLambda;
        this.isEnabled = z2;
        this.action = action;
    }

    @Override
    public final Object n(Object p, Object p2) {
        switch (kind) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) p;
                int changed = (Integer) p2;
                // Only kinds 0 and 2 check composer.W before drawing. Kinds 1 and 3 always call
                // their helper.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    b1.r_2.a(isEnabled, action, null, 0L, null, null, null, 0L, 0f, 0f, content, composer, 0, 0);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 1: {
                f1.l0_2 composer = (f1.l0_2) p;
                ViewerDialogs.showDismissableSheet(f1.t_2.T(433), composer, content, action, isEnabled);
                return kd.o_2.a;
            }
            case 2: {
                f1.l0_2 composer = (f1.l0_2) p;
                int changed = (Integer) p2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    p1.g_2 iconContent = p1.l_2.d(1113045884, new b1.e_2(content, 15, (byte) 0), composer);
                    w7.u_2.b(action, null, isEnabled, null, null, iconContent, composer, 1572864, 58);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) p;
                BitmapUtilsKt.ActionButton(f1.t_2.T(7), composer, content, action, isEnabled);
                return kd.o_2.a;
            }
        }
    }

    public OverlayContent(boolean z2, zd.a_2 action, p1.g_2 composableLambda, int i2) {
        this.kind = 1;
        this.isEnabled = z2;
        this.action = action;
        this.content = composableLambda;
    }

    public OverlayContent(zd.a_2 action, boolean z2, p1.g_2 composableLambda) {
        this.kind = 2;
        this.action = action;
        this.isEnabled = z2;
        this.content = composableLambda;
    }

    public OverlayContent(boolean z2, zd.a_2 action, p1.g_2 composableLambda) {
        this.kind = 0;
        this.isEnabled = z2;
        this.action = action;
        this.content = composableLambda;
    }
}
