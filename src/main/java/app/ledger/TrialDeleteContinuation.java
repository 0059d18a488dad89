package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entry and the current entry that was read for requireRecentBinding while that call is
 * suspended.
 */
public final class TrialDeleteContinuation extends ContinuationImpl {
   public FileEntry entry;
   public FileEntry current;
   public Object result;
   public int label;
   public final OpenLedger owner;

   public TrialDeleteContinuation(OpenLedger owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.requireRecentBinding(null, this);
   }
}
