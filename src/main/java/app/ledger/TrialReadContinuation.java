package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the session, operation id and hash for findReceipt while that call is suspended.
 */
public final class TrialReadContinuation extends ContinuationImpl {
   public String sessionId;
   public String operationId;
   public String exactHash;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialReadContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.findReceipt(null, null, null, null, this);
   }
}
