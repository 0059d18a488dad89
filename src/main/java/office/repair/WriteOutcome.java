/*
 * Pairs an Assessment with its ValidationResult, with value equality over both.
 */
package office.repair;

import le.k_2;

public final class WriteOutcome {
   public final Assessment assessment;
   public final ValidationResult validation;

   public WriteOutcome(Assessment assessment, ValidationResult validation) {
      this.assessment = assessment;
      this.validation = validation;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WriteOutcome)) {
         return false;
      } else {
         WriteOutcome that = (WriteOutcome)other;
         if(!k_2.c(this.assessment, that.assessment)) {
            return false;
         } else {
            return k_2.c(this.validation, that.validation);
         }
      }
   }

   public final int hashCode() {
      // Calls hashCode on both fields, so both must be non-null, and weights the assessment's hash
      // by 31.
      return this.validation.hashCode() + this.assessment.hashCode() * 31;
   }

   public final String toString() {
      // Prints with the label Written rather than the class name.
      return "Written(assessment=" + this.assessment + ", validation=" + this.validation + ")";
   }
}
