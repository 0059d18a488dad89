/*
 * Orders several kinds of spreadsheet objects through one Comparator, choosing the comparison by
 * the kind fixed at construction. Kind 0 sorts conditional formatting rules by priority, kinds 3
 * and 4 sort cell ranges by first or last column, kind 2 sorts pairs keyed by an integer range,
 * and kind 1 and any other value sort XML elements by their numeric r attribute. Each branch casts
 * without checking, so callers must pass objects that match the kind.
 */
package xlsx;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import org.w3c.dom.Element;

public final class RuleComparator implements Comparator {
    /**
     * Selects the branch taken in compare and stays the same for the comparator's lifetime.
     */
    public final int kind;

    public RuleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            default: {
                // If the r attribute is missing or not numeric, parseInt throws
                // NumberFormatException, so every element compared must carry an integer r.
                String attribute = ((Element) left).getAttribute("r");
                Intrinsics.checkNotNullExpressionValue(attribute, "getAttribute(...)");
                Integer n = Integer.parseInt(attribute);
                String attribute2 = ((Element) right).getAttribute("r");
                Intrinsics.checkNotNullExpressionValue(attribute2, "getAttribute(...)");
                return ComparisonsKt.compareValues(n, Integer.parseInt(attribute2));
            }
            case 4: {
                CellRange cellRange = (CellRange) left;
                CellRange cellRange2 = (CellRange) right;
                return ComparisonsKt.compareValues(cellRange.maxColumn, cellRange2.maxColumn);
            }
            case 3: {
                CellRange cellRange = (CellRange) left;
                CellRange cellRange3 = (CellRange) right;
                return ComparisonsKt.compareValues(cellRange.minColumn, cellRange3.minColumn);
            }
            case 2: {
                // Right is read before left, so this kind sorts pairs by descending range start:
                // pairs starting at 2 and 5 come out as 5, 2.
                IntRange intRange = (IntRange) ((Pair) right).getFirst();
                IntRange intRange2 = (IntRange) ((Pair) left).getFirst();
                return ComparisonsKt.compareValues(intRange.getFirst(), intRange2.getFirst());
            }
            case 1: {
                String attribute = ((Element) left).getAttribute("r");
                Intrinsics.checkNotNullExpressionValue(attribute, "getAttribute(...)");
                Integer n = Integer.parseInt(attribute);
                String attribute3 = ((Element) right).getAttribute("r");
                Intrinsics.checkNotNullExpressionValue(attribute3, "getAttribute(...)");
                return ComparisonsKt.compareValues(n, Integer.parseInt(attribute3));
            }
            // Case 0 has no body and falls through to the priority comparison after the switch.
            case 0:
        }
        Integer priority = ((ConditionalFormattingRule) left).priority;
        // A missing priority counts as Integer.MAX_VALUE, so rules without one sort last:
        // priorities 2, null, 1 come out as 1, 2, null.
        Integer priorityValue = priority != null ? priority.intValue() : Integer.MAX_VALUE;
        Integer otherPriority = ((ConditionalFormattingRule) right).priority;
        return ComparisonsKt.compareValues(priorityValue, otherPriority != null ? otherPriority.intValue() : Integer.MAX_VALUE);
    }
}
