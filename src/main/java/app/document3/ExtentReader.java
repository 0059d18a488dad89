/*
 * Maps a block-addressed range onto the file's extents and passes each covered piece to the
 * volume's addExtent. Ranges outside totalLength, and extents that run out too soon, are rejected
 * as damaged.
 */
package app.document3;

import java.util.ArrayList;
import java.util.List;

public final class ExtentReader extends RangeCallback {
   public final List extents;
   public final UdfVolume source;
   public final long totalLength;

   public ExtentReader(UdfVolume source, List extents, long totalLength) {
      super();
      this.source = source;
      this.extents = extents;
      this.totalLength = totalLength;
   }

   @Override
   public final void onRange(long offset, long length, ArrayList out) {
      // offset counts blocks and length counts bytes. With blockSize 2048 and offset 3, reading
      // starts at byte 6144, and length may be at most totalLength minus 6144.
      if (offset < 0L || offset > this.totalLength / this.source.blockSize || length < 0L || length > this.totalLength - offset * this.source.blockSize) {
         DamagedData.throwDamaged2();
         throw null;
      }

      long pos = offset * this.source.blockSize;

      for (Extent2 extent : (List<Extent2>) this.extents) {
         if (length == 0L) {
            break;
         }

         long logical = extent.length;
         long physical = extent.offset;
         // Extents wholly before the start are skipped by taking their length off pos.
         if (pos >= logical) {
            pos -= logical;
         } else {
            if (physical < 0L) {
               DamagedData.throwDamaged2();
               throw null;
            }

            long readLen = 0L;
            long chunk = logical - pos;
            if (length < chunk) {
               readLen = length;
            } else {
               readLen = chunk;
            }

            this.source.addExtent(pos + physical, readLen, out);
            length -= readLen;
            // After the first piece, later extents are read from their beginning.
            pos = 0L;
         }
      }

      // the extents ended before the requested range was covered
      if (length > 0L) {
         DamagedData.throwDamaged2();
         throw null;
      }
   }
}
