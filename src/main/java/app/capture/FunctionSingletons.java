/*
 * Supplies three shared one-argument functions chosen by kind: kind 0 unboxes its argument as a
 * Number and returns Unit, kind 1 returns a ScrollCaptureCandidate's depth boxed as an Integer,
 * and kind 2 returns the extent of its viewportBounds.
 */
package app.capture;

import kotlin.jvm.functions.Function1;

import app.runtime.Unit;

import kotlin.jvm.internal.Lambda;

public final class FunctionSingletons extends Lambda implements Function1 {
   public static final FunctionSingletons valueInstance;
   public static final FunctionSingletons fieldInstance;
   public static final FunctionSingletons voidInstance = new FunctionSingletons(1, 0);
   public final int kind;

   static {
      fieldInstance = new FunctionSingletons(1, 1);
      valueInstance = new FunctionSingletons(1, 2);
   }

   public FunctionSingletons(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         ((Number)value).longValue();
         return Unit.INSTANCE;
      case 1:
         return Integer.valueOf(((ScrollCaptureCandidate)value).depth);
      // Any kind other than 0 or 1 takes this branch, which is where valueInstance (kind 2) lands.
      default:
         return ((ScrollCaptureCandidate)value).viewportBounds.extent();
      }
   }
}
