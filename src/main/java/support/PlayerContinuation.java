/*
 * Holds the suspended state of SupportViewModel.trySaveDraft: on resume it stores the result, sets
 * the sign bit of resultFlags and calls trySaveDraft again with itself.
 */
package support;

public final class PlayerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public int resultFlags;
   public final SupportViewModel owner;

   public PlayerContinuation(SupportViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.trySaveDraft(this);
   }
}
