/*
 * WebViewClient that finishes setting up a document WebView once a load ends. It derives a fit
 * scale from the page's viewport width or the current scale, runs queued scripts, applies or
 * restores zoom, and reports readiness through callbacks. Per-view data lives in an
 * OfficeWebViewState in the view's tag, which each handler reads and replaces with an updated
 * copy. Callbacks sit in MutableState, so each event invokes the latest value. It also records
 * user zoom against the fit scale, cancels pending work on page start, tears down a crashed
 * renderer, serves font requests and hands allowed links outside the WebView.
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
import app.ui.edge.ZoomRestoreRunnable;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import app.office.fonts.OfficeFonts;
import app.viewer3.PresentationCheckCallback;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PageWebViewClient extends WebViewClient {
    public final androidx.compose.runtime.MutableState presentationEnabled;
    public final androidx.compose.runtime.MutableState linkHandler;
    public final androidx.compose.runtime.MutableState onScaleChange;
    /**
     * Holds the view treated as active. Several callbacks act only when the event's view equals
     * it, and it is cleared when that view's renderer dies.
     */
    public final androidx.compose.runtime.MutableState currentWebView;
    public final androidx.compose.runtime.MutableState onFirstLoad;
    public final String html;
    public final DocumentFormatHolder deviceConfig;
    public final androidx.compose.runtime.MutableState presentationMode;
    public final androidx.compose.runtime.MutableState onReady;
    public final androidx.compose.runtime.MutableState onFinished;
    public final androidx.compose.runtime.MutableState onRenderGone;
    public final androidx.compose.runtime.MutableState onRecovered;


    public PageWebViewClient(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, String str, DocumentFormatHolder documentFormatHolder, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        super();
        this.presentationEnabled = mutableState;
        this.linkHandler = mutableState2;
        this.onScaleChange = mutableState3;
        this.currentWebView = mutableState4;
        this.onFirstLoad = mutableState5;
        this.html = str;
        this.deviceConfig = documentFormatHolder;
        this.presentationMode = mutableState6;
        this.onReady = mutableState7;
        this.onFinished = mutableState8;
        this.onRenderGone = mutableState9;
        this.onRecovered = mutableState10;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int regexFlags = androidx.lifecycle.u0_2.d(2);
        PageTurnWebView webView2;

        ae.l_2.g(webView, "view");
        if (webView instanceof PageTurnWebView) {
            webView2 = (PageTurnWebView) webView;
        } else {
            webView2 = null;
        }
        // A PageTurnWebView's gate is switched on after each load unless it is locked; other
        // WebView types skip this.
        if (webView2 != null) {
            if (!webView2.pageGate.locked) {
                webView2.pageGate.active = true;
            }
        }
        // onFirstLoad runs on every finished load of the current view, before the tag is examined.
        if ((WebView) this.currentWebView.getValue() == webView) {
            ((kotlin.jvm.functions.Function0) this.onFirstLoad.getValue()).invoke();
        }
        Object tag = webView.getTag();
        OfficeWebViewState state;
        if (tag instanceof OfficeWebViewState) {
            state = (OfficeWebViewState) tag;
        } else {
            state = null;
        }
        // Everything below needs an OfficeWebViewState tag. Without one, only the gate and
        // first-load steps above take effect.
        if (state != null) {
            OfficeWebViewState viewState = state;
            // fitScale is computed only while it is null, so later loads of the same view keep the
            // first usable result.
            if (viewState.fitScale == null) {
                float scale = webView.getScale();
                DocumentType deviceType = this.deviceConfig.family;
                int width = webView.getWidth();
                ae.l_2.g(deviceType, "family");
                String html = this.html;
                Float viewportWidth = null;
                // Only these document families honour the viewport meta tag
                if (deviceType.ordinal() == 0 || deviceType.ordinal() == 2) {
                    int headEnd = ie.m_2.n1(html, "</head>", 0, true, 2);
                    if (headEnd >= 0) {
                        // Only text before headEnd is searched, so a viewport tag after it is
                        // ignored. A negative headEnd leaves the viewport width null.
                        String head = html.substring(0, headEnd);
                        ae.l_2.f(head, "substring(...)");
                        Pattern meta = Pattern.compile("<meta\\s+[^>]*name=[\"\']viewport[\"\'][^>]*>", regexFlags);
                        ae.l_2.f(meta, "compile(...)");
                        Matcher matcher = meta.matcher(head);
                        ae.l_2.f(matcher, "matcher(...)");
                        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, head);
                        if (match != null) {
                            String widthAttr = match.getValue();
                            // The width must be a plain number: "width=1024" yields "1024", while
                            // "width=device-width" does not match and leaves the viewport width
                            // null.
                            Pattern widthPattern = Pattern.compile("\\bwidth\\s*=\\s*([0-9]+(?:\\.[0-9]+)?)", regexFlags);
                            ae.l_2.f(widthPattern, "compile(...)");
                            Matcher widthMatcher = widthPattern.matcher(widthAttr);
                            ae.l_2.f(widthMatcher, "matcher(...)");
                            kotlin.text.MatchResult widthMatch = w7.u_2.i(widthMatcher, 0, widthAttr);
                            if (widthMatch != null) {
                                String widthText = (String) ((java.util.List) widthMatch.getGroupValues()).get(1);
                                if (widthText != null) {
                                    Float width2 = ie.s_2.A0(widthText);
                                    if (width2 != null) {
                                        float f = width2.floatValue();
                                        // NaN, infinite, zero and negative widths are dropped. NaN
                                        // fails because Math.abs(NaN) <= Float.MAX_VALUE is false.
                                        if (!(Math.abs(f) <= Float.MAX_VALUE) || !(f > 0.0f)) {
                                            width2 = null;
                                        }
                                    }
                                    if (width2 != null) {
                                        viewportWidth = width2;
                                    }
                                }
                            }
                        }
                    }
                }
                Float fitScale;
                if (viewportWidth != null) {
                    // With a declared width, the fit scale comes from the view's pixel width and
                    // the CSS width through DimenUtils.fitScale.
                    fitScale = DimenUtils.fitScale((float) width, viewportWidth.floatValue());
                } else {
                    // Without one, the current WebView scale becomes the fit scale, under the same
                    // finite and positive test. A failing scale leaves fitScale null, so this
                    // block runs again on the next load.
                    fitScale = scale;
                    if (!(Math.abs(scale) <= Float.MAX_VALUE) || !(scale > 0.0f)) {
                        fitScale = null;
                    }
                }
                // When a viewport width was found, the current zoomPercent becomes the pending
                // zoom restore; otherwise the existing pending restore is kept. The new copy goes
                // into the tag and is used for the rest of this method.
                state = OfficeWebViewState.copy$default(viewState, 0, viewportWidth != null ? Integer.valueOf(viewState.zoomPercent) : viewState.pendingZoomRestore, fitScale, viewportWidth, 15);
                webView.setTag(state);
            }
            // The script list is read from the local state before the tag is replaced, and the
            // loop walks this captured list.
            List appendScripts = state.pendingAppendScripts;
            if (!appendScripts.isEmpty()) {
                webView.setTag(OfficeWebViewState.copy$default(state, 0, null, null, null, 123));
                int index = 0;
                for (Object item : appendScripts) {
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    int index2rd = w7.u_2.U(appendScripts);
                    String script = (String) item;
                    // Only the script whose index equals index2rd gets a PresentationCheckCallback
                    // carrying onReady, onFinished and currentWebView; the others run with no
                    // result callback.
                    if (index == index2rd) {
                        webView.evaluateJavascript(script, new PresentationCheckCallback(this.onReady, webView, this.onFinished, this.currentWebView));
                    } else {
                        webView.evaluateJavascript(script, null);
                    }
                    index++;
                }
            }
            // A view with a viewport width gets DocumentUtils.applyZoomState. Only views without
            // one consume a pending zoom restore here.
            if (state.fitViewportWidthCssPx != null) {
                DocumentUtils.applyZoomState(webView);
            } else {
                Number restore = state.pendingZoomRestore;
                if (restore != null) {
                    final int z = restore.intValue();
                    // The tag is read again because the script branch above may already have
                    // replaced it. The local state is the fallback when the tag holds no state.
                    Object current = webView.getTag();
                    OfficeWebViewState s2;
                    if (current instanceof OfficeWebViewState) {
                        s2 = (OfficeWebViewState) current;
                    } else {
                        s2 = null;
                    }
                    webView.setTag(OfficeWebViewState.copy$default(s2 == null ? state : s2, 0, null, null, null, 111));
                    // The restore is posted to the view's queue with the saved value z rather than
                    // run inline.
                    webView.post(new ZoomRestoreRunnable(webView, z, 4));
                }
            }
            if (state.pageSpy) {
                webView.evaluateJavascript(DocumentUtils.pageSpyScript, null);
            }
            webView.evaluateJavascript(DocumentUtils.pageFinishedScript, null);
            // Presentation mode is entered only when presentationEnabled and presentationMode both
            // hold true. The script checks for window.__pptxPresent first, so pages without it are
            // unaffected.
            if (((Boolean) this.presentationEnabled.getValue()).booleanValue() && (Boolean) this.presentationMode.getValue()) {
                webView.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.enter();", null);
            }
            ((kotlin.jvm.functions.Function0) this.onReady.getValue()).invoke();
            // With queued scripts, onFinished is left to the callback on the chosen script.
            // Without them it fires here, and again only for the current view.
            if (appendScripts.isEmpty() && (WebView) this.currentWebView.getValue() == webView) {
                ((kotlin.jvm.functions.Function0) this.onFinished.getValue()).invoke();
            }
        }
    }

    /**
     * A new load cancels pending work on a PageTurnWebView; other views are left untouched.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        PageTurnWebView cardVisible;
        ae.l_2.g(webView, "view");
        if (webView instanceof PageTurnWebView) {
            cardVisible = (PageTurnWebView) webView;
        } else {
            cardVisible = null;
        }
        if (cardVisible != null) {
            cardVisible.cancelPending();
        }
    }

    /**
     * Detaches the dead view from its parent and destroys it, and clears currentWebView if it
     * pointed at this view. It then calls onRenderGone with null, followed by onRecovered.
     * Returning true tells the framework the renderer loss was handled, so the app process is not
     * terminated.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        ae.l_2.g(webView, "view");
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.destroy();
        if ((WebView) this.currentWebView.getValue() == webView) {
            this.currentWebView.setValue(null);
        }
        ((kotlin.jvm.functions.Function1) this.onRenderGone.getValue()).invoke(null);
        ((kotlin.jvm.functions.Function0) this.onRecovered.getValue()).invoke();
        return true;
    }

    /**
     * Zoom is recorded only once a fit scale exists and no restore is pending, so a restore in
     * progress is not stored as a user zoom. The new scale f2 is turned into a percent of the fit
     * scale, written to the tag and reported through onScaleChange.
     */
    @Override
    public final void onScaleChanged(WebView webView, float f, float f2) {
        ae.l_2.g(webView, "view");
        Object tag = webView.getTag();
        OfficeWebViewState state = null;
        if (tag instanceof OfficeWebViewState) {
            state = (OfficeWebViewState) tag;
        }
        if (state != null) {
            Float r5 = state.fitScale;
            if (r5 != null && state.pendingZoomRestore == null) {
                Integer percent = DimenUtils.zoomPercent(f2, r5.floatValue());
                if (percent != null) {
                    webView.setTag(OfficeWebViewState.copy$default(state, percent.intValue(), null, null, null, 125));
                    ((kotlin.jvm.functions.Function1) this.onScaleChange.getValue()).invoke(percent);
                    // w7.u_2.z receives f2 with bounds of half and ten times the fit scale, e.g.
                    // fit 2.0 gives 1.0 and 20.0. A WebViewZoomTask is posted only when its result
                    // differs from f2 by more than 0.001, so tiny float differences are ignored.
                    float clamped = w7.u_2.z(f2, r5.floatValue() * 0.5f, r5.floatValue() * 10.0f);
                    if (Math.abs(clamped - f2) > 0.001f) {
                        webView.post(new WebViewZoomTask(webView, f2, clamped, this.currentWebView));
                    }
                }
            }
        }
    }

    /**
     * Every resource request is offered to OfficeFonts.openFontResponse, and its response is
     * returned as is.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        ae.l_2.g(webView, "view");
        ae.l_2.g(webResourceRequest, "request");
        OfficeFonts officeFonts = OfficeFonts.instance;
        Uri url = webResourceRequest.getUrl();
        ae.l_2.f(url, "getUrl(...)");
        return OfficeFonts.openFontResponse(url);
    }

    /**
     * Always returns true, so the WebView never follows a link itself. A link passing
     * ActionUtils.isAllowedUrl, given its scheme, gesture flag and presentation flag, is handed to
     * the current UriHandler. Anything that handler throws is caught and passed to w7.u_2.H
     * instead of escaping the callback.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ae.l_2.g(webView, "view");
        ae.l_2.g(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        if (ActionUtils.isAllowedUrl(url.getScheme(), webResourceRequest.hasGesture(), (Boolean) this.presentationEnabled.getValue())) {
            androidx.compose.runtime.State linkHandlerState = this.linkHandler;
            try {
                androidx.compose.ui.platform.UriHandler linkHandler = (androidx.compose.ui.platform.UriHandler) linkHandlerState.getValue();
                String uri = url.toString();
                ae.l_2.f(uri, "toString(...)");
                linkHandler.a(uri);
            } catch (Throwable th) {
                w7.u_2.H(th);
            }
        }
        return true;
    }
}
