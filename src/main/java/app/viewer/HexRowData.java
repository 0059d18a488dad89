/*
 * Immutable value for one row of a hex view: a starting offset, a byte array and a count. The
 * count is kept as given, separate from the array length. Equality and hashing cover all three
 * fields.
 */
package app.viewer;

import java.util.Arrays;

public final class HexRowData {
    public final long offset;
    public final byte[] bytes;
    public final int count;

    public HexRowData(long offset, int count, byte[] bytes) {
        le.k_2.g(bytes, "bytes");
        this.offset = offset;
        this.bytes = bytes;
        this.count = count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HexRowData)) {
            return false;
        } else {
            HexRowData that = (HexRowData) other;
            if (this.offset != that.offset) {
                return false;
            } else if (!le.k_2.c(this.bytes, that.bytes)) {
                return false;
            } else {
                return this.count == that.count;
            }
        }
    }

    public int hashCode() {
        // The offset's hash times 31 is passed, with the bytes and 31, to ff.f_2.d, and the
        // count's hash is added to that result.
        int result = Long.hashCode(this.offset) * 31;
        int withBytes = ff.f_2.d(this.bytes, result, 31);
        return Integer.hashCode(this.count) + withBytes;
    }

    public String toString() {
        // Arrays.toString prints the byte values rather than the array identity.
        return "HexRowData(offset=" + this.offset + ", bytes=" + Arrays.toString(this.bytes) + ", count=" + this.count + ")";
    }
}
