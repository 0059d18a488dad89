/*
 * Immutable result that holds the recovered bytes along with frame, recovered-byte and
 * discarded-byte counts and an approximate duration in milliseconds. It gives value-style equals,
 * hashCode and toString over all five fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import le.k_2;
import strings.BuilderAppender;

public final class RecoveredData {
    public final byte[] bytes;
    public final int frameCount;
    public final int recoveredBytes;
    public final int discardedBytes;
    public final long approximateDurationMs;

    /**
     * The parameter order differs from the field order: bytes comes last here, so positional
     * callers pass the four numbers first.
     */
    public RecoveredData(int frameCount, int recoveredBytes, int discardedBytes, long approximateDurationMs, byte[] bytes) {
        this.bytes = bytes;
        this.frameCount = frameCount;
        this.recoveredBytes = recoveredBytes;
        this.discardedBytes = discardedBytes;
        this.approximateDurationMs = approximateDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveredData)) {
            return false;
        }
        RecoveredData other = (RecoveredData) o;
        if (!k_2.c(this.bytes, other.bytes) || this.frameCount != other.frameCount || this.recoveredBytes != other.recoveredBytes || this.discardedBytes != other.discardedBytes) {
            return false;
        }
        if (this.approximateDurationMs == other.approximateDurationMs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Arrays.hashCode(bytes) * 31 and feeds the running value, each int
        // field and 31 to HashUtil.combine in field order; the duration's hash is added last.
        return Long.hashCode(this.approximateDurationMs) + HashUtil.combine(this.discardedBytes, HashUtil.combine(this.recoveredBytes, HashUtil.combine(this.frameCount, Arrays.hashCode(this.bytes) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every element, so this string grows with the byte count.
        String bytesText = Arrays.toString(bytes);
        StringBuilder sb = ConcurrentHelpers.startBuilder(this.frameCount, "Recovered(bytes=", bytesText, ", frameCount=", ", recoveredBytes=");
        BuilderAppender.appendFields(sb, this.recoveredBytes, ", discardedBytes=", this.discardedBytes, ", approximateDurationMs=");
        return ConcurrentHelpers.finish(this.approximateDurationMs, ")", sb);
    }
}
