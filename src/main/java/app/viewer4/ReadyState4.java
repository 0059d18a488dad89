/*
 * A viewer event carrying the list of cells. Equality, hashing and the "Ready(...)" text all come
 * from that list alone.
 */
package app.viewer4;

import java.util.ArrayList;

public final class ReadyState4 implements ViewerEvent {
    public final ArrayList cells;

    public ReadyState4(ArrayList arrayList) {
        this.cells = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState4)) {
            return false;
        }
        ReadyState4 it = (ReadyState4) other;
        // List equality compares elements one by one in order, so the same cells in a different
        // order make a different event.
        if (!this.cells.equals(it.cells)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.cells.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Ready(cells=" + this.cells + ")";
    }
}
