/*
 * Commits the text typed into one spreadsheet cell and reports the outcome as a Boolean. invoke
 * checks the session's pending edit against the current rows, cursor and edit conditions, rebuilds
 * the rows with the one cell replaced and hands them to FilePreviewKt.commitPageRows. On success
 * it clears the cursor and pending edit and can open the cell below for editing.
 */
package app.viewer4;

import app.ui4.PageRenderJob;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommitCellAction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final CsvEditorState receiver;
    public final boolean allowEdit;
    public final boolean canEdit;
    /**
     * Zero-based index of the target row among sessionState.getRows(), and the base for the move
     * to the next row.
     */
    public final int row;
    public final int col;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState rowsState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final int scrollOffset;

    public CommitCellAction(CsvEditorState sessionState, boolean allowEdit, boolean canEdit, int row, int col, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState rowsState, androidx.compose.runtime.MutableState errorState, androidx.compose.foundation.lazy.LazyListState lazyListState, int scrollOffset) {
        super(2, ae.k_2.class, "commitCell", "SpreadsheetViewer$lambda$17$0$69$40$10$4$commitCell(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZIILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;ILjava/lang/String;Z)Z", 0);
        this.receiver = sessionState;
        this.allowEdit = allowEdit;
        this.canEdit = canEdit;
        this.row = row;
        this.col = col;
        this.scope = coroutineScope;
        this.rowsState = rowsState;
        this.errorState = errorState;
        this.listState = lazyListState;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        boolean booleanValue = (Boolean) obj2;
        ae.l_2.g(p0, "p0");
        CsvEditorState sessionState = this.receiver;
        androidx.compose.runtime.MutableState state = sessionState.pendingEdit;
        SpreadsheetCellEditRequest spreadsheetCellEditRequest = (SpreadsheetCellEditRequest) state.getValue();
        if (spreadsheetCellEditRequest != null) {
            List value = (List) this.rowsState.getValue();
            List rows = sessionState.getRows();
            // The last argument is true only when saving is reported, no error text is set, both
            // edit flags hold, and the session is neither busy nor in selection mode.
            if (spreadsheetCellEditRequest.isStillValid(value, rows, sessionState.getCursorPosition(), sessionState.isSaving() && (String) this.errorState.getValue() == null && this.allowEdit && this.canEdit && !sessionState.isBusy() && !sessionState.isSelectionMode())) {
                Iterable iterable = sessionState.getRows();
                ArrayList arrayList = new ArrayList(ld.p_2.y0(iterable, 10));
                Iterator it = iterable.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // The index turns negative only after Integer.MAX_VALUE rows, and that case
                    // never reaches the add below.
                    if (i < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    List list = (List) next;
                    // Only the target row is rebuilt, and every other row goes into arrayList as
                    // the same list object. Example: with col 3, the row ["a","b"] is padded to
                    // ["a","b","",""] and then becomes ["a","b","",text].
                    if (i == this.row) {
                        ArrayList list2 = ld.o_2.X1(list);
                        list = list2;
                        // Pad the edited row so the target column exists.
                        while (list2.size() <= this.col) {
                            list2.add("");
                        }
                        list2.set(this.col, p0);
                    }
                    arrayList.add(list);
                    i = i2;
                }
                // If commitPageRows rejects the rows, the cursor and pending edit stay as they are
                // and the result is FALSE.
                if (FilePreviewKt.commitPageRows(sessionState, this.allowEdit, this.canEdit, this.errorState, this.rowsState, arrayList, spreadsheetCellEditRequest)) {
                    // These resets run before beginEditAt, so whatever that call sets up for the
                    // next cell is not wiped.
                    sessionState.cursorPosition.setValue(null);
                    state.setValue(null);
                    if (booleanValue) {
                        int nextRow = this.row + 1;
                        // On the last row, for example row 9 of 10 rows, nextRow is 10 and no new
                        // edit starts, but the commit still returns TRUE.
                        if (nextRow < sessionState.getRows().size()) {
                            FilePreviewKt.beginEditAt(nextRow, this.col, this.rowsState, this.errorState, sessionState, this.allowEdit, this.canEdit);
                            sessionState.setSelection(new SheetSelection(SelectionKind.Cell, nextRow, this.col, nextRow, this.col));
                            ke.a0_2.w(this.scope, null, null, new PageRenderJob(this.listState, this.row, this.scrollOffset, null, 1), 3);
                        }
                    }
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
