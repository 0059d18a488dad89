/*
 * Chains a base comparator with a tiebreak on a key taken by keyFunction. The mode field picks the
 * tiebreak. Mode 0 casts the base to SortComparator2 and ranks keys by their position in
 * SortOrder.ranking. Any other mode casts the base to another KeyedComparator, so instances nest
 * into multi-key chains, and compares the keys as Comparable values.
 */
package app.document3;

import app.compare.ComparisonUtils;
import app.viewer4.SortComparator2;
import java.util.ArrayList;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;
    public final KeySelector keyFunction;

    public KeyedComparator(Comparator comparator, KeySelector keyFunction, int mode) {
        this.mode = mode;
        this.comparator = comparator;
        this.keyFunction = keyFunction;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (mode) {
            case 0: {
                // Ties are broken by position in the preferred order; keys not listed sort last.
                Integer missing = Integer.MAX_VALUE;
                // The cast throws ClassCastException unless a mode-0 instance was built with a
                // SortComparator2.
                int result = ((SortComparator2) comparator).compare(first, second);
                if (result == 0) {
                    ArrayList order = SortOrder.ranking;
                    int firstIndex = order.indexOf(keyFunction.invoke(first));
                    // For ranking [a, b], key b gets 1 and an unlisted key z gets MAX_VALUE, so b
                    // sorts before z; two unlisted keys tie.
                    Integer firstKey = firstIndex >= 0 ? Integer.valueOf(firstIndex) : missing;
                    int secondIndex = order.indexOf(keyFunction.invoke(second));
                    Integer secondKey = secondIndex >= 0 ? Integer.valueOf(secondIndex) : missing;
                    result = ComparisonUtils.compareValues(firstKey, secondKey);
                }
                return result;
            }
            default: {
                // Each nested KeyedComparator settles its own keys first, so the outermost key is
                // the last tiebreak.
                int result = ((KeyedComparator) comparator).compare(first, second);
                if (result == 0) {
                    Comparable firstKey = (Comparable) keyFunction.invoke(first);
                    Comparable secondKey = (Comparable) keyFunction.invoke(second);
                    result = ComparisonUtils.compareValues(firstKey, secondKey);
                }
                return result;
            }
        }
    }
}
