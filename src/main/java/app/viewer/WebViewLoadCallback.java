/*
 * Handles a WebView value callback in one of two modes. Variant 0 ignores the value and runs the
 * function held in flag. It also runs the function in onRendered if tempFlag still refers to this
 * WebView. Variant 1 tests the string result with te.n_2.x0 against "ok". On a match it focuses
 * the WebView and sets flag to true. Otherwise, including a null result, it shows a toast with the
 * presentation-unavailable message.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

public final class WebViewLoadCallback implements ValueCallback {
   public final int variant;
   /**
    * Holds a Function0 in variant 0 and a Boolean state in variant 1.
    */
   public final androidx.compose.runtime.MutableState flag;
   /**
    * Typed as Object because it holds a MutableState of Function0 in variant 0 and a Context in
    * variant 1.
    */
   public final Object onRendered;
   /**
    * Compared with webView in variant 0, and provides Resources for the failure message in variant
    * 1.
    */
   public final androidx.compose.runtime.State tempFlag;
   public final WebView webView;

   public WebViewLoadCallback(androidx.compose.runtime.MutableState flag, WebView webView, androidx.compose.runtime.MutableState onRendered, androidx.compose.runtime.MutableState tempFlag) {
      this.variant = 0;
      this.flag = flag;
      this.webView = webView;
      this.onRendered = onRendered;
      this.tempFlag = tempFlag;
   }

   public WebViewLoadCallback(WebView webView, Context context, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.State tempFlag) {
      this.variant = 1;
      this.webView = webView;
      this.onRendered = context;
      this.flag = flag;
      this.tempFlag = tempFlag;
   }

   @Override
   public final void onReceiveValue(Object value) {
      switch (this.variant) {
         case 0:
            {
               ((kotlin.jvm.functions.Function0)this.flag.getValue()).invoke();
               Set officeExtensions = DocumentViewerKt.officeExtensions;
               // This is an identity check. The second function runs only if the state still
               // points at this exact WebView instance.
               if (this.tempFlag.getValue() == this.webView) {
                  ((kotlin.jvm.functions.Function0)((androidx.compose.runtime.MutableState)this.onRendered).getValue()).invoke();
               }

               return;
            }
         default:
            {
               Context context = (Context)this.onRendered;
               String result = (String)value;
               // A null result goes to the failure branch, as does any string for which x0 returns
               // false.
               if (result != null && te.n_2.x0(result, "ok", false)) {
                  this.webView.requestFocus();
                  this.flag.setValue(Boolean.TRUE);
               } else {
                  String message = InputUtilsKt.getStringChecked(
                     (Resources)this.tempFlag.getValue(),
                     R.string.viewer_msg_presentation_view_isn_t_available_for_this_file,
                     "getString(...)",
                     context,
                     "context"
                  );
                  // Cancel the toast still showing from an earlier call.
                  Reference previous = ToastHelper.currentToast;
                  if (previous != null) {
                     Toast toast = (Toast)previous.get();
                     if (toast != null) {
                        toast.cancel();
                     }
                  }

                  // 0 is Toast.LENGTH_SHORT. The toast is built from the application context and
                  // kept only through a WeakReference, so the next failure can cancel it without
                  // keeping it alive.
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                  ToastHelper.currentToast = new WeakReference<>(toast);
                  toast.show();
               }

               return;
            }
      }
   }
}
