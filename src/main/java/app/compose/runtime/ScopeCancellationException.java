/*
 * CancellationException whose message depends on kind: 1 selects the coroutine-scope text, and
 * every other value selects the rememberCoroutineScope text.
 */
package app.compose.runtime;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
   public ScopeCancellationException(int kind) {
      super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
   }

   @Override
   public final Throwable fillInStackTrace() {
      // The shared p1.l_2.a trace is set in place of a captured stack, and the exception itself is
      // returned.
      this.setStackTrace(p1.l_2.a);
      return this;
   }
}
