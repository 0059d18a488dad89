/*
 * Writes little-endian 16-bit and 32-bit values into a caller's byte array, and builds 12-byte
 * entries from them: a tag, a type, a count and a value. It also blends one 8-bit channel of an
 * ARGB colour over white.
 */
package app.document2;

import le.u_2;

public final class ByteCodec {
    public static final ByteCodec instance = new ByteCodec();

    // Composites the shifted channel over white using the alpha byte, rounded.
    public static byte blendChannel(int argb, int shift) {
        // Unsigned shift, so alpha stays in 0..255 even when the top bit is set.
        int alpha = argb >>> 24;
        int channel = argb >>> shift & 255;
        if (alpha == 255) {
            return (byte)channel;
        }
        // With alpha 128 and channel 0: (0 + 127*255 + 127) / 255 = 32512 / 255 = 127. With alpha
        // 0 the result is 255, which is pure white.
        return (byte)((channel * alpha + (255 - alpha) * 255 + 127) / 255);
    }

    // Writes a 12-byte little-endian entry at offset.g and advances it.
    public static final void writeEntry(byte[] bytes, u_2 offset, int tag, int type, int count, int value) {
        ByteCodec.writeShort(bytes, offset.g, tag);
        ByteCodec.writeShort(bytes, offset.g + 2, type);
        ByteCodec.writeInt(bytes, offset.g + 4, count);
        // Only type 3 with count 1 puts a 2-byte value at +8. Bytes +10 and +11 are left as they
        // were in the array.
        if (type == 3 && count == 1) {
            ByteCodec.writeShort(bytes, offset.g + 8, value);
        } else {
            ByteCodec.writeInt(bytes, offset.g + 8, value);
        }
        offset.g += 12;
    }

    /**
     * The array must hold offset+3, or this throws ArrayIndexOutOfBoundsException partway through
     * the writes. The byte casts keep only the low 8 bits of each shifted value.
     */
    public static void writeInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte)value;
        bytes[offset + 1] = (byte)(value >>> 8);
        bytes[offset + 2] = (byte)(value >>> 16);
        bytes[offset + 3] = (byte)(value >>> 24);
    }

    public static void writeShort(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte)value;
        bytes[offset + 1] = (byte)(value >>> 8);
    }
}
