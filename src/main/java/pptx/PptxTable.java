package pptx;

import java.util.List;

/** A table element: its rows of cells and the table properties (style flags and style id). */
public final class PptxTable extends PptxElementSource {

    public final PptxElementBox box;

    public final int order;

    /** The table's rows ({@link TableRow}), top to bottom. */
    public final List<TableRow> rows;

    public final PptxTableProperties properties;

    public PptxTable(PptxElementBox box, int order, List<TableRow> rows, PptxTableProperties properties) {
        this.box = box;
        this.order = order;
        this.rows = rows;
        this.properties = properties;
    }

    @Override public PptxElementBox getBox() { return this.box; }
    @Override public int getOrder() { return this.order; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PptxTable)) return false;
        PptxTable table = (PptxTable) other;
        if (!le.k_2.c(this.box, table.box)) return false;
        if (this.order != table.order) return false;
        if (!le.k_2.c(this.rows, table.rows)) return false;
        if (!le.k_2.c(this.properties, table.properties)) return false;
        return true;
    }

    @Override public int hashCode() { int result = box == null ? 0 : box.hashCode(); result = 31 * result + order; result = 31 * result + rows.hashCode(); result = 31 * result + properties.hashCode(); return result; }

    @Override public String toString() { return "PptxTable(box=" + box + ", order=" + order + ", rows=" + rows + ", properties=" + properties + ")"; }
}
