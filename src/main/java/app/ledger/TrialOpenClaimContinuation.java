package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the receipt, the new claim and the existing claim for loadClaimSnapshot, so a resumed call
 * compares the same pair.
 */
public final class TrialOpenClaimContinuation extends ContinuationImpl {
   public StreamLedgerReceipt receipt;
   public String sessionId;
   public String operationId;
   public String exactHash;
   public TrialOpenClaim claim;
   public TrialOpenClaim existingClaim;
   public long now;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialOpenClaimContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadClaimSnapshot(null, null, null, null, 0L, null, this);
   }
}
