/*
 * Pairs a cancellation token with a 15-second budget (15_000_000_000 ns) that starts at
 * construction; check() first honors cancellation, then raises the limit error once elapsed time
 * exceeds the budget.
 */
package djvu;

import cancellation.CancellationToken;

public final class DeadlineGuard2 {
    public final CancellationToken stream;
    public final long startNanos;

    public DeadlineGuard2(CancellationToken stream) {
        this.stream = stream;
        this.startNanos = System.nanoTime();
    }

    public final void check() {
        stream.checkCancelled();
        if (System.nanoTime() - startNanos > 15_000_000_000L) {
            DjvuDecoder.throwLimitExceeded("DjVu metadata time limit");
        }
    }
}
