package app.viewer4;

/**
 * Composable wrapper for EditorDialogs.PageInfoRow. Both variants pass the same arguments, so
 * variant does not change the output.
 */
public final class ViewerSlotContent implements zd.e_2 {
    public final int variant;
    public final int pageNumber;
    public final int pageCount;
    public final String label;
    public final float brightness;
    public final zd.a_2 onSelect;
    public final zd.a_2 onEdit;
    public final zd.a_2 onDelete;
    public final zd.c_2 onRename;
    public final zd.a_2 onShare;
    public final int changed;

    public ViewerSlotContent(int pageNumber, int pageCount, String label, float brightness, zd.a_2 onSelect,
            zd.a_2 onEdit, zd.a_2 onDelete, zd.c_2 onRename, zd.a_2 onShare, int changed, int variant) {
        this.variant = variant;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.label = label;
        this.brightness = brightness;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    f1.l0_2 composer = (f1.l0_2) p1;
                    ((Integer) p2).getClass();
                    // changed has its low bit set before T is applied. p2 must be an Integer, or
                    // the cast above throws.
                    int updatedChanged = f1.t_2.T(changed | 1);
                    EditorDialogs.PageInfoRow(pageNumber, pageCount, label, brightness, onSelect, onEdit, onDelete,
                            onRename, onShare, composer, updatedChanged);
                    break;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) p1;
                    ((Integer) p2).getClass();
                    int updatedChanged = f1.t_2.T(changed | 1);
                    EditorDialogs.PageInfoRow(pageNumber, pageCount, label, brightness, onSelect, onEdit, onDelete,
                            onRename, onShare, composer, updatedChanged);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
