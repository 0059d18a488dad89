/*
 * Continuation for ImportRequest.tryCommit: on resumption it records the result, sets the sign bit
 * of resultFlags and calls tryCommit on owner again with zero and null arguments plus itself.
 */
package app.document2;

public final class ResumableRead extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long value;
   public Object result;
   public int resultFlags;
   public final ImportRequest owner;
   public kotlin.coroutines.jvm.internal.SuspendLambda source;
   public kotlin.jvm.functions.Function2 decoder;
   public kotlinx.coroutines.sync.Mutex parser;
   public long budget;
   public int index;
   public int state;

   public ResumableRead(ImportRequest owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      // Only owner is set here; the other fields start at their defaults.
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= -2147483648;
      return this.owner.tryCommit(0L, null, null, this);
   }
}
