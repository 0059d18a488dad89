package app.viewer;

public final class OverlayContent implements ke.e_2 {
    public final boolean enabled;
    public final float fraction;
    public final v1.r_2 modifier;
    public final p1.f_2 content;
    public final int changed;
    public final d0.u_2 page;

    public OverlayContent(d0.u_2 pagerScrollController, boolean z, float f2, v1.r_2 modifier, p1.f_2 composableLambda, int i) {
        this.page = pagerScrollController;
        this.enabled = z;
        this.fraction = f2;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    /**
     * obj2 is not read. The flags passed on are the stored changed value with bit 0 set, so 4
     * becomes 5.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int intValue = f1.r_2.T(this.changed | 1);
        Colors.showPager(this.page, this.enabled, this.fraction, this.modifier, this.content, composer, intValue);
        return ud.o_2.a;
    }
}
