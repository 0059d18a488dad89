package app.viewer;

/**
 * Action that pushes cutout history using the captured editor and page states, then clears the
 * result and the pending flag. While isRunning is true it does nothing at all.
 */
public final class ResetEditorAction implements kotlin.jvm.functions.Function0 {
    public final f1.d1_2 isRunning;
    public final ItemGrouper editor;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourcePages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingPages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList outputPages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList archivePages;
    public final f1.d1_2 selectionState;
    public final androidx.compose.runtime.MutableFloatState cursorIndex;
    public final f1.d1_2 historyState;
    public final f1.d1_2 draftState;
    public final androidx.compose.runtime.MutableIntState sizeState;
    public final androidx.compose.runtime.MutableFloatState offsetIndex;
    public final f1.d1_2 scrollState;
    public final f1.d1_2 anchorState;
    public final f1.d1_2 dirtyState;
    public final f1.d1_2 resultState;
    public final f1.d1_2 errorState;
    public final BitmapRefCounter refCounter;
    public final f1.d1_2 busyState;
    public final f1.d1_2 progressState;
    public final f1.d1_2 cancelRequested;
    public final f1.d1_2 pendingFlag;

    public ResetEditorAction(f1.d1_2 isRunning, ItemGrouper editor, androidx.compose.runtime.snapshots.SnapshotStateList sourcePages, androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, androidx.compose.runtime.snapshots.SnapshotStateList outputPages, androidx.compose.runtime.snapshots.SnapshotStateList archivePages, f1.d1_2 selectionState, androidx.compose.runtime.MutableFloatState cursorIndex, f1.d1_2 historyState, f1.d1_2 draftState, androidx.compose.runtime.MutableIntState sizeState, androidx.compose.runtime.MutableFloatState offsetIndex, f1.d1_2 scrollState, f1.d1_2 anchorState, f1.d1_2 dirtyState, f1.d1_2 resultState, f1.d1_2 errorState, BitmapRefCounter refCounter, f1.d1_2 busyState, f1.d1_2 progressState, f1.d1_2 cancelRequested, f1.d1_2 pendingFlag) {
        this.isRunning = isRunning;
        this.editor = editor;
        this.sourcePages = sourcePages;
        this.pendingPages = pendingPages;
        this.outputPages = outputPages;
        this.archivePages = archivePages;
        this.selectionState = selectionState;
        this.cursorIndex = cursorIndex;
        this.historyState = historyState;
        this.draftState = draftState;
        this.sizeState = sizeState;
        this.offsetIndex = offsetIndex;
        this.scrollState = scrollState;
        this.anchorState = anchorState;
        this.dirtyState = dirtyState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.refCounter = refCounter;
        this.busyState = busyState;
        this.progressState = progressState;
        this.cancelRequested = cancelRequested;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object invoke() {
        // A call made while running is dropped, not queued. A null in isRunning would throw
        // NullPointerException on unboxing.
        if (!((Boolean) this.isRunning.getValue()).booleanValue()) {
            ItemGrouper editor = this.editor;
            androidx.compose.runtime.snapshots.SnapshotStateList sourcePages = this.sourcePages;
            androidx.compose.runtime.snapshots.SnapshotStateList pendingPages = this.pendingPages;
            androidx.compose.runtime.snapshots.SnapshotStateList outputPages = this.outputPages;
            androidx.compose.runtime.snapshots.SnapshotStateList archivePages = this.archivePages;
            f1.d1_2 selectionState = this.selectionState;
            androidx.compose.runtime.MutableFloatState cursorIndex = this.cursorIndex;
            f1.d1_2 historyState = this.historyState;
            f1.d1_2 draftState = this.draftState;
            androidx.compose.runtime.MutableIntState sizeState = this.sizeState;
            androidx.compose.runtime.MutableFloatState offsetIndex = this.offsetIndex;
            f1.d1_2 scrollState = this.scrollState;
            f1.d1_2 anchorState = this.anchorState;
            f1.d1_2 dirtyState = this.dirtyState;
            f1.d1_2 resultState = this.resultState;
            f1.d1_2 errorState = this.errorState;
            BitmapRefCounter refCounter = this.refCounter;
            f1.d1_2 busyState = this.busyState;
            f1.d1_2 progressState = this.progressState;
            f1.d1_2 cancelRequested = this.cancelRequested;
            // The argument order must match BitmapCacheKt.pushCutoutHistory. Most arguments share
            // the types f1.d1_2 and androidx.compose.runtime.snapshots.SnapshotStateList, so a swap still compiles. pendingFlag is the only
            // captured state not passed in. The trailing argument is always false here.
            BitmapCacheKt.pushCutoutHistory(editor, sourcePages, pendingPages, outputPages, archivePages, selectionState, cursorIndex, historyState, draftState, sizeState, offsetIndex, scrollState, anchorState, dirtyState, resultState, errorState, refCounter, busyState, progressState, cancelRequested, false);
            // Runs after the push. Whatever the push left in resultState is replaced with null,
            // while during the push the previous result is still visible.
            resultState.setValue(null);
            // Set last, once history and result have been updated.
            this.pendingFlag.setValue(Boolean.FALSE);
        }
        return ud.o_2.a;
    }
}
