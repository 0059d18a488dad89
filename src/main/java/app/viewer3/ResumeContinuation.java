/*
 * Continuation for ViewerStateCollector.clearPendingState. invokeSuspend stores the result, sets
 * label's sign bit and calls clearPendingState again with itself, returning what it returns.
 */
package app.viewer3;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ViewerSaveReceipt L$0;
   public ReadyState L$1;
   public int label;
   public Object result;
   public final ViewerStateCollector this$0;

   public ResumeContinuation(ViewerStateCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.clearPendingState(this);
      return outcome;
   }
}
