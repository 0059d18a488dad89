/*
 * Captures a fixed set of sheet toolbar values in a two-argument function. On every call it passes
 * them, along with the composer, to ByteCheck.showEditToolbar. The values are stored once and
 * never change, so each call renders from the same inputs.
 */
package app.viewer;

public final class SheetViewContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 clearAction;
    public final boolean gridlines;
    public final kotlin.jvm.functions.Function0 onAll;
    public final boolean onClear;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final boolean onSelectAll;
    public final kotlin.jvm.functions.Function0 onSelectCol;
    public final kotlin.jvm.functions.Function0 onSelectRow;
    public final SelectionUnit onShare;
    public final boolean showEditToolbar;
    public final boolean state;
    public final boolean wrapText;
    public final int zoom;

    /**
     * The parameter order differs from the field declaration order and matches the order invoke
     * passes the values on, so callers must follow the parameters, not the fields.
     */
    public SheetViewContent(
            boolean showEditToolbar,
            boolean onClear,
            boolean onSelectAll,
            SelectionUnit onShare,
            kotlin.jvm.functions.Function0 onAll,
            kotlin.jvm.functions.Function0 onSelectRow,
            kotlin.jvm.functions.Function0 onSelectCol,
            kotlin.jvm.functions.Function0 clearAction,
            kotlin.jvm.functions.Function0 onCopy,
            boolean wrapText,
            boolean gridlines,
            boolean state,
            int changed,
            int zoom
    ) {
        this.showEditToolbar = showEditToolbar;
        this.onClear = onClear;
        this.onSelectAll = onSelectAll;
        this.onShare = onShare;
        this.onAll = onAll;
        this.onSelectRow = onSelectRow;
        this.onSelectCol = onSelectCol;
        this.clearAction = clearAction;
        this.onCopy = onCopy;
        this.wrapText = wrapText;
        this.gridlines = gridlines;
        this.state = state;
        this.zoom = zoom;
    }

    /**
     * The twelve stored values go out in constructor order, followed by the composer and by
     * f1.r_2.T applied to 1 and to zoom.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ByteCheck.showEditToolbar(
                this.showEditToolbar,
                this.onClear,
                this.onSelectAll,
                this.onShare,
                this.onAll,
                this.onSelectRow,
                this.onSelectCol,
                this.clearAction,
                this.onCopy,
                this.wrapText,
                this.gridlines,
                this.state,
                composer,
                f1.r_2.T(1),
                f1.r_2.T(this.zoom)
        );
        return ud.o_2.a;
    }
}
