/*
 * Holds the arguments of one ColorSwatches.swatchRow call and replays that call each time it is
 * invoked as a two-argument function with a Composer, returning the Unit value.
 */
package app.viewer;

public final class CellDecoration implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final kotlin.jvm.functions.Function1 onChange;
    public final float size;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final int changed;

    public CellDecoration(long color, kotlin.jvm.functions.Function1 onChange, float size, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete,
            int changed) {
        this.color = color;
        this.onChange = onChange;
        this.size = size;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changedArg passed in is ignored. The changed flags saved at construction, with bit 0
        // forced on, go through f1.r_2.T and are handed on, so every replay uses the same flags.
        int updatedChanged = f1.r_2.T(changed | 1);
        ColorSwatches.swatchRow(color, onChange, this.size, onSelect, onEdit, onDelete, composer, updatedChanged);
        return ud.o_2.a;
    }
}
