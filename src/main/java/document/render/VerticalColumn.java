/*
 * Value object pairing an end position with a list of cells. Equality compares the end and the
 * list by content, and the text form shows both.
 */
package document.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalColumn {
    public final List cells;
    public final int end;

    public VerticalColumn(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "cells");
        this.end = i;
        this.cells = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalColumn)) {
            return false;
        }
        VerticalColumn verticalColumn = (VerticalColumn) obj;
        // Lists are compared with Intrinsics.areEqual, so two columns with equal cells in the same
        // order and the same end are equal.
        if (this.end != verticalColumn.end || !Intrinsics.areEqual(this.cells, verticalColumn.cells)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the list's hash to 31 times the end's hash, using the same two fields as equals so
        // equal columns hash the same.
        return this.cells.hashCode() + (Integer.hashCode(this.end) * 31);
    }

    public final String toString() {
        // Gives text such as DocxVerticalColumn(end=3, cells=[...]).
        return "DocxVerticalColumn(end=" + this.end + ", cells=" + this.cells + ")";
    }
}
