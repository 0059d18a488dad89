/*
 * Orders CleanFinding objects by the ordinal of their category. Every kind value takes an
 * identical branch, so kind does not change the order.
 */
package app.inspect;

import java.util.Comparator;

import compare.ComparisonUtils;

public final class SheetStateComparator implements Comparator {
    public final int kind;

    public SheetStateComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(final Object first, final Object second) {
        // Both arguments are cast to CleanFinding, so passing any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return ComparisonUtils.compareInts(((CleanFinding) first).category.ordinal(), ((CleanFinding) second).category.ordinal());
            }
            case 1: {
                return ComparisonUtils.compareInts(((CleanFinding) first).category.ordinal(), ((CleanFinding) second).category.ordinal());
            }
            case 2: {
                return ComparisonUtils.compareInts(((CleanFinding) first).category.ordinal(), ((CleanFinding) second).category.ordinal());
            }
            default: {
                return ComparisonUtils.compareInts(((CleanFinding) first).category.ordinal(), ((CleanFinding) second).category.ordinal());
            }
        }
    }
}
