/*
 * Takes a snapshot of a tracker's used amounts at construction and divides what remains of each
 * fixed cap evenly by the part count. The quotas do not change afterwards.
 */
package xlsx;

/**
 * Splits the remaining budget evenly across a number of independently prepared XML parts.
 */
public final class MemoryQuota {
    public final MemoryBudget tracker;
    public final long cellsUsed;
    public final long stringsUsed;
    public final long bytesUsed;
    public final long cellQuota;
    public final long stringQuota;
    public final long byteQuota;

    public MemoryQuota(MemoryBudget tracker, int parts) {
        this.tracker = tracker;
        // Reads drawingBytes, chartBytes and retainedBytes, in that order, into the three used
        // amounts.
        cellsUsed = tracker.drawingBytes;
        stringsUsed = tracker.chartBytes;
        bytesUsed = tracker.retainedBytes;
        long partCount = parts;
        // Each share is (cap - used) / parts with long division, so 100000 with 40000 used over 3
        // parts gives 20000. A zero part count throws ArithmeticException, and usage above a cap
        // gives a negative quota.
        cellQuota = (100000 - cellsUsed) / partCount;
        stringQuota = (300000 - stringsUsed) / partCount;
        byteQuota = (50331648L - bytesUsed) / partCount;
    }
}
