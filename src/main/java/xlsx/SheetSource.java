/*
 * Groups a sheet's name and a part string with an insertion-ordered map of cells and an Items
 * sequence of formulas; it has no equality of its own.
 */
package xlsx;

import java.util.LinkedHashMap;
import sequences.Items;

public final class SheetSource {
    public final String name;
    public final String part;
    public final LinkedHashMap cells;
    public final Items formulas;

    public SheetSource(String name, String part, LinkedHashMap cells, Items formulas) {
        this.name = name;
        this.part = part;
        this.cells = cells;
        this.formulas = formulas;
    }
}
