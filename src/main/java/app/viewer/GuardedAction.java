/*
 * Wraps a callback so it runs only after Coroutines.checkActive has been called on its
 * TaskContext. Mode 0 ignores the callback's result, and any other mode reads the result as a
 * Boolean and throws CancellationException on false.
 */
package app.viewer;

import context.TaskContext;
import core.Done;
import function.Callback0;
import java.util.concurrent.CancellationException;
import tasks.Coroutines;

public final class GuardedAction implements Callback0 {
   public final int mode;
   public final TaskContext context;
   public final Callback0 action;

   public GuardedAction(TaskContext context, Callback0 action, int mode) {
      this.mode = mode;
      this.context = context;
      this.action = action;
   }

   @Override
   public final Object run() {
      switch(this.mode) {
      case 0:
         Coroutines.checkActive(this.context);
         this.action.run();
         return Done.INSTANCE;
      default:
         Coroutines.checkActive(this.context);
         // The action reports whether work may go on; false cancels.
         if (!((Boolean)this.action.run()).booleanValue()) {
            throw new CancellationException();
         } else {
            return Done.INSTANCE;
         }
      }
   }
}
