package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the session, destination and target hash for SavedCopyOps.deleteSaved while that call is
 * suspended.
 */
public final class TrialLeaseContinuation extends ContinuationImpl {
   public SavedCopyOps ops;
   public String sessionId;
   public String destinationUri;
   public String targetHash;
   public Object result;
   public int label;
   public final SavedCopyOps owner;

   public TrialLeaseContinuation(SavedCopyOps owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return SavedCopyOps.deleteSaved(this.owner, null, null, null, this);
   }
}
