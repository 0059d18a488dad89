/*
 * Value object for a formula operand, holding an optional number and a text form and compared
 * field by field.
 */
package xlsx;

import app.util.Intrinsics;

public final /* data */ class FormulaOperand {
   public final Double number;
   public final String text;

   public FormulaOperand(Double number, String text) {
      this.number = number;
      this.text = text;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FormulaOperand)) {
         return false;
      } else {
         FormulaOperand other = (FormulaOperand)o;
         if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, other.text);
         }
      }
   }

   public int hashCode() {
      Double number = this.number;
      int hash;
      if (number == null) {
         hash = 0;
      } else {
         hash = number.hashCode();
      }

      // The constructor does not check text, but hashCode needs it to be non-null; a null number
      // hashes as 0.
      return hash * 31 + this.text.hashCode();
   }

   @Override
   public String toString() {
      return "Operand(num=" + this.number + ", text=" + this.text + ")";
   }
}
