/*
 * Draws a two-part linear progress bar into a DrawScope, then passes the scope to worker. Each
 * call reads the progress from source, draws the trailing track with startAngle and then the
 * filled part with roundedRatio, leaving a gap that grows with limit.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClampedRangeFunction implements Function1 {
    public final int drawDirection;
    public final float limit;
    public final Function0 source;
    public final long startAngle;
    public final long roundedRatio;
    public final Function1 worker;

    public ClampedRangeFunction(int drawDirection, float limit, Function0 source, long startAngle, long roundedRatio, Function1 worker) {
        this.drawDirection = drawDirection;
        this.limit = limit;
        this.source = source;
        this.startAngle = startAngle;
        this.roundedRatio = roundedRatio;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope) value;
        // The low 32 bits of the packed size hold the height as float bits, and the high 32 bits,
        // read below, hold the width.
        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L));
        int direction = this.drawDirection;
        float offset = this.limit;
        // The height in dp is added only for a nonzero direction when the low half is not
        // greater than the high half.
        if ((direction != 0) && !(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) > Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)))) {
            offset += height / drawScope.getDensity();
        }
        // Turns the dp gap into a fraction of the width in dp; e.g. limit 4, height 8px, width
        // 200px, density 2 and direction 1 give offset 8 and fraction 0.08.
        float fraction = offset / (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) / drawScope.getDensity());
        float floatValue = ((Number) this.source.invoke()).floatValue();
        // The gap is capped at the progress itself, so progress 0.5 starts the track at 0.58; if
        // the sum exceeds 1, the track is skipped.
        float start = floatValue + Math.min(floatValue, fraction);
        if (start <= 1.0f) {
            ProgressIndicatorKt.drawLinearIndicator(drawScope, start, 1.0f, this.startAngle, height, direction);
        }
        ProgressIndicatorKt.drawLinearIndicator(drawScope, 0.0f, floatValue, this.roundedRatio, height, direction);
        // Runs last, so anything worker draws sits above both segments.
        this.worker.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
