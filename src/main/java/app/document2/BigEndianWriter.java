/*
 * Writes a 32-bit int into a ByteBuilder as four bytes, most significant first, and exposes a
 * fixed eight-byte trailer constant.
 */
package app.document2;

public final class BigEndianWriter {
    public static final BigEndianWriter INSTANCE = new BigEndianWriter();
    public static final byte[] TRAILER_BYTES = {0, 0, 0, 0, 0, 0, 0, 1};

    public static void writeInt(ByteBuilder byteBuilder, int value) {
        byteBuilder.writeByte((value >>> 24) & 255);
        byteBuilder.writeByte((value >>> 16) & 255);
        byteBuilder.writeByte((value >>> 8) & 255);
        byteBuilder.writeByte(value & 255);
    }
}
