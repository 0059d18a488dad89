/*
 * Measures a Compose layout from three child groups: a list of items, plus the first child of a
 * leading group and the first child of a trailing group. The items are packed into columns, and
 * each column's width is its widest item. The columns are then padded so that together they span
 * at least the leading child's width. Each column's share of the total width is written into the
 * shared RibbonState. Placement is left to a RibbonLayout, which receives the measured boxes and
 * the computed offsets.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.ui.layout.Placeable;

public final class FlowMeasurePolicy implements t2.c1_2 {
    /**
     * Converted to pixels once per pass. It is used as a column's height budget and is added to
     * the leading child's height for the layout height.
     */
    public final float spacing;
    public final RibbonState state;
    /**
     * When true, every item gets a column of its own; otherwise two items may share a column.
     */
    public final boolean wrapEnabled;

    public FlowMeasurePolicy(float spacing, RibbonState state, boolean wrapEnabled) {
        this.spacing = spacing;
        this.state = state;
        this.wrapEnabled = wrapEnabled;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope metrics, List measurables, long constraints) {
        le.k_2.g(metrics, "$this$Layout");
        // The caller must pass exactly this shape: a list whose first three entries are the item,
        // leading and trailing groups.
        ArrayList groups = (ArrayList) measurables;
        Iterable items = (List) groups.get(0);
        List leading = (List) groups.get(1);
        List trailing = (List) groups.get(2);
        int spacingPx = e2.DensityBridge.roundToPx(metrics, spacing);
        int gapPx = e2.DensityBridge.roundToPx(metrics, 4);
        int paddingPx = e2.DensityBridge.roundToPx(metrics, 6);
        long childConstraints = s3.a_2.b(constraints, 0, 0, 0, 0, 10);
        ArrayList measured = new ArrayList<>(vd.p_2.R(items, 10));
        for (androidx.compose.ui.layout.Measurable item : (Iterable<androidx.compose.ui.layout.Measurable>) items) {
            measured.add(e2.DensityBridge.measure(item, s3.a_2.b(childConstraints, 0, 0, 0, spacingPx, 7)));
        }
        androidx.compose.ui.layout.Placeable leadingBox = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.X0(leading)), childConstraints);
        androidx.compose.ui.layout.Placeable trailingBox = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.X0(trailing)), childConstraints);
        java.util.List rows = o7.s_2.j();
        int size = measured.size();
        List current;
        vd.v_2 emptyList = (vd.v_2) (current = vd.v_2.g);
        int index = 0;
        // Group items into columns: at most two per column, and only while they fit
        while (index < size) {
            Object entry = measured.get(index);
            index++;
            androidx.compose.ui.layout.Placeable box = (androidx.compose.ui.layout.Placeable) entry;
            if (!current.isEmpty()) {
                if (!this.wrapEnabled && current.size() != 2) {
                    Iterator iterator = current.iterator();
                    int sum = 0;
                    while (iterator.hasNext()) {
                        sum += ((androidx.compose.ui.layout.Placeable) iterator.next()).getHeight();
                    }
                    if (sum + gapPx + box.getHeight() > spacingPx) {
                        rows.add(current);
                        current = emptyList;
                    }
                } else {
                    rows.add(current);
                    current = emptyList;
                }
            }
            current = vd.o_2.T0(current, box);
        }
        // This guarantees at least one, possibly empty, column, so rowMaxima is never empty and
        // the gap count below never goes negative.
        if (!current.isEmpty() || rows.isEmpty()) {
            rows.add(current);
        }
        java.util.List rowList = o7.s_2.d(rows);
        ArrayList rowMaxima = new ArrayList<>(vd.p_2.R(rowList, 10));
        ListIterator iterator = rowList.listIterator(0);
        while (true) {
            java.util.ListIterator rowIterator = (java.util.ListIterator) iterator;
            boolean hasNext = rowIterator.hasNext();
            Integer rowMax = null;
            if (!hasNext) {
                break;
            }
            Iterator cellIterator = ((List) rowIterator.next()).iterator();
            if (cellIterator.hasNext()) {
                Integer candidate = ((androidx.compose.ui.layout.Placeable) cellIterator.next()).getWidth();
                // Finds the largest width: a wider cell restarts the scan with itself as the
                // maximum. Ties keep the earlier cell, and an empty column counts as width 0.
                search: while (true) {
                    rowMax = candidate;
                    while (cellIterator.hasNext()) {
                        candidate = ((androidx.compose.ui.layout.Placeable) cellIterator.next()).getWidth();
                        if (((Comparable) rowMax).compareTo((Object) candidate) < 0) {
                            continue search;
                        }
                    }
                    break;
                }
            }
            rowMaxima.add(Integer.valueOf(rowMax != null ? rowMax.intValue() : 0));
        }
        int rowSum = vd.o_2.f1(rowMaxima);
        int totalSpan = (rowMaxima.size() - 1) * gapPx + rowSum;
        int freeSpace = leadingBox.getWidth() - totalSpan;
        // Spare width is split with the odd pixel going to the end. For example, a leading width
        // of 100 and a span of 81 give 19 free pixels: 9 at the start and 10 at the end, each plus
        // paddingPx.
        if (freeSpace < 0) {
            freeSpace = 0;
        }
        int half = freeSpace / 2;
        int startOffset = paddingPx + half;
        int endOffset = paddingPx + freeSpace - half;
        ArrayList positions = new ArrayList<>(vd.p_2.R(rowMaxima, 10));
        int size1 = rowMaxima.size();
        int rowIndex = 0;
        int k = 0;
        while (k < size1) {
            Object maxValue = rowMaxima.get(k);
            k++;
            int nextIndex = rowIndex + 1;
            if (rowIndex < 0) {
                o7.s_2.N();
                throw null;
            }
            // A column's share is its width, plus the start offset if it is first, plus either the
            // end offset and trailing width if it is last, or one gap otherwise. A single column
            // gets both offsets.
            positions.add(Integer.valueOf(((Number) maxValue).intValue() + (rowIndex == 0 ? startOffset : 0)
                    + (rowIndex == o7.s_2.u(rowMaxima) ? endOffset + trailingBox.getWidth() : gapPx)));
            rowIndex = nextIndex;
        }
        RibbonState state = this.state;
        state.getClass();
        // The shares are published before layout. Their sum gives the total width, and the layout
        // height reserves spacingPx below the leading child.
        state.value = positions;
        int totalWidth = vd.o_2.f1(positions);
        int maxHeight = Math.max(leadingBox.getHeight() + spacingPx, trailingBox.getHeight());
        RibbonLayout ribbonLayout = new RibbonLayout(this.state, startOffset, rowList, gapPx, spacingPx, rowMaxima, trailingBox, leadingBox);
        return e2.DensityBridge.layout(metrics, totalWidth, maxHeight, vd.w_2.g, ribbonLayout);
    }
}
