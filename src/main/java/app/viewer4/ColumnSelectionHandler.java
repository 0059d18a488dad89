/*
 * Handles selecting a spreadsheet column, invoked with a column number and an extend flag. It
 * computes the next XlsxSelection from the one in selectionState and writes it back, possibly as
 * null. It then stores a scroll target, computed from the column window and the counts, into
 * scrollColumn. Finally it requests focus through focusRequester, but only when no cell is being
 * edited.
 */
package app.viewer4;

public final class ColumnSelectionHandler extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState selectionState;
    public final ColumnWindow columnWindow;
    public final int visibleColumnCount;
    public final int columnCount;
    public final int frozenColumnCount;
    public final androidx.compose.runtime.MutableState editingCell;
    public final androidx.compose.runtime.MutableIntState scrollColumn;

    public ColumnSelectionHandler(androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState selectionState, ColumnWindow columnWindow,
            int visibleColumnCount, int columnCount, int frozenColumnCount, androidx.compose.runtime.MutableState editingCell,
            androidx.compose.runtime.MutableIntState scrollColumn) {
        super(2, ae.k_2.class, "selectColumn",
                "XlsxViewer$XlsxWorkbookContent$lambda$237$selectColumn(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxColumnWindow;IIILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;IZ)V",
                0);
        this.focusRequester = focusRequester;
        this.selectionState = selectionState;
        this.columnWindow = columnWindow;
        this.visibleColumnCount = visibleColumnCount;
        this.columnCount = columnCount;
        this.frozenColumnCount = frozenColumnCount;
        this.editingCell = editingCell;
        this.scrollColumn = scrollColumn;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int column = ((Number) o1).intValue();
        boolean extend = (Boolean) o2;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        XlsxSelection selection = (XlsxSelection) selectionState.getValue();
        kotlin.text.Regex pattern = XlsxViewerKt.PATTERN;
        XlsxSelectionType columnType = XlsxSelectionType.Column;
        // previousType is null when nothing is selected. The check below tests previousType before
        // any field of selection, so a null selection is never dereferenced.
        XlsxSelectionType previousType = selection != null ? selection.type : null;
        XlsxSelection next = null;
        // Selecting the single already selected column without extending clears the selection.
        if (extend || previousType != columnType || selection.startColumn != column || selection.endColumn != column) {
            int anchor;
            // An existing column selection keeps its start as the anchor even without extend. With
            // columns 2..2 selected, a click on 5 gives anchor 2 and end 5. Extending from a cell
            // selection anchors at that cell's start column; otherwise the clicked column is both
            // ends.
            if (previousType == columnType) {
                anchor = selection.startColumn;
            } else if (extend && previousType == XlsxSelectionType.Cell) {
                anchor = selection.startColumn;
            } else {
                anchor = column;
            }
            next = new XlsxSelection(columnType, -1, anchor, -1, column);
        }
        selectionState.setValue(next);
        // The scroll target is recomputed and stored on every call, also when the selection has
        // just been cleared.
        int scrollTarget = XlsxViewerKt.columnScrollTarget(columnWindow.startCol, column, visibleColumnCount,
                columnCount, frozenColumnCount);
        EditSessionKt.setIntValue(scrollColumn, scrollTarget);
        // Focus is only requested while editingCell holds null, so an open cell editor is not
        // interrupted.
        if ((kotlin.Pair) editingCell.getValue() == null) {
            a2.x_2.b(focusRequester);
        }
        return kd.o_2.a;
    }
}
