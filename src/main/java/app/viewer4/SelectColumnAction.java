/*
 * Handles a tap on a column header. It toggles or moves the grid's column selection, then scrolls,
 * activates the page helper and records the column as selected. Tapping the column that alone
 * forms the current column selection clears it. Otherwise an existing column selection is updated
 * through DbSelection.copy, and any other selection is replaced by a new single-column one. All
 * results go into Compose state objects passed in, so the action keeps no state between calls.
 */
package app.viewer4;

import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.SelectionAxis;
import app.document3.TableData;
import focus.PageHelper;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SelectColumnAction implements Function0 {
    public final int $columnIndex;
    public final DbColumnWindow $queryInfo;
    public final TableData $result;
    public final PageHelper $scope;
    public final MutableState $selectionState;
    public final MutableIntState $scrollState;
    public final MutableState $selectedIndexState;

    public SelectColumnAction(int columnIndex, DbColumnWindow queryInfo, TableData result, PageHelper scope, MutableState selectionState, MutableIntState scrollState, MutableState selectedIndexState) {
        this.$columnIndex = columnIndex;
        this.$queryInfo = queryInfo;
        this.$result = result;
        this.$scope = scope;
        this.$selectionState = selectionState;
        this.$scrollState = scrollState;
        this.$selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$selectionState;
        DbSelection dbSelection = (DbSelection) mutableState.getValue();
        // Stays null when this column is already the whole selection, which clears it.
        Object newSelection = null;
        SelectionAxis currentAxis = dbSelection != null ? dbSelection.kind : null;
        int columnIndex = this.$columnIndex;
        SelectionAxis columnAxis = SelectionAxis.Column;
        // A null selection gives a null axis, so the first test is already true and the anchorCol
        // and col reads after it are never reached on null.
        if (currentAxis != columnAxis || dbSelection.anchorCol != columnIndex || dbSelection.col != columnIndex) {
            if ((dbSelection != null ? dbSelection.kind : null) == columnAxis) {
                // The current selection is already column-based but covers other columns, so
                // DbSelection.copy builds the next one from it and columnIndex.
                newSelection = DbSelection.copy(dbSelection, 0, columnIndex, 15);
            } else {
                // A fresh column selection puts -1 in the other two positions. For example,
                // tapping column 3 while a row selection is active replaces it with (Column, -1,
                // 3, -1, 3).
                newSelection = new DbSelection(columnAxis, -1, columnIndex, -1, columnIndex);
            }
        }
        mutableState.setValue(newSelection);
        // The scroll index comes from clampPageIndex, given the window's startCol, the tapped
        // column and the result's column count.
        AppGlobals.setIntState(this.$scrollState, FormatUtils.clampPageIndex(this.$queryInfo.startCol, columnIndex, this.$result.columns.size()));
        PageHelper.activate(this.$scope);
        // Boxed because this state holds an Integer object, not a primitive int.
        this.$selectedIndexState.setValue(Integer.valueOf(columnIndex));
        return Unit.INSTANCE;
    }
}
