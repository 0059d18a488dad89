/*
 * Wraps a batch of cell commands and checks it on construction: the list must hold 1 to 512 cells,
 * then each cell's key is gathered for the key and sheet checks below. Equality, hash and text
 * form come only from the cell list.
 */
package app.viewer;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class OdsValueCommand implements ActionMarker {
    /**
     * Holds the list passed to the constructor, assigned before any check runs.
     */
    public final ArrayList cells;

    public OdsValueCommand(ArrayList arrayList) {
        this.cells = arrayList;
        // A list of 1 or 512 cells passes, while one of 0 or 513 throws.
        if (arrayList.isEmpty() || arrayList.size() > 512) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The capacity hint sizes keys to one slot per cell.
        ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            keys.add(((OdsCellCommand) arrayList.get(index)).key);
        }
        // every cell needs its own key
        if (vd.o_2.n0(keys).size() != this.cells.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // every cell must carry the same sheetId as the reference cell
        ArrayList cellList = this.cells;
        if (!cellList.isEmpty()) {
            int cellCount = cellList.size();
            for (int index = 0; index < cellCount; index++) {
                if (((OdsCellCommand) cellList.get(index)).key.sheet != ((OdsCellCommand) vd.o_2.s0(this.cells)).key.sheet) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OdsValueCommand)) {
            return false;
        }
        // Lists compare element by element in order, so the same cells in another order are not
        // equal.
        return this.cells.equals(((OdsValueCommand) other).cells);
    }

    @Override
    public int hashCode() {
        // Uses the same list as equals, so equal commands hash alike.
        return this.cells.hashCode();
    }

    @Override
    public String toString() {
        return "OdsValueCommand(cells=" + this.cells + ")";
    }
}
