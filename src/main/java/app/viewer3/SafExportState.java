/*
 * Pairs a request id with a CopyPhase as an immutable value, with equality and hash taken over
 * both fields.
 */
package app.viewer3;

public final class SafExportState {
   public final String requestId;
   public final CopyPhase phase;

   public SafExportState(String requestId, CopyPhase phase) {
      this.requestId = requestId;
      this.phase = phase;
   }

   public final CopyPhase getPhase() {
      return phase;
   }

   public final String getRequestId() {
      return requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SafExportState)) {
         return false;
      }
      SafExportState state = (SafExportState) other;
      if (!le.k_2.c(requestId, state.requestId)) {
         return false;
      }
      return phase == state.phase;
   }

   /**
    * Computes requestId hash times 31 plus the phase hash. Both fields must be non-null here,
    * because hashCode is called on each of them.
    */
   @Override
   public final int hashCode() {
      int requestHash = requestId.hashCode() * 31;
      return phase.hashCode() + requestHash;
   }

   /**
    * The printed name is SafExportOperationState.
    */
   @Override
   public final String toString() {
      return "SafExportOperationState(requestId=" + requestId + ", phase=" + phase + ")";
   }
}
