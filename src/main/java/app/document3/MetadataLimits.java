/*
 * Holds a read-size cap chosen from a flags bit, which is 32 MiB when the bit is set and 8 MiB
 * otherwise. The other caps appear only as fixed constants in hashCode and toString, so equals
 * compares maxReadBytes alone.
 */
package app.document3;

public final class MetadataLimits {
    public final int maxReadBytes;

    // bit 0 of flags selects the larger read limit
    public MetadataLimits(int flags) {
        this.maxReadBytes = (flags & 1) != 0 ? 33554432 : 8388608;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof MetadataLimits) && this.maxReadBytes == ((MetadataLimits) obj).maxReadBytes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = a1.j_2.b(20000, a1.j_2.b(262144, a1.j_2.b(512, Integer.hashCode(this.maxReadBytes) * 31, 31), 31), 31);
        return Integer.hashCode(12) + hash;
    }

    @Override
    public final String toString() {
        return a1.j_2.h(this.maxReadBytes, "MetadataLimits(maxReadBytes=", ", maxFields=512, maxTextChars=262144, maxItems=20000, maxDepth=12)");
    }
}
