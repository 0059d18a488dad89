/*
 * Holds one decoded bitmap for display and makes sure the original bitmap goes back to the shared
 * BitmapRefCounter exactly once. The constructor retains the original in the counter. When a
 * source scope with a gate is given, it also registers this slot's lock as an owner of that gate.
 * release detaches from the gate, can cancel the loading job, and hands the original back only
 * when no job is still running; otherwise releaseIfDone can hand it back later. Two Compose state
 * fields hold the current bitmap, initially null, and a Boolean that starts as false.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.PendingResult;
import app.viewer3.ViewerPendingInputScope;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import model2.ActiveJob;
import model2.LaunchedJob;
import odf.Holder;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapSlot {
    public LaunchedJob job;
    public PendingResult pendingResult;
    public final Bitmap original;
    public final int sampleSize;
    public final ViewerPendingInputScope source;
    public final Bitmap thumbnail;
    public final Function0 stillCheck;
    public final BitmapRefCounter bitmaps;
    public final Object lock = new Object();
    /**
     * released lets the body of release run at most once; recycled lets the original be handed
     * back at most once across release and releaseIfDone.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean recycled = new AtomicBoolean(false);
    public final MutableState bitmapState = ComposerKt.mutableStateOf$default(null);
    public final MutableState readyState = ComposerKt.mutableStateOf$default(Boolean.FALSE);

    public BitmapSlot(Bitmap bitmap, Bitmap bitmap2, int i, ViewerPendingInputScope viewerPendingInputScope, Function0 sourceStillCurrent, BitmapRefCounter bitmaps) {
        Intrinsics.g(sourceStillCurrent, "sourceStillCurrent");
        Intrinsics.g(bitmaps, "bitmaps");
        this.original = bitmap;
        this.thumbnail = bitmap2;
        this.sampleSize = i;
        this.source = viewerPendingInputScope;
        this.stillCheck = sourceStillCurrent;
        this.bitmaps = bitmaps;
        // Balanced by the single bitmaps.release(original) in release or releaseIfDone.
        bitmaps.retain(bitmap);
        if (viewerPendingInputScope != null) {
            Holder holder = viewerPendingInputScope.gate;
            if (holder != null) {
                Holder.addOwner$default(holder, viewerPendingInputScope.owner, this.lock, null, 8);
            }
        }
    }

    public final Bitmap getBitmap() {
        return (Bitmap) this.bitmapState.getValue();
    }

    public final void release(boolean z) {
        // compareAndSet turns repeated or concurrent calls after the first into no-ops.
        if (this.released.compareAndSet(false, true)) {
            ViewerPendingInputScope viewerPendingInputScope = this.source;
            if (viewerPendingInputScope != null) {
                Holder holder = viewerPendingInputScope.gate;
                if (holder != null) {
                    holder.removeOwner(viewerPendingInputScope.owner, this.lock);
                }
            }
            // With z false, a running job is left to finish, and the original is not handed back
            // on this call.
            if (z) {
                ActiveJob activeJob = this.job;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
            }
            ActiveJob activeJob2 = this.job;
            // A job that has not finished may still use the original, so the hand-back waits. The
            // recycled flag stops releaseIfDone from repeating it.
            if ((activeJob2 == null || activeJob2.isFinished()) && this.recycled.compareAndSet(false, true)) {
                this.bitmaps.release(this.original);
            }
        }
    }

    public final void releaseIfDone() {
        // Acts only after release has run, and the shared recycled flag lets exactly one of the
        // two paths hand the original back.
        if (this.released.get() && this.recycled.compareAndSet(false, true)) {
            this.bitmaps.release(this.original);
        }
    }
}
