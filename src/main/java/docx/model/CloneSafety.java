/*
 * Immutable pair of a clone-safe flag and an optional restriction text, with value equality over
 * both fields.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class CloneSafety {
   public final boolean cloneSafe;
   public final String restriction;

   /**
    * Parameters come restriction first, flag second, the reverse of the field order.
    */
   public CloneSafety(String restriction, boolean cloneSafe) {
      this.cloneSafe = cloneSafe;
      this.restriction = restriction;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof CloneSafety) {
         CloneSafety other = (CloneSafety) obj;
         return this.cloneSafe == other.cloneSafe &&
                 Intrinsics.areEqual(this.restriction, other.restriction);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.cloneSafe);
      // A null restriction adds 0, so (true, null) hashes to 1231 * 31 = 38161.
      return result * 31 + (this.restriction == null ? 0 : this.restriction.hashCode());
   }

   @Override
   public final String toString() {
      return "CloneSafety(cloneSafe=" + this.cloneSafe +
              ", restriction=" + this.restriction + ")";
   }
}
