/*
 * Immutable row range holding a start, an end and a non-null list of fields. Equality, hashing and
 * text form cover all three.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class RowSpan {
   public final int start;
   public final int end;
   public final List fields;

   public RowSpan(int start, int end, List fields) {
      Intrinsics.checkNotNullParameter(fields, "fields");
      this.start = start;
      this.end = end;
      this.fields = fields;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowSpan)) {
         return false;
      } else {
         RowSpan that = (RowSpan)other;
         if (this.start != that.start) {
            return false;
         } else if (this.end != that.end) {
            return false;
         } else {
            // Fields are compared with List.equals, so both element order and element equality
            // matter.
            return Intrinsics.areEqual(this.fields, that.fields);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is start times 31, with end folded in by HashUtil.combineInt using multiplier 31
      // and the list hash added last.
      int hash = HashUtil.combineInt(this.end, Integer.hashCode(this.start) * 31, 31);
      return this.fields.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Prints as RowSpan(start=…, end=…, fields=…), with the list in its own text form.
      return BuilderAppender.appendLast(")", HashCombiner.startWithTwoInts(this.start, this.end, "RowSpan(start=", ", end=", ", fields="), this.fields);
   }
}
