package app.viewer;

import android.webkit.WebView;

public final class WebViewSuspendImpl extends be.c_2 {
   public WebView webView;
   public Object suspendResult;
   public int suspendState;

   public WebViewSuspendImpl(zd.c_2 continuation) {
      super(continuation);
   }

   @Override
   public final Object v(Object result) {
      this.suspendResult = result;
      // Sets the top bit of suspendState, then re-enters evaluateScript with this object as
      // continuation.
      this.suspendState |= -2147483648;
      return PageTextExtractor.evaluateScript(null, null, this);
   }
}
