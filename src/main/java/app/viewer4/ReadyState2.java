/*
 * Holder pairing a cell list with a kept count, compared and hashed by both.
 */
package app.viewer4;

import java.util.ArrayList;

public final class ReadyState2 {
    public final ArrayList cells;
    public final int kept;

    public ReadyState2(int i, ArrayList arrayList) {
        this.cells = arrayList;
        this.kept = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses the list's equals, so two states whose lists have equal elements in order and whose
        // kept counts match are equal.
        return obj instanceof ReadyState2 && this.cells.equals(((ReadyState2) obj).cells) && this.kept == ((ReadyState2) obj).kept;
    }

    public final int hashCode() {
        return Integer.hashCode(this.kept) + (this.cells.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(cells=" + this.cells + ", kept=" + this.kept + ")";
    }
}
