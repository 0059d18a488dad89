/*
 * Immutable pair of list references whose equality, hash and text form are all built from both
 * lists together.
 */
package app.viewer4;

import java.util.ArrayList;

public final class CompareChangeNavigation {

    public final ArrayList blockStarts;
    public final ArrayList blockByDisplayRow;

    /**
     * Stores the given lists as is, with no copy, so later changes to them show in equals,
     * hashCode and toString; both must be non-null because those methods call into them.
     */
    public CompareChangeNavigation(ArrayList blockStarts, ArrayList blockByDisplayRow) {
        this.blockStarts = blockStarts;
        this.blockByDisplayRow = blockByDisplayRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompareChangeNavigation) {
                CompareChangeNavigation compareChangeNavigation = (CompareChangeNavigation) o;
                if (blockStarts.equals(compareChangeNavigation.blockStarts)) {
                    if (blockByDisplayRow.equals(compareChangeNavigation.blockByDisplayRow)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines as 31 times the first list's hash plus the second's; hashes 1 and 2 give 33.
     */
    @Override
    public final int hashCode() {
        int result = blockStarts.hashCode() * 31;
        return blockByDisplayRow.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CompareChangeNavigation(blockStarts=" + blockStarts + ", blockByDisplayRow=" + blockByDisplayRow + ")";
    }
}
