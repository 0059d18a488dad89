/*
 * Keeps the suspended state of ViewerViewModel.resolveRecoveryDraft between resumptions: the
 * intent, the document key, the chosen draft and the label. On resume it stores the result, sets
 * the sign bit of label, and calls resolveRecoveryDraft again with a null argument and this
 * continuation.
 */
package app.viewer3;

import app.document2.RecoveryEntry;
import app.document2.ViewerIntent;

public final class ResolveContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ViewerIntent intent;
   public String documentKey;
   public RecoveryEntry draft;
   public int label;
   public final ViewerViewModel host;
   public Object result;

   public ResolveContinuation2(final ViewerViewModel host, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ViewerViewModel.resolveRecoveryDraft(this.host, null, this);
   }
}
