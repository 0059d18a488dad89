/*
 * Coroutine body that runs find-in-page on a WebView held in a Compose state. When search is
 * enabled and the query is non-empty, it starts highlighting every match asynchronously. Otherwise
 * it clears the highlights and sets the active-match and match-total counters to 0. create copies
 * every captured field into a new instance for each run, and invoke builds that instance and runs
 * its invokeSuspend at once. Variants 0 and 1 take the same branches on the same fields.
 */
package app.viewer;

import android.webkit.WebView;
import app.navigation.ComposeUtilsKt;

import java.util.Set;

public final class FindInPageSearch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final androidx.compose.runtime.MutableIntState activeMatch;
    public final androidx.compose.runtime.MutableIntState matchTotal;
    public final String query;
    public final boolean searchEnabled;
    public final androidx.compose.runtime.MutableState webViewState;

    /**
     * The continuation goes to the superclass with arity 2. variant is stored so that create can
     * rebuild the same kind of instance.
     */
    public FindInPageSearch(boolean searchEnabled, String query, androidx.compose.runtime.MutableState webViewState, androidx.compose.runtime.MutableIntState activeMatch, androidx.compose.runtime.MutableIntState matchTotal, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.searchEnabled = searchEnabled;
        this.query = query;
        this.webViewState = webViewState;
        this.activeMatch = activeMatch;
        this.matchTotal = matchTotal;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        boolean enabled = this.searchEnabled;
        androidx.compose.runtime.MutableIntState total = this.matchTotal;
        androidx.compose.runtime.MutableIntState active = this.activeMatch;
        androidx.compose.runtime.MutableState webView = this.webViewState;
        String text = this.query;
        switch (variant) {
            case 0:
                return new FindInPageSearch(enabled, text, webView, active, total, continuation, 0);
            default:
                return new FindInPageSearch(enabled, text, webView, active, total, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (variant) {
            case 0:
                // invokeSuspend on the new copy is called directly with ud.o_2.a, and whatever it
                // returns is passed back to the caller.
                return ((FindInPageSearch) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((FindInPageSearch) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    // Highlights all matches of the query, or clears them and resets both counters.
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        boolean enabled = this.searchEnabled;
        String text = this.query;
        androidx.compose.runtime.MutableIntState total = this.matchTotal;
        androidx.compose.runtime.MutableIntState active = this.activeMatch;
        androidx.compose.runtime.MutableState webViewHolder = this.webViewState;
        Object unit = ud.o_2.a;
        switch (variant) {
            case 0:
                // result goes to ComposeUtilsKt.throwIfFailure before the WebView is read.
                ComposeUtilsKt.throwIfFailure(result);
                Set set = DocumentViewerKt.officeExtensions;
                WebView webView = (WebView) webViewHolder.getValue();
                // When the holder contains null, nothing is done, and both counters keep their
                // current values.
                if (webView != null) {
                    // Either condition failing leads to clearing. For example, enabled true with
                    // query "" still clears the matches and sets both counters to 0.
                    if (enabled && text.length() > 0) {
                        // findAllAsync returns without waiting, and this branch leaves activeMatch
                        // and matchTotal unchanged.
                        webView.findAllAsync(text);
                        break;
                    } else {
                        webView.clearMatches();
                        active.setIntValue(0);
                        total.setIntValue(0);
                        break;
                    }
                }
                break;
            default:
                // Same steps as variant 0: check the result, then search or clear on the WebView
                // held in the same state.
                ComposeUtilsKt.throwIfFailure(result);
                WebView otherWebView = (WebView) webViewHolder.getValue();
                if (otherWebView != null) {
                    if (enabled && text.length() > 0) {
                        otherWebView.findAllAsync(text);
                        break;
                    } else {
                        otherWebView.clearMatches();
                        active.setIntValue(0);
                        total.setIntValue(0);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
