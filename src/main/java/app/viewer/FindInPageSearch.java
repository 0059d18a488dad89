package app.viewer;

import android.webkit.WebView;
import app.navigation.ComposeUtilsKt;

import java.util.Set;

/**
 * Coroutine body that keeps find-in-page in step with the query. Both variants run the same steps
 * against the WebView held in webViewState.
 */
public final class FindInPageSearch extends be.i_2 implements ke.e_2 {
    public final int variant;
    public final f1.j1_2 activeMatch;
    public final f1.j1_2 matchTotal;
    public final String query;
    public final boolean searchEnabled;
    public final f1.d1_2 webViewState;

    public FindInPageSearch(boolean searchEnabled, String query, f1.d1_2 webViewState, f1.j1_2 activeMatch, f1.j1_2 matchTotal, zd.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.searchEnabled = searchEnabled;
        this.query = query;
        this.webViewState = webViewState;
        this.activeMatch = activeMatch;
        this.matchTotal = matchTotal;
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        int variant = this.variant;
        boolean enabled = this.searchEnabled;
        f1.j1_2 total = this.matchTotal;
        f1.j1_2 active = this.activeMatch;
        f1.d1_2 webView = this.webViewState;
        String text = this.query;
        switch (variant) {
            case 0:
                return new FindInPageSearch(enabled, text, webView, active, total, continuation, 0);
            default:
                return new FindInPageSearch(enabled, text, webView, active, total, continuation, 1);
        }
    }

    @Override
    public final Object m(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        we.x_2 scope = (we.x_2) scopeArg;
        zd.c_2 continuation = (zd.c_2) continuationArg;
        switch (variant) {
            case 0:
                return ((FindInPageSearch) s(scope, continuation)).v(ud.o_2.a);
            default:
                return ((FindInPageSearch) s(scope, continuation)).v(ud.o_2.a);
        }
    }

    // Highlights all matches of the query, or clears them and resets both counters.
    @Override
    public final Object v(Object result) {
        int variant = this.variant;
        boolean enabled = this.searchEnabled;
        String text = this.query;
        f1.j1_2 total = this.matchTotal;
        f1.j1_2 active = this.activeMatch;
        f1.d1_2 webViewHolder = this.webViewState;
        Object unit = ud.o_2.a;
        switch (variant) {
            case 0:
                // A failed result is rethrown before the WebView is touched, so a failure never
                // starts or clears a search.
                ComposeUtilsKt.throwIfFailure(result);
                Set set = DocumentViewerKt.officeExtensions;
                WebView webView = (WebView) webViewHolder.getValue();
                // If there is no WebView yet, nothing happens and both counters keep their current
                // values.
                if (webView != null) {
                    // An empty query or disabled search clears the highlights and sets both
                    // counters to 0. findAllAsync returns at once and leaves the counters
                    // unchanged here.
                    if (enabled && text.length() > 0) {
                        webView.findAllAsync(text);
                        break;
                    } else {
                        webView.clearMatches();
                        active.i(0);
                        total.i(0);
                        break;
                    }
                }
                break;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                WebView otherWebView = (WebView) webViewHolder.getValue();
                if (otherWebView != null) {
                    if (enabled && text.length() > 0) {
                        otherWebView.findAllAsync(text);
                        break;
                    } else {
                        otherWebView.clearMatches();
                        active.i(0);
                        total.i(0);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
