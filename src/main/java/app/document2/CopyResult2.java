package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

/**
 * What a copy moved and how long it took.
 *
 * @property bytesCopied the number of bytes copied.
 * @property durationMs the recorded copy duration in milliseconds.
 */
public final class CopyResult2 {
    public final long bytesCopied;
    public final long durationMs;

    public CopyResult2(long bytesCopied, long durationMs) {
        this.bytesCopied = bytesCopied;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CopyResult2)) {
            return false;
        }
        CopyResult2 other = (CopyResult2) object;
        // Both fields decide equality, matching the hash below.
        if (this.bytesCopied != other.bytesCopied) {
            return false;
        }
        return this.durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        // The hash is bytesCopied's hash times 31 plus durationMs's hash.
        return Long.hashCode(this.durationMs) + (Long.hashCode(this.bytesCopied) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderWithLong(this.bytesCopied, "Result(bytesCopied=", ", copiedDurationMs=");
        return ConcurrentHelpers.finishWithLong(this.durationMs, ")", builder);
    }
}
