/*
 * Counts and routes the bytes written through one OutputStream in one of three modes fixed by the
 * constructor. In modes 0 and 2, checkLimit first runs the GuardedCallback's ensureActive and
 * confirms the running total stays within 67108864 bytes, and only then is each write forwarded to
 * the wrapped stream or file. Mode 1 forwards nothing; it hashes every byte with SHA-256 and
 * copies the first 64 into a buffer. byteCount is the running total in every mode, and close
 * flushes before it closes the wrapped stream.
 */
package pptx;

import app.viewer.GuardedCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LimitedOutputStream extends OutputStream {
   // 0: bounded wrapper of a stream, 1: SHA-256 digest keeping the first 64 bytes, 2: bounded file output.
   public final int mode;
   /**
    * Holds the GuardedCallback in modes 0 and 2 and the 64-byte prefix buffer in mode 1.
    */
   public final Object sink;
   /**
    * Holds the downstream OutputStream, the FileOutputStream or the MessageDigest, matching the
    * mode.
    */
   public final Object stream;
   public long byteCount;

   public LimitedOutputStream() throws NoSuchAlgorithmException {
      super();
      this.mode = 1;
      this.sink = new ByteArrayOutputStream(64);
      this.stream = MessageDigest.getInstance("SHA-256");
   }

   public LimitedOutputStream(GuardedCallback onCancel, OutputStream downstream) {
      super();
      this.mode = 0;
      this.sink = onCancel;
      this.stream = downstream;
   }

   public LimitedOutputStream(FileOutputStream stream, GuardedCallback onCancel) {
      super();
      this.mode = 2;
      this.stream = stream;
      this.sink = onCancel;
   }

   public void checkLimit(int count) throws IOException {
      switch (this.mode) {
         case 0:
            ((GuardedCallback)this.sink).ensureActive();
            // Written as count > limit - byteCount so the total can never pass the limit; e.g.
            // with 67108860 bytes counted, a 5-byte write fails since 5 > 4, and byteCount stays
            // unchanged because the add comes after the check.
            if ((long)count > 67108864L - this.byteCount) {
               // Only mode 0 reports RenderException with ConversionError.OutputTooLarge; mode 2
               // gets a plain IOException below.
               throw new RenderException(ConversionError.OutputTooLarge);
            }

            this.byteCount += (long)count;
            break;
         default:
            ((GuardedCallback)this.sink).ensureActive();
            if ((long)count > 67108864L - this.byteCount) {
               throw new IOException("DOCX output exceeds its byte bound.");
            }

            this.byteCount += (long)count;
      }
   }

   @Override
   public void close() throws IOException {
      switch (this.mode) {
         case 0:
            OutputStream downstream = (OutputStream)this.stream;

            try {
               // The finally block closes the wrapped stream even when flush throws.
               this.flush();
            } finally {
               downstream.close();
            }
            break;
         case 2:
            OutputStream file = (FileOutputStream)this.stream;

            try {
               this.flush();
            } finally {
               file.close();
            }
            break;
         default:
            super.close();
      }
   }

   @Override
   public void flush() throws IOException {
      switch (this.mode) {
         case 0:
            ((OutputStream)this.stream).flush();
            break;
         case 2:
            ((FileOutputStream)this.stream).flush();
            break;
         default:
            super.flush();
      }
   }

   @Override
   public final void write(int b) throws IOException {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            this.checkLimit(1);
            ((FileOutputStream)this.stream).write(b);
         } else {
            this.byteCount += 1L;
            ((MessageDigest)this.stream).update((byte)b);
            ByteArrayOutputStream prefix = (ByteArrayOutputStream)this.sink;
            // Bytes past the first 64 still reach the digest and byteCount but are not kept.
            if (prefix.size() < 64) {
               prefix.write(b);
            }
         }
      } else {
         this.checkLimit(1);
         ((OutputStream)this.stream).write(b);
      }
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      switch (this.mode) {
         case 0:
            // The limit is checked before forwarding, so a rejected write sends nothing
            // downstream.
            this.checkLimit(length);
            ((OutputStream)this.stream).write(buffer, offset, length);
            break;
         case 1:
            this.byteCount += (long)length;
            ((MessageDigest)this.stream).update(buffer, offset, length);
            ByteArrayOutputStream prefix = (ByteArrayOutputStream)this.sink;
            // E.g. with 60 bytes kept and a 10-byte write, remaining is 4, so only the first 4
            // bytes are copied; once the buffer is full nothing more is copied.
            int remaining = 64 - prefix.size();
            if (remaining > 0) {
               prefix.write(buffer, offset, Math.min(remaining, length));
            }
            break;
         default:
            this.checkLimit(length);
            ((FileOutputStream)this.stream).write(buffer, offset, length);
      }
   }
}
