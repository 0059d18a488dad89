/*
 * Applies a zoom to a WebView from a Runnable and adjusts the scroll position to match. It acts
 * only if the view's tag is still the captured OfficeWebViewState. Afterwards it stores a
 * copy$default copy of the view's current state back in the tag.
 */
package app.viewer4;

import android.webkit.WebView;

public final class WebViewZoomTask2 implements Runnable {
    public final OfficeWebViewState $token;
    public final float $value;
    public final WebView $webView;
    public final int $direction;

    public WebViewZoomTask2(WebView webView, OfficeWebViewState token, float value, int direction) {
        $webView = webView;
        $token = token;
        $value = value;
        $direction = direction;
    }

    @Override
    public final void run() {
        WebView state = $webView;
        Object tag = state.getTag();
        OfficeWebViewState token = $token;
        // Only apply the zoom if the view still belongs to the same state
        if (tag == token) {
            float scale = state.getScale();
            // NaN and infinite scales fail the first test and zero or negative scales fail the
            // second, so the divisor passed to zoomBy is positive and finite.
            if (Math.abs(scale) <= Float.MAX_VALUE && !(scale <= 0.0F)) {
                float step = $direction;
                // Example: value 150 and direction 1 give targetScale 1.5; from scale 1.0 this
                // calls zoomBy(1.5).
                float targetScale = $value * step / 100.0F;
                // Both offsets come from the pre-zoom scale and scroll values, so they must be
                // taken before zoomBy changes them.
                int scrollX = DimenUtils.scrollAfterZoom(scale, targetScale, state.getScrollX());
                int scrollY = DimenUtils.scrollAfterZoom(scale, targetScale, state.getScrollY());
                state.zoomBy(targetScale / scale);
                state.scrollTo(scrollX, scrollY);
                Object currentTag = state.getTag();
                OfficeWebViewState current;
                if (currentTag instanceof OfficeWebViewState) {
                    current = (OfficeWebViewState) currentTag;
                } else {
                    current = null;
                }
                state.setTag(OfficeWebViewState.copy$default(current == null ? token : current, 0, null, null, null, 111));
            }
        }
    }
}
