/*
 * Records an int type code, a long count and an int value offset as a value compared and hashed
 * field by field.
 */
package app.emf;

public final class TiffTag {
    public final int type;
    public final long count;
    public final int valueOffset;

    /**
     * The parameter order is type, valueOffset, count, which differs from the field order. An int
     * passed as count widens to long without error, so swapped arguments still compile.
     */
    public TiffTag(int type, int valueOffset, long count) {
        this.type = type;
        this.count = count;
        this.valueOffset = valueOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TiffTag)) return false;
        TiffTag o = (TiffTag)other;
        if (this.type != o.type) return false;
        if (this.count != o.count) return false;
        if (this.valueOffset != o.valueOffset) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type;
        int h = Integer.hashCode(i) * 31;
        long l = this.count;
        // Folds the long the same way Long.hashCode does. For example, count 0x100000002 gives
        // (int)(0x100000002 ^ 0x1) = 3.
        int hl = ((int)(l ^ (l >>> 0x20)));
        h = (h + hl) * 31;
        return h + Integer.hashCode(this.valueOffset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TiffTag(type=");
        sb.append(this.type);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", valueOffset=");
        sb.append(this.valueOffset);
        sb.append(")");
        return sb.toString();
    }
}
