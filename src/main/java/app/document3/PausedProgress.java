/*
 * Value object, extending DecoderBase, that records a paused position as a chunk number and a
 * total chunk count. Both ints decide equality, hashing and the text form.
 */
package app.document3;

import app.ripple.StringUtils;

public final class PausedProgress extends DecoderBase {
    public final int chunk;
    public final int totalChunks;

    /**
     * Both values are stored without any check, so any pair of ints is accepted.
     */
    public PausedProgress(int chunk, int totalChunks) {
        this.chunk = chunk;
        this.totalChunks = totalChunks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedProgress)) {
            return false;
        }
        PausedProgress pausedProgress = (PausedProgress) obj;
        if (this.chunk != pausedProgress.chunk || this.totalChunks != pausedProgress.totalChunks) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is chunk*31 + totalChunks. For example,
        // chunk 2 and totalChunks 5 give 2*31 + 5 = 67.
        return Integer.hashCode(this.totalChunks) + (Integer.hashCode(this.chunk) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.formatIntPair(this.chunk, this.totalChunks, "Paused(chunk=", ", totalChunks=", ")");
    }
}
