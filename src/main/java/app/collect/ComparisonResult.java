/*
 * Base type for a chained comparison: each compare method returns the result to chain the next
 * comparison on. EQUAL keeps comparing, LESS and GREATER stay fixed once reached, and getSign
 * gives the final sign.
 */
package app.collect;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final EqualComparison EQUAL = new EqualComparison();
    public static final NonEqualComparison LESS = new NonEqualComparison(-1);
    public static final NonEqualComparison GREATER = new NonEqualComparison(1);

    public abstract ComparisonResult compareBooleans(boolean z, boolean z2);

    public abstract ComparisonResult compareBooleansReversed(boolean z, boolean z2);

    public abstract ComparisonResult compareInts(int i, int i2);

    public abstract ComparisonResult compareWith(Object obj, Object obj2, Comparator comparator);

    public abstract int getSign();
}
