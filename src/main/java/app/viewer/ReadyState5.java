/*
 * Immutable pair of a cell list and a kept count; equality and hashing use both values.
 */
package app.viewer;

import java.util.ArrayList;

public final class ReadyState5 {
    public final ArrayList cells;
    public final int kept;

    public ReadyState5(int kept, ArrayList cells) {
        this.cells = cells;
        this.kept = kept;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ReadyState5) && this.cells.equals(((ReadyState5) other).cells) && this.kept == ((ReadyState5) other).kept) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns kept itself, so cells hashing to 2 with kept 5 give 2*31+5 =
        // 67.
        return Integer.hashCode(this.kept) + (this.cells.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(cells=" + this.cells + ", kept=" + this.kept + ")";
    }
}
