/*
 * Value object of four ints: offset, length, compression and data. equals checks them in that
 * order, so two pointers are equal only when all four match.
 */
package app.stats;

import app.opener.d2_2;

public final class PointerInfo {
    public final int offset;

    public final int length;

    public final int compression;

    public final int data;

    public PointerInfo(int offset, int length, int compression, int data) {
        this.offset = offset;
        this.length = length;
        this.compression = compression;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInfo)) {
            return false;
        }
        PointerInfo other = (PointerInfo) obj;
        if (this.offset != other.offset) {
            return false;
        }
        if (this.length != other.length) {
            return false;
        }
        if (this.compression != other.compression) {
            return false;
        }
        return this.data == other.data;
    }

    @Override
    public final int hashCode() {
        // Starts from offset's hash times 31, folds in length and then compression through
        // a1.j_2.b, and adds data's hash.
        return Integer.hashCode(this.data) + a1.j_2.b(this.compression, a1.j_2.b(this.length, Integer.hashCode(this.offset) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Pointer(offset=…, length=…, compression=…, data=…).
        return d2_2.j(d2_2.p(this.offset, this.length, "Pointer(offset=", ", length=", ", compression="), this.compression, ", data=", this.data, ")");
    }
}
