/*
 * Lays out a row of base items as columns and then sizes a second group of items to one chosen
 * column. measure reads two slots of measurables, measures every base item under constraints
 * bounded by the widest base item, and turns each placeable into a TabPosition holding its start,
 * width and content width. The finished column list is published through arrangement.columns
 * before the second group is measured. A RowProperties built from the shared positionX, both
 * placeable lists and the column list is handed to metrics.layout to place everything.
 */
package app.ui;

import app.core.layout.LayoutBox;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.layout.MeasureResult;
import app.core.layout.Metrics;
import app.core.sizing.ColumnWidth;
import app.core.sizing.Constraints;
import app.media5.MediaUtils;
import constants.EmptyMap;
import geom.FloatRef;
import geom.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Measures the base items side by side, records each column's start, width and content width,
 * then measures the second group of items to the content width of the column at {@code maxLines}.
 */
public final class FlowMeasurePolicy implements MeasurePolicy {
    /**
     * Starting x offset of the first column in dp; also rounded to pixels, doubled as the starting
     * total and passed on for placement.
     */
    public final float mainAxisSpacing;
    /**
     * Minimum column width in dp; a narrower base placeable still gets a column this wide.
     */
    public final float crossAxisSpacing;
    /**
     * Receives the computed column list through its columns holder on every measure pass.
     */
    public final BaseInventoryItem arrangement;
    /**
     * Index of the column whose content width bounds the second group; it must be below the number
     * of base items, or the list lookup throws.
     */
    public final int maxLines;
    public final Config crossAxisAlignment;

    public FlowMeasurePolicy(float mainAxisSpacing, float crossAxisSpacing, BaseInventoryItem arrangement, int maxLines, Config crossAxisAlignment) {
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.arrangement = arrangement;
        this.maxLines = maxLines;
        this.crossAxisAlignment = crossAxisAlignment;
    }

    /**
     * Needs measurables to be an ArrayList whose slot 0 is the base list and slot 1 the item list;
     * the casts throw otherwise.
     */
    @Override
    public MeasureResult measure(Metrics metrics, List measurables, long constraints) {
        ArrayList slots = (ArrayList) measurables;
        int index = 0;
        List baseMeasurables = (List) slots.get(0);
        List itemMeasurables = (List) slots.get(1);
        float mainSpacing = this.mainAxisSpacing;
        int spacingPx = metrics.roundToPx(mainSpacing);
        int baseCount = baseMeasurables.size();

        Integer constraintWidth = 0;
        int measurableCount = baseMeasurables.size();
        // The widest intrinsic width over all base items becomes maxExtent; with no base items it
        // stays 0.
        for (int i = 0; i < measurableCount; i++) {
            Measurable measurable = (Measurable) baseMeasurables.get(i);
            constraintWidth = Math.max(constraintWidth.intValue(), measurable.maxIntrinsicWidth(Integer.MAX_VALUE));
        }

        int maxExtent = constraintWidth.intValue();
        // The total starts at both spacing margins and then grows by each column's rounded width.
        int height = spacingPx * 2;
        float crossSpacing = this.crossAxisSpacing;
        long baseConstraints = Constraints.adjust(constraints, metrics.roundToPx(crossSpacing), 0, maxExtent, maxExtent, 2);
        FloatRef positionX = new FloatRef(0);
        // positionX is a mutable cell because RowProperties receives the same object and sees
        // where the last column ended.
        positionX.element = mainSpacing;

        ArrayList basePlaceables = new ArrayList<>(baseMeasurables.size());
        int placeableCount = baseMeasurables.size();
        for (; index < placeableCount; index++) {
            basePlaceables.add(e2.DensityBridge.measure(((Measurable) baseMeasurables.get(index)), baseConstraints));
        }

        int[] heights = new int[16];
        int measuredCount = baseMeasurables.size();
        int position = 0;
        int heightsSize = 0;
        // Collects each base item's intrinsic height in a growable array, so column i reads
        // heights[i].
        while (position < measuredCount) {
            int value = ((Measurable) baseMeasurables.get(position)).maxIntrinsicHeight(Integer.MAX_VALUE);
            int newSize = heightsSize + 1;
            if (heights.length < newSize) {
                // Grows by half again, never by less than one slot: the 17th value makes the size
                // max(17, 24) = 24.
                heights = Arrays.copyOf(heights, Math.max(newSize, heights.length * 3 / 2));
                Intrinsics.checkNotNullExpressionValue(heights, "copyOf(...)");
            }
            heights[heightsSize] = value;
            position++;
            heightsSize = newSize;
        }

        ArrayList columnWidths = new ArrayList<>(baseCount);
        for (int column = 0; column < baseCount; column++) {
            ColumnWidth lineHeights = new ColumnWidth(crossSpacing);
            float placeableWidth = metrics.toDp(((LayoutBox) basePlaceables.get(column)).width);
            ColumnWidth measuredWidth = new ColumnWidth(placeableWidth);
            // Column width is the larger of crossAxisSpacing and the placeable width in dp, for
            // example max(8, 40) = 40.
            if (lineHeights.compareTo(measuredWidth) < 0) {
                lineHeights = measuredWidth;
            }

            float crossSize = lineHeights.value;
            height += metrics.roundToPx(crossSize);
            // heightsSize equals the base count here, so this branch only runs if the two lists
            // disagree.
            if (column < 0 || column >= heightsSize) {
                MediaUtils.throwIndexOutOfBounds("Index must be between 0 and size");
                throw null;
            }

            float intrinsicHeight = metrics.toDp(heights[column]);
            float padding = ComparatorFunction.padding;
            // content is at least 24 wide after removing the padding on both sides
            ColumnWidth contentSize = new ColumnWidth(intrinsicHeight - padding * 2);
            ColumnWidth minimumSize = new ColumnWidth(24);
            if (contentSize.compareTo(minimumSize) < 0) {
                contentSize = minimumSize;
            }

            float contentWidth = contentSize.value;
            float minWidth;
            TabPosition columnData = new TabPosition(minWidth = positionX.element, crossSize, contentWidth);
            // Columns sit edge to edge: one starting at 8 with width 40 moves the next start to
            // 48.
            positionX.element = minWidth + crossSize;
            columnWidths.add(columnData);
        }

        // Publishes the columns before the second group is measured, so readers of
        // arrangement.columns see the positions used for this pass.
        arrangement.columns.setValue(columnWidths);
        ArrayList itemPlaceables = new ArrayList<>(itemMeasurables.size());
        int itemCount = itemMeasurables.size();
        for (int item = 0; item < itemCount; item++) {
            Measurable measurable = (Measurable) itemMeasurables.get(item);
            // Every item gets the same limits, built from zero, the rounded content width of
            // column maxLines, zero and maxExtent.
            long itemConstraints = Constraints.of(
                    0,
                    metrics.roundToPx(((TabPosition) columnWidths.get(maxLines)).contentWidth),
                    0,
                    maxExtent
            );
            itemPlaceables.add(e2.DensityBridge.measure(measurable, itemConstraints));
        }

        RowProperties placementDataList = new RowProperties(
                positionX,
                this.mainAxisSpacing,
                basePlaceables,
                itemPlaceables,
                crossAxisAlignment,
                metrics,
                spacingPx,
                columnWidths,
                maxLines,
                maxExtent
        );
        // The accumulated total comes first and maxExtent second; placement is deferred to
        // RowProperties, and no alignment lines are reported.
        return metrics.layout(height, maxExtent, EmptyMap.INSTANCE, placementDataList);
    }

}
