package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the destination, entry and source for SavedCopyWorkflow.recordSavedSource while that call is
 * suspended.
 */
public final class TrialSlotClaimContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public String destinationUri;
   public FileEntry entry;
   public SourceDocument source;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialSlotClaimContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.recordSavedSource(null, null, null, this);
   }
}
