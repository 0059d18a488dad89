/*
 * Draws a horizontal bar on a Compose Canvas. It first paints one full-width line, and then, when
 * the fraction is above zero, paints a second line of another color from the left edge to that
 * fraction of the width. Both lines run along the vertical center, with a stroke as thick as the
 * canvas height, so they fill it top to bottom.
 */
package app.viewer;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

public final class CanvasStrokeLambda implements Function1 {
    public final long $color;
    public final float $progressFraction;
    public final long $trackColor;

    /**
     * Argument order differs from field order: fraction first, then the full-width line's color,
     * then the partial line's color.
     */
    public CanvasStrokeLambda(float f, long j, long j2) {
        this.$color = j;
        this.$progressFraction = f;
        this.$trackColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkParameter(drawScope, "$this$Canvas");
        // Offsets are packed as (x bits << 32) | (y bits); lines run along the vertical center.
        float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / 2;
        long startX = Float.floatToRawIntBits(0.0f);
        long start = Float.floatToRawIntBits(centerY) & 0xffffffffL | startX << 32;
        long endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)));
        long end = Float.floatToRawIntBits(centerY) & 0xffffffffL | endX << 32;
        float strokeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        e2.DrawBridge.line(drawScope, this.$color, start, end, strokeWidth, 1, null, 480);
        float f = this.$progressFraction;
        // Zero or negative fractions draw nothing extra; values above 1 are not clamped.
        if (f > 0.0f) {
            long progressStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            // With width 200 and fraction 0.25, the end x is 50.
            long progressEndX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * f);
            long progressEnd = Float.floatToRawIntBits(centerY) & 0xffffffffL | progressEndX << 32;
            float progressStrokeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
            // Drawn after the full-width line, so it lies on top of it.
            e2.DrawBridge.line(drawScope, this.$trackColor, progressStart, progressEnd, progressStrokeWidth, 1, null, 480);
        }
        return Unit.value;
    }
}
