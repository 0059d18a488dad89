/*
 * A no-argument action that works only while isRunning holds false. It then calls
 * BitmapCacheKt.pushCutoutHistory with the editor, four page lists and most of the captured
 * states, and afterwards sets resultState to null and pendingFlag to false. When isRunning holds
 * true, the call returns at once and writes nothing. Its effects show only through the Compose
 * state objects captured at construction.
 */
package app.viewer;

public final class ResetEditorAction implements kotlin.jvm.functions.Function0 {
    /**
     * Must hold a Boolean; the unboxing in invoke throws NullPointerException if it holds null.
     */
    public final androidx.compose.runtime.MutableState isRunning;
    /**
     * The first argument to pushCutoutHistory; invoke reads it nowhere else.
     */
    public final ItemGrouper editor;
    /**
     * The four page lists go to pushCutoutHistory in declaration order: source, pending, output,
     * archive.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList sourcePages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingPages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList outputPages;
    public final androidx.compose.runtime.snapshots.SnapshotStateList archivePages;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * A float state, passed on without being read here; it and offsetIndex are the two float
     * states, placed seventh and eleventh in the call.
     */
    public final androidx.compose.runtime.MutableFloatState cursorIndex;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState draftState;
    /**
     * The only int state, passed tenth in the call.
     */
    public final androidx.compose.runtime.MutableIntState sizeState;
    public final androidx.compose.runtime.MutableFloatState offsetIndex;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final androidx.compose.runtime.MutableState dirtyState;
    /**
     * Passed into pushCutoutHistory and set to null right after it returns, so whatever that call
     * leaves here does not outlast the action.
     */
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Apart from the editor, the only captured object that is not a Compose state or list; it is
     * forwarded seventeenth.
     */
    public final BitmapRefCounter refCounter;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState cancelRequested;
    /**
     * Written only by invoke, and only on the path where isRunning was false.
     */
    public final androidx.compose.runtime.MutableState pendingFlag;

    /**
     * Stores each argument in the field of the same name; none is checked or copied.
     */
    public ResetEditorAction(androidx.compose.runtime.MutableState isRunning, ItemGrouper editor, androidx.compose.runtime.snapshots.SnapshotStateList sourcePages, androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, androidx.compose.runtime.snapshots.SnapshotStateList outputPages, androidx.compose.runtime.snapshots.SnapshotStateList archivePages, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableFloatState cursorIndex, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableIntState sizeState, androidx.compose.runtime.MutableFloatState offsetIndex, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState anchorState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, BitmapRefCounter refCounter, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState cancelRequested, androidx.compose.runtime.MutableState pendingFlag) {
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
        // isRunning is read once at the start; if it changes during pushCutoutHistory, this invoke
        // still makes both writes after the call.
        if (!((Boolean) this.isRunning.getValue()).booleanValue()) {
            // The locals are references to the same state objects; they take no snapshot of their
            // contents.
            ItemGrouper editor = this.editor;
            androidx.compose.runtime.snapshots.SnapshotStateList sourcePages = this.sourcePages;
            androidx.compose.runtime.snapshots.SnapshotStateList pendingPages = this.pendingPages;
            androidx.compose.runtime.snapshots.SnapshotStateList outputPages = this.outputPages;
            androidx.compose.runtime.snapshots.SnapshotStateList archivePages = this.archivePages;
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            androidx.compose.runtime.MutableFloatState cursorIndex = this.cursorIndex;
            androidx.compose.runtime.MutableState historyState = this.historyState;
            androidx.compose.runtime.MutableState draftState = this.draftState;
            androidx.compose.runtime.MutableIntState sizeState = this.sizeState;
            androidx.compose.runtime.MutableFloatState offsetIndex = this.offsetIndex;
            androidx.compose.runtime.MutableState scrollState = this.scrollState;
            androidx.compose.runtime.MutableState anchorState = this.anchorState;
            androidx.compose.runtime.MutableState dirtyState = this.dirtyState;
            androidx.compose.runtime.MutableState resultState = this.resultState;
            androidx.compose.runtime.MutableState errorState = this.errorState;
            BitmapRefCounter refCounter = this.refCounter;
            androidx.compose.runtime.MutableState busyState = this.busyState;
            androidx.compose.runtime.MutableState progressState = this.progressState;
            androidx.compose.runtime.MutableState cancelRequested = this.cancelRequested;
            // The argument order must match BitmapCacheKt.pushCutoutHistory. Most arguments share
            // the types androidx.compose.runtime.MutableState and androidx.compose.runtime.snapshots.SnapshotStateList, so a swap still compiles. pendingFlag is the only
            // captured state not passed in. The trailing argument is always false here.
            BitmapCacheKt.pushCutoutHistory(editor, sourcePages, pendingPages, outputPages, archivePages, selectionState, cursorIndex, historyState, draftState, sizeState, offsetIndex, scrollState, anchorState, dirtyState, resultState, errorState, refCounter, busyState, progressState, cancelRequested, false);
            resultState.setValue(null);
            // Boolean.FALSE is the shared boxed constant, so the state holds the same object each
            // time it is reset.
            this.pendingFlag.setValue(Boolean.FALSE);
        }
        // Returns the same value on both paths, so a caller cannot tell whether the reset ran.
        return ud.o_2.a;
    }
}
