/*
 * Checked exception recording the offset and length of a byte range.
 */
package hwpx;

public final class ByteRangeException extends Exception {

    public final long length;

    public final long offset;

    public ByteRangeException(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }
}
