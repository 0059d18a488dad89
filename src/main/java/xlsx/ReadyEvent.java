/*
 * Reports a ready state as a list of normalised sheet names plus a cell count, with value
 * equality, hashing and text form built from both fields.
 */
package xlsx;

import java.util.ArrayList;

public final class ReadyEvent implements RefusalResult {
    public final ArrayList normalizedSheetNames;
    public final int cellCount;

    public ReadyEvent(int i, ArrayList arrayList) {
        this.normalizedSheetNames = arrayList;
        this.cellCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReadyEvent) && this.normalizedSheetNames.equals(((ReadyEvent) obj).normalizedSheetNames) && this.cellCount == ((ReadyEvent) obj).cellCount;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields with a multiplier of 31, so objects that equals treats as the same
        // always hash alike.
        return Integer.hashCode(this.cellCount) + (this.normalizedSheetNames.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(normalizedSheetNames=" + this.normalizedSheetNames + ", cellCount=" + this.cellCount + ")";
    }
}
