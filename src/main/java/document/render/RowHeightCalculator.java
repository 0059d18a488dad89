/*
 * Takes a row plus a start and end position, and finds the page the row belongs to. It adds up the
 * stored height for that page and the measured heights of every non-skipped block key found
 * between start and end. The total loses its trailing spacing, gains fixed padding and is capped.
 * Last, it is compared with the page's available height against the top or bottom margin. The
 * lookup maps and the LayoutEngine come from the caller and are shared with it.
 */
package document.render;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Computes the height taken by the blocks of a row range, capped by the maximum height
 * and replaced by the page's limit when the available space would be exceeded.
 */
public final class RowHeightCalculator implements kotlin.jvm.functions.Function3 {
    public final le.w_2 $state;
    public final int $pageRows;
    public final LinkedHashMap $heights;
    public final LinkedHashMap $cellsByRow;
    public final LayoutEngine this$0;
    public final Geometry $sheet;
    public final float $maxHeight;
    public final LinkedHashMap $minHeights;
    public final float $defaultHeight;
    public final float $topMargin;
    public final float $bottomMargin;

    public RowHeightCalculator(le.w_2 $state, int $pageRows, LinkedHashMap $heights,
            LinkedHashMap $cellsByRow, LayoutEngine $this_run, Geometry $sheet,
            float $maxHeight, LinkedHashMap $minHeights, float $defaultHeight,
            float $topMargin, float $bottomMargin) {
        this.$state = $state;
        this.$pageRows = $pageRows;
        this.$heights = $heights;
        this.$cellsByRow = $cellsByRow;
        this.this$0 = $this_run;
        this.$sheet = $sheet;
        this.$maxHeight = $maxHeight;
        this.$minHeights = $minHeights;
        this.$defaultHeight = $defaultHeight;
        this.$topMargin = $topMargin;
        this.$bottomMargin = $bottomMargin;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int row = (Integer) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        MeasuredBlockSource mbs = (MeasuredBlockSource) this.$state.g;
        // Rows are grouped into pages of $pageRows each: with $pageRows 50, row 120 falls on page
        // 2. A $pageRows of 0 throws ArithmeticException.
        int page = row / this.$pageRows;
        Float storedHeight = (Float) this.$heights.get(page);
        float h = 0.0f;
        float bodyHeight;
        if (storedHeight != null) {
            bodyHeight = storedHeight;
        } else {
            bodyHeight = 0.0f;
        }
        List cells = (List) this.$cellsByRow.get(page);
        // The initial trailing spacing comes from the element vd.o_2.E0 picks from the page's
        // cells, or from null when the page has none.
        float trailingSpacing = LayoutEngine.bottomSpacing(cells != null ? (MeasuredBlock) vd.o_2.E0(cells) : null);
        for (String key : (LinkedHashSet<String>) LayoutEngine.keysInRange(mbs, start, end)) {
            LayoutEngine engine = this.this$0;
            // Keys in the engine's skippedKeys add neither height nor spacing.
            if (!engine.skippedKeys.contains(key)) {
                List blocks = engine.blocksFor(this.$sheet.snapshot(), key);
                Iterator iterator = blocks.iterator();
                // Heights are summed in double and narrowed once, then added to the page total.
                double sum = 0.0;
                while (iterator.hasNext()) {
                    sum += (double) ((MeasuredBlock) iterator.next()).height;
                }
                bodyHeight += (float) sum;
                if (!blocks.isEmpty()) {
                    // A later key with blocks overrides the spacing, so it ends up taken from the
                    // last key that had blocks.
                    trailingSpacing = LayoutEngine.bottomSpacing((MeasuredBlock) vd.o_2.C0(blocks));
                }
            }
        }
        // A zero total stays 0 with no padding. Otherwise the trailing spacing is removed, floored
        // at 0, and 12 is added: body 100 with spacing 8 gives 104, and body 5 with spacing 8
        // gives 12.
        if (bodyHeight > 0.0f) {
            float withoutTrailing = bodyHeight - trailingSpacing;
            if (!(withoutTrailing < 0.0f)) {
                h = withoutTrailing;
            }
            h += 12.0f;
        }
        float maxHeight = this.$maxHeight;
        if (h > maxHeight) {
            h = maxHeight;
        }
        Float minHeight = (Float) this.$minHeights.get(page);
        float available = minHeight != null ? minHeight.floatValue() : this.$defaultHeight;
        float topMargin = this.$topMargin;
        float bottomMargin = this.$bottomMargin;
        // With a margin of 40 and h of 30, any available height above 10.01 replaces h by 40,
        // while an available 5 keeps 30. Page 0 uses the top margin and other pages the bottom
        // one. Because this runs after the cap, the result can exceed $maxHeight.
        if (available > (page == 0 ? topMargin : bottomMargin) - h + 0.01f) {
            if (page == 0) {
                h = topMargin;
            } else {
                h = bottomMargin;
            }
        }
        return h;
    }
}
