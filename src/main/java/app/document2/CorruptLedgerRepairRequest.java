/*
 * Immutable value pairing a session id with an expected revision, compared and hashed on both
 * fields.
 */
package app.document2;

import text2.HashUtils;

public final class CorruptLedgerRepairRequest {
   public final String sessionId;
   public final long expectedRevision;

   public CorruptLedgerRepairRequest(long expectedRevision, String sessionId) {
      le.k_2.g(sessionId, "sessionId");
      this.sessionId = sessionId;
      this.expectedRevision = expectedRevision;
   }

   @Override
   public final String toString() {
      // Built by HashUtils.builderWithLongBuilder from the revision and the label pieces, then
      // closed with a parenthesis.
      return HashUtils.builderWithLongBuilder(this.expectedRevision, "CorruptLedgerRepairRequest(sessionId=", this.sessionId, ", expectedRevision=").append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Dereferences sessionId, so it must be non-null; with revision 7 the result is the
      // sessionId hash * 31 + 7.
      return this.sessionId.hashCode() * 31 + Long.hashCode(this.expectedRevision);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CorruptLedgerRepairRequest)) {
         return false;
      } else {
         CorruptLedgerRepairRequest request = (CorruptLedgerRepairRequest) other;
         if (!le.k_2.c(this.sessionId, request.sessionId)) {
            return false;
         } else {
            return this.expectedRevision == request.expectedRevision;
         }
      }
   }
}
