/*
 * Records one track together with a long tick, an int end and an ended flag; equality covers all
 * four fields.
 */
package app.document3;

import app.ripple.StringUtils;
import hashing.HashMix;

public final class ParsedTrack {

    public final NamedScore track;

    public final long tick;

    public final int end;
    public final boolean ended;

    public ParsedTrack(NamedScore track, long tick, int end, boolean ended) {
        this.track = track;
        this.tick = tick;
        this.end = end;
        this.ended = ended;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedTrack)) {
            return false;
        }
        ParsedTrack parsedTrack = (ParsedTrack) obj;
        return ae.l_2.c(this.track, parsedTrack.track) && this.tick == parsedTrack.tick && this.end == parsedTrack.end && this.ended == parsedTrack.ended;
    }

    public final int hashCode() {
        // track.hashCode() is called directly, so hashing a null track throws
        // NullPointerException. tick, end and ended are mixed in after it, in that order.
        return Boolean.hashCode(this.ended) + StringUtils.mixInt(this.end, HashMix.mixLong(this.track.hashCode() * 31, 31, this.tick), 31);
    }

    public final String toString() {
        // String concatenation prints a null track as "null".
        return "ParsedTrack(track=" + this.track + ", tick=" + this.tick + ", end=" + this.end + ", ended=" + this.ended + ")";
    }
}
