/*
 * Compares live state with the values captured at construction and, if they match, zooms relative
 * to the current scale with one zoomBy call.
 */
package app.viewer;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.Set;

/** Applies the remaining zoom only while the same WebView is still shown at the expected scale. */
public final class WebViewZoomRunnable implements Runnable {
    public final WebView webView;
    public final float targetScale;
    public final float zoomFactor;
    public final MutableState webViewState;

    public WebViewZoomRunnable(WebView webView, float targetScale, float zoomFactor, MutableState webViewState) {
        this.webView = webView;
        this.targetScale = targetScale;
        this.zoomFactor = zoomFactor;
        this.webViewState = webViewState;
    }

    @Override
    public final void run() {
        Set officeExtensions = DocumentViewerKt.officeExtensions;
        WebView current = (WebView) webViewState.getValue();
        WebView webView = this.webView;
        // Reference comparison: a replaced WebView or an empty state skips the zoom.
        if (current == webView) {
            float scale = webView.getScale();
            float targetScale = this.targetScale;
            // The 0.001 tolerance absorbs float rounding. For example, targetScale 2.0 and
            // zoomFactor 3.0 give zoomBy(1.5), taking the scale from 2.0 to 3.0.
            if (Math.abs(scale - targetScale) < 0.001F) {
                webView.zoomBy(zoomFactor / targetScale);
            }
        }
    }
}
