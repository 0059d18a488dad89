package app.viewer4;

import app.functions.TwoArgFunction;
import app.input.PointerChange;
import app.kotlin.Unit;
import app.util.Intrinsics;

public final class FloatChangeHandler implements TwoArgFunction {
   public final int kind;
   public final TwoArgFunction target;
   public final int index;

   public FloatChangeHandler(int index, int kind, TwoArgFunction target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke(final Object changeArg, final Object valueArg) {
      final PointerChange pointerChange = (PointerChange) changeArg;
      final Float value = (Float) valueArg;
      value.floatValue();
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(pointerChange, "change");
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
      return Unit.INSTANCE;
   }
}
