/*
 * Immutable value describing a finished compression: the output width and height, the number of
 * video frames, and whether the audio was re-encoded.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class CompressionSuccess implements Tagged {
    public final int width;
    public final int height;
    public final int videoFrames;
    public final boolean audioReencoded;

    public CompressionSuccess(int width, int height, int videoFrames, boolean audioReencoded) {
        this.width = width;
        this.height = height;
        this.videoFrames = videoFrames;
        this.audioReencoded = audioReencoded;
    }

    /**
     * Two results are equal only when all four fields match, checked in declaration order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressionSuccess)) {
            return false;
        }
        CompressionSuccess other = (CompressionSuccess) obj;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.videoFrames != other.videoFrames) {
            return false;
        }
        return this.audioReencoded == other.audioReencoded;
    }

    public final int hashCode() {
        // The hash starts from width times 31 and feeds height, then videoFrames, through
        // HashUtil.hashStep with multiplier 31. The boolean's hash is added last. It covers the
        // same four fields as equals, so both must change together.
        return Boolean.hashCode(this.audioReencoded) + HashUtil.hashStep(this.videoFrames, HashUtil.hashStep(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    public final String toString() {
        // HashCombiner.startBuilder writes the width and height parts. The rest of the text is
        // appended here in the same field order.
        StringBuilder builder = HashCombiner.startBuilder(this.width, this.height, "Success(width=", ", height=", ", videoFrames=");
        builder.append(this.videoFrames);
        builder.append(", audioReencoded=");
        builder.append(this.audioReencoded);
        builder.append(")");
        return builder.toString();
    }
}
