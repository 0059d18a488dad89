package app.viewer4;

import android.content.Context;

/**
 * Suspension state of BitmapUtilsKt.prepareImage.
 */
public final class EditorScreenContinuation extends rd.ContinuationImpl {
    /**
     * These fields carry prepareImage's live values across a suspension, and I$0 and I$1 carry its
     * ints.
     */
    public BitmapRefCounter viewModel;
    public Context context;
    public t1.r_2 focusRequester;
    public app.compose.runtime.MutableState isLoading;
    public t1.r_2 listState;
    public t1.r_2 pagerState;
    public t1.r_2 scrollState;
    public t1.r_2 sheetState;
    public StrokeGroups coroutineScope;
    public app.compose.runtime.MutableState hasChanges;
    public app.compose.runtime.MutableState showDialog;
    public app.compose.runtime.State textFieldValue;
    public app.compose.runtime.MutableState showGrid;
    public app.compose.runtime.MutableState showThumbnails;
    public app.compose.runtime.MutableState undoAvailable;
    public se.a_2 onSave;
    public se.a_2 onDiscard;
    public f1.n1_2 documentState;
    public app.compose.runtime.MutableState selectedTool;
    public app.compose.runtime.MutableState errorShown;
    public app.compose.runtime.MutableState selectedPage;
    public app.compose.runtime.MutableState exportPending;
    public app.compose.runtime.MutableState shareRequested;
    public f1.m1_2 pageSelection;
    public f1.m1_2 annotationIndex;
    public app.compose.runtime.MutableState zoom;
    public app.compose.runtime.MutableState rotation;
    public app.compose.runtime.MutableState brightnessState;
    public app.compose.runtime.MutableState contrastState;
    public app.compose.runtime.MutableState warmthState;
    public app.compose.runtime.MutableState tintState;
    public app.compose.runtime.MutableState highlightsState;
    public app.compose.runtime.MutableState sharpenState;
    public int I$0;
    public int I$1;
    public int stateLabel;
    public Object pendingResult;

    public EditorScreenContinuation(continuations.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the value or failure this suspension resumes with.
        this.pendingResult = result;
        // The sign bit tells prepareImage to resume at the stored label instead of starting anew;
        // the low bits keep the label.
        this.stateLabel |= Integer.MIN_VALUE;
        // Resuming enters prepareImage with only this continuation, and its locals come back from
        // the fields above.
        return BitmapUtilsKt.prepareImage(null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, this);
    }
}
