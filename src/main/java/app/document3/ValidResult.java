/*
 * Wraps one CleanupPlan as a ParseOutcome case with value semantics: equality, hashing and the
 * string form all depend only on the plan.
 */
package app.document3;

public final class ValidResult implements ParseOutcome {
   public final CleanupPlan plan;

   public ValidResult(CleanupPlan plan) {
      this.plan = plan;
   }

   public final CleanupPlan getPlan() {
      return this.plan;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ValidResult)) {
         return false;
      }
      ValidResult result = (ValidResult)other;
      if (!ae.l_2.c(this.plan, result.plan)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashing only the plan matches equals, which compares nothing else.
      return this.plan.hashCode();
   }

   @Override
   public final String toString() {
      return "Valid(plan=" + this.plan + ")";
   }
}
