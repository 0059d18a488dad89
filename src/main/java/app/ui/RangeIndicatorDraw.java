package app.ui;

/**
 * Draw callback that paints a track as up to five bars through ProgressIndicatorKt.drawRangeBar.
 * startColor bars alternate with midColor bars, bounded by four State fractions that are read
 * fresh on every call. A gap, turned into a fraction of the track, separates each startColor bar
 * from its neighbours, and each bar is drawn only when its guard holds.
 */
public final class RangeIndicatorDraw implements kotlin.jvm.functions.Function1 {
    public final int steps;
    public final float inset;
    public final androidx.compose.runtime.State startRange;
    public final long startColor;
    public final androidx.compose.runtime.State midRange;
    public final long midColor;
    public final androidx.compose.runtime.State endRange;
    public final androidx.compose.runtime.State endBound;

    public RangeIndicatorDraw(int steps, float inset, o.c0_2 startRange, long startColor,
                              o.c0_2 midRange, long midColor, o.c0_2 endRange, o.c0_2 endBound) {
        super();
        this.steps = steps;
        this.inset = inset;
        this.startRange = startRange;
        this.startColor = startColor;
        this.midRange = midRange;
        this.midColor = midColor;
        this.endRange = endRange;
        this.endBound = endBound;
    }

    @Override
    public final Object invoke(Object drawScope) {
        e2.d_2 metrics = (e2.d_2) drawScope;
        // The low 32 bits of metrics.g(), read as a float, give strokeWidth; the high 32 bits are
        // read the same way below.
        float strokeWidth = Float.intBitsToFloat((int) (metrics.g() & 0xffffffffL));
        float ellipsizedText;
        // With steps 0, or when the low float exceeds the high float, the gap is just inset;
        // otherwise metrics.W(strokeWidth) is added to it.
        if (this.steps == 0 || Float.intBitsToFloat((int) (0xffffffffL & metrics.g())) > Float.intBitsToFloat((int) (metrics.g() >> 32))) {
            ellipsizedText = this.inset;
        } else {
            ellipsizedText = this.inset + metrics.W(strokeWidth);
        }

        // Dividing by metrics.W of the high float turns the gap into a fraction comparable with
        // the State values.
        ellipsizedText = ellipsizedText / metrics.W(Float.intBitsToFloat((int) (metrics.g() >> 32)));
        // Example with gap 0.05 and states 0.8, 0.6, 0.4, 0.2: the bars run 0.85 to 1 in
        // startColor, 0.8 to 0.6 in midColor, 0.45 to 0.55 in startColor, 0.4 to 0.2 in midColor,
        // and 0 to 0.15 in startColor.
        if (((Number) this.startRange.getValue()).floatValue() < 1.0F - ellipsizedText) {
            ProgressIndicatorKt.drawRangeBar(metrics, ((Number) this.startRange.getValue()).floatValue() > 0.0F ? ((Number) this.startRange.getValue()).floatValue() + ellipsizedText : 0.0F, 1.0F, this.startColor, strokeWidth, this.steps);
        }

        if (((Number) this.startRange.getValue()).floatValue() - ((Number) this.midRange.getValue()).floatValue() > 0.0F) {
            ProgressIndicatorKt.drawRangeBar(metrics, ((Number) this.startRange.getValue()).floatValue(), ((Number) this.midRange.getValue()).floatValue(), this.midColor, strokeWidth, this.steps);
        }

        if (((Number) this.midRange.getValue()).floatValue() > ellipsizedText) {
            ProgressIndicatorKt.drawRangeBar(metrics, ((Number) this.endRange.getValue()).floatValue() > 0.0F ? ((Number) this.endRange.getValue()).floatValue() + ellipsizedText : 0.0F, ((Number) this.midRange.getValue()).floatValue() < 1.0F ? ((Number) this.midRange.getValue()).floatValue() - ellipsizedText : 1.0F, this.startColor, strokeWidth, this.steps);
        }

        if (((Number) this.endRange.getValue()).floatValue() - ((Number) this.endBound.getValue()).floatValue() > 0.0F) {
            ProgressIndicatorKt.drawRangeBar(metrics, ((Number) this.endRange.getValue()).floatValue(), ((Number) this.endBound.getValue()).floatValue(), this.midColor, strokeWidth, this.steps);
        }

        if (((Number) this.endBound.getValue()).floatValue() > ellipsizedText) {
            ProgressIndicatorKt.drawRangeBar(metrics, 0.0F, ((Number) this.endBound.getValue()).floatValue() < 1.0F ? ((Number) this.endBound.getValue()).floatValue() - ellipsizedText : 1.0F, this.startColor, strokeWidth, this.steps);
        }

        return ud.o_2.a;
    }
}
