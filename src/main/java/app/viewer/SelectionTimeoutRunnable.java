/*
 * Completes a pending selection evaluation at most once. A shared completion flag guards the body,
 * which cancels the scheduled timeout runnable on the WebView and restores its JavaScript setting
 * from $wasEnabled.
 */
package app.viewer;

import android.webkit.WebView;
import app.coroutine.jobs.SuspendTask;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionTimeoutRunnable implements Runnable {
    public final BooleanRef $selectionEvaluationCompleted;
    public final ObjectRef $selectionEvaluationTimeout;
    public final WebView $this_apply;
    public final boolean $wasEnabled;

    public SelectionTimeoutRunnable(WebView webView, BooleanRef booleanRef, ObjectRef objectRef, CoroutineScope coroutineScope, boolean z) {
        this.$selectionEvaluationCompleted = booleanRef;
        this.$this_apply = webView;
        this.$selectionEvaluationTimeout = objectRef;
        this.$wasEnabled = z;
    }

    @Override
    public final void run() {
        BooleanRef booleanRef = this.$selectionEvaluationCompleted;
        // If another path has already set the flag, this run does nothing; setting the flag first
        // turns later runs into no-ops.
        if (!booleanRef.element) {
            booleanRef.element = true;
            Object timeout = this.$selectionEvaluationTimeout.element;
            if (timeout == null) {
                // The timeout must be assigned before this runs; an unset reference throws as an
                // uninitialized property.
                Intrinsics.throwUninitializedProperty("selectionEvaluationTimeout");
                throw null;
            }
            WebView webView = this.$this_apply;
            webView.removeCallbacks((Runnable) timeout);
            SuspendTask.restoreJavaScript(this.$wasEnabled, webView);
        }
    }
}
