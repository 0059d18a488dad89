package archive2;

/**
 * ArchiveLimit value that records a maximum and an actual byte count. Equality, hash and text form
 * are built from both counts.
 */
public final class SizeExceeded implements ArchiveLimit {
    public final long actualBytes;
    public final long maximumBytes;

    /**
     * The constructor takes the maximum first and the actual count second.
     */
    public SizeExceeded(long maximumBytes, long actualBytes) {
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeExceeded)) {
            return false;
        }
        SizeExceeded tooLarge = (SizeExceeded) other;
        return this.maximumBytes == tooLarge.maximumBytes && this.actualBytes == tooLarge.actualBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is actualBytes' hash plus 31 times maximumBytes' hash. For example, maximum 10
        // and actual 20 give 20 + 31 × 10 = 330.
        return Long.hashCode(this.actualBytes) + (Long.hashCode(this.maximumBytes) * 31);
    }

    public final String toString() {
        // The printed name is TooLarge, not the class name, giving for example
        // TooLarge(maximumBytes=10, actualBytes=20).
        StringBuilder sb = new StringBuilder("TooLarge(maximumBytes=");
        sb.append(this.maximumBytes);
        sb.append(", actualBytes=");
        sb.append(this.actualBytes);
        sb.append(")");
        return sb.toString();
    }
}
