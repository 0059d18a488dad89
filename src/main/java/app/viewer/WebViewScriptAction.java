/*
 * Looks up one entry in a chapter list held in Compose state and runs ViewerScripts.scrollScript
 * for it in the WebView held in another state. Nothing happens when the looked-up entry or the
 * WebView is null. Both branches are otherwise identical.
 */
package app.viewer;

import android.webkit.WebView;

import java.util.List;

/**
 * Runs the scroll script for the chapter entry picked from pagerState.getIntValue().
 */
public final class WebViewScriptAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState chaptersState;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final androidx.compose.runtime.MutableState webViewState;

    public WebViewScriptAction(androidx.compose.runtime.MutableState chaptersState, androidx.compose.runtime.MutableIntState pagerState, androidx.compose.runtime.MutableState webViewState, int mode) {
        this.mode = mode;
        this.chaptersState = chaptersState;
        this.pagerState = pagerState;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                List entries = (List) chaptersState.getValue();
                // Mode 0 uses the pager value minus 2, and every other mode uses it as is.
                // Example: with the pager at 5, mode 0 looks up index 3 and the default looks up
                // 5; the result of vd.o_2.v0 is cast to ShowCapturedItem.
                ShowCapturedItem showCapturedItem = (ShowCapturedItem) vd.o_2.v0(pagerState.getIntValue() - 2, entries);
                if (showCapturedItem != null) {
                    WebView webView = (WebView) webViewState.getValue();
                    if (webView != null) {
                        // evaluateJavascript gets a null callback, so the script's result is
                        // discarded.
                        webView.evaluateJavascript(ViewerScripts.scrollScript(showCapturedItem), null);
                    }
                }
                return ud.o_2.a;
            }
            default: {
                List entries = (List) chaptersState.getValue();
                // Same lookup as above, but with no offset on the pager value.
                ShowCapturedItem showCapturedItem = (ShowCapturedItem) vd.o_2.v0(pagerState.getIntValue(), entries);
                if (showCapturedItem != null) {
                    WebView webView = (WebView) webViewState.getValue();
                    if (webView != null) {
                        webView.evaluateJavascript(ViewerScripts.scrollScript(showCapturedItem), null);
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
