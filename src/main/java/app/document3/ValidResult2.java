/*
 * Backdrop variant that wraps a Receipt and is equal, hashed and printed by it alone.
 */
package app.document3;

import java.util.Objects;

public final class ValidResult2 implements Backdrop {
   public final Receipt receipt;

   public ValidResult2(Receipt receipt) {
      this.receipt = receipt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidResult2)) {
         return false;
      } else {
         return Objects.equals(this.receipt, ((ValidResult2) other).receipt);
      }
   }

   @Override
   public final int hashCode() {
      // receipt must be non-null here, while equals accepts two null receipts.
      return this.receipt.hashCode();
   }

   @Override
   public final String toString() {
      return "Valid(receipt=" + this.receipt + ")";
   }
}
