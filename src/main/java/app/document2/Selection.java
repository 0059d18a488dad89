/*
 * Value for a selection on one page: the page index, a Rect3 region and a list of column edges,
 * compared by value.
 */
package app.document2;

import java.util.ArrayList;

public final class Selection {

    public final int pageIndex;

    public final Rect3 region;

    public final ArrayList columnEdges;

    /**
     * The first parameter is stored as pageIndex.
     */
    public Selection(int i, Rect3 region, ArrayList columnEdges) {
        this.pageIndex = i;
        this.region = region;
        this.columnEdges = columnEdges;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection value = (Selection) obj;
        // The column edges must match in the same order for two selections to be equal.
        return this.pageIndex == value.pageIndex && this.region.equals(value.region) && this.columnEdges.equals(value.columnEdges);
    }

    public final int hashCode() {
        // Computes (pageIndex × 31 + region hash) × 31 plus the column edges hash; page 2 with a
        // region hash of 5 gives (62 + 5) × 31 = 2077 before the edges.
        return this.columnEdges.hashCode() + ((this.region.hashCode() + (Integer.hashCode(this.pageIndex) * 31)) * 31);
    }

    public final String toString() {
        return "Selection(pageIndex=" + this.pageIndex + ", region=" + this.region + ", columnEdges=" + this.columnEdges + ")";
    }
}
