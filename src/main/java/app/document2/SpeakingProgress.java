/*
 * Progress value carrying a chunk number and a total chunk count. equals and hashCode use both
 * ints.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class SpeakingProgress extends AbstractPlaceholder {
    public final int chunk;
    public final int totalChunks;

    public SpeakingProgress(int i, int i2) {
        this.chunk = i;
        this.totalChunks = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakingProgress)) {
            return false;
        }
        SpeakingProgress speakingProgress = (SpeakingProgress) obj;
        return this.chunk == speakingProgress.chunk && this.totalChunks == speakingProgress.totalChunks;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 times chunk plus totalChunks:
        // chunk 2 of 10 hashes to 72.
        return Integer.hashCode(this.totalChunks) + (Integer.hashCode(this.chunk) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.formatTwoInts(this.chunk, this.totalChunks, "Speaking(chunk=", ", totalChunks=", ")");
    }
}
