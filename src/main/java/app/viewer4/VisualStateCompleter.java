/*
 * Connects a WebView visual-state callback to a suspended coroutine. When the WebView reports
 * completion, the stored continuation is resumed with o_2.a, but only if it is still active.
 */
package app.viewer4;

import android.webkit.WebView;

import kd.o_2;
import kotlinx.coroutines.CancellableContinuation;

public final class VisualStateCompleter extends WebView.VisualStateCallback {
    public final CancellableContinuation continuation;
    /**
     * Chooses a branch in onComplete. Every value, including any outside 0 and 1, leads to the
     * same resume-if-active step.
     */
    public final int kind;

    public VisualStateCompleter(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(long requestId) {
        // requestId is ignored, so an instance resumes its continuation whichever visual-state
        // request completes.
        switch (this.kind) {
            case 0:
                CancellableContinuation firstContinuation = this.continuation;
                // The continuation gets o_2.a only when isActive() returns true. Otherwise the callback
                // returns without touching it.
                if (firstContinuation.isActive()) {
                    firstContinuation.resumeWith(o_2.a);
                    return;
                }
                return;
            case 1:
                CancellableContinuation secondContinuation = this.continuation;
                if (secondContinuation.isActive()) {
                    secondContinuation.resumeWith(o_2.a);
                    return;
                }
                return;
            // Catches every kind other than 0 and 1 and handles it the same way as they are
            // handled.
            default:
                CancellableContinuation otherContinuation = this.continuation;
                if (otherContinuation.isActive()) {
                    otherContinuation.resumeWith(o_2.a);
                    return;
                }
                return;
        }
    }
}
