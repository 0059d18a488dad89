/*
 * Value-style SpreadsheetMarker that wraps a list of cells; its equality, hash code and string
 * form all come from that list.
 */
package app.viewer4;

import java.util.ArrayList;

public final class OdsFormatCommand implements SpreadsheetMarker {
    public final ArrayList cells;

    public OdsFormatCommand(ArrayList cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object other) {
        // Two commands are equal when they are the same instance, or when their cells lists are
        // equal element by element.
        if (this != other) {
            if (other instanceof OdsFormatCommand) {
                OdsFormatCommand that = (OdsFormatCommand) other;
                if (cells.equals(that.cells)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cells.hashCode();
    }

    @Override
    public final String toString() {
        return "OdsFormatCommand(cells=" + cells + ")";
    }
}
