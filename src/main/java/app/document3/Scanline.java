/*
 * Holds a scanline's bytes together with the offset that follows them. The hash is computed from
 * the array's content through Arrays.hashCode, and toString prints the bytes with Arrays.toString.
 */
package app.document3;

import app.layout.LayoutMath;
import java.util.Arrays;

public final class Scanline {
    public final byte[] bytes;
    public final int nextOffset;

    /**
     * The constructor takes nextOffset first and bytes second, the reverse of the field order.
     */
    public Scanline(int nextOffset, byte[] bytes) {
        this.bytes = bytes;
        this.nextOffset = nextOffset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scanline)) {
            return false;
        }
        Scanline scanline = (Scanline) obj;
        return ae.l_2.c(this.bytes, scanline.bytes) && this.nextOffset == scanline.nextOffset;
    }

    public int hashCode() {
        // Example: with nextOffset 7, the hash is 31 times the array's content hash plus 7.
        return Integer.hashCode(this.nextOffset) + (Arrays.hashCode(this.bytes) * 31);
    }

    public String toString() {
        String str = Arrays.toString(this.bytes);
        return LayoutMath.formatWithInt(this.nextOffset, "HdrScanline(bytes=", str, ", nextOffset=", ")");
    }
}
