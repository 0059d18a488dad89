/*
 * Writes ints to a byte stream in big-endian order, and also holds a shared instance and an
 * eight-byte big-endian encoding of the long value one.
 */
package app.document3;

import java.io.ByteArrayOutputStream;

public final class BigEndianWriter {
   public static final BigEndianWriter INSTANCE = new BigEndianWriter();
   public static final byte[] LONG_ONE = new byte[]{
         (byte)0,
         (byte)0,
         (byte)0,
         (byte)0,
         (byte)0,
         (byte)0,
         (byte)0,
         (byte)1
   };

   // Writes the four bytes of the value, most significant first.
   public static void writeInt(ByteArrayOutputStream stream, int value) {
      // For 0x01020304 the bytes written are 1, 2, 3, 4, and for -1 they are four 0xff bytes; the
      // mask keeps only the low eight bits of each shifted value.
      stream.write(value >>> 24 & 0xff);
      stream.write(value >>> 16 & 0xff);
      stream.write(value >>> 8 & 0xff);
      stream.write(value & 0xff);
   }
}
