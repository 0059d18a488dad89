/*
 * Picks a NavigationItem through ld.o_2.c1 from the list in one state, using an index derived from
 * an int state. It turns that item into a script with WebViewUtils.buildScript and runs it in the
 * WebView held in a third state, with no result callback. Mode 0 uses the int minus 2, and any
 * other mode uses the int itself. A null item or a null WebView ends the call without running
 * anything.
 */
package app.viewer4;

import android.webkit.WebView;

import java.util.List;

public final class LastMessageScript implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState messages;
    public final androidx.compose.runtime.MutableIntState countSource;
    public final androidx.compose.runtime.MutableState webView;

    public LastMessageScript(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.mode = i;
        this.messages = mutableState;
        this.countSource = mutableIntState;
        this.webView = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = (List) this.messages.getValue();
                // With the int state at 5, mode 0 passes 3 here while the default branch passes 5;
                // at 0 or 1, mode 0 passes a negative index.
                NavigationItem navigationItem = (NavigationItem) ld.o_2.c1(this.countSource.getIntValue() - 2, list);
                if (navigationItem != null) {
                    androidx.compose.runtime.MutableState mutableState = this.webView;
                    WebView webView = (WebView) mutableState.getValue();
                    if (webView != null) {
                        webView.evaluateJavascript(WebViewUtils.buildScript(navigationItem), null);
                    }
                }
                return kd.o_2.a;
            default:
                List list2 = (List) this.messages.getValue();
                NavigationItem navigationItem2 = (NavigationItem) ld.o_2.c1(this.countSource.getIntValue(), list2);
                if (navigationItem2 != null) {
                    androidx.compose.runtime.MutableState mutableState2 = this.webView;
                    WebView webView2 = (WebView) mutableState2.getValue();
                    if (webView2 != null) {
                        webView2.evaluateJavascript(WebViewUtils.buildScript(navigationItem2), null);
                    }
                }
                return kd.o_2.a;
        }
    }
}
