/*
 * Bounds-checked reader over one record inside a shared stream byte array: offset points at the
 * 4-byte header, and every field position is relative to the payload after it. Each read calls
 * checkBounds first, which throws ReadFailure2 as TruncatedRecord for any field reaching past
 * length.
 */
package biff;

import java.util.Arrays;

public final class RecordView {
    public final byte[] data;
    public final int offset;
    public final int id;
    public final int length;

    public RecordView(int offset, int id, int length, byte[] data) {
        this.data = data;
        this.offset = offset;
        this.id = id;
        this.length = length;
    }

    public final void checkBounds(int i, int i2) {
        try {
            // The sum is done in long so a large i plus i2 cannot wrap, and negative positions or
            // sizes are rejected; reading 4 bytes at 6 in an 8-byte payload fails since 10 > 8.
            if (i < 0 || i2 < 0 || (long) i + i2 > this.length) {
                throw new ReadFailure2(ErrorKind.TruncatedRecord, this.id, this.offset, "field read exceeds record payload");
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked ReadFailure2 unchanged, so read methods without a
            // throws clause still propagate it.
            throw sneakyThrow(thrown);
        }
    }

    public final double readDouble() {
        // Reads payload bytes 6 to 13, placing byte i at bit i*8 upward, so the first byte is
        // least significant.
        checkBounds(6, 8);
        long j = 0L;
        for (int i = 0; i < 8; i++) {
            j |= (long) readUnsignedByte(6 + i) << i * 8;
        }
        return Double.longBitsToDouble(j);
    }

    public final int getId() {
        return this.id;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordView)) {
            return false;
        }
        RecordView recordView = (RecordView) obj;
        if (!le.k_2.c(this.data, recordView.data)) {
            return false;
        }
        if (this.offset != recordView.offset) {
            return false;
        }
        if (this.id != recordView.id) {
            return false;
        }
        return this.length == recordView.length;
    }

    public final int readInt(int i) throws ReadFailure2 {
        checkBounds(i, 4);
        return BiffUtilsKt.readInt32(this.offset + 4 + i, this.data);
    }

    public final int readUnsignedShort(int i) {
        checkBounds(i, 2);
        return BiffUtilsKt.readUInt16(this.offset + 4 + i, this.data);
    }

    public final long readUnsignedInt(int i) throws ReadFailure2 {
        // Masks to 0..4294967295, so a stored -1 becomes 4294967295.
        return readInt(i) & 0xffffffffL;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode walks the whole shared stream array on every call, so hashing costs time
        // in proportion to stream size, not record size.
        int hash = Arrays.hashCode(this.data) * 31;
        hash = (hash + Integer.hashCode(this.offset)) * 31;
        hash = (hash + Integer.hashCode(this.id)) * 31;
        return Integer.hashCode(this.length) + hash;
    }

    public final int readUnsignedByte(int i) {
        checkBounds(i, 1);
        int index = this.offset + 4 + i;
        // The & 0xff turns the signed Java byte into 0..255.
        return this.data[index] & 0xff;
    }

    public final String readString(int i, int i2) {
        // i2 counts 16-bit code units, so the check covers 2 times i2 bytes; each unit is copied
        // as one UTF-16 char.
        checkBounds(i, i2 * 2);
        char[] chArr = new char[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            chArr[i3] = (char) readUnsignedShort(i3 * 2 + i);
        }
        return new String(chArr);
    }

    @Override
    public final String toString() {
        // Prints the whole stream array, not only this record's bytes.
        String source = Arrays.toString(this.data);
        return new StringBuilder("RecordView(source=").append(source)
                .append(", offset=").append(this.offset)
                .append(", id=").append(this.id)
                .append(", length=").append(this.length)
                .append(")").toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
