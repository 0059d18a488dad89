/*
 * Lays out one child at the stored width and height: the first measurable is measured with
 * constraints built from those values, after a check that neither is negative, and the result
 * wraps the measured placeable in a placement block.
 */
package app.docx;

import app.kotlin.collections.ListUtils;
import app.motion.Preconditions;
import app.ui.PlacementBlock;
import java.util.List;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final int height;
    public final int width;

    /**
     * Arguments are width then height, although the fields are declared the other way round.
     */
    public FixedSizeMeasurePolicy(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "measurables");
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) ListUtils.first(list);
        int i = this.width;
        int i2 = this.height;
        // The non-short-circuit & evaluates both comparisons; width 10 with height -1 fails the
        // check.
        if (!(i >= 0 & i2 >= 0)) {
            Preconditions.throwIllegalArgumentException("width and height must be >= 0");
        }
        // Each size is passed twice, so width 40 and height 20 give the arguments (40, 40, 20,
        // 20).
        androidx.compose.ui.layout.Placeable measure = e2.DensityBridge.measure(measurable, s3.b_2.h(i, i, i2, i2));
        return measureScope.o0(0, 0, EmptyMap.INSTANCE, new PlacementBlock(measure, 10));
    }
}
