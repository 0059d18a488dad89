/*
 * The still-equal state of a comparison chain. Each compare method performs its comparison and
 * maps the sign to one of the three shared results, so the chain only keeps comparing while values
 * tie.
 */
package app.collect;

import java.util.Comparator;

public final class EqualComparison extends ComparisonResult {
    /**
     * Any negative gives LESS, any positive gives GREATER and zero gives EQUAL. Example: -7 gives
     * LESS.
     */
    public static ComparisonResult forSign(int i) {
        if (i < 0) {
            return LESS;
        }
        if (i > 0) {
            return GREATER;
        }
        return EQUAL;
    }

    @Override
    public final ComparisonResult compareInts(int i, int i2) {
        // Integer.compare cannot overflow the way i - i2 can for extreme values.
        return forSign(Integer.compare(i, i2));
    }

    @Override
    public final ComparisonResult compareWith(Object obj, Object obj2, Comparator comparator) {
        return forSign(comparator.compare(obj, obj2));
    }

    @Override
    public final ComparisonResult compareBooleans(boolean z, boolean z2) {
        return forSign(Boolean.compare(z, z2));
    }

    @Override
    public final ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
        // The arguments are swapped so that true orders before false: (true, false) gives LESS.
        return forSign(Boolean.compare(z2, z));
    }

    @Override
    public final int getSign() {
        return 0;
    }
}
