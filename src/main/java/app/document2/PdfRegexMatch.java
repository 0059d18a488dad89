/*
 * Value object pairing a match's index range with its list of group strings; equality and hashing
 * use both fields.
 */
package app.document2;

import java.util.ArrayList;

public final class PdfRegexMatch {
   public final kotlin.ranges.IntRange range;
   public final ArrayList groupValues;

   public PdfRegexMatch(kotlin.ranges.IntRange range, ArrayList groupValues) {
      this.range = range;
      this.groupValues = groupValues;
   }

   /**
    * Returns element 0 of groupValues; an empty list makes the ArrayList throw
    * IndexOutOfBoundsException.
    */
   public final String firstGroup() {
      return (String)this.groupValues.get(0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PdfRegexMatch) {
            final PdfRegexMatch var2 = (PdfRegexMatch)other;
            if (le.k_2.c(this.range, var2.range) && this.groupValues.equals(var2.groupValues)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Weights the range hash by 31 and adds the group list hash, so equal matches hash alike.
      return this.groupValues.hashCode() + this.range.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PdfRegexMatch(range=" + this.range + ", groupValues=" + this.groupValues + ")";
   }
}
