package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entry, source and saved entry for SavedCopyWorkflow.saveCopy while it is suspended.
 */
public final class TrialFinalizeContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public FileEntry entry;
   public SourceDocument source;
   public FileEntry savedEntry;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialFinalizeContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveCopy(null, null, this);
   }
}
