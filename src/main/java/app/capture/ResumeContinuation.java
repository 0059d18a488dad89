/*
 * Holds the resume state for ChipState.settle: invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumption, and re-enters settle with 0.0F and this continuation.
 */
package app.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChipState owner;

   public ResumeContinuation(ChipState owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.settle(0.0F, this);
   }
}
