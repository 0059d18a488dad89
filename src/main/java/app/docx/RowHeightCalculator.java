/*
 * Computes the height reserved on a page for the notes of a line range, given an index, a start
 * and an end. The page is index divided by styleBitSet. The total starts from the amount already
 * stored for that page in sides, then adds the laid-out height of every note id in the range that
 * is not in layout.pendingIds. After that the trailing spacing is removed, 12 is added, and the
 * result is capped at maxHeight. When the page's current height would leave too little room for
 * that amount, the whole fullHeight is returned instead.
 */
package app.docx;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class RowHeightCalculator implements kotlin.jvm.functions.Function3 {
    public final ae.x_2 $lineRef;
    public final int $styleBitSet;
    public final LinkedHashMap $sides;
    public final LinkedHashMap $decorations;
    public final PagedLayout $layout;
    public final RowMetrics $strips;
    public final float $maxHeight;
    public final LinkedHashMap $heights;
    public final float $defaultHeight;
    public final float $fullHeight;

    public RowHeightCalculator(ae.x_2 lineRef, int styleBitSet, LinkedHashMap sides, LinkedHashMap decorations, PagedLayout layout, RowMetrics strips, float maxHeight, LinkedHashMap heights, float defaultHeight, float fullHeight) {
        this.$lineRef = lineRef;
        this.$styleBitSet = styleBitSet;
        this.$sides = sides;
        this.$decorations = decorations;
        this.$layout = layout;
        this.$strips = strips;
        this.$maxHeight = maxHeight;
        this.$heights = heights;
        this.$defaultHeight = defaultHeight;
        this.$fullHeight = fullHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = (Integer) obj;
        int start = (Integer) obj2;
        int end = (Integer) obj3;
        ParagraphLine paragraphLine = (ParagraphLine) this.$lineRef.h;
        // Integer division picks the page. For example, with styleBitSet 3, index 7 maps to page
        // 2.
        int pageIndex = index / this.$styleBitSet;
        Float stored = (Float) this.$sides.get(Integer.valueOf(pageIndex));
        float f = 0f;
        float total;
        if(stored != null) {
            total = stored;
        } else {
            total = 0.0f;
        }
        List decorations = (List) this.$decorations.get(Integer.valueOf(pageIndex));
        // The starting spacing comes from spacingAfter on the element ld.o_2.l1 takes from the
        // page's list, or on null when the page has no entry.
        float spacing = PagedLayout.spacingAfter(decorations != null ? (Decoration) ld.o_2.l1(decorations) : null);
        for (String id : (LinkedHashSet<String>) PagedLayout.collectFootnoteIds(paragraphLine, start, end)) {
            PagedLayout layout = this.$layout;
            // Ids already in pendingIds are skipped, so their height is not counted twice.
            if(!layout.pendingIds.contains(id)) {
                List lines = layout.layoutText(this.$strips.getLayoutSpec(), id);
                Iterator iterator = lines.iterator();
                double sum = 0.0;
                while(iterator.hasNext()) {
                    sum += (double) ((Decoration) iterator.next()).height;
                }
                total += (float) sum;
                // An empty layout leaves spacing as it was. Otherwise spacing is taken from the
                // element ld.o_2.j1 picks from the new lines.
                if(!lines.isEmpty()) {
                    spacing = PagedLayout.spacingAfter((Decoration) ld.o_2.j1(lines));
                }
            }
        }
        // A total of 0 or less keeps f at 0, so no 12 is added. A negative remainder is clamped to
        // 0 first; for example, total 4 with spacing 6 gives 0 + 12 = 12.
        if(total > 0f) {
            float remaining = total - spacing;
            if(!(remaining < 0f)) {
                f = remaining;
            }
            f += 12.0f;
        }
        float maxHeight = this.$maxHeight;
        if(f > maxHeight) {
            f = maxHeight;
        }
        Float height = (Float) this.$heights.get(Integer.valueOf(pageIndex));
        float current = height != null ? height.floatValue() : this.$defaultHeight;
        float fullHeight = this.$fullHeight;
        // Pages without a stored height use defaultHeight. Worked example: total 50 with spacing 6
        // gives 56. With fullHeight 800 and a current height of 760, the check is 760 > 800 - 56 +
        // 0.01 = 744.01, so 800 is returned.
        return Float.valueOf(current > fullHeight - f + 0.01f ? fullHeight : f);
    }
}
