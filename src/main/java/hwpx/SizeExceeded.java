/*
 * Carries a single byte count, compared and hashed by value and printed as
 * TooLarge(actualBytes=…).
 */
package hwpx;

import app.ripple.StringUtils;

public final class SizeExceeded
        implements CabIo {

    public final long actualBytes;

    public SizeExceeded(long actualBytes) {
        this.actualBytes = actualBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeExceeded)) {
            return false;
        }
        return this.actualBytes == ((SizeExceeded) obj).actualBytes;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode keeps equal counts equal in hash, as equals requires.
        return Long.hashCode(this.actualBytes);
    }

    @Override
    public final String toString() {
        return StringUtils.concatLong(this.actualBytes, "TooLarge(actualBytes=", ")");
    }
}
