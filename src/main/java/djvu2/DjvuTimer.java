/*
 * Enforces a 15-second wall-clock budget counted from construction: each checkTimeLimit call first
 * ticks the source adapter, then aborts through DjvuParser.throwLimitExceeded once elapsed time
 * passes that budget.
 */
package djvu2;

import app.viewer.TaskAdapter;

public final class DjvuTimer {
   public final TaskAdapter source;
   public final long startNanos;

   public DjvuTimer(TaskAdapter source) {
      this.source = source;
      this.startNanos = System.nanoTime();
   }

   public final void checkTimeLimit() {
      this.source.tick();
      // 15 seconds
      if (System.nanoTime() - this.startNanos > 15000000000L) {
         // throwLimitExceeded never returns
         DjvuParser.throwLimitExceeded("DjVu metadata time limit");
         throw null;
      }
   }
}
