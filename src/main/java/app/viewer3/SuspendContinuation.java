/*
 * Saves the state of ViewerViewModel.commit across a suspension and calls commit again with itself
 * on resume, after setting suspendState's sign bit.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ViewerPresenterHolder stateB;
   public ViewerCommitRetryOwner stateA;
   public boolean flag;
   public Object result;
   public int suspendState;
   public final ViewerViewModel owner;

   public SuspendContinuation(ViewerViewModel owner, Continuation c) {
      super(c);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      // Besides this continuation, commit gets only null and false here.
      return this.owner.commit(null, false, this);
   }
}
