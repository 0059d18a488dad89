/*
 * Holds a slide index, an element order, an index list and an initial text as one value that is
 * compared, hashed and printed field by field.
 */
package app.viewer;

import java.util.List;

public final class OdpEditTarget {
    public final int slideIndex;
    public final int elementOrder;
    public final List<Integer> indices;
    public final String initialText;

    /**
     * Takes initialText before indices, the reverse of the field and toString order. Only
     * initialText goes through le.k_2.g.
     */
    public OdpEditTarget(int slideIndex, int elementOrder, String initialText, List<Integer> indices) {
        le.k_2.g(initialText, "initialText");
        this.slideIndex = slideIndex;
        this.elementOrder = elementOrder;
        this.indices = indices;
        this.initialText = initialText;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdpEditTarget)) return false;

        OdpEditTarget target = (OdpEditTarget) other;

        if (slideIndex != target.slideIndex) return false;
        if (elementOrder != target.elementOrder) return false;
        if (!le.k_2.c(indices, target.indices)) return false;
        if (!le.k_2.c(initialText, target.initialText)) return false;
        return true;
    }

    /**
     * For example, slideIndex 1, elementOrder 2, an empty list and "ab" give 1, then 33, then
     * 1024, then 31744 + 3105 = 34849. Both indices and initialText must be non-null for hashing.
     */
    public int hashCode() {
        int result = Integer.hashCode(slideIndex);
        result = 31 * result + elementOrder;
        result = 31 * result + indices.hashCode();
        result = 31 * result + initialText.hashCode();
        return result;
    }

    public String toString() {
        return "OdpEditTarget(slideIndex=" + slideIndex +
                ", elementOrder=" + elementOrder +
                ", indices=" + indices +
                ", initialText=" + initialText + ")";
    }
}
