/*
 * Builds the view shown for a document from a Context: a PageTurnWebView tied to the shared
 * MutableState fields through its selection, find, scroll, script-bridge and page-client
 * callbacks. The view is stored in webViewState before those callbacks are attached. Its settings
 * refuse file, content and network access but allow pinch zoom and wide-viewport layout. If any
 * step throws an Exception, the partly built view is destroyed and a centred TextView showing
 * errorText is returned, so the caller receives a View rather than the exception.
 */
package app.viewer4;

import android.content.Context;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;
import results.ResultUtils;

import java.util.List;

public final class WebViewFactory implements Function1 {
    public final MutableState contentAdmissionGranted;
    public final DocumentFormatHolder formatHolder;
    public final List items;
    public final DocumentContentComponentState componentState;
    public final boolean javaScriptRequested;
    public final MutableState webViewState;
    public final MutableState selectionActive;
    public final MutableState pageActionState;
    public final MutableState textActionState;
    public final MutableState findResultState;
    public final MutableState userScrollState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState progressState;
    public final String documentName;
    public final MutableState pageCountState;
    public final MutableState currentPageState;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState contentHeightState;
    public final String errorText;

    public WebViewFactory(MutableState mutableState, DocumentFormatHolder documentFormatHolder, List list, DocumentContentComponentState documentContentComponentState, boolean z, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, String str, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, String str2) {
        this.contentAdmissionGranted = mutableState;
        this.formatHolder = documentFormatHolder;
        this.items = list;
        this.componentState = documentContentComponentState;
        this.javaScriptRequested = z;
        this.webViewState = mutableState2;
        this.selectionActive = mutableState3;
        this.pageActionState = mutableState4;
        this.textActionState = mutableState5;
        this.findResultState = mutableState6;
        this.userScrollState = mutableState7;
        this.loadingState = mutableState8;
        this.errorState = mutableState9;
        this.progressState = mutableState10;
        this.documentName = str;
        this.pageCountState = mutableState11;
        this.currentPageState = mutableState12;
        this.zoomState = mutableState13;
        this.scrollState = mutableState14;
        this.contentHeightState = mutableState15;
        this.errorText = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Starts as null so the catch block destroys a view only when its constructor succeeded.
        PageTurnWebView pageTurnWebView = null;
        try {
            pageTurnWebView = new PageTurnWebView(ctx);
            MutableState mutableState = this.contentAdmissionGranted;
            // The admission flag is read once here. The same state is also handed to the bridge
            // actions, the scroll listener and the client, which can read it later.
            pageTurnWebView.setContentAdmissionGranted((Boolean) mutableState.getValue());
            this.webViewState.setValue(pageTurnWebView);
            pageTurnWebView.setOnSelectionActiveChanged(new ValueCallback2(29, this.selectionActive));
            // Page scripts see the bridge under the name UfoPages. All three actions share the
            // admission state, and the last two both write to textActionState.
            pageTurnWebView.addJavascriptInterface(new JsBridge(new WebViewActions(3, mutableState, this.pageActionState), new WebViewActions(4, mutableState, this.textActionState), new WebViewActions(5, mutableState, this.textActionState)), "UfoPages");
            pageTurnWebView.setFindListener(new FindResultListener(0, this.findResultState));
            pageTurnWebView.setOnScrollChangeListener(new UserScrollListener(mutableState, this.userScrollState));
            pageTurnWebView.setWebViewClient(new PageWebViewClient(mutableState, this.loadingState, this.errorState, this.webViewState, this.progressState, this.documentName, this.formatHolder, this.pageCountState, this.currentPageState, this.zoomState, this.scrollState, this.contentHeightState));
            WebSettings settings = pageTurnWebView.getSettings();
            // Example: a type other than Pptx or Docx, with no items, no component state and no
            // request, runs without scripts; a non-empty items list alone turns them on.
            DocumentType type = this.formatHolder.type;
            // Scripts are needed for slides, documents and any injected content.
            settings.setJavaScriptEnabled(type == DocumentType.Pptx || type == DocumentType.Docx || !this.items.isEmpty() || this.componentState != null || this.javaScriptRequested);
            // Local files, content URIs and network fetches, images included, are all refused;
            // setNetworkAvailable(false) also reports the network as unavailable to pages.
            pageTurnWebView.getSettings().setAllowFileAccess(false);
            pageTurnWebView.getSettings().setAllowContentAccess(false);
            pageTurnWebView.getSettings().setBlockNetworkLoads(true);
            pageTurnWebView.getSettings().setBlockNetworkImage(true);
            pageTurnWebView.setNetworkAvailable(false);
            // Pinch zoom works, but no on-screen zoom buttons are shown.
            pageTurnWebView.getSettings().setSupportZoom(true);
            pageTurnWebView.getSettings().setBuiltInZoomControls(true);
            pageTurnWebView.getSettings().setDisplayZoomControls(false);
            pageTurnWebView.getSettings().setLoadWithOverviewMode(true);
            pageTurnWebView.getSettings().setUseWideViewPort(true);
            // A minimum font size of 1 and a fixed text zoom of 100 keep the document's own text
            // sizes, so the WebView neither enlarges small text nor scales it with its text-zoom
            // setting.
            pageTurnWebView.getSettings().setMinimumFontSize(1);
            pageTurnWebView.getSettings().setMinimumLogicalFontSize(1);
            pageTurnWebView.getSettings().setTextZoom(100);
            pageTurnWebView.addOnLayoutChangeListener(new WebViewResizeListener());
            // Colour 0 is fully transparent, so whatever lies behind the view shows through until
            // the page paints.
            pageTurnWebView.setBackgroundColor(0);
            return pageTurnWebView;
        } catch (Exception e) {
            if (pageTurnWebView != null) {
                try {
                    // A failure while destroying is wrapped by ResultUtils.createFailure and then
                    // dropped, so the fallback view is still returned.
                    pageTurnWebView.destroy();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
            }
            TextView textView = new TextView(ctx);
            String text = this.errorText;
            textView.setText(text);
            // Gravity 17 is Gravity.CENTER, the union of the horizontal and vertical centre flags;
            // the padding is 32 pixels on every side.
            textView.setGravity(17);
            textView.setPadding(32, 32, 32, 32);
            // The same text also serves as the content description read by accessibility services.
            textView.setContentDescription(text);
            return textView;
        }
    }
}
