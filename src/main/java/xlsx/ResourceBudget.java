/*
 * Tracks what a workbook preview has consumed and throws PreviewLimitException once a reservation
 * would pass a limit. Byte reservations accumulate in usedBytes against a fixed ceiling. Grid and
 * metadata reservations turn their counts into bytes through reserveBytes, and metadata items are
 * also counted against their own cap. The checkActive callback runs once in the constructor and
 * then through tick, so long loops can call back into the caller's activity check.
 */
package xlsx;

import app.vector.ContextException;

/**
 * Resource accountant for a workbook preview. Reservations are counted against
 * the safety limits, and a {@link PreviewLimitException} is thrown as soon as one
 * would be exceeded.
 */
public final class ResourceBudget {

    public final XlsxWorkbookSafetyLimits limits;
    public final kotlin.jvm.functions.Function0 checkActive;
    public long usedBytesTotal;
    public long usedBytes;
    public long materializedCells;
    public long sharedStrings;
    public long sharedStringCharacters;
    public long partCount;
    public long metadataItems;
    public int tickCount;

    public ResourceBudget(XlsxWorkbookSafetyLimits limits, kotlin.jvm.functions.Function0 checkActive) {
        this.limits = limits;
        this.checkActive = checkActive;
        checkActive.invoke();
    }

    public static void checkNow(ResourceBudget budget) {
        budget.tick(false);
    }

    // Runs the activity check when forced, otherwise only on every 64th call.
    public void tick(boolean force) {
        // tickCount++ & 63 is zero on calls 0, 64, 128 and so on, so an unforced tick runs the
        // callback once per 64 calls; only the low six bits matter, so a wrapped counter keeps the
        // same rhythm.
        if (!force && (tickCount++ & 63) != 0) return;
        checkActive.invoke();
    }

    public static void checkLimit(long limit, long used, MemoryCategory category) {
        if (used > limit) throw new PreviewLimitException(category, limit, Long.valueOf(used));
    }

    public long addChecked(long base, long delta, MemoryCategory category) {
        // A negative delta, or a sum past Long.MAX_VALUE, is reported as a breach with no used
        // value; for example base = Long.MAX_VALUE - 1 with delta = 2.
        if (delta < 0 || base > Long.MAX_VALUE - delta) {
            // Limit of the category, chosen by its position in MemoryCategory
            long max = switch (category.ordinal()) {
                case 0 -> 50_331_648L;
                case 1 -> 335_544_320L;
                case 2 -> 128;
                case 3 -> limits.maximumMaterializedCells;
                case 4 -> limits.maximumSharedStrings;
                case 5 -> limits.maximumSharedStringCharacters;
                case 6 -> 300_000;
                case 7 -> 100_000;
                case 8 -> 50_331_648L;
                default -> throw new ContextException(0);
            };
            throw new PreviewLimitException(category, max, null);
        }
        return base + delta;
    }

    public void reserveBytes(long bytes) {
        // Negative or overflowing requests fail before the addition. With usedBytes at 50_331_000,
        // a request of 1_000 gives 50_332_000, which is over the ceiling, so the throw reports
        // that total and usedBytes stays unchanged.
        if (bytes < 0 || usedBytes > Long.MAX_VALUE - bytes) failLimit(null);
        long used = usedBytes + bytes;
        if (used > 50_331_648L) failLimit(used);
        usedBytes = used;
    }

    public void reserveGrid(int columns, int rows) {
        if (columns < 0 || rows < 0) failLimit(null);
        long cells = (long) columns * rows;
        if (rows != 0 && (cells / rows) != columns) failLimit(null);
        // Each cell costs two bytes, so a 100-column, 50-row grid reserves 10_000 bytes; capping
        // cells at half of Long.MAX_VALUE keeps cells * 2 from overflowing.
        if (cells < 0 || cells > (Long.MAX_VALUE >> 1)) failLimit(null);
        reserveBytes(cells * 2);
    }

    public CacheBudget createCursor(int columns) {
        return new CacheBudget(this, columns);
    }

    public void addMetadataItems(int count, long perItemEstimate) {
        if (count < 0) failLimit(null);
        metadataItems = addChecked(metadataItems, count, MemoryCategory.MetadataItems);
        // The new total is checked against 100_000 only after it has been stored, so a batch that
        // crosses the cap throws with metadataItems already increased and its bytes not reserved.
        checkLimit(100_000L, metadataItems, MemoryCategory.MetadataItems);
        reserveBytes((long) count * perItemEstimate);
    }

    // Always throws: the estimated retained heap limit is exceeded.
    public void failLimit(Long used) {
        throw new PreviewLimitException(MemoryCategory.EstimatedRetainedHeap, 50_331_648L, used);
    }
}
