/*
 * Tracks one decode's use of its Limits: work done, memory bytes reserved and wall-clock time
 * counted from construction. reserveMemory guards memory only. addWork, and tick through it,
 * checks work, then thread interruption, then elapsed time, so any loop that charges work fails
 * with an exception once a limit is passed.
 */
package app.traversal;

import app.document2.DocumentUtils2;
import validation.Checks;

public final class JpxBudget {
    public final Limits limits;
    public final long startNanos = System.nanoTime();
    public long workUsed;
    public long memoryUsed;
    public int retryCount;
    public int pendingCount;
    public int stage;

    public JpxBudget(Limits limits) {
        this.limits = limits;
    }

    public static void tick(JpxBudget budget) throws JpxException {
        budget.addWork(1L);
    }

    public final void reserveMemory(long bytes) {
        // The bound is tested as bytes <= max - used, so the sum is never formed; e.g. max 100
        // with 90 used accepts 10 but rejects 11, and a negative request is refused.
        Checks.requireWithMessage(
                "JPEG 2000 memory limit exceeded",
                bytes >= 0 && bytes <= limits.maxMemoryBytes - memoryUsed
        );
        memoryUsed += bytes;
    }

    public final void addWork(long work) throws JpxException {
        // Work is added before the check, so a failing call still leaves workUsed past the limit;
        // decodeLenient reads workUsed after a failure to charge the attempt.
        workUsed += work;
        Checks.requireWithMessage("JPEG 2000 work limit exceeded", workUsed <= limits.maxWork);
        if (DocumentUtils2.isCurrentThreadInterrupted()) {
            throw new JpxException("JPEG 2000 decoding cancelled");
        }
        Checks.requireWithMessage(
                "JPEG 2000 time limit exceeded",
                (System.nanoTime() - startNanos) / 1000000L <= limits.maxMillis
        );
    }
}
