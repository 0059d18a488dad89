/*
 * Pairs a DOM cell element with a set of edges as an immutable value whose equality and hash cover
 * both fields.
 */
package docx.model;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Element;

public final class CellBorderMutation {
    public final Element cell;
    public final LinkedHashSet edges;

    public CellBorderMutation(Element cell, LinkedHashSet edges) {
        this.cell = cell;
        this.edges = edges;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CellBorderMutation)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.cell, ((CellBorderMutation) other).cell)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.edges, ((CellBorderMutation) other).edges);
            }
        }
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so cell and edges must be non-null; set equality
        // ignores insertion order, so two sets holding the same edges in a different order compare
        // and hash alike.
        return this.cell.hashCode() * 31 + this.edges.hashCode();
    }

    public final String toString() {
        return "CellBorderMutation(cell=" + this.cell + ", edges=" + this.edges + ")";
    }
}
