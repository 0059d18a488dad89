/*
 * Holds mergeCopy's state across a suspension, so the call can resume on owner with this frame and
 * continue from label.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for mergeCopy; entry keeps the file entry being moved while suspended.
 */
public final class MoveCopyStep extends ContinuationImpl {
  public Object result;
  public int label;
  public final SavedCopyWorkflow owner;
  public SavedCopyWorkflow workflow;
  public FileEntry entry;

  public MoveCopyStep(SavedCopyWorkflow owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // label gets its sign bit set to flag a resumption; result keeps the value the suspended call
    // completed with.
    this.label |= Integer.MIN_VALUE;
    return this.owner.mergeCopy(null, null, this);
  }
}
