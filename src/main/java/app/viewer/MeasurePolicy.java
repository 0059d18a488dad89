/*
 * Two Compose measure policies share one class and are chosen by variant. Variant 0 lays out
 * exactly three children as a start, middle and end row, and needs at least three measurables. It
 * measures the sides first so the middle width can be derived from what remains. Any other variant
 * measures only the first child with its height limit lifted. It keeps that child's size only when
 * the height fits the incoming constraints. The two static instances are shared and hold no state
 * beyond the variant.
 */
package app.viewer;

import java.util.List;

public final class MeasurePolicy implements t2.x0 {
    public static final MeasurePolicy SingleChildPolicy;
    public static final MeasurePolicy ThreeColumnPolicy;
    public final int variant;

    static {
        // ThreeColumnPolicy gets variant 0, the row layout, and SingleChildPolicy gets variant 1,
        // the default branch.
        MeasurePolicy measurePolicy = new MeasurePolicy(0);
        ThreeColumnPolicy = measurePolicy;
        SingleChildPolicy = new MeasurePolicy(1);
    }

    public MeasurePolicy(int i) {
        this.variant = i;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope metrics, List list, long constraints) {
        switch (this.variant) {
            case 0: {
                le.k_2.g(metrics, "$this$Layout");
                le.k_2.g(list, "measurables");
                int maxWidth = s3.a_2.i(constraints);
                // Both side slots share one width, capped at a third of the row; the middle takes the rest.
                int sideWidth = Math.min(Math.max(((androidx.compose.ui.layout.Measurable) list.get(0)).p(s3.a_2.h(constraints)),
                        ((androidx.compose.ui.layout.Measurable) list.get(2)).p(s3.a_2.h(constraints))), maxWidth / 3);
                // The minimum height is 48 density units converted to pixels. It is used for all
                // three children.
                int minHeight = e2.DensityBridge.roundToPx(metrics, 48);
                long sideConstraints = s3.b_2.b(sideWidth, sideWidth, minHeight, 0, 8);
                androidx.compose.ui.layout.Placeable start = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) list.get(0)), sideConstraints);
                androidx.compose.ui.layout.Placeable end = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) list.get(2)), sideConstraints);
                // For example, with maxWidth 300 and sideWidth 80, the middle gets 140. The clamp
                // keeps any negative result at 0.
                int middleWidth = maxWidth - sideWidth * 2;
                if (middleWidth < 0) {
                    middleWidth = 0;
                }
                int[] heights = new int[3];
                androidx.compose.ui.layout.Placeable middle = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) list.get(1)), s3.b_2.b(middleWidth, middleWidth, minHeight, 0, 8));
                heights[0] = start.getHeight();
                heights[1] = middle.getHeight();
                heights[2] = end.getHeight();
                int height = ra.d_2.y(minHeight, heights);
                // The placement block receives all three placeables plus sideWidth and maxWidth,
                // so it can offset the middle and end slots.
                return metrics.x0(maxWidth, height, vd.w_2.g, new b1.n9_2(start, height, middle, sideWidth, end, maxWidth));
            }
            default: {
                le.k_2.g(metrics, "$this$Layout");
                le.k_2.g(list, "children");
                // Integer.MAX_VALUE is passed into the copied constraints, so the child is
                // measured without the incoming height limit.
                androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.X0(list)), s3.a_2.b(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
                boolean fitsHeight = placeable.getHeight() <= s3.a_2.h(constraints);
                // For example, a 500 px child against a 400 px limit makes fitsHeight false and
                // the reported height 0. The flag is passed on to the placement block.
                return metrics.x0(s3.b_2.g(placeable.getWidth(), constraints), s3.b_2.f(fitsHeight ? placeable.getHeight() : 0, constraints), vd.w_2.g, new b1.e9_2(fitsHeight, placeable, 3));
            }
        }
    }
}
