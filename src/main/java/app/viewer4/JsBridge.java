/*
 * Receives page, paragraph and slide events from JavaScript in a WebView and forwards each index
 * to its own WebViewActions callback, dropping indexes outside the accepted range.
 */
package app.viewer4;

import android.webkit.JavascriptInterface;

public final class JsBridge {

    public final WebViewActions pageShownAction;

    public final WebViewActions paragraphTapAction;

    public final WebViewActions slideTapAction;

    public JsBridge(WebViewActions webViewActions, WebViewActions webViewActions2, WebViewActions webViewActions3) {
        this.pageShownAction = webViewActions;
        this.paragraphTapAction = webViewActions2;
        this.slideTapAction = webViewActions3;
    }

    /**
     * Methods marked JavascriptInterface are called on a thread owned by the WebView, not the main
     * thread, so the action runs on that thread.
     */
    @JavascriptInterface
    public final void onPageShown(int i) {
        // Page numbers start at 1; zero and negatives are ignored.
        if (i >= 1) {
            this.pageShownAction.invoke(Integer.valueOf(i));
        }
    }

    @JavascriptInterface
    public final void onParagraphTapped(int i) {
        // Paragraph indexes start at 0, so only negative values are dropped.
        if (i >= 0) {
            this.paragraphTapAction.invoke(Integer.valueOf(i));
        }
    }

    @JavascriptInterface
    public final void onSlideTapped(int i) {
        // Slide numbers start at 1, as with pages.
        if (i >= 1) {
            this.slideTapAction.invoke(Integer.valueOf(i));
        }
    }
}
