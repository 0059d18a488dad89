/*
 * Running state for a 64-bit hash: four accumulators (the third starts at zero), a 32-byte buffer
 * with its fill count, and the total input length.
 */
package app.document2;

public final class XxHash64State {

    public long accumulator1 = 6983438078262162902L;
    public long accumulator2 = -4417276706812531889L;
    public long accumulator3;
    public long accumulator4 = 7046029288634856825L;

    public final byte[] buffer = new byte[32];
    public int bufferLength;
    public long totalLength;

    /** Reads {@code length} bytes starting at {@code offset} as a little-endian value. */
    public static long readLittleEndian(byte[] bytes, int offset, int length) {
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 0xff stops negative bytes from sign-extending. For bytes {0x01, 0x02}
            // and length 2, the result is 0x0201, which is 513.
            value |= (bytes[offset + index] & 0xffL) << (index * 8);
        }
        return value;
    }

    public static long round(long accumulator, long lane) {
        // Multiplies the lane by a constant, adds the accumulator, rotates left by 31 bits, and
        // multiplies by a second constant.
        return Long.rotateLeft((lane * -4417276706812531889L) + accumulator, 31) * -7046029288634856825L;
    }
}
