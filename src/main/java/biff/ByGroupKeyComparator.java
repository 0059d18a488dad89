/*
 * Orders IntRange arguments by passing each range's first value to a helper; other argument types
 * throw ClassCastException.
 */
package biff;

import java.util.Comparator;

public final class ByGroupKeyComparator implements Comparator {
    @Override
    public final int compare(Object firstGroups, Object secondGroups) {
        return ra.d_2.i(((kotlin.ranges.IntRange) firstGroups).getFirst(), ((kotlin.ranges.IntRange) secondGroups).getFirst());
    }
}
