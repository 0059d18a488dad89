/*
 * Immutable pair of a validity flag and an optional failure message, with value equality.
 */
package office.repair;

import le.k_2;

public final class ValidationResult {
   public final boolean valid;
   public final String failure;

   /**
    * Takes failure before valid, the reverse of the field order.
    */
   public ValidationResult(String failure, boolean valid) {
      this.valid = valid;
      this.failure = failure;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ValidationResult) {
            ValidationResult that = (ValidationResult)other;
            if(this.valid == that.valid && k_2.c(this.failure, that.failure)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // For example, valid true with a null failure gives 1231 * 31 + 0 = 38161.
      int validHash = Boolean.hashCode(this.valid) * 31;
      String failure = this.failure;
      int failureHash;
      if(failure == null) {
         failureHash = 0;
      } else {
         failureHash = failure.hashCode();
      }

      return validHash + failureHash;
   }

   public final String toString() {
      // Prints with the label Result rather than the class name.
      return "Result(valid=" + this.valid + ", failure=" + this.failure + ")";
   }
}
