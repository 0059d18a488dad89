/*
 * On each invoke, returns the stored fraction passed through ResultUtils.clamp with bounds 0.0 and
 * 1.0.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import utils.ResultUtils;

public final class FractionClamp implements Function0 {

   public final float fraction;

   public FractionClamp(float fraction) {
      this.fraction = fraction;
   }

   @Override
   public final Object invoke() {
      return ResultUtils.clamp(this.fraction, 0.0F, 1.0F);
   }
}
