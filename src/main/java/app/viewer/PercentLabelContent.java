/*
 * Composable content that multiplies $percent by 100 for a label, skipping when the composer
 * reports nothing changed.
 */
package app.viewer;

public final class PercentLabelContent implements kotlin.jvm.functions.Function3 {
   public final double $percent;

   public PercentLabelContent(double percent) {
      this.$percent = percent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         // The int cast truncates, so a percent of 0.257 gives 25.7 and is passed on as 25
         // together with "%".
         zc.x_2.b(ff.f_2.g((int)(this.$percent * (double)100), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
