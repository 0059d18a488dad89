/*
 * Immutable pair of a revision target and a restriction string. Either may be null, and both take
 * part in equality and hashing.
 */
package docx;

import app.util.Checks;

public final class RevisionDecisionCapability {
   public final RevisionTarget target;
   public final String restriction;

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
         RevisionDecisionCapability capability = (RevisionDecisionCapability) other;
         if (!Checks.equal(this.target, capability.target)) {
            return false;
         } else {
            return Checks.equal(this.restriction, capability.restriction);
         }
      }
   }

   @Override
   public final int hashCode() {
      RevisionTarget target = this.target;
      // Starts at 0 and changes only when a restriction is present, so a null restriction
      // contributes 0.
      int restrictionHash = 0;
      int targetHash;
      if (target == null) {
         targetHash = 0;
      } else {
         targetHash = target.hashCode();
      }

      String restriction = this.restriction;
      if (restriction != null) {
         restrictionHash = restriction.hashCode();
      }

      // Combines the hashes as target*31 + restriction, so a target and restriction that are both
      // null hash to 0.
      return targetHash * 31 + restrictionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Output is labelled DocxRevisionDecisionCapability, not with the class name.
      builder.append("DocxRevisionDecisionCapability(target=");
      builder.append(this.target);
      builder.append(", restriction=");
      builder.append(this.restriction);
      builder.append(")");
      return builder.toString();
   }
}
