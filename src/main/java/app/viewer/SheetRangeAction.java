/*
 * Selects the whole sheet as one cell range when invoked, unless sheetState already holds a value
 * or busyFlag is set. The range runs from column 0 through cells.size() - 1 and from row 0 through
 * rowCount - 1. It is written to resultState, then CellActions.scrollToSelection is called with
 * the table, layout and scroll fields, and last a StepRunner over the list state effect is passed
 * with scope to we.z_2.w.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import androidx.compose.foundation.ScrollState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SheetRangeAction implements Function0 {
    /**
     * Only the size of this list is read, and it sets the number of columns in the selection.
     */
    public final List cells;
    /**
     * Number of rows in the selection; 0 or less means nothing is selected.
     */
    public final int rowCount;
    public final MutableState sheetState;
    public final MutableState busyFlag;
    public final CoroutineScope scope;
    public final MutableState resultState;
    public final kotlin.ranges.IntRange table;
    public final int columnCount;
    public final int startRow;
    public final s3.c_2 cursor;
    public final LazyListState effect;
    public final androidx.compose.runtime.MutableIntState options;
    public final List columns;
    public final androidx.compose.foundation.ScrollState progress;

    public SheetRangeAction(
            List cells,
            int rowCount,
            MutableState sheetState,
            MutableState busyFlag,
            CoroutineScope scope,
            MutableState resultState,
            kotlin.ranges.IntRange table,
            int columnCount,
            int startRow,
            s3.c_2 cursor,
            LazyListState effect,
            androidx.compose.runtime.MutableIntState options,
            List columns,
            androidx.compose.foundation.ScrollState progress
    ) {
        this.cells = cells;
        this.rowCount = rowCount;
        this.sheetState = sheetState;
        this.busyFlag = busyFlag;
        this.scope = scope;
        this.resultState = resultState;
        this.table = table;
        this.columnCount = columnCount;
        this.startRow = startRow;
        this.cursor = cursor;
        this.effect = effect;
        this.options = options;
        this.columns = columns;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        // A non-null sheetState value or a set busyFlag makes the call return at once, with no
        // state changed.
        if (sheetState.getValue() != null)
            return Unit.INSTANCE;

        if (CellActions.isSet(busyFlag))
            return Unit.INSTANCE;

        Set unused = SheetUtilsKt.presetFonts;

        TableUnit unit = TableUnit.Cell;
        // The end bounds are inclusive, so 3 cells and 10 rows give OdsSelection(Cell, 0, 0, 2,
        // 9).
        int endColumn = cells.size();
        int endRow = rowCount;
        // An empty cell list or a row count of 0 or less gives a null selection, and the method
        // returns before resultState is written.
        OdsSelection selection2 = endColumn <= 0 || endRow <= 0 ? null : new OdsSelection(unit, 0, 0, endColumn - 1, endRow - 1);
        if (selection2 == null)
            return Unit.INSTANCE;

        // resultState is set before the scroll call, so by the time scrollToSelection runs it
        // already holds the new range.
        resultState.setValue(selection2);
        CellActions.scrollToSelection(
                table,
                columnCount,
                startRow,
                cursor,
                scope,
                options,
                columns,
                progress,
                0
        );
        // The StepRunner is built with 5 and the list state effect and passed with scope to
        // we.z_2.w as the last step.
        we.z_2.w(scope, null, null, new StepRunner(5, effect, null), 3);
        return Unit.INSTANCE;
    }
}
