/*
 * The settled state of a comparison chain. Once the sign is nonzero, each compare method returns
 * this same instance without comparing, so the earliest difference wins.
 */
package app.collect;

import java.util.Comparator;

public final class NonEqualComparison extends ComparisonResult {
    /**
     * The shared LESS and GREATER instances use -1 and 1.
     */
    public final int sign;

    public NonEqualComparison(int i) {
        this.sign = i;
    }

    @Override
    public final ComparisonResult compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonResult compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int getSign() {
        return this.sign;
    }
}
