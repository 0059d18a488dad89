/*
 * Continuation object for CacheUtils.loadFile. invokeSuspend records the result, sets label's sign
 * bit without touching its low bits, and re-enters loadFile with six null arguments and itself,
 * returning loadFile's outcome.
 */
package app.viewer3;

import android.content.Context;
import java.io.File;

public final class LoadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Context L$0;
   public File L$1;
   public String L$2;
   public String L$3;
   public le.w_2 L$4;
   public Throwable L$5;
   public int label;
   public Object result;

   public LoadFileContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = CacheUtils.loadFile(null, null, null, null, null, null, this);
      return outcome;
   }
}
