/*
 * Drawing callback that draws a short vertical line plus a circle on the canvas's horizontal
 * centre line. filled chooses whether the circle sits above the line or just past its end.
 */
package document.render;

import drawing.PaintScope;
import kotlin.jvm.functions.Function1;
import geom.Checks;
import geom2.UnitValue;

public final class RenderOptions implements Function1 {
    public final boolean filled;
    public final float strokeWidth;
    public final SizedValue strokeStyle;
    public final long brushColor;

    public RenderOptions(boolean filled, float strokeWidth, long brushColor, SizedValue strokeStyle) {
        this.filled = filled;
        this.strokeWidth = strokeWidth;
        this.brushColor = brushColor;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public Object invoke(Object obj) {
        float f = this.strokeStyle.weight;
        PaintScope drawScope = (PaintScope) obj;
        Checks.checkNotNullParameter(drawScope, "$this$Canvas");
        // The high 32 bits of the packed size hold the width, and halving it gives the centre x.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0f;
        boolean z = this.filled;
        float f2 = this.strokeWidth;
        float startY = z ? 2 * f2 : 0.0f;
        // Offsets are packed as (x << 32) | y of the float bits.
        long start = (long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(startY + f) & 4294967295L;
        // The line width is a fixed 1.5 converted to pixels, independent of strokeWidth.
        float lineWidth = drawScope.toPx((float) 1.5);
        long brushColor = this.brushColor;
        PaintScope.drawLine$default(drawScope, brushColor, start, end, lineWidth, 0, null, 496);
        // With strokeWidth 4 and weight 20, filled gives a line from y 8 to 28 and a circle
        // centred at 4. Not filled gives a line from 0 to 20 and a circle centred at 24.
        float centerY = z ? f2 : f + f2;
        PaintScope.drawCircle$default(drawScope, brushColor, f2, (long) Float.floatToRawIntBits(fIntBitsToFloat) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, null, 120);
        return UnitValue.INSTANCE;
    }
}
