/*
 * A WebViewClient that signals contentState when a page finishes loading. It answers resource
 * requests from OfficeFonts, except for data: URLs and about:blank, and it refuses every
 * navigation request.
 */
package app.viewer4;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import kotlinx.coroutines.CancellableContinuation;
import app.office.fonts.OfficeFonts;
import app.util.Intrinsics;
import kd.Unit;

public final class PreviewWebViewClient extends WebViewClient {
    public final CancellableContinuation contentState;

    public PreviewWebViewClient(CancellableContinuation contentState) {
        super();
        this.contentState = contentState;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.g(view, "view");
        Intrinsics.g(url, "url");
        // contentState.e(Unit.a) runs only when y() is true; otherwise the callback does nothing.
        if (this.contentState.y()) {
            this.contentState.e(Unit.a);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.g(view, "view");
        Intrinsics.g(request, "request");
        // data: URLs and about:blank return null so the WebView loads them itself. Every other URL
        // gets its response from here.
        if (!Intrinsics.c(request.getUrl().getScheme(), "data") && !Intrinsics.c(request.getUrl().toString(), "about:blank")) {
            OfficeFonts fonts = OfficeFonts.instance;
            Uri url = request.getUrl();
            Intrinsics.f(url, "getUrl(...)");
            WebResourceResponse response = OfficeFonts.openFontResponse(url);
            // A null from openFontResponse becomes an empty text/plain UTF-8 body instead of null,
            // so unmatched URLs load nothing.
            return response == null ? new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0])) : response;
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.g(view, "view");
        Intrinsics.g(request, "request");
        // Returning true keeps the WebView from loading any requested URL itself.
        return true;
    }
}
