/*
 * Builds a view from a Context: a ReaderWebView wired to shared Compose state holders, or a
 * centered TextView when that fails. The web view is stored in webViewState first. It then gets
 * listeners and a WebViewClient that share admissionState and the scroll and client states, and is
 * restricted and sized from wideViewPort, textZoom and backgroundColor. On failure, the partly
 * built view is destroyed and webViewState is cleared if it still points at that view. The
 * callbacks held in webViewCallbackState and selectionCallbackState are then told there is no view
 * and no active selection.
 */
package app.viewer;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

public final class WebViewFactory implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a Function1 that the failure path reads and calls with null; it is also passed to
     * AppWebViewClient.
     */
    public final androidx.compose.runtime.MutableState webViewCallbackState;
    public final androidx.compose.runtime.MutableState selectionCallbackState;
    /**
     * Only whether this is present matters here: null blocks network images, and any handler
     * unblocks them in the settings.
     */
    public final kotlin.jvm.functions.Function1 remoteImageHandler;
    /**
     * Drives both setLoadWithOverviewMode and setUseWideViewPort, so page scaling switches as one
     * unit.
     */
    public final boolean wideViewPort;
    public final int textZoom;
    public final int backgroundColor;
    public final androidx.compose.runtime.MutableState admissionState;
    public final androidx.compose.runtime.MutableState webViewState;
    public final androidx.compose.runtime.MutableState findResultState;
    public final androidx.compose.runtime.MutableState firstScrollState;
    public final androidx.compose.runtime.MutableState secondScrollState;
    public final androidx.compose.runtime.MutableState thirdScrollState;
    public final androidx.compose.runtime.MutableState fourthScrollState;
    public final androidx.compose.runtime.MutableState firstClientState;
    public final androidx.compose.runtime.MutableState secondClientState;
    public final androidx.compose.runtime.MutableState thirdClientState;
    public final androidx.compose.runtime.MutableState fourthClientState;
    public final androidx.compose.runtime.MutableState fifthClientState;
    public final androidx.compose.runtime.MutableState sixthClientState;
    public final androidx.compose.runtime.MutableState extraClientState;
    /**
     * The TextView shown when the web view cannot be made displays this text and also uses it as
     * its content description.
     */
    public final String fallbackText;

    public WebViewFactory(androidx.compose.runtime.MutableState webViewCallbackState, androidx.compose.runtime.MutableState selectionCallbackState, kotlin.jvm.functions.Function1 remoteImageHandler,
            boolean wideViewPort, int textZoom, int backgroundColor, androidx.compose.runtime.MutableState admissionState, androidx.compose.runtime.MutableState webViewState,
            androidx.compose.runtime.MutableState findResultState, androidx.compose.runtime.MutableState firstScrollState, androidx.compose.runtime.MutableState secondScrollState, androidx.compose.runtime.MutableState thirdScrollState,
            androidx.compose.runtime.MutableState fourthScrollState, androidx.compose.runtime.MutableState firstClientState, androidx.compose.runtime.MutableState secondClientState,
            androidx.compose.runtime.MutableState thirdClientState, androidx.compose.runtime.MutableState fourthClientState, androidx.compose.runtime.MutableState fifthClientState,
            androidx.compose.runtime.MutableState sixthClientState, androidx.compose.runtime.MutableState extraClientState, String fallbackText) {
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
        androidx.compose.runtime.MutableState webViewCallbackState = this.webViewCallbackState;
        androidx.compose.runtime.MutableState selectionCallbackState = this.selectionCallbackState;
        boolean wideViewPort = this.wideViewPort;
        int textZoom = this.textZoom;
        int backgroundColor = this.backgroundColor;
        androidx.compose.runtime.MutableState admissionState = this.admissionState;
        androidx.compose.runtime.MutableState webViewState = this.webViewState;
        androidx.compose.runtime.MutableState findResultState = this.findResultState;
        androidx.compose.runtime.MutableState firstScrollState = this.firstScrollState;
        androidx.compose.runtime.MutableState secondScrollState = this.secondScrollState;
        androidx.compose.runtime.MutableState thirdScrollState = this.thirdScrollState;
        androidx.compose.runtime.MutableState fourthScrollState = this.fourthScrollState;
        androidx.compose.runtime.MutableState firstClientState = this.firstClientState;
        androidx.compose.runtime.MutableState secondClientState = this.secondClientState;
        androidx.compose.runtime.MutableState thirdClientState = this.thirdClientState;
        androidx.compose.runtime.MutableState fourthClientState = this.fourthClientState;
        androidx.compose.runtime.MutableState fifthClientState = this.fifthClientState;
        androidx.compose.runtime.MutableState sixthClientState = this.sixthClientState;
        androidx.compose.runtime.MutableState extraClientState = this.extraClientState;
        Context context = (Context) obj;
        le.k_2.g(context, "ctx");
        ReaderWebView readerWebView;
        // Each level catches only Exception, so an Error from any step propagates out of invoke
        // instead of reaching the text fallback.
        try {
            // readerWebView is assigned before any later step that can fail, so the cleanup can
            // destroy it; only a throwing constructor leaves it null.
            readerWebView = new ReaderWebView(context);
            try {
                // The view is published before it is wired, so a failure in any later step leaves
                // webViewState pointing at it, which the cleanup below checks and clears.
                webViewState.setValue(readerWebView);
                readerWebView.setOnSelectionActiveChanged(new StateUpdateLambda(17, selectionCallbackState));
                readerWebView.setFindListener(new FindResultListener(1, findResultState));
                try {
                    readerWebView.setOnScrollChangeListener(new WebScrollListener(admissionState, firstScrollState,
                            secondScrollState, thirdScrollState, fourthScrollState));
                    readerWebView.setWebViewClient(new AppWebViewClient(firstClientState, admissionState,
                            secondClientState, thirdClientState, fourthClientState, fifthClientState, sixthClientState,
                            webViewCallbackState, extraClientState));
                    // Document scripts, file and content access and network loads are all switched
                    // off, and the view is told the network is unavailable.
                    readerWebView.setDocumentJavaScriptEnabled(false);
                    readerWebView.getSettings().setAllowFileAccess(false);
                    readerWebView.getSettings().setAllowContentAccess(false);
                    readerWebView.getSettings().setBlockNetworkLoads(true);
                    // Network images stay blocked unless a remoteImageHandler was given;
                    // setBlockNetworkLoads(true) above applies either way.
                    readerWebView.getSettings().setBlockNetworkImage(this.remoteImageHandler == null);
                    readerWebView.setNetworkAvailable(false);
                    // Pinch zoom works through the built-in controls while the on-screen zoom
                    // buttons stay hidden.
                    readerWebView.getSettings().setBuiltInZoomControls(true);
                    readerWebView.getSettings().setDisplayZoomControls(false);
                    readerWebView.getSettings().setLoadWithOverviewMode(wideViewPort);
                    readerWebView.getSettings().setUseWideViewPort(wideViewPort);
                    readerWebView.getSettings().setTextZoom(textZoom);
                    readerWebView.setBackgroundColor(backgroundColor);
                    // The admission flag is read from admissionState once, here; later changes to
                    // that state are not pushed to the view from this method.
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
            try {
                // destroy is wrapped so a failure during teardown cannot stop the fallback from
                // being built. The caught throwable goes to o7.s_2.h and is otherwise dropped.
                readerWebView.destroy();
            } catch (Throwable th) {
                o7.s_2.h(th);
            }
        }
        // The identity check leaves alone a view that something else stored there. After it, the
        // callbacks are told there is no web view (null) and no active selection (false).
        if (((WebView) webViewState.getValue()) == readerWebView) {
            webViewState.setValue(null);
        }
        ((kotlin.jvm.functions.Function1) webViewCallbackState.getValue()).invoke(null);
        ((kotlin.jvm.functions.Function1) selectionCallbackState.getValue()).invoke(Boolean.FALSE);
        TextView textView = new TextView(context);
        String text = this.fallbackText;
        textView.setText(text);
        // 17 is Gravity.CENTER, centering the text both ways. The padding is 32 pixels on every
        // side, since setPadding takes pixels.
        textView.setGravity(17);
        textView.setPadding(32, 32, 32, 32);
        textView.setContentDescription(text);
        return textView;
    }
}
