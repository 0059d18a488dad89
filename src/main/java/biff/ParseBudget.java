/*
 * Keeps running totals while a workbook is parsed and throws through BiffUtils.throwEstimatedSize
 * as soon as a charge would pass a fixed ceiling. Each limit is checked before its counter moves,
 * so a rejected charge leaves that total unchanged. Row and decoded-text charges also feed the
 * shared retained-heap total, which the constructor seeds with the initial byte count.
 */
package biff;

public final class ParseBudget {
    public final boolean biff8;
    public final long maxInputBytes;
    public final long maxWorkbookStreamBytes;
    public final int maxRecords;
    public long decodedCharacters;
    public long retainedValueCharacters;
    public long retainedHeap;
    public int worksheets;
    public long cells;
    public long gridSlots;
    public long sharedStrings;
    public long formats;
    public long mergedRanges;

    public ParseBudget(Biff8Limits limits, long initialBytes, boolean biff8) {
        this.biff8 = biff8;
        // The flag selects the window-scan limits instead of the stream limits.
        this.maxInputBytes = biff8 ? 536870912L : 16777216L;
        this.maxWorkbookStreamBytes = biff8 ? 536870912L : 16777216L;
        this.maxRecords = biff8 ? 8000000 : 150000;
        chargeRetainedHeap(initialBytes);
    }

    public final void chargeRow(int i) {
        // The cells counter goes up once per chargeRow call. The check runs before the increment,
        // so the 100000th call is accepted and the next one throws, reporting 100001.
        if (this.cells >= 100000) {
            BiffUtils.throwEstimatedSize(LimitKind.Cells, 100000L, this.cells + 1);
            throw null;
        }
        long j = i;
        // Comparing against the remaining room avoids overflow when adding. For example, with
        // gridSlots at 299990 a row of 20 throws and reports 300010.
        if (j > 300000 - this.gridSlots) {
            BiffUtils.throwEstimatedSize(LimitKind.GridSlots, 300000L, this.gridSlots + j);
            throw null;
        }
        // Each row costs 24 bytes per slot plus 192, so 10 slots charge 432 bytes. This is charged
        // before cells and gridSlots move, so a heap failure leaves both unchanged.
        chargeRetainedHeap((j * 24) + 192);
        this.cells++;
        this.gridSlots = j + this.gridSlots;
    }

    public final void chargeRetainedValue(int i) {
        long j = i;
        if (j > 2097152 - this.retainedValueCharacters) {
            BiffUtils.throwEstimatedSize(LimitKind.RetainedValueCharacters, 2097152L, this.retainedValueCharacters + j);
            throw null;
        }
    }

    public final void chargeDecodedCharacters(int i, long j) {
        long j2 = i;
        if (j2 > 2097152 - this.decodedCharacters) {
            BiffUtils.throwEstimatedSize(LimitKind.DecodedCharacters, 2097152L, this.decodedCharacters + j2);
            throw null;
        }
        chargeRetainedHeap(j);
        this.decodedCharacters += j2;
    }

    public final void chargeRetainedHeap(long j) {
        // Negative amounts skip the update and are reported as an EstimatedRetainedHeap failure.
        if (j >= 0) {
            long j2 = this.retainedHeap;
            // This is a remaining-room comparison. With retainedHeap at 50331000, a charge of 1000
            // throws and reports 50332000.
            if (j <= 50331648 - j2) {
                this.retainedHeap = j2 + j;
                return;
            }
        }
        BiffUtils.throwEstimatedSize(LimitKind.EstimatedRetainedHeap, 50331648L, this.retainedHeap + j);
        throw null;
    }
}
