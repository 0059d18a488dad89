/*
 * Value object for a ready state that carries a list of cells; equality, hash code and text form
 * all delegate to that list, so two states with equal cell lists are equal.
 */
package app.viewer;

import java.util.ArrayList;

public final class ReadyState4 implements DocumentListener {
    public final ArrayList cells;

    public ReadyState4(ArrayList cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) return (obj instanceof ReadyState4) && this.cells.equals(((ReadyState4) obj).cells);
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cells.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(cells=" + this.cells + ")";
    }
}
