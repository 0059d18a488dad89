/*
 * Draws three shapes along the canvas's horizontal center line: a line across the full width, an
 * optional second line between two x positions set by factors of the width, and a circle at the
 * second of those positions. Positions come from the canvas size on each call, while the two flags
 * decide whether the second line is drawn and which color the circle gets.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import app.graphics.CanvasScope;
import app.kotlin.UnitValue;
import app.util.NullChecks;

public final class CanvasStrokeDraw implements Function1 {
    public final float widthFactor;
    public final float heightFactor;
    public final long strokeColor;
    public final boolean doubleStroke;
    public final long shadowColor;
    public final boolean filled;
    public final long fallbackColor;

    public CanvasStrokeDraw(float widthFactor, float heightFactor, long strokeColor, boolean doubleStroke, long shadowColor, boolean filled, long fallbackColor) {
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
        this.strokeColor = strokeColor;
        this.doubleStroke = doubleStroke;
        this.shadowColor = shadowColor;
        this.filled = filled;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object arg1) {
        CanvasScope drawScope = (CanvasScope) arg1;
        NullChecks.checkNotNullParameter(drawScope, "$this$Canvas");
        // Divisor used to halve the canvas height, both for the center y and for the size value
        // passed to each line and to the circle.
        float f = 2;
        // Sizes and offsets are packed with x in the high and y in the low 32 bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / f;
        // Both x positions scale the width, whatever the second factor's name says. With a 200 by
        // 20 canvas and factors 0.25 and 0.75 they are 50 and 150, and the center y is 10.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * this.widthFactor;
        float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * this.heightFactor;
        // Runs from (0, height/2) to (width, height/2) in strokeColor, which in the example is
        // from (0, 10) to (200, 10).
        CanvasScope.drawLine(drawScope, this.strokeColor, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.size() >> 32))) << 32), Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / f, 1, null, 480);
        boolean z = this.doubleStroke;
        long j = this.shadowColor;
        if (z) {
            // Drawn only with doubleStroke, in shadowColor. In the example it runs from (50, 10)
            // to (150, 10).
            CanvasScope.drawLine(drawScope, j, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat2) << 32), (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat3) << 32), Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / f, 1, null, 480);
        }
        // The circle keeps shadowColor when either filled or doubleStroke is set, and uses
        // fallbackColor only when both are false.
        if (!(this.filled || z)) {
            j = this.fallbackColor;
        }
        // Centered at (width * heightFactor, height/2), the end of the second line. In the example
        // that is (150, 10), even when the second line is not drawn.
        CanvasScope.drawCircle(drawScope, j, Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / f, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat3) << 32), null, 120);
        return UnitValue.INSTANCE;
    }
}
