/*
 * Exposes a byte array as a ByteSource2 with a length that two of the constructors set
 * independently of the array size.
 */
package app.document2;

import constants.ArrayUtils;

public final class ByteSource implements ByteSource2 {
    public final byte[] bytes;
    public final long length;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
        this.length = bytes.length;
    }

    @Override // app.document2.ByteSource2
    public long getLength() {
        return this.length;
    }

    @Override // app.document2.ByteSource2
    public byte[] readBytes(int i, long j) {
        // i is the byte count and j the start offset; a negative value or a range past length
        // returns null. For example, i 4 and j 10 with length 20 passes and copies offsets 10 to
        // 14.
        if (j < 0 || i < 0 || i + j > this.length) {
            return null;
        }
        int i2 = (int) j;
        return ArrayUtils.copyOfRange(this.bytes, i2, i + i2);
    }

    public ByteSource(long j, byte[] bArr) {
        this.bytes = bArr;
        this.length = j;
    }

    public ByteSource(byte[] bArr, long j) {
        this.bytes = bArr;
        this.length = j;
    }
}
