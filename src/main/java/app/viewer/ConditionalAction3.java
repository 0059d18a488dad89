/*
 * Wraps one of two deferred actions as a no-argument function, and the constructor used decides
 * which one runs. The function constructor stores variant 0, and invoke calls the stored function
 * under the flag test below. The controller constructor stores variant 1, and invoke writes the
 * first flag into the controller's pendingHandle and the second through setSelecting. Both paths
 * return ud.o_2.a.
 */
package app.viewer;

import document.render.HyperlinkOverlayController;

public final class ConditionalAction3 implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final Object target;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public ConditionalAction3(HyperlinkOverlayController target, boolean firstFlag, boolean secondFlag) {
      this.variant = 1;
      this.target = target;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   public ConditionalAction3(boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function0 target) {
      this.variant = 0;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.target;
         // The action only runs when neither flag is set.
         if (!this.firstFlag && !this.secondFlag) {
            action.invoke();
         }

         return ud.o_2.a;
      default:
         // Every variant other than 0 comes here, so target must be a HyperlinkOverlayController
         // or the cast throws ClassCastException.
         HyperlinkOverlayController controller = (HyperlinkOverlayController)this.target;
         controller.pendingHandle.setValue(this.firstFlag);
         controller.setSelecting(this.secondFlag);
         return ud.o_2.a;
      }
   }
}
