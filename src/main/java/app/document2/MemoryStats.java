/*
 * Immutable snapshot of four counters: two native byte totals, a completed tile count and a count
 * of consumed Annex B bytes. It has field-by-field equality, hashing and a Stats(...) text form.
 * The constructor takes completedTiles first, which differs from the field order.
 */
package app.document2;

public final class MemoryStats {
    public final long accountedNativeBytes;
    public final long peakNativeBytes;
    public final int completedTiles;
    public final long consumedAnnexBBytes;

    /**
     * The argument order is tiles, accounted bytes, peak bytes, consumed bytes; swapping the two
     * long byte totals would compile without error.
     */
    public MemoryStats(final int completedTiles, final long accountedNativeBytes,
                       final long peakNativeBytes, final long consumedAnnexBBytes) {
        this.accountedNativeBytes = accountedNativeBytes;
        this.peakNativeBytes = peakNativeBytes;
        this.completedTiles = completedTiles;
        this.consumedAnnexBBytes = consumedAnnexBBytes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryStats)) {
            return false;
        }
        final MemoryStats that = (MemoryStats) other;
        return accountedNativeBytes == that.accountedNativeBytes
                && peakNativeBytes == that.peakNativeBytes
                && completedTiles == that.completedTiles
                && consumedAnnexBBytes == that.consumedAnnexBBytes;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in field order; the int tile count is mixed in without a
        // Long.hashCode call.
        int result = Long.hashCode(accountedNativeBytes);
        result = 31 * result + Long.hashCode(peakNativeBytes);
        result = 31 * result + completedTiles;
        result = 31 * result + Long.hashCode(consumedAnnexBBytes);
        return result;
    }

    @Override
    public final String toString() {
        // The text form starts with "Stats(" and lists the fields in declaration order.
        return "Stats(accountedNativeBytes=" + accountedNativeBytes
                + ", peakNativeBytes=" + peakNativeBytes
                + ", completedTiles=" + completedTiles
                + ", consumedAnnexBBytes=" + consumedAnnexBBytes + ")";
    }
}
