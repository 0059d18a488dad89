/*
 * Keeps the suspended state of FormatType.process; the saved fields hold its loop index, size,
 * bounds and value between suspensions. invokeSuspend records the result, sets the sign bit of
 * label and re-enters process with null arguments, which then picks up from this object.
 */
package app.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.motion.Budget;

public final class TraverseContinuation extends ContinuationImpl {
   public Object savedValue;
   public int label;
   public int savedIndex;
   public int savedSize;
   public Budget savedBounds;
   public Object result;
   public final FormatType owner;

   public TraverseContinuation(FormatType owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FormatType.process(this.owner, null, null, this);
   }
}
