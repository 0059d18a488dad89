/*
 * Zero-argument callable that runs a check against a captured coroutine context and state. classId
 * 0 to 3 all call ImportPagesCoroutine.checkActive, and any other id calls
 * FileTaskContinuation.ensureNotCancelled. Every path returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MutableState;

public final class ActiveStateAction extends FunctionReference implements Function0 {
   public final int classId;
   public final MutableState activeState;
   public final CoroutineContext scope;

   public ActiveStateAction(CoroutineContext coroutineContext, MutableState mutablestate, int i) {
      // The arity is 0 and FunctionReference2 is the owner. The name and JVM signature strings
      // describe the referenced function; invoke never reads them.
      super(0, FunctionReference2.class, "active", "invokeSuspend$active(Lkotlin/coroutines/CoroutineContext;Landroidx/compose/runtime/State;)V", 0);
      this.classId = i;
      this.scope = coroutineContext;
      this.activeState = mutablestate;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            ImportPagesCoroutine.checkActive(this.scope, this.activeState);
            return Unit.INSTANCE;
         case 1:
            ImportPagesCoroutine.checkActive(this.scope, this.activeState);
            return Unit.INSTANCE;
         case 2:
            ImportPagesCoroutine.checkActive(this.scope, this.activeState);
            return Unit.INSTANCE;
         case 3:
            ImportPagesCoroutine.checkActive(this.scope, this.activeState);
            return Unit.INSTANCE;
         default:
            CoroutineContext coroutineContext = this.scope;
            // Here the state comes first and the context second, the reverse of the checkActive
            // calls above.
            FileTaskContinuation.ensureNotCancelled(this.activeState, coroutineContext);
            return Unit.INSTANCE;
      }
   }
}
