package app.viewer3;

import app.review.PaywallKt;

public final class ActionLambda implements ke.e_2 {
    public final Object target;
    public final float size;
    public final ke.f_2 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;
    public ActionLambda(Object target, float size, ke.f_2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object m(Object object, Object object2) {
        // Cases 0 and 1 make identical calls; the default case treats target as a String and calls
        // FormatBadge.
        switch (kind) {
            case 0:
                v1.r_2 modifier = (v1.r_2) target;
                p1.f_2 function3 = (p1.f_2) content;
                f1.i0_2 composer = (f1.i0_2) object;
                ((Integer) object2).getClass();
                // Sets bit 0, the same bit ActionButton passes to composer.W beside its skip test.
                int i = changedFlags | 1;
                ToolbarKt.ContentPanel(modifier, size, function3, composer, f1.r_2.T(i), defaultFlags);
                break;
            case 1:
                v1.r_2 modifier2 = (v1.r_2) target;
                p1.f_2 function3b = (p1.f_2) content;
                f1.i0_2 composer2 = (f1.i0_2) object;
                ((Integer) object2).getClass();
                int i2 = changedFlags | 1;
                ToolbarKt.ContentPanel(modifier2, size, function3b, composer2, f1.r_2.T(i2), defaultFlags);
                break;
            default:
                String string = (String) target;
                f1.i0_2 composer3 = (f1.i0_2) object;
                ((Integer) object2).getClass();
                int i3 = changedFlags | 1;
                PaywallKt.FormatBadge(string, size, content, composer3, f1.r_2.T(i3), defaultFlags);
                break;
        }
        // Always returns the same value, whichever kind ran.
        return ud.o_2.a;
    }
}
