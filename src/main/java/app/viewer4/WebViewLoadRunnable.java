/*
 * A Runnable that, when run, passes its captured observed flag, selection WebView, WebView
 * reference, continuation and readiness flag to SuspendTask.finishSelectionEvaluation, with null
 * as the final argument.
 */
package app.viewer4;

import android.webkit.WebView;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import app.util.BooleanRef;
import app.util.ObjectRef;

public final class WebViewLoadRunnable implements Runnable {
    public final boolean $mobileReadyFlag;
    public final BooleanRef $mobileReadyObserved;
    /**
     * Continuation handed over on run; this class never resumes it itself.
     */
    public final CancellableContinuation $safeContinuation;
    public final WebView $selectionWebView;
    public final ObjectRef $selectionWebViewRef;

    public WebViewLoadRunnable(BooleanRef mobileReadyObserved, WebView selectionWebView, ObjectRef selectionWebViewRef, CancellableContinuation safeContinuation, boolean mobileReadyFlag, CoroutineScope scope) {
        this.$mobileReadyObserved = mobileReadyObserved;
        this.$selectionWebView = selectionWebView;
        this.$selectionWebViewRef = selectionWebViewRef;
        this.$safeContinuation = safeContinuation;
        this.$mobileReadyFlag = mobileReadyFlag;
    }

    @Override
    public final void run() {
        // Each run makes the same call with the same captured values, so all of the work happens
        // inside finishSelectionEvaluation.
        SuspendTask.finishSelectionEvaluation(this.$mobileReadyObserved, this.$selectionWebView, this.$selectionWebViewRef, this.$safeContinuation, this.$mobileReadyFlag, null);
    }
}
