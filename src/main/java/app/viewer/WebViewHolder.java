/*
 * Holds one WebView reference, assigned once at construction and never reassigned.
 */
package app.viewer;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
