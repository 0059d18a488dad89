/*
 * Orders pairs of objects for sorting by one key chosen at construction. The integer variant picks
 * a case in compare. Each case casts both arguments to the type it expects, pulls out one field or
 * derived value, and hands the two keys to DocumentUtils.compareNullable. Because of these casts,
 * a comparator must only be used on objects of the type its variant expects.
 */
package document.render;

import app.document5.DocumentUtils;
import constants.IndexedItem;
import docx.model.DocxTabStop;
import docx.model.ImageLayout;
import kotlin.Triple;
import kotlin.Pair;
import java.util.Comparator;
import java.util.List;
import pptx.PptxElementSource;
import pptx.PptxGradientStop;
import xlsx.CellRange;
import text.HyperlinkValue;

public final class SortKeyComparator implements Comparator {
    /**
     * Fixed once the comparator is built; values 0 to 22 pick a named case, and any other value
     * falls to the default, which reads CellRange entry scores.
     */
    public final int variant;

    public SortKeyComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Keys on the start of the HyperlinkValue held as the second element of each Pair.
                return DocumentUtils.compareNullable(((HyperlinkValue) ((kotlin.Pair) obj).getSecond()).start, ((HyperlinkValue) ((kotlin.Pair) obj2).getSecond()).start);
            case 1:
                return DocumentUtils.compareNullable(((SlideTitleUpdater) obj).index, ((SlideTitleUpdater) obj2).index);
            case 2:
                // Passing obj2 first reverses the order relative to case 4, which compares the
                // same rank field with the arguments the usual way round; case 3 repeats this
                // reversed comparison.
                return DocumentUtils.compareNullable(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 3:
                return DocumentUtils.compareNullable(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 4:
                return DocumentUtils.compareNullable(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 5:
                return DocumentUtils.compareNullable(((HyperlinkValue) obj).start, ((HyperlinkValue) obj2).start);
            case 6:
                // Reads the second element of each Triple as an Integer; case 10 uses the first
                // element instead.
                return DocumentUtils.compareNullable((Integer) ((Triple) obj).getSecond(), (Integer) ((Triple) obj2).getSecond());
            case 7:
                return DocumentUtils.compareNullable(((Line) obj).offset, ((Line) obj2).offset);
            case 8:
                // Compares the negated floating flag of the ImageLayout in each Triple's third
                // slot, which flips where floating and non-floating layouts land compared with
                // using floating directly.
                return DocumentUtils.compareNullable(Boolean.valueOf(!((ImageLayout) ((Triple) obj).getThird()).floating), Boolean.valueOf(!((ImageLayout) ((Triple) obj2).getThird()).floating));
            case 9:
                return DocumentUtils.compareNullable(((HyperlinkValue) obj).start, ((HyperlinkValue) obj2).start);
            case 10:
                return DocumentUtils.compareNullable((Integer) ((Triple) obj).getFirst(), (Integer) ((Triple) obj2).getFirst());
            case 11: {
                // Layouts holding a highlighted text element sort after the others.
                List list = ((CellLayout) ((IndexedItem) obj).value).elements;
                boolean firstHighlighted = false;
                // Stops at the first TextElement whose style is highlighted; non-text elements are
                // skipped, and an empty list leaves the flag false.
                for (Object element : list) {
                    if (element instanceof TextElement && ((TextElement) element).style.highlighted) {
                        firstHighlighted = true;
                        break;
                    }
                }
                Boolean boolValueOf = Boolean.valueOf(firstHighlighted);
                // The second argument is scanned the same way, so two layouts that both hold
                // highlighted text, or that both lack it, get equal keys.
                List list2 = ((CellLayout) ((IndexedItem) obj2).value).elements;
                boolean secondHighlighted = false;
                for (Object element : list2) {
                    if (element instanceof TextElement && ((TextElement) element).style.highlighted) {
                        secondHighlighted = true;
                        break;
                    }
                }
                return DocumentUtils.compareNullable(boolValueOf, Boolean.valueOf(secondHighlighted));
            }
            case 12:
                return DocumentUtils.compareNullable(((HyperlinkValue) obj).start, ((HyperlinkValue) obj2).start);
            case 13:
                return DocumentUtils.compareNullable(((SpellSuggestionCandidate) obj).score, ((SpellSuggestionCandidate) obj2).score);
            case 14:
                return DocumentUtils.compareNullable(((DocxMeasuredTableCell) obj).order, ((DocxMeasuredTableCell) obj2).order);
            case 15:
                return DocumentUtils.compareNullable(((DocxTabStop) obj).position, ((DocxTabStop) obj2).position);
            case 16:
                return DocumentUtils.compareNullable(((HyperlinkValue) obj).start, ((HyperlinkValue) obj2).start);
            case 17:
                return DocumentUtils.compareNullable(((IndexedItem) obj).index, ((IndexedItem) obj2).index);
            case 18:
                // Unwraps the HyperlinkValue from each IndexedItem's value, unlike case 17, which
                // uses the item's own index.
                return DocumentUtils.compareNullable(((HyperlinkValue) ((IndexedItem) obj).value).start, ((HyperlinkValue) ((IndexedItem) obj2).value).start);
            case 19:
                return DocumentUtils.compareNullable(((ProtectedTextRange) obj).start, ((ProtectedTextRange) obj2).start);
            case 20: {
                Integer num = ((PptxGradientStop) obj).position;
                // A missing position counts as 0, so a stop with a null position ties with one at
                // position 0 and sorts before one at 50; case 22 repeats this rule.
                Integer first = num != null ? num.intValue() : 0;
                Integer num2 = ((PptxGradientStop) obj2).position;
                return DocumentUtils.compareNullable(first, num2 != null ? num2.intValue() : 0);
            }
            case 21:
                return DocumentUtils.compareNullable(((PptxElementSource) obj).getOrder(), ((PptxElementSource) obj2).getOrder());
            case 22: {
                Integer num3 = ((PptxGradientStop) obj).position;
                Integer first = num3 != null ? num3.intValue() : 0;
                Integer num4 = ((PptxGradientStop) obj2).position;
                return DocumentUtils.compareNullable(first, num4 != null ? num4.intValue() : 0);
            }
            default:
                // Arguments are swapped, giving the reverse of the natural order of score.
                return DocumentUtils.compareNullable(((CellRange) obj2).entry.score, ((CellRange) obj).entry.score);
        }
    }
}
