/*
 * Lays out children in wrapping rows. Each child is measured with the incoming constraints and
 * added to the current row until it no longer fits the width limit. flushRow then records the
 * row's height, vertical offset and the widest row so far in shared holders, and clears the row
 * state. The final size is the content size raised to the constraint minimums.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowMeasurePolicy implements t2.x0 {
    /**
     * Row spacing goes into totalHeight only when an earlier row exists, so the first row starts
     * at offset 0. With heights 40 and 30 and 8px spacing, the offsets are 0 and 48 and
     * totalHeight ends at 78.
     */
    public static final void flushRow(
            ArrayList rows,
            le.u_2 totalHeight,
            androidx.compose.ui.layout.MeasureScope scope,
            ArrayList currentRow,
            ArrayList rowHeights,
            le.u_2 rowHeight,
            ArrayList rowOffsets,
            le.u_2 maxWidth,
            le.u_2 rowWidth) {
        float rowSpacing = b1.l_2.d;
        if (!rows.isEmpty()) {
            int height = totalHeight.g;
            totalHeight.g = e2.DensityBridge.roundToPx(scope, rowSpacing) + height;
        }
        // Rows are inserted at index 0, so the newest row comes first, while heights and offsets
        // are appended in row order.
        rows.add(0, vd.o_2.p1(currentRow));
        rowHeights.add(Integer.valueOf(rowHeight.g));
        rowOffsets.add(Integer.valueOf(totalHeight.g));
        totalHeight.g += rowHeight.g;
        maxWidth.g = Math.max(maxWidth.g, rowWidth.g);
        currentRow.clear();
        rowWidth.g = 0;
        rowHeight.g = 0;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
        ArrayList rows = new ArrayList();
        ArrayList rowHeights = new ArrayList();
        ArrayList rowOffsets = new ArrayList();
        le.u_2 maxWidth = new le.u_2(0);
        le.u_2 totalHeight = new le.u_2(0);
        ArrayList currentRow = new ArrayList();
        le.u_2 rowWidth = new le.u_2(0);
        le.u_2 rowHeight = new le.u_2(0);
        float itemSpacing = b1.l_2.c;
        float arrangementSpacing = b1.l_2.a;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) measurables.get(i)), constraints);
            if (!currentRow.isEmpty()) {
                int currentWidth = rowWidth.g;
                // Start a new row when the next item would exceed the maximum width
                if (e2.DensityBridge.roundToPx(scope, itemSpacing) + currentWidth + placeable.getWidth() > s3.a_2.i(constraints)) {
                    flushRow(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
                }
            }
            // This check comes after a possible flush, so spacing falls only between children and
            // never before a row's first one.
            if (!currentRow.isEmpty()) {
                int currentWidth = rowWidth.g;
                rowWidth.g = e2.DensityBridge.roundToPx(scope, itemSpacing) + currentWidth;
            }
            currentRow.add(placeable);
            rowWidth.g += placeable.getWidth();
            rowHeight.g = Math.max(rowHeight.g, placeable.getHeight());
        }
        if (!currentRow.isEmpty()) {
            float trailingSpacing = b1.l_2.a;
            flushRow(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
        }
        int layoutWidth = Math.max(maxWidth.g, s3.a_2.k(constraints));
        int layoutHeight = Math.max(totalHeight.g, s3.a_2.j(constraints));
        float layoutSpacing = b1.l_2.a;
        b1.i_2 placement = new b1.i_2(rows, scope, layoutWidth, rowOffsets);
        return scope.x0(layoutWidth, layoutHeight, vd.w_2.g, placement);
    }
}
