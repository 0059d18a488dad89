/*
 * Implements a Compose measure step. It reads the maximum size from the incoming constraints and
 * scales the width with windowMarginDp through PdfTextEditKt.packScaledSize. It multiplies both
 * packed halves by sizeTracker, gets a bounded size from AppContainerProvider.computeSize,
 * measures the child with it, and places the child through a LedgerWriteAction.
 */
package app.viewer4;

import app.docx.BoundedLayoutSize;
import app.ledger.LedgerWriteAction;
import postscript.AppContainerProvider;

public final class ScaledLayoutMeasure implements kotlin.jvm.functions.Function3 {
    public final float windowMarginDp;
    public final long windowMarginDpPx;
    public final float sizeTracker;

    /**
     * The long argument comes last here, although its field is declared second.
     */
    public ScaledLayoutMeasure(float windowMarginDp, float sizeTracker, long windowMarginDpPx) {
        this.windowMarginDp = windowMarginDp;
        this.windowMarginDpPx = windowMarginDpPx;
        this.sizeTracker = sizeTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasureScope layoutScope = (androidx.compose.ui.layout.MeasureScope) obj;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) obj2;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj3;
        // Max width in the high half, max height in the low half
        long maxSize = (long) s3.a_2.i(s3.a_2.unbox(constraints)) << 32 | s3.a_2.h(s3.a_2.unbox(constraints)) & 0xffffffffL;
        int width = (int) (maxSize >> 32);
        long jPackScaledSize = PdfTextEditKt.packScaledSize(this.windowMarginDp, width);
        int height = (int) (jPackScaledSize >> 32);
        // Each packed half is scaled by sizeTracker, so a high half of 200 with sizeTracker 1.5
        // gives computeSize 300.0 as its first argument.
        float f = this.sizeTracker;
        BoundedLayoutSize boundedLayoutSizeComputeSize = AppContainerProvider.computeSize(height * f, ((int) (jPackScaledSize & 4294967295L)) * f);
        final int width2 = boundedLayoutSizeComputeSize.width;
        final int height2 = boundedLayoutSizeComputeSize.height;
        if (width2 < 0 || height2 < 0) {
            s3.i_2.a("width and height must be >= 0");
        }
        final androidx.compose.ui.layout.Placeable placeableMeasure = e2.DensityBridge.measure(measurable, s3.b_2.h(width2, width2, height2, height2));
        final long j = maxSize;
        final long j2 = this.windowMarginDpPx;
        // The reported size is the constraint maximum, not the computed child size, and the action
        // keeps the placeable, the packed maximum, the computed size and windowMarginDpPx for
        // placement.
        return layoutScope.o0(width, (int) (j & 4294967295L), ld.w_2.h, new LedgerWriteAction(placeableMeasure, j, boundedLayoutSizeComputeSize, j2, 2));
    }
}
