package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the session, destination and target hash for SavedCopyWorkflow.clearSavedCopyOperation while that call is
 * suspended.
 */
public final class TrialLeaseContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public String sessionId;
   public String destinationUri;
   public String targetHash;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialLeaseContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.clearSavedCopyOperation(null, null, null, this);
   }
}
