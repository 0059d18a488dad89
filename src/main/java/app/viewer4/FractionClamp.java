package app.viewer4;

import app.functions.NoArgFunction;
import utils.ResultUtils;

public final class FractionClamp implements NoArgFunction {

   public final float fraction;

   public FractionClamp(float fraction) {
      this.fraction = fraction;
   }

   @Override
   public final Object call() {
      // The result always lies in 0..1. For example, 1.4 becomes 1.0 and -0.2 becomes 0.0.
      return ResultUtils.clamp(this.fraction, 0.0F, 1.0F);
   }
}
