/*
 * Function0 that asks CellEditor.reload to reload the cell at the captured row and column. It
 * passes the editing and committing flags, context, tile cache, state map, session and the Compose
 * states reload may update. When reload returns true, the pending edit state is cleared, and in
 * either case the result is returned boxed as a Boolean. pendingEdit is the only captured value
 * not handed to reload.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditSession;
import app.document2.TileCache;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {

    public final int row;

    public final int column;

    public final boolean editing;

    public final boolean committing;

    public final Context context;

    public final TileCache tileCache;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap controller;

    public final EditSession session;

    /**
     * Set to null here only after a successful reload and never read by this class.
     */
    public final androidx.compose.runtime.MutableState pendingEdit;

    public final androidx.compose.runtime.MutableState editedText;

    public final androidx.compose.runtime.MutableState selection;

    public final androidx.compose.runtime.MutableState errorMessage;

    public final androidx.compose.runtime.MutableState sheetState;

    public final androidx.compose.runtime.MutableIntState scrollRow;

    public final androidx.compose.runtime.MutableIntState scrollColumn;

    public ReloadAction(int row, int column, boolean editing, boolean committing, Context context, TileCache tileCache, androidx.compose.runtime.snapshots.SnapshotStateMap controller, EditSession session, androidx.compose.runtime.MutableState pendingEdit, androidx.compose.runtime.MutableState editedText,
            androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableIntState scrollRow, androidx.compose.runtime.MutableIntState scrollColumn) {
        this.row = row;
        this.column = column;
        this.editing = editing;
        this.committing = committing;
        this.context = context;
        this.tileCache = tileCache;
        this.controller = controller;
        this.session = session;
        this.pendingEdit = pendingEdit;
        this.editedText = editedText;
        this.selection = selection;
        this.errorMessage = errorMessage;
        this.sheetState = sheetState;
        this.scrollRow = scrollRow;
        this.scrollColumn = scrollColumn;
    }

    @Override
    public final Object invoke() {
        // The final argument is always null from this action, and row and column come after all
        // the states.
        boolean reloaded = CellEditor.reload(this.editing, this.committing, this.context, this.tileCache, this.controller, this.session, this.editedText, this.selection, this.errorMessage, this.sheetState, this.scrollRow, this.scrollColumn, this.row, this.column, null);
        // When reload returns false, pendingEdit keeps whatever value it had.
        if (reloaded) {
            this.pendingEdit.setValue(null);
        }
        // The returned Boolean is exactly what reload reported.
        return Boolean.valueOf(reloaded);
    }
}
