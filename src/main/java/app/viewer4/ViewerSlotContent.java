/*
 * Keeps the arguments of an EditorDialogs.PageInfoRow call and makes that call again whenever
 * invoke gets a Composer. Both branches of the switch make the identical call with the same stored
 * fields, so each variant value gives the same result.
 */
package app.viewer4;

public final class ViewerSlotContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int pageNumber;
    public final int pageCount;
    public final String label;
    public final float brightness;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function0 onShare;
    /**
     * The stored value is not passed on as is: invoke sets its lowest bit and runs it through
     * f1.t_2.T first.
     */
    public final int changed;

    public ViewerSlotContent(int pageNumber, int pageCount, String label, float brightness, kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onRename, kotlin.jvm.functions.Function0 onShare, int changed, int variant) {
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
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    // p1 must be a Composer. p2 is only checked for being a non-null Integer, and
                    // its value is ignored. The stored changed value with its lowest bit set is
                    // used instead, so 4 becomes 5.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    ((Integer) p2).getClass();
                    int updatedChanged = f1.t_2.T(changed | 1);
                    EditorDialogs.PageInfoRow(pageNumber, pageCount, label, brightness, onSelect, onEdit, onDelete,
                            onRename, onShare, composer, updatedChanged);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    ((Integer) p2).getClass();
                    int updatedChanged = f1.t_2.T(changed | 1);
                    EditorDialogs.PageInfoRow(pageNumber, pageCount, label, brightness, onSelect, onEdit, onDelete,
                            onRename, onShare, composer, updatedChanged);
                    break;
                }
        }
        // Both branches reach this return after their break, so invoke always returns kd.o_2.a.
        return kd.o_2.a;
    }
}
