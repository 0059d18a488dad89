/*
 * Value pair of a used count and a maximum, compared, hashed and printed field by field; toString
 * labels it PdfFormTextConstraint.
 */
package app.viewer;

public final class FormTextConstraint {
   public final int used;
   public final int maximum;

   public FormTextConstraint(int used, int maximum) {
      this.used = used;
      this.maximum = maximum;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormTextConstraint)) {
         return false;
      } else if (this.used != ((FormTextConstraint)other).used) {
         return false;
      } else {
         return this.maximum == ((FormTextConstraint)other).maximum;
      }
   }

   @Override
   public final int hashCode() {
      // Example: used 3 and maximum 10 hash to 3 * 31 + 10 = 103, so swapped values, 10 and 3,
      // give 313 instead.
      return Integer.hashCode(this.used) * 31 + Integer.hashCode(this.maximum);
   }

   @Override
   public final String toString() {
      return "PdfFormTextConstraint(used=" + this.used + ", maximum=" + this.maximum + ")";
   }
}
