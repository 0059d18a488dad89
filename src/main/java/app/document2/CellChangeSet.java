/*
 * Wraps a list of CellChange entries and sums their size fields once at construction; time()
 * reports that sum through the Clock interface, while equality and hashing use only the list.
 */
package app.document2;

import java.util.Iterator;
import java.util.List;

public final class CellChangeSet implements Clock {
    public final List<CellChange> changes;
    public final long totalSize;

    /**
     * The list is kept by reference and the total is computed only here, so later edits to the
     * list do not change totalSize; an empty list gives 0.
     */
    public CellChangeSet(List list) {
        this.changes = list;
        Iterator it = list.iterator();
        long total = 0;
        while (it.hasNext()) {
            total += ((CellChange) it.next()).size;
        }
        this.totalSize = total;
    }

    @Override
    public final long time() {
        return this.totalSize;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellChangeSet)) {
            return false;
        }
        return le.k_2.c(this.changes, ((CellChangeSet) other).changes);
    }

    public final int hashCode() {
        return this.changes.hashCode();
    }

    public final String toString() {
        return "Cells(changes=" + this.changes + ")";
    }
}
