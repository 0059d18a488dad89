/*
 * Keeps a suspended fetchInfo call's state; on resumption it stores the result and re-enters
 * fetchInfo with itself.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending FileInfoLoader.fetchInfo call.
public final class SuspendStateContinuation extends ContinuationImpl {
   public String lastKey;
   public boolean wasCancelled;
   public Object result;
   public int label;
   public final FileInfoLoader owner;

   public SuspendStateContinuation(FileInfoLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label while the low bits keep the saved state number.
      this.label |= 0x80000000;
      return this.owner.fetchInfo(null, null, this);
   }
}
