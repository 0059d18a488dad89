/*
 * Stores the arguments of one ChartPreviewCard call and replays them as a two-argument function
 * that takes a Composer. invoke reads only its first argument and passes the stored painter,
 * modifier, alpha, loading flag and both flag values to ChartPreviewCard.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBox implements Function2 {
   public final xlsx.XlsxChartPreview painter;
   public final androidx.compose.ui.Modifier modifier;
   public final float alpha;
   public final boolean loading;
   public final int flags;
   public final int changeFlags;

   public ImageBox(xlsx.XlsxChartPreview painter, androidx.compose.ui.Modifier modifier, float alpha, boolean loading, int flags, int changeFlags) {
      this.painter = painter;
      this.modifier = modifier;
      this.alpha = alpha;
      this.loading = loading;
      this.flags = flags;
      this.changeFlags = changeFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // The lowest bit is forced on before the flags go through f1.r_2.T, and the result is what
      // ChartPreviewCard receives as its changed flags.
      int updatedFlags = f1.r_2.T(this.flags | 1);
      AppUtilsKt.ChartPreviewCard(this.painter, this.modifier, this.alpha, this.loading, composer, updatedFlags, this.changeFlags);
      return Unit.INSTANCE;
   }
}
