/*
 * Pairs an optional RevisionTarget with an optional restriction text, compared and hashed by both.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class RevisionDecisionCapability {
   public final RevisionTarget target;
   public final String restriction;

   /**
    * Neither argument is null-checked, so either field may be null.
    */
   public RevisionDecisionCapability(RevisionTarget target, String restriction) {
      this.target = target;
      this.restriction = restriction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RevisionDecisionCapability)) {
         return false;
      } else {
         RevisionDecisionCapability var2 = (RevisionDecisionCapability)other;
         // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
         // are equal.
         if (!Intrinsics.areEqual(this.target, var2.target)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.restriction, var2.restriction);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each null field adds 0, so an all-null instance hashes to 0.
      int result = this.target == null ? 0 : this.target.hashCode();
      result = result * 31 + (this.restriction == null ? 0 : this.restriction.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "DocxRevisionDecisionCapability(target=" + this.target + ", restriction=" + this.restriction + ")";
   }
}
