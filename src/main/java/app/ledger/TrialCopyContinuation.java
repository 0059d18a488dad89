package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the claim fields, receipt and identity for repairCommittedClaim across suspensions, so a
 * resumed repair writes the values that were read before suspending.
 */
public final class TrialCopyContinuation extends ContinuationImpl {
   public String sessionId;
   public String claimId;
   public String operationId;
   public String exactHash;
   public String slotId;
   public String outcome;
   public StreamLedgerReceipt receipt;
   public TrialIdentity identity;
   public String state;
   public long exactSize;
   public long now;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialCopyContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.repairCommittedClaim(null, null, null, null, null, 0L, null, 0L, this);
   }
}
