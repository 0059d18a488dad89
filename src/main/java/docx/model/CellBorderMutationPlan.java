/*
 * Holds what is needed to change the borders of one table cell: the cell element, a prefix string,
 * the cell's tcPr and borders elements, and a set of edges. All five fields are final and set only
 * by the constructor. Equality, hashing and the string form each use all five values, so two plans
 * match only when every field matches.
 */
package docx.model;

import java.util.Set;
import org.w3c.dom.Element;

public final class CellBorderMutationPlan {
    public final Element cell;
    public final String prefix;
    public final Element tcPr;
    public final Element borders;
    public final Set edges;

    public CellBorderMutationPlan(Element cell, String prefix, Element tcPr, Element borders, Set edges) {
        this.cell = cell;
        this.prefix = prefix;
        this.tcPr = tcPr;
        this.borders = borders;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellBorderMutationPlan)) {
            return false;
        }
        CellBorderMutationPlan cellBorderMutationPlan = (CellBorderMutationPlan) other;
        if (!le.k_2.c(this.cell, cellBorderMutationPlan.cell)) {
            return false;
        }
        if (!le.k_2.c(this.prefix, cellBorderMutationPlan.prefix)) {
            return false;
        }
        if (!le.k_2.c(this.tcPr, cellBorderMutationPlan.tcPr)) {
            return false;
        }
        if (!le.k_2.c(this.borders, cellBorderMutationPlan.borders)) {
            return false;
        }
        return le.k_2.c(this.edges, cellBorderMutationPlan.edges);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on cell, prefix and edges directly, so those three must be
        // non-null or it throws NullPointerException. tcPr and borders may be null and then add 0
        // to the result.
        int result = ((this.cell.hashCode() * 31) + this.prefix.hashCode()) * 31;
        result = (result + (this.tcPr == null ? 0 : this.tcPr.hashCode())) * 31;
        result = (result + (this.borders != null ? this.borders.hashCode() : 0)) * 31;
        return this.edges.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CellBorderMutationPlan(cell=" + this.cell + ", prefix=" + this.prefix + ", tcPr=" + this.tcPr + ", borders=" + this.borders + ", edges=" + this.edges + ")";
    }
}
