/*
 * A composable lambda that draws a chart preview for an XlsxChartPreview inside the given
 * modifier. It passes two colors derived from baseColor, plus the border width and shape, to
 * PreviewChartSupport.PreviewChart.
 */
package document.render;

import xlsx.XlsxChartPreview;

public final class PlotPainter implements kotlin.jvm.functions.Function3 {
   public final XlsxChartPreview painter;
   public final long baseColor;
   public final float borderWidth;
   public final ColorPalette2 shape;

   public PlotPainter(XlsxChartPreview painter, long baseColor, float borderWidth, ColorPalette2 shape) {
      this.painter = painter;
      this.baseColor = baseColor;
      this.borderWidth = borderWidth;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      androidx.compose.ui.Modifier plotModifier = (androidx.compose.ui.Modifier)o1;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
      int dirty = (Integer)o3;
      le.k_2.g(plotModifier, "plotModifier");
      // When the caller left the modifier's change slot open, composer.changed fills it with 4 for
      // changed or 2 for unchanged.
      if ((dirty & 6) == 0) {
         dirty |= composer.changed(plotModifier) ? 4 : 2;
      }

      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         long baseColor = this.baseColor;
         long fillColor = c2.v_2.c(0.7F, baseColor);
         long lineColor = c2.v_2.c(0.12F, baseColor);
         // dirty << 3 & 0x70 moves the modifier's flags from slot 0 to slot 1, because
         // plotModifier is PreviewChart's second parameter.
         PreviewChartSupport.PreviewChart(this.painter, plotModifier, fillColor, lineColor, null, this.borderWidth, this.shape, composer, dirty << 3 & 0x70, 16);
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
