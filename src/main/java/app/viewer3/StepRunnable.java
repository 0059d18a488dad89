/*
 * Zero-argument callback that acts on a stored coroutine scope according to kind. Kind 0 returns
 * whatever Coroutines.evaluate gives for the scope; every other value, including negative ones or
 * ones above 10, calls Coroutines.execute on the same scope and returns Unit.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import model2.Coroutines;
import kotlinx.coroutines.CoroutineScope;

public final class StepRunnable implements Function0 {
   public final int kind;
   /**
    * Captured at construction and the only input each branch uses.
    */
   public final CoroutineScope state;

   public StepRunnable(int kind, CoroutineScope state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      CoroutineScope target;
      switch(this.kind) {
      case 0:
         target = this.state;
         // The only branch that can hand back a result other than Unit.
         return Coroutines.evaluate(target);
      case 1:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 2:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 3:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 4:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 5:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 6:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 7:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 8:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 9:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      case 10:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      // Cases 1 through 10 and this default are identical, so kind only changes behaviour when it
      // is 0.
      default:
         target = this.state;
         Coroutines.execute(target);
         return Unit.INSTANCE;
      }
   }
}
