/*
 * Immutable ResourceMarker that pairs a CorrectionPlan with MediaFacts. toString, hashCode and
 * equals all depend on both fields, and neither field may be null because hashCode calls each one
 * directly.
 */
package app.document3;

public final class CorrectionRequired implements ResourceMarker {
   public final CorrectionPlan plan;
   public final MediaFacts facts;

   public CorrectionRequired(CorrectionPlan plan, MediaFacts facts) {
      this.plan = plan;
      this.facts = facts;
   }

   @Override
   public final String toString() {
      return "CorrectionRequired(plan=" + this.plan + ", facts=" + this.facts + ")";
   }

   @Override
   public final int hashCode() {
      // For example, a plan hash of 2 and a facts hash of 5 give 2 * 31 + 5 = 67.
      return this.plan.hashCode() * 31 + this.facts.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CorrectionRequired)) {
         return false;
      } else {
         CorrectionRequired that = (CorrectionRequired) other;
         // The plan is compared first, and facts are checked only when the plans match.
         if (!ae.l_2.c(this.plan, that.plan)) {
            return false;
         } else {
            return ae.l_2.c(this.facts, that.facts);
         }
      }
   }
}
