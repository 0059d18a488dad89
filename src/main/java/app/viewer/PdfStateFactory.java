/*
 * Builds a SpreadsheetReplacementOwner on each invoke. It combines the pages, page index, page
 * count and permissions captured at construction with the view model's current sheets, filter,
 * search text and filter flag.
 */
package app.viewer;

import java.util.List;

public final class PdfStateFactory implements kotlin.jvm.functions.Function0 {
    public final List pages;
    public final SpreadsheetViewState viewModel;
    public final int pageIndex;
    public final int pageCount;
    public final boolean allowPrint;
    public final boolean allowCopy;
    public final androidx.compose.runtime.MutableState pageState;

    public PdfStateFactory(List pages, SpreadsheetViewState viewModel, int pageIndex, int pageCount, boolean allowPrint, boolean allowCopy, androidx.compose.runtime.MutableState pageState) {
        this.pages = pages;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.allowPrint = allowPrint;
        this.allowCopy = allowCopy;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        SpreadsheetViewState state = this.viewModel;
        List sheets = state.getSheets();
        String sheetFilter = state.getSheetFilter();
        // State values are read at call time, so each invoke reflects the latest input. A null
        // hasFilter value would fail on unboxing.
        String searchQuery = (String) state.searchInput.getValue();
        boolean hasFilterMarker = (Boolean) state.hasFilter.getValue();
        // Preview permission is recomputed on every call from both permission flags and pageState,
        // rather than being captured.
        boolean isAllowed = ResourceHelper.canShowPreview(state, this.allowPrint, this.allowCopy, pageState);
        return new SpreadsheetReplacementOwner(pages, sheets, pageIndex,
                pageCount, sheetFilter, searchQuery, hasFilterMarker, isAllowed);
    }
}
