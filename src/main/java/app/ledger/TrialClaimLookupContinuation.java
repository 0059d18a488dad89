/*
 * Holds the claim and time used by OpenLedger.degradeClaim across a suspension; invokeSuspend
 * stores the resumed result and re-enters degradeClaim with this object as its continuation.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrialClaimLookupContinuation extends ContinuationImpl {
   public TrialOpenClaim claim;
   public long now;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialClaimLookupContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.degradeClaim(null, 0L, this);
   }
}
