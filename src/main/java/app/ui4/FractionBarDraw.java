/*
 * Computes two horizontal spans on the vertical midline of a DrawScope canvas and passes each,
 * with a color, to e2.d_2.c0. The full-width track in fillColor goes first, then the part between
 * the fractions range.from and range.to in strokeColor. Both calls use a width equal to the canvas
 * height, read from the low 32 bits of e2.DensityBridge.size, with the canvas width taken from the
 * high 32 bits.
 */
package app.ui4;

public final class FractionBarDraw implements kotlin.jvm.functions.Function1 {
    /**
     * Color for the full-width track, which is passed before the range span.
     */
    public final long fillColor;
    /**
     * Supplies from and to as fractions of the width; each goes through w7.u_2.z with bounds 0 and
     * 1 before it is scaled.
     */
    public final TimelineCue range;
    public final long strokeColor;

    public FractionBarDraw(long fillColor, TimelineCue range, long strokeColor) {
        this.fillColor = fillColor;
        this.range = range;
        this.strokeColor = strokeColor;
    }

    // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
    @Override
    public final Object invoke(Object Canvas) {
        androidx.compose.ui.graphics.drawscope.DrawScope $this$Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) Canvas;
        ae.l_2.g($this$Canvas, "$this$Canvas");
        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL));
        float divisor = 2;
        long zeroBits = Float.floatToRawIntBits(0.0F);
        // Track start: x is 0.0, from the raw bits of 0.0F shifted into the high word, and y is
        // half the height, so a height of 24 gives y 12.
        long trackStart = Float.floatToRawIntBits(height / divisor) & 0xffffffffL | zeroBits << 32;
        float width = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) >> 32));
        float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL)) / divisor;
        // Track end sits at the right edge on the same midline, so the track covers the whole
        // width.
        long trackEnd = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The width passed equals the full canvas height; centred on the midline, half of it
        // reaches each of the top and bottom edges.
        float trackWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL));
        e2.d_2.c0($this$Canvas, fillColor, trackStart, trackEnd, trackWidth, 0, null, 496);
        TimelineCue cue = this.range;
        float startFraction = w7.u_2.z(cue.from, 0.0F, 1.0F);
        float startX = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) >> 32)) * startFraction;
        float endFraction = w7.u_2.z(cue.to, 0.0F, 1.0F);
        // The end is pushed to at least 2 past startX so that an empty or reversed range still
        // spans something: width 100 with from 0.5 and to 0.5 gives startX 50 and end 52.
        float widenedEndX = Math.max(Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) >> 32)) * endFraction, 2.0F + startX);
        float maxX = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) >> 32));
        // The end is then capped at the canvas width: from 0.99 on width 100 gives startX 99, a
        // widened end of 101 and a final end of 100.
        float endX = widenedEndX > maxX ? maxX : widenedEndX;
        float startY = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL)) / divisor;
        long segmentStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float endY = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL)) / divisor;
        long segmentEnd = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        float segmentWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size($this$Canvas) & 0xffffffffL));
        e2.d_2.c0($this$Canvas, strokeColor, segmentStart, segmentEnd, segmentWidth, 0, null, 496);
        return kd.o_2.a;
    }
}
