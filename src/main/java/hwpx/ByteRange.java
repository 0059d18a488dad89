/*
 * Holds a byte array with start and end indices as a value: equals compares the arrays through
 * ae.l_2.c and then both indices, while hashCode and toString use the array contents. The
 * constructor stores the given array reference as is.
 */
package hwpx;

import java.util.Arrays;

public final class ByteRange {
    public final byte[] source;
    public final int start;
    public final int end;

    public ByteRange(byte[] source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ByteRange)) {
            return false;
        } else {
            ByteRange that = (ByteRange) other;
            if (!ae.l_2.c(this.source, that.source)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else {
                return this.end == that.end;
            }
        }
    }

    @java.lang.Override
    public int hashCode() {
        // The hash follows the array contents, not its identity; an empty array with start 0 and
        // end 0 gives 1, then 31, then 961.
        int result = Arrays.hashCode(this.source);
        result = result * 31 + Integer.hashCode(this.start);
        return result * 31 + Integer.hashCode(this.end);
    }

    @java.lang.Override
    public String toString() {
        String sourceText = Arrays.toString(this.source);
        return "Blip(source=" + sourceText + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
