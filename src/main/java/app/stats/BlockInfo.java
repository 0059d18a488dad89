/*
 * Describes one compressed block as SegmentIndex builds it. at is where the block's compressed
 * bytes begin, compressed is their count, and expanded is the block's size once expanded.
 */
package app.stats;

public final class BlockInfo {
    public final long at;

    public final int compressed;

    public final int expanded;

    /**
     * The arguments come in the order compressed, expanded, at, unlike the field and toString
     * order, so swapping the two ints causes no type error.
     */
    public BlockInfo(int compressed, int expanded, long at) {
        this.at = at;
        this.compressed = compressed;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockInfo)) {
            return false;
        }
        BlockInfo other = (BlockInfo) obj;
        if (this.at != other.at) {
            return false;
        }
        if (this.compressed != other.compressed) {
            return false;
        }
        return this.expanded == other.expanded;
    }

    @Override
    public final int hashCode() {
        // The hash starts from at's hash times 31 and also draws on compressed and expanded, the
        // same fields equals compares.
        return Integer.hashCode(this.expanded) + a1.j_2.b(this.compressed, Long.hashCode(this.at) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Block(at=");
        sb.append(this.at);
        sb.append(", compressed=");
        sb.append(this.compressed);
        return x0.a_2.a(this.expanded, ", expanded=", ")", sb);
    }
}
