package app.viewer4;

/**
 * Continuation that saves the resumed value, sets the top bit of label, and re-enters
 * PointerGestureHandler.invoke with a null first argument and itself as the continuation.
 */
public final class InvokingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PointerGestureHandler handler;

   public InvokingContinuation(PointerGestureHandler handler, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.invoke(null, this);
   }
}
