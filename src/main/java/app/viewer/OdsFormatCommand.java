/*
 * Wraps a list of cells as an ActionMarker, and compares and hashes by that list alone.
 */
package app.viewer;

import java.util.ArrayList;

public final class OdsFormatCommand implements ActionMarker {
    public final ArrayList cells;

    public OdsFormatCommand(ArrayList cells) {
        this.cells = cells;
    }

    /**
     * Same instance, or another OdsFormatCommand with an equal cells list.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OdsFormatCommand) && this.cells.equals(((OdsFormatCommand) obj).cells);
        }
        return true;
    }

    public final int hashCode() {
        return this.cells.hashCode();
    }

    public final String toString() {
        return "OdsFormatCommand(cells=" + this.cells + ")";
    }
}
