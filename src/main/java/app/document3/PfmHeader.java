/*
 * Pairs parsed PFM image information with the offset where the data starts. Both values take part
 * in equality, and the hash is info.hashCode() × 31 + dataOffset.
 */
package app.document3;

import app.util.Intrinsics;

public final class PfmHeader {
    public final int dataOffset;
    public final PfmImageInfo info;

    public PfmHeader(PfmImageInfo info, int dataOffset) {
        this.info = info;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfmHeader)) {
            return false;
        }
        PfmHeader pfmHeader = (PfmHeader) obj;
        if (!Intrinsics.c(this.info, pfmHeader.info)) {
            return false;
        }
        if (this.dataOffset != pfmHeader.dataOffset) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.dataOffset) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "PfmHeader(info=" + this.info + ", dataOffset=" + this.dataOffset + ")";
    }
}
