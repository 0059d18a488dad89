/*
 * Holds suspended-call state for FileFormats.runWithDraftLogging and re-enters that method when
 * resumed.
 */
package app.document2;

import app.document2.ClockSync;

public final class RenderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public SupportMailTask renderer;
   public ClockSync document;
   public long resumeOffset;

   public RenderContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before passing this object, with its saved fields, back to
      // runWithDraftLogging.
      this.label |= Integer.MIN_VALUE;
      return FileFormats.runWithDraftLogging(null, 0L, null, null, this);
   }
}
