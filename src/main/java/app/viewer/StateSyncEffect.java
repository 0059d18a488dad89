/*
 * Coroutine effect body that links two Compose states, with caseId choosing one of ten behaviors.
 * In most cases one state holds a flag or value and the other holds a callback, which is invoked
 * when the flag is true or handed the value. Cases 4, 8 and the default write into the second
 * state instead. create copies the instance with the same states and case, and invoke runs that
 * copy straight through invokeSuspend, which finishes without suspending.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import support.ErrorLog;
import support.SupportRequest;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import textinput.Resolver;
import widgets.LoadedState;
import app.viewer3.ReadyState;
import widgets.StateUtils;

public final class StateSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int caseId;
   public final MutableState $effectiveMinutesState;
   public final MutableState $submitAlarmState;

   public StateSyncEffect(MutableState effectiveMinutesState, MutableState submitAlarmState, Continuation completion, int caseId) {
      // The arity 2 matches invoke's two arguments, the scope and the continuation.
      super(2, completion);
      this.caseId = caseId;
      this.$effectiveMinutesState = effectiveMinutesState;
      this.$submitAlarmState = submitAlarmState;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Every branch returns a new instance carrying the same two states; any caseId outside 0..8
      // becomes 9, which invokeSuspend also handles in its default branch.
      switch(this.caseId) {
         case 0:
            MutableState submitAlarmState0 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState0, (Continuation)completion, 0);
         case 1:
            MutableState submitAlarmState1 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState1, (Continuation)completion, 1);
         case 2:
            MutableState submitAlarmState2 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState2, (Continuation)completion, 2);
         case 3:
            MutableState submitAlarmState3 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState3, (Continuation)completion, 3);
         case 4:
            MutableState submitAlarmState4 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState4, (Continuation)completion, 4);
         case 5:
            MutableState submitAlarmState5 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState5, (Continuation)completion, 5);
         case 6:
            MutableState submitAlarmState6 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState6, (Continuation)completion, 6);
         case 7:
            MutableState submitAlarmState7 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState7, (Continuation)completion, 7);
         case 8:
            MutableState submitAlarmState8 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState8, (Continuation)completion, 8);
         default:
            MutableState submitAlarmState9 = this.$submitAlarmState;
            return new StateSyncEffect(this.$effectiveMinutesState, submitAlarmState9, (Continuation)completion, 9);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs a fresh copy made by create with Unit as the result, so the instance held
      // by the caller is never run directly.
      return ((StateSyncEffect)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseId = this.caseId;
      LoadedState loadedState = null;
      Unit unit = Unit.INSTANCE;
      MutableState submitAlarmState = this.$submitAlarmState;
      State effectiveMinutesState = this.$effectiveMinutesState;
      // caseId picks which pair of states this effect synchronizes
      switch (caseId) {
         case 0: {
            ComposeUtilsKt.throwOnFailure(result);
            // Case 0 hands the Boolean in $submitAlarmState to the Function1 held in
            // $effectiveMinutesState on every run, whether true or false.
            Function1 callback = (Function1) effectiveMinutesState.getValue();
            Boolean flag = (Boolean) submitAlarmState.getValue();
            callback.invoke(flag);
            return unit;
         }
         case 1:
            ComposeUtilsKt.throwOnFailure(result);
            // Cases 1, 2 and 7 share one rule: the function in $submitAlarmState runs only while
            // the Boolean in $effectiveMinutesState is true; false does nothing.
            if ((Boolean) effectiveMinutesState.getValue()) {
               ((Function0) submitAlarmState.getValue()).invoke();
            }
            return unit;
         case 2:
            ComposeUtilsKt.throwOnFailure(result);
            if ((Boolean) effectiveMinutesState.getValue()) {
               ((Function0) submitAlarmState.getValue()).invoke();
            }
            return unit;
         case 3:
            ComposeUtilsKt.throwOnFailure(result);
            // Cases 3 and 6 reverse the roles: the flag is read from $submitAlarmState and the
            // function comes from $effectiveMinutesState.
            if ((Boolean) submitAlarmState.getValue()) {
               ((Function0) effectiveMinutesState.getValue()).invoke();
            }
            return unit;
         case 4:
            ComposeUtilsKt.throwOnFailure(result);
            // A non-null list switches the mode state to ScreenMode.Edit; a null list leaves it
            // unchanged, and this case never sets any other mode.
            if ((List) effectiveMinutesState.getValue() != null) {
               submitAlarmState.setValue(ScreenMode.Edit);
            }
            return unit;
         case 5:
            // Case 5 passes the current text of the Resolver held in $submitAlarmState to the
            // Function1 in $effectiveMinutesState.
            ComposeUtilsKt.throwOnFailure(result);
            ((Function1) effectiveMinutesState.getValue()).invoke(((Resolver) submitAlarmState.getValue()).content.text);
            return unit;
         case 6:
            ComposeUtilsKt.throwOnFailure(result);
            if ((Boolean) submitAlarmState.getValue()) {
               ((Function0) effectiveMinutesState.getValue()).invoke();
            }
            return unit;
         case 7:
            ComposeUtilsKt.throwOnFailure(result);
            if ((Boolean) effectiveMinutesState.getValue()) {
               ((Function0) submitAlarmState.getValue()).invoke();
            }
            return unit;
         case 8: {
            ComposeUtilsKt.throwOnFailure(result);
            ErrorLog errorLog = (ErrorLog) effectiveMinutesState.getValue();
            // The error is copied into $submitAlarmState before the pending support request is
            // cleared; a null error leaves both untouched.
            if (errorLog != null) {
               submitAlarmState.setValue(errorLog);
               SupportRequest.INSTANCE.setPending(null);
            }
            return unit;
         }
         default: {
            ComposeUtilsKt.throwOnFailure(result);
            // Only a LoadedState whose done flag is set clears the Boolean in $submitAlarmState;
            // any other ReadyState, or null, leaves it as it is.
            ReadyState readyState = (ReadyState) effectiveMinutesState.getValue();
            if (readyState instanceof LoadedState) {
               loadedState = (LoadedState) readyState;
            }
            if (loadedState != null && loadedState.done) {
               StateUtils.setBoolean(submitAlarmState, false);
            }
            return unit;
         }
      }
   }
}
