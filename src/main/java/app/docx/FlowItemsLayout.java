/*
 * Lays out a vertical flow of children inside a placement scope in two passes. The first pass
 * walks the placeables and the visible elements together by index. Each child whose element has no
 * positional frame is placed at x 0, and a running y grows by its height. Children with a frame
 * are only recorded as index and anchor-offset pairs, and their top-and-bottom distance may push y
 * further. The second pass places each recorded child at a position derived from its frame, the
 * margins, the tallest span gap and the width.
 */
package app.docx;

import app.mapping.MediaUtils;
import app.xml.OrderingComparator;
import docx.DocxImageLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowItemsLayout implements kotlin.jvm.functions.Function1 {
    /**
     * Read by the same index as the visible elements, so both lists must have the same length and
     * order.
     */
    public final ArrayList $placeables;
    public final List $visibleElements;
    public final RowMetrics $margins;
    public final float $tallestSpanGap;
    public final int $width;

    public FlowItemsLayout(ArrayList placeables, List visibleElements, RowMetrics margins, float tallestSpanGap, int width) {
        this.$placeables = placeables;
        this.$visibleElements = visibleElements;
        this.$margins = margins;
        this.$tallestSpanGap = tallestSpanGap;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        ae.l_2.g(scope, "$this$layout");
        ArrayList anchored = new ArrayList();
        ArrayList placeables = this.$placeables;
        Iterator iterator = placeables.iterator();
        int index = 0;
        // y is where the next flow child starts, and previousY is the top of the last flow child
        // placed.
        int y = 0;
        int previousY = 0;
        List elements;
        while (true) {
            boolean hasNext = iterator.hasNext();
            elements = this.$visibleElements;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) next;
            // For example, flow children of heights 40 and 30 end with previousY 40 and y 70, so a
            // floating frame that follows anchors at 40 and a non-floating one at 70.
            if (MediaUtils.getPositionalFrame((PageEvent) elements.get(index)) != null) {
                // Positioned items are placed in a second pass, relative to the flow offset recorded here.
                Integer anchorY = MediaUtils.isFloating((PageEvent) elements.get(index)) ? previousY : y;
                anchored.add(new kotlin.Pair(Integer.valueOf(index), anchorY));
                Number distance = MediaUtils.getTopAndBottomDistance((PageEvent) elements.get(index));
                if (distance != null) {
                    y += scope.y0(distance.floatValue());
                }
            } else {
                scope.place(placeable, 0, y, 0.0f);
                int nextY = placeable.getHeight() + y;
                previousY = y;
                y = nextY;
            }
            index = nextIndex;
        }
        // Anchored children are placed in the order given by OrderingComparator over the elements,
        // not by their flow index.
        for (kotlin.Pair entry : (List<kotlin.Pair>) ld.o_2.J1(anchored, new OrderingComparator(elements, 1))) {
            int placeableIndex = ((Number) entry.getFirst()).intValue();
            int anchorY = ((Number) entry.getSecond()).intValue();
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) placeables.get(placeableIndex);
            DocxImageLayout positionalFrame = MediaUtils.getPositionalFrame((PageEvent) elements.get(placeableIndex));
            // The frame is known to be non-null here, because a pair is only recorded when this
            // lookup returned a frame.
            ae.l_2.d(positionalFrame);
            float widthDp = scope.S(placeable.getWidth());
            float heightDp = scope.S(placeable.getHeight());
            float anchorDp = scope.S(anchorY);
            float tallestSpanGap = this.$tallestSpanGap;
            RowMetrics margins = this.$margins;
            // The gap is added to the anchor before the position is computed, and then it and
            // margins.start are subtracted so the result is relative to this layout.
            kotlin.Pair position = MediaUtils.computeHeaderPositionDefaults(positionalFrame, margins, widthDp, heightDp, anchorDp + tallestSpanGap, this.$width, 0, 160);
            scope.j(placeable, scope.y0(((Number) position.getFirst()).floatValue() - margins.start), scope.y0(((Number) position.getSecond()).floatValue() - tallestSpanGap),
                    positionalFrame.behindDoc ? -1.0f : 1.0f);
        }
        return kd.o_2.a;
    }
}
