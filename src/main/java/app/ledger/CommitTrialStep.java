package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for relocateSource; it holds the operation, session, hash and the existing and updated
 * documents while suspended.
 */
public final class CommitTrialStep extends ContinuationImpl {
  public Object result;
  public int label;
  public final SavedCopyWorkflow owner;
  public SavedCopyWorkflow workflow;
  public String operationId;
  public SourceDocument document;
  public String sessionId;
  public String contentHash;
  public SourceDocument existing;
  public SourceDocument updated;

  public CommitTrialStep(SavedCopyWorkflow owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit in label marks the next call as a resume of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.owner.relocateSource(null, null, null, null, this);
  }
}
