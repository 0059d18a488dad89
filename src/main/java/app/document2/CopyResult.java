/*
 * Records the result of a copy as an immutable value: frame count, byte count, copied duration and
 * actual start time, both times in milliseconds. equals, hashCode and toString each cover all four
 * fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class CopyResult {
    public final long actualStartMs;
    public final long bytesCopied;
    public final long copiedDurationMs;
    public final int framesCopied;

    /**
     * The parameters run frames, bytes, duration, start, which is not the order in which the
     * fields are declared, so callers must follow this parameter order.
     */
    public CopyResult(int i, long j, long j2, long j3) {
        this.framesCopied = i;
        this.bytesCopied = j;
        this.copiedDurationMs = j2;
        this.actualStartMs = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyResult)) {
            return false;
        }
        CopyResult copyResult = (CopyResult) obj;
        if (this.framesCopied != copyResult.framesCopied) {
            return false;
        }
        if (this.bytesCopied != copyResult.bytesCopied) {
            return false;
        }
        if (this.copiedDurationMs != copyResult.copiedDurationMs) {
            return false;
        }
        return this.actualStartMs == copyResult.actualStartMs;
    }

    public final int hashCode() {
        // framesCopied is seeded times 31, then bytesCopied and copiedDurationMs are folded in
        // through HashCombiner.combineLong with 31. Long.hashCode of actualStartMs is added last.
        return Long.hashCode(this.actualStartMs) + HashCombiner.combineLong(HashCombiner.combineLong(Integer.hashCode(this.framesCopied) * 31, 31, this.bytesCopied), 31, this.copiedDurationMs);
    }

    public final String toString() {
        // The text starts with "Result(" rather than the class name. Note that this helper takes
        // bytesCopied before framesCopied in its argument list.
        StringBuilder sbBuildWithIntAndLong = HashCombiner.buildWithIntAndLong(this.bytesCopied, "Result(framesCopied=", ", bytesCopied=", this.framesCopied);
        HashUtils.appendLongPair(this.copiedDurationMs, ", copiedDurationMs=", ", actualStartMs=", sbBuildWithIntAndLong);
        return ConcurrentHelpers.appendLongAndString(this.actualStartMs, ")", sbBuildWithIntAndLong);
    }
}
