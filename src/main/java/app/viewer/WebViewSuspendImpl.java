/*
 * Continuation object for the suspending PageTextExtractor.evaluateScript. It keeps the WebView
 * and suspension state between steps. On resumption it stores the result, marks the state and
 * calls evaluateScript again with itself.
 */
package app.viewer;

import android.webkit.WebView;

public final class WebViewSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WebView webView;
   public Object suspendResult;
   public int suspendState;

   public WebViewSuspendImpl(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      // Sets the sign bit of suspendState while keeping the lower bits, before evaluateScript is
      // re-entered.
      this.suspendState |= -2147483648;
      return PageTextExtractor.evaluateScript(null, null, this);
   }
}
