/*
 * Draws a switch-like control on the DrawScope passed to invoke. It first fills a track in the
 * given color, with corners rounded by half its height. It then draws a default-colored circle
 * inset inside the track, at the right end when checked and the left end otherwise.
 */
package app.alert;

import color.Color2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class DividerDrawer implements Function1 {
   public final long color;
   public final boolean checked;

   public DividerDrawer(long color, boolean checked) {
      this.color = color;
      this.checked = checked;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope scope = (DrawScope)receiver;
      // size() packs the width into the high 32 bits and the height into the low 32 bits
      float height = Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) & 0xffffffffL));
      float two = 2;
      float cornerRadius = height / two;
      // The same radius fills both 32-bit halves, so the x and y corner radii are equal and the
      // track ends are semicircles.
      long packedCornerRadius = (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
      e2.RoundRectBridge.roundRect(scope, this.color, 0L, 0L, packedCornerRadius, null, 246);
      // Half the height minus toPx of 2 leaves a gap between the circle and the track edge.
      float thumbRadius = Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) & 0xffffffffL)) / two - e2.DensityBridge.toPx(scope, two);
      long thumbColor = Color2.defaultColor;
      // For a 52×32 size the centre is 52−16=36 when checked and 16 otherwise, keeping the circle
      // tangent-aligned with one rounded end.
      float centerX = this.checked
              ? Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) >> 32)) - Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) & 0xffffffffL)) / two
              : Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) & 0xffffffffL)) / two;
      float centerY = Float.intBitsToFloat((int)(e2.DensityBridge.size(scope) & 0xffffffffL)) / two;
      long centerXBits = Float.floatToRawIntBits(centerX);
      // The centre is packed like size(), with x in the high 32 bits and y in the low.
      e2.DrawBridge.circle(scope, thumbColor, thumbRadius, Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32, null, 120);
      return Unit.INSTANCE;
   }
}
