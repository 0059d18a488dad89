/*
 * Value object for a name found in text, with its position as a start index and an exclusive end
 * index. equals compares start, then endExclusive, then name. hashCode mixes the same three
 * fields, so tokens that are equal also hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PdfNameToken3 {
   public final int start;
   public final int endExclusive;
   public final String name;

   public PdfNameToken3(int start, int endExclusive, String name) {
      this.start = start;
      this.endExclusive = endExclusive;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfNameToken3)) {
         return false;
      } else {
         final PdfNameToken3 var2 = (PdfNameToken3)other;
         if (this.start != var2.start) {
            return false;
         } else if (this.endExclusive != var2.endExclusive) {
            return false;
         } else {
            return le.k_2.c(this.name, var2.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() + HashUtil.combine(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
   }

   @Override
   public final String toString() {
      // Renders as PdfNameToken(start=…, endExclusive=…, name=…), with a label that differs from
      // the class name.
      return HashCombiner.concat(this.start, this.endExclusive, "PdfNameToken(start=", ", endExclusive=", ", name=") + this.name + ")";
   }
}
