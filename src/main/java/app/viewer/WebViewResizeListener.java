/*
 * Hooks DocumentViewerKt.updateWebViewZoom into the layout pass. Height-only changes and
 * non-WebView views are ignored.
 */
package app.viewer;

import android.view.View;
import android.webkit.WebView;

// Refreshes a WebView when its width changes.
public final class WebViewResizeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width counts. A move from 0..1080 to 10..1090 keeps the width at 1080 and does
        // nothing.
        if (right - left != oldRight - oldLeft) {
            WebView webView = view instanceof WebView ? (WebView) view : null;
            if (webView != null) {
                DocumentViewerKt.updateWebViewZoom(webView);
            }
        }
    }
}
