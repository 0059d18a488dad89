/*
 * Tracks bytes and entries used against a fixed byte limit and entry cap. charge either adds to
 * the totals or marks the budget exhausted and throws VolumeLimitException, and once exhausted
 * every later call throws as well.
 */
package app.document3;

public final class ByteBudget {
    public final long limit;
    public final int maxCount;
    public long used;
    public int count;
    public boolean exhausted;

    public ByteBudget(long limit, int maxCount) {
        this.limit = limit;
        this.maxCount = maxCount;
        // The limit must be 1 to 2^31 bytes and maxCount must be 1 to 100000; each upper bound is
        // checked as one past the allowed maximum.
        if (1L > limit || limit >= 2147483649L || 1 > maxCount || maxCount >= 100001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public ByteBudget(int mask, int reserved, long limit) {
        // Bit 0 of mask replaces the given limit with 2^31 bytes, the entry cap is fixed at
        // 100000, and reserved is not read.
        this((mask & 1) != 0 ? 2147483648L : limit, 100000);
    }

    public final void charge(long bytes, boolean newEntry) {
        if (bytes < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Comparing against limit - used avoids overflowing used + bytes. With limit 100 and used
        // 90, charging 11 fails while 10 passes; a new entry also fails once count has reached
        // maxCount.
        if (this.exhausted || bytes > this.limit - this.used || (newEntry && this.count == this.maxCount)) {
            this.exhausted = true;
            throw new VolumeLimitException();
        }
        this.used += bytes;
        if (newEntry) {
            this.count += 1;
        }
    }
}
