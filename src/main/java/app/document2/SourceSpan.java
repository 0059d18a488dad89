/*
 * Immutable pair of int start and end positions with value equality over both.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class SourceSpan {
   public final int start;
   public final int end;

   public SourceSpan(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final String toString() {
      return HashUtil.formatTwoInts(start, end, "SourceSpan(start=", ", end=", ")");
   }

   @Override
   public final int hashCode() {
      // The hash is end plus 31 times start, so the span 1..2 hashes to 33 and the span 2..1
      // hashes to 63, keeping swapped ends apart.
      return Integer.hashCode(end) + Integer.hashCode(start) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceSpan)) {
         return false;
      } else if (start != ((SourceSpan) other).start) {
         return false;
      } else {
         return end == ((SourceSpan) other).end;
      }
   }
}
