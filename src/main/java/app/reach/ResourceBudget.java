/*
 * Tracks one decode's spending against a Limits: memory charged so far in hiTensor, work units in
 * work, and time elapsed since construction. A single instance is shared through a decode, so
 * every charge adds to the same totals, and decodeSearch reads work afterwards to subtract it from
 * its overall allowance.
 */
package app.reach;

import checks.Guards;

public final class ResourceBudget {
    public final Limits limits;
    public final long start;
    public long work = 0L;
    public long hiTensor = 0L;
    public int deneLenMax = 0;
    public int trimLenMax = 0;
    public int coefLenMax = 0;

    public ResourceBudget(Limits limits) {
        this.limits = limits;
        this.start = System.nanoTime();
    }

    public static void tick(ResourceBudget budget) throws JpxException {
        budget.chargeWork(1L);
    }

    /**
     * Charge {@code bytes} against the decoder's memory budget, failing if it is negative or exceeds what is left.
     */
    public final void chargeMemory(long bytes) {
        // The test is written as bytes <= limit - charged rather than charged + bytes <= limit, so
        // large requests cannot overflow. With a 1000-byte limit and 600 already charged, 400
        // passes and 401 fails.
        Guards.requireWithMessage("JPEG 2000 memory limit exceeded", bytes >= 0L && bytes <= this.limits.maxMemoryBytes - this.hiTensor);
        this.hiTensor = this.hiTensor + bytes;
    }

    public final void chargeWork(long units) throws JpxException {
        // work is increased before the check, so a charge that fails still counts toward the
        // total.
        this.work += units;
        Guards.requireWithMessage("JPEG 2000 work limit exceeded", this.work <= this.limits.MAX_WORK);
        if (Thread.currentThread().isInterrupted()) {
            throw new JpxException("JPEG 2000 decoding cancelled");
        }
        Guards.requireWithMessage("JPEG 2000 time limit exceeded", (System.nanoTime() - this.start) / 1000000 <= this.limits.maxMillis);
    }
}
