/*
 * A PdfMarker value holding two long bounds, compared and hashed by both fields. No order between
 * startUs and endUs is checked.
 */
package app.document3;

import app.document2.PdfMarker;

public final class RemoveMiddleRange implements PdfMarker {
   public final long startUs;
   public final long endUs;

   public RemoveMiddleRange(long startUs, long endUs) {
      this.startUs = startUs;
      this.endUs = endUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoveMiddleRange)) {
         return false;
      } else if (this.startUs != ((RemoveMiddleRange) other).startUs) {
         return false;
      } else {
         return this.endUs == ((RemoveMiddleRange) other).endUs;
      }
   }

   @Override
   public final int hashCode() {
      // Swapped bounds usually hash differently: (1,2) gives 31*1+2 = 33, while (2,1) gives 64.
      return Long.hashCode(this.startUs) * 31 + Long.hashCode(this.endUs);
   }

   @Override
   public final String toString() {
      return "RemoveMiddle(startUs=" + this.startUs + ", endUs=" + this.endUs + ")";
   }
}
