package app.data;

import coroutine.SuspendFrame;

public final class ResolverSuspend extends SuspendFrame {
   public Object result;
   public int label;
   public final HistoryResolver source;

   public ResolverSuspend(HistoryResolver source, SuspendFrame completion) {
      this.source = source;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      int previousLabel = this.label;
      // The sign bit marks a resumption, so syncHistory continues from the saved label.
      this.label = previousLabel | Integer.MIN_VALUE;
      return this.source.syncHistory(this);
   }
}
