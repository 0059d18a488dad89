/*
 * Carries workbook bytes with the container's peak byte count and two flags, one of which is set
 * only through the constructor mask; hashing and printing use the array's contents.
 */
package biff;

import java.util.Arrays;

public final class Success2 {
    /** Workbook bytes. */
    public final byte[] bytes;

    /** Peak number of bytes held by the container. */
    public final long containerPeakBytes;

    /** Whether the bytes are raw. */
    public final boolean raw;

    /** Whether the container was recovered. */
    public final boolean containerRecovered;

    /** Bit 4 of [mask] clears [raw]; bit 8 makes [containerRecovered] false. */
    public Success2(
        final int mask,
        final long containerPeakBytes,
        final boolean containerRecovered,
        final byte[] bytes
    ) {
        // There is no raw parameter: mask 0 gives raw true, mask 4 gives raw false, mask 8 forces
        // containerRecovered false whatever is passed, and mask 12 does both.
        final boolean raw2 = (mask & 4) == 0;
        final boolean containerRecovered2 = (mask & 8) != 0 ? false : containerRecovered;
        this.bytes = bytes;
        this.containerPeakBytes = containerPeakBytes;
        this.raw = raw2;
        this.containerRecovered = containerRecovered2;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Success2)) return false;
        return le.k_2.c(bytes, ((Success2) other).bytes) &&
            containerPeakBytes == ((Success2) other).containerPeakBytes &&
            raw == ((Success2) other).raw &&
            containerRecovered == ((Success2) other).containerRecovered;
    }

    @Override
    public final int hashCode() {
        return ((Arrays.hashCode(bytes) * 31 + Long.hashCode(containerPeakBytes)) * 31 + Boolean.hashCode(raw)) * 31 + Boolean.hashCode(containerRecovered);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so this text grows with the length of the array.
        return "Success(bytes=" + Arrays.toString(bytes) + ", containerPeakBytes=" + containerPeakBytes + ", raw=" + raw + ", containerRecovered=" + containerRecovered + ")";
    }
}
