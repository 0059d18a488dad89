/*
 * Resets a PDF viewer session when called with no arguments. It first hands the selection, page
 * lists, view states and guide to BitmapUtilsKt.recordEdit with a false flag. Only after that does
 * it clear the page selection, null the tap, drag and menu states and blank the error message.
 * Because of this order, recordEdit sees the selection and gesture states as they were before the
 * reset.
 */
package app.viewer4;

public final class PdfSessionReset implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedPages;
    public final CacheHolder sessionHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageMarks;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageSizes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageCache;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableFloatState zoomHolder;
    /**
     * Every state field except errorMessageState is passed to recordEdit. errorMessageState is
     * only written by the reset itself.
     */
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableIntState renderState;
    public final androidx.compose.runtime.MutableFloatState renderHolder;
    public final androidx.compose.runtime.MutableState tapState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState colorState;
    public final ViewerGuide guide;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState errorMessageState;

    /**
     * The parameters are grouped by type: MutableStates first, then the float and int states, the
     * lists, the guide and the handle. This does not match the field order, so callers must follow
     * this list.
     */
    public PdfSessionReset(androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState tapState,
            androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState pageIndex,
            androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState errorMessageState, androidx.compose.runtime.MutableFloatState zoomHolder,
            androidx.compose.runtime.MutableFloatState renderHolder, androidx.compose.runtime.MutableIntState renderState, androidx.compose.runtime.snapshots.SnapshotStateList selectedPages, androidx.compose.runtime.snapshots.SnapshotStateList pageMarks, androidx.compose.runtime.snapshots.SnapshotStateList pageSizes,
            androidx.compose.runtime.snapshots.SnapshotStateList pageCache, ViewerGuide guide, CacheHolder sessionHandle) {
        this.selectedPages = selectedPages;
        this.sessionHandle = sessionHandle;
        this.pageMarks = pageMarks;
        this.pageSizes = pageSizes;
        this.pageCache = pageCache;
        this.scrollState = scrollState;
        this.zoomHolder = zoomHolder;
        this.searchState = searchState;
        this.zoomState = zoomState;
        this.renderState = renderState;
        this.renderHolder = renderHolder;
        this.tapState = tapState;
        this.dragState = dragState;
        this.menuState = menuState;
        this.toolState = toolState;
        this.colorState = colorState;
        this.guide = guide;
        this.pageIndex = pageIndex;
        this.textState = textState;
        this.titleState = titleState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public final Object invoke() {
        // The arguments follow recordEdit's own order, which again differs from both the field and
        // constructor orders. The last argument is a fixed false.
        BitmapUtilsKt.recordEdit(sessionHandle, pageMarks, pageSizes, pageCache, selectedPages, scrollState, zoomHolder,
                searchState, zoomState, renderState, renderHolder, tapState, dragState, menuState, toolState, colorState,
                guide, pageIndex, textState, titleState, false);
        // Runs after recordEdit, so the selection is cleared only once it has been recorded.
        selectedPages.clear();
        tapState.setValue(null);
        dragState.setValue(null);
        menuState.setValue(null);
        errorMessageState.setValue("");
        return kd.o_2.a;
    }
}
