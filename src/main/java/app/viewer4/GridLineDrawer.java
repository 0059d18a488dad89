/*
 * Draws a horizontal span on a canvas and marks its edges. The span runs from size.start to
 * size.end, measured in segments equal parts of the high half of scope.f(). When vertical is true
 * the span itself is filled with brush. Otherwise the two pieces to the left and right of it are
 * filled. In both cases a line of width scope.m0(3) in lineColor is then drawn along the span's
 * top and bottom edges.
 */
package app.viewer4;

import app.document3.Selection;

public final class GridLineDrawer implements kotlin.jvm.functions.Function1 {
   public final Selection size;
   public final long segments;
   public final boolean vertical;
   public final long brush;
   public final long lineColor;

   public GridLineDrawer(Selection size, long segments, boolean vertical, long brush, long lineColor) {
      this.size = size;
      this.segments = segments;
      this.vertical = vertical;
      this.brush = brush;
      this.lineColor = lineColor;
   }

   @Override
   public final Object invoke(Object arg) {
      e2.d_2 scope = (e2.d_2)arg;
      ae.l_2.g(scope, "$this$Canvas");
      // Offsets and sizes pack x (or width) into the high 32 bits and y (or height) into the low 32 bits.
      float startX = Float.intBitsToFloat((int)(scope.f() >> 32)) * this.size.start / (float)this.segments;
      // Example: with 300 in the high half, segments 10, start 2 and end 5, startX is 60 and endX
      // is 150. With segments 0 the float division gives infinite or NaN positions instead of
      // throwing.
      float endX = Float.intBitsToFloat((int)(scope.f() >> 32)) * this.size.end / (float)this.segments;
      if (this.vertical) {
         // Packs startX high and 0 low to form the point (startX, 0). The mask stops the low float
         // bits from sign-extending over the high half.
         long topLeft = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         float height = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
         long rectWidth = (long)Float.floatToRawIntBits(endX - startX);
         // Fills from (startX, 0) with width endX − startX and the full low-half height, which is
         // 90 wide in the example.
         e2.d_2.q0(scope, this.brush, topLeft, rectWidth << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L, 0.0F, null, 120);
      } else {
         float height = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
         long leftWidth = (long)Float.floatToRawIntBits(startX);
         // Left piece: starts at the origin, is startX wide and has full height, so it is 60 wide
         // in the example.
         e2.d_2.q0(scope, this.brush, 0L, leftWidth << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L, 0.0F, null, 122);
         long topLeft = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         // Right piece runs from endX to the far edge, so it is 150 wide when the total is 300 and
         // endX is 150.
         float remainingWidth = Float.intBitsToFloat((int)(scope.f() >> 32)) - endX;
         float fullHeight = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
         long rightWidth = (long)Float.floatToRawIntBits(remainingWidth);
         e2.d_2.q0(scope, this.brush, topLeft, rightWidth << 32 | (long)Float.floatToRawIntBits(fullHeight) & 4294967295L, 0.0F, null, 120);
      }

      // The edge lines are drawn after the fills so they appear on top. The top line runs at y = 0
      // and the bottom line at the full low-half height, both from startX to endX.
      long topStart = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long topEnd = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      e2.d_2.c0(scope, this.lineColor, topStart, topEnd, scope.m0((float)3), 0, null, 496);
      float bottom = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
      long bottomStart = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L;
      float bottomEndY = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
      e2.d_2.c0(scope, this.lineColor, bottomStart, (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(bottomEndY) & 4294967295L, scope.m0((float)3), 0, null, 496);
      return kd.o_2.a;
   }
}
