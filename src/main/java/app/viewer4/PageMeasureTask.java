/*
 * Reads the current page index from curPage, shifts that page's path by the packed offset with
 * lineTo, clamps the result to the page with the pivot values, and passes the index and result to
 * the callback. Nothing happens when the index is null or outside the range from minIndex up to
 * the list size.
 */
package app.viewer4;

import app.document3.PathPainter;

import java.util.List;

public final class PageMeasureTask implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState $curPage;
    public final List $pages;
    public final float $pivotX;
    public final float $pivotY;
    public final kotlin.jvm.functions.Function2 $this_animate;
    /**
     * Despite its name, $y holds both coordinates packed into one long.
     */
    public final long $y;
    public final int $minIndex;

    public PageMeasureTask(
            int minIndex,
            List pages,
            kotlin.jvm.functions.Function2 onMeasured,
            long offset,
            float pivotX,
            float pivotY,
            androidx.compose.runtime.MutableState curPage) {
        this.$minIndex = minIndex;
        this.$pages = pages;
        this.$this_animate = onMeasured;
        this.$y = offset;
        this.$pivotX = pivotX;
        this.$pivotY = pivotY;
        this.$curPage = curPage;
    }

    @Override
    public final Object invoke() {
        Integer num = (Integer) this.$curPage.getValue();
        if (num != null) {
            int intValue = num;
            // The lower bound is minIndex, not 0: with minIndex 1 and 5 pages, only indexes 1 to 4
            // are used.
            if (this.$minIndex <= intValue) {
                List pages = this.$pages;
                if (intValue < pages.size()) {
                    PathPainter page = (PathPainter) pages.get(intValue);
                    long offset = this.$y;
                    // The offset packs x in the high 32 bits and y in the low 32 bits.
                    PathPainter pathPainter =
                            FormFieldMessages.clampMarkToPage(page.lineTo(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL))), this.$pivotX, this.$pivotY);
                    // The callback gets the Integer exactly as read from curPage.
                    this.$this_animate.invoke(num, pathPainter);
                }
            }
        }
        return kd.o_2.a;
    }
}
