/*
 * Wraps one of two zero-argument spreadsheet edit actions as a Function0, with the constructor
 * used fixing which one. A constructor stores the journal, history, workbook reference, Compose
 * states and maps, callbacks, files and flags in final fields. invoke then forwards all of them
 * unchanged to a single SheetEditUtils method chosen by kind. Nothing is checked or changed here;
 * every effect comes from the forwarded call and the state objects it receives. The instance can
 * be invoked repeatedly, and each call passes the same objects again, so the callee sees their
 * current contents.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

import java.io.File;

/**
 * Implementing Function0 lets a caller hold the action and invoke it with no arguments; all inputs
 * come from the fields.
 */
public final class XlsxEditAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    // 0 = undo, 1 = redo
    public final int kind;
    /**
     * Together with history, workbookRef and context, forms the four leading arguments, which keep
     * the same order in both SheetEditUtils calls.
     */
    public final SizeBoundedCache2 journal;
    public final ByteChunkBuffer history;
    public final le.w_2 workbookRef;
    public final Context context;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellValues;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busyState;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final kotlin.jvm.functions.Function1 onChanged;
    /**
     * Read once per constructor call; being a primitive field, it does not follow any later change
     * made elsewhere.
     */
    public final boolean readOnly;
    /**
     * sourceFile and tempFile share the type File and are passed in that order to both calls, so
     * swapping them at construction would still compile.
     */
    public final File sourceFile;
    public final File tempFile;
    public final androidx.compose.runtime.MutableState undoAvailableState;
    public final androidx.compose.runtime.MutableState redoAvailableState;
    public final androidx.compose.runtime.MutableState sheetsState;
    public final androidx.compose.runtime.MutableIntState revisionState;
    public final LockedCallRunner structuralGate;
    public final String fileName;
    /**
     * statusState and resultState are the last two arguments of both calls.
     */
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState resultState;

    /**
     * Undo variant. Both constructors take the same set of values in different orders. Most
     * neighbouring parameters share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles and
     * silently mixes up the states.
     */
    public XlsxEditAction(SizeBoundedCache2 journal, ByteChunkBuffer history, le.w_2 workbookRef, Context context,
            androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.snapshots.SnapshotStateMap cellValues, androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles, androidx.compose.runtime.MutableIntState sheetIndexState,
            androidx.compose.runtime.MutableState dirtyState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onChanged,
            boolean readOnly, File sourceFile, File tempFile, androidx.compose.runtime.MutableState undoAvailableState,
            androidx.compose.runtime.MutableState redoAvailableState, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableIntState revisionState, LockedCallRunner structuralGate,
            String fileName, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState resultState) {
        super(0, le.j_2.class, "undoAnyEdit", "XlsxViewer$XlsxWorkbookContent$lambda$247$undoAnyEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.journal = journal;
        this.history = history;
        this.workbookRef = workbookRef;
        this.context = context;
        this.editState = editState;
        this.sheetState = sheetState;
        this.cellValues = cellValues;
        this.cellStyles = cellStyles;
        this.sheetIndexState = sheetIndexState;
        this.dirtyState = dirtyState;
        this.scope = scope;
        this.busyState = busyState;
        this.onMessage = onMessage;
        this.onChanged = onChanged;
        this.readOnly = readOnly;
        this.sourceFile = sourceFile;
        this.tempFile = tempFile;
        this.undoAvailableState = undoAvailableState;
        this.redoAvailableState = redoAvailableState;
        this.sheetsState = sheetsState;
        this.revisionState = revisionState;
        this.structuralGate = structuralGate;
        this.fileName = fileName;
        this.statusState = statusState;
        this.resultState = resultState;
    }

    /**
     * Redo variant. Its parameter order, from cellValues onward, is exactly the order that
     * dispatchPendingChange receives in invoke. The undo constructor mirrors commitPendingEdits in
     * the same way, and keeping each constructor aligned with its call lets the values pass
     * straight through.
     */
    public XlsxEditAction(SizeBoundedCache2 journal, ByteChunkBuffer history, le.w_2 workbookRef, Context context,
            androidx.compose.runtime.snapshots.SnapshotStateMap cellValues, androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles, androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableState editState, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState sheetState, kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState dirtyState, boolean readOnly,
            File sourceFile, File tempFile, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState undoAvailableState,
            androidx.compose.runtime.MutableIntState revisionState, androidx.compose.runtime.MutableState redoAvailableState, LockedCallRunner structuralGate, String fileName,
            androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState resultState) {
        super(0, le.j_2.class, "redoAnyEdit", "XlsxViewer$XlsxWorkbookContent$lambda$247$redoAnyEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // Any value other than 0 takes the default branch in invoke, and this is the only other
        // value set.
        this.kind = 1;
        this.journal = journal;
        this.history = history;
        this.workbookRef = workbookRef;
        this.context = context;
        this.cellValues = cellValues;
        this.cellStyles = cellStyles;
        this.sheetIndexState = sheetIndexState;
        this.editState = editState;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onMessage = onMessage;
        this.onChanged = onChanged;
        this.dirtyState = dirtyState;
        this.readOnly = readOnly;
        this.sourceFile = sourceFile;
        this.tempFile = tempFile;
        this.busyState = busyState;
        this.undoAvailableState = undoAvailableState;
        this.revisionState = revisionState;
        this.redoAvailableState = redoAvailableState;
        this.structuralGate = structuralGate;
        this.fileName = fileName;
        this.sheetsState = sheetsState;
        this.statusState = statusState;
        this.resultState = resultState;
    }

    /**
     * Takes no arguments and reads every input from the fields; any kind other than 0 takes the
     * default branch.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The state objects themselves are passed on, not their current values, so the
                    // callee can both read and write them.
                    androidx.compose.runtime.MutableState status = this.statusState;
                    androidx.compose.runtime.MutableState result = this.resultState;
                    // Kind 0, the undo variant, forwards to commitPendingEdits; this class itself
                    // checks none of readOnly, busyState or the availability states before
                    // forwarding.
                    SheetEditUtils.commitPendingEdits(this.journal, this.history, this.workbookRef, this.context, this.editState, this.sheetState, this.cellValues, this.cellStyles, this.sheetIndexState, this.dirtyState, this.scope, this.busyState, this.onMessage, this.onChanged, this.readOnly, this.sourceFile, this.tempFile, this.undoAvailableState, this.redoAvailableState, this.sheetsState, this.revisionState, this.structuralGate, this.fileName, status, result);
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.MutableState status = this.statusState;
                    androidx.compose.runtime.MutableState result = this.resultState;
                    // Kind 1 forwards to dispatchPendingChange in the redo constructor's order.
                    // The two calls put editState, sheetState, dirtyState, busyState,
                    // revisionState and sheetsState at different positions, so one argument list
                    // cannot stand in for the other.
                    SheetEditUtils.dispatchPendingChange(this.journal, this.history, this.workbookRef, this.context, this.cellValues, this.cellStyles, this.sheetIndexState, this.editState, this.scope, this.sheetState, this.onMessage, this.onChanged, this.dirtyState, this.readOnly, this.sourceFile, this.tempFile, this.busyState, this.undoAvailableState, this.revisionState, this.redoAvailableState, this.structuralGate, this.fileName, this.sheetsState, status, result);
                    return ud.o_2.a;
                }
        }
    }
}
