/*
 * Holds one cutout operation's bitmaps and result state. The constructor acquires the original
 * bitmap from the BitmapCache. When the request has a gate, it also registers a fresh key in both
 * of the gate's maps. release removes the key once and can cancel the job, but returns the
 * original only if no job is still running; tryRecycle returns it later once the session is
 * released. Two AtomicBooleans ensure that releasing and returning the bitmap each happen at most
 * once across threads.
 */
package app.viewer4;

import android.graphics.Bitmap;
import java.util.concurrent.atomic.AtomicBoolean;
import app.support.AttachmentStore;
import app.viewer3.CutoutMode;
import app.viewer3.ViewerPendingInputScope;
import app.document3.CutoutResult;

public final class CutoutSession {

    public final Bitmap cutout;

    public final int id;

    /**
     * A new object per session, so the gate's entries belong to this session alone and removing
     * them leaves other sessions untouched.
     */
    public final Object key;

    public final Bitmap original;

    public final BitmapCache bitmaps;

    /**
     * Set by the first release call; all later calls do nothing.
     */
    public final AtomicBoolean released;

    /**
     * While this job is unfinished, release leaves the original in place and tryRecycle returns it
     * afterwards.
     */
    public kotlinx.coroutines.Job job;

    /**
     * Guards bitmaps.release so the single acquire in the constructor is matched by at most one
     * release, whether from release or from tryRecycle.
     */
    public final AtomicBoolean recycled;

    public CutoutResult result;

    public final androidx.compose.runtime.MutableState resultState;

    public final kotlin.jvm.functions.Function0 sourceStillCurrent;

    public final androidx.compose.runtime.MutableState cutoutEnabled;

    public final ViewerPendingInputScope request;

    public CutoutSession(Bitmap original, Bitmap cutout, int id, ViewerPendingInputScope request, kotlin.jvm.functions.Function0 sourceStillCurrent, BitmapCache bitmaps) {
        ae.l_2.g(sourceStillCurrent, "sourceStillCurrent");
        ae.l_2.g(bitmaps, "bitmaps");
        this.original = original;
        this.cutout = cutout;
        this.id = id;
        this.request = request;
        this.sourceStillCurrent = sourceStillCurrent;
        this.bitmaps = bitmaps;
        this.key = new Object();
        this.released = new AtomicBoolean(false);
        this.recycled = new AtomicBoolean(false);
        this.resultState = f1.t_2.F(null);
        this.cutoutEnabled = f1.t_2.F(Boolean.FALSE);
        // Acquired before anything else; it must be balanced by exactly one of the two release
        // paths below.
        bitmaps.acquire(original);
        if (request != null) {
            AttachmentStore attachmentStore = request.gate;
            if (attachmentStore != null) {
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) attachmentStore.primary).put(this.key, request.owner);
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) attachmentStore.secondary).put(this.key, CutoutMode.AutomaticCutout);
            }
        }
    }

    public final Bitmap getResult() {
        return (Bitmap) this.resultState.getValue();
    }

    public final void release(boolean cancelJob) {
        // The compareAndSet lets only one caller through, even when several threads call release
        // at once.
        if (this.released.compareAndSet(false, true)) {
            ViewerPendingInputScope request = this.request;
            if (request != null) {
                AttachmentStore attachmentStore = request.gate;
                if (attachmentStore != null) {
                    attachmentStore.removeValue(request.owner, this.key);
                }
            }
            if (cancelJob) {
                kotlinx.coroutines.Job job = this.job;
                if (job != null) {
                    // Cancelling does not complete the job at once. A job that is cancelled but
                    // still running leaves the bitmap for tryRecycle.
                    job.cancel(null);
                }
            }
            // The original bitmap goes back only once, and only when no job still uses it.
            kotlinx.coroutines.Job currentJob = this.job;
            if ((currentJob == null || currentJob.isCompleted()) && this.recycled.compareAndSet(false, true)) {
                this.bitmaps.release(this.original);
            }
        }
    }

    public final void tryRecycle() {
        // Does nothing before release. After release, it returns the original only if release did
        // not already do so.
        if (this.released.get() && this.recycled.compareAndSet(false, true)) {
            this.bitmaps.release(this.original);
        }
    }
}
