/*
 * Holds a cell element, a prefix string, tcPr and borders elements and a set of edges as one
 * immutable value. Equality, hashing and toString each cover all five fields, so two plans are
 * equal only when every field matches.
 */
package docx;

import java.util.Set;

import org.w3c.dom.Element;

import app.util.l_2;
import textutil.StringConcat;

public final class CellBorderMutationPlan {
    public final Element borders;
    public final Element cell;
    /**
     * Raw Set with no fixed element type; it must be non-null because hashCode calls its hashCode.
     */
    public final Set edges;
    public final String prefix;
    public final Element tcPr;

    public CellBorderMutationPlan(Element cell, String prefix, Element tcPr, Element borders, Set edges) {
        this.cell = cell;
        this.prefix = prefix;
        this.tcPr = tcPr;
        this.borders = borders;
        this.edges = edges;
    }

    /**
     * Checks the fields in the order cell, prefix, tcPr, borders, edges, and returns false at the
     * first pair that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellBorderMutationPlan)) {
            return false;
        }
        CellBorderMutationPlan cellBorderMutationPlan = (CellBorderMutationPlan) obj;
        if (!l_2.c(this.cell, cellBorderMutationPlan.cell)) {
            return false;
        }
        if (!l_2.c(this.prefix, cellBorderMutationPlan.prefix)) {
            return false;
        }
        if (!l_2.c(this.tcPr, cellBorderMutationPlan.tcPr)) {
            return false;
        }
        if (!l_2.c(this.borders, cellBorderMutationPlan.borders)) {
            return false;
        }
        if (!l_2.c(this.edges, cellBorderMutationPlan.edges)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, cell first and edges last; a null tcPr or borders adds
     * 0, while a null cell or edges throws NullPointerException.
     */
    public final int hashCode() {
        int prefixHash = StringConcat.hashString(this.cell.hashCode() * 31, this.prefix, 31);
        int bordersHash = 0;
        Element element = this.tcPr;
        int tcPrHash = (prefixHash + (element == null ? 0 : element.hashCode())) * 31;
        Element element2 = this.borders;
        if (element2 != null) {
            bordersHash = element2.hashCode();
        }
        return this.edges.hashCode() + ((tcPrHash + bordersHash) * 31);
    }

    public final String toString() {
        return "CellBorderMutationPlan(cell=" + this.cell + ", prefix=" + this.prefix + ", tcPr=" + this.tcPr
                + ", borders=" + this.borders + ", edges=" + this.edges + ")";
    }
}
