package app.viewer;

import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge that forwards page and tap events to the given callbacks.
 */
public final class JsPageBridge {
    public final ViewCallback onPageShownListener;
    public final ViewCallback onParagraphTapListener;
    public final ViewCallback onSlideTapListener;

    public JsPageBridge(ViewCallback onPageShownListener, ViewCallback onParagraphTapListener, ViewCallback onSlideTapListener) {
        this.onPageShownListener = onPageShownListener;
        this.onParagraphTapListener = onParagraphTapListener;
        this.onSlideTapListener = onSlideTapListener;
    }

    /**
     * Called by JavaScript when a page becomes visible.
     *
     * @param pageNumber 1-based page number; smaller values are ignored.
     */
    @JavascriptInterface
    public final void onPageShown(int pageNumber) {
        if (pageNumber >= 1) {
            onPageShownListener.invoke(pageNumber);
        }
    }

    /**
     * WebView runs these methods on its own background thread, not the main thread. Listeners must
     * not touch views directly.
     */
    @JavascriptInterface
    public final void onParagraphTapped(int paragraphIndex) {
        // Paragraph indices are 0-based, so 0 is forwarded and only negatives are dropped.
        if (paragraphIndex >= 0) {
            onParagraphTapListener.invoke(paragraphIndex);
        }
    }

    @JavascriptInterface
    public final void onSlideTapped(int slideIndex) {
        // Slide numbers start at 1 like page numbers, so 0 and negatives are dropped.
        if (slideIndex >= 1) {
            onSlideTapListener.invoke(slideIndex);
        }
    }
}
