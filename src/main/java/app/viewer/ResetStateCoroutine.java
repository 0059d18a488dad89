/*
 * Suspend lambda that cancels a job holder and then clears a result state to null; classId 0 and 1
 * take the same steps. invoke builds a fresh copy bound to the given continuation through create.
 * It then runs that copy straight to completion, since the body never suspends.
 */
package app.viewer;

import app.log.LogTag;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int classId;
   public final JobHolder stateHolder;
   public final MutableState resultState;

   public ResetStateCoroutine(JobHolder jobHolder, MutableState mutablestate, Continuation continuation, int i) {
      super(2, continuation);
      this.classId = i;
      this.stateHolder = jobHolder;
      this.resultState = mutablestate;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int intValue = this.classId;
      CoroutineScope scope = (CoroutineScope) p0;
      Continuation continuation = (Continuation) p1;
      switch (intValue) {
         case 0:
            // Each call needs a new instance: create copies the holder, the state and the classId
            // onto the supplied continuation.
            ResetStateCoroutine gg = (ResetStateCoroutine) create(scope, continuation);
            kotlin.Unit value = Unit.INSTANCE;
            gg.invokeSuspend(value);
            return value;
         default:
            ResetStateCoroutine gg2 = (ResetStateCoroutine) create(scope, continuation);
            kotlin.Unit value2 = Unit.INSTANCE;
            gg2.invokeSuspend(value2);
            return value2;
      }
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      switch (this.classId) {
         case 0:
            MutableState mutablestate = this.resultState;
            // The scope argument is ignored; only the continuation is new.
            return new ResetStateCoroutine(this.stateHolder, mutablestate, continuation, 0);
         default:
            MutableState mutablestate2 = this.resultState;
            return new ResetStateCoroutine(this.stateHolder, mutablestate2, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.classId) {
         case 0:
            // The resume value goes through throwIfFailure before any state is touched.
            ComposeUtilsKt.throwIfFailure(obj);
            // Cancel comes before clearing, so by the time resultState holds null the holder has
            // already been told to cancel.
            this.stateHolder.cancel();
            LogTag logTag = CellActions.cellStyles;
            this.resultState.setValue(null);
            return Unit.INSTANCE;
         default:
            ComposeUtilsKt.throwIfFailure(obj);
            this.stateHolder.cancel();
            LogTag logTag2 = SheetEditUtils.defaultSpec;
            this.resultState.setValue(null);
            return Unit.INSTANCE;
      }
   }
}
