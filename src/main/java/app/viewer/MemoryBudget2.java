package app.viewer;

import geom.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Heap budget for the viewer, in bytes.
 */
public final class MemoryBudget2 {
    public final long maxBytes;

    public long usedBytes;

    public int maxEntries;

    public MemoryBudget2() {
        long max = Runtime.getRuntime().maxMemory();
        // A negative maximum is treated as zero, so the 16 MiB floor below applies.
        if (max < 0) {
            max = 0L;
        }
        // Keep 96 MiB of the heap free, but never budget less than 16 MiB.
        long available = max - 100663296L;
        this.maxBytes = available < 16777216L ? 16777216L : available;
        // A sixteenth of the budget counts as already used.
        long cap = this.maxBytes / 16;
        // Capped at 134217727 bytes. For example, a 512 MiB heap gives a 416 MiB budget with 26
        // MiB counted as used.
        this.usedBytes = cap > 134217727L ? 134217727L : cap;
        // One entry per 544 budget bytes, capped below Integer.MAX_VALUE. For example, 16 MiB
        // gives 30840 entries.
        long entries = this.maxBytes / 544L;
        this.maxEntries = (int) (entries > 2147483646L ? 2147483646L : entries);
    }

    /**
     * usedBytes and maxEntries stay at zero here.
     */
    public MemoryBudget2(long maxBytes, int defaultsMask) {
        // Bit 0 selects the default limit of 30 MiB.
        this.maxBytes = (defaultsMask & 1) != 0 ? 31457280L : maxBytes;
    }

    public MemoryBudget2(long maxBytes, long usedBytes, int maxEntries) {
        this.maxBytes = maxBytes;
        this.usedBytes = usedBytes;
        this.maxEntries = maxEntries;
    }

    public boolean tryReserve(long bytes) {
        // Checking against the remaining room means bytes is never added before the check.
        // Negative sizes are refused.
        if (bytes < 0 || bytes > this.maxBytes - this.usedBytes) {
            return false;
        }
        this.usedBytes += bytes;
        return true;
    }

    // Rough heap estimate for a table of string cells.
    public static long estimateBytes(List<? extends List<? extends String>> rows) {
        Intrinsics.g(rows, "rows");
        long total = 0L;
        for (List row : rows) {
            // Cost is 288 bytes per row, 256 per cell and 16 per character. A row of "ab" and "c"
            // costs 288 + 512 + 48 = 848.
            long bytes = 288 + ((long) row.size() * 256);
            Iterable iterable = row;
            long cellChars = 0L;
            for (Object element : iterable) {
                String it = (String) element;
                cellChars += (long) it.length() * 16;
            }
            total += bytes + cellChars;
        }
        return total;
    }
}
