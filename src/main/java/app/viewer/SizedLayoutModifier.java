/*
 * Implements a three-argument layout callback that measures a child at a size derived from the
 * incoming maximum width and places it in a layout that spans the incoming maximum width and
 * height. The row value and the maximum width are combined into a packed pair, and each half is
 * multiplied by column and rounded to whole pixels.
 */
package app.viewer;

import geometry.PixelSize;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import sizing.SizeMath;

public final class SizedLayoutModifier implements Function3 {
    public final float row;
    public final float column;
    /**
     * Plays no part in sizing and is only forwarded to the placement callback.
     */
    public final long scale;

    public SizedLayoutModifier(float f, float f2, long j) {
        this.row = f;
        this.column = f2;
        this.scale = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasureScope layout = (androidx.compose.ui.layout.MeasureScope) obj;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) obj2;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj3;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Maximum width in the high 32 bits, maximum height in the low 32 bits.
        long j = (long) s3.a_2.i(s3.a_2.unbox(constraints)) << 32 | s3.a_2.h(s3.a_2.unbox(constraints)) & 0xffffffffL;
        int maxWidth = (int) (j >> 32);
        // Two ints come back packed, high half then low half; with halves 100 and 50 and column 2
        // the next line rounds 200 by 100.
        long packedSize = PdfTextFitKt.packSizePair(this.row, maxWidth);
        PixelSize size = SizeMath.roundToPixels((int) (packedSize >> 32) * this.column, (int) (packedSize & 0xffffffffL) * this.column);
        int width = size.width;
        int height = size.height;
        if (width < 0 || height < 0) {
            s3.i_2.a("width and height must be >= 0");
        }
        androidx.compose.ui.layout.Placeable layoutBoxMeasure = e2.DensityBridge.measure(measurable, s3.b_2.h(width, width, height, height));
        // The outer layout keeps the incoming maximum width and height unpacked from j, not the
        // child's size, while the callback receives the measured child, j, the rounded size and
        // scale.
        return e2.DensityBridge.layout(layout, maxWidth, (int) (j & 0xffffffffL), vd.w_2.g, new WrappedInvoker(layoutBoxMeasure, j, size, this.scale, 1));
    }
}
