/*
 * Orders values by a single key, with the kind of key picked by the integer given at construction.
 * Each branch casts both arguments to one type and hands the key to ComparisonUtils.compareValues.
 * The keys are a section number, a range start, a stop position, a run start or a border order.
 */
package hwpx;

import java.util.Comparator;
import java.util.List;
import ordering.ComparisonUtils;
import kotlin.ranges.IntRange;
import strings.StringUtils;

public final class SortKeyComparator implements Comparator {

    /**
     * Fixed at construction, so one instance always sorts one kind of value.
     */
    public final int variant;

    public SortKeyComparator(int value) {
        this.variant = value;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Arguments of the wrong type for the chosen variant throw ClassCastException.
        switch (this.variant) {
            case 0:
                List leftParts = (List) left;
                List rightParts = (List) right;
                // The second element must yield an integer after "Section", or parseInt throws
                // NumberFormatException. Numeric comparison puts section 2 before section 10.
                return ComparisonUtils.compareValues(Integer.parseInt(StringUtils.textAfter("Section", (String) leftParts.get(1))), Integer.parseInt(StringUtils.textAfter("Section", (String) rightParts.get(1))));
            case 1:
                IntRange leftRange = (IntRange) left;
                IntRange rightRange = (IntRange) right;
                // Only range starts are compared, so ranges sharing a start compare equal whatever
                // their ends.
                return ComparisonUtils.compareValues(leftRange.getFirst(), rightRange.getFirst());
            case 2:
                return ComparisonUtils.compareValues(((Stop) left).position, ((Stop) right).position);
            case 3:
                IntRange firstRange = (IntRange) left;
                IntRange secondRange = (IntRange) right;
                return ComparisonUtils.compareValues(firstRange.getFirst(), secondRange.getFirst());
            case 4:
                return ComparisonUtils.compareValues(((PropertyRun) left).start, ((PropertyRun) right).start);
            case 5:
                BorderSpec leftBorder = (BorderSpec) left;
                BorderSpec rightBorder = (BorderSpec) right;
                return ComparisonUtils.compareValues(leftBorder.order, rightBorder.order);
            case 6:
                BorderSpec firstBorder = (BorderSpec) left;
                BorderSpec secondBorder = (BorderSpec) right;
                return ComparisonUtils.compareValues(firstBorder.order, secondBorder.order);
            // Any variant outside 0 to 6, including negatives, compares border order just as
            // variants 5 and 6 do.
            default:
                BorderSpec thisBorder = (BorderSpec) left;
                BorderSpec otherBorder = (BorderSpec) right;
                return ComparisonUtils.compareValues(thisBorder.order, otherBorder.order);
        }
    }
}
