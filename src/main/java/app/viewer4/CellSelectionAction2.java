/*
 * Selects the whole sheet when nothing is selected yet, then moves the view to the captured cell.
 * The constructor captures every input. invoke reads the selection-range state and an export
 * check, then builds an OdsSelection spanning every row and every visible column. It writes that
 * selection to the selection-model state, calls CellRangeUtils.scrollToPosition, and finally
 * starts work on the captured coroutine scope with the sheet's LazyListState.
 */
package app.viewer4;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CellSelectionAction2 implements Function0 {
    public final s3.c_2 $contentWidth;
    public final androidx.compose.runtime.MutableState $hasSelection;
    public final androidx.compose.foundation.ScrollState $listState;
    public final List $rows;
    public final androidx.compose.foundation.lazy.LazyListState $sheet;
    public final int $selectedCol;
    public final int $selectedRow;
    public final androidx.compose.runtime.MutableState $selectionModel$delegate;
    public final androidx.compose.runtime.MutableState $selectionRange$delegate;
    public final CoroutineScope $this_withEmptyCellFallback;
    public final int $visibleColumns;
    public final androidx.compose.runtime.MutableIntState $zoomPercent$delegate;
    public final List $zooms;
    public final kotlin.ranges.IntRange $zoomState;

    public CellSelectionAction2(List list, int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, kotlin.ranges.IntRange zoomState, int i2, int i3, s3.c_2 contentWidth, androidx.compose.foundation.lazy.LazyListState sheet, androidx.compose.runtime.MutableIntState zoomPercent, List list2, androidx.compose.foundation.ScrollState listState) {
        this.$rows = list;
        this.$visibleColumns = i;
        this.$selectionRange$delegate = mutableState;
        this.$hasSelection = mutableState2;
        this.$this_withEmptyCellFallback = coroutineScope;
        this.$selectionModel$delegate = mutableState3;
        this.$zoomState = zoomState;
        this.$selectedRow = i2;
        this.$selectedCol = i3;
        this.$contentWidth = contentWidth;
        this.$sheet = sheet;
        this.$zoomPercent$delegate = zoomPercent;
        this.$zooms = list2;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        // Proceeds only when the selection-range state holds null and CellRangeUtils.readExporting
        // on the hasSelection state returns false. If either check fails, invoke changes nothing
        // and still returns Unit.
        if (((Pair) this.$selectionRange$delegate.getValue()) == null && !CellRangeUtils.readExporting(this.$hasSelection)) {
            int size = this.$rows.size();
            int noIndex = SheetUtilsKt.NO_INDEX;
            int i = this.$visibleColumns;
            // Select every cell when the sheet has at least one row and one column.
            OdsSelection odsSelection = size > 0 ? i > 0 ? new OdsSelection(SelectionUnit.Cell, 0, 0, size - 1, i - 1) : null : null;
            // A null selection means the sheet has no rows or no visible columns, so the model and
            // scroll position stay as they were. For example, 5 rows and 3 visible columns give a
            // selection from (0,0) to (4,2).
            if (odsSelection != null) {
                this.$selectionModel$delegate.setValue(odsSelection);
                kotlin.ranges.IntRange zoomState = this.$zoomState;
                int i2 = this.$selectedRow;
                int i3 = this.$selectedCol;
                s3.c_2 contentWidth = this.$contentWidth;
                CoroutineScope coroutineScope = this.$this_withEmptyCellFallback;
                CellRangeUtils.scrollToPosition(zoomState, i2, i3, contentWidth, coroutineScope, this.$zoomPercent$delegate, this.$zooms, this.$listState, 0);
                // Runs only after the selection is stored and the scroll call returns. The
                // captured scope and a new a0.k0_2 built on the sheet's LazyListState are handed
                // to ke.a0_2.w.
                ke.a0_2.w(coroutineScope, null, null, new a0.k0_2(5, this.$sheet, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
