/*
 * Reacts to a Throwable by posting a SelectionTimeoutRunnable, built from the stored state, owner,
 * WebView, scope and retry flag, onto the WebView's message queue, so the follow-up runs on the UI
 * thread instead of in the caller.
 */
package app.viewer4;

import android.webkit.WebView;

public final class WebViewErrorHandler implements kotlin.jvm.functions.Function1 {
	public final WebView webView;
	public final ae.s_2 state;
	public final ae.x_2 owner;
	public final boolean retry;
	public final kotlinx.coroutines.CoroutineScope scope;

	public WebViewErrorHandler(ae.s_2 state, ae.x_2 owner, WebView webView, kotlinx.coroutines.CoroutineScope scope, boolean retry) {
		this.webView = webView;
		this.state = state;
		this.owner = owner;
		this.retry = retry;
		this.scope = scope;
	}

	@Override
	public final Object invoke(Object receiver) {
		Throwable th = (Throwable) receiver;
		WebView webView = this.webView;
		webView.post(new SelectionTimeoutRunnable(this.state, this.owner, webView, this.scope, this.retry));
		return kd.o_2.a;
	}
}
