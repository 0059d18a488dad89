/*
 * Wraps a one-argument action and the element it acts on into a no-argument callback that can be
 * passed around and run later. Invoking it hands the stored target to the action and returns Unit.
 */
package document.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import pptx.PptxElementSource;

public final class DeferredAction implements Function0 {
   public final int variant;
   public final Function1 action;
   public final PptxElementSource target;

   public DeferredAction(Function1 action, PptxElementSource target, int variant) {
      this.variant = variant;
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every variant value, known or not, runs the same call, so the variant field never changes
      // what happens.
      switch(this.variant) {
      case 0:
         this.action.invoke(this.target);
         return Unit.INSTANCE;
      case 1:
         this.action.invoke(this.target);
         return Unit.INSTANCE;
      default:
         this.action.invoke(this.target);
         return Unit.INSTANCE;
      }
   }
}
