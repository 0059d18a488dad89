/*
 * A single Function1 whose behaviour is chosen by caseIndex. Four cases show a toast whose text
 * comes from resources or from the incoming value, and case 2 deletes a stored signature and
 * publishes the reloaded list. resourcesState holds Resources in the toast cases, but case 2
 * writes a List into it and case 4 writes null, so the content of that state depends on which case
 * the instance was built for. Every toast path first cancels the toast held by
 * ToastHelper.lastToast, then shows a new one from the application context and stores a weak
 * reference to it.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import app.viewer4.BookReaderKt;

import app.document3.NumberParser;
import codec.Signature;

import androidx.compose.runtime.MutableState;
import app.core.Unit;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.opener.StringHelper;
import app.util.Intrinsics;

public final class ToastAction implements Function1 {

   /**
    * 0 picks a message by a boolean, 1 reports an archive failure, 2 removes a signature, 3
    * reports a table read failure, 4 shows the incoming text, and every other value reports a
    * clipboard failure.
    */
   public final int caseIndex;
   public final Context context;
   public final MutableState resourcesState;


   public ToastAction(Context context, MutableState resourcesState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.context = context;
      this.resourcesState = resourcesState;
   }

   @Override
   public final Object invoke(Object value) {
      String text;
      Reference previous;
      Toast toast;
      kotlin.Unit result;
      switch(caseIndex) {
      case 0:
         boolean enabled = ((Boolean)value).booleanValue();
         MutableState resources = resourcesState;
         if(enabled) {
            // true and false each select a different string resource.
            text = ((Resources)resources.getValue()).getString(NPFog.d(2143489602));
         } else {
            text = ((Resources)resources.getValue()).getString(NPFog.d(2143489615));
         }

         Intrinsics.checkNotNull(text);
         Context enabledContext = context;
         Intrinsics.checkNotNullParameter(enabledContext, "context");
         // Cancelling the previous toast first makes the new toast replace it; the weak reference
         // lets a finished toast be collected.
         previous = ToastHelper.lastToast;
         if(previous != null) {
            toast = (Toast)previous.get();
            if(toast != null) {
               toast.cancel();
            }
         }

         toast = Toast.makeText(enabledContext.getApplicationContext(), text, 0);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
         result = Unit.INSTANCE;
         break;
      case 1:
         Throwable failure = (Throwable)value;
         Intrinsics.checkNotNullParameter(failure, "failure");
         MutableState failureResources = resourcesState;
         // The same Resources object serves twice: once to load the fallback string, and once as
         // an argument to archiveErrorMessage, which also receives the failure and that fallback.
         Resources currentResources = (Resources)failureResources.getValue();
         text = ((Resources)failureResources.getValue()).getString(NPFog.d(2143492938));
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         String failureMessage = BookReaderKt.archiveErrorMessage(currentResources, failure, text);
         Context failureContext = context;
         Intrinsics.checkNotNullParameter(failureContext, "context");
         previous = ToastHelper.lastToast;
         if(previous != null) {
            toast = (Toast)previous.get();
            if(toast != null) {
               toast.cancel();
            }
         }

         toast = Toast.makeText(failureContext.getApplicationContext(), failureMessage, 0);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
         result = Unit.INSTANCE;
         break;
      case 2:
         Signature signature = (Signature)value;
         Intrinsics.checkNotNullParameter(signature, "sig");
         String id = signature.id;
         Context signatureContext = context;
         Intrinsics.checkNotNullParameter(signatureContext, "context");
         Intrinsics.checkNotNullParameter(id, "id");
         // Removal works by filtering, so every stored signature with an equal id is dropped,
         // duplicates included, and an unknown id saves the list back unchanged.
         List stored = NumberParser.loadAll(signatureContext);
         ArrayList remaining = new ArrayList();
         for(Object entry : stored) {
            if(!Intrinsics.areEqual(((Signature)entry).id, id)) {
               remaining.add(entry);
            }
         }

         NumberParser.saveAll(signatureContext, remaining);
         // The list is read back after saving instead of reusing remaining, so the state shows
         // what loadAll returns after the save.
         List reloaded = NumberParser.loadAll(signatureContext);
         resourcesState.setValue(reloaded);
         result = Unit.INSTANCE;
         break;
      case 3:
         // value must be a non-null Throwable, but its content is unused; only the fixed
         // table-read string is shown.
         Intrinsics.checkNotNullParameter((Throwable)value, "it");
         // getResourceString receives the Resources, the resource id and the context, together
         // with the names used in its null checks.
         String readFailure = StringHelper.getResourceString((Resources)resourcesState.getValue(), R.string.sqlite_fail_read_table, "getString(...)", context, "context");
         Context readContext = context;
         previous = ToastHelper.lastToast;
         if(previous != null) {
            toast = (Toast)previous.get();
            if(toast != null) {
               toast.cancel();
            }
         }

         toast = Toast.makeText(readContext.getApplicationContext(), readFailure, 0);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
         result = Unit.INSTANCE;
         break;
      case 4:
         text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         // The state is set to null before the toast. This case alone passes 1, Toast.LENGTH_LONG,
         // and shows the incoming text as is.
         resourcesState.setValue(null);
         Context messageContext = context;
         Intrinsics.checkNotNullParameter(messageContext, "context");
         previous = ToastHelper.lastToast;
         if(previous != null) {
            toast = (Toast)previous.get();
            if(toast != null) {
               toast.cancel();
            }
         }

         toast = Toast.makeText(messageContext.getApplicationContext(), text, 1);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
         result = Unit.INSTANCE;
         break;
      default:
         // Like case 3, this case only null-checks the Throwable and always shows the fixed
         // clipboard-failure string.
         Intrinsics.checkNotNullParameter((Throwable)value, "it");
         String clipboardFailure = StringHelper.getResourceString((Resources)resourcesState.getValue(), R.string.sqlite_clipboard_failed, "getString(...)", context, "context");
         Context clipboardContext = context;
         previous = ToastHelper.lastToast;
         if(previous != null) {
            toast = (Toast)previous.get();
            if(toast != null) {
               toast.cancel();
            }
         }

         toast = Toast.makeText(clipboardContext.getApplicationContext(), clipboardFailure, 0);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
