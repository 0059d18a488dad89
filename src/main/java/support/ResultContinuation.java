/*
 * Resumption record for SettingsScreens.awaitResult: on resume it keeps the result, sets the sign
 * bit of resultFlags and re-enters awaitResult with a null first argument.
 */
package support;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultFlags;

   public ResultContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.resultFlags |= Integer.MIN_VALUE;
      return SettingsScreens.awaitResult(null, this);
   }
}
