package app.viewer4;

import java.util.List;

public final class PageRenderer2 implements zd.e_2 {
    public final List items;
    public final float minWidth;
    public final float maxWidth;
    public final Integer padding;
    public final v1.r_2 style;

    public PageRenderer2(List items, float minWidth, float maxWidth, Integer padding, v1.r_2 style, int i) {
        this.items = items;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.padding = padding;
        this.style = style;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = f1.t_2.T(1);
        ActionUtils.renderWidgets(this.items, this.minWidth, this.maxWidth, this.padding, this.style, composer, changed);
        return kd.o_2.a;
    }
}
