/*
 * Wraps a non-null WebView and compares, hashes and prints by that view. Two holders are equal
 * when Intrinsics.areEqual accepts their views.
 */
package app.viewer3;

import android.webkit.WebView;

import app.util.Intrinsics;

public final class WebViewHolder implements WebSurface {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        // getClass() throws NullPointerException for a null view before the field is set.
        webView.getClass();
        this.webView = webView;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewHolder)) {
            return false;
        }
        WebViewHolder webViewHolder = (WebViewHolder) obj;
        return Intrinsics.areEqual(this.webView, webViewHolder.webView);
    }

    @Override
    public final int hashCode() {
        return this.webView.hashCode();
    }

    @Override
    public final String toString() {
        return "Web(webView=" + this.webView + ")";
    }
}
