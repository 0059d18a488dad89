/*
 * Draws on the canvas passed to invoke: a full-width line through the vertical centre in
 * fillColor, an optional segment between two fractions of the width in outlineColor, and a circle
 * at the segment's end. All sizes come from the canvas size read inside invoke, so the constructor
 * values fix only colours, fractions and flags, and each call follows the current canvas size.
 */
package app.viewer;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

public final class DotDrawer implements Function1 {
    public final float xScale;
    public final float yScale;
    public final long fillColor;
    public final boolean hasOutline;
    public final long outlineColor;
    public final boolean hasFill;
    public final long dimColor;

    public DotDrawer(float xScale, float yScale, long fillColor, boolean hasOutline, long outlineColor,
                     boolean hasFill, long dimColor) {
        this.xScale = xScale;
        this.yScale = yScale;
        this.fillColor = fillColor;
        this.hasOutline = hasOutline;
        this.outlineColor = outlineColor;
        this.hasFill = hasFill;
        this.dimColor = dimColor;
    }

    // Offsets are packed as two floats in one long (x in the high half, y in the low half).
    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        Intrinsics.g(drawScope, "$this$Canvas");
        // Takes the height from the low 32 bits of the packed size and halves it, so a 200×20
        // canvas gives centerY = 10.
        float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / 2.0F;
        float startX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * xScale;
        // The end x is scaled by yScale, not by the height: with xScale 0.25 and yScale 0.75 on a
        // width of 200, the segment runs from 50 to 150.
        float endX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * yScale;
        long zeroBits = Float.floatToRawIntBits(0.0F);
        // Packs the point (0, centerY), with x shifted into the high half as a long so the shift
        // keeps all 32 bits.
        long trackStart = Float.floatToRawIntBits(centerY) & 0xffffffffL | zeroBits << 32;
        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)));
        long trackEnd = Float.floatToRawIntBits(centerY) & 0xffffffffL | widthBits << 32;
        // The stroke width is half the height, 10 for a 20-high canvas, so the track covers the
        // middle half of the height.
        float strokeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / 2.0F;
        e2.DrawBridge.line(drawScope, fillColor, trackStart, trackEnd, strokeWidth, 1, null, 480);
        boolean hasOutline = this.hasOutline;
        long outlineColor = this.outlineColor;
        // The segment is drawn only when hasOutline is set; hasFill plays no part in this choice.
        if (hasOutline) {
            e2.DrawBridge.line(drawScope, outlineColor, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / 2.0F, 1, null, 480);
        }
        // The colour is dimColor only when hasFill and hasOutline are both false, otherwise
        // outlineColor. The circle is placed at (endX, centerY), 150 by 10 in the example, with
        // half the height as its size.
        e2.DrawBridge.circle(drawScope, !this.hasFill && !hasOutline ? dimColor : outlineColor, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / 2.0F,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
        return Unit.a;
    }
}
