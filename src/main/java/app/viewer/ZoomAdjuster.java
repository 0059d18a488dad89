/*
 * Applies a stored zoom percent to a WebView relative to a fit scale, when run as a posted
 * Runnable. It acts only if the view's tag is still the exact OfficeWebViewState it was built
 * with. It then zooms, rescales the scroll offsets, and stores a copy of the tag.
 */
package app.viewer;

import android.webkit.WebView;

public final class ZoomAdjuster implements Runnable {
    public final WebView webView;
    public final OfficeWebViewState expectedState;
    public final float fitScale;
    public final int percent;

    public ZoomAdjuster(WebView webView, OfficeWebViewState expectedState, float fitScale, int percent) {
        this.webView = webView;
        this.expectedState = expectedState;
        this.fitScale = fitScale;
        this.percent = percent;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        Object tag = webView.getTag();
        OfficeWebViewState expected = this.expectedState;
        // The comparison is by identity, so any newer tag object means the run does nothing.
        if (tag == expected) {
            float scale = webView.getScale();
            if (Math.abs(scale) <= Float.MAX_VALUE && !(scale <= 0.0f)) {
                float percentValue = this.percent;
                // Example: fitScale 1.5 and percent 200 give targetScale 3.0; with a current scale
                // of 1.5, zoomBy receives 2.0.
                float targetScale = this.fitScale * percentValue / 100.0f;
                int scrollX = AppUtils.scaledLength(scale, targetScale, webView.getScrollX());
                int scrollY = AppUtils.scaledLength(scale, targetScale, webView.getScrollY());
                webView.zoomBy(targetScale / scale);
                // The scroll offsets are computed from the old scale before zoomBy, then applied
                // after it.
                webView.scrollTo(scrollX, scrollY);
                Object tag2 = webView.getTag();
                OfficeWebViewState current = tag2 instanceof OfficeWebViewState ? (OfficeWebViewState) tag2 : null;
                webView.setTag(OfficeWebViewState.copy(current == null ? expected : current, 0, null, null, null, 111));
            }
        }
    }
}
