/*
 * Outcome of a finished write: the normalized sheet names plus counts of sheets and cells, with
 * value equality over all three.
 */
package xlsx;

import java.util.ArrayList;

import concat.StringConcat;
import hashing.HashUtils;

public final class WriteResult implements WriteOutcome {
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final ArrayList normalizedSheetNames;
    public final int sheetCount;
    public final int cellCount;

    public WriteResult(ArrayList normalizedSheetNames, int sheetCount, int cellCount) {

        this.normalizedSheetNames = normalizedSheetNames;
        this.sheetCount = sheetCount;
        this.cellCount = cellCount;
    }

    @Override
    public final boolean equals(Object o) {
        // The same object short-circuits to true; otherwise the list and both counts must all
        // match.
        if (this != o) {
            if (o instanceof WriteResult) {
                WriteResult other = (WriteResult) o;
                if (normalizedSheetNames.equals(other.normalizedSheetNames) && sheetCount == other.sheetCount
                        && cellCount == other.cellCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash starts from the name list, then mixes sheetCount and adds cellCount, the order
        // equals compares them.
        int result = normalizedSheetNames.hashCode() * 31;
        int withSheets = HashUtils.mixInt(sheetCount, result, 31);
        return Integer.hashCode(cellCount) + withSheets;
    }

    @Override
    public final String toString() {
        // The printed label is Written, not the class name.
        return StringConcat.finishWithInt2(new StringBuilder("Written(normalizedSheetNames=").append(normalizedSheetNames)
                .append(", sheetCount=").append(sheetCount).append(", cellCount="), cellCount, ")");
    }
}
