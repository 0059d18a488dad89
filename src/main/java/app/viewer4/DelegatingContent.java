/*
 * Composable content that draws the item layout again with the item height and spacing captured at
 * construction, handing both and the composer to ItemLayoutKt.renderLayout.
 */
package app.viewer4;

public final class DelegatingContent implements kotlin.jvm.functions.Function2 {
   /**
    * Spacing is kept as a long and passed on unchanged.
    */
   public final long $itemSpacingPx$delegate;
   public final int $itemHeightPx;

   public DelegatingContent(int itemHeightPx, int changed, long itemSpacingPx) {
      this.$itemSpacingPx$delegate = itemSpacingPx;
      this.$itemHeightPx = itemHeightPx;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int flags = f1.t_2.T(1);
      ItemLayoutKt.renderLayout(this.$itemHeightPx, flags, $itemSpacingPx$delegate, composer);
      return kd.o_2.a;
   }
}
