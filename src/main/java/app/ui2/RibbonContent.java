package app.ui2;

public final class RibbonContent implements ke.e_2 {
    public final RibbonState state;
    public final float spacing;
    public final boolean vertical;
    public final p1.f_2 startPadding;
    public final p1.f_2 topPadding;
    public final p1.f_2 endPadding;

    /**
     * The trailing changed argument is accepted but not stored; all other arguments are kept as-is
     * and forwarded to showSlider.
     */
    public RibbonContent(RibbonState ribbonState, float spacing, boolean vertical, p1.f_2 startPadding, p1.f_2 topPadding, p1.f_2 endPadding, int changed) {
        this.state = ribbonState;
        this.spacing = spacing;
        this.vertical = vertical;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = f1.r_2.T(224257);
        RibbonSliderKt.showSlider(this.state, this.spacing, this.vertical, this.startPadding, this.topPadding, this.endPadding, composer, flags);
        return ud.o_2.a;
    }
}
