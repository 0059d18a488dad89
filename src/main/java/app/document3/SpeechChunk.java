/*
 * Decoder state recording which speech chunk is in progress out of the total, compared and hashed
 * by both numbers.
 */
package app.document3;

import app.ripple.StringUtils;

public final class SpeechChunk extends DecoderBase {
    public final int chunk;
    public final int totalChunks;

    public SpeechChunk(int chunk, int totalChunks) {
        this.chunk = chunk;
        this.totalChunks = totalChunks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechChunk)) {
            return false;
        }
        SpeechChunk chunk = (SpeechChunk)obj;
        if (this.chunk != chunk.chunk) {
            return false;
        }
        return this.totalChunks == chunk.totalChunks;
    }

    @Override
    public final int hashCode() {
        // The hash is chunk times 31 plus totalChunks, so a state of chunk 1 out of 5 hashes to
        // 36.
        int v = Integer.hashCode(this.chunk) * 31;
        return Integer.hashCode(this.totalChunks) + v;
    }

    @Override
    public final String toString() {
        // The text takes the form Speaking(chunk=…, totalChunks=…), labeled Speaking rather than
        // with the class name.
        return StringUtils.joinTwoInts(this.chunk, this.totalChunks, "Speaking(chunk=", ", totalChunks=", ")");
    }
}
