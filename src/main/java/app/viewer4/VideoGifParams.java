/*
 * A value type for GIF export settings: a time range in milliseconds, a frame rate and a maximum
 * side. equals and hashCode both use all four fields, and toString builds a VideoGif(...) text
 * form.
 */
package app.viewer4;

import app.ripple.StringUtils;
import format.StringBuilders;
import hashing.LongHash;
import shared.StringConcat;
import strings.Strings;

public final class VideoGifParams implements FormatMarker {
    public final long startMs;
    public final long endMs;
    public final int fps;
    public final int maxSide;

    /**
     * The parameter order is fps, maxSide, startMs, endMs, which differs from the field order;
     * swapping two ints or two longs still compiles. No range is checked, so endMs below startMs
     * or an fps of zero is stored as given.
     */
    public VideoGifParams(int fps, int maxSide, long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.fps = fps;
        this.maxSide = maxSide;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final int getFps() { return this.fps; }

    public final int getMaxSide() { return this.maxSide; }

    public final long getStartMs() {
        return this.startMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoGifParams)) {
            return false;
        }
        VideoGifParams other = (VideoGifParams) obj;
        if (this.startMs != other.startMs) {
            return false;
        }
        if (this.endMs != other.endMs) {
            return false;
        }
        if (this.fps != other.fps) {
            return false;
        }
        return this.maxSide == other.maxSide;
    }

    @Override
    public final int hashCode() {
        // The hash chains startMs, endMs, fps and maxSide, the same four fields that equals
        // compares.
        int result = LongHash.combineHash(Long.hashCode(this.startMs) * 31, 31, this.endMs);
        return Integer.hashCode(this.maxSide) + StringUtils.combineHash(this.fps, result, 31);
    }

    @Override
    public final String toString() {
        // The text is assembled through three helpers, each given a value together with its label
        // literal.
        StringBuilder builder = StringConcat.startBuilder(this.startMs, "VideoGif(startMs=", ", endMs=");
        Strings.appendPair(builder, this.endMs, ", fps=", this.fps);
        return StringBuilders.finish(this.maxSide, ", maxSide=", ")", builder);
    }
}
