/*
 * Receives a string result through the WebView ValueCallback interface and hands it to
 * SuspendTask.handleResult, together with the captured flag holder, view, listener, continuation
 * and enabled flag.
 */
package app.viewer4;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import coroutines.ContinuationHandle;
import kotlinx.coroutines.CoroutineScope;
import support.FlagRef;
import support.ValueRef;

public final class WebViewValueCallback implements ValueCallback {
	public final FlagRef resultHandler;
	public final WebView webView;
	public final ValueRef listener;
	public final ContinuationHandle continuation;
	public final boolean enabled;

	public WebViewValueCallback(FlagRef resultHandler, WebView webView, ValueRef listener,
			ContinuationHandle continuation, boolean enabled, CoroutineScope scope) {
		this.resultHandler = resultHandler;
		this.webView = webView;
		this.listener = listener;
		this.continuation = continuation;
		this.enabled = enabled;
	}

	@Override
	public final void onReceiveValue(Object value) {
		// The value is cast to String, so a non-string result throws ClassCastException, while
		// null passes through unchanged.
		String str = (String) value;
		ContinuationHandle continuation = this.continuation;
		boolean enabled = this.enabled;
		SuspendTask.handleResult(resultHandler, webView, listener, continuation, enabled, str);
	}
}
