package app.viewer;

/**
 * Restart wrapper that calls swatchRow again with the arguments captured here.
 */
public final class CellDecoration implements ke.e_2 {
    public final long color;
    public final ke.c_2 onChange;
    public final float size;
    public final ke.a_2 onSelect;
    public final ke.a_2 onEdit;
    public final ke.a_2 onDelete;
    public final int changed;

    public CellDecoration(long color, ke.c_2 onChange, float size, ke.a_2 onSelect, ke.a_2 onEdit, ke.a_2 onDelete,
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
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        // changedArg is ignored. The captured flags are reused with bit 0 set and passed through
        // T.
        int updatedChanged = f1.r_2.T(changed | 1);
        ColorSwatches.swatchRow(color, onChange, this.size, onSelect, onEdit, onDelete, composer, updatedChanged);
        return ud.o_2.a;
    }
}
