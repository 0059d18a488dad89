/*
 * Holds the same pair of byte sizes as TooLarge, but as SizeLimitDetails rather than as a Result.
 */
package hwpx;

import app.layout.LayoutMath;
import text.StringConcat;

public final class TooLargeLimit implements SizeLimitDetails {
    public final long maximumBytes;
    public final long actualBytes;

    /**
     * Neither value is checked; the pair is stored exactly as given.
     */
    public TooLargeLimit(long maximumBytes, long actualBytes) {
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TooLargeLimit)) {
            return false;
        }
        TooLargeLimit other = (TooLargeLimit) object;
        if (this.maximumBytes != other.maximumBytes) {
            return false;
        }
        return this.actualBytes == other.actualBytes;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.actualBytes) + (Long.hashCode(this.maximumBytes) * 31);
    }

    @Override
    public String toString() {
        // The text begins with TooLarge(, so it reads the same as a TooLarge with equal values;
        // equals still tells them apart because it checks for this class.
        StringBuilder buildLongPair = StringConcat.buildLongPair(this.maximumBytes, "TooLarge(maximumBytes=",
                ", actualBytes=");
        return LayoutMath.appendLongAndTrim(this.actualBytes, ")", buildLongPair);
    }
}
