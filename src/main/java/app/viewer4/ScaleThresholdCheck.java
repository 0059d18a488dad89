/*
 * Answers one of two scale queries on a SeekableSource, chosen by classId.
 */
package app.viewer4;

import ce.ButtonKt;
import kotlin.jvm.functions.Function0;

public final class ScaleThresholdCheck implements Function0 {
    public final int classId;
    public final SeekableSource scaleProvider;

    public ScaleThresholdCheck(SeekableSource zoomableState, int classId) {
        this.classId = classId;
        this.scaleProvider = zoomableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The threshold is inclusive: a scale of 5.0 gives true, 4.99 gives false.
                return Boolean.valueOf(this.scaleProvider.getScale() >= 5.0f);
            default:
                // The max scale is multiplied by 100 first, so 3.0 becomes 300.0.
                return ButtonKt.L(this.scaleProvider.getMaxScale() * 100);
        }
    }
}
