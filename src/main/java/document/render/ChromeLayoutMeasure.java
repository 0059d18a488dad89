/*
 * Lays out a column of measured boxes. Boxes whose constraint has no image layout are stacked
 * top-down at x=0 in list order. The others are collected with a vertical anchor and placed
 * afterward, sorted by ElementOrderComparator, at positions from k1_2.B. $measurables and
 * $behindDocConstraints are read at the same index, so there must be at least as many constraints
 * as boxes. Anchored boxes get a z value of -1 when behindDoc is set and 1 otherwise.
 */
package document.render;

import androidx.datastore.preferences.protobuf.k1_2;
import check.Checks;
import kotlin.jvm.functions.Function1;
import lists.ListOps;
import measure.Canvas2;
import measure.LayoutBox;
import docx.model.ImageLayout;
import util.MiscUtils;
import values.NoValue;
import values.ValuePair;
import app.viewer.ElementOrderComparator;

import java.util.ArrayList;
import java.util.List;

public final class ChromeLayoutMeasure implements Function1 {
    public final ArrayList $measurables;
    public final List $behindDocConstraints;
    public final PageInsets $padding;
    public final float $originY;
    public final int $spacerPx;

    public ChromeLayoutMeasure(ArrayList $measurables, List $behindDocConstraints, PageInsets $padding2, float $originY2, int $spacerPx2) {
        this.$measurables = $measurables;
        this.$behindDocConstraints = $behindDocConstraints;
        this.$padding = $padding2;
        this.$originY = $originY2;
        this.$spacerPx = $spacerPx2;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 $this$layout = (Canvas2) obj;
        Checks.requireParam($this$layout, "$this$layout");
        ArrayList anchored = new ArrayList<>();
        ArrayList measurables = this.$measurables;
        int size = measurables.size();
        int index = 0;
        // normalY is the top for the next flow box, and bottomY is the top of the last flow box
        // placed.
        int normalY = 0;
        int bottomY = 0;
        int position = 0;
        List constraints;
        // Flow elements are placed in order; anchored ones are collected with their vertical offset
        while (true) {
            constraints = this.$behindDocConstraints;
            if (position >= size) {
                break;
            }
            Object item = measurables.get(position);
            position++;
            int currentIndex = index + 1;
            // This guards the int counter against wrapping negative before it is used as a list
            // index.
            if (index < 0) {
                MiscUtils.throwIndexOverflow();
                throw null;
            }
            LayoutBox layoutBox = (LayoutBox) item;
            if (k1_2.D((ElementBase) constraints.get(index)) != null) {
                Integer key = index;
                // If k1_2.h holds, the box anchors to the top of the last flow box (bottomY);
                // otherwise it anchors to the current end of the flow (normalY).
                Integer anchorY = k1_2.h((ElementBase) constraints.get(index)) ? bottomY : normalY;
                anchored.add(new ValuePair(key, anchorY));
                Number offset = k1_2.C((ElementBase) constraints.get(index));
                if (offset != null) {
                    // An anchored box with an offset still pushes later flow boxes down by that
                    // offset, converted to pixels.
                    normalY += $this$layout.toPx(offset.floatValue());
                }
            } else {
                $this$layout.place(layoutBox, 0, normalY, 0.0f);
                // For example, a first box 40 high placed at 0 leaves normalY 40 and bottomY 0; a
                // second box 30 high then goes at 40, leaving 70 and 40.
                int nextY = layoutBox.height + normalY;
                bottomY = normalY;
                normalY = nextY;
            }
            index = currentIndex;
        }
        // Anchored boxes are placed in comparator order, not list order, so later placements
        // follow that ordering.
        for (ValuePair pair : (List<ValuePair>) ListOps.sortedWith(anchored, new ElementOrderComparator(constraints, 2))) {
            int index2 = ((Number) pair.first).intValue();
            int offset2 = ((Number) pair.second).intValue();
            LayoutBox placeable2 = (LayoutBox) measurables.get(index2);
            ImageLayout layout = k1_2.D((ElementBase) constraints.get(index2));
            // The layout was non-null when this entry was collected, so this check holds for every
            // pair.
            Checks.requireNotNull(layout);
            float width = $this$layout.toDp(placeable2.width);
            float height = $this$layout.toDp(placeable2.height);
            // The anchor is converted to dp and shifted by originY for k1_2.B, and both shifts are
            // subtracted again below before converting back to pixels.
            float top = $this$layout.toDp(offset2);
            float originY = this.$originY;
            PageInsets padding = this.$padding;
            ValuePair bounds = k1_2.B(layout, padding, width, height, top + originY, this.$spacerPx, 0, 160);
            $this$layout.place(placeable2, $this$layout.toPx(((Number) bounds.first).floatValue() - padding.marginLeftDp), $this$layout.toPx(((Number) bounds.second).floatValue() - originY), layout.behindDoc ? -1.0f : 1.0f);
        }
        return NoValue.INSTANCE;
    }
}
