/*
 * Summarises the result of rebuilding an MP3 stream: how many frames were kept, how many bytes
 * were recovered and discarded, and the approximate duration in milliseconds. It is marked as a
 * ProblemMarker and compares all four values.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class RebuiltMp3 implements ProblemMarker {
    public final int discardedBytes;
    public final int frameCount;
    public final int recoveredBytes;
    /**
     * Stored as a long and hashed with Long.hashCode, so durations beyond the int range still take
     * part in the hash.
     */
    public final long approximateDurationMs;

    public RebuiltMp3(int frameCount, int recoveredBytes, int discardedBytes, long approximateDurationMs) {
        this.frameCount = frameCount;
        this.recoveredBytes = recoveredBytes;
        this.discardedBytes = discardedBytes;
        this.approximateDurationMs = approximateDurationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RebuiltMp3)) {
            return false;
        }
        RebuiltMp3 rebuiltMp3 = (RebuiltMp3) other;
        return this.frameCount == rebuiltMp3.frameCount && this.recoveredBytes == rebuiltMp3.recoveredBytes && this.discardedBytes == rebuiltMp3.discardedBytes && this.approximateDurationMs == rebuiltMp3.approximateDurationMs;
    }

    @Override
    public int hashCode() {
        // Folds frameCount times 31, then recoveredBytes and discardedBytes with factor 31, and
        // adds the duration's hash last.
        return Long.hashCode(this.approximateDurationMs) + HashUtil.combine(this.discardedBytes, HashUtil.combine(this.recoveredBytes, Integer.hashCode(this.frameCount) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The builder already holds the frameCount and recoveredBytes values and ends with the
        // discardedBytes label, so the next append writes that value.
        StringBuilder sb = HashCombiner.openBuilder(this.frameCount, this.recoveredBytes, "RebuiltMp3(frameCount=", ", recoveredBytes=", ", discardedBytes=");
        sb.append(this.discardedBytes);
        sb.append(", approximateDurationMs=");
        sb.append(this.approximateDurationMs);
        sb.append(")");
        return sb.toString();
    }
}
