/*
 * A window of length bytes at offset in a shared, uncopied data array, with no bounds check.
 */
package app.document2;

public final class ByteSlice implements FormatTag {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bArr, int i, int i2) {
        this.data = bArr;
        this.offset = i;
        this.length = i2;
    }
}
