/*
 * Output budget whose only variable part is maxOutputBytes; equality compares just that field.
 */
package app.document3;

import app.ripple.StringUtils;
import lf.HashMix;

public final class Budget {
    public final long maxOutputBytes;

    public Budget(long maxOutputBytes) {
        this.maxOutputBytes = maxOutputBytes;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || ((other instanceof Budget) && this.maxOutputBytes == ((Budget) other).maxOutputBytes);
    }

    @Override
    public final int hashCode() {
        // The other limits printed by toString go into the hash as constants. The hash therefore
        // changes only with maxOutputBytes, which keeps it in step with equals.
        int result = HashMix.mixLong(StringUtils.mixInt(64,
                StringUtils.mixInt(32,
                StringUtils.mixInt(1920,
                HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(Long.hashCode(268435456L) * 31, 31, this.maxOutputBytes),
                        31, 21600000000L), 31, 12582912L),
                31), 31), 31), 31, 1296000L);
        return Long.hashCode(1036800000L) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.wrapLong(this.maxOutputBytes, "Budget(maxSourceBytes=268435456, maxOutputBytes=",
                ", maxDurationUs=21600000000, maxSourcePixels=12582912, maxOutputEdge=1920, maxSources=32, maxSpans=64, maxVideoFrames=1296000, maxPcmFrames=1036800000)");
    }
}
