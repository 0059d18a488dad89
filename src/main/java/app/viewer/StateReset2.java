/*
 * Resets three shared holders on each call: the g fields of primaryRef and secondaryRef become
 * null, and activeRef's g becomes false. Both switch branches perform the same reset, so the
 * variant number does not change the effect.
 */
package app.viewer;

public final class StateReset2 implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final le.w_2 primaryRef;
   public final le.w_2 secondaryRef;
   public final le.r_2 activeRef;

   public StateReset2(le.w_2 primaryRef, le.w_2 secondaryRef, le.r_2 activeRef, int variant) {
      this.variant = variant;
      this.primaryRef = primaryRef;
      this.secondaryRef = secondaryRef;
      this.activeRef = activeRef;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.primaryRef.g = null;
            this.secondaryRef.g = null;
            this.activeRef.g = false;
            break;
         default:
            this.primaryRef.g = null;
            this.secondaryRef.g = null;
            this.activeRef.g = false;
      }

      return ud.o_2.a;
   }
}
