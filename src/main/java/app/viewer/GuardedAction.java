/*
 * Runs a wrapped action as a zero-argument function after calling Coroutines.checkActive on the
 * stored context; mode 0 ignores the action's result, and any other mode reads it as a Boolean.
 */
package app.viewer;

import context.TaskContext;
import core.Done;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.CancellationException;
import tasks.Coroutines;

public final class GuardedAction implements Function0 {
   public final int mode;
   public final TaskContext context;
   public final Function0 action;

   public GuardedAction(TaskContext context, Function0 action, int mode) {
      this.mode = mode;
      this.context = context;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         Coroutines.checkActive(this.context);
         this.action.invoke();
         return Done.INSTANCE;
      // A non-Boolean result fails the cast and a null result fails unboxing, so the action must
      // return a Boolean in this mode.
      default:
         Coroutines.checkActive(this.context);
         // The action reports whether work may go on; false cancels.
         if (!((Boolean)this.action.invoke()).booleanValue()) {
            throw new CancellationException();
         } else {
            return Done.INSTANCE;
         }
      }
   }
}
