/*
 * Immutable value of four numbers: start and end times, a frame rate and a maximum side length.
 * Equality compares all four fields, so two specs holding the same numbers are interchangeable as
 * map keys or state values.
 */
package app.viewer;

public final class VideoGifSpec implements EmptyMarker2 {
    public final int fps;
    public final long startMs;
    public final long endMs;

    public final int maxSide;

    /**
     * Arguments come in the order fps, maxSide, startMs, endMs, unlike the fields and toString.
     * Swapping the two ints or the two longs still compiles, and no check orders startMs before
     * endMs.
     */
    public VideoGifSpec(int fps, int maxSide, long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.fps = fps;
        this.maxSide = maxSide;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final int getFps() {
        return this.fps;
    }

    public final int getMaxSide() {
        return this.maxSide;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoGifSpec)) {
            return false;
        }
        VideoGifSpec videogifspec = (VideoGifSpec) obj;
        return this.startMs == videogifspec.startMs && this.endMs == videogifspec.endMs && this.fps == videogifspec.fps && this.maxSide == videogifspec.maxSide;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields, as equals does, so equal specs hash alike.
        return Integer.hashCode(this.maxSide) + a1.j_2.b(this.fps, k5.e_2.f(Long.hashCode(this.startMs) * 31, 31, this.endMs), 31);
    }

    @Override
    public final String toString() {
        // The text starts with VideoGif, not the class name, and lists the fields in start, end,
        // fps, maxSide order.
        StringBuilder sb2 = q5.x_2.k(this.startMs, "VideoGif(startMs=", ", endMs=");
        n2.a_2.w(sb2, this.endMs, ", fps=", this.fps);
        return w0.a_2.c(this.maxSide, ", maxSide=", ")", sb2);
    }
}
