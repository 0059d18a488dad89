/*
 * Holds the locals of SavedCopyWorkflow.saveCopy between suspensions: session, destination, both
 * entries, source, hash, name, pending value, identity, time and attempt number. invokeSuspend
 * stores the resumed result and calls saveCopy again with this object as its continuation.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrialCommitContinuation extends ContinuationImpl {
   public SavedCopyWorkflow ops;
   public String sessionId;
   public String destinationUri;
   public FileEntry entry;
   public SourceDocument source;
   public String targetHash;
   public String displayName;
   public FileEntry savedEntry;
   public Object pending;
   public TrialIdentity identity;
   public long now;
   public int attempt;
   public Object result;
   public int label;
   public final SavedCopyWorkflow owner;

   public TrialCommitContinuation(SavedCopyWorkflow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return SavedCopyWorkflow.saveCopy(this.owner, null, null, null, null, 0L, this);
   }
}
