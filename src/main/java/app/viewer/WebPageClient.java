/*
 * Loads pages in a WebView and resumes a waiting coroutine once loading finishes. It answers other
 * requests from VirtualListCore.loadResource or with an empty body, and it blocks navigation that
 * the page starts.
 */
package app.viewer;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import webcache.VirtualListCore;

public final class WebPageClient extends WebViewClient {
    public final kotlinx.coroutines.CancellableContinuationImpl $pageLoadedSignal;

    public WebPageClient(kotlinx.coroutines.CancellableContinuationImpl pageLoadedSignal) {
        this.$pageLoadedSignal = pageLoadedSignal;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        kotlinx.coroutines.CancellableContinuationImpl x = this.$pageLoadedSignal;
        // onPageFinished can fire more than once, and resuming an already resumed continuation
        // throws, so only the first call resumes it.
        if (x.isActive()) {
            x.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Returning null lets the WebView load data: URLs and about:blank itself.
        if (Intrinsics.areEqual(request.getUrl().getScheme(), "data") || Intrinsics.areEqual(request.getUrl().toString(), "about:blank")) {
            return null;
        }
        VirtualListCore this_$iv = VirtualListCore.INSTANCE;
        Uri url = request.getUrl();
        WebResourceResponse intercepted = VirtualListCore.loadResource(url);
        // unknown resources get an empty body instead of reaching the network
        return intercepted == null ? new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0])) : intercepted;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true cancels every page-initiated navigation, so the view stays on the loaded
        // page.
        return true;
    }
}
