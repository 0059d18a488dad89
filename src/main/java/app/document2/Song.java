/*
 * Immutable bundle of a byte array named smf, a list of tracks, a list of tempos and a duration in
 * microseconds, with equality, hashing and a text form over all four.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Song {
    public final byte[] smf;
    public final ArrayList tracks;
    public final List tempos;
    public final long durationMicros;

    /**
     * The array and both lists are stored as passed, without copying, so later changes made by the
     * caller show through this object.
     */
    public Song(byte[] smf, ArrayList tracks, List tempos, long durationMicros) {
        this.smf = smf;
        this.tracks = tracks;
        this.tempos = tempos;
        this.durationMicros = durationMicros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Song)) {
            return false;
        }

        Song otherSong = (Song) other;

        if (!this.smf.equals(otherSong.smf)) {
            return false;
        }

        if (!this.tracks.equals(otherSong.tracks)) {
            return false;
        }

        if (!this.tempos.equals(otherSong.tempos)) {
            return false;
        }

        // The duration is compared last, as an exact long.
        return this.durationMicros == otherSong.durationMicros;
    }

    @Override
    public int hashCode() {
        // The array is hashed by content with Arrays.hashCode, and then tracks, tempos and the
        // duration are folded in with 31.
        int resultHashCode = Arrays.hashCode(this.smf);
        resultHashCode = (resultHashCode * 31) + this.tracks.hashCode();
        resultHashCode = (resultHashCode * 31) + this.tempos.hashCode();
        return (resultHashCode * 31) + Long.hashCode(this.durationMicros);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Song(smf=");
        // Arrays.toString prints every byte, so the text form grows with the length of the array.
        resultStringBuilder.append(Arrays.toString(this.smf));
        resultStringBuilder.append(", tracks=");
        resultStringBuilder.append(this.tracks);
        resultStringBuilder.append(", tempos=");
        resultStringBuilder.append(this.tempos);
        resultStringBuilder.append(", durationMicros=");
        resultStringBuilder.append(this.durationMicros);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
