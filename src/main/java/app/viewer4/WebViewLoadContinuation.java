/*
 * Holds the suspended state of WebViewLoader.load between suspension and resumption. Each resume
 * stores the result and re-enters load with this continuation.
 */
package app.viewer4;

import android.webkit.WebView;

public final class WebViewLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public WebView webView;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed for the suspending loader.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Both direct arguments are null on re-entry, so load must take the state it needs from
        // this object's fields.
        return WebViewLoader.load(null, null, this);
    }

    public WebViewLoadContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
