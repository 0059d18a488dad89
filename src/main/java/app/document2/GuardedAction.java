/*
 * Runs an action inside a cancellable job and treats a false guard result as cancellation. When
 * invoked, it checks the job if there is one, runs the action, then asks the guard and throws
 * CancellationException if the guard says no. The order matters: the job is checked before the
 * action, and the guard only after the action has finished.
 */
package app.document2;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import model2.Coroutines;
import kotlinx.coroutines.Job;

public final class GuardedAction implements Function0 {
   public final int handlerId;
   public final Job closeable;
   public final Function0 action;
   public final Function0 guard;

   public GuardedAction(Job closeable, Function0 action, Function0 guard, int handlerId) {
      this.handlerId = handlerId;
      this.closeable = closeable;
      this.action = action;
      this.guard = guard;
   }

   @Override
   public Object invoke() {
      // All three branches run the same steps, so handlerId only selects a case label and does not
      // change the outcome.
      switch (this.handlerId) {
         case 0: {
            Job current = this.closeable;
            if (current != null) {
               // With no job present the check is skipped and the action always runs.
               Coroutines.ensureActive(current);
            }
            this.action.invoke();
            // The guard's result is cast to boolean, so a null or non-Boolean result throws
            // instead of counting as false. A false result throws CancellationException after the
            // action has already run, so its side effects are not rolled back.
            if (!(boolean)this.guard.invoke()) {
               throw new CancellationException();
            } else {
               return ud.o_2.a;
            }
         }
         case 1: {
            Job current = this.closeable;
            if (current != null) {
               Coroutines.ensureActive(current);
            }
            this.action.invoke();
            if (!(boolean)this.guard.invoke()) {
               throw new CancellationException();
            } else {
               return ud.o_2.a;
            }
         }
         default: {
            Job current = this.closeable;
            if (current != null) {
               Coroutines.ensureActive(current);
            }
            this.action.invoke();
            if (!(boolean)this.guard.invoke()) {
               throw new CancellationException();
            } else {
               return ud.o_2.a;
            }
         }
      }
   }
}
