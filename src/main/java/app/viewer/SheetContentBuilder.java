/*
 * Fills a LazyColumn with a spreadsheet-style view: first a header item, then one item for each
 * element of rows. It holds every setting and state object passed in by its caller. When invoked,
 * it hands one subset to SheetHeaderContent and another to SheetRowContent. Both receive the same
 * selection, editing and hover state objects, and the same ScrollState, range and columns. A
 * change made through the header is therefore seen by the rows, and the other way round.
 */
package app.viewer;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class SheetContentBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * Sets how many row items are emitted. The header also receives it, and SheetRowContent gets
     * it twice.
     */
    public final List rows;
    public final kotlin.ranges.IntRange range;
    public final List columns;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final long headerColor;
    public final long gridLineColor;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.MutableState hoverState;
    /**
     * cellColor reaches only the header content, and so do lastRow, zoomState, headerDensity,
     * scope and listState.
     */
    public final long cellColor;
    public final int columnCount;
    /**
     * firstRow goes to both the header and the rows, while lastRow goes only to the header.
     */
    public final int firstRow;
    public final int lastRow;
    public final androidx.compose.runtime.MutableIntState zoomState;
    /**
     * The header uses headerDensity while the rows use density, so the two parts can be given
     * different density objects.
     */
    public final s3.c_2 headerDensity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    /**
     * sheetData, widthOverrides and density reach only the row content.
     */
    public final SheetData sheetData;
    /**
     * widthOverrides is a snapshot map shared with the rows. Any entry written into it is seen on
     * the next read without rebuilding this object.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap widthOverrides;
    public final s3.c_2 density;
    /**
     * This field and every field after it are passed only to SheetRowContent, never to the header.
     */
    public final boolean editable;
    public final String sheetName;
    public final SheetStyle style;
    public final long textColor;
    public final long borderColor;
    public final float fontSize;
    public final int maxLines;
    public final float rowHeight;
    /**
     * The click handler passes unchanged to every row, so every row uses the same handler.
     */
    public final kotlin.jvm.functions.Function2 onCellClick;
    public final androidx.compose.runtime.MutableState editValueState;
    public final androidx.compose.runtime.MutableState focusState;
    public final boolean showGrid;
    public final Context context;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState clipboardState;
    public final androidx.compose.runtime.MutableState formatState;
    public final androidx.compose.runtime.MutableState mergeState;
    public final androidx.compose.runtime.MutableState commentState;
    public final androidx.compose.runtime.MutableIntState scaleState;
    public final pb.lg_2 document;
    public final Map cellImages;
    public final pb.qe_2 sheet;

    /**
     * The constructor only stores each argument in its field. It checks nothing and copies
     * nothing, so the caller's state objects and collections stay shared.
     */
    public SheetContentBuilder(List rows, kotlin.ranges.IntRange range, List columns, androidx.compose.foundation.ScrollState scrollState, long headerColor,
            long gridLineColor, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState hoverState, long cellColor,
            int columnCount, int firstRow, int lastRow, androidx.compose.runtime.MutableIntState zoomState, s3.c_2 headerDensity, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.foundation.lazy.LazyListState listState, SheetData sheetData, androidx.compose.runtime.snapshots.SnapshotStateMap widthOverrides, s3.c_2 density, boolean editable,
            String sheetName, SheetStyle style, long textColor, long borderColor, float fontSize, int maxLines,
            float rowHeight, kotlin.jvm.functions.Function2 onCellClick, androidx.compose.runtime.MutableState editValueState, androidx.compose.runtime.MutableState focusState, boolean showGrid,
            Context context, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState clipboardState, androidx.compose.runtime.MutableState formatState,
            androidx.compose.runtime.MutableState mergeState, androidx.compose.runtime.MutableState commentState, androidx.compose.runtime.MutableIntState scaleState, pb.lg_2 document, Map cellImages,
            pb.qe_2 sheet) {
        this.rows = rows;
        this.range = range;
        this.columns = columns;
        this.scrollState = scrollState;
        this.headerColor = headerColor;
        this.gridLineColor = gridLineColor;
        this.selectionState = selectionState;
        this.editingState = editingState;
        this.hoverState = hoverState;
        this.cellColor = cellColor;
        this.columnCount = columnCount;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.zoomState = zoomState;
        this.headerDensity = headerDensity;
        this.scope = scope;
        this.listState = listState;
        this.sheetData = sheetData;
        this.widthOverrides = widthOverrides;
        this.density = density;
        this.editable = editable;
        this.sheetName = sheetName;
        this.style = style;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.rowHeight = rowHeight;
        this.onCellClick = onCellClick;
        this.editValueState = editValueState;
        this.focusState = focusState;
        this.showGrid = showGrid;
        this.context = context;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.clipboardState = clipboardState;
        this.formatState = formatState;
        this.mergeState = mergeState;
        this.commentState = commentState;
        this.scaleState = scaleState;
        this.document = document;
        this.cellImages = cellImages;
        this.sheet = sheet;
    }

    // Header item first, then one item per row.
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        le.k_2.g(lazyScope, "$this$LazyColumn");
        // The header is built again on each invoke from the current field values. It is not cached
        // between calls.
        SheetHeaderContent header = new SheetHeaderContent(this.range, this.columns, this.scrollState,
                this.headerColor, this.gridLineColor, this.selectionState, this.editingState, this.hoverState,
                this.cellColor, this.rows, this.columnCount, this.firstRow, this.lastRow, this.zoomState,
                this.headerDensity, this.scope, this.listState);
        a0.l_2.u(lazyScope, p1.ComposableLambdas.of(header, true, -1001518881));
        List list = this.rows;
        // Content types for the rows come from an IndexLambda over the same rows list, with
        // selector 8.
        IndexLambda contentType = new IndexLambda(list, 8);
        // The same list is passed twice: first as the row source and again after showGrid. It is
        // joined by the settings shared with the header plus the row-only state.
        SheetRowContent rowContent = new SheetRowContent(list, this.sheetData, this.widthOverrides, this.density,
                this.range, this.columns, this.scrollState, this.headerColor, this.gridLineColor, this.editable,
                this.sheetName, this.style, this.textColor, this.borderColor, this.fontSize, this.maxLines,
                this.rowHeight, this.onCellClick, this.selectionState, this.editingState, this.hoverState,
                this.editValueState, this.focusState, this.showGrid, list, this.columnCount, this.context,
                this.menuState, this.dialogState, this.clipboardState, this.formatState, this.mergeState,
                this.commentState, this.scaleState, this.document, this.firstRow, this.cellImages, this.sheet);
        // The row count is read from rows once per invoke, and null is given where
        // SelectionListLambda passes an ItemKeyLambda for keys.
        lazyScope.s(list.size(), null, contentType, p1.ComposableLambdas.of(rowContent, true, 2039820996));
        // Returns ud.o_2.a, the same value that SelectionListLambda returns from every branch.
        return ud.o_2.a;
    }
}
