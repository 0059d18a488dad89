/*
 * Compares two Number values by their absolute distance from target, taking each through intValue,
 * with kind choosing the argument order.
 */
package app.viewer4;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final int kind;
    public final int target;

    public DistanceComparator(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the two distances to sh.h_2.n in the order (second, first); kind 1
                // and every other kind pass (first, second). With target 10, values 7 and 15 give
                // distances 3 and 5.
                return sh.h_2.n(Math.abs(((Number) second).intValue() - this.target), Math.abs(((Number) first).intValue() - this.target));
            case 1:
                return sh.h_2.n(Math.abs(((Number) first).intValue() - this.target), Math.abs(((Number) second).intValue() - this.target));
            default:
                return sh.h_2.n(Math.abs(((Number) first).intValue() - this.target), Math.abs(((Number) second).intValue() - this.target));
        }
    }
}
