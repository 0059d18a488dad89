/*
 * Holds the suspended state of a ContinuationRouter.emit call and, when resumed, stores the result
 * and calls emit again with itself.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ui.ContinuationRouter;

public final class LoadContinuation2 extends ContinuationImpl {
   public int continuationLabel;
   public Object result;
   public final ContinuationRouter source;

   public LoadContinuation2(ContinuationRouter source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so emit can tell a re-entry from
      // a fresh call.
      this.continuationLabel |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
