/*
 * Pairs a track index with its MediaFormat, compared and hashed by both.
 */
package app.document3;

import android.media.MediaFormat;

public final class TrackInfo {
    public final int index;
    public final MediaFormat format;

    public TrackInfo(int index, MediaFormat format) {
        this.index = index;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        if (this.index != trackInfo.index) {
            return false;
        }
        return ae.l_2.c(this.format, trackInfo.format);
    }

    @Override
    public final int hashCode() {
        // The hash is index*31 plus format.hashCode(), which is called directly, so a null format
        // makes hashCode throw NullPointerException.
        return this.format.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "Track(index=" + this.index + ", format=" + this.format + ")";
    }
}
