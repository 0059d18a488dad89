/*
 * Value holder for two lists, blockStarts and blockByDisplayRow; equality, hashing and the text
 * form all depend on both lists.
 */
package app.viewer;

import java.util.ArrayList;

public final class CompareChangeNavigation {
    public final ArrayList blockStarts;
    public final ArrayList blockByDisplayRow;

    public CompareChangeNavigation(ArrayList arrayList, ArrayList arrayList2) {
        this.blockStarts = arrayList;
        this.blockByDisplayRow = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompareChangeNavigation) {
                CompareChangeNavigation compareChangeNavigation = (CompareChangeNavigation) obj;
                if (this.blockStarts.equals(compareChangeNavigation.blockStarts) && this.blockByDisplayRow.equals(compareChangeNavigation.blockByDisplayRow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computed as blockStarts.hashCode() * 31 + blockByDisplayRow.hashCode(), which agrees with
     * equals; hashes 2 and 5 give 67.
     */
    public final int hashCode() {
        return this.blockByDisplayRow.hashCode() + (this.blockStarts.hashCode() * 31);
    }

    public final String toString() {
        return "CompareChangeNavigation(blockStarts=" + this.blockStarts + ", blockByDisplayRow=" + this.blockByDisplayRow + ')';
    }
}
