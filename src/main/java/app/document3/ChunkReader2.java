/*
 * Maps a page index to that page's raw bytes, read from a RandomAccessFile using a list of start
 * offsets and the file's total length. The end of each chunk comes from
 * HeaderParser.listValueOrDefault. The length is checked, then the code seeks to the start offset
 * and reads the whole chunk. Any failure, checked or not, leaves through sneakyThrow unwrapped.
 * Each call moves the shared file pointer between seek and read, so calls on the same file must
 * not interleave.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function1;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class ChunkReader2 implements Function1 {
   public final int mode;
   public final int pageCount;
   public final ArrayList offsets;
   public final long totalLength;
   public final RandomAccessFile file;

   public ChunkReader2(int pageCount, ArrayList offsets, long totalLength, RandomAccessFile file, int mode) {
      this.mode = mode;
      this.pageCount = pageCount;
      this.offsets = offsets;
      this.totalLength = totalLength;
      this.file = file;
   }

   // Reads the bytes from the offset at the given index up to the next boundary; a chunk must hold 1 byte to 4 MiB.
   @Override
   public final Object invoke(Object o) {
      try {
         int mode = this.mode;
         // The argument must be an Integer, or a ClassCastException is rethrown.
         int index = (Integer) o;
         // Both branches run the same steps, so mode does not change the result.
         switch (mode) {
            case 0:
               // Index 0 is rejected, so valid indices run from 1 to pageCount - 1.
               if (1 <= index) {
                  int pageCount = this.pageCount;
                  if (index < pageCount) {
                     ArrayList offsets = this.offsets;
                     long end = HeaderParser.listValueOrDefault(pageCount, offsets, this.totalLength, index);
                     // For a start offset of 100 and an end of 612, length is 512 bytes.
                     long length = end - ((Number) offsets.get(index)).longValue();
                     // A length of 4194304 passes and 4194305 throws, so the int cast below always
                     // fits.
                     if (1L > length || length >= 4194305L) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     byte[] bytes = new byte[(int) length];
                     long position = ((Number) offsets.get(index)).intValue();
                     RandomAccessFile file = this.file;
                     file.seek(position);
                     // If the file ends before the buffer is full, readFully throws EOFException.
                     file.readFully(bytes);
                     return bytes;
                  }
               }
               throw new IllegalArgumentException("Failed requirement.");
            default:
               if (1 <= index) {
                  int pageCount = this.pageCount;
                  if (index < pageCount) {
                     ArrayList offsets = this.offsets;
                     long end = HeaderParser.listValueOrDefault(pageCount, offsets, this.totalLength, index);
                     long length = end - ((Number) offsets.get(index)).longValue();
                     if (1L > length || length >= 4194305L) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     byte[] bytes = new byte[(int) length];
                     long position = ((Number) offsets.get(index)).intValue();
                     RandomAccessFile file = this.file;
                     file.seek(position);
                     file.readFully(bytes);
                     return bytes;
                  }
               }
               throw new IllegalArgumentException("Failed requirement.");
         }
      } catch (Throwable thrown) {
         // IllegalArgumentException and IOException alike pass through unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the checked exception is thrown as is. The RuntimeException
      // return type lets callers write throw.
      throw (T) thrown;
   }
}
