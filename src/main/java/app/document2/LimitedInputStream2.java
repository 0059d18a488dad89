/*
 * Wraps an input stream and tracks a byte budget in the field remaining. In the limiting modes it
 * caps each read and subtracts what was read. In the counting mode it adds each read to the same
 * field instead. The int constructor starts mode 2 at zero and any other mode at 268435456 bytes
 * (2^28). The file constructor uses mode 1 with a limit the caller supplies.
 */
package app.document2;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Mode 0 throws once the limit is used up, mode 1 reports end of stream at the limit,
// other modes only count the bytes read.
public final class LimitedInputStream2 extends FilterInputStream {

   public final int mode;
   public long remaining;

   public LimitedInputStream2(InputStream stream, int mode) {
      super(stream);
      this.mode = mode;
      switch(mode) {
         case 2:
            this.remaining = 0L;
            break;
         default:
            this.remaining = 268435456L;
      }
   }

   public LimitedInputStream2(FileInputStream stream, long limit) {
      super(stream);
      this.mode = 1;
      this.remaining = limit;
   }

   private final void clearState() {
   }

   private final void resetState() {
   }

   public void close() throws IOException {
      // Modes 1 and 2 leave the wrapped stream open for its owner to close. Every other mode
      // closes it.
      switch(this.mode) {
         case 1:
         case 2:
            break;
         default:
            super.close();
      }
   }

   public final int read() throws IOException {
      switch(this.mode) {
         case 0:
            // Once the budget is exhausted, the next read throws even if the underlying stream is
            // also at its end.
            if (this.remaining <= 0L) {
               throw new IOException("Package listing limit reached");
            } else {
               int limitedByte = super.read();
               if (limitedByte >= 0) {
                  --this.remaining;
               }

               return limitedByte;
            }
         case 1:
            if (this.remaining <= 0L) {
               return -1;
            } else {
               int cappedByte = super.read();
               if (cappedByte >= 0) {
                  --this.remaining;
               }

               return cappedByte;
            }
         default:
            int countedByte = this.in.read();
            if (countedByte != -1) {
               long count = this.remaining;
               // The non-negative check stops counting once the long total has wrapped negative.
               if (count >= 0L) {
                  ++count;

                  this.remaining = count;
               }
            }
            return countedByte;
      }
   }

   /**
    * FilterInputStream.read(byte[]) forwards to this method, so single-array reads get the same
    * limits. The requested length is clamped to the budget: with remaining 10 and length 4096, at
    * most 10 bytes are read. The cast back to int is safe because the minimum never exceeds
    * length.
    */
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      switch(this.mode) {
         case 0:
            long limit = this.remaining;
            if (limit <= 0L) {
               throw new IOException("Package listing limit reached");
            } else {
               int limitedRead = super.read(buffer, offset, (int)Math.min((long)length, limit));
               if (limitedRead > 0) {
                  this.remaining -= (long)limitedRead;
               }

               return limitedRead;
            }
         case 1:
            long cap = this.remaining;
            if (cap <= 0L) {
               return -1;
            } else {
               int cappedRead = super.read(buffer, offset, (int)Math.min((long)length, cap));
               if (cappedRead > 0) {
                  this.remaining -= (long)cappedRead;
               }

               return cappedRead;
            }
         default:
            int countedRead = this.in.read(buffer, offset, length);
            if (countedRead > 0) {
               long count = this.remaining;
               if (count >= 0L) {
                  count += (long)countedRead;
                  this.remaining = count;
               }
            }

            return countedRead;
      }
   }

   public long skip(long count) throws IOException {
      switch(this.mode) {
         case 0:
            // Mode 0 clamps the skip to the budget and charges skipped bytes against it, so with
            // remaining 0 it returns 0 rather than throwing.
            long skipped = super.skip(Math.min(count, this.remaining));
            this.remaining -= skipped;
            return skipped;
         default:
            // In the other modes, skipped bytes are neither capped nor counted, so remaining is
            // unchanged.
            return super.skip(count);
      }
   }
}
