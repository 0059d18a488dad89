/*
 * Adapts a callback that takes a pointer change and a float into a call on target. It consumes the
 * change, then passes the fixed index as an Integer along with the float.
 */
package app.viewer4;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.kotlin.Unit;
import app.util.Intrinsics;

public final class FloatChangeHandler implements Function2 {
   /**
    * Picks a switch branch in invoke; both branches do the same work.
    */
   public final int kind;
   public final Function2 target;
   /**
    * Sent as the first argument, so one target can tell apart several handlers built with
    * different indexes.
    */
   public final int index;

   public FloatChangeHandler(int index, int kind, Function2 target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke(final Object changeArg, final Object valueArg) {
      final PointerInputChange pointerChange = (PointerInputChange) changeArg;
      final Float value = (Float) valueArg;
      // Unboxing here throws NullPointerException when the value is null, before the change is
      // consumed.
      value.floatValue();
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(pointerChange, "change");
            // Consuming marks the pointer change as handled for other pointer input handlers.
            pointerChange.consume();
            this.target.invoke(Integer.valueOf(this.index), value);
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(pointerChange, "change");
            pointerChange.consume();
            this.target.invoke(Integer.valueOf(this.index), value);
            break;
         }
      }
      // The result carries no data; the caller gets Unit.
      return Unit.INSTANCE;
   }
}
