/*
 * Immutable pair of integer start and end positions, with value equality, hashing and a readable
 * string form.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

public final class ProofingToken {
   public final int start;
   public final int end;

   public ProofingToken(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProofingToken)) {
         return false;
      } else {
         ProofingToken token = (ProofingToken)other;
         // Tokens are equal only when both bounds match; the constructor accepts any pair,
         // including one where end comes before start.
         if (this.start != token.start) {
            return false;
         } else {
            return this.end == token.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
   }

   @Override
   public final String toString() {
      return HashUtil.formatIntPair(this.start, this.end, "ProofingToken(start=", ", end=", ")");
   }
}
