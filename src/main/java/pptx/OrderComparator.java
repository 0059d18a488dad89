/*
 * Serves several sort orders from one Comparator class: the kind set at construction picks which
 * type both arguments are cast to and which key DocumentUtils.compareValues compares. Passing
 * elements that do not match the kind throws ClassCastException. Kind 7 and every unlisted kind
 * compare Edge.order.
 */
package pptx;

import app.document5.DocumentUtils;
import kotlin.Pair;
import java.util.Comparator;
import text3.StringUtils;
import text3.StringUtils2;

/** Orders model objects by position; the kind picks the compared type and key. */
public final class OrderComparator<T> implements Comparator<T> {
    public final int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        switch (this.kind) {
            case 0:
                Integer position = ((GradientStop) t).position;
                // A null gradient stop position counts as 0, so it sorts together with stops at 0.
                int firstPosition = position != null ? position.intValue() : 0;
                Integer position2 = ((GradientStop) t2).position;
                return DocumentUtils.compareValues(firstPosition, position2 != null ? position2.intValue() : 0);
            case 1:
                return DocumentUtils.compareValues(Integer.valueOf(((PptxRenderedElement) t).y), Integer.valueOf(((PptxRenderedElement) t2).y));
            case 2:
                // Only the first value of each pair is compared, and it must be an Integer.
                return DocumentUtils.compareValues((Integer) ((kotlin.Pair) t).getFirst(), (Integer) ((kotlin.Pair) t2).getFirst());
            case 3:
                // An element without a box gets Long.MAX_VALUE as its y, so it sorts after
                // elements that have a box; the same variable then holds the second element's y.
                Long missingY = Long.MAX_VALUE;
                PptxElementBox pptxElementBox = ((PptxElementSource) t).getBox();
                Long firstY = pptxElementBox != null ? Long.valueOf(pptxElementBox.y) : missingY;
                PptxElementBox pptxElementBox2 = ((PptxElementSource) t2).getBox();
                if (pptxElementBox2 != null) {
                    missingY = Long.valueOf(pptxElementBox2.y);
                }
                return DocumentUtils.compareValues(firstY, missingY);
            case 4:
                return DocumentUtils.compareValues(Long.valueOf(((PptxTabStop) t).position), Long.valueOf(((PptxTabStop) t2).position));
            case 5:
                return DocumentUtils.compareValues(((PptxGradientStop) t).position, ((PptxGradientStop) t2).position);
            case 6:
                String name = (String) t;
                // Takes the text after "slide" and before ".xml" as the number, e.g. "slide12.xml"
                // gives 12; text that does not parse as an integer counts as 0.
                Integer slideIndex = StringUtils2.toIntOrNull(StringUtils.substringBefore(StringUtils.substringAfter(name, "slide", name), ".xml"));
                Integer firstIndex = Integer.valueOf(slideIndex != null ? slideIndex.intValue() : 0);
                String name2 = (String) t2;
                Integer slideIndex2 = StringUtils2.toIntOrNull(StringUtils.substringBefore(StringUtils.substringAfter(name2, "slide", name2), ".xml"));
                return DocumentUtils.compareValues(firstIndex, Integer.valueOf(slideIndex2 != null ? slideIndex2.intValue() : 0));
            case 7:
                return DocumentUtils.compareValues(((Edge) t).order, ((Edge) t2).order);
            default:
                return DocumentUtils.compareValues(((Edge) t).order, ((Edge) t2).order);
        }
    }
}
