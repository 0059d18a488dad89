/*
 * Immutable pair of an offset and a length. The element reader uses it to record where each
 * encapsulated pixel-data fragment lies in the byte array.
 */
package dicom;

import app.coroutine.jobs.HashUtil;

public final class DicomSpan {

   public final int offset;
   public final int length;

   public DicomSpan(int offset, int length) {
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DicomSpan)) {
         return false;
      } else {
         DicomSpan other = (DicomSpan)o;
         if (this.offset != other.offset) {
            return false;
         } else {
            return this.length == other.length;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines both fields with the usual 31 multiplier, so spans that are equal under equals
      // hash alike.
      return Integer.hashCode(this.offset) * 31 + Integer.hashCode(this.length);
   }

   @Override
   public final String toString() {
      return HashUtil.concat2(this.offset, this.length, "DicomSpan(offset=", ", length=", ")");
   }
}
