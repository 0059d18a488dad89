/*
 * Wraps a WebView as a viewer marker; equality and hashing delegate to the wrapped WebView, and
 * toString prints it as Web(webView=…).
 */
package app.viewer3;

import android.webkit.WebView;

public final class WebViewerTarget implements ViewerMarker {
    public final WebView webView;

    public WebViewerTarget(WebView webView) {
        le.k_2.g(webView, "webView");
        this.webView = webView;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewerTarget)) {
            return false;
        }
        return le.k_2.c(this.webView, ((WebViewerTarget) obj).webView);
    }

    public final int hashCode() {
        return this.webView.hashCode();
    }

    public final String toString() {
        return "Web(webView=" + this.webView + ")";
    }
}
