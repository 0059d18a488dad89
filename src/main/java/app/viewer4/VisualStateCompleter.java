/*
 * A WebView visual-state callback that acts on the stored j_2 object once Android reports the
 * requested visual state as ready. Every kind branch does the same thing: call e(o_2.a) only when
 * y() returns true, and otherwise return.
 */
package app.viewer4;

import android.webkit.WebView;

import kd.o_2;
import app.coroutines.j_2;

public final class VisualStateCompleter extends WebView.VisualStateCallback {
    public final j_2 continuation;
    public final int kind;

    public VisualStateCompleter(j_2 continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(long requestId) {
        // Android calls onComplete on the UI thread. requestId is not compared here, so this
        // callback acts on whichever request it was posted for.
        switch (this.kind) {
            case 0:
                j_2 firstContinuation = this.continuation;
                if (firstContinuation.y()) {
                    firstContinuation.e(o_2.a);
                    return;
                }
                return;
            case 1:
                j_2 secondContinuation = this.continuation;
                if (secondContinuation.y()) {
                    secondContinuation.e(o_2.a);
                    return;
                }
                return;
            default:
                j_2 otherContinuation = this.continuation;
                if (otherContinuation.y()) {
                    otherContinuation.e(o_2.a);
                    return;
                }
                return;
        }
    }
}
