/*
 * A Block that wraps a single Formula. Equality, hashing and its Math(formula=...) text all come
 * from that formula, so wrappers of equal formulas are interchangeable as keys.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class MathFormula implements Block {
   public final Formula formula;

   public MathFormula(Formula formula) {
      this.formula = formula;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MathFormula)) {
         return false;
      } else {
         MathFormula that = (MathFormula)other;
         if (!Intrinsics.areEqual(this.formula, that.formula)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.formula.hashCode();
   }

   public String toString() {
      return "Math(formula=" + this.formula + ")";
   }
}
