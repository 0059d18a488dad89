/*
 * Writer that tallies the UTF-8 size of all text written to it and rejects any write that would
 * push the total past 16 MiB. Accepted text goes to an optional wrapped writer. With a null writer
 * it only measures, and close flushes but leaves the wrapped writer open.
 */
package docx;

import app.util.Checks;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import ui.ButtonKt;

public final class BoundedWriter extends Writer {
   public final Writer writer;
   /**
    * Holds the running UTF-8 byte total, not a count of chars, and is updated only after a write
    * passes the limit check.
    */
   public long charCount;

   public BoundedWriter(OutputStreamWriter writer) {
      this.writer = writer;
   }

   @Override
   public final void close() throws IOException {
      this.flush();
   }

   @Override
   public final void flush() throws IOException {
      if (this.writer != null) {
         this.writer.flush();
      }
   }

   @Override
   public final void write(String value, int offset, int length) throws IOException {
      Checks.notNullParameter(value, "value");
      int end = offset + length;
      long byteCount = 0L;
      // Counts the UTF-8 size; each half of a surrogate pair counts as two bytes.
      for (int index = offset; index < end; index++) {
         char current = value.charAt(index);
         int charBytes;
         // Chars below 0x80 take one byte, chars below 0x800 take two, and other BMP chars take
         // three. For example, '€' (U+20AC) counts as 3.
         if (current < 128) {
            charBytes = 1;
         } else if (current < 2048 || ButtonKt.isSurrogate(current)) {
            charBytes = 2;
         } else {
            charBytes = 3;
         }

         byteCount += (long) charBytes;
      }

      long written = this.charCount;
      // Checks the remaining room before adding, so a rejected write is neither counted nor
      // forwarded. With 16777215 bytes already counted, writing "é" (2 bytes) throws.
      if (byteCount > 16777216L - written) {
         throw new InvalidStructureException(ContentHit.DocumentTooLarge);
      } else {
         this.charCount = written + byteCount;
         if (this.writer != null) {
            this.writer.write(value, offset, length);
         }
      }
   }

   @Override
   public final void write(char[] chars, int offset, int length) throws IOException {
      Checks.notNullParameter(chars, "chars");
      // Copies the slice into a String so that counting and forwarding happen only in
      // write(String, int, int).
      this.write(new String(chars, offset, length));
   }
}
