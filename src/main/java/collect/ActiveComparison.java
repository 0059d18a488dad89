/*
 * Comparison chain state held while every earlier step has tied. Each compare method really
 * compares its arguments and maps the sign to one of the shared constants, so the chain stays here
 * only on another tie.
 */
package collect;

import java.util.Comparator;

public final class ActiveComparison extends ComparisonResult {
    /**
     * Maps any sign to a shared constant: -5 gives LESS, 0 gives EQUAL and 3 gives GREATER.
     */
    public static ComparisonResult forCompareResult(int compareResult) {
        return compareResult < 0 ? ComparisonResult.LESS : compareResult > 0 ? ComparisonResult.GREATER : ComparisonResult.EQUAL;
    }

    @Override // collect.ComparisonResult
    public final int getValue() {
        return 0;
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareInts(int left, int right) {
        return forCompareResult(Integer.compare(left, right));
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareWith(Object a, Object b, Comparator comparator) {
        return forCompareResult(comparator.compare(a, b));
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareBooleans(boolean left, boolean right) {
        return forCompareResult(Boolean.compare(left, right));
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        // The arguments are swapped, so true sorts first: (true, false) calls
        // Boolean.compare(false, true), which gives -1, so LESS.
        return forCompareResult(Boolean.compare(right, left));
    }
}
