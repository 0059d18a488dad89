/*
 * Value type wrapping one list of steps. Equality and the hash delegate to that list, and toString
 * prints it as Split(plan=...).
 */
package app.viewer;

import java.util.List;

public final class SplitPlan implements MarkerInterface {
   public final List steps;

   /**
    * The list reference is stored as given, so equality follows whatever the list contains when
    * two plans are compared.
    */
   public SplitPlan(List plan) {
      le.k_2.g(plan, "plan");
      this.steps = plan;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SplitPlan)) {
         return false;
      }
      SplitPlan that = (SplitPlan)other;
      if (!le.k_2.c(this.steps, that.steps)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.steps.hashCode();
   }

   @Override
   public final String toString() {
      return "Split(plan=" + this.steps + ")";
   }
}
