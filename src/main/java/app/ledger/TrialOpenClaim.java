/*
 * Immutable value of one open claim: session and operation ids, the exact hash and size, the slot
 * id, the admission outcome, the state and two timestamps. The long constructor sets every field
 * as given, and the short one builds a fresh claim in state "active" with both timestamps equal.
 * equals, hashCode and toString all cover all ten fields, so a change to any field, even updatedAt
 * alone, makes a distinct value.
 */
package app.ledger;

import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class TrialOpenClaim {
   public final String claimId;
   public final String sessionId;
   public final String admissionOperationId;
   public final String exactHash;
   public final long exactSize;
   public final String slotId;
   public final String admissionOutcome;
   /**
    * Set to "active" by the short constructor; ClaimUpdateAction only changes the state of rows
    * whose state is "active".
    */
   public final String state;
   public final long admittedAt;
   public final long updatedAt;

   /**
    * Takes fields in declaration order and stores them unchanged, with no checks on state or
    * timestamps.
    */
   public TrialOpenClaim(String claimId, String sessionId, String admissionOperationId, String exactHash, long exactSize, String slotId, String admissionOutcome, String state, long admittedAt, long updatedAt) {
      this.claimId = claimId;
      this.sessionId = sessionId;
      this.admissionOperationId = admissionOperationId;
      this.exactHash = exactHash;
      this.exactSize = exactSize;
      this.slotId = slotId;
      this.admissionOutcome = admissionOutcome;
      this.state = state;
      this.admittedAt = admittedAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Arguments come sizes and time first, then the strings, unlike the field order; new
    * TrialOpenClaim(10, 500, ...) gives exactSize 10, admittedAt 500, updatedAt 500 and state
    * "active".
    */
   public TrialOpenClaim(long exactSize, long now, String claimId, String sessionId, String admissionOperationId, String exactHash, String slotId, String admissionOutcome) {
      this(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, "active", now, now);
   }

   public final String getAdmissionOperationId() {
      return this.admissionOperationId;
   }

   public final String getAdmissionOutcome() {
      return this.admissionOutcome;
   }

   public final long getAdmittedAt() {
      return this.admittedAt;
   }

   public final String getClaimId() {
      return this.claimId;
   }

   public final String getExactHash() {
      return this.exactHash;
   }

   public final long getExactSize() {
      return this.exactSize;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getSlotId() {
      return this.slotId;
   }

   public final String getState() {
      return this.state;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   /**
    * Compares strings with Intrinsics.areEqual and longs with !=, stopping at the first field that
    * differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrialOpenClaim)) {
         return false;
      } else {
         TrialOpenClaim that = (TrialOpenClaim)other;
         if (!Intrinsics.areEqual(this.claimId, that.claimId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.admissionOperationId, that.admissionOperationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exactHash, that.exactHash)) {
            return false;
         } else if (this.exactSize != that.exactSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.slotId, that.slotId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.admissionOutcome, that.admissionOutcome)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
         } else if (this.admittedAt != that.admittedAt) {
            return false;
         } else {
            return this.updatedAt == that.updatedAt;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in declaration order, with strings going through HashUtils.combine and
      // the longs exactSize and admittedAt through HashCombiner.combineLong, then adds
      // Long.hashCode(updatedAt). Because claimId.hashCode() is called directly, a null claimId
      // throws here although equals accepts it.
      return Long.hashCode(this.updatedAt)
         + HashCombiner.combineLong(
            HashUtils.combine(
               HashUtils.combine(
                  HashUtils.combine(
                     HashCombiner.combineLong(
                        HashUtils.combine(
                           HashUtils.combine(
                              HashUtils.combine(
                                 this.claimId.hashCode() * 31, 31, this.sessionId
                              ),
                              31,
                              this.admissionOperationId
                           ),
                           31,
                           this.exactHash
                        ),
                        31,
                        this.exactSize
                     ),
                     31,
                     this.slotId
                  ),
                  31,
                  this.admissionOutcome
               ),
               31,
               this.state
            ),
            31,
            this.admittedAt
         );
   }

   /**
    * Prints every field in declaration order, including both timestamps.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("TrialOpenClaim(claimId=");
      builder.append(this.claimId);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", admissionOperationId=");
      builder.append(this.admissionOperationId);
      builder.append(", exactHash=");
      builder.append(this.exactHash);
      builder.append(", exactSize=");
      builder.append(this.exactSize);
      builder.append(", slotId=");
      builder.append(this.slotId);
      builder.append(", admissionOutcome=");
      builder.append(this.admissionOutcome);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", admittedAt=");
      builder.append(this.admittedAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }
}
