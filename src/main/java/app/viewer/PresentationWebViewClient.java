/*
 * Drives a WebView that shows office-style HTML pages. Host callbacks and shared values sit in
 * Compose MutableState fields that are read at call time. When a page finishes loading, the client
 * marks the view loaded and works out a fit scale once for the OfficeWebViewState held in the
 * view's tag. It then runs queued scripts, restores zoom and notifies listeners. Scale changes
 * update the stored zoom percent, every resource request goes through FontManager, and navigation
 * never happens inside the view, though allowed links are passed on. A lost render process tears
 * the view down and notifies the host.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.fonts.FontManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PresentationWebViewClient extends WebViewClient {
    /**
     * Read as a Boolean both for the presentation-enter script and as the last argument to
     * PdfUtils.isAllowedLink.
     */
    public final MutableState presentationFlag;
    /**
     * Holds the UriHandler that allowed links are passed to.
     */
    public final MutableState bridgeHolder;
    public final MutableState onZoomChanged;
    /**
     * The WebView the host treats as current. Callbacks compare against it, so events from any
     * other view skip onReady and onAllScriptsDone, and a crash clears it only when it matches.
     */
    public final MutableState currentWebView;
    public final MutableState onReady;
    /**
     * Only the part before its closing head tag is searched for a viewport width, when the fit
     * scale is first worked out.
     */
    public final String htmlSource;
    public final OfficeRenderPlan deviceFamily;
    public final MutableState presentOnLoad;
    public final MutableState onFirstPageLoaded;
    public final MutableState onAllScriptsDone;
    public final MutableState onProcessGone;
    public final MutableState onProcessRecovered;

    public PresentationWebViewClient(MutableState presentationFlag, MutableState bridgeHolder, MutableState onZoomChanged, MutableState currentWebView, MutableState onReady, String htmlSource, OfficeRenderPlan deviceFamily, MutableState presentOnLoad, MutableState onFirstPageLoaded, MutableState onAllScriptsDone, MutableState onProcessGone, MutableState onProcessRecovered) {
        this.presentationFlag = presentationFlag;
        this.bridgeHolder = bridgeHolder;
        this.onZoomChanged = onZoomChanged;
        this.currentWebView = currentWebView;
        this.onReady = onReady;
        this.htmlSource = htmlSource;
        this.deviceFamily = deviceFamily;
        this.presentOnLoad = presentOnLoad;
        this.onFirstPageLoaded = onFirstPageLoaded;
        this.onAllScriptsDone = onAllScriptsDone;
        this.onProcessGone = onProcessGone;
        this.onProcessRecovered = onProcessRecovered;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int flags = androidx.lifecycle.u0_2.e(2);
        Intrinsics.checkNotNullParameter(webView, "view");
        // Load flags exist only on WebScrollTouchHandler views; other WebView types skip this
        // step.
        WebScrollTouchHandler handler = webView instanceof WebScrollTouchHandler ? (WebScrollTouchHandler) webView : null;
        if (handler != null) {
            PageLoadFlags loadFlags = handler.loadFlags;
            // Once the flags are released, they are left untouched.
            if (!loadFlags.released) {
                loadFlags.loaded = true;
            }
        }
        MutableState currentWebView = this.currentWebView;
        if (((WebView) currentWebView.getValue()) == webView) {
            ((Function0) this.onReady.getValue()).invoke();
        }
        // All remaining work needs an OfficeWebViewState in the tag; without one, only the flag
        // and onReady steps above take effect.
        Object tag = webView.getTag();
        OfficeWebViewState state = tag instanceof OfficeWebViewState ? (OfficeWebViewState) tag : null;
        if (state != null) {
            Float fitScale = state.fitScale;
            // i is the script index used by the loop further down.
            int i = 0;
            // The fit scale is worked out only while state.fitScale is null; later loads reuse the
            // stored value.
            if (fitScale == null) {
                float scale = webView.getScale();
                OfficeFamily family = this.deviceFamily.family;
                float width = webView.getWidth();
                Intrinsics.checkNotNullParameter(family, "family");
                int ordinal = family.ordinal();
                Float viewportWidth;
                // Only OfficeFamily ordinals 0 and 2 look for a viewport width; every other family
                // falls back to the view's current scale.
                if (ordinal == 0 || ordinal == 2) {
                    String html = this.htmlSource;
                    // headEnd is the index te.n_2.M0 returns for "</head>". Only the text before
                    // it is searched, and a negative result means no viewport width.
                    int headEnd = te.n_2.M0(html, "</head>", 0, true, 2);
                    if (headEnd >= 0) {
                        String head = html.substring(0, headEnd);
                        Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                        // Matches the first meta tag carrying name="viewport" or name='viewport',
                        // with any attributes before and after it.
                        Pattern pattern = Pattern.compile("<meta\\s+[^>]*name=[\"']viewport[\"'][^>]*>", flags);
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Matcher matcher = pattern.matcher(head);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        kotlin.text.MatchResult metaMatch = o7.s_2.a(matcher, 0, head);
                        if (metaMatch != null) {
                            String metaTag = metaMatch.getValue();
                            // Captures a width= number with an optional decimal part; for <meta
                            // name="viewport" content="width=960"> group 1 is "960".
                            Pattern widthPattern = Pattern.compile("\\bwidth\\s*=\\s*([0-9]+(?:\\.[0-9]+)?)", flags);
                            Intrinsics.checkNotNullExpressionValue(widthPattern, "compile(...)");
                            Matcher widthMatcher = widthPattern.matcher(metaTag);
                            Intrinsics.checkNotNullExpressionValue(widthMatcher, "matcher(...)");
                            kotlin.text.MatchResult widthMatch = o7.s_2.a(widthMatcher, 0, metaTag);
                            String widthText;
                            float widthValue;
                            // Any of these leaves viewportWidth null: no width match, a null
                            // group, a null from te.t_2.X, a NaN or infinite value (the abs test
                            // is false for both), or a value of zero or less.
                            if (widthMatch == null || (widthText = (String) ((ed.ma_2) widthMatch.getGroupValues()).get(1)) == null
                                    || (viewportWidth = te.t_2.X(widthText)) == null
                                    || !(Math.abs(widthValue = viewportWidth.floatValue()) <= Float.MAX_VALUE)
                                    || !(widthValue > 0.0f)) {
                                viewportWidth = null;
                            }
                        } else {
                            viewportWidth = null;
                        }
                    } else {
                        viewportWidth = null;
                    }
                } else {
                    viewportWidth = null;
                }
                Float zoomScale;
                // With a viewport width, the zoom scale comes from AppUtils.safeRatio of the
                // view's pixel width and that width. Otherwise the current scale is used if it is
                // finite and positive, and null if not.
                if (viewportWidth != null) {
                    zoomScale = AppUtils.safeRatio(width, viewportWidth.floatValue());
                } else {
                    zoomScale = scale;
                    if (!(Math.abs(scale) <= Float.MAX_VALUE) || !(scale > 0.0f)) {
                        zoomScale = null;
                    }
                }
                // The rebuilt state goes back into the tag and replaces the local state, so the
                // steps below read the new values. When a viewport width was found,
                // state.zoomPercent fills the third argument; otherwise state.pendingZoomRestore
                // does.
                state = OfficeWebViewState.copy(state, 0, viewportWidth != null ? Integer.valueOf(state.zoomPercent) : state.pendingZoomRestore, zoomScale, viewportWidth, 15);
                webView.setTag(state);
            }
            List listPendingAppendScripts = state.pendingAppendScripts;
            boolean noScripts = listPendingAppendScripts.isEmpty();
            MutableState onAllScriptsDone = this.onAllScriptsDone;
            MutableState onFirstPageLoaded = this.onFirstPageLoaded;
            if (!noScripts) {
                // The tag is replaced before any script runs. The local list still holds the
                // scripts read above, so the loop and the final isEmpty check use that list.
                webView.setTag(OfficeWebViewState.copy(state, 0, null, null, null, 123));
                for (Object obj : listPendingAppendScripts) {
                    int next = i + 1;
                    if (i < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    String script = (String) obj;
                    // Only the element at the index that o7.s_2.u returns for the list gets a
                    // WebViewLoadCallback, carrying onFirstPageLoaded, the view, onAllScriptsDone
                    // and currentWebView; the others run with no callback.
                    if (i == o7.s_2.u(listPendingAppendScripts)) {
                        webView.evaluateJavascript(script, new WebViewLoadCallback(onFirstPageLoaded, webView, onAllScriptsDone, currentWebView));
                    } else {
                        webView.evaluateJavascript(script, null);
                    }
                    i = next;
                }
            }
            // When a viewport width is stored, DocumentViewerKt.updateWebViewZoom runs and a
            // pending zoom restore is not acted on here.
            if (state.fitViewportWidthCssPx != null) {
                DocumentViewerKt.updateWebViewZoom(webView);
            } else {
                Number pendingZoomRestore = state.pendingZoomRestore;
                if (pendingZoomRestore != null) {
                    int zoom = pendingZoomRestore.intValue();
                    // The tag is read again because the script step may have replaced it since
                    // state was read; the local state is the fallback when the tag is not an
                    // OfficeWebViewState.
                    Object tag2 = webView.getTag();
                    OfficeWebViewState current = tag2 instanceof OfficeWebViewState ? (OfficeWebViewState) tag2 : null;
                    webView.setTag(OfficeWebViewState.copy(current == null ? state : current, 0, null, null, null, 111));
                    // The zoom is applied later through webView.post, after this callback returns.
                    webView.post(new ZoomRestoreRunnable(webView, zoom, 0));
                }
            }
            if (state.pageSpy) {
                webView.evaluateJavascript(DocumentViewerKt.pageSpyScript, null);
            }
            // Evaluated on every finished load that has state, whatever the pageSpy and
            // presentation flags say.
            webView.evaluateJavascript(DocumentViewerKt.SaveCopyTag, null);
            // Both presentationFlag and presentOnLoad must be true. The script checks that
            // window.__pptxPresent exists before calling enter, so pages without it do nothing.
            if ((Boolean) presentationFlag.getValue() && (Boolean) presentOnLoad.getValue()) {
                webView.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.enter();", null);
            }
            ((Function0) onFirstPageLoaded.getValue()).invoke();
            // When scripts were queued, onAllScriptsDone is not invoked here; it was handed to the
            // WebViewLoadCallback on the final script.
            if (listPendingAppendScripts.isEmpty() && ((WebView) currentWebView.getValue()) == webView) {
                ((Function0) onAllScriptsDone.getValue()).invoke();
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        WebScrollTouchHandler handler = webView instanceof WebScrollTouchHandler ? (WebScrollTouchHandler) webView : null;
        if (handler != null) {
            // Runs at each load start, before the matching onPageFinished can set loaded again.
            handler.resetLoadState();
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // The view is detached from its parent before destroy, so the layout no longer holds a
        // destroyed view.
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.destroy();
        MutableState mutableState = this.currentWebView;
        // Cleared only when it still points to this view, so a newer view is left in place.
        if (((WebView) mutableState.getValue()) == webView) {
            mutableState.setValue(null);
        }
        ((Function1) this.onProcessGone.getValue()).invoke(null);
        ((Function0) this.onProcessRecovered.getValue()).invoke();
        // Returning true tells WebView that the lost renderer was handled, so the app process is
        // not ended along with it.
        return true;
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Object tag = webView.getTag();
        OfficeWebViewState state = tag instanceof OfficeWebViewState ? (OfficeWebViewState) tag : null;
        if (state != null) {
            Float fitScale = state.fitScale;
            // The zoom percent is tracked only once a fit scale exists and no zoom restore is
            // pending; otherwise scale events leave the tag alone.
            if (fitScale != null) {
                float fitScaleValue = fitScale;
                if (state.pendingZoomRestore == null) {
                    Integer zoomPercent = AppUtils.zoomPercent(newScale, fitScaleValue);
                    if (zoomPercent != null) {
                        // The copy carrying the new percent is stored in the tag before
                        // onZoomChanged hears of it.
                        webView.setTag(OfficeWebViewState.copy(state, zoomPercent.intValue(), null, null, null, 125));
                        ((Function1) this.onZoomChanged.getValue()).invoke(zoomPercent);
                        // clamped is o7.t_2.s applied to newScale with bounds of 0.5 × and 10 ×
                        // fitScale; for fitScale 2.0 the bounds are 1.0 and 20.0.
                        float clamped = o7.t_2.s(newScale, 0.5f * fitScaleValue, fitScaleValue * 10.0f);
                        // Only a difference above 0.001 posts a WebViewZoomRunnable with the new
                        // and clamped scales, so tiny float differences post nothing.
                        if (Math.abs(clamped - newScale) > 0.001f) {
                            webView.post(new WebViewZoomRunnable(webView, newScale, clamped, this.currentWebView));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        FontManager fontManager = FontManager.INSTANCE;
        Uri url = webResourceRequest.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        // Every request, not only font requests, is offered to FontManager.interceptRequest. By
        // WebView's contract, a null return lets the load go ahead normally.
        return FontManager.interceptRequest(url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        // The scheme, whether the request came from a user gesture, and presentationFlag decide
        // whether the link is passed on.
        if (PdfUtils.isAllowedLink(url.getScheme(), webResourceRequest.hasGesture(), (Boolean) this.presentationFlag.getValue())) {
            State bridgeState = this.bridgeHolder;
            try {
                androidx.compose.ui.platform.UriHandler urlBridge = (androidx.compose.ui.platform.UriHandler) bridgeState.getValue();
                String link = url.toString();
                Intrinsics.checkNotNullExpressionValue(link, "toString(...)");
                // The link string goes to urlBridge.a; any Throwable from that call or from the
                // cast is passed to o7.s_2.h.
                urlBridge.a(link);
            } catch (Throwable th) {
                o7.s_2.h(th);
            }
        }
        // Returns true whether or not the link was passed on, so the WebView itself never
        // navigates away from the loaded page.
        return true;
    }
}
