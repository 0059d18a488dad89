/*
 * Holds a sheet index, label and path plus a key that CivilDates.toEpochDay2 computes from index,
 * i and i2 at construction.
 */
package xlsx;

import app.office.format.CivilDates;

public final class SheetEntry {
    public final int index;

    public final String label;

    public final String path;

    public final long key;

    public SheetEntry(int index, int i, int i2, String label, String path) {
        this.index = index;
        this.label = label;
        this.path = path;
        this.key = CivilDates.toEpochDay2(index, i, i2);
    }
}
