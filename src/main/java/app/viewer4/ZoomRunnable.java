/*
 * A Runnable that, when run, calls zoomBy on the captured PageTurnWebView with the zoom factor
 * fixed at construction.
 */
package app.viewer4;

public final class ZoomRunnable implements Runnable {
    public final PageTurnWebView webView;
    public final float zoomFactor;

    public ZoomRunnable(PageTurnWebView webView, float zoomFactor) {
        this.webView = webView;
        this.zoomFactor = zoomFactor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float factor = this.zoomFactor;
        PageTurnWebView pageTurnWebView = this.webView;
        pageTurnWebView.zoomBy(factor);
    }
}
