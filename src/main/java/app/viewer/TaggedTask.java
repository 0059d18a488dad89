/*
 * Runs one of eight unrelated jobs, chosen by kind, each using three untyped slots cast to the
 * types that job expects. Kinds 0 to 6 format a string resource into a state, open and close a
 * cache entry, install an OCR model from app assets, start a floating toolbar, sync a surface,
 * refresh a media period queue tracker, and forward a load event. Any other kind flushes and
 * releases an audio track. A slot that holds the wrong type for its kind throws ClassCastException
 * when run.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import analytics.AnalyticsCollector;
import audio.AudioSink;
import callbacks.ResultCallback;
import collect.ImmutableItems;
import collect.ItemList;
import collect.ItemListBuilder;
import com.cynevex.universalfileopener.R;
import common.Checks;
import common.CommonUtils;
import document2.CacheEntry;
import document2.CacheKey;
import document2.CacheStore;
import document2.CacheStores;
import document2.EntryCache;
import document2.EntryHandle;
import document2.InputStreamProvider;
import document2.SurfaceSyncer;
import events.LoadEvent;
import geom.Intrinsics;
import kotlin.Result.Failure;
import graphics.Transactions;
import listeners.EmptyCallback;
import ocr.Failed;
import ocr.FailureReason;
import ocr.OcrModel;
import ocr.TessdataManager;
import playback.PlayerHandle;
import playback.TimelinePeriod;
import player.LoadForwarder;
import player.PlayerImpl;
import player.PlayerQueueListener;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shared.SharedState;
import sound.ReleaseListener;
import source.MediaPeriodKey;
import splits.SplitLoader;
import streams.Closeables;
import surface.SyncGroups;
import tasks.TaskRunnable;
import toolbar.FloatingActionModeCallback;
import toolbar.FloatingToolbar;
import toolbar.ToolbarCallback;
import toolbar.ToolbarSession;
import tracking.PeriodQueueTracker;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TaggedTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object payload;
    public final Object target;

    /**
     * Arguments are stored as payload, target, callback, which is not the order in which the
     * fields are declared.
     */
    public TaggedTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
        this.callback = obj3;
    }

    /**
     * Fixes kind 2, the model install: the model code goes in payload and the context goes in
     * target.
     */
    public TaggedTask(Context context, String str, ResultCallback resultCallback) {
        this.kind = 2;
        this.target = context;
        this.payload = str;
        this.callback = resultCallback;
    }

    // Each kind runs a different task on the stored arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The payload string is the only format argument for the resource string.
                Object[] formatArgs = {(String) this.payload};
                // Resources are read from the state when the task runs, so the current value is
                // used, not the one present at construction.
                State resourcesState = (State) this.target;
                MutableState labelState = (MutableState) this.callback;
                String string = ((Resources) resourcesState.getValue()).getString(R.string.pdf_redaction_raster_pages, formatArgs);
                Intrinsics.f(string, "getString(...)");
                labelState.setValue(string);
                return;
            }
            case 1: {
                EntryCache cache = (EntryCache) this.payload;
                CacheKey key = (CacheKey) this.target;
                CacheEntry entry = (CacheEntry) this.callback;
                SharedState shared = EntryCache.SHARED;
                CacheStore store = cache.store;
                String id = entry.id;
                try {
                    EntryHandle handle;
                    // The entry is opened while holding the store's lock, so this does not
                    // interleave with other code synchronized on that lock; the handle is closed
                    // after the lock is released.
                    synchronized (store.lock) {
                        handle = CacheStores.openEntry(store, key, id);
                    }
                    if (handle != null) {
                        handle.close();
                    }
                } catch (Throwable th) {
                    // The failure value is built and dropped, so any error from opening or closing
                    // is swallowed and the task just ends.
                    CommonUtils.createFailure(th);
                }
                return;
            }
            case 2: {
                Context context = (Context) this.target;
                String code = (String) this.payload;
                ResultCallback resultCallback = (ResultCallback) this.callback;
                TessdataManager manager = TessdataManager.INSTANCE;
                // A code with no known model skips straight to the Failed status at the end.
                OcrModel model = (OcrModel) TessdataManager.availableModels(context).get(code);
                if (model != null) {
                    Object result;
                    try {
                        Context packageContext = context.createPackageContext(context.getPackageName(), 0);
                        try {
                            // A failed split install is swallowed and loading still goes on.
                            SplitLoader.install(packageContext, false);
                        } catch (Throwable th) {
                            CommonUtils.createFailure(th);
                        }
                        // For a model whose fileName is x.dat, the asset path is tessdata/x.dat.
                        InputStream stream = packageContext.getAssets().open("tessdata/".concat(model.fileName));
                        boolean copied;
                        try {
                            copied = TessdataManager.copyModel(TessdataManager.targetFile(context, code), model, new InputStreamProvider(stream, 5));
                        } catch (Throwable th) {
                            // Closes the stream, then rethrows the original failure.
                            Closeables.closeFinally(stream, th);
                            throw th;
                        }
                        // The success path closes the stream with no pending failure.
                        Closeables.closeFinally(stream, null);
                        result = copied;
                    } catch (Throwable th) {
                        // Any failure from creating the context, opening the asset, copying or
                        // closing becomes a Failure value here.
                        result = CommonUtils.createFailure(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A Failure counts as false, so only a copy that returned true goes on to
                    // install.
                    if ((Boolean) (result instanceof Failure ? fallback : result)) {
                        TessdataManager.onInstalled(code);
                        try {
                            Intrinsics.g(code, "code");
                            // For code eng, the callback receives the value singletonOf builds
                            // from ocr_eng.
                            resultCallback.onResult(CommonUtils.singletonOf("ocr_".concat(code)));
                            return;
                        } catch (Throwable th) {
                            // If the callback throws, the error is swallowed and the method
                            // returns without setting the Failed status.
                            CommonUtils.createFailure(th);
                            return;
                        }
                    }
                }
                // Reached when the model is unknown, when the copy returned false, or when any
                // step failed.
                TessdataManager.setStatus(code, new Failed(FailureReason.Other));
                return;
            }
            case 3: {
                FloatingToolbar floatingToolbar = (FloatingToolbar) this.payload;
                ToolbarCallback toolbarCallback = (ToolbarCallback) this.target;
                ToolbarSession session = (ToolbarSession) this.callback;
                // The second argument, 1, is ActionMode.TYPE_FLOATING.
                ActionMode mode = floatingToolbar.view.startActionMode(new FloatingActionModeCallback(toolbarCallback), 1);
                Intrinsics.c(floatingToolbar.actionMode, mode);
                if (mode == null) {
                    // When the view starts no action mode, the session is closed at once.
                    session.close();
                }
                return;
            }
            case 4: {
                SurfaceSyncer syncer = (SurfaceSyncer) this.payload;
                SurfaceView surfaceView = (SurfaceView) this.target;
                TaskRunnable onSynced = (TaskRunnable) this.callback;
                Objects.requireNonNull(syncer);
                AttachedSurfaceControl control = SurfaceControlApi.rootSurfaceControl(surfaceView);
                // Without a root surface control, nothing is synced and onSynced never runs.
                if (control != null) {
                    SurfaceSyncGroup group = SyncGroups.create();
                    // The new group is stored on the syncer before the control is added, and
                    // checkState fails the task if adding it returns false.
                    syncer.syncGroup = group;
                    Checks.checkState(SyncGroups.add(group, control, new EmptyCallback()));
                    // onSynced runs only after the control is in the group, and the empty
                    // transaction is then applied on the next draw.
                    onSynced.run();
                    SurfaceControlApi.applyTransactionOnDraw(control, Transactions.newTransaction());
                }
                return;
            }
            case 5: {
                PlayerQueueListener queueListener = (PlayerQueueListener) this.payload;
                ItemListBuilder builder = (ItemListBuilder) this.target;
                MediaPeriodKey readingPeriod = (MediaPeriodKey) this.callback;
                AnalyticsCollector analytics = queueListener.analytics;
                // The builder is built once, and the tracker keeps a copy of that list.
                ItemList queue = builder.build();
                PeriodQueueTracker tracker = analytics.queueTracker;
                PlayerHandle player = analytics.player;
                Objects.requireNonNull(player);
                Objects.requireNonNull(tracker);
                tracker.queue = ImmutableItems.copyOf(queue);
                // An empty queue keeps the earlier head and reading ids; otherwise a queue [A, B]
                // gives head A, and reading becomes the period passed in callback.
                if (!queue.isEmpty()) {
                    tracker.headId = (MediaPeriodKey) queue.get(0);
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingId = readingPeriod;
                }
                // The current id is computed only when none is set yet, from the player, the new
                // queue, the head and the stored period.
                if ((MediaPeriodKey) tracker.currentId == null) {
                    tracker.currentId = PeriodQueueTracker.findCurrentId(player, (ImmutableItems) tracker.queue, (MediaPeriodKey) tracker.headId, (TimelinePeriod) tracker.period);
                }
                // The timeline refresh comes last, so it works on the queue and ids set above.
                tracker.updateTimeline(((PlayerImpl) player).currentTimeline());
                return;
            }
            case 6: {
                LoadForwarder forwarder = (LoadForwarder) this.payload;
                Pair pair = (Pair) this.target;
                LoadEvent event = (LoadEvent) this.callback;
                // The pair's first element must be an Integer and its second a MediaPeriodKey;
                // both go to the owner's dispatcher along with the event.
                forwarder.owner.dispatcher.dispatch((Integer) pair.first, (MediaPeriodKey) pair.second, event);
                return;
            }
            default: {
                AudioTrack audioTrack = (AudioTrack) this.payload;
                Handler handler = (Handler) this.target;
                ReleaseListener listener = (ReleaseListener) this.callback;
                // The finally block makes the listener post and the count drop happen even if
                // flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener task is posted only while the handler's looper thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaskRunnable(23, listener));
                    }
                    synchronized (AudioSink.releaseLock) {
                        // The count changes only under releaseLock; the release that brings it to
                        // zero shuts the executor down and leaves the field null.
                        if (--AudioSink.pendingReleaseCount == 0) {
                            ExecutorService executor = AudioSink.releaseExecutor;
                            Objects.requireNonNull(executor);
                            executor.shutdown();
                            AudioSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
        }
    }
}
