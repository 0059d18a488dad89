/*
 * Immutable tab stop made of a long position (positionEmu) and an alignment string, with
 * positional accessors, equality, hash and text form on both fields.
 */
package pptx;

import app.async.ConcurrentHelpers;

public final class PptxTabStop {
    public final String alignment;
    public final long positionEmu;

    public PptxTabStop(long positionEmu, String alignment) {
        this.positionEmu = positionEmu;
        this.alignment = alignment;
    }

    /**
     * component1 and component2 return the fields in constructor order, position first and then
     * alignment.
     */
    public final String component2() {
        return this.alignment;
    }

    public final long component1() {
        return this.positionEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTabStop)) {
            return false;
        }
        PptxTabStop pptxTabStop = (PptxTabStop) obj;
        return this.positionEmu == pptxTabStop.positionEmu && le.k_2.c(this.alignment, pptxTabStop.alignment);
    }

    @Override
    public final int hashCode() {
        // alignment's hashCode is called directly, so hashing needs a non-null alignment even
        // though the constructor accepts any value.
        return this.alignment.hashCode() + (Long.hashCode(this.positionEmu) * 31);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.buildLongString(this.positionEmu, "PptxTabStop(positionEmu=", ", alignment=", this.alignment).append(")").toString();
    }
}
