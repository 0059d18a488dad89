/*
 * Wraps IntrinsicMeasurable.maxIntrinsicHeight as a two-argument function object: invoke casts the
 * first argument to the measurable and unboxes the second as the width. The static
 * MAX_INTRINSIC_HEIGHT instance can be shared, so callers need not create their own.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import geom.FunctionReference;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntrinsicHeightFunction extends FunctionReference implements Function2 {
   public static final IntrinsicHeightFunction MAX_INTRINSIC_HEIGHT = new IntrinsicHeightFunction(2, IntrinsicMeasurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

   @Override
   public final Object invoke(Object measurable, Object width) {
      return ((IntrinsicMeasurable)measurable).maxIntrinsicHeight(((Number)width).intValue());
   }

   public IntrinsicHeightFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
