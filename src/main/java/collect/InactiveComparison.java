/*
 * Settled comparison result. Once a chain reaches LESS or GREATER, every further compare call
 * returns this same instance, so later criteria cannot override the first difference.
 */
package collect;

import java.util.Comparator;

public final class InactiveComparison extends ComparisonResult {
    /**
     * The sign reported by getValue: ComparisonResult sets -1 for LESS and 1 for GREATER.
     */
    public final int value;

    public InactiveComparison(int value) {
        this.value = value;
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareInts(int left, int right) {
        return this;
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareWith(Object a, Object b, Comparator comparator) {
        return this;
    }

    @Override // collect.ComparisonResult
    public final int getValue() {
        return this.value;
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override // collect.ComparisonResult
    public final ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        return this;
    }
}
