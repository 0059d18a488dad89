/*
 * Turns an offset into an anchor relative to a hyperlink overlay target and starts coroutines on
 * the given scope to act on it. updateOffset computes the anchor, stores it in pendingTarget and
 * starts a SuspendTask unless one is still active. flushPending starts a BatchFetcher for whatever
 * anchor is pending. The list and horizontal states are only stored here.
 */
package document.render;

import app.async.BatchFetcher;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ValueHolder;
import app.coroutine2.SuspendTask;

public final class ScrollSync {
    /**
     * Null whenever the last updateOffset call could not resolve a target.
     */
    public DocxZoomAnchor pendingTarget;
    /**
     * Holds the last SuspendTask job; it is checked so that a new task starts only when no earlier
     * one is still active.
     */
    public kotlinx.coroutines.Job scrollJob;
    public final ValueHolder source;
    public final LazyListState list;
    public final androidx.compose.foundation.ScrollState horizontal;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The last offset given to updateOffset, starting at 0.
     */
    public long setOffset;

    public ScrollSync(ValueHolder source, LazyListState list, androidx.compose.foundation.ScrollState horizontal, kotlinx.coroutines.CoroutineScope scope) {
        le.k_2.g(list, "list");
        le.k_2.g(horizontal, "horizontal");
        le.k_2.g(scope, "scope");
        this.source = source;
        this.list = list;
        this.horizontal = horizontal;
        this.scope = scope;
        this.setOffset = 0L;
    }

    public final void updateOffset(long newOffset) {
        HyperlinkOverlayController overlayController = (HyperlinkOverlayController) source.value;
        DocxZoomAnchor target;
        if (overlayController != null) {
            androidx.compose.ui.layout.LayoutCoordinates curLayout = overlayController.layout;
            if (curLayout != null) {
                // A detached layout is treated as missing, so no target can be computed.
                if (!curLayout.isAttached()) {
                    curLayout = null;
                }
                if (curLayout != null) {
                    // The target is looked up at the offset converted through the root, but the
                    // anchor below is computed from the unconverted newOffset.
                    OverlayTarget pos = overlayController.targetAt(e2.DensityBridge.localToRoot(curLayout, newOffset));
                    if (pos != null) {
                        androidx.compose.ui.geometry.Rect rect = ValueHolder.measureLabel(overlayController, curLayout, pos);
                        if (rect != null) {
                            // This difference is a height (bottom minus top), despite the names w
                            // and width; it is the divisor for both axes.
                            float w = rect.getBottom() - rect.getTop();
                            Float wDoc = w;
                            // Zero, negative or NaN heights are rejected, which avoids dividing by
                            // zero.
                            if (!(w > 0.0F)) {
                                wDoc = null;
                            }
                            if (wDoc != null) {
                                // For example, with newOffset x 120, rect.f() x 100 and height 40,
                                // the x anchor is (120 - 100) / 40 = 0.5.
                                float width = wDoc;
                                // Offsets are packed: x in the high 32 bits, y in the low 32 bits.
                                target = new DocxZoomAnchor(pos,
                                        (Float.intBitsToFloat((int) (newOffset >> 32))
                                        - Float.intBitsToFloat((int) (rect.f() >> 32))) / width,
                                        (Float.intBitsToFloat((int) (newOffset & 0xffffffffL))
                                        - Float.intBitsToFloat((int) (0xffffffffL & rect.f()))) / width);
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }
            } else {
                target = null;
            }
        } else {
            target = null;
        }
        // Set on every call, so a failed lookup clears any earlier target.
        pendingTarget = target;
        this.setOffset = newOffset;
        if (target != null) {
            kotlinx.coroutines.Job job = this.scrollJob;
            // While a task is active, later calls only replace pendingTarget and setOffset.
            if (job == null || !job.isActive()) {
                SuspendTask task = new SuspendTask(this, null, 23);
                this.scrollJob = we.z_2.w(scope, null, null, task, 3);
            }
        }
    }

    public final void flushPending() {
        DocxZoomAnchor anchor = this.pendingTarget;
        // With no pending anchor, nothing is launched.
        if (anchor == null) {
            return;
        }
        // This task is not stored in scrollJob, and pendingTarget is not cleared here.
        BatchFetcher task = new BatchFetcher(this, anchor, null);
        we.z_2.w(scope, null, null, task, 3);
    }
}
