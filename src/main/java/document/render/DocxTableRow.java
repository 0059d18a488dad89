/*
 * Holds one table row: its cell list, a header flag, top and bottom spacing and a cantSplit flag.
 * It defines no equals or hashCode, so rows compare by identity.
 */
package document.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocxTableRow {
    public final List cells;
    public final boolean header;
    public final float spacingTop;
    public final float spacingBottom;
    public final boolean cantSplit;

    public DocxTableRow(List cells, boolean header, float spacingTop, float spacingBottom, boolean cantSplit) {
        // A null cell list is rejected here, so getCells never returns null.
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.cells = cells;
        this.header = header;
        this.spacingTop = spacingTop;
        this.spacingBottom = spacingBottom;
        this.cantSplit = cantSplit;
    }

    public final List getCells() {
        return this.cells;
    }

    public final boolean isHeader() {
        return this.header;
    }
}
