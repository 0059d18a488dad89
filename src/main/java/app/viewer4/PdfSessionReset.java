package app.viewer4;

/**
 * Reset action for the viewer session: records the current state, then clears the page selection
 * and the tap, drag and menu values.
 */
public final class PdfSessionReset implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedPages;
    public final CacheHolder sessionHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageMarks;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageSizes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageCache;
    public final f1.h1_2 scrollState;
    public final androidx.compose.runtime.MutableFloatState zoomHolder;
    public final f1.h1_2 searchState;
    public final f1.h1_2 zoomState;
    public final androidx.compose.runtime.MutableIntState renderState;
    public final androidx.compose.runtime.MutableFloatState renderHolder;
    public final f1.h1_2 tapState;
    public final f1.h1_2 dragState;
    public final f1.h1_2 menuState;
    public final f1.h1_2 toolState;
    public final f1.h1_2 colorState;
    public final ViewerGuide guide;
    public final f1.h1_2 pageIndex;
    public final f1.h1_2 textState;
    public final f1.h1_2 titleState;
    public final f1.h1_2 errorMessageState;

    public PdfSessionReset(f1.h1_2 scrollState, f1.h1_2 searchState, f1.h1_2 zoomState, f1.h1_2 tapState,
            f1.h1_2 dragState, f1.h1_2 menuState, f1.h1_2 toolState, f1.h1_2 colorState, f1.h1_2 pageIndex,
            f1.h1_2 textState, f1.h1_2 titleState, f1.h1_2 errorMessageState, androidx.compose.runtime.MutableFloatState zoomHolder,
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
        // Runs before the clearing below, so recordEdit still sees the selected pages and the tap,
        // drag and menu values as they were. errorMessageState is not passed in; it is only reset
        // here.
        BitmapUtilsKt.recordEdit(sessionHandle, pageMarks, pageSizes, pageCache, selectedPages, scrollState, zoomHolder,
                searchState, zoomState, renderState, renderHolder, tapState, dragState, menuState, toolState, colorState,
                guide, pageIndex, textState, titleState, false);
        selectedPages.clear();
        tapState.setValue(null);
        dragState.setValue(null);
        menuState.setValue(null);
        errorMessageState.setValue("");
        return kd.o_2.a;
    }
}
