/*
 * Holds the saved values of a suspended findRandomIndex call, two functions, several integers and
 * the last result, and calls that function again when the coroutine resumes.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinuationState4 extends ContinuationImpl {
   public int pageSize;
   public Function2 scope;
   public int pageIndex;
   public int total;
   public Object result;
   public int labelBits;
   public int count;
   public Function0 callback;

   public ContinuationState4(Continuation completion) {
      super(completion);
   }

   /**
    * Stores the resumed value and sets the sign bit of labelBits before calling findRandomIndex
    * with 0, two nulls and this object as its continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return ViewerComposablesKt.findRandomIndex(0, null, null, this);
   }
}
