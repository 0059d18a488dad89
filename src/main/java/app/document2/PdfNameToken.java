/*
 * Immutable token recording a start offset, an end offset and a name string. Equality, hashing and
 * text form are based on these values.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PdfNameToken {
   public final int start;
   public final int endExclusive;
   public final String name;

   public PdfNameToken(int start, int endExclusive, String name) {
      this.start = start;
      this.endExclusive = endExclusive;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfNameToken)) {
         return false;
      } else {
         PdfNameToken that = (PdfNameToken)other;
         // The int offsets are compared before the name. Intrinsics.areEqual accepts two null
         // names as equal.
         if (this.start != that.start) {
            return false;
         } else if (this.endExclusive != that.endExclusive) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds in start, then endExclusive, then the name hash, with multiplier 31; these are
      // exactly the fields equals compares.
      return HashUtil.combineInt(this.endExclusive, Integer.hashCode(this.start) * 31, 31) + this.name.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as PdfNameToken(start=…, endExclusive=…, name=…).
      StringBuilder builder = HashCombiner.startWithTwoInts(this.start, this.endExclusive, "PdfNameToken(start=", ", endExclusive=", ", name=");
      return HashUtil.appendAndBuild(builder, this.name, ")");
   }
}
