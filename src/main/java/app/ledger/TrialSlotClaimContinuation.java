package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the destination, entry and source for SavedCopyOps.resolveSaveAs while that call is
 * suspended.
 */
public final class TrialSlotClaimContinuation extends ContinuationImpl {
   public SavedCopyOps ops;
   public String destinationUri;
   public FileEntry entry;
   public SourceDocument source;
   public Object result;
   public int label;
   public final SavedCopyOps owner;

   public TrialSlotClaimContinuation(SavedCopyOps owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return SavedCopyOps.resolveSaveAs(this.owner, null, null, null, this);
   }
}
