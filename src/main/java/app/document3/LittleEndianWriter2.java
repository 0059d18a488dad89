/*
 * Writes 16-bit values into a byte stream, low byte first.
 */
package app.document3;

import java.io.ByteArrayOutputStream;

public final class LittleEndianWriter2 {
    public static final LittleEndianWriter2 instance = new LittleEndianWriter2();

    /**
     * Higher bits are dropped: 0x1234 writes 0x34, then 0x12.
     */
    public static void writeShort(ByteArrayOutputStream stream, int value) {
        stream.write(value & 255);
        stream.write((value >>> 8) & 255);
    }
}
