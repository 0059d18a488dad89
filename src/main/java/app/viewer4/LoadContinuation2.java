/*
 * Holds the state of one suspended run of EditSessionKt.persistPendingEdits. Each field keeps a
 * local or argument that must survive a suspension, and resumeLabel records where to continue.
 * When the awaited work completes, invokeSuspend stores the outcome and re-enters the same
 * function with this object as its continuation.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;

import app.document3.DocumentSession;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/** Saved locals and resume state of {@link EditSessionKt#persistPendingEdits}. */
public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WorkbookFormat workbookFormat;
    public androidx.compose.runtime.MutableState pageSelection;
    public LinkedHashMap pendingLabels;
    public LinkedHashMap pendingResults;
    /**
     * The value or failure the coroutine resumed with, kept here for persistPendingEdits to take
     * up when it re-enters.
     */
    public Object suspendResult;
    /**
     * Index of the suspension point; invokeSuspend sets its sign bit before each re-entry.
     */
    public int resumeLabel;
    public SnapshotStateMap cacheState;
    public SnapshotStateMap pagerState;
    public DocumentSource fileCache;
    public Function0 onLoaded;
    public Function1 onFailed;
    public File tempFile;
    public MutableState isLoading;
    public MutableState errorState;
    public ViewerIntent documentRepo;
    public Context appContext;
    public File outputFile;
    public SizeLimitedBuffer pdfOptions;
    public DocumentSession renderer;
    public Function1 onProgress;
    public androidx.compose.runtime.MutableState zoomState;
    public androidx.compose.runtime.MutableState dialogState;

    public LoadContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // High bit marks this call as a resumption.
        this.resumeLabel |= 0x80000000;
        // Every parameter except the continuation is null, so on this path the function has to
        // take its state from this object's fields.
        return EditSessionKt.persistPendingEdits(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
