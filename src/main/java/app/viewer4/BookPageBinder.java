/*
 * Applies reader settings to a PageTurnWebView each time it is invoked with a View, and loads HTML
 * into it only when that HTML differs from what the view last loaded. Views of any other type are
 * ignored. The view is also published through webViewState. The onLoaded state holds a callback,
 * which is invoked with null before each fresh load.
 */
package app.viewer4;

import android.view.View;

import app.viewer3.ToggleState;

public final class BookPageBinder implements kotlin.jvm.functions.Function1 {
    public final boolean admissionGranted;
    public final int backgroundColor;
    public final String content;
    public final String baseUrl;
    /**
     * Only whether this is null is read here: null blocks network images in the web view settings.
     */
    public final kotlin.jvm.functions.Function1 networkImageHandler;
    public final kotlin.jvm.functions.Function1 onPageTurn;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState onLoaded;
    public final ToggleState frame;
    public final androidx.compose.runtime.MutableState webViewState;
    /**
     * Drives both wide viewport and overview mode, so the two are always on or off together.
     */
    public final boolean wideViewport;
    public final int textZoom;

    public BookPageBinder(ToggleState toggleState, kotlin.jvm.functions.Function1 oneArgFunction, boolean z10, int i7, boolean z11, kotlin.jvm.functions.Function1 oneArgFunction2, int i10, String str, androidx.compose.runtime.MutableState mutableState, String str2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.frame = toggleState;
        this.onPageTurn = oneArgFunction;
        this.admissionGranted = z10;
        this.backgroundColor = i7;
        this.wideViewport = z11;
        this.networkImageHandler = oneArgFunction2;
        this.textZoom = i10;
        this.content = str;
        this.onLoaded = mutableState;
        this.baseUrl = str2;
        this.webViewState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ae.l_2.g(view, "rawView");
        PageTurnWebView pageTurnWebView = view instanceof PageTurnWebView ? (PageTurnWebView) view : null;
        if (pageTurnWebView != null) {
            // Published before any setting changes, so holders of webViewState see the view even
            // when no reload happens.
            this.webViewState.setValue(pageTurnWebView);
            pageTurnWebView.setReadFrame(this.frame);
            pageTurnWebView.setOnBookPageTurn(this.onPageTurn);
            pageTurnWebView.setContentAdmissionGranted(this.admissionGranted);
            pageTurnWebView.setBackgroundColor(this.backgroundColor);
            pageTurnWebView.getSettings().setUseWideViewPort(this.wideViewport);
            pageTurnWebView.getSettings().setLoadWithOverviewMode(this.wideViewport);
            pageTurnWebView.getSettings().setBlockNetworkImage(this.networkImageHandler == null);
            pageTurnWebView.getSettings().setTextZoom(this.textZoom);
            // The tag holds the content last loaded, so the page reloads only when it changes
            if (!ae.l_2.c(pageTurnWebView.getTag(), this.content)) {
                // Clearing the loading state and calling onLoaded with null come before reset, so
                // observers drop the previous page before the new load starts. The tag is set
                // before loadDataWithBaseURL, so a repeated call with the same content finds a
                // match and skips the reload.
                this.loadingState.setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function1) this.onLoaded.getValue()).invoke(null);
                pageTurnWebView.reset();
                pageTurnWebView.setTag(this.content);
                pageTurnWebView.prepare();
                pageTurnWebView.setDocumentJavaScriptEnabled(false);
                pageTurnWebView.loadDataWithBaseURL(this.baseUrl, this.content, "text/html", "UTF-8", null);
            }
        }
        return kd.o_2.a;
    }
}
