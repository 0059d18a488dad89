/*
 * Holds clearAllSessions's state across a suspension; owner is the workflow the call is re-entered
 * on.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame that keeps clearAllSessions's progress across a suspension.
 */
public final class PruneStaleStep extends ContinuationImpl {
  public Object result;
  public int label;
  public final SavedCopyWorkflow owner;
  public SavedCopyWorkflow workflow;

  public PruneStaleStep(SavedCopyWorkflow owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit set on label marks this as a resumption when clearAllSessions receives the
    // frame again.
    this.label |= Integer.MIN_VALUE;
    return this.owner.clearAllSessions(this);
  }
}
