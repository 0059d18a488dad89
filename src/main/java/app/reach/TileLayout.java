/*
 * Mutable grid of columns by rows with an initially empty raw item list; count and index start at
 * zero.
 */
package app.reach;

import java.util.ArrayList;

public final class TileLayout {
    public int count;
    public int index;
    public final int columns;
    public final int rows;
    public final ArrayList items;

    public TileLayout(int cols, int rows2) {
        this.columns = cols;
        this.rows = rows2;
        this.items = new ArrayList<>();
    }
}
