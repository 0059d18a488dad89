/*
 * Resumable frame for HistoryResolver.syncHistory: invokeSuspend saves the resumed result and
 * calls syncHistory again, passing this object as its only argument.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class ResolverSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final HistoryResolver source;

   public ResolverSuspend(HistoryResolver source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int previousLabel = this.label;
      // Only the sign bit is set here; the step bits already stored in label stay as they were.
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.source.syncHistory(this);
   }
}
