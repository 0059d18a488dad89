/*
 * Runs one of several unrelated jobs, chosen by kind, using three untyped slots that each branch
 * casts to the types it needs. Kind 0 installs a bundled OCR model from the app's assets, then
 * either reports success through a callback or records an Other install failure. The other kinds
 * start a floating text toolbar, sync a surface redraw, refresh sheet numbering, write a cell,
 * release an audio track, format a string resource into Compose state, or drop an archive entry
 * handoff from a durable cache. The caller must fill first, second and third as its kind expects,
 * because a mismatch only shows up as a ClassCastException when run executes.
 */
package app.ocr;

import app.layout.CacheDirs;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.capture.AndroidCompat;

import app.core.ImageRequest;

import app.document.util.StatusCallback;

import app.model.RansCoder;

import app.render.EventDispatcher;

import app.ripple.RippleAction;

import app.texttoolbar.SignalChannel;
import app.texttoolbar.TextToolbarState;
import app.texttoolbar.ToolbarCallback;
import app.texttoolbar.ToolbarMenuPopulator;

import app.util.Intrinsics;

import app.util3.BatchActions;

import app.surface.Cell;

import com.cynevex.universalfileopener.R;

import collect.BiffVersion;
import collect.ImmutableCollection;
import collect.RegularImmutableList;

import app.document3.ArchiveEntryHandoffKey;
import app.document3.CacheState;
import app.document3.DurableCache;
import app.document3.FileHandle;
import codec.HandoffRegistry;
import app.document3.PendingArchiveEntryHandoff;

import docx.Closeables;

import app.transaction.TransactionFactory;

import app.segment.SegmentIndex;
import app.segment.SegmentType;

import app.numbering.NumberingContext;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

import app.playback.BiffException;
import app.playback.DocumentHandle;
import app.playback.SegmentSource;

import app.sheet.SheetContext;

import app.audio.AudioPool;

import app.expression.Expression;

import kotlin.text.Regex;

import app.splitcompat.SplitCompatState;

import kotlin.Result.Failure;

import app.kotlin.result.ResultUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Kinds 0 to 6 have their own branch; any other value runs the archive handoff branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes kind 6. The label state receives the formatted text, the resources state supplies the
     * string, and pages fills the format argument.
     */
    public TaskRunnable(MutableState label, State resources, String pages) {
        this.kind = 6;
        this.second = pages;
        this.first = resources;
        this.third = label;
    }

    /**
     * Each argument goes into the slot matching its position, so the order must match what the
     * branch for kind i casts.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                String code = (String) this.second;
                StatusCallback statusCallback = (StatusCallback) this.third;
                DicomDataset models = DicomDataset.INSTANCE;
                // An unknown model code gives null and skips straight to recording an Other
                // failure below.
                ModelInfo modelInfo = (ModelInfo) DicomDataset.getModels(context).get(code);
                if (modelInfo != null) {
                    Object result;
                    try {
                        // Assets are read through a fresh context for the app's own package.
                        Context packageContext = context.createPackageContext(context.getPackageName(), 0);
                        try {
                            SplitCompatState.refresh(packageContext, false);
                        } catch (Throwable th) {
                            // A failed refresh is recorded and discarded, so the install still
                            // goes ahead.
                            ResultUtils.createFailure(th);
                        }
                        // The asset path is the tessdata folder plus the model's file name, so
                        // "x.bin" opens "tessdata/x.bin".
                        InputStream open = packageContext.getAssets().open("tessdata/".concat(modelInfo.fileName));
                        boolean installed;
                        try {
                            installed = DicomDataset.installModel(DicomDataset.modelDir(context, code), modelInfo, new RequestPhase(open, 1));
                        } catch (Throwable th) {
                            // The stream is closed with the pending throwable before it is
                            // rethrown, so an install error is not lost behind a close error.
                            Closeables.closeFinally(open, th);
                            throw th;
                        }
                        Closeables.closeFinally(open, null);
                        result = installed;
                    } catch (Throwable th) {
                        // Any throwable, whether from creating the context, opening the asset or
                        // installing, becomes a Failure result instead of escaping run.
                        result = ResultUtils.createFailure(th);
                    }
                    // A Failure counts as false, so an exception and an install that returns false
                    // both end in the same Other failure status.
                    boolean booleanValue = ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)).booleanValue();
                    if (booleanValue) {
                        // On success, the stored status for the code is cleared and the prefixed
                        // name, "abc" giving "ocr_abc", is reported back. Both paths in the try
                        // return, so the failure status below is never written after a success.
                        DicomDataset.clearModel(code);
                        try {
                            Intrinsics.checkNotNullParameter(code, "code");
                            statusCallback.onResult(ResultUtils.listOf("ocr_".concat(code)));
                            return;
                        } catch (Throwable th) {
                            // An exception from the callback is recorded and dropped, so the
                            // install still counts as a success.
                            ResultUtils.createFailure(th);
                            return;
                        }
                    }
                }
                // Reached when the model is unknown or the install did not succeed.
                DicomDataset.putStatus(code, new InstallFailed(InstallFailure.Other));
                return;
            case 1:
                TextToolbarState textToolbarState = (TextToolbarState) this.first;
                ToolbarMenuPopulator toolbarMenuPopulator = (ToolbarMenuPopulator) this.second;
                SignalChannel signalChannel = (SignalChannel) this.third;
                // Type 1 requests a floating action mode for the toolbar menu.
                ActionMode startActionMode = textToolbarState.view.startActionMode(new ToolbarCallback(toolbarMenuPopulator), 1);
                Intrinsics.areEqual(textToolbarState.actionMode, startActionMode);
                if (startActionMode == null) {
                    // When the view refuses to start the action mode, the channel is closed so
                    // that anything waiting on it is released.
                    signalChannel.close();
                }
                return;
            case 2:
                CacheDirs cacheDirs = (CacheDirs) this.first;
                SurfaceView surfaceView = (SurfaceView) this.second;
                RippleAction rippleAction = (RippleAction) this.third;
                // Acts as a null check: a null target throws here before any surface work starts.
                cacheDirs.getClass();
                AttachedSurfaceControl rootSurfaceControl = AndroidCompat.getRootSurfaceControl(surfaceView);
                // With no root surface control, nothing is synced and the ripple action does not
                // run.
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup createSyncGroup = Cell.createSyncGroup();
                    // The new sync group is kept on the target so that later code can reach it.
                    cacheDirs.target = createSyncGroup;
                    BatchActions.register(Cell.registerSyncGroup(createSyncGroup, rootSurfaceControl, new ImageRequest()));
                    // The action runs after the group is registered, so its drawing falls inside
                    // the sync; the transaction is then applied on the next draw.
                    rippleAction.run();
                    AndroidCompat.applyTransactionOnDraw(rootSurfaceControl, TransactionFactory.create());
                    return;
                }
                return;
            case 3:
                DocumentHandle documentHandle = (DocumentHandle) this.first;
                BiffVersion biffVersion = (BiffVersion) this.second;
                Expression expression = (Expression) this.third;
                SheetContext sheetContext = documentHandle.sheet;
                RegularImmutableList cells = biffVersion.getCells();
                NumberingContext numberingContext = sheetContext.numbering;
                SegmentIndex segmentIndex = sheetContext.segments;
                segmentIndex.getClass();
                numberingContext.getClass();
                // The numbering context takes its own copy of the current cells.
                numberingContext.cells = ImmutableCollection.copyOf(cells);
                // The first and last expressions are only updated when there are cells, so an
                // empty list leaves the previous ones in place.
                if (!cells.isEmpty()) {
                    numberingContext.first = (Expression) cells.get(0);
                    expression.getClass();
                    numberingContext.last = expression;
                }
                // The root is built once, from the cells, first expression and segment type, and
                // is reused on later runs.
                if (((Expression) numberingContext.root) == null) {
                    numberingContext.root = NumberingContext.create(segmentIndex, (ImmutableCollection) numberingContext.cells, (Expression) numberingContext.first, (SegmentType) numberingContext.segmentType);
                }
                // Segments are refreshed on every run, even when the root already existed.
                numberingContext.setSegments(((SegmentSource) segmentIndex).getSegmentList());
                return;
            case 4:
                BiffException biffException = (BiffException) this.first;
                Pair pair = (Pair) this.second;
                RansCoder ransCoder = (RansCoder) this.third;
                // The pair's integer and expression are written together with the coder.
                biffException.book.writer.write((Integer) pair.first, (Expression) pair.second, ransCoder);
                return;
            case 5:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                EventDispatcher eventDispatcher = (EventDispatcher) this.third;
                try {
                    // The track is flushed before it is released, and the cleanup below runs even
                    // if either call throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting to a handler whose looper thread has died would not deliver, so the
                    // event is only sent while that thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new RippleAction(21, eventDispatcher));
                    }
                    synchronized (AudioPool.lock) {
                        // The lock guards the shared count. The release that brings it to zero
                        // shuts the executor down and clears it, so a later user must create a new
                        // one.
                        if (--AudioPool.pendingCount == 0) {
                            ExecutorService executorService = AudioPool.executor;
                            Intrinsics.checkNotNull(executorService);
                            executorService.shutdown();
                            AudioPool.executor = null;
                        }
                    }
                }
                return;
            case 6:
                Object[] formatArgs = {(String) this.second};
                State state = (State) this.first;
                MutableState mutableState = (MutableState) this.third;
                // The pages string fills the resource's format argument, and the result replaces
                // the state's value.
                String string = ((Resources) state.getValue()).getString(R.string.pdf_redaction_raster_pages, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mutableState.setValue(string);
                return;
            default:
                DurableCache durableCache = (DurableCache) this.first;
                ArchiveEntryHandoffKey archiveEntryHandoffKey = (ArchiveEntryHandoffKey) this.second;
                PendingArchiveEntryHandoff pendingArchiveEntryHandoff = (PendingArchiveEntryHandoff) this.third;
                Regex regex = DurableCache.HASH_PATTERN;
                CacheState cacheState = durableCache.state;
                String handoffId = pendingArchiveEntryHandoff.id;
                try {
                    FileHandle fileHandle;
                    // The handoff is removed while the cache lock is held, but its file handle is
                    // closed after the lock is released.
                    synchronized (cacheState.lock) {
                        fileHandle = HandoffRegistry.removeHandoff(cacheState, archiveEntryHandoffKey, handoffId);
                    }
                    if (fileHandle != null) {
                        fileHandle.close();
                    }
                } catch (Throwable th) {
                    // Failures while removing or closing are recorded and dropped, so this job
                    // never throws.
                    ResultUtils.createFailure(th);
                }
                return;
        }
    }
}
