/*
 * Pairs a media track index with its MediaFormat, with equality and hashing over both.
 */
package app.document2;

import android.media.MediaFormat;
import le.k_2;

public final class Track {

    public final MediaFormat format;
    public final int index;

    public Track(int i, MediaFormat mediaFormat) {
        this.index = i;
        this.format = mediaFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (this.index != track.index) {
            return false;
        }
        return k_2.c(this.format, track.format);
    }

    public final int hashCode() {
        // The hash is the index hash times 31 plus the format hash; for example, index 2
        // contributes 62.
        return this.format.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "Track(index=" + this.index + ", format=" + this.format + ")";
    }
}
