/*
 * Keeps SelectionCollector2.collect's session, target, value and ranges across suspensions. On
 * resumption it stores the result, sets the sign bit of label, and re-enters collect with a null
 * first argument and itself.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation2 extends ContinuationImpl {
   public SelectionSession session;
   public SelectionTarget target;
   public androidx.compose.ui.text.input.TextFieldValue value;
   public SelectionRange range;
   public SelectionRange otherRange;
   public Object result;
   public int label;
   public final SelectionCollector2 owner;

   public ReaderContinuation2(SelectionCollector2 var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
