/*
 * Running quota that accepts non-negative amounts while they fit under a limit and, for counted
 * calls, under a maximum call count. The first refusal marks it exhausted, so every later consume
 * throws LimitExceededException too.
 */
package app.document2;

public final class QuotaCounter {
    public boolean exhausted;
    public int flagCount;
    public final int maxFlagCount;
    public final long limit;
    public long used;

    public QuotaCounter(int defaultsMask, int marker, long limit) {
        // Bit 1 of the mask selects the default limit of 2147483648; maxFlagCount is always 100000
        // through this constructor.
        this((defaultsMask & 1) != 0 ? 2147483648L : limit, 100000);
    }

    public QuotaCounter(long limit, int maxFlagCount) {
        this.limit = limit;
        this.maxFlagCount = maxFlagCount;
        // The limit must lie in 1..2147483648 and maxFlagCount in 1..100000.
        if (1L > limit || limit >= 2147483649L || 1 > maxFlagCount || maxFlagCount >= 100001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final void consume(long amount, boolean counted) {
        if (amount >= 0) {
            // Comparing amount with limit - used avoids overflowing used + amount. With a limit of
            // 10 and 7 used, an amount of 3 is accepted but 4 is refused.
            if (!this.exhausted && amount <= this.limit - this.used && (!counted || this.flagCount != this.maxFlagCount)) {
                this.used += amount;
                if (counted) {
                    this.flagCount++;
                    return;
                }
                return;
            }
            this.exhausted = true;
            throw new LimitExceededException();
        }
        // A negative amount throws IllegalArgumentException without marking the quota exhausted.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
