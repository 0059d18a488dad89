/*
 * Wraps a list of CellRecord changes and sums their sizeInBytes once, exposing that total through
 * the TimestampSource interface. Equality and hashing use only the list, so the cached total never
 * affects comparisons.
 */
package app.viewer4;

import java.util.Iterator;
import java.util.List;

public final class CellChangeSet implements TimestampSource {

    public final long totalSize;
    public final List changes;

    /**
     * The sum is taken once over the list as it stands now; every element must be a CellRecord or
     * the cast throws. Records of 10 and 32 bytes give 42, and an empty list gives 0.
     */
    public CellChangeSet(List changes) {

        this.changes = changes;

        long t = 0;
        Iterator iterator = changes.iterator();
        while (iterator.hasNext()) {
            t += ((CellRecord)iterator.next()).sizeInBytes;
        }

        this.totalSize = t;
    }

    @Override
    public final long getTimeMillis() {
        return this.totalSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CellChangeSet)) {
            return false;
        } else {
            CellChangeSet other = (CellChangeSet)o;
            if (!ae.l_2.c(this.changes, other.changes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.changes.hashCode();
    }

    @Override
    public final String toString() {
        return "Cells(changes=" + this.changes + ")";
    }
}
