/*
 * Immutable pair of a long offset and an int length, equal when both values match.
 */
package app.viewer;

public final class HexMatch {
    public final int length;
    public final long offset;

    /**
     * The constructor takes the offset first and the length second.
     */
    public HexMatch(long j, int i) {
        this.offset = j;
        this.length = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HexMatch)) {
            return false;
        }
        HexMatch hexMatch = (HexMatch) obj;
        if (this.offset != hexMatch.offset || this.length != hexMatch.length) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The offset hash times 31, plus the length hash; for offset 1 and length 4 this gives 31
        // + 4 = 35.
        return Integer.hashCode(this.length) + (Long.hashCode(this.offset) * 31);
    }

    public final String toString() {
        return "HexMatch(offset=" + this.offset + ", length=" + this.length + ")";
    }
}
