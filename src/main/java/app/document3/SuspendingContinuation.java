/*
 * Holds the suspended state of ExactOpenCoordinator.finishStagedCandidate. label records the
 * resume point, and the other fields keep its local values across suspensions.
 */
package app.document3;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ExactOpenCoordinator host;
   public kotlinx.coroutines.flow.MutableStateFlow options;
   public StagedFile layout;
   public FileHandle renderer;
   public UploadDescriptor descriptors;

   public SuspendingContinuation(ExactOpenCoordinator host, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under Kotlin's coroutine convention, the high bit of label marks this re-entry as a resume
      // and not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.host.finishStagedCandidate(null, null, null, null, this);
   }
}
