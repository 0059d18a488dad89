/*
 * Shades a canvas according to a time range and marks the range's x extent with lines along the
 * top and bottom edges. invoke turns bounds.startMs and bounds.endMs into x positions relative to
 * scale. Depending on reversed, it fills either the range itself or the two areas outside it in
 * lineColor. It then draws the two tipColor lines. The canvas size is read again on each call, so
 * the drawing follows resizes without a new instance.
 */
package app.viewer;

import app.document2.TimeSelection;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

/**
 * Maps bounds.startMs and endMs onto the canvas width, then passes rectangles to rect and line ends
 * to line.
 */
public final class EdgeLineDrawer implements Function1 {
    public final TimeSelection bounds;
    /**
     * Divisor for the millisecond values: a value equal to scale maps to the full canvas width. A
     * zero scale makes the float division give infinity, or NaN for a zero numerator.
     */
    public final long scale;
    public final boolean reversed;
    public final long lineColor;
    public final long tipColor;

    public EdgeLineDrawer(TimeSelection bounds, long scale, boolean reversed, long lineColor, long tipColor) {
        this.bounds = bounds;
        this.scale = scale;
        this.reversed = reversed;
        this.lineColor = lineColor;
        this.tipColor = tipColor;
    }

    // Offsets and sizes are packed as two floats in one long (x in the high half, y in the low half).
    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        Intrinsics.g(drawScope, "$this$Canvas");
        float scaleF = scale;
        // With width 300, scale 60000, startMs 15000 and endMs 45000, startX = 75 and endX = 225.
        // Nothing clamps these, so values outside 0..scale fall off the canvas.
        float startX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * bounds.startMs / scaleF;
        float endX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * bounds.endMs / scaleF;
        long lineColor = this.lineColor;
        // reversed fills the selected range itself. Otherwise the two bands outside it are filled
        // and the range stays clear.
        if (reversed) {
            long topLeft = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
            long rangeWidth = Float.floatToRawIntBits(endX - startX);
            // The packed size has width endX - startX in the high half and the full height in the
            // low half, which is 150 wide in the example. It becomes negative if endMs is below
            // startMs.
            e2.DrawBridge.rect(drawScope, lineColor, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | rangeWidth << 32, 0.0F, null, 120);
        } else {
            float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
            long leftWidth = Float.floatToRawIntBits(startX);
            // The left band starts at the origin, since 0L packs (0, 0), and is startX wide, which
            // is 75 in the example.
            e2.DrawBridge.rect(drawScope, lineColor, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | leftWidth << 32, 0.0F, null, 122);
            long rightTopLeft = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The right band runs from endX to the right edge, 300 - 225 = 75 wide in the example.
            float rightWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - endX;
            float rightHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
            long rightWidthBits = Float.floatToRawIntBits(rightWidth);
            e2.DrawBridge.rect(drawScope, lineColor, rightTopLeft, Float.floatToRawIntBits(rightHeight) & 0xffffffffL | rightWidthBits << 32, 0.0F, null, 120);
        }
        long startBits = Float.floatToRawIntBits(startX);
        long topStart = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startBits << 32;
        long endBits = Float.floatToRawIntBits(endX);
        long topEnd = Float.floatToRawIntBits(0.0F) & 0xffffffffL | endBits << 32;
        float tipStroke = 3;
        float strokeWidth = e2.DensityBridge.toPx(drawScope, tipStroke);
        long tipColor = this.tipColor;
        // The same start and end x go to line at y = 0 here and at the canvas height below, each
        // with toPx(3) as width.
        e2.DrawBridge.line(drawScope, tipColor, topStart, topEnd, strokeWidth, 0, null, 496);
        // The height is read again to give the bottom line its y, so the two lines frame the range
        // at the top and bottom edges.
        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        long bottomStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        float bottomHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        e2.DrawBridge.line(drawScope, tipColor, bottomStart,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(bottomHeight) & 0xffffffffL,
                e2.DensityBridge.toPx(drawScope, tipStroke), 0, null, 496);
        return Unit.a;
    }
}
