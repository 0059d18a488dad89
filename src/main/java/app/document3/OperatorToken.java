/*
 * A GridLike value holding an operator string and a large flag. Two tokens are equal only when
 * both the text and the flag match, so a large and a normal form of one operator stay distinct.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class OperatorToken implements GridLike {
   public final String value;
   public final boolean large;

   public OperatorToken(String value, boolean large) {
      this.value = value;
      this.large = large;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OperatorToken)) {
         return false;
      } else {
         OperatorToken that = (OperatorToken)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return this.large == that.large;
         }
      }
   }

   public int hashCode() {
      // Hashes the text first, then mixes in the flag with 31.
      int result = this.value.hashCode();
      result = result * 31 + Boolean.hashCode(this.large);
      return result;
   }

   public String toString() {
      return "Operator(value=" + this.value + ", large=" + this.large + ")";
   }
}
