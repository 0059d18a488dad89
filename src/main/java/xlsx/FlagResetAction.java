/*
 * A no-argument callback that writes a fixed boolean into a shared BooleanRef. Kinds 0 and 1 set
 * it true, any other kind sets it false, and each call returns Unit.
 */
package xlsx;

import core.Unit;
import kotlin.jvm.functions.Function0;
import app.util.BooleanRef;

public final class FlagResetAction implements Function0 {
   public final int kind;
   public final BooleanRef state;

   public FlagResetAction(BooleanRef state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.value = true;
            break;
         case 1:
            this.state.value = true;
            break;
         default:
            this.state.value = false;
            break;
      }
      return Unit.INSTANCE;
   }
}
