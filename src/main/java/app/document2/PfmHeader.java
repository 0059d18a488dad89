/*
 * Pairs a PfmImageInfo with an int dataOffset and compares, hashes and prints them together.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class PfmHeader {
    public final int dataOffset;
    public final PfmImageInfo info;

    /**
     * Arguments come in the order info, then offset, the reverse of the field declarations.
     */
    public PfmHeader(PfmImageInfo pfmImageInfo, int i) {
        this.info = pfmImageInfo;
        this.dataOffset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfmHeader)) {
            return false;
        }
        PfmHeader pfmHeader = (PfmHeader) obj;
        return Intrinsics.areEqual(this.info, pfmHeader.info) && this.dataOffset == pfmHeader.dataOffset;
    }

    public final int hashCode() {
        // Computes 31 * hash(info) + dataOffset, so info must be non-null for hashing.
        return Integer.hashCode(this.dataOffset) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "PfmHeader(info=" + this.info + ", dataOffset=" + this.dataOffset + ")";
    }
}
