/*
 * Pairs a DOM table-cell element with an insertion-ordered set of edges and gives the pair value
 * behaviour: equals compares both fields, and hashCode and toString are built from the same two
 * fields.
 */
package docx;

import java.util.LinkedHashSet;

import org.w3c.dom.Element;

import app.util.l_2;

public final class CellBorderMutation {
    public final Element cell;
    public final LinkedHashSet edges;

    public CellBorderMutation(Element cell, LinkedHashSet edges) {
        this.cell = cell;
        this.edges = edges;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBorderMutation)) {
            return false;
        }
        CellBorderMutation cellBorderMutation = (CellBorderMutation) obj;
        return l_2.c(this.cell, cellBorderMutation.cell) && l_2.c(this.edges, cellBorderMutation.edges);
    }

    public final int hashCode() {
        // Cell hash times 31 plus edges hash, e.g. cell hash 2 and edges hash 5 give 2 * 31 + 5 =
        // 67; the constructor accepts anything, so both fields must be non-null for this to work.
        return this.edges.hashCode() + (this.cell.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CellBorderMutation(cell=");
        sb.append(this.cell);
        sb.append(", edges=");
        sb.append(this.edges);
        sb.append(")");
        return sb.toString();
    }
}
