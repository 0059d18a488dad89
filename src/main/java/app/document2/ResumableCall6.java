/*
 * Continuation whose invokeSuspend stores the resumed result, sets the sign bit of resultFlags and
 * re-enters ActionBar.execute with null arguments and this object as its continuation.
 */
package app.document2;

import app.shortcut.ActionBar;
import java.util.concurrent.atomic.AtomicReference;

public final class ResumableCall6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public AtomicReference stateRef;
   public Object result;
   public int resultFlags;

   public ResumableCall6(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= -2147483648;
      return ActionBar.execute(null, null, null, this);
   }
}
