/*
 * Holds the state of BitmapUtilsKt.prepareImage while it is suspended, so the function can be
 * resumed later. The reference fields keep the Compose states, snapshot lists, mutexes and helper
 * objects that prepareImage needs after a suspension point. I$0 and I$1 hold its int values.
 * stateLabel records which point to continue from, and pendingResult carries the value delivered
 * on resumption. The only behaviour is invokeSuspend, which re-enters prepareImage with this
 * object as its continuation.
 */
package app.viewer4;

import android.content.Context;

/**
 * Suspension state of BitmapUtilsKt.prepareImage.
 */
public final class EditorScreenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BitmapRefCounter viewModel;
    public Context context;
    public androidx.compose.runtime.snapshots.SnapshotStateList focusRequester;
    public androidx.compose.runtime.MutableState isLoading;
    public androidx.compose.runtime.snapshots.SnapshotStateList listState;
    public androidx.compose.runtime.snapshots.SnapshotStateList pagerState;
    public androidx.compose.runtime.snapshots.SnapshotStateList scrollState;
    public androidx.compose.runtime.snapshots.SnapshotStateList sheetState;
    public StrokeGroups coroutineScope;
    public androidx.compose.runtime.MutableState hasChanges;
    public androidx.compose.runtime.MutableState showDialog;
    public androidx.compose.runtime.State textFieldValue;
    public androidx.compose.runtime.MutableState showGrid;
    public androidx.compose.runtime.MutableState showThumbnails;
    public androidx.compose.runtime.MutableState undoAvailable;
    public kotlinx.coroutines.sync.Mutex onSave;
    public kotlinx.coroutines.sync.Mutex onDiscard;
    public androidx.compose.runtime.MutableIntState documentState;
    public androidx.compose.runtime.MutableState selectedTool;
    public androidx.compose.runtime.MutableState errorShown;
    public androidx.compose.runtime.MutableState selectedPage;
    public androidx.compose.runtime.MutableState exportPending;
    public androidx.compose.runtime.MutableState shareRequested;
    public androidx.compose.runtime.MutableFloatState pageSelection;
    public androidx.compose.runtime.MutableFloatState annotationIndex;
    public androidx.compose.runtime.MutableState zoom;
    public androidx.compose.runtime.MutableState rotation;
    public androidx.compose.runtime.MutableState brightnessState;
    public androidx.compose.runtime.MutableState contrastState;
    public androidx.compose.runtime.MutableState warmthState;
    public androidx.compose.runtime.MutableState tintState;
    public androidx.compose.runtime.MutableState highlightsState;
    public androidx.compose.runtime.MutableState sharpenState;
    /**
     * These two ints hold integer values that prepareImage must keep across a suspension; what
     * each one means is decided by prepareImage.
     */
    public int I$0;
    public int I$1;
    /**
     * The low bits tell prepareImage where to resume, and the sign bit is set by invokeSuspend
     * when control comes back in.
     */
    public int stateLabel;
    /**
     * Receives whatever the awaited operation produced, or its failure, so prepareImage can read
     * it after resuming.
     */
    public Object pendingResult;

    public EditorScreenContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry because prepareImage reads it from this object
        // rather than from a parameter.
        this.pendingResult = result;
        // Setting Integer.MIN_VALUE marks the continuation as being resumed while leaving the low
        // resume-point bits intact; for example, label 2 becomes 0x80000002.
        this.stateLabel |= Integer.MIN_VALUE;
        // Only the final continuation argument carries information here: passing this lets
        // prepareImage continue from stateLabel with the values saved in the fields, and its
        // return value goes straight back to the coroutine machinery.
        return BitmapUtilsKt.prepareImage(null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, this);
    }
}
