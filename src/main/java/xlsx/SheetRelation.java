/*
 * Holds a name, a list of entries and a CellRange2, each set once by the constructor.
 */
package xlsx;

import java.util.ArrayList;

public final class SheetRelation {
    public final String name;
    public final ArrayList entries;
    public final CellRange2 range;

    public SheetRelation(String name, ArrayList entries, CellRange2 range) {
        this.name = name;
        this.entries = entries;
        this.range = range;
    }
}
