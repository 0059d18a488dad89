/*
 * Describes a tagged range by its start and size as a value. equals and hashCode combine tag,
 * start and size in that order.
 */
package publisher;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class Chunk2 {
   public final String tag;
   public final int start;
   public final int size;

   public Chunk2(String tag, int start, int size) {
      this.tag = tag;
      this.start = start;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Chunk2)) {
         return false;
      } else {
         Chunk2 chunk = (Chunk2)other;
         if (!le.k_2.c(this.tag, chunk.tag)) {
            return false;
         } else if (this.start != chunk.start) {
            return false;
         } else {
            return this.size == chunk.size;
         }
      }
   }

   @Override
   public int hashCode() {
      // tag is dereferenced here, so a chunk with a null tag throws on hashing.
      int tagHash = this.tag.hashCode();
      int hash = HashUtil.hashInt(this.start, tagHash * 31, 31);
      return Integer.hashCode(this.size) + hash;
   }

   @Override
   public String toString() {
      // The labels read Chunk( and not Chunk2(, so log text differs from the class name.
      StringBuilder builder = ConcurrentHelpers.startBuilder(this.start, "Chunk(tag=", this.tag, ", start=", ", size=");
      return HashUtils.finishWithInt(this.size, ")", builder);
   }
}
