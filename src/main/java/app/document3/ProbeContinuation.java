/*
 * Continuation frame for StreamLedgerCoordinator.probe. It keeps probe's saved state, its last
 * result and its resume label between suspensions. On resumption it records the incoming result
 * and calls probe again, passing itself as the frame.
 */
package app.document3;

import java.io.IOException;

public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final StreamLedgerCoordinator host;

   public StreamRender state;
   
   public Object result;

   public int label;
   
   public ProbeContinuation(StreamLedgerCoordinator host, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }
  
    @Override
    public final Object invokeSuspend(Object outcome) throws IOException, ProbeException {
      this.result = outcome;
      // The sign bit marks the call as a resumption of this frame rather than a fresh call. probe
      // gets nulls for its other arguments.
      this.label |= Integer.MIN_VALUE;
      return this.host.probe(null, null, null, null, this);
   }
}
