/*
 * Bridges WebView callbacks to handlers that the host keeps in Compose MutableState fields. Each
 * callback reads the state's current value at the moment it fires, so a swapped handler takes
 * effect on the next event without building a new client. Page starts and finishes drive the
 * pageGate of a PageTurnWebView, and request interception goes to an optional function. A crashed
 * renderer is detached, destroyed and reported. Navigation passes through ordered checks: gesture
 * links go to an optional link handler, same-page fragment jumps stay in the WebView, disallowed
 * URLs are dropped, and everything else goes to the UriHandler.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.render.ConditionalCall;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Holds a nullable function from a request URL string to a WebResourceResponse; a null value
     * means nothing is intercepted.
     */
    public final androidx.compose.runtime.MutableState interceptHandler;
    /**
     * Boolean read on every navigation. When it is false, both the link handler and the fragment
     * shortcut are skipped, and isAllowedUrl receives false.
     */
    public final androidx.compose.runtime.MutableState navigationEnabled;
    /**
     * Nullable function from the tapped Uri to Boolean; true means it consumed the navigation.
     */
    public final androidx.compose.runtime.MutableState linkHandler;
    public final androidx.compose.runtime.MutableState uriHandler;
    public final androidx.compose.runtime.MutableState pageFinishedHandler;
    public final androidx.compose.runtime.MutableState pageFinishedCallback;
    public final androidx.compose.runtime.MutableState renderGoneHandler;
    /**
     * Function called with null after a render crash, once renderGoneHandler has received the
     * destroyed view.
     */
    public final androidx.compose.runtime.MutableState webViewHolder;
    public final androidx.compose.runtime.MutableState renderGoneCallback;

    public BrowserWebViewClient(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.interceptHandler = mutableState;
        this.navigationEnabled = mutableState2;
        this.linkHandler = mutableState3;
        this.uriHandler = mutableState4;
        this.pageFinishedHandler = mutableState5;
        this.pageFinishedCallback = mutableState6;
        this.renderGoneHandler = mutableState7;
        this.webViewHolder = mutableState8;
        this.renderGoneCallback = mutableState9;
    }

    /**
     * Removing the view from its parent before destroy keeps the dead view out of the hierarchy.
     * The three handlers then run in a fixed order: renderGoneHandler with the destroyed view,
     * webViewHolder with null, and renderGoneCallback last. Returning true reports the crash as
     * handled, so the app process is not killed along with the renderer.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        ae.l_2.g(webView, "view");
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.destroy();
        ((kotlin.jvm.functions.Function1) this.renderGoneHandler.getValue()).invoke(webView);
        ((kotlin.jvm.functions.Function1) this.webViewHolder.getValue()).invoke(null);
        ((kotlin.jvm.functions.Function0) this.renderGoneCallback.getValue()).invoke();
        return true;
    }

    /**
     * Arms the gate only if it has not completed yet. It then runs pageFinishedHandler with the
     * view and pageFinishedCallback, whatever the WebView type.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        ae.l_2.g(webView, "view");
        PageTurnWebView pageTurnWebView = webView instanceof PageTurnWebView ? (PageTurnWebView) webView : null;
        if (pageTurnWebView != null) {
            ConditionalCall conditionalCall = pageTurnWebView.pageGate;
            if (!conditionalCall.done) {
                conditionalCall.active = true;
            }
        }
        ((kotlin.jvm.functions.Function1) this.pageFinishedHandler.getValue()).invoke(webView);
        ((kotlin.jvm.functions.Function0) this.pageFinishedCallback.getValue()).invoke();
    }

    /**
     * A new load cancels any pending page gate; views that are not a PageTurnWebView are ignored.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ae.l_2.g(webView, "view");
        PageTurnWebView pageTurnWebView = webView instanceof PageTurnWebView ? (PageTurnWebView) webView : null;
        if (pageTurnWebView != null) {
            pageTurnWebView.cancelPageGate();
        }
    }

    /**
     * Returning null lets the WebView fetch the resource itself, both when no handler is set and
     * when the handler returns null.
     */
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        ae.l_2.g(webView, "view");
        ae.l_2.g(webResourceRequest, "request");
        kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.interceptHandler.getValue();
        if (oneArgFunction != null) {
            String uri = webResourceRequest.getUrl().toString();
            ae.l_2.f(uri, "toString(...)");
            return (WebResourceResponse) oneArgFunction.invoke(uri);
        }
        return null;
    }

    /**
     * Returns true to stop the WebView from loading the URL and false to let it load. Every path
     * except the same-page fragment case returns true.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ae.l_2.g(webView, "view");
        ae.l_2.g(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        String uri = url.toString();
        ae.l_2.f(uri, "toString(...)");
        // Only navigations made by a user gesture, with navigation enabled, reach the link
        // handler. A false answer from it falls through to the checks below instead of returning.
        if (((Boolean) this.navigationEnabled.getValue()).booleanValue() && webResourceRequest.hasGesture()) {
            kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.linkHandler.getValue();
            if (oneArgFunction != null) {
                ae.l_2.d(url);
                if (((Boolean) oneArgFunction.invoke(url)).booleanValue()) {
                    return true;
                }
            }
        }
        if (((Boolean) this.navigationEnabled.getValue()).booleanValue() && webResourceRequest.isForMainFrame() && webResourceRequest.hasGesture()) {
            String uri2 = webView.getUrl();
            // The shortcut is skipped, and control moves on to the scheme check, when either URL
            // is longer than 16384 chars, when ie.m_2.m1 gives a negative result, or when the tail
            // from that position is over 4097 chars.
            int indexOf$default = uri.length() <= 16384 ? ie.m_2.m1(uri, '#', 0, false, 6) : -1;
            if ((uri2 != null && uri2.length() <= 16384) && indexOf$default >= 0 && uri.length() - indexOf$default <= 4097) {
                String substring = uri.substring(0, indexOf$default);
                ae.l_2.f(substring, "substring(...)");
                // Only the fragment differs from the current page: let the WebView handle it.
                if (substring.equals(ie.m_2.a2(uri2, '#', uri2))) {
                    return false;
                }
            }
        }
        // URLs rejected by ActionUtils.isAllowedUrl for this scheme, gesture state and navigation
        // flag are swallowed: returning true stops the load, and nothing else opens them.
        if (!ActionUtils.isAllowedUrl(url.getScheme(), webResourceRequest.hasGesture(), ((Boolean) this.navigationEnabled.getValue()).booleanValue())) {
            return true;
        }
        // Any allowed URL goes to the UriHandler instead of loading in this WebView. An exception
        // from the handler goes to w7.u_2.H and the method still returns true, so a failure never
        // falls back to loading in the view.
        androidx.compose.runtime.MutableState mutableState = this.uriHandler;
        try {
            String uri3 = url.toString();
            ae.l_2.f(uri3, "toString(...)");
            ((androidx.compose.ui.platform.UriHandler) mutableState.getValue()).a(uri3);
            return true;
        } catch (Throwable th) {
            w7.u_2.H(th);
            return true;
        }
    }
}
