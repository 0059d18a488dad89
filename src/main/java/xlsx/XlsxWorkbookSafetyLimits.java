/*
 * Holds three adjustable limits, on shared-string count, shared-string characters and materialized
 * cells, each of which must be positive. DEFAULT supplies a standard set, copy derives a new set
 * under a bit mask, and equals compares only the three fields. hashCode and toString also include
 * fixed values that toString names as package, worksheet, grid, retained-byte and metadata limits.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class XlsxWorkbookSafetyLimits {
    /**
     * DEFAULT allows 1000000 shared strings, 16000000 shared-string characters and 100000
     * materialized cells.
     */
    public static final XlsxWorkbookSafetyLimits DEFAULT = new XlsxWorkbookSafetyLimits(1000000, 16000000, 100000);

    public final int maximumSharedStrings;

    public final int maximumSharedStringCharacters;

    public final int maximumMaterializedCells;

    public XlsxWorkbookSafetyLimits(int maximumSharedStrings, int maximumSharedStringCharacters, int maximumMaterializedCells) {
        this.maximumSharedStrings = maximumSharedStrings;
        this.maximumSharedStringCharacters = maximumSharedStringCharacters;
        this.maximumMaterializedCells = maximumMaterializedCells;
        // The fields are set before the checks, but a zero or negative limit makes construction
        // throw IllegalArgumentException with "Failed requirement.".
        if (maximumSharedStrings <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maximumSharedStringCharacters <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maximumMaterializedCells <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // A limit whose bit is set in mask is taken from limits; otherwise the shared-string
    // limits become Integer.MAX_VALUE and the cell limit takes the given value.
    public static XlsxWorkbookSafetyLimits copy(XlsxWorkbookSafetyLimits limits, int maximumMaterializedCells, int mask) {
        // Only bits 8, 16 and 32 are read: copy(DEFAULT, 500, 0x20) keeps 100000 cells and sets
        // both shared-string limits to Integer.MAX_VALUE, while mask 0 gives 500 cells. A
        // non-positive maximumMaterializedCells with bit 32 clear makes the constructor throw.
        int sharedStrings = (mask & 8) != 0 ? limits.maximumSharedStrings : Integer.MAX_VALUE;
        int sharedStringCharacters = (mask & 0x10) != 0 ? limits.maximumSharedStringCharacters : Integer.MAX_VALUE;
        int materializedCells = (mask & 0x20) != 0 ? limits.maximumMaterializedCells : maximumMaterializedCells;
        return new XlsxWorkbookSafetyLimits(sharedStrings, sharedStringCharacters, materializedCells);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof XlsxWorkbookSafetyLimits) {
            XlsxWorkbookSafetyLimits xlsxWorkbookSafetyLimits = (XlsxWorkbookSafetyLimits) obj;
            if (this.maximumSharedStrings == xlsxWorkbookSafetyLimits.maximumSharedStrings && this.maximumSharedStringCharacters == xlsxWorkbookSafetyLimits.maximumSharedStringCharacters && this.maximumMaterializedCells == xlsxWorkbookSafetyLimits.maximumMaterializedCells) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fixed values are mixed in the same order toString lists them; since they never vary,
        // equal limits always hash alike.
        int result = HashUtil.combine(128, HashCombiner.combineLong(Long.hashCode(50331648L) * 31, 31, 335544320L), 31);
        result = HashUtil.combine(this.maximumSharedStrings, result, 31);
        result = HashUtil.combine(this.maximumSharedStringCharacters, result, 31);
        result = HashCombiner.combineLong(HashUtil.combine(300000, HashUtil.combine(this.maximumMaterializedCells, result, 31), 31), 31, 50331648L);
        return Integer.hashCode(100000) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The fixed values are literal text here, not fields, so no instance can report different
        // ones.
        StringBuilder sbNewBuilderWithInts = HashCombiner.newBuilderWithInts(this.maximumSharedStrings, this.maximumSharedStringCharacters, "XlsxWorkbookSafetyLimits(maximumPackageFileBytes=50331648, maximumPackageReadBytes=335544320, maximumWorksheets=128, maximumSharedStrings=", ", maximumSharedStringCharacters=", ", maximumMaterializedCells=");
        return HashUtils.appendIntAndClose(this.maximumMaterializedCells, ", maximumDenseGridSlots=300000, maximumEstimatedRetainedBytes=50331648, maximumMetadataItems=100000)", sbNewBuilderWithInts);
    }
}
