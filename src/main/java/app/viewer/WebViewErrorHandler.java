/*
 * On any invocation, posts a SelectionTimeoutRunnable onto the WebView's UI thread queue, built
 * from the captured WebView, pending result, request state, scope and reload flag. The cause
 * argument is ignored.
 */
package app.viewer;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewErrorHandler implements Function1 {
    public final WebView $this_apply;

    public final boolean $reloadOnError;
    public final le.w_2 $requestState;

    public final le.r_2 $pendingResult;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public WebViewErrorHandler(WebView webView, le.r_2 pendingResult, le.w_2 requestState, kotlinx.coroutines.CoroutineScope scope, boolean reloadOnError) {
        this.$this_apply = webView;
        this.$pendingResult = pendingResult;
        this.$requestState = requestState;
        this.$reloadOnError = reloadOnError;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object cause) {
        // Posting runs the work after the current callback returns instead of running it inline.
        this.$this_apply.post(new SelectionTimeoutRunnable(this.$this_apply, this.$pendingResult, this.$requestState, this.$scope, this.$reloadOnError));
        return Unit.INSTANCE;
    }
}
