/*
 * Pairs a list of horizontal boundaries with a list of vertical rows in one value object whose
 * equality, hash and string form come from both lists.
 */
package app.docx;

import java.util.ArrayList;

public final class DocxRenderTableBorderPlan {
    public final ArrayList horizontalBoundaries;
    public final ArrayList verticalRows;

    public DocxRenderTableBorderPlan(ArrayList horizontalBoundaries, ArrayList verticalRows) {
        this.horizontalBoundaries = horizontalBoundaries;
        this.verticalRows = verticalRows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DocxRenderTableBorderPlan) && this.horizontalBoundaries.equals(((DocxRenderTableBorderPlan) obj).horizontalBoundaries) && this.verticalRows.equals(((DocxRenderTableBorderPlan) obj).verticalRows);
    }

    @Override
    public final int hashCode() {
        // The hash is horizontalBoundaries.hashCode() * 31 plus verticalRows.hashCode(). ArrayList
        // hashes its contents, so changing either list afterwards changes the hash.
        return this.verticalRows.hashCode() + (this.horizontalBoundaries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocxRenderTableBorderPlan(horizontalBoundaries=" + this.horizontalBoundaries + ", verticalRows=" + this.verticalRows + ")";
    }
}
