/*
 * Immutable width and height, both longs in EMU, compared field by field and hashed from both
 * values.
 */
package docx.model;

public final class Size2 {
    public final long widthEmu;
    public final long heightEmu;

    public Size2(long widthEmu, long heightEmu) {
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) other;
        if (this.widthEmu != size2.widthEmu) {
            return false;
        }
        return this.heightEmu == size2.heightEmu;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32 bits, so each dimension is hashed
        // over all of its 64 bits.
        return (Long.hashCode(this.widthEmu) * 31) + Long.hashCode(this.heightEmu);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name is Size, without the 2.
        sb.append("Size(widthEmu=").append(this.widthEmu).append(", heightEmu=").append(this.heightEmu).append(')');
        return sb.toString();
    }
}
