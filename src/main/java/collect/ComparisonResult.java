/*
 * Base type of a fluent comparison chain. The chain sits at EQUAL while ties hold, and then keeps
 * the first LESS or GREATER, which ignores all later compare calls.
 */
package collect;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ActiveComparison EQUAL;
    public static final InactiveComparison LESS;
    public static final InactiveComparison GREATER;

    public abstract ComparisonResult compareInts(int left, int right);

    public abstract int getValue();

    public abstract ComparisonResult compareWith(Object a, Object b, Comparator comparator);

    public abstract ComparisonResult compareBooleans(boolean left, boolean right);

    public abstract ComparisonResult compareBooleansReversed(boolean left, boolean right);
    static {
        EQUAL = new ActiveComparison();
        LESS = new InactiveComparison(-1);
        GREATER = new InactiveComparison(1);
    }
}
