/*
 * A quote block holding a list of inner blocks. Equality and hash come from that list, so two
 * quotes match when their lists hold equal elements in the same order.
 */
package app.document2;

import java.util.List;

public final class Quote implements MarkerA {
    public final List blocks;

    public Quote(List blocks) {
        le.k_2.g(blocks, "blocks");
        this.blocks = blocks;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Quote) && le.k_2.c(this.blocks, ((Quote) obj).blocks));
    }

    public final int hashCode() {
        return this.blocks.hashCode();
    }

    public final String toString() {
        return "Quote(blocks=" + this.blocks + ")";
    }
}
