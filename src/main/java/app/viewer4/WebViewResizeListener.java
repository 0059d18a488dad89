package app.viewer4;

import android.view.View;
import android.webkit.WebView;

public final class WebViewResizeListener implements View.OnLayoutChangeListener {
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Compares the new width, right minus left, with the old width: 1080 to 720 triggers it,
        // while height-only changes don't.
        if (i3 - i != i7 - i5) {
            WebView webView = view instanceof WebView ? (WebView) view : null;
            if (webView != null) {
                DocumentUtils.applyZoomState(webView);
            }
        }
    }
}
