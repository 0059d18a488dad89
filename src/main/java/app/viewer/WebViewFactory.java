package app.viewer;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Builds the reader web view for the given Context. If creation or setup throws, it tears down the
 * partial view, resets the shared states and returns a centred TextView showing fallbackText.
 */
public final class WebViewFactory implements kotlin.jvm.functions.Function1 {
    public final f1.d1_2 webViewCallbackState;
    public final f1.d1_2 selectionCallbackState;
    public final kotlin.jvm.functions.Function1 remoteImageHandler;
    public final boolean wideViewPort;
    public final int textZoom;
    public final int backgroundColor;
    public final f1.d1_2 admissionState;
    public final f1.d1_2 webViewState;
    public final f1.d1_2 findResultState;
    public final f1.d1_2 firstScrollState;
    public final f1.d1_2 secondScrollState;
    public final f1.d1_2 thirdScrollState;
    public final f1.d1_2 fourthScrollState;
    public final f1.d1_2 firstClientState;
    public final f1.d1_2 secondClientState;
    public final f1.d1_2 thirdClientState;
    public final f1.d1_2 fourthClientState;
    public final f1.d1_2 fifthClientState;
    public final f1.d1_2 sixthClientState;
    public final f1.d1_2 extraClientState;
    public final String fallbackText;

    public WebViewFactory(f1.d1_2 webViewCallbackState, f1.d1_2 selectionCallbackState, kotlin.jvm.functions.Function1 remoteImageHandler,
            boolean wideViewPort, int textZoom, int backgroundColor, f1.d1_2 admissionState, f1.d1_2 webViewState,
            f1.d1_2 findResultState, f1.d1_2 firstScrollState, f1.d1_2 secondScrollState, f1.d1_2 thirdScrollState,
            f1.d1_2 fourthScrollState, f1.d1_2 firstClientState, f1.d1_2 secondClientState,
            f1.d1_2 thirdClientState, f1.d1_2 fourthClientState, f1.d1_2 fifthClientState,
            f1.d1_2 sixthClientState, f1.d1_2 extraClientState, String fallbackText) {
        this.webViewCallbackState = webViewCallbackState;
        this.selectionCallbackState = selectionCallbackState;
        this.remoteImageHandler = remoteImageHandler;
        this.wideViewPort = wideViewPort;
        this.textZoom = textZoom;
        this.backgroundColor = backgroundColor;
        this.admissionState = admissionState;
        this.webViewState = webViewState;
        this.findResultState = findResultState;
        this.firstScrollState = firstScrollState;
        this.secondScrollState = secondScrollState;
        this.thirdScrollState = thirdScrollState;
        this.fourthScrollState = fourthScrollState;
        this.firstClientState = firstClientState;
        this.secondClientState = secondClientState;
        this.thirdClientState = thirdClientState;
        this.fourthClientState = fourthClientState;
        this.fifthClientState = fifthClientState;
        this.sixthClientState = sixthClientState;
        this.extraClientState = extraClientState;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object obj) {
        f1.d1_2 webViewCallbackState = this.webViewCallbackState;
        f1.d1_2 selectionCallbackState = this.selectionCallbackState;
        boolean wideViewPort = this.wideViewPort;
        int textZoom = this.textZoom;
        int backgroundColor = this.backgroundColor;
        f1.d1_2 admissionState = this.admissionState;
        f1.d1_2 webViewState = this.webViewState;
        f1.d1_2 findResultState = this.findResultState;
        f1.d1_2 firstScrollState = this.firstScrollState;
        f1.d1_2 secondScrollState = this.secondScrollState;
        f1.d1_2 thirdScrollState = this.thirdScrollState;
        f1.d1_2 fourthScrollState = this.fourthScrollState;
        f1.d1_2 firstClientState = this.firstClientState;
        f1.d1_2 secondClientState = this.secondClientState;
        f1.d1_2 thirdClientState = this.thirdClientState;
        f1.d1_2 fourthClientState = this.fourthClientState;
        f1.d1_2 fifthClientState = this.fifthClientState;
        f1.d1_2 sixthClientState = this.sixthClientState;
        f1.d1_2 extraClientState = this.extraClientState;
        Context context = (Context) obj;
        le.k_2.g(context, "ctx");
        ReaderWebView readerWebView;
        try {
            readerWebView = new ReaderWebView(context);
            try {
                // webViewState is set before any other setup so the fallback path can find and
                // clear this exact instance if a later step throws.
                webViewState.setValue(readerWebView);
                readerWebView.setOnSelectionActiveChanged(new StateUpdateLambda(17, selectionCallbackState));
                readerWebView.setFindListener(new FindResultListener(1, findResultState));
                try {
                    readerWebView.setOnScrollChangeListener(new WebScrollListener(admissionState, firstScrollState,
                            secondScrollState, thirdScrollState, fourthScrollState));
                    readerWebView.setWebViewClient(new AppWebViewClient(firstClientState, admissionState,
                            secondClientState, thirdClientState, fourthClientState, fifthClientState, sixthClientState,
                            webViewCallbackState, extraClientState));
                    // Document scripts, file access, content access and all network loads are
                    // turned off. Network images are blocked unless remoteImageHandler is
                    // non-null, but network loads stay blocked either way.
                    readerWebView.setDocumentJavaScriptEnabled(false);
                    readerWebView.getSettings().setAllowFileAccess(false);
                    readerWebView.getSettings().setAllowContentAccess(false);
                    readerWebView.getSettings().setBlockNetworkLoads(true);
                    readerWebView.getSettings().setBlockNetworkImage(this.remoteImageHandler == null);
                    readerWebView.setNetworkAvailable(false);
                    readerWebView.getSettings().setBuiltInZoomControls(true);
                    readerWebView.getSettings().setDisplayZoomControls(false);
                    readerWebView.getSettings().setLoadWithOverviewMode(wideViewPort);
                    readerWebView.getSettings().setUseWideViewPort(wideViewPort);
                    readerWebView.getSettings().setTextZoom(textZoom);
                    readerWebView.setBackgroundColor(backgroundColor);
                    // Admission is read from admissionState once, at creation; this method does
                    // not pass later changes on to the view.
                    readerWebView.setContentAdmissionGranted(((Boolean) admissionState.getValue()).booleanValue());
                    return readerWebView;
                } catch (Exception configureFailure) {
                }
            } catch (Exception attachFailure) {
            }
        } catch (Exception createFailure) {
            readerWebView = null;
        }
        // Fall back to a plain text view when the web view cannot be created or configured
        if (readerWebView != null) {
            // The partly built view is destroyed. A failure while destroying is caught so the
            // fallback view is still returned.
            try {
                readerWebView.destroy();
            } catch (Throwable th) {
                o7.s_2.h(th);
            }
        }
        // The state is cleared only if it still holds this instance, so a view stored there by
        // other code is kept. When construction itself failed, readerWebView is null and this only
        // rewrites a null state.
        if (((WebView) webViewState.getValue()) == readerWebView) {
            webViewState.setValue(null);
        }
        ((kotlin.jvm.functions.Function1) webViewCallbackState.getValue()).invoke(null);
        ((kotlin.jvm.functions.Function1) selectionCallbackState.getValue()).invoke(Boolean.FALSE);
        // Both callback states must hold a non-null function by now: the web-view callback has
        // been given null and the selection callback false before the text view is built.
        TextView textView = new TextView(context);
        String text = this.fallbackText;
        textView.setText(text);
        // 17 is Gravity.CENTER. The padding is 32 raw pixels on each side, not dp.
        textView.setGravity(17);
        textView.setPadding(32, 32, 32, 32);
        textView.setContentDescription(text);
        return textView;
    }
}
