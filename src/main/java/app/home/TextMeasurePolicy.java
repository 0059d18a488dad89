/*
 * Lays out a single child at exactly the size it measures to under the given constraints.
 * Intrinsic size queries are answered from a text measurement of the stored string and style
 * instead of from the child. Both height queries measure the text within a bound taken from the
 * larger of the offered width and minHeight, and return the height half of the packed size. The
 * minimum width query returns the width half of an unbounded measurement, and the maximum width
 * query returns minHeight without measuring.
 */
package app.home;

import java.util.List;

import app.ui.PlacementLambda;
import collections.EmptyMap;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import measure.ColorValue;
import measure.IntrinsicMeasureScope;
import measure.LayoutBox;
import androidx.compose.ui.layout.Measurable;
import measure.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import text.TextMeasurer;
import text.TextStyle2;
import unit.ConstraintUtils;

public final class TextMeasurePolicy implements ColorValue {
    public final int minHeight;
    public final TextMeasurer textMeasurer;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public TextMeasurePolicy(int minHeight, TextMeasurer textMeasurer, String text, androidx.compose.ui.text.TextStyle textStyle) {
        this.minHeight = minHeight;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.textStyle = textStyle;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "$this$measure");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Only the first measurable is measured and placed; any further ones are ignored.
        Measurable measurable = (Measurable) ListUtils.first(measurables);
        LayoutBox placeable = e2.DensityBridge.measure(measurable, constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(placeable, 17);
        // The layout takes the child's own width and height and adds no alignment lines.
        return $this$measure.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, List measurables, int width) {
        Intrinsics.checkNotNullParameter($this$maxIntrinsicHeight, "<this>");
        // The offered width is raised to at least minHeight: a width of 80 with minHeight 120
        // measures the text against 120.
        var maxIntrinsics = Math.max(width, this.minHeight);
        long constraints = ConstraintUtils.create(0, maxIntrinsics, 0, 0, 13);
        var measure = this.textMeasurer;
        // The measured size packs width in the upper 32 bits and height in the lower 32, so the
        // mask keeps the height.
        return (int) (TextMeasurer.measure(measure, this.text, this.textStyle, 0, constraints, null, 988).size & 0xffffffffL);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, List measurables, int height) {
        Intrinsics.checkNotNullParameter($this$maxIntrinsicWidth, "<this>");
        // Returns the stored minHeight for every height, without measuring any text.
        return this.minHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, List measurables, int height) {
        Intrinsics.checkNotNullParameter($this$minIntrinsicWidth, "<this>");
        var measure = this.textMeasurer;
        // The text is measured with 0L constraints instead of a width bound, and shifting right by
        // 32 keeps the width half of the size.
        return (int) (TextMeasurer.measure(measure, this.text, this.textStyle, 0, 0L, null, 1012).size >> 32);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, List measurables, int width) {
        Intrinsics.checkNotNullParameter($this$minIntrinsicHeight, "<this>");
        var maxIntrinsics = Math.max(width, this.minHeight);
        long constraints = ConstraintUtils.create(0, maxIntrinsics, 0, 0, 13);
        var measure = this.textMeasurer;
        // Repeats the computation of maxIntrinsicHeight, so the minimum and maximum intrinsic
        // heights are always equal.
        return (int) (TextMeasurer.measure(measure, this.text, this.textStyle, 0, constraints, null, 988).size & 0xffffffffL);
    }
}
