/*
 * Comparator whose ordering is chosen by kind. Kind 0 compares conditional formatting rules by
 * priority. Kind 1, and any value outside 0 to 4, compares DOM elements by their numeric r
 * attribute. Kind 2 compares pairs by the start of the IntRange in their first slot. Kinds 3 and 4
 * compare CellRange4 values by minRow and by maxRow. Each kind expects its own argument type, and
 * any other type throws ClassCastException.
 */
package xlsx;

import app.document5.DocumentUtils;
import kotlin.Pair;
import java.util.Comparator;
import org.w3c.dom.Element;
import kotlin.ranges.IntRange;

public final class RowComparator implements Comparator {
    public final int kind;

    public RowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                Integer leftPriority = ((XlsxConditionalFormattingRule) left).priority;
                // A missing priority counts as Integer.MAX_VALUE, so it compares as larger than
                // any set priority.
                int leftValue = leftPriority != null ? leftPriority.intValue() : Integer.MAX_VALUE;
                Integer rightPriority = ((XlsxConditionalFormattingRule) right).priority;
                return DocumentUtils.compareNullable(leftValue, rightPriority != null ? rightPriority.intValue() : Integer.MAX_VALUE);
            case 1:
                // Integer.parseInt throws NumberFormatException on an empty or non-numeric r
                // attribute.
                return DocumentUtils.compareNullable(Integer.parseInt(((Element) left).getAttribute("r")), Integer.parseInt(((Element) right).getAttribute("r")));
            case 2:
                // Descending order
                return DocumentUtils.compareNullable(((IntRange) ((kotlin.Pair) right).getFirst()).getFirst(), ((IntRange) ((kotlin.Pair) left).getFirst()).getFirst());
            case 3:
                return DocumentUtils.compareNullable(((CellRange4) left).minRow, ((CellRange4) right).minRow);
            case 4:
                return DocumentUtils.compareNullable(((CellRange4) left).maxRow, ((CellRange4) right).maxRow);
            default:
                return DocumentUtils.compareNullable(Integer.parseInt(((Element) left).getAttribute("r")), Integer.parseInt(((Element) right).getAttribute("r")));
        }
    }
}
