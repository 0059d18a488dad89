/*
 * Holds byte ceilings for archive extraction, chosen by flag bits when constructed, with value
 * equality over both limits; the entry-count limit appears only as a constant in hashCode and
 * toString.
 */
package app.document3;

import app.layout.LayoutMath;
import hashing.HashMix;
import text.StringConcat;

public final class ArchiveExtractionLimits {
    public final long maxTotalBytes;
    public final long maxSingleEntryBytes;

    /**
     * Bit 2 of i raises the total from 64 MiB to 2 GiB and bit 4 raises the per-entry cap from 64
     * MiB to 512 MiB; other bits are ignored. For example, i = 0 gives 64 MiB for both, and i = 6
     * gives 2 GiB and 512 MiB.
     */
    public ArchiveExtractionLimits(int i) {
        long total = (i & 2) != 0 ? 2147483648L : 67108864L;
        long singleEntry = (i & 4) != 0 ? 536870912L : 67108864L;
        this.maxTotalBytes = total;
        this.maxSingleEntryBytes = singleEntry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArchiveExtractionLimits)) {
            return false;
        }
        ArchiveExtractionLimits other = (ArchiveExtractionLimits) o;
        if (this.maxTotalBytes != other.maxTotalBytes) {
            return false;
        }
        if (this.maxSingleEntryBytes != other.maxSingleEntryBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The entry limit is fixed at 20000.
        int hash = HashMix.mixLong(Integer.hashCode(20000) * 31, 31, this.maxTotalBytes);
        return Long.hashCode(this.maxSingleEntryBytes) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startWithLong(this.maxTotalBytes, "ArchiveExtractionLimits(maxEntries=20000, maxTotalBytes=", ", maxSingleEntryBytes=");
        return LayoutMath.appendLongAndTrim(this.maxSingleEntryBytes, ")", builder);
    }
}
