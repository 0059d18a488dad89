package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the claim and timestamp used by OpenLedger.reconcileCorruptMarker while that call is
 * suspended.
 */
public final class TrialReleaseContinuation extends ContinuationImpl {
   public OpenLedger ledger;
   public TrialOpenClaim claim;
   public long now;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialReleaseContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return OpenLedger.reconcileCorruptMarker(this.owner, null, 0L, this);
   }
}
