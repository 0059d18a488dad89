/*
 * Wraps a byte array with an int width and reads little-endian 16-bit and 32-bit values from it.
 * Each read switches on width: a width of 4 reads straight from the array, and any other width
 * first calls checkBounds with the size of the value being read. The constructors take width from
 * an argument or set it to a fixed 0 or 1, and they store the array reference as given.
 */
package pptx;

import java.util.ArrayList;
import java.util.Collection;
import le.k_2;

public final class ByteSource {

    public final int width;
    public final byte[] bytes;

    public ByteSource(int width, byte[] bytes) {
        this.width = width;
        switch (width) {
            case 5:
                k_2.g(bytes, "bytes");
                this.bytes = bytes;
                break;
            default:
                k_2.g(bytes, "bytes");
                this.bytes = bytes;
                break;
        }
    }

    public ByteSource(byte[] bytes, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.width = 0;
        this.bytes = bytes;
    }

    public ByteSource(ArrayList arrayList, ArrayList arrayList2, byte[] bytes) {
        this.width = 1;
        this.bytes = bytes;
    }

    public ByteSource(byte[] bytes, int width, boolean flag) {
        this.width = width;
        this.bytes = bytes;
    }

    public ByteSource(byte[] bytes, Collection collection, int width) {
        this.width = width;
        this.bytes = bytes;
    }

    /**
     * Accepts index only when every byte from index through index + width - 1 lies inside the
     * array. With 10 bytes and width 4, indices 0 to 6 pass and 7 throws. If width exceeds the
     * array length, every index throws.
     */
    public void checkBounds(int index, int width) {
        byte[] bytes = this.bytes;
        if (index < 0 || index > bytes.length - width) {
            int size = bytes.length;
            throw new IndexOutOfBoundsException("index " + index + ", width " + width + ", size " + size);
        }
    }

    /**
     * Combines four bytes, lowest byte first. Masking each byte with 255 stops negative bytes from
     * sign-extending, so bytes 01 02 03 04 yield 0x04030201.
     */
    public int readIntLe(int offset) {
        switch (this.width) {
            case 4:
                // This variant reads without a bounds check.
                return (this.bytes[offset + 0] & 255) | ((this.bytes[offset + 1] & 255) << 8) | ((this.bytes[offset + 2] & 255) << 16) | ((this.bytes[offset + 3] & 255) << 24);
            default:
                checkBounds(offset, 4);
                return (this.bytes[offset + 0] & 255) | ((this.bytes[offset + 1] & 255) << 8) | ((this.bytes[offset + 2] & 255) << 16) | ((this.bytes[offset + 3] & 255) << 24);
        }
    }

    /**
     * The cast keeps only the low 16 bits of the two combined bytes, so bytes FF FF read as -1
     * rather than 65535.
     */
    public short readShortLe(int offset) {
        switch (this.width) {
            case 4:
                return (short) ((this.bytes[offset + 0] & 255) | ((this.bytes[offset + 1] & 255) << 8));
            default:
                checkBounds(offset, 2);
                return (short) ((this.bytes[offset] & 255) | ((this.bytes[offset + 1] & 255) << 8));
        }
    }
}
