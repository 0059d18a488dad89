/*
 * A ByteArrayOutputStream whose behaviour depends on a mode fixed at construction: mode 0 caps the
 * total written at 33554432 bytes (32 MiB), and any other mode writes without a cap.
 */
package app.document2;

import java.io.ByteArrayOutputStream;

public final class BoundedBuffer extends ByteArrayOutputStream {
    public final int mode;

    public BoundedBuffer(int i) {
        // Mode 1 starts with an 8193-byte buffer and every other mode starts with 32 bytes; the
        // buffer still grows as needed.
        super(i == 1 ? 8193 : 32);
        this.mode = i;
    }

    /**
     * Returns the backing array itself, which may be longer than count, so only the first count
     * bytes hold data.
     */
    public final byte[] rawBuffer() {
        return this.buf;
    }

    @Override // java.io.ByteArrayOutputStream
    public final void write(int i) {
        switch (this.mode) {
            case 0:
                if (this.count >= 33554432) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                super.write(i);
                return;
            default:
                super.write(i);
                return;
        }
    }

    @Override // java.io.ByteArrayOutputStream
    public final void write(byte[] bArr, int i, int i2) {
        int i3 = this.mode;
        if (i3 == 0) {
            // Comparing against the remaining room instead of count + i2 avoids int overflow on
            // huge lengths; a rejected write leaves the buffer unchanged.
            if (i2 > 33554432 - this.count) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            super.write(bArr, i, i2);
            return;
        }
        super.write(bArr, i, i2);
    }
}
