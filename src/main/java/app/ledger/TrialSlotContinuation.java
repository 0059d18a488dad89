package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of SavedCopyWorkflow.mergeCopy, including the entry in progress, while that call
 * is suspended.
 */
public final class TrialSlotContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public FileEntry entry;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialSlotContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.mergeCopy(null, null, this);
   }
}
