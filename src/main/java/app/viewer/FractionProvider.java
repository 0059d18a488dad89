/*
 * Computes current / total in float on each call, so 3 and 4 give 0.75, and passes the result with
 * bounds 0 and 1 to o7.t_2.s.
 */
package app.viewer;

public final class FractionProvider implements kotlin.jvm.functions.Function0 {
   public final int current;
   public final int total;

   public FractionProvider(int current, int total) {
      this.current = current;
      this.total = total;
   }

   @Override
   public final Object invoke() {
      return o7.t_2.s((float)this.current / (float)this.total, 0.0F, 1.0F);
   }
}
