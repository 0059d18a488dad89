/*
 * Draws a segmented track with up to five calls to TrackDrawing.drawSegment, using four progress
 * states as fractions along the track. Segments drawn with startOffset run between progress marks,
 * pulled in by a gap fraction at each inner end. Segments drawn with endOffset span from one
 * progress value to the next. Later calls draw over earlier ones.
 */
package app.ui;

public final class TrimPathDrawer implements kotlin.jvm.functions.Function1 {
    public final int dashCount;
    public final float dashSpacing;
    public final androidx.compose.runtime.State startProgress;
    public final long startOffset;
    public final androidx.compose.runtime.State endProgress;
    public final long endOffset;
    public final androidx.compose.runtime.State middleProgress;
    public final androidx.compose.runtime.State lastProgress;

    public TrimPathDrawer(int dashCount, float dashSpacing, o.e0_2 startProgress, long startOffset, o.e0_2 endProgress, long endOffset, o.e0_2 middleProgress, o.e0_2 lastProgress) {
        this.dashCount = dashCount;
        this.dashSpacing = dashSpacing;
        this.startProgress = startProgress;
        this.startOffset = startOffset;
        this.endProgress = endProgress;
        this.endOffset = endOffset;
        this.middleProgress = middleProgress;
        this.lastProgress = lastProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 $this$drawRoundRect = (e2.d_2) obj;
        // The low 32 bits of f() are read as a float; that value feeds the gap calculation and is
        // passed as the width to every segment.
        float width = Float.intBitsToFloat((int) ($this$drawRoundRect.f() & 4294967295L));
        int count = this.dashCount;
        // offset is a fraction of the high-half dimension. If V returned its input, spacing 4, low
        // half 4, high half 200 and count 1 would give (4 + 4) / 200 = 0.04.
        float thickness = this.dashSpacing;
        // The gap is widened by the stroke width unless the drawing area is taller than it is wide.
        float offset = (count != 0
                && !(Float.intBitsToFloat((int) (4294967295L & $this$drawRoundRect.f())) > Float.intBitsToFloat((int) ($this$drawRoundRect.f() >> 32)))
                ? thickness + $this$drawRoundRect.V(width) : thickness) / $this$drawRoundRect.V(Float.intBitsToFloat((int) ($this$drawRoundRect.f() >> 32)));
        long line = this.startOffset;
        // With offset 0.04, start 0.6 draws 0.64 to 1.0 and start 0 draws the whole 0 to 1.0; a
        // start of 0.96 or more skips this segment.
        if (((Number) this.startProgress.getValue()).floatValue() < 1.0f - offset) {
            TrackDrawing.drawSegment($this$drawRoundRect,
                    ((Number) this.startProgress.getValue()).floatValue() > 0.0f ? ((Number) this.startProgress.getValue()).floatValue() + offset : 0.0f,
                    1.0f, line, width, count);
        }
        // Drawn only when start exceeds end, from start to end, using endOffset.
        if (((Number) this.startProgress.getValue()).floatValue() - ((Number) this.endProgress.getValue()).floatValue() > 0.0f) {
            TrackDrawing.drawSegment($this$drawRoundRect, ((Number) this.startProgress.getValue()).floatValue(), ((Number) this.endProgress.getValue()).floatValue(), this.endOffset, width, count);
        }
        // Runs from middle to end, with each inner end pulled in by offset: middle 0.2 and end 0.5
        // give 0.24 to 0.46.
        if (((Number) this.endProgress.getValue()).floatValue() > offset) {
            TrackDrawing.drawSegment($this$drawRoundRect,
                    ((Number) this.middleProgress.getValue()).floatValue() > 0.0f ? ((Number) this.middleProgress.getValue()).floatValue() + offset : 0.0f,
                    ((Number) this.endProgress.getValue()).floatValue() < 1.0f ? ((Number) this.endProgress.getValue()).floatValue() - offset : 1.0f,
                    line, width, count);
        }
        if (((Number) this.middleProgress.getValue()).floatValue() - ((Number) this.lastProgress.getValue()).floatValue() > 0.0f) {
            TrackDrawing.drawSegment($this$drawRoundRect, ((Number) this.middleProgress.getValue()).floatValue(), ((Number) this.lastProgress.getValue()).floatValue(), this.endOffset, width, count);
        }
        // The last segment starts at 0; last 0.3 with offset 0.04 ends at 0.26, and a last of 1 or
        // more ends at 1.0.
        if (((Number) this.lastProgress.getValue()).floatValue() > offset) {
            TrackDrawing.drawSegment($this$drawRoundRect, 0.0f,
                    ((Number) this.lastProgress.getValue()).floatValue() < 1.0f ? ((Number) this.lastProgress.getValue()).floatValue() - offset : 1.0f,
                    line, width, count);
        }
        return kd.o_2.a;
    }
}
