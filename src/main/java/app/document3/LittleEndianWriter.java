/*
 * Static helpers that write 16- and 32-bit values low byte first into byte arrays, lay out 12-byte
 * tag, type, count and value entries, and flatten an ARGB channel onto white.
 */
package app.document3;

public final class LittleEndianWriter {
    public static final LittleEndianWriter INSTANCE = new LittleEndianWriter();

    /**
     * Writes a 12-byte directory entry at the current offset and advances the offset past it.
     */
    public static final void writeEntry(byte[] buffer, ae.v_2 offset, int tag, int type, int count, int value) {
        writeShort(buffer, offset.h, tag);
        writeShort(buffer, offset.h + 2, type);
        writeInt(buffer, offset.h + 4, count);
        // Type 3 with count 1 stores value as 16 bits in the first two of the four value bytes,
        // leaving the last two untouched. Every other case writes 32 bits.
        if (type != 3 || count != 1) {
            writeInt(buffer, offset.h + 8, value);
        } else {
            writeShort(buffer, offset.h + 8, value);
        }
        offset.h += 12;
    }

    /**
     * Blends one channel of an ARGB colour over white using its alpha.
     */
    public static byte blendChannel(int argb, int shift) {
        int alpha = argb >>> 24;
        int channel = (argb >>> shift) & 255;
        if (alpha == 255) {
            return (byte) channel;
        }
        // Rounds to nearest. With alpha 128 and channel 0, (0 + 127*255 + 127)/255 gives 127;
        // alpha 0 gives 255, pure white.
        return (byte) (((alpha * channel) + ((255 - alpha) * 255) + 127) / 255);
    }

    public static void writeInt(byte[] buffer, int position, int value) {
        buffer[position] = (byte) value;
        buffer[position + 1] = (byte) (value >>> 8);
        buffer[position + 2] = (byte) (value >>> 16);
        buffer[position + 3] = (byte) (value >>> 24);
    }

    /**
     * Only the low 16 bits are kept, so 0x12345 is written as 0x45 then 0x23.
     */
    public static void writeShort(byte[] buffer, int position, int value) {
        buffer[position] = (byte) value;
        buffer[position + 1] = (byte) (value >>> 8);
    }
}
