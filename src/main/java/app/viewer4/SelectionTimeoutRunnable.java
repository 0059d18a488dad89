/*
 * Runnable that ends a selection step at most once per shared flag. The first run sets the flag,
 * removes the pending evaluation-timeout runnable from the WebView, and calls
 * SuspendTask.restoreJavaScript with the clearSelection choice.
 */
package app.viewer4;

import android.webkit.WebView;

public final class SelectionTimeoutRunnable implements Runnable {
    public final ae.s_2 timeoutFlag;
    public final WebView webView;
    public final ae.x_2 evaluationHolder;
    public final boolean clearSelection;

    public SelectionTimeoutRunnable(ae.s_2 timeoutFlag, ae.x_2 evaluationHolder, WebView webView, kotlinx.coroutines.CoroutineScope scope, boolean clearSelection) {
        this.timeoutFlag = timeoutFlag;
        this.webView = webView;
        this.evaluationHolder = evaluationHolder;
        this.clearSelection = clearSelection;
    }

    @Override
    public final void run() {
        ae.s_2 flag = this.timeoutFlag;
        // Later runs find the flag already set and do nothing.
        if (!flag.h) {
            flag.h = true;
            Object holder = this.evaluationHolder.h;
            // The timeout runnable must be stored in the holder before this runs; a null holder
            // goes to a helper named selectionEvaluationTimeout, followed by throw null.
            if (holder == null) {
                ae.l_2.m("selectionEvaluationTimeout");
                throw null;
            }
            Runnable runnable = (Runnable) holder;
            WebView webView = this.webView;
            webView.removeCallbacks(runnable);
            SuspendTask.restoreJavaScript(clearSelection, webView);
        }
    }
}
