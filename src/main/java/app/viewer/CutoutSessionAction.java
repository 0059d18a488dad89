/*
 * Starts an automatic cutout for the current image editing session. invoke reads the BitmapSlot in
 * $session and returns with no effect unless the slot has a pending CutoutEngine, is not yet ready
 * and not released, its stillCheck answers true, and the shared $busy flag is false. It then asks
 * BitmapCacheKt.canFitBitmaps whether the undo history, the redo history and the new result fit in
 * memory; if they do not, it shows a long toast and stops. Otherwise it marks the slot ready and
 * the session busy, builds a PreviewJob from the captured state, and stores in the slot's job
 * field the value that BuildersKt.w returns.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.R;
import app.document2.CutoutEngine;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import kotlin.jvm.functions.Function0;
import geom.FunctionReferenceImpl;
import geom2.Unit;
import model2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extends FunctionReferenceImpl so the object acts as a zero-argument reference to
 * applyAutomaticCutout; the captured values take the place of that function's parameters.
 */
public final class CutoutSessionAction extends FunctionReferenceImpl implements Function0 {

    public final CoroutineScope $scope;
    /**
     * Holds the active BitmapSlot, or null when no session exists; invoke reads it once at the
     * start.
     */
    public final MutableState $session;
    /**
     * Shared Boolean flag: invoke refuses to start while it is true and sets it to true before
     * handing the work on.
     */
    public final MutableState $busy;

    public CutoutSessionAction(Context context, CoroutineScope scope, MutableState session, MutableState busy, long sourceId, SnapshotStateList undoStack, SnapshotStateList redoStack, MutableState textless, MutableState textOverlayDisabled, MutableState textOverlayPending, MutableState textOverlayError, MutableState textOverlayApplied, MutableState textOverlayRestore, MutableState eraserActive, MutableState resourcesState, Mutex stepMutex, AtomicInteger counter, MutableState cacheToken, File cacheFile, ViewerIntent sessionOwner, ImageAutomaticCutoutHooks sessionHandler, Mutex cleaningMutex, Mutex autoCutoutMutex, ImageBitmapLeases viewerDispatch, ImageHistoryOrder scopeState, SnapshotStateList listState, WeakHashMap cacheMap, MutableState bitmapCache, MutableState statusToken, MutableState runningOp, MutableState partial) {
        // Passes arity 0, the owner class, the function name and its JVM signature; the signature
        // lists 31 parameter types that match this constructor's parameters position for position.
        super(0, le.j_2.class, "applyAutomaticCutout", "ImageEditorSession$applyAutomaticCutout(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;JLandroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Ljava/util/concurrent/atomic/AtomicInteger;Landroidx/compose/runtime/MutableState;Ljava/io/File;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageAutomaticCutoutHooks;Lkotlinx/coroutines/sync/Mutex;Lkotlinx/coroutines/sync/Mutex;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/util/WeakHashMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$context = context;
        this.$scope = scope;
        this.$session = session;
        this.$busy = busy;
        this.$sourceId = sourceId;
        this.$undoStack = undoStack;
        this.$redoStack = redoStack;
        this.$textless = textless;
        this.$textOverlayDisabled = textOverlayDisabled;
        this.$textOverlayPending = textOverlayPending;
        this.$textOverlayError = textOverlayError;
        this.$textOverlayApplied = textOverlayApplied;
        this.$textOverlayRestore = textOverlayRestore;
        this.$eraserActive = eraserActive;
        this.$resourcesState = resourcesState;
        this.$stepMutex = stepMutex;
        this.$counter = counter;
        this.$cacheToken = cacheToken;
        this.$cacheFile = cacheFile;
        this.$sessionOwner = sessionOwner;
        this.$sessionHandler = sessionHandler;
        this.$cleaningMutex = cleaningMutex;
        this.$autoCutoutMutex = autoCutoutMutex;
        this.$viewerDispatch = viewerDispatch;
        this.$scopeState = scopeState;
        this.$listState = listState;
        this.$cacheMap = cacheMap;
        this.$bitmapCache = bitmapCache;
        this.$statusToken = statusToken;
        this.$runningOp = runningOp;
        this.$partial = partial;
    }

    public final Context $context;
    /**
     * Identifier of the source image; here it is passed only to the memory check.
     */
    public final long $sourceId;
    public final SnapshotStateList $undoStack;
    public final SnapshotStateList $redoStack;
    public final MutableState $textless;
    public final MutableState $textOverlayDisabled;
    public final MutableState $textOverlayPending;
    public final MutableState $textOverlayError;
    public final MutableState $textOverlayApplied;
    public final MutableState $textOverlayRestore;
    public final MutableState $eraserActive;
    /**
     * Holds the Resources used to look up the refusal message when the toast is built.
     */
    public final MutableState $resourcesState;
    public final Mutex $stepMutex;
    public final AtomicInteger $counter;
    public final MutableState $cacheToken;
    public final File $cacheFile;
    public final ViewerIntent $sessionOwner;
    public final ImageAutomaticCutoutHooks $sessionHandler;
    public final Mutex $cleaningMutex;
    public final Mutex $autoCutoutMutex;
    public final ImageBitmapLeases $viewerDispatch;
    public final ImageHistoryOrder $scopeState;
    public final SnapshotStateList $listState;
    public final WeakHashMap $cacheMap;
    public final MutableState $bitmapCache;
    public final MutableState $statusToken;
    public final MutableState $runningOp;
    public final MutableState $partial;

    @Override
    public final Object invoke() {
        // The checks below all read this local slot, not $session.
        BitmapSlot bitmapSlot = (BitmapSlot) this.$session.getValue();
        if (bitmapSlot == null) {
            return Unit.a;
        }
        androidx.compose.runtime.MutableFloatState readyState = bitmapSlot.readyState;
        CutoutEngine engine = bitmapSlot.pendingResult;
        // Each of these conditions ends the call with no change: no engine, readyState already
        // true, $busy true, the slot's released flag set, or stillCheck answering false. The
        // conditions are evaluated in this order, so stillCheck runs only when every earlier check
        // passes.
        if (engine == null || ((Boolean) readyState.getValue()).booleanValue() || ((Boolean) this.$busy.getValue()).booleanValue() || bitmapSlot.released.get() || !((Boolean) bitmapSlot.stillCheck.invoke()).booleanValue()) {
            return Unit.a;
        }
        // The memory check runs before any state is changed, so a refusal leaves readyState and
        // $busy as they were.
        if (!BitmapCacheKt.canFitBitmaps(this.$sourceId, this.$undoStack, this.$redoStack, this.$textless, this.$textOverlayDisabled, this.$textOverlayPending, this.$textOverlayError, this.$textOverlayApplied, this.$textOverlayRestore, this.$eraserActive, this.$session, bitmapSlot.original, engine)) {
            String string = InputUtilsKt.getStringChecked((Resources) this.$resourcesState.getValue(), R.string.cutout_memory_refusal, "getString(...)", this.$context, "context");
            // Replace a toast that is still showing
            Reference reference = ToastHelper.currentToast;
            // ToastHelper.currentToast holds the previous toast weakly; if that toast has been
            // collected, get returns null and nothing is cancelled.
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 1 is Toast.LENGTH_LONG, and the toast uses the application context instead
            // of $context itself. The new toast is recorded before show so that the next refusal
            // can cancel it.
            Toast toastMakeText = Toast.makeText(this.$context.getApplicationContext(), string, 1);
            ToastHelper.currentToast = new WeakReference<>(toastMakeText);
            toastMakeText.show();
            return Unit.a;
        }
        CacheDefaults cacheDefaults = CacheDefaults.INSTANCE;
        // With no handle available, the method returns without showing anything and without
        // setting readyState or $busy.
        ScopeHandle scopeHandle = CacheDefaults.currentHandle();
        if (scopeHandle != null) {
            // Both flags are set before the job is created, so a second invoke made while the work
            // is pending stops at the earlier guard.
            readyState.setValue(Boolean.TRUE);
            this.$busy.setValue(Boolean.TRUE);
            // PreviewJob receives the captured state, the handle and the engine; the trailing null
            // and the 1 passed to BuildersKt.w are passed unchanged.
            bitmapSlot.job = BuildersKt.w(this.$scope, null, CoroutineStart.UNDISPATCHED, new PreviewJob(this.$stepMutex, bitmapSlot, this.$context, scopeHandle, this.$counter, this.$session, this.$cacheToken, this.$textless, this.$cacheFile, this.$sessionOwner, engine, this.$sessionHandler, this.$cleaningMutex, this.$busy, this.$autoCutoutMutex, this.$viewerDispatch, this.$undoStack, this.$scopeState, this.$listState, this.$redoStack, this.$cacheMap, this.$resourcesState, this.$bitmapCache, this.$textOverlayDisabled, this.$textOverlayPending, this.$statusToken, this.$runningOp, this.$partial, this.$scope, null), 1);
        }
        return Unit.a;
    }
}
