/*
 * Two Compose measure policies share one class and are chosen by kind, with rowPolicy using 0 and
 * singlePolicy using 1. Kind 0 needs three measurables, ordered leading, middle and trailing. Both
 * sides get one fixed width, and the middle fills what is left. Row height is the tallest child,
 * but never less than 48 dp in pixels. Any other kind measures only the first child with unbounded
 * height. It places that child through SliderSemanticsLambda together with a flag for whether it
 * fit.
 */
package app.viewer4;

import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import comparison.ComparisonUtils;
import constraints.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.List;
import androidx.compose.ui.Alignment;
import measure.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.util.Intrinsics;
import ui.RowPlacement;
import app.ui.SliderSemanticsLambda;

// Kind 0 lays out three slots in a row, both side slots sharing the width of the wider one (at most a third
// of the row) and the middle slot taking the rest. Other kinds measure a single child with unbounded height
// and only report its height when it fits.
public final class SlotMeasurePolicy implements Alignment {
   public static final SlotMeasurePolicy rowPolicy = new SlotMeasurePolicy(0);
   public static final SlotMeasurePolicy singlePolicy = new SlotMeasurePolicy(1);
   public final int kind;

   public SlotMeasurePolicy(int kind) {
      this.kind = kind;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, List list, long constraints) {
      switch(this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(scope, "$this$Layout");
            Intrinsics.checkNotNullParameter(list, "measurables");
            int maxWidth = Constraints.maxWidth(constraints);
            // The wider side intrinsic width at max height, capped at a third of maxWidth. For
            // example, intrinsic widths 120 and 90 with maxWidth 300 give min(120, 100) = 100.
            int sideWidth = Math.min(Math.max(((Measurable)list.get(0)).intrinsicWidth(Constraints.maxHeight(constraints)), ((Measurable)list.get(2)).intrinsicWidth(Constraints.maxHeight(constraints))), maxWidth / 3);
            int minHeight = scope.dpToPx(48);
            long sideConstraints = ConstraintsKt.fixedConstraints(sideWidth, sideWidth, minHeight, 0, 8);
            Placeable leading = e2.DensityBridge.measure(((Measurable)list.get(0)), sideConstraints);
            Placeable trailing = e2.DensityBridge.measure(((Measurable)list.get(2)), sideConstraints);
            // With the example above, the middle gets 300 - 200 = 100; the clamp keeps the width
            // from going negative.
            int middleWidth = maxWidth - sideWidth * 2;
            if (middleWidth < 0) {
               middleWidth = 0;
            }

            int[] heights = new int[3];
            Placeable middle = ((Measurable)list.get(1)).measure(ConstraintsKt.fixedConstraints(middleWidth, middleWidth, minHeight, 0, 8));
            heights[0] = leading.getHeight();
            heights[1] = middle.getHeight();
            heights[2] = trailing.getHeight();
            // The larger of minHeight and the three child heights. For example, 48 dp at density 2
            // is 96, so children 80, 130 and 90 give 130.
            int height = ComparisonUtils.maxOf(minHeight, heights);
            RowPlacement placement = new RowPlacement(leading, height, middle, sideWidth, trailing, maxWidth);
            return scope.layout(maxWidth, height, EmptyMap.INSTANCE, placement);
         }
         default: {
            Intrinsics.checkNotNullParameter(scope, "$this$Layout");
            Intrinsics.checkNotNullParameter(list, "children");
            Measurable child = (Measurable)ListUtils.first(list);
            int emptyHeight = 0;
            // The child is measured with an unbounded maximum height, so it can report its full
            // natural height.
            Placeable placeable = child.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
            boolean fits;
            if (placeable.getHeight() <= Constraints.maxHeight(constraints)) {
               fits = true;
            } else {
               fits = false;
            }

            int width = ConstraintsKt.constrainWidth(placeable.getWidth(), constraints);
            // A child taller than the allowed maximum reports 0, which is then constrained. For
            // example, height 500 against max 400 yields the constraint minimum.
            int height = ConstraintsKt.constrainHeight(fits ? placeable.getHeight() : emptyHeight, constraints);
            SliderSemanticsLambda placement = new SliderSemanticsLambda(fits, placeable, 6);
            return scope.layout(width, height, EmptyMap.INSTANCE, placement);
         }
      }
   }
}
