/*
 * Keeps a list of byte-array chunks and an int counter, and joins the chunks in list order into
 * one array whose length is that counter.
 */
package app.document2;

import constants.ArrayUtils;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkedBytes {

   public int offset;
   public final ArrayList chunks;

   public ChunkedBytes() {
      this.chunks = new ArrayList();
   }

   public ChunkedBytes(int offset, ArrayList chunks) {
      this.offset = offset;
      this.chunks = chunks;
   }

   public ChunkedBytes(ArrayList chunks) {
      this.chunks = chunks;
   }

   /**
    * Compares offset against the number of chunks, not a byte count.
    */
   public final boolean hasMore() {
      return this.offset < this.chunks.size();
   }

   public final byte[] toBytes() {
      // The result length comes from offset; each chunk then starts where the previous chunk's
      // length ended, so 4-byte chunks land at positions 0, 4, 8.
      byte[] result = new byte[this.offset];
      Iterator iterator = this.chunks.iterator();
      int position = 0;

      while (iterator.hasNext()) {
         Object next = iterator.next();
         byte[] chunk = (byte[]) next;
         ArrayUtils.copyInto(chunk, result, position, 0, 0, 12);
         position += chunk.length;
      }

      return result;
   }
}
