/*
 * Compares two Numbers by the absolute difference of each from a fixed target, with mode choosing
 * the direction.
 */
package app.viewer;

import app.document5.DocumentUtils;
import java.util.Comparator;

/** Orders numbers by their distance to {@code target}; mode 0 puts the farthest first. */
public final class DistanceComparator implements Comparator {
    /**
     * 0 sorts by descending distance; 1 and any other value sort by ascending distance.
     */
    public final int mode;
    public final int target;

    public DistanceComparator(int target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Example with target 5, first 3 and second 9: mode 0 passes 4 and 2 to compareInts, while
        // the other modes pass 2 and 4.
        switch (mode) {
            case 0:
                {
                    // Swapping which argument's distance goes first reverses the order without
                    // negating a result.
                    int intValue = ((Number) second).intValue();
                    int target = this.target;
                    return DocumentUtils.compareInts(Math.abs(intValue - target), Math.abs(((Number) first).intValue() - target));
                }
            case 1:
                {
                    int intValue = ((Number) first).intValue();
                    int target = this.target;
                    return DocumentUtils.compareInts(Math.abs(intValue - target), Math.abs(((Number) second).intValue() - target));
                }
            default:
                {
                    int intValue = ((Number) first).intValue();
                    int target = this.target;
                    return DocumentUtils.compareInts(Math.abs(intValue - target), Math.abs(((Number) second).intValue() - target));
                }
        }
    }
}
