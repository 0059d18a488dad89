/*
 * Handles the choice of a table section. When invoked with a dc.y3_2 item, it first applies
 * pending edits through DrawingDialogsKt.tryApplyEdits. Only if that succeeds does it record
 * part.name as the selected table and set targetState to a SectionTarget for
 * FileConvertFragment.Tables with that name and 0. Most fields are only forwarded to
 * tryApplyEdits, and selectedTableState and targetState are the only fields this class writes.
 */
package app.viewer;

import java.io.File;

public final class SheetSelectionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Source of the name written to selectedTableState and to the SectionTarget.
     */
    public final PartInfo part;
    /**
     * Checked before anything else and also handed to tryApplyEdits.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final DocumentSession session;
    public final app.strings.LocalizedStrings2 options;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState messageState;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ed.wh_2 connection;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState columnsState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rows;
    public final androidx.compose.runtime.snapshots.SnapshotStateList columns;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableLongState counter;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState selectedTableState;
    public final androidx.compose.runtime.MutableState targetState;

    /**
     * Stores each argument unchanged. Note that busyState sits in a different position here than
     * in the tryApplyEdits call.
     */
    public SheetSelectionHandler(PartInfo part, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, DocumentSession session,
            app.strings.LocalizedStrings2 options, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState messageState, File file, kotlinx.coroutines.CoroutineScope scope,
            ed.wh_2 connection, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState columnsState, androidx.compose.runtime.snapshots.SnapshotStateList rows,
            androidx.compose.runtime.snapshots.SnapshotStateList columns, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableLongState counter, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState selectedTableState, androidx.compose.runtime.MutableState targetState) {
        this.part = part;
        this.busyState = busyState;
        this.pendingEdits = pendingEdits;
        this.session = session;
        this.options = options;
        this.errorState = errorState;
        this.messageState = messageState;
        this.file = file;
        this.scope = scope;
        this.connection = connection;
        this.queryState = queryState;
        this.resultState = resultState;
        this.columnsState = columnsState;
        this.rows = rows;
        this.columns = columns;
        this.dirtyState = dirtyState;
        this.counter = counter;
        this.progressState = progressState;
        this.selectedTableState = selectedTableState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        dc.y3_2 item = (dc.y3_2) obj;
        // The name is read before the checks but used only when they pass.
        String str = this.part.name;
        le.k_2.g(item, "it");
        androidx.compose.runtime.MutableState busy = this.busyState;
        // The busy test comes first and short-circuits, so tryApplyEdits is not called while busy.
        // A false result from tryApplyEdits also returns early, leaving both written states
        // untouched.
        if ((Boolean) busy.getValue() || !DrawingDialogsKt.tryApplyEdits(this.pendingEdits, this.session, this.options, this.errorState, this.messageState, busy, this.file, this.scope, this.connection, this.queryState, this.resultState, this.columnsState, this.rows, this.columns, this.dirtyState, this.counter, this.progressState, null, 393216)) {
            return ud.o_2.a;
        }
        // Runs only after edits were applied: the table name is set first, then the section
        // target.
        this.selectedTableState.setValue(str);
        this.targetState.setValue(new SectionTarget(FileConvertFragment.Tables, str, 0));
        return ud.o_2.a;
    }
}
