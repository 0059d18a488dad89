/*
 * Appends unsigned integers to a ByteArrayOutputStream big-endian, most significant byte first;
 * both methods are static, so INSTANCE holds no state.
 */
package app.document3;

import java.io.ByteArrayOutputStream;

public final class ByteWriter {
    public static final ByteWriter INSTANCE = new ByteWriter();

    /** Writes the low 16 bits big-endian. */
    public static void writeUInt16(ByteArrayOutputStream out, int value) {
        // For value 0x12345678 this emits 0x56 then 0x78, and the upper 16 bits are dropped.
        out.write((value >>> 8) & 255);
        out.write(value & 255);
    }

    /** Writes all 32 bits big-endian. */
    public static void writeUInt32(ByteArrayOutputStream out, int value) {
        out.write((value >>> 24) & 255);
        out.write((value >>> 16) & 255);
        out.write((value >>> 8) & 255);
        out.write(value & 255);
    }
}
