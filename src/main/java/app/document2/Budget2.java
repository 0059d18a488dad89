/*
 * Budget value in which only maxOutputBytes varies, and two budgets are equal exactly when those
 * values match. Every other limit appears as a fixed constant in hashCode and toString.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Budget2 {
    public final long maxOutputBytes;

    public Budget2(long maxOutputBytes) {
        this.maxOutputBytes = maxOutputBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Budget2) && this.maxOutputBytes == ((Budget2) obj).maxOutputBytes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed limits are folded in the same order toString lists them, with maxOutputBytes
        // mixed in second, so equal budgets always hash alike.
        int hash = HashCombiner.hashLong(HashUtil.hashInt(64, HashUtil.hashInt(32, HashUtil.hashInt(1920, HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(Long.hashCode(268435456L) * 31, 31, this.maxOutputBytes), 31, 21600000000L), 31, 12582912L), 31), 31), 31), 31, 1296000L);
        return Long.hashCode(1036800000L) + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.surroundLong(this.maxOutputBytes, "Budget(maxSourceBytes=268435456, maxOutputBytes=", ", maxDurationUs=21600000000, maxSourcePixels=12582912, maxOutputEdge=1920, maxSources=32, maxSpans=64, maxVideoFrames=1296000, maxPcmFrames=1036800000)");
    }
}
