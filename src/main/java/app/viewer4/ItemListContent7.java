package app.viewer4;

import app.document3.RgbColor;
import java.util.List;

public final class ItemListContent7 implements zd.e_2 {
    public final List items;
    public final double scale;
    public final zd.c_2 onSelect;
    public final List options;
    public final RgbColor style;
    public final zd.c_2 onDismiss;
    public final boolean expanded;
    public final int flags;

    public ItemListContent7(
        List items,
        double scale,
        zd.c_2 onSelect,
        List colorOptions,
        RgbColor style,
        zd.c_2 onDismiss,
        boolean expanded,
        int flags) {
        this.items = items;
        this.scale = scale;
        this.onSelect = onSelect;
        this.options = colorOptions;
        this.style = style;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.flags = flags;
    }

    /**
     * Re-invokes ColorList with the captured arguments. changedArg is ignored, and the low bit is
     * set on the stored flags before f1.t_2.T passes them on.
     */
    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = f1.t_2.T(this.flags | 1);
        ViewerUi.ColorList(
            this.items,
            this.scale,
            this.onSelect,
            this.options,
            this.style,
            this.onDismiss,
            this.expanded,
            composer,
            updatedFlags);
        return kd.o_2.a;
    }
}
