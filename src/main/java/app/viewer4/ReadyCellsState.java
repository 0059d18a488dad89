/*
 * Wraps a list of cells as a ready state whose equality and hash follow the list's contents, and
 * whose text form is Ready(cells=...).
 */
package app.viewer4;

import java.util.ArrayList;

public final class ReadyCellsState implements MenuContentCallbacks {
    public final ArrayList a;

    public ReadyCellsState(ArrayList arrayList) {
        this.a = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyCellsState)) {
            return false;
        }
        // Two states with equal lists are equal even when the lists are different objects.
        return this.a.equals(((ReadyCellsState) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(cells=" + this.a + ")";
    }
}
