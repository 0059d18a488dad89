/*
 * Runnable that calls zoomBy on the given ReaderWebView with the same fixed factor every time it
 * runs.
 */
package app.viewer;

public final class ZoomRunnable implements Runnable {
    public final ReaderWebView zoomView;
    public final float factor;

    public ZoomRunnable(ReaderWebView zoomView, float factor) {
        this.zoomView = zoomView;
        this.factor = factor;
    }

    @Override
    public final void run() {
        zoomView.zoomBy(factor);
    }
}
