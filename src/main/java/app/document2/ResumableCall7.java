/*
 * A Kotlin coroutine continuation for ProgressListener2.run that holds its saved flow, mutex,
 * label and result across suspension, and calls run again on resumption.
 */
package app.document2;

public final class ResumableCall7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.coroutines.jvm.internal.SuspendLambda flow;
   public kotlinx.coroutines.sync.Mutex saved;
   public int label;
   public Object result;
   public int flags;
   public final ProgressListener2 owner;

   public ResumableCall7(ProgressListener2 owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspended method.
      this.flags |= Integer.MIN_VALUE;
      // Returns whatever run returns with this continuation, which may be the coroutine-suspended
      // marker rather than a final value.
      return this.owner.run(null, this);
   }
}
