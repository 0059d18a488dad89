/*
 * Carries a list of cells, an optional CellRange3 and a continued flag. The flag defaults to false
 * when it is not given.
 */
package xlsx;

import java.util.List;

public final class RowCells {
    public final List cells;
    public final CellRange3 extra;
    public final boolean continued;

    /**
     * Shorthand for the full constructor with continued set to false.
     */
    public RowCells(@org.jetbrains.annotations.NotNull final List cells, @org.jetbrains.annotations.Nullable final CellRange3 extra) {
        this(cells, extra, false);
    }

    public RowCells(@org.jetbrains.annotations.NotNull final List cells, @org.jetbrains.annotations.Nullable final CellRange3 extra, final boolean continued) {
        this.cells = cells;
        this.extra = extra;
        this.continued = continued;
    }

    public final boolean getContinued() {
        return this.continued;
    }

    public final List getCells() {
        return this.cells;
    }
}
