/*
 * Carries no state: every instance equals every other and hashes to one constant, and the limit
 * values exist only as literals inside hashCode and toString.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class RetentionLimits {
    public RetentionLimits() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof RetentionLimits;
    }

    public final int hashCode() {
        // Built only from the literals 50000, 50000, 200000, 300000, 200000 and 16384 through
        // HashUtil.combineInt, so every instance gets the same result, as equals requires.
        int combined = HashUtil.combineInt(16384, HashUtil.combineInt(200000, HashUtil.combineInt(300000, HashUtil.combineInt(200000, HashUtil.combineInt(50000, 31 * Integer.hashCode(50000), 31), 31), 31), 31), 31);
        // Long.hashCode(8388608L) is 8388608, since the value has no high 32 bits to fold in.
        int textLimitHash = Long.hashCode(8388608L);
        return combined + textLimitHash;
    }

    public final String toString() {
        return "DocxRetentionLimits(maxBlocks=50000, maxRows=50000, maxCells=200000, maxInlines=300000, maxMetadataEntries=200000, maxGridColumns=16384, maxTextUtf16Units=8388608)";
    }
}
