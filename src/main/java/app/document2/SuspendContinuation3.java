/*
 * Holds suspended state for ExactOpenCoordinator.handleStagerResult in four saved slots, the last
 * result and a label. On resumption, invokeSuspend records the result, sets the label's high bit
 * and calls handleStagerResult again with this object.
 */
package app.document2;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object result;
   public int label;
   public final ExactOpenCoordinator this$0;

   public SuspendContinuation3(ExactOpenCoordinator coordinator, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleStagerResult(null, null, null, null, this);
   }
}
