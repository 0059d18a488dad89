/*
 * Editor state holding a list of cells; two states are equal exactly when their cell lists are
 * equal, and the hash is the list's hash.
 */
package app.viewer;

import java.util.ArrayList;

public final class ReadyState implements EditorMarker {
    public final ArrayList cells;

    public ReadyState(ArrayList cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState otherState)) {
            return false;
        }
        // Compares by list content, so two states with equal cells in the same order are equal.
        return cells.equals(otherState.cells);
    }

    @Override
    public final int hashCode() {
        return cells.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(cells=" + cells + ")";
    }
}
