/*
 * Holds two byte limits, one for output and one for working memory, as an immutable value with
 * equality, hash and text form. Only these two fields vary between instances; the other limits
 * appear as fixed numbers inside hashCode() and toString(), so two Budget3 objects with the same
 * two fields are always equal and hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Budget3 {
    public final long maxOutputBytes;
    public final long maxWorkingBytes;

    public Budget3(long maxOutputBytes, long maxWorkingBytes) {
        this.maxOutputBytes = maxOutputBytes;
        this.maxWorkingBytes = maxWorkingBytes;
    }

    /**
     * The same reference is equal at once; otherwise the other object must be a Budget3 whose two
     * limits both match, and any other type is unequal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Budget3) {
                Budget3 o = (Budget3) other;
                if (this.maxOutputBytes != o.maxOutputBytes || this.maxWorkingBytes != o.maxWorkingBytes) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The fixed limits shown in toString() take part in the hash as constants.
        return Long.hashCode(this.maxWorkingBytes) +
                HashCombiner.hashCombineLong(
                HashCombiner.hashCombineLong(
                HashCombiner.hashCombineLong(
                HashUtil.combine(16,
                HashUtil.combine(20000,
                HashUtil.combine(16777216,
                HashCombiner.hashCombineLong(Long.hashCode(this.maxOutputBytes) * 31, 31, 21600000000L), 31), 31), 31), 31, 3000000L), 31, 16000000L), 31, 2000000L);
    }

    public final String toString() {
        // Only maxOutputBytes and maxWorkingBytes are filled in; every other limit in the text is
        // a literal placed between them.
        return HashUtils.newLongStringBuilderBuilder(this.maxOutputBytes, "Budget(maxOutputBytes=",
                ", maxDurationUs=21600000000, maxMoovBytes=16777216, maxBoxes=20000, maxDepth=16, maxSamples=3000000, maxTableWork=16000000, maxCodecTailUs=2000000, maxWorkingBytes=")
                .append(this.maxWorkingBytes).append(")").toString();
    }
}
