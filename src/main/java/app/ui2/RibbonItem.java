/*
 * An immutable record pairing a child index with a column range and a width, with equality,
 * hashing and text all built from those three fields.
 */
package app.ui2;

import text2.HashUtils;

public final class RibbonItem {
    public final int child;
    public final kotlin.ranges.IntRange columns;
    public final int width;

    public RibbonItem(int child, kotlin.ranges.IntRange columns, int width) {
        this.child = child;
        this.columns = columns;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RibbonItem)) {
            return false;
        }
        RibbonItem ribbonItem = (RibbonItem) other;
        return this.child == ribbonItem.child && le.k_2.c(this.columns, ribbonItem.columns) && this.width == ribbonItem.width;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, giving 961 × child + 31 × columnsHash +
        // width; child 2, columns hash 10 and width 3 give (62 + 10) × 31 + 3 = 2235.
        return Integer.hashCode(this.width) + ((this.columns.hashCode() + (Integer.hashCode(this.child) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RibbonItem(child=");
        sb.append(this.child);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", width=");
        return HashUtils.appendAndBuild(this.width, ")", sb);
    }
}
