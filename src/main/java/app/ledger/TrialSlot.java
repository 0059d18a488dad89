/*
 * Immutable pair of a slot id and the time it was consumed; equality and hash cover both, so the
 * same slot consumed at two times gives two distinct values.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;

public final class TrialSlot {
   public final String slotId;
   public final long consumedAt;

   /**
    * The time comes first and the id second, the reverse of the field order; because the types
    * differ, swapped arguments fail to compile.
    */
   public TrialSlot(long consumedAt, String slotId) {
      this.slotId = slotId;
      this.consumedAt = consumedAt;
   }

   public final long getConsumedAt() {
      return this.consumedAt;
   }

   public final String getSlotId() {
      return this.slotId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrialSlot)) {
         return false;
      } else {
         TrialSlot that = (TrialSlot)other;
         if (!Intrinsics.areEqual(this.slotId, that.slotId)) {
            return false;
         } else {
            return this.consumedAt == that.consumedAt;
         }
      }
   }

   public int hashCode() {
      // consumedAt's hash plus 31 times the id's hash; a null slotId throws here.
      return Long.hashCode(this.consumedAt) + this.slotId.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TrialSlot(slotId=");
      builder.append(this.slotId);
      builder.append(", consumedAt=");
      builder.append(this.consumedAt);
      builder.append(")");
      return builder.toString();
   }
}
