/*
 * Re-invokes ViewerUi.ColorList with a fixed set of captured arguments each time the composer
 * calls it back. The eight constructor arguments are stored unchanged and handed back in the same
 * order on every call.
 */
package app.viewer4;

import app.document3.RgbColor;
import java.util.List;

public final class ItemListContent7 implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final double scale;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List options;
    public final RgbColor style;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean expanded;
    public final int flags;

    public ItemListContent7(
        List items,
        double scale,
        kotlin.jvm.functions.Function1 onSelect,
        List colorOptions,
        RgbColor style,
        kotlin.jvm.functions.Function1 onDismiss,
        boolean expanded,
        int flags) {
        this.items = items;
        this.scale = scale;
        this.onSelect = onSelect;
        // The constructor's colorOptions argument is stored under the name options.
        this.options = colorOptions;
        this.style = style;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before they go through f1.t_2.T, so the result
        // always starts from flags | 1, for example 4 becomes 5.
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
