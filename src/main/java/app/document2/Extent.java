/*
 * Immutable pair of long offset and length values, with value equality, a 31-based hash and a
 * labelled string form.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class Extent {
   public final long offset;
   public final long length;

   public Extent(long offset, long length) {
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Extent) {
            var that = (Extent)other;
            if (this.offset == that.offset) {
               if (this.length == that.length) {
                  return true;
               }

               return false;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The offset hash is multiplied by 31 and the length hash added; Long.hashCode folds the
      // high and low 32 bits, so offset 1 and length 2 give 1*31+2 = 33.
      return java.lang.Long.hashCode(this.length) + java.lang.Long.hashCode(this.offset) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.newBuilderWithLong(this.offset, "Extent(offset=", ", length=");
      return ConcurrentHelpers.appendLongAndString(this.length, ")", builder);
   }
}
