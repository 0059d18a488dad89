package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

import java.io.File;

/**
 * Undo or redo for the workbook editor, chosen by the constructor used. a() hands all the work to
 * SheetEditUtils.
 */
public final class XlsxEditAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    // 0 = undo, 1 = redo
    public final int kind;
    public final SizeBoundedCache2 journal;
    public final ByteChunkBuffer history;
    public final le.w_2 workbookRef;
    public final Context context;
    public final f1.d1_2 editState;
    public final f1.d1_2 sheetState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellValues;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final f1.d1_2 dirtyState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 busyState;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final boolean readOnly;
    public final File sourceFile;
    public final File tempFile;
    public final f1.d1_2 undoAvailableState;
    public final f1.d1_2 redoAvailableState;
    public final f1.d1_2 sheetsState;
    public final androidx.compose.runtime.MutableIntState revisionState;
    public final LockedCallRunner structuralGate;
    public final String fileName;
    public final f1.d1_2 statusState;
    public final f1.d1_2 resultState;

    /**
     * Undo variant. Both constructors take the same set of values in different orders. Most
     * neighbouring parameters share the type f1.d1_2, so swapping two of them still compiles and
     * silently mixes up the states.
     */
    public XlsxEditAction(SizeBoundedCache2 journal, ByteChunkBuffer history, le.w_2 workbookRef, Context context,
            f1.d1_2 editState, f1.d1_2 sheetState, androidx.compose.runtime.snapshots.SnapshotStateMap cellValues, androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles, androidx.compose.runtime.MutableIntState sheetIndexState,
            f1.d1_2 dirtyState, kotlinx.coroutines.CoroutineScope scope, f1.d1_2 busyState, kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onChanged,
            boolean readOnly, File sourceFile, File tempFile, f1.d1_2 undoAvailableState,
            f1.d1_2 redoAvailableState, f1.d1_2 sheetsState, androidx.compose.runtime.MutableIntState revisionState, LockedCallRunner structuralGate,
            String fileName, f1.d1_2 statusState, f1.d1_2 resultState) {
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
     * Redo variant. It differs from the undo constructor only in parameter order. A caller holding
     * the same values picks undo or redo purely by the order in which it passes them.
     */
    public XlsxEditAction(SizeBoundedCache2 journal, ByteChunkBuffer history, le.w_2 workbookRef, Context context,
            androidx.compose.runtime.snapshots.SnapshotStateMap cellValues, androidx.compose.runtime.snapshots.SnapshotStateMap cellStyles, androidx.compose.runtime.MutableIntState sheetIndexState, f1.d1_2 editState, kotlinx.coroutines.CoroutineScope scope,
            f1.d1_2 sheetState, kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onChanged, f1.d1_2 dirtyState, boolean readOnly,
            File sourceFile, File tempFile, f1.d1_2 busyState, f1.d1_2 undoAvailableState,
            androidx.compose.runtime.MutableIntState revisionState, f1.d1_2 redoAvailableState, LockedCallRunner structuralGate, String fileName,
            f1.d1_2 sheetsState, f1.d1_2 statusState, f1.d1_2 resultState) {
        super(0, le.j_2.class, "redoAnyEdit", "XlsxViewer$XlsxWorkbookContent$lambda$247$redoAnyEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    f1.d1_2 status = this.statusState;
                    f1.d1_2 result = this.resultState;
                    // These arguments follow the undo order, matching the first constructor. Keep
                    // this list in step with the helper's parameters, because a swap between
                    // same-typed states would not be caught.
                    SheetEditUtils.commitPendingEdits(this.journal, this.history, this.workbookRef, this.context, this.editState, this.sheetState, this.cellValues, this.cellStyles, this.sheetIndexState, this.dirtyState, this.scope, this.busyState, this.onMessage, this.onChanged, this.readOnly, this.sourceFile, this.tempFile, this.undoAvailableState, this.redoAvailableState, this.sheetsState, this.revisionState, this.structuralGate, this.fileName, status, result);
                    return ud.o_2.a;
                }
            default:
                {
                    f1.d1_2 status = this.statusState;
                    f1.d1_2 result = this.resultState;
                    // The redo order differs from the undo call above: the cell maps come before
                    // sheetIndexState and editState.
                    SheetEditUtils.dispatchPendingChange(this.journal, this.history, this.workbookRef, this.context, this.cellValues, this.cellStyles, this.sheetIndexState, this.editState, this.scope, this.sheetState, this.onMessage, this.onChanged, this.dirtyState, this.readOnly, this.sourceFile, this.tempFile, this.busyState, this.undoAvailableState, this.revisionState, this.redoAvailableState, this.structuralGate, this.fileName, this.sheetsState, status, result);
                    return ud.o_2.a;
                }
        }
    }
}
