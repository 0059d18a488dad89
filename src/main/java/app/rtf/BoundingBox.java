/*
 * Immutable box of four long values, x, y, cx and cy, with value equality over all four fields and
 * a readable text form.
 */
package app.rtf;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class BoundingBox {
   public final long x;
   public final long y;
   public final long cx;
   public final long cy;

   public BoundingBox(long x, long y, long cx, long cy) {
      this.x = x;
      this.y = y;
      this.cx = cx;
      this.cy = cy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundingBox)) {
         return false;
      } else {
         BoundingBox box = (BoundingBox)other;
         if (this.x != box.x) {
            return false;
         } else if (this.y != box.y) {
            return false;
         } else if (this.cx != box.cx) {
            return false;
         } else {
            return this.cy == box.cy;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so equal boxes hash alike and
      // swapping x and y usually changes the hash.
      int result = HashCombiner.hashLong(HashCombiner.hashLong(Long.hashCode(this.x) * 31, 31, this.y), 31, this.cx);
      return Long.hashCode(this.cy) + result;
   }

   @Override
   public final String toString() {
      // Builds text of the form Box(x=1, y=2, cx=3, cy=4).
      StringBuilder builder = HashUtils.builderOfLong(this.x, "Box(x=", ", y=");
      builder.append(this.y);
      HashUtils.appendLong(this.cx, ", cx=", ", cy=", builder);
      return ConcurrentHelpers.finishWithLong(this.cy, ")", builder);
   }
}
