package app.viewer;

import java.io.File;

/**
 * Handles a table click. It first commits pending edits, then selects the table named by part and
 * targets the Tables section.
 */
public final class SheetSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final PartInfo part;
    public final f1.d1_2 busyState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final DocumentSession session;
    public final oc.e_2 options;
    public final f1.d1_2 errorState;
    public final f1.d1_2 messageState;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ed.wh_2 connection;
    public final f1.d1_2 queryState;
    public final f1.d1_2 resultState;
    public final f1.d1_2 columnsState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rows;
    public final androidx.compose.runtime.snapshots.SnapshotStateList columns;
    public final f1.d1_2 dirtyState;
    public final androidx.compose.runtime.MutableLongState counter;
    public final f1.d1_2 progressState;
    public final f1.d1_2 selectedTableState;
    public final f1.d1_2 targetState;

    public SheetSelectionHandler(PartInfo part, f1.d1_2 busyState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, DocumentSession session,
            oc.e_2 options, f1.d1_2 errorState, f1.d1_2 messageState, File file, kotlinx.coroutines.CoroutineScope scope,
            ed.wh_2 connection, f1.d1_2 queryState, f1.d1_2 resultState, f1.d1_2 columnsState, androidx.compose.runtime.snapshots.SnapshotStateList rows,
            androidx.compose.runtime.snapshots.SnapshotStateList columns, f1.d1_2 dirtyState, androidx.compose.runtime.MutableLongState counter, f1.d1_2 progressState,
            f1.d1_2 selectedTableState, f1.d1_2 targetState) {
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
        String str = this.part.name;
        // The item is only null-checked. The table name comes from part, not from the item.
        le.k_2.g(item, "it");
        f1.d1_2 busy = this.busyState;
        // Busy is checked first, so tryApplyEdits is never called while busy. A false result
        // leaves selection and target unchanged.
        if ((Boolean) busy.getValue() || !DrawingDialogsKt.tryApplyEdits(this.pendingEdits, this.session, this.options, this.errorState, this.messageState, busy, this.file, this.scope, this.connection, this.queryState, this.resultState, this.columnsState, this.rows, this.columns, this.dirtyState, this.counter, this.progressState, null, 393216)) {
            return ud.o_2.a;
        }
        // The selected table is set before the target, and both use the same name.
        this.selectedTableState.setValue(str);
        this.targetState.setValue(new SectionTarget(FileConvertFragment.Tables, str, 0));
        return ud.o_2.a;
    }
}
