/*
 * Counters checked against caps hardcoded here with the same values Biff8Limits lists. Each add
 * method compares the request with the headroom left and, when it would be exceeded, calls
 * BiffUtils.throwWrappedStreamError with the LimitKind, the cap and the attempted total.
 */
package biff;

/** Tracks resource use while parsing; exceeding a limit throws. */
public final class ResourceBudget {
    public long estimatedHeap;
    public long cells;
    public long gridSlots;
    public long decodedChars;
    public long retainedChars;
    public long sharedStrings;
    public int sheetCount;
    public long formats;
    public long mergedRanges;
    public final boolean useLargeLimits;
    public final long maxInputBytes;
    public final long maxWorkbookStreamBytes;
    public final int maxWindowScanRecords;

    public ResourceBudget(Biff8Limits biff8Limits, long initialBytes, boolean useLargeLimits) {
        this.useLargeLimits = useLargeLimits;
        // useLargeLimits raises the input and stream caps from 16777216 to 536870912 bytes and
        // window scan records from 150000 to 8000000; the other caps stay fixed.
        this.maxInputBytes = useLargeLimits ? 536870912L : 16777216L;
        this.maxWorkbookStreamBytes = useLargeLimits ? 536870912L : 16777216L;
        this.maxWindowScanRecords = useLargeLimits ? 8000000 : 150000;
        // initialBytes is charged at once, so a negative value or one over 50331648 throws from
        // the constructor.
        addEstimatedHeap(initialBytes);
    }

    // throwWrappedStreamError never returns; the following throw only satisfies the compiler.

    public final void addRecord(int slots) {
        // cells is compared before it is incremented, so the 100001st call fails and reports
        // 100001.
        long cells = this.cells;
        long maxCells = 100000;
        if (cells >= maxCells) {
            BiffUtils.throwWrappedStreamError(LimitKind.Cells, maxCells, cells + 1L);
            throw null;
        }
        long count = slots;
        long maxGridSlots = 300000;
        long gridSlots = this.gridSlots;
        // Written as count > max - gridSlots so the comparison cannot overflow.
        if (count > maxGridSlots - gridSlots) {
            BiffUtils.throwWrappedStreamError(LimitKind.GridSlots, maxGridSlots, gridSlots + count);
            throw null;
        }
        // Heap is charged 24 bytes per slot plus 192, so 10 slots cost 432; this happens before
        // the counters move, so a heap failure leaves cells and gridSlots unchanged.
        addEstimatedHeap(24L * count + 192L);
        this.cells += 1L;
        this.gridSlots += count;
    }

    public final void addRetainedChars(int i) {
        long count = i;
        long max = 2097152;
        long retainedChars = this.retainedChars;
        // Throws when i more characters would take retainedChars past 2097152.
        if (count > max - retainedChars) {
            BiffUtils.throwWrappedStreamError(LimitKind.RetainedValueCharacters, max, retainedChars + count);
            throw null;
        }
    }

    public final void addDecodedChars(int i, long j) {
        long count = i;
        long max = 2097152;
        long decodedChars = this.decodedChars;
        if (count > max - decodedChars) {
            BiffUtils.throwWrappedStreamError(LimitKind.DecodedCharacters, max, decodedChars + count);
            throw null;
        }
        // The heap charge j comes before decodedChars is updated, so a heap failure leaves the
        // count unchanged.
        addEstimatedHeap(j);
        this.decodedChars += count;
    }

    public final void addEstimatedHeap(long j) {
        // Negative amounts fall through to the throw. With estimatedHeap at 50000000, adding
        // 400000 exceeds the 331648 left and reports 50400000.
        if (j >= 0L) {
            long estimatedHeap = this.estimatedHeap;
            if (j <= 50331648L - estimatedHeap) {
                this.estimatedHeap = estimatedHeap + j;
                return;
            }
        }
        BiffUtils.throwWrappedStreamError(LimitKind.EstimatedRetainedHeap, 50331648L, this.estimatedHeap + j);
        throw null;
    }
}
