/*
 * Lays out two child slots side by side when they fit the incoming width and stacks them when they
 * do not.
 */
package app.viewer;

import constants.CollectionUtils;
import constants.EmptyMap;
import constraints.Constraint;
import constraints.Constraints;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import measure.LayoutBox;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.MeasureResult;
import measure.Metrics;

public final class TwoColumnMeasurePolicy implements MeasurePolicy {
    /**
     * The policy holds no state, so one shared instance serves every layout.
     */
    public static final TwoColumnMeasurePolicy INSTANCE = new TwoColumnMeasurePolicy();

    /** Measures both children; when their combined width exceeds the constraints, their heights are summed. */
    @Override
    public final MeasureResult measure(Metrics $this$Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");

        // The measurables arrive as a list of slot lists, with the scroll content at index 0 and
        // the page at index 1; only the first measurable of each slot is measured, and fewer than
        // two slots throws here.
        ArrayList groups = (ArrayList)measurables;
        List scroll = (List)groups.get(0);
        List page = (List)groups.get(1);
        long vc = Constraints.restrictTo(constraints, 0, 0, 0, 0, 10);
        LayoutBox scrollPlaced = e2.DensityBridge.measure(((Measurable)CollectionUtils.firstElement(scroll)), vc);
        LayoutBox pagePlaced = e2.DensityBridge.measure(((Measurable)CollectionUtils.firstElement(page)), vc);
        // Width is the children's combined width clamped to the constraints, and the stacking test
        // compares the unclamped sum with it. Example: widths 300 and 200 under a 400 maximum give
        // width 400, so vertical is true and heights 100 and 80 total 180 instead of 100.
        int layoutWidth = Constraint.constrainWidth(scrollPlaced.width + pagePlaced.width, constraints);
        boolean vertical;
        if (scrollPlaced.width + pagePlaced.width > layoutWidth) {
            vertical = true;
        } else {
            vertical = false;
        }

        int totalHeight = vertical ? scrollPlaced.height + pagePlaced.height : Math.max(scrollPlaced.height, pagePlaced.height);
        int layoutHeight = Constraint.constrainHeight(totalHeight, constraints);
        // The placement block receives totalHeight before clamping, alongside the clamped width.
        PlaceablePairLayout pl = new PlaceablePairLayout(scrollPlaced, vertical, pagePlaced, totalHeight, layoutWidth);
        return $this$Layout.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, pl);
    }
}
