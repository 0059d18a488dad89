/*
 * Holds a byte limit and the byte count that was measured, both fixed at construction; two objects
 * are equal when both values match.
 */
package app.rtf;

public final class TooLargeInfo implements SizeLimit {
    public final long maximumBytes;
    public final long actualBytes;

    public TooLargeInfo(long maximumBytes, long actualBytes) {
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TooLargeInfo)) return false;
        TooLargeInfo that = (TooLargeInfo) o;
        return maximumBytes == that.maximumBytes && actualBytes == that.actualBytes;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so objects that equals treats as the same give the same hash.
        return 31 * Long.hashCode(maximumBytes) + Long.hashCode(actualBytes);
    }

    @Override
    public String toString() {
        return "TooLarge(maximumBytes=" + maximumBytes + ", actualBytes=" + actualBytes + ")";
    }
}
