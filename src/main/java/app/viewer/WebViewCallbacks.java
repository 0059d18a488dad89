/*
 * Bridges view callbacks to a ReaderCallbacks set. Variant 0 reacts to a WebView being supplied or
 * cleared. Any other variant forwards a Uri to onLink as a string and returns onLink's Boolean
 * answer.
 */
package app.viewer;

import android.net.Uri;
import android.webkit.WebView;

import app.viewer3.PrintHelpers;

public final class WebViewCallbacks implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ReaderCallbacks callbacks;

    public WebViewCallbacks(ReaderCallbacks readerCallbacks, int i) {
        this.variant = i;
        this.callbacks = readerCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                WebView webView = (WebView) obj;
                // A non-null view is recorded in PrintHelpers.weakCache, then onControl and
                // onViewReady are told in that order; a null view skips the cache and sends null
                // to both.
                if (webView != null) {
                    PrintHelpers.weakCache.put(webView, Boolean.TRUE);
                }
                ReaderCallbacks readerCallbacks = this.callbacks;
                readerCallbacks.onControl.invoke(webView != null ? new WebViewHolder(webView) : null);
                readerCallbacks.onViewReady.invoke(webView);
                return ud.o_2.a;
            }
            default: {
                Uri it = (Uri) obj;
                le.k_2.g(it, "uri");
                kotlin.jvm.functions.Function1 onLink = this.callbacks.onLink;
                String url = it.toString();
                Boolean handled = (Boolean) onLink.invoke(url);
                // The unboxing call means a null result from onLink throws NullPointerException
                // instead of being returned.
                handled.booleanValue();
                return handled;
            }
        }
    }
}
