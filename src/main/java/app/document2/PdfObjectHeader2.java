/*
 * Holds a PDF object header's object number and generation as strings, together with an int
 * valueStart. Equality, hashing and the text form cover all three. Because the numbers stay
 * strings, "07" and "7" count as different headers.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class PdfObjectHeader2 {
   public final String generation;
   public final String objectNumber;
   public final int valueStart;

   /**
    * The arguments run valueStart, objectNumber, generation, which differs from both the field
    * order and the toString order.
    */
   public PdfObjectHeader2(int valueStart, String objectNumber, String generation) {
      this.objectNumber = objectNumber;
      this.generation = generation;
      this.valueStart = valueStart;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfObjectHeader2)) {
         return false;
      } else {
         PdfObjectHeader2 header = (PdfObjectHeader2) other;
         if (!Intrinsics.areEqual(this.objectNumber, header.objectNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.generation, header.generation)) {
            return false;
         } else {
            return this.valueStart == header.valueStart;
         }
      }
   }

   public int hashCode() {
      // Requires a non-null objectNumber, because its hashCode is called directly. generation is
      // folded in with multiplier 31, and valueStart is added last.
      return Integer.hashCode(this.valueStart) + HashUtils.combineString(this.objectNumber.hashCode() * 31, 31,
              this.generation);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PdfObjectHeader(objectNumber=");
      builder.append(this.objectNumber);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(", valueStart=");
      return HashUtils.finishWithInt(this.valueStart, ")", builder);
   }
}
