/*
 * Decides what typed text does in the grid. It sends the text to a cell finder only when no cell
 * is selected, `CellRangeUtils.readExporting(hasError)` is false, `enabled` is true and no pending
 * text exists. On a hit it sets the cell state, scrolls the columns to the hit's column and hands
 * the hit's row to `ke.a0_2.w` through a `LockFileClearer2`. It returns whether a jump happened.
 */
package app.viewer4;

import androidx.compose.foundation.lazy.LazyListState;
import app.layout.LockFileClearer2;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class CellSelectionHandler2 implements kotlin.jvm.functions.Function1 {
    /**
     * Only the size of this list is used, as the total cell count given to the finder.
     */
    public final List items;
    public final int startIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selectedCell;
    public final androidx.compose.runtime.MutableState hasError;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState pendingText;
    public final androidx.compose.runtime.MutableState cellState;
    public final kotlin.ranges.IntRange grid;
    public final int rowCount;
    public final int colCount;
    public final Density renderer;
    public final LazyListState navigator;
    public final androidx.compose.runtime.MutableIntState listState;
    public final List filters;
    public final androidx.compose.foundation.ScrollState options;

    public CellSelectionHandler2(List items, int startIndex, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState selectedCell, androidx.compose.runtime.MutableState hasError, androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState pendingText, androidx.compose.runtime.MutableState cellState, kotlin.ranges.IntRange grid, int rowCount, int colCount, Density floatSmoother, LazyListState documentNavigator, androidx.compose.runtime.MutableIntState stateInt, List filters, androidx.compose.foundation.ScrollState flingBehavior) {
        this.items = items;
        this.startIndex = startIndex;
        this.scope = coroutineScope;
        this.selectedCell = selectedCell;
        this.hasError = hasError;
        this.enabled = enabled;
        this.pendingText = pendingText;
        this.cellState = cellState;
        this.grid = grid;
        this.rowCount = rowCount;
        this.colCount = colCount;
        this.renderer = floatSmoother;
        this.navigator = documentNavigator;
        this.listState = stateInt;
        this.filters = filters;
        this.options = flingBehavior;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException.
        String input = (String) value;
        ae.l_2.g(input, "it");
        boolean work = false;
        // All four conditions must hold. Otherwise nothing is searched and false is returned, so
        // text typed while a cell is selected or text is pending is not used for jumping.
        if (((kotlin.Pair) selectedCell.getValue()) == null && !CellRangeUtils.readExporting(hasError) && ((Boolean) enabled.getValue()).booleanValue() && ((String) pendingText.getValue()) == null) {
            int allCellsCount = items.size();
            SheetFilterChips alignFilter = new SheetFilterChips(19);

            // A null result means no match, which leaves every state untouched and returns false.
            GridCellJumpTarget hit = PreviewUtils.findPageRange(allCellsCount, startIndex, input, alignFilter);
            if (hit != null) {
                int row = hit.rowIndex;
                int col = hit.columnIndex;

                // Setting the cell state comes before any scrolling, so the target cell is current
                // while the grid moves.
                cellState.setValue(SheetUtilsKt.cellAt(row, col, null));

                // Horizontal placement uses only the column. The row is handled separately through
                // the list navigator below.
                CellRangeUtils.scrollToPosition(grid, rowCount, colCount, renderer, scope, listState, filters, options, col);

                // The navigator and the hit's row go into a `LockFileClearer2`, which is handed
                // with the scope to `ke.a0_2.w`.
                LockFileClearer2 lockFileClearer2 = new LockFileClearer2(navigator, row, null, 2);
                ke.a0_2.w(scope, null, null, lockFileClearer2, 3);

                work = true;
            }
        }
        // True only when a hit was found and applied.
        return work;
    }

}
