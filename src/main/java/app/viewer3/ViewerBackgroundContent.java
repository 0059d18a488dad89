package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class ViewerBackgroundContent implements ke.e_2 {
    public final long color;
    public final v1.r_2 modifier;
    public final long background;
    public final p1.f_2 content;

    public ViewerBackgroundContent(long color, v1.r_2 modifier, long background, p1.f_2 content) {
        this.color = color;
        this.modifier = modifier;
        this.background = background;
        this.content = content;
    }


    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int i = ((Integer) changedArg).intValue();
        // The branch depends on bit 0 of the changed mask and on whether its low two bits equal 2.
        // In the else branch nothing from this class is emitted.
        if (composer.W(i & 1, (i & 3) != 2)) {
            f1.u_2 fontFamily = b1.n2_2.a;
            f1.r_2.a(HashUtil.provideLong(this.color, fontFamily), p1.k_2.d(-986385043, new b1.f4_2(this.modifier, this.background, this.content, 10), composer), composer, 56);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
