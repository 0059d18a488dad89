package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the claim id, slot, state and attempt counter for repairReleasedClaim across suspensions, so
 * retries resume with the same count.
 */
public final class TrialStateContinuation extends ContinuationImpl {
   public String claimId;
   public String slotId;
   public String state;
   public long exactSize;
   public long now;
   public int attempt;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialStateContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.repairReleasedClaim(null, null, null, null, 0L, null, 0L, this);
   }
}
