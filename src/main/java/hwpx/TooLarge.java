/*
 * Result reporting that an input went over a size limit, carrying the limit and the actual size in
 * bytes.
 */
package hwpx;

import app.layout.LayoutMath;
import text.StringConcat;

public final class TooLarge implements Result {
    public final long maximumBytes;
    public final long actualBytes;

    /**
     * Neither value is checked, and actualBytes is not required to exceed maximumBytes.
     */
    public TooLarge(long maximumBytes, long actualBytes) {
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TooLarge)) {
            return false;
        }
        TooLarge other = (TooLarge) object;
        if (this.maximumBytes != other.maximumBytes) {
            return false;
        }
        return this.actualBytes == other.actualBytes;
    }

    @Override
    public int hashCode() {
        // 31 times the maximum's hash plus the actual's, so swapping the two values changes the
        // hash.
        return Long.hashCode(this.actualBytes) + (Long.hashCode(this.maximumBytes) * 31);
    }

    @Override
    public String toString() {
        StringBuilder buildLongPair = StringConcat.buildLongPair(this.maximumBytes, "TooLarge(maximumBytes=",
                ", actualBytes=");
        return LayoutMath.appendLongAndTrim(this.actualBytes, ")", buildLongPair);
    }
}
