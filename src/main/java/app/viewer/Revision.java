/*
 * Value pairing a byte array with a PdfRevisionTag. hashCode and toString work on the array's
 * contents. The array is stored as passed, so later writes by the caller show through.
 */
package app.viewer;

import java.util.Arrays;

public final class Revision {
   public final byte[] bytes;
   public final PdfRevisionTag tag;

   public Revision(byte[] bytes, PdfRevisionTag tag) {
      this.bytes = bytes;
      this.tag = tag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Revision)) {
         return false;
      } else {
         Revision revision = (Revision)other;
         if (!le.k_2.c(this.bytes, revision.bytes)) {
            return false;
         } else {
            return le.k_2.c(this.tag, revision.tag);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Arrays.hashCode(this.bytes);
      // tag is dereferenced directly, so a null tag makes hashCode throw NullPointerException.
      return result * 31 + this.tag.hashCode();
   }

   @Override
   public String toString() {
      return "Revision(bytes=" + Arrays.toString(this.bytes) + ", tag=" + this.tag + ")";
   }
}
