/*
 * Bridges WebView callbacks to handlers kept in Compose MutableState objects. Each state is read
 * when its callback fires, so the newest handler is used without rebuilding the client. Page start
 * resets a ReaderWebView's state and page finish marks it loaded. A dead render process detaches
 * and destroys its view before three handlers run. Request interception defers to an optional
 * handler. Navigation passes through a gesture-gated override handler, then a same-page fragment
 * check, then a scheme filter that hands allowed links to a UriHandler.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AppWebViewClient extends WebViewClient {
   public final androidx.compose.runtime.MutableState interceptRequestHandler$delegate;
   public final androidx.compose.runtime.MutableState gestureRequired$delegate;
   public final androidx.compose.runtime.MutableState urlOverrideHandler$delegate;
   public final androidx.compose.runtime.MutableState externalLinkHandler$delegate;
   public final androidx.compose.runtime.MutableState onPageFinishedCallback$delegate;
   public final androidx.compose.runtime.MutableState onPageFinishedAction$delegate;
   public final androidx.compose.runtime.MutableState onRenderGoneCallback$delegate;
   public final androidx.compose.runtime.MutableState onRenderGoneReset$delegate;
   public final androidx.compose.runtime.MutableState onRenderGoneAction$delegate;

   public AppWebViewClient(androidx.compose.runtime.MutableState interceptRequestHandler$delegate, androidx.compose.runtime.MutableState gestureRequired$delegate, androidx.compose.runtime.MutableState urlOverrideHandler$delegate, androidx.compose.runtime.MutableState externalLinkHandler$delegate, androidx.compose.runtime.MutableState onPageFinishedCallback$delegate, androidx.compose.runtime.MutableState onPageFinishedAction$delegate, androidx.compose.runtime.MutableState onRenderGoneCallback$delegate, androidx.compose.runtime.MutableState onRenderGoneReset$delegate, androidx.compose.runtime.MutableState onRenderGoneAction$delegate) {
      this.interceptRequestHandler$delegate = interceptRequestHandler$delegate;
      this.gestureRequired$delegate = gestureRequired$delegate;
      this.urlOverrideHandler$delegate = urlOverrideHandler$delegate;
      this.externalLinkHandler$delegate = externalLinkHandler$delegate;
      this.onPageFinishedCallback$delegate = onPageFinishedCallback$delegate;
      this.onPageFinishedAction$delegate = onPageFinishedAction$delegate;
      this.onRenderGoneCallback$delegate = onRenderGoneCallback$delegate;
      this.onRenderGoneReset$delegate = onRenderGoneReset$delegate;
      this.onRenderGoneAction$delegate = onRenderGoneAction$delegate;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // Views that are not ReaderWebView skip the state update. The loaded flag is set before both
      // callbacks run, so the callbacks already see it.
      ReaderWebView readerView = view instanceof ReaderWebView ? (ReaderWebView)view : null;
      if (readerView != null) {
         ValueHolder state = readerView.webViewState;
         // A released state keeps its loaded flag unchanged.
         if (!state.released) {
            state.loaded = true;
         }
      }

      ((kotlin.jvm.functions.Function1)this.onPageFinishedCallback$delegate.getValue()).invoke(view);
      ((kotlin.jvm.functions.Function0)this.onPageFinishedAction$delegate.getValue()).invoke();
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      ReaderWebView readerView = view instanceof ReaderWebView ? (ReaderWebView)view : null;
      if (readerView != null) {
         readerView.resetState();
      }

   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      // Detaching from a ViewGroup parent first keeps the layout from holding a WebView that is
      // about to be destroyed.
      ViewParent parent = view.getParent();
      ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
      if (group != null) {
         group.removeView(view);
      }

      // After destroy the handlers run in this order: the gone callback gets the dead view, the
      // reset handler gets null, then the action runs.
      view.destroy();
      ((kotlin.jvm.functions.Function1)this.onRenderGoneCallback$delegate.getValue()).invoke(view);
      ((kotlin.jvm.functions.Function1)this.onRenderGoneReset$delegate.getValue()).invoke(null);
      ((kotlin.jvm.functions.Function0)this.onRenderGoneAction$delegate.getValue()).invoke();
      // Returning true tells the framework the app handled the renderer loss, so the app process
      // is not killed along with it.
      return true;
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1)this.interceptRequestHandler$delegate.getValue();
      // With no stored handler, null is returned and the WebView loads the resource normally.
      // Otherwise the handler's response for the full URL string is used.
      if (handler != null) {
         String url = request.getUrl().toString();
         return (WebResourceResponse)handler.invoke(url);
      }

      return null;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri url = request.getUrl();
      // The override handler is consulted only for gesture-triggered requests while gestures are
      // required. A true result consumes the navigation; false or no handler falls through.
      if ((Boolean)this.gestureRequired$delegate.getValue() && request.hasGesture()) {
         kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1)this.urlOverrideHandler$delegate.getValue();
         if (handler != null) {
            if ((Boolean)handler.invoke(url)) {
               return true;
            }
         }
      }

      // Let the WebView handle navigation to a fragment of the page already shown.
      if ((Boolean)this.gestureRequired$delegate.getValue() && request.isForMainFrame() && request.hasGesture()) {
         String target = url.toString();
         String current = view.getUrl();
         // Both URLs are capped at 16384 characters, and the tail from hashIndex to the end is
         // capped at 4097. For a 30-character target with hashIndex 24, the tail is 6, well inside
         // the cap.
         if (target.length() <= 16384 && current != null && current.length() <= 16384) {
            int hashIndex = te.n_2.L0(target, '#', 0, false, 6);
            if (hashIndex >= 0 && target.length() - hashIndex <= 4097) {
               String targetBase = target.substring(0, hashIndex);
               // Only when the text before the hash equals the value derived from the current URL
               // does the WebView keep the navigation itself.
               if (targetBase.equals(te.n_2.A1(current, '#', current))) {
                  return false;
               }
            }
         }
      }

      String scheme = url.getScheme();
      boolean hasGesture = request.hasGesture();
      boolean handled;
      if (DocumentUtils.isAllowedLink(scheme, hasGesture, (Boolean)this.gestureRequired$delegate.getValue())) {
         androidx.compose.runtime.MutableState linkHandlerState = this.externalLinkHandler$delegate;
         handled = true;

         // Throws from reading or calling the UriHandler are caught and passed to o7.s_2.h, so
         // they never escape the WebView callback.
         try {
            androidx.compose.ui.platform.UriHandler linkHandler = (androidx.compose.ui.platform.UriHandler)linkHandlerState.getValue();
            String link = url.toString();
            linkHandler.a(link);
         } catch (Throwable error) {
            o7.s_2.h(error);
         }
      } else {
         // Both branches set handled to true, so every navigation past the fragment check is kept
         // from the WebView. Allowed links go to the UriHandler; the rest are not loaded.
         handled = true;
      }

      return handled;
   }
}
