/*
 * Keeps the state of the static ViewerViewModel.save across a suspension and, on resume, calls
 * save again with itself and the owning view model.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ViewerSaveReceipt source;
   public ViewerIntent config;
   public boolean flag;
   public Object result;
   public int suspendState;
   public final ViewerViewModel owner;

   public OwnerContinuation(ViewerViewModel owner, Continuation c) {
      super(c);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      // Only this continuation and owner carry data into the re-entered save; both middle
      // arguments are null.
      return ViewerViewModel.save(this, null, null, this.owner);
   }
}
