/*
 * Computes, from the packed size returned by e2.DensityBridge.size, two horizontal segments that
 * both sit at half the canvas height. The first spans the full width and is handed to e2.d_2.d0
 * with fillColor. The second spans the progress cue's from and to fractions of the width and is
 * handed over with strokeColor.
 */
package app.ui2;

public final class CanvasDrawLambda implements kotlin.jvm.functions.Function1 {
    public final long fillColor;
    public final TimelineCue progress;
    public final long strokeColor;

    public CanvasDrawLambda(long j, TimelineCue timelineCue, long j2) {
        this.fillColor = j;
        this.progress = timelineCue;
        this.strokeColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        le.k_2.g(drawScope, "$this$Canvas");
        // Offsets are packed as (x bits << 32) | y bits.
        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        // Dividing by half places every y coordinate at the vertical centre of the canvas.
        float half = 2;
        long zeroBits = Float.floatToRawIntBits(0.0f);
        // The track starts at x = 0, y = height / 2, so a 200 by 8 canvas gives (0, 4), and the
        // end point built on the following lines is (200, 4).
        long trackStart = Float.floatToRawIntBits(height / half) & 0xffffffffL | zeroBits << 32;
        float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / half;
        long trackEnd = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The full canvas height follows the two endpoints in both calls.
        float trackWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        e2.d_2.d0(drawScope, this.fillColor, trackStart, trackEnd, trackWidth, 0, null, 496);
        TimelineCue cue = this.progress;
        // cue.from and cue.to pass through o7.t_2.s with bounds 0 and 1 before they are multiplied
        // by the canvas width.
        float from = o7.t_2.s(cue.from, 0.0f, 1.0f);
        float clamp = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * from;
        float to = o7.t_2.s(cue.to, 0.0f, 1.0f);
        // The end is kept at least 2 past the start, then capped at the width. For a 200-wide
        // canvas with fractions 0.25 and 0.25 the span is 50 to 52, while a start of 200 gives 200
        // to 200.
        float max = Math.max(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * to, 2.0f + clamp);
        float intBitsToFloat = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
        float end = max > intBitsToFloat ? intBitsToFloat : max;
        float startY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / half;
        long rangeStart = (long) Float.floatToRawIntBits(clamp) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float endY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) / half;
        long rangeEnd = (long) Float.floatToRawIntBits(end) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        float rangeWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL));
        // The range is handed over after the track, so it follows it in the same call order.
        e2.d_2.d0(drawScope, this.strokeColor, rangeStart, rangeEnd, rangeWidth, 0, null, 496);
        return ud.o_2.a;
    }
}
