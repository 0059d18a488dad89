/*
 * Holds a list of normalized sheet names, a sheet count and a cell count as an EditRequest.
 * Equality needs all three to match, and hashing starts from the list's hash times 31, mixes in
 * sheetCount through HashUtil.addIntHash, and then adds the hash of cellCount.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import builders.BuilderSuffix;
import java.util.ArrayList;

public final class WrittenSummary implements EditRequest {
    public final int cellCount;
    public final ArrayList normalizedSheetNames;
    public final int sheetCount;

    /**
     * Keeps the given list itself, so later changes to it show up in equals, hashCode and
     * toString.
     */
    public WrittenSummary(ArrayList normalizedSheetNames, int sheetCount, int cellCount) {
        this.normalizedSheetNames = normalizedSheetNames;
        this.sheetCount = sheetCount;
        this.cellCount = cellCount;
    }

    @Override
    public final boolean equals(Object obj) {
        WrittenSummary writtenSummary;
        if (this != obj) {
            if (obj instanceof WrittenSummary) {
                writtenSummary = (WrittenSummary) obj;
                if (this.normalizedSheetNames.equals(writtenSummary.normalizedSheetNames) && this.sheetCount == writtenSummary.sheetCount && this.cellCount == writtenSummary.cellCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.cellCount) + HashUtil.addIntHash(this.sheetCount, this.normalizedSheetNames.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Written(normalizedSheetNames=").append(this.normalizedSheetNames).append(", sheetCount=").append(this.sheetCount).append(", cellCount=");
        return BuilderSuffix.appendIntAndString(this.cellCount, ")", builder);
    }
}
