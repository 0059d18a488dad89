package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of SavedCopyWorkflow.moveTrialWithoutTransferringClaim across suspensions, both the new and the previous
 * identity, so a resume compares the same pair.
 */
public final class TrialReserveContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public String sessionId;
   public String destinationUri;
   public TrialIdentity identity;
   public TrialIdentity previousIdentity;
   public String targetHash;
   public long now;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialReserveContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.moveTrialWithoutTransferringClaim(null, null, 0L, this);
   }
}
