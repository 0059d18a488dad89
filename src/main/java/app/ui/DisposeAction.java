/*
 * Runs one of twenty-two cleanup routines against the single target it was given, chosen by the
 * kind code fixed at construction. Each branch casts target to the type that routine expects, so a
 * kind paired with the wrong target fails with ClassCastException when a() runs. Many branches
 * null-check before acting; they release resources, cancel jobs or reset state flags, and several
 * clear the references they released.
 */
package app.ui;

import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;
import android.view.ActionMode;
import android.view.Window;

import java.util.concurrent.atomic.AtomicReference;

import app.dicom.DicomFrameCache;
import app.docx.EditorOverlayState;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ClosableWorkerJob;
import app.viewer4.CloseOnCompletion;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.ViewerFlags;
import app.document3.ArchiveWriter;
import app.document3.Database;
import codec.ReadAloudComplete;
import app.document3.TtsPlayer;

public final class DisposeAction implements f1.c0_2 {
    /**
     * Selects the branch in a(); any value outside 0 to 20 goes to the overlay-removal default.
     */
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                EntryCollector collector = (EntryCollector) this.target;
                collector.dismiss();
                collector.scope.f();
                return;
            case 1:
                ((c0.j0_2) this.target).d = null;
                return;
            case 2:
                c0.z0_2 holder = (c0.z0_2) this.target;
                b6.c_2 pathResolver = holder.c;
                // The resolver's h flag is cleared before the holder drops it, so any other
                // reference to the resolver still sees it switched off.
                if (pathResolver != null) {
                    pathResolver.h = false;
                }
                holder.c = null;
                return;
            case 3:
                ((c0.u0_2) this.target).f = true;
                return;
            case 4:
                ContinuationHolder holder2 = (ContinuationHolder) this.target;
                kotlinx.coroutines.CancellableContinuation continuation = holder2.continuation;
                // A null continuation means nothing is waiting, and the branch returns without
                // doing anything.
                if (continuation != null) {
                    continuation.cancel(null);
                    return;
                }
                return;
            case 5:
                ((d.v_2) this.target).b();
                return;
            case 6:
                s0.u_2 holder3 = (s0.u_2) this.target;
                n0.j_2 entryHolder = holder3.e.a;
                if (entryHolder != null) {
                    // The job is cancelled and its slot nulled only when both the entry holder and
                    // its job exist; holder3.j is cleared in every case.
                    kotlinx.coroutines.Job job = entryHolder.B;
                    if (job != null) {
                        job.cancel(null);
                        entryHolder.B = null;
                    }
                }
                holder3.j = null;
                return;
            case 7:
                ((v0.i1_2) this.target).o();
                return;
            case 8:
                m0.f_2 state = (m0.f_2) this.target;
                t1.x_2 schedulerHandle = state.e;
                // Cancels any pending task, calls a() on the scheduler handle, then finishes an
                // open ActionMode and drops the reference so it is not finished twice.
                c.i0_2 scheduleTask = schedulerHandle.h;
                if (scheduleTask != null) {
                    scheduleTask.b();
                }
                schedulerHandle.a();
                ActionMode actionMode = state.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                state.h = null;
                return;
            case 9:
                EditorOverlayState editorOverlayState = (EditorOverlayState) this.target;
                editorOverlayState.setHovering(false);
                Boolean bool = Boolean.FALSE;
                editorOverlayState.resizing.setValue(bool);
                editorOverlayState.selecting.setValue(bool);
                return;
            case 10:
                o0.b_2 resource = (o0.b_2) ((o0.c_2) this.target).c.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 11:
                Window window = (Window) this.target;
                if (window != null) {
                    // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so after this runs
                    // the screen may turn off again.
                    window.clearFlags(128);
                    return;
                }
                return;
            case 12:
                TtsPlayer ttsPlayer = (TtsPlayer) this.target;
                // Speech is cancelled before the engine is touched; the player is then marked
                // stopped and unpaused, and queuedCount is bumped.
                kotlinx.coroutines.Job speechJob = ttsPlayer.speechJob;
                if (speechJob != null) {
                    speechJob.cancel(null);
                }
                ttsPlayer.speechJob = null;
                ttsPlayer.stopped = true;
                ttsPlayer.paused = false;
                ttsPlayer.queuedCount++;
                // stop and shutdown run inside try, so a Throwable from the engine goes to
                // w7.u_2.H and the state reset below still happens.
                try {
                    TextToSpeech textToSpeech = ttsPlayer.tts;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    TextToSpeech textToSpeech2 = ttsPlayer.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.shutdown();
                    }
                } catch (Throwable th) {
                    w7.u_2.H(th);
                }
                ttsPlayer.tts = null;
                ttsPlayer.initialized = false;
                ttsPlayer.queue = ld.v_2.h;
                ttsPlayer.abandonAudioFocus();
                kotlinx.coroutines.flow.MutableStateFlow eventBus = ttsPlayer.mutableState;
                ReadAloudComplete readAloudComplete = ReadAloudComplete.INSTANCE;
                // getClass() throws NullPointerException on a null flow before m publishes
                // ReadAloudComplete.
                eventBus.getClass();
                eventBus.m(null, readAloudComplete);
                return;
            case 13:
                // getAndSet(null) gives the writer to exactly one dispose; a repeated call reads
                // null and passes null to CloseOnCompletion.
                ArchiveWriter archiveWriter = (ArchiveWriter) ((AtomicReference) this.target).getAndSet(null);
                // The close is launched through ke.a0_2.w on ArchiveBrowser.sharedStore rather
                // than done inline.
                ke.a0_2.w(ArchiveBrowser.sharedStore, null, null, new CloseOnCompletion(archiveWriter, null, 0), 3);
                return;
            case 14:
                Bitmap bitmap = (Bitmap) ((androidx.compose.runtime.State) this.target).getValue();
                if (bitmap != null) {
                    // A recycled bitmap can no longer be drawn, so this must run only after
                    // nothing displays it.
                    bitmap.recycle();
                    return;
                }
                return;
            case 15:
                androidx.lifecycle.b_2 lifecycleHolder = (androidx.lifecycle.b_2) this.target;
                if (lifecycleHolder != null) {
                    ((ce.b_2) lifecycleHolder.i).R();
                    return;
                }
                return;
            case 16:
                DicomFrameCache dicomFrameCache = (DicomFrameCache) this.target;
                if (dicomFrameCache != null) {
                    // Locking the cache map makes the clear, the zeroed byte count and the
                    // generation increment a single step for any code that also locks it.
                    synchronized (dicomFrameCache.cache) {
                        dicomFrameCache.cache.clear();
                        dicomFrameCache.cachedBytes = 0L;
                        dicomFrameCache.generation++;
                    }
                    return;
                }
                return;
            case 17:
                Database database = (Database) this.target;
                // The database is handed to a ClosableWorkerJob launched on
                // DocumentPartBuilder.fallback.
                ke.a0_2.w(DocumentPartBuilder.fallback, null, null, new ClosableWorkerJob(database, null, 2), 3);
                return;
            case 18:
                ViewerFlags viewerFlags = (ViewerFlags) this.target;
                androidx.compose.runtime.MutableState primaryFlag = viewerFlags.primaryFlag;
                Boolean bool2 = Boolean.FALSE;
                primaryFlag.setValue(bool2);
                viewerFlags.secondaryFlag.setValue(bool2);
                return;
            case 19:
                v0.r0_2 layoutNode = (v0.r0_2) this.target;
                layoutNode.i();
                layoutNode.i.setValue(Boolean.FALSE);
                return;
            case 20:
                w3.w_2 progressDialog = (w3.w_2) this.target;
                progressDialog.dismiss();
                progressDialog.o.f();
                return;
            default:
                // Calls f(), passes the view and null to androidx.lifecycle.v0_2.i, then removes
                // the view at once through the manager held in w.
                w3.y_2 overlayView = (w3.y_2) this.target;
                overlayView.f();
                androidx.lifecycle.v0_2.i(overlayView, null);
                overlayView.w.removeViewImmediate(overlayView);
                return;
        }
    }
}
