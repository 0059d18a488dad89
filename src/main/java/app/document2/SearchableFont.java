/*
 * Value pairing a CidFont face with a FontEncodingMap, compared and hashed on both fields.
 */
package app.document2;

public final class SearchableFont {
   public final CidFont face;
   public final FontEncodingMap metrics;

   public SearchableFont(CidFont face, FontEncodingMap metrics) {
      this.face = face;
      this.metrics = metrics;
   }

   @Override
   public final String toString() {
      return "SearchableFont(face=" + this.face + ", metrics=" + this.metrics + ")";
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null; the result is the face hash * 31 + the metrics hash.
      return this.face.hashCode() * 31 + this.metrics.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchableFont)) {
         return false;
      } else {
         SearchableFont font = (SearchableFont) other;
         // The face is compared first, and metrics are compared only when the faces match.
         if (!le.k_2.c(this.face, font.face)) {
            return false;
         } else {
            return le.k_2.c(this.metrics, font.metrics);
         }
      }
   }
}
