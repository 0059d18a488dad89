/*
 * Wraps an output stream so that every byte passing through is first counted against a 64 MiB cap
 * kept in byteCount. Both write methods go through accountBytes before they forward to the wrapped
 * stream, so a write that would cross the cap fails before any of its bytes reach the stream. The
 * mode only selects which exception type reports the overflow. byteBudget.check() runs on every
 * accounting call, whatever the mode.
 */
package docx;

import app.util.Checks;
import app.viewer2.StateSetterAction2;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import pptx.ConversionError;
import pptx.ConversionException;

public final class BoundedOutputStream extends FilterOutputStream {
   /**
    * Bytes accepted so far. It grows only after the size check passes, so it never exceeds
    * 67108864.
    */
   public long byteCount;
   public final int mode;
   public final StateSetterAction2 byteBudget;

   public BoundedOutputStream(OutputStream stream, StateSetterAction2 byteBudget, int mode) {
      super(stream);
      this.mode = mode;
      this.byteBudget = byteBudget;
   }

   // Adds to the running total (at most 64 MiB); mode 0 reports overflow as a plain IOException.
   public final void accountBytes(int count) throws IOException {
      switch (this.mode) {
         case 0:
            {
               this.byteBudget.check();
               long added = count;
               long written = this.byteCount;
               // Compares the count against the room left instead of adding first, so the test
               // itself cannot overflow. With 67108860 bytes already written, a count of 10
               // exceeds the 4 left and throws, and byteCount stays unchanged.
               if (added > 67108864L - written) {
                  throw new IOException("DOCX output exceeds its byte bound.");
               }
               this.byteCount = written + added;
               return;
            }
         default:
            {
               this.byteBudget.check();
               long added = count;
               long written = this.byteCount;
               if (added > 67108864L - written) {
                  throw new ConversionException(ConversionError.OutputTooLarge);
               }
               this.byteCount = written + added;
               return;
            }
      }
   }

   @Override
   public final void write(int value) throws IOException {
      switch (this.mode) {
         case 0:
            this.accountBytes(1);
            this.out.write(value);
            return;
         default:
            this.accountBytes(1);
            this.out.write(value);
            return;
      }
   }

   /**
    * Forwards the whole slice to the wrapped stream in one call instead of using
    * FilterOutputStream's byte-by-byte default. The bytes are counted once here and are not
    * counted again through write(int).
    */
   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      switch (this.mode) {
         case 0:
            Checks.notNullParameter(buffer, "value");
            this.accountBytes(length);
            this.out.write(buffer, offset, length);
            return;
         default:
            Checks.notNullParameter(buffer, "value");
            this.accountBytes(length);
            this.out.write(buffer, offset, length);
            return;
      }
   }
}
