/*
 * Formats one entry of a fixed-width numeric buffer as text. Mode 0 (classId 0) reads integers,
 * signed or unsigned according to the field params. Mode 1 reads decimals as a scaled
 * two's-complement BigInteger. ColumnFactory picks the mode, and NullableColumn calls invoke with
 * a Long row index.
 */
package app.parquet;

import java.math.BigDecimal;
import java.math.BigInteger;

import kotlin.jvm.functions.Function1;

public final class DecimalColumnReader implements Function1 {
   public final BufferReader buffer;
   public final int width;
   public final Field field;
   public final int classId;

   public DecimalColumnReader(BufferReader buffer, int width, Field field, int classId) {
      this.classId = classId;
      this.buffer = buffer;
      this.width = width;
      this.field = field;
   }

   public Object invoke(Object value) {
      switch (this.classId) {
         case 0:
         default:
            return this.invoke(((Long)value).longValue());
      }
   }

   private String invoke(long index) {
      String text;
      switch (this.classId) {
         case 0:
            // The value sits at index * width bytes, and params.get(1) equal to 0 marks the
            // integer as unsigned.
            long raw = this.buffer.readLong(this.width, index * this.width);
            if (((Number)this.field.params.get(1)).longValue() == 0L) {
               text = Long.toUnsignedString(raw);
            } else {
               if (this.width != 8) {
                  // sign-extend values narrower than 64 bits
                  int shift = 64 - this.width * 8;
                  // For a 1-byte value of 255 the shift is 56, which gives -1.
                  raw = raw << shift >> shift;
               }

               text = String.valueOf(raw);
            }

            return text;
         default:
            byte[] unscaledBytes = ld.m_2.d1(this.buffer.readBytes(this.width, index * this.width));
            BigInteger unscaled = new BigInteger(unscaledBytes);
            int scale = (int)((Number)this.field.params.get(1)).longValue();
            // With unscaled 12345 and scale 2 the result is "123.45"; toPlainString avoids
            // exponent notation.
            return (new BigDecimal(unscaled, scale)).toPlainString();
      }
   }
}
