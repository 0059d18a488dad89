/*
 * Ready is a RefusalMarker that holds a list of sheet names and a cell count. It is compared,
 * hashed and printed by value over both fields.
 */
package xlsx;

import java.util.ArrayList;

public final class Ready implements RefusalMarker {

    public final ArrayList normalizedSheetNames;
    public final int cellCount;

    public Ready(int cellCount, ArrayList normalizedSheetNames) {
        // Keeps the given list itself, so later changes to it also change equals and hashCode.
        this.normalizedSheetNames = normalizedSheetNames;
        this.cellCount = cellCount;
    }

    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Ready) {
                Ready ready = (Ready) other;
                // Lists must match element by element in order, and counts must match exactly.
                return this.normalizedSheetNames.equals(ready.normalizedSheetNames) && this.cellCount == ready.cellCount;
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // With a list hash of 2 and a cellCount of 5, the result is 2*31+5 = 67.
        int result = this.normalizedSheetNames.hashCode() * 31;
        return Integer.hashCode(this.cellCount) + result;
    }

    @Override public final String toString() {
        return "Ready(normalizedSheetNames=" + this.normalizedSheetNames + ", cellCount=" + this.cellCount + ")";
    }
}
