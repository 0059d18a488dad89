/*
 * Pairs a list of blocks with the nesting depth they sit at, as a value object. equals compares
 * blocks first and then depth, and hashCode is blocks.hashCode() * 31 + depth; for example, a
 * blocks hash of 2 and depth 1 give 63.
 */
package app.document2;

import java.util.List;
import le.k_2;

public final class ListEntry {
    public final List blocks;
    public final int nestingDepth;

    public ListEntry(List blocks, int nestingDepth) {
        k_2.g(blocks, "blocks");
        this.blocks = blocks;
        this.nestingDepth = nestingDepth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ListEntry)) {
            return false;
        } else {
            ListEntry that = (ListEntry) obj;
            if (!k_2.c(this.blocks, that.blocks)) {
                return false;
            } else {
                return this.nestingDepth == that.nestingDepth;
            }
        }
    }

    @Override
    public final int hashCode() {
        int blocksHash = this.blocks.hashCode();
        return Integer.hashCode(this.nestingDepth) + (blocksHash * 31);
    }

    @Override
    public final String toString() {
        return "ListEntry(blocks=" + this.blocks + ", nestingDepth=" + this.nestingDepth + ")";
    }
}
