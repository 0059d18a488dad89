package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps every claim field for OpenLedger.releaseTrialClaim across suspensions, including the
 * previous and next slot ids and any existing row that was read before suspending.
 */
public final class TrialSaveContinuation extends ContinuationImpl {
   public OpenLedger ledger;
   public String claimId;
   public String sessionId;
   public String admissionOperationId;
   public String exactHash;
   public String slotId;
   public String admissionOutcome;
   public String state;
   public String previousSlotId;
   public String nextSlotId;
   public Object existing;
   public long exactSize;
   public long now;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialSaveContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return OpenLedger.releaseTrialClaim(
         this.owner, null, null, null, null, null, null, null, 0L, null, 0L, this
      );
   }
}
