/*
 * Marks a range from start to end together with a list of fields, as a value. equals and hashCode
 * use start, end and fields in that order.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Span {
   public final int start;
   public final int end;
   public final List fields;

   public Span(int start, int end, List fields) {
      this.start = start;
      this.end = end;
      this.fields = fields;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Span)) {
         return false;
      } else {
         Span span = (Span)other;
         if (this.start != span.start) {
            return false;
         } else if (this.end != span.end) {
            return false;
         } else {
            // The list is compared last, after both ints match.
            return le.k_2.c(this.fields, span.fields);
         }
      }
   }

   @Override
   public int hashCode() {
      // fields is dereferenced, so a span with a null list throws on hashing although equals still
      // works.
      return this.fields.hashCode() + HashUtil.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
   }

   @Override
   public String toString() {
      // finishWith appends the list and the closing parenthesis after the start and end labels.
      return BuilderAppender.finishWith(")", HashCombiner.startBuilder(this.start, this.end, "Span(start=", ", end=", ", fields="), this.fields);
   }
}
