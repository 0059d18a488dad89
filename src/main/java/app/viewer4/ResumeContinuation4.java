package app.viewer4;

/**
 * Continuation that saves the resumed value, sets the top bit of label, and re-enters
 * SuspendCalls.call with a null first argument and itself.
 */
public final class ResumeContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendCalls.call(null, this);
   }

   public ResumeContinuation4(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
