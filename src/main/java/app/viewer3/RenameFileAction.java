/*
 * Receives a file name and classifies the pending operation from the captured file's edit mode and
 * dirty flag. It then runs that operation through SaveFlow, with a full name built from the given
 * name and the captured suffix. Before the run it clears the busy state, records the operation's
 * enum name and resets the save-related states. A throwable from runOperation is caught and turned
 * into a failure result. On failure the recorded name is cleared, SaveFlow.finishOperation resets
 * the remaining states, and a short toast with the captured message replaces any toast still
 * showing.
 */
package app.viewer3;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.billing.upsell.ActivityLauncher;
import app.common.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import app.core.Result;
import app.core.Unit;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class RenameFileAction implements Function1 {

   public final ReadyState2 file;
   public final String suffix;
   public final MutableState busyState;
   public final MutableState fileNameState;
   public final ViewerViewModel session;
   public final MutableState sourceState;
   public final MutableState targetState;
   public final MutableState progressState;
   public final MutableState selectionState;
   public final MutableState loadingState;
   public final MutableState doneState;
   public final MutableState failureState;
   public final ActivityLauncher operations;
   public final MutableState copyState;
   public final MutableState moveState;
   public final MutableState deleteState;
   public final MutableState cancelState;
   public final Context context;
   /**
    * This is the text of the failure toast. It is null-checked only when a failure occurs.
    */
   public final String message;
   public final MutableState retryState;
   public final MutableState reportState;
   public final MutableState closeState;
   public final MutableState dismissState;


   public RenameFileAction(ReadyState2 file, String suffix, MutableState busyState, MutableState fileNameState, ViewerViewModel session, MutableState sourceState, MutableState targetState, MutableState progressState, MutableState selectionState, MutableState loadingState, MutableState doneState, MutableState failureState, ActivityLauncher operations, MutableState copyState, MutableState moveState, MutableState deleteState, MutableState cancelState, Context context, String message, MutableState retryState, MutableState reportState, MutableState closeState, MutableState dismissState) {
      this.file = file;
      this.suffix = suffix;
      this.busyState = busyState;
      this.fileNameState = fileNameState;
      this.session = session;
      this.sourceState = sourceState;
      this.targetState = targetState;
      this.progressState = progressState;
      this.selectionState = selectionState;
      this.loadingState = loadingState;
      this.doneState = doneState;
      this.failureState = failureState;
      this.operations = operations;
      this.copyState = copyState;
      this.moveState = moveState;
      this.deleteState = deleteState;
      this.cancelState = cancelState;
      this.context = context;
      this.message = message;
      this.retryState = retryState;
      this.reportState = reportState;
      this.closeState = closeState;
      this.dismissState = dismissState;
   }

   /**
    * value must be a non-null String. The result is Unit on success and on failure, so callers
    * learn of a failure only through the state changes and the toast.
    */
   @Override
   public final Object invoke(Object value) {
      ActivityLauncher operations = this.operations;
      MutableState copyState = this.copyState;
      MutableState moveState = this.moveState;
      MutableState deleteState = this.deleteState;
      MutableState cancelState = this.cancelState;
      String fileName = (String)value;
      kotlin.Unit unit = Unit.INSTANCE;
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      // busyState is nulled before anything else; on failure finishOperation receives it again.
      busyState.setValue((Object)null);
      ReadyState2 file = this.file;
      // classify gets the file's edit mode, its dirty flag and a fixed true. The enum's name()
      // string is stored, not the enum itself.
      FileOperation operation = Button.classify(file.editMode, file.isDirty, true);
      fileNameState.setValue(operation.name());
      ViewerViewModel session = this.session;
      MutableState sourceState = this.sourceState;
      MutableState targetState = this.targetState;
      MutableState progressState = this.progressState;
      MutableState selectionState = this.selectionState;
      MutableState loadingState = this.loadingState;
      MutableState doneState = this.doneState;
      MutableState failureState = this.failureState;
      // The reset runs before runOperation, so it cannot wipe anything runOperation writes.
      SaveFlow.resetStates(session, sourceState, targetState, progressState, selectionState, loadingState, doneState, failureState);
      // The pair handed to runOperation carries the suffixed full name first and the bare name
      // second.
      String fullName = Button.joinName(fileName, suffix);

      Object outcome;
      // Any Throwable from runOperation is caught here, errors included, so it never escapes
      // invoke.
      try {
         kotlin.Pair names = new kotlin.Pair(fullName, fileName);
         SaveFlow.runOperation(session, operations, copyState, moveState, deleteState, cancelState, names);
         outcome = unit;
      } catch (Throwable failure) {
         outcome = ResultUtils.wrapFailure(failure);
      }

      // On success fileNameState keeps the operation name; only a failure clears it.
      if(Result.exceptionOrNull(outcome) != null) {
         fileNameState.setValue((Object)null);
         SaveFlow.finishOperation(retryState, sourceState, targetState, progressState, selectionState, reportState, loadingState, doneState, failureState, closeState, dismissState, busyState);
         Context context = this.context;
         Intrinsics.checkNotNullParameter(context, "context");
         String message = this.message;
         Intrinsics.checkNotNullParameter(message, "message");
         // ToastHelper.lastToast weakly holds the latest toast. The old toast is cancelled if it
         // is still reachable, so the new one replaces it instead of queuing behind it.
         Reference previous = ToastHelper.lastToast;
         if(previous != null) {
            Toast previousToast = (Toast)previous.get();
            if(previousToast != null) {
               previousToast.cancel();
            }
         }

         // The toast uses the application context; a duration of 0 is Toast.LENGTH_SHORT.
         Context appContext = context.getApplicationContext();
         Toast toast = Toast.makeText(appContext, message, 0);
         ToastHelper.lastToast = new WeakReference(toast);
         toast.show();
      }

      return unit;
   }
}
