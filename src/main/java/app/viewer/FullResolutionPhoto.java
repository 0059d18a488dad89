/*
 * Immutable value of a photo's stored width, height and orientation, compared and hashed over all
 * three fields and printed as a constructor-like string that lists them.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class FullResolutionPhoto {
   public final int orientation;
   public final int storedHeight;
   public final int storedWidth;

   public FullResolutionPhoto(int storedWidth, int storedHeight, int orientation) {
      this.storedWidth = storedWidth;
      this.storedHeight = storedHeight;
      this.orientation = orientation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FullResolutionPhoto)) {
         return false;
      } else {
         FullResolutionPhoto photo = (FullResolutionPhoto) other;
         // Fields are checked in the order width, height, orientation, and the first mismatch
         // returns false.
         if (this.storedWidth != photo.storedWidth) {
            return false;
         } else if (this.storedHeight != photo.storedHeight) {
            return false;
         }

         return this.orientation == photo.orientation;
      }
   }

   @Override
   public final int hashCode() {
      // Width is scaled by 31, height is folded in through HashUtil.combineHash, and orientation
      // is added last, so every field that equals compares also feeds the hash.
      int hash = Integer.hashCode(this.storedWidth) * 31;
      int combined = HashUtil.combineHash(this.storedHeight, hash, 31);
      return Integer.hashCode(this.orientation) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashCombiner.buildFields(this.storedWidth, this.storedHeight, "FullResolutionPhoto(storedWidth=", ", storedHeight=", ", orientation=");
      return HashUtils.finishWith(this.orientation, ")", builder);
   }
}
