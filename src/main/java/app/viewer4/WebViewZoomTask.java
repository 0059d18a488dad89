package app.viewer4;

import android.webkit.WebView;

import java.util.Set;

public final class WebViewZoomTask implements Runnable {
    public final WebView webView;
    public final float zoomFactor;
    public final float targetScale;
    public final androidx.compose.runtime.MutableState currentWebViewState;

    public WebViewZoomTask(WebView wv, float targetScale, float zoomFactor, androidx.compose.runtime.MutableState currentWebViewState) {
        this.webView = wv;
        this.targetScale = targetScale;
        this.zoomFactor = zoomFactor;
        this.currentWebViewState = currentWebViewState;
    }

    @Override
    public final void run() {
        Set set = DocumentUtils.officeExtensions;
        // Identity check on the state plus a 0.001 tolerance on the scale; otherwise the task does
        // nothing.
        if (this.currentWebViewState.getValue() == this.webView && Math.abs(this.webView.getScale() - this.targetScale) < 0.001f) {
            // The zoom is relative: targetScale 1.5 and zoomFactor 3 give zoomBy(2.0).
            this.webView.zoomBy(this.zoomFactor / this.targetScale);
        }
    }
}
