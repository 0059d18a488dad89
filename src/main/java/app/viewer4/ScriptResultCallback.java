/*
 * A WebView value callback that passes the String result, along with the captured references, the
 * DocumentWebView and the PageTurnAction, to DocumentWebView.completeOnce.
 */
package app.viewer4;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final PageTurnAction context;
    public final ae.x_2 onResult;
    public final DocumentWebView owner;
    public final ae.s_2 scope;
    public final Object value;

    public ScriptResultCallback(ae.s_2 booleanRef, DocumentWebView documentWebView, ae.x_2 objectRef, Object obj, PageTurnAction pageTurnAction) {
        this.scope = booleanRef;
        this.owner = documentWebView;
        this.onResult = objectRef;
        this.value = obj;
        this.context = pageTurnAction;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The value is cast to String, so a value of any other type throws here.
        DocumentWebView.completeOnce(this.scope, this.owner, this.onResult, this.value, this.context, (String) obj);
    }
}
