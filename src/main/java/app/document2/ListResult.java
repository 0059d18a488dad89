/*
 * Immutable value of three public fields (an entries list, a boolean and a skipped count), with
 * equality over all three, a hash mixing the same fields, and a Result(...) string.
 */
package app.document2;

import java.util.List;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ListResult {

   public final Object entries;
   public final boolean truncated;
   public final int skipped;

   public ListResult(final int skipped, final List entries, final boolean truncated) {
      this.entries = entries;
      this.truncated = truncated;
      this.skipped = skipped;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof ListResult) {
            final ListResult other = (ListResult) o;
            // Equal only when the entries, the flag and the count all match.
            if (entries.equals(other.entries) && truncated == other.truncated && skipped == other.skipped) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each field that equals compares feeds the hash: entries seeded times 31, truncated mixed
      // in by HashCombiner, skipped added last.
      final int result = HashCombiner.combineHash(entries.hashCode() * 31, 31, truncated);
      return Integer.hashCode(skipped) + result;
   }

   @Override
   public final String toString() {
      final StringBuilder builder = new StringBuilder("Result(entries=").append(entries).append(", truncated=").append(truncated)
            .append(", skipped=");
      return HashUtils.finishWithInt(skipped, ")", builder);
   }
}
