/*
 * Holds one batch of cell edits and rejects, at construction, any batch that breaks its size,
 * uniqueness or single-tab rule, so a built instance always satisfies them; equality and hashing
 * follow the list alone.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Iterator;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;

public final class OdsValueCommand implements SpreadsheetMarker {

    public final ArrayList<CellEdit> cells;

    // Requires 1..512 cells with distinct keys, all on the same tab.
    public OdsValueCommand(ArrayList<CellEdit> cells) {
        this.cells = cells;
        if (cells.isEmpty() || cells.size() > 512) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList keys = new ArrayList(CollectionUtils.sizeOrDefault(cells, 10));
        Iterator keyIterator = cells.iterator();
        while (keyIterator.hasNext()) {
            keys.add(((CellEdit) keyIterator.next()).key);
        }
        // Duplicates are found by collecting keys into a set and comparing sizes: keys A, B, A
        // give a set of two against three cells, so the constructor throws.
        if (ListUtils.toSet(keys).size() != this.cells.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList cellList = this.cells;
        if (!cellList.isEmpty()) {
            Iterator cellIterator = cellList.iterator();
            while (cellIterator.hasNext()) {
                // Each cell's tabIndex is compared with the first cell's, so a batch on tabs 0, 0,
                // 1 fails at the third cell.
                if (((CellEdit) cellIterator.next()).key.tabIndex != ((CellEdit) ListUtils.first(this.cells)).key.tabIndex) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // ArrayList equality is element-wise and order-sensitive, so the same edits in another
            // order make unequal commands.
            return (obj instanceof OdsValueCommand) && this.cells.equals(((OdsValueCommand) obj).cells);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cells.hashCode();
    }

    @Override
    public final String toString() {
        return "OdsValueCommand(cells=" + this.cells + ")";
    }
}
