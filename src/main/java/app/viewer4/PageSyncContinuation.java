/*
 * Carries the state for resuming ActionUtils.loadPageText. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and calls loadPageText again with null arguments, 0 and this
 * continuation.
 */
package app.viewer4;

import app.ocr.OcrPage;

public final class PageSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public androidx.compose.runtime.MutableState L$0;
   public OcrPage L$1;
   public PageText L$2;
   public int I$0;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ActionUtils.loadPageText(null, null, 0, this);
   }

   public PageSyncContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
