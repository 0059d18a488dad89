/*
 * Handles a request to insert a column at columnIndex in a spreadsheet view when invoked as a
 * Function0. The request goes ahead only if DocumentUtils4.canStartLoad accepts the session, edit
 * flags and selection, and trim-spaces is off. With no column or cell selection, it inserts
 * directly through DocumentUtils4.insertLines and, on success, selects the new column. With a
 * column or cell selection, it stores a PendingInsert on the session instead. The remaining fields
 * are handed to insertLines unchanged.
 */
package app.viewer;

import android.content.Context;

public final class ColumnInsertAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final SpreadsheetViewState session;
    public final boolean allowEdit;
    public final boolean locked;
    public final int columnIndex;
    public final androidx.compose.runtime.MutableState selection;
    public final kotlinx.coroutines.CoroutineScope layoutState;
    public final Context context;
    public final PdfViewState tableState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final kotlin.jvm.functions.Function1 onInsert;
    public final androidx.compose.runtime.MutableState dataState;

    public ColumnInsertAction(int columnIndex, Context context, SpreadsheetViewState session, PdfViewState tableState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState dataState, kotlin.jvm.functions.Function1 onInsert, kotlinx.coroutines.CoroutineScope layoutState, boolean allowEdit, boolean locked) {
        super(0, le.j_2.class, "requestInsertColumn", "SpreadsheetViewer$lambda$18$0$80$requestInsertColumn(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZILandroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;)V", 0);
        this.session = session;
        this.allowEdit = allowEdit;
        this.locked = locked;
        this.columnIndex = columnIndex;
        this.selection = selection;
        this.layoutState = layoutState;
        this.context = context;
        this.tableState = tableState;
        this.scrollState = scrollState;
        this.onInsert = onInsert;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke() {
        SpreadsheetViewState session = this.session;
        boolean allowEdit = this.allowEdit;
        boolean locked = this.locked;
        androidx.compose.runtime.MutableState selection = this.selection;
        // The same gate is checked again just before insertLines is called.
        if (DocumentUtils4.canStartLoad(session, allowEdit, locked, selection) && !session.isTrimSpaces()) {
            SheetSelection current = session.getLoadResult();
            SelectionUnit kind = current != null ? current.kind : null;
            SelectionUnit column = SelectionUnit.Column;
            // A null selection counts as neither Column nor Cell, so it takes the direct insert
            // path.
            if (kind != column && (current != null ? current.kind : null) != SelectionUnit.Cell) {
                if (DocumentUtils4.canStartLoad(session, allowEdit, locked, selection) && !session.isTrimSpaces()) {
                    int col = this.columnIndex;
                    // Example: columnIndex 3 passes 3 twice and a count of 1. On a true result,
                    // the session's selection becomes a Column selection whose two column
                    // arguments are both 3.
                    if (DocumentUtils4.insertLines(session, col, layoutState, context, allowEdit, locked, tableState, scrollState, onInsert, selection, dataState, col, 1)) {
                        session.setLoadResult(new SheetSelection(column, -1, col, -1, col));
                    }
                }
            } else {
                // A column or cell is already selected: queue the insert relative to it.
                session.setLoadError(new PendingInsert(Axis.Column, current));
            }
        }
        return ud.o_2.a;
    }
}
