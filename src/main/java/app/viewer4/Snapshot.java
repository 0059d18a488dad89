/*
 * Value record of a list of rows, an optional sheet selection and a flag for whether the rows were
 * truncated, with value equality and hashing over all three.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.util.Intrinsics;

import java.util.List;

public final class Snapshot {
    public final List rows;
    public final SheetSelection selection;
    public final boolean truncated;

    /**
     * rows must not be null, since hashCode calls rows.hashCode() directly; selection may be null.
     */
    public Snapshot(List rows, SheetSelection selection, boolean z) {
        this.rows = rows;
        this.selection = selection;
        this.truncated = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // Rows compare through the list's equals, so equal contents in the same order make two
        // snapshots equal.
        return Intrinsics.areEqual(this.rows, snapshot.rows) && Intrinsics.areEqual(this.selection, snapshot.selection) && this.truncated == snapshot.truncated;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rows.hashCode() * 31;
        SheetSelection sheetSelection = this.selection;
        // A null selection contributes 0; the running value is multiplied by 31 before the
        // boolean's hash is added last.
        return Boolean.hashCode(this.truncated) + ((iHashCode + (sheetSelection == null ? 0 : sheetSelection.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        List list = this.rows;
        SheetSelection sheetSelection = this.selection;
        boolean z = this.truncated;
        StringBuilder sb2 = new StringBuilder("Snapshot(rows=");
        sb2.append(list);
        sb2.append(", selection=");
        sb2.append(sheetSelection);
        sb2.append(", truncated=");
        return LayoutMath.finishWithBoolean(")", sb2, z);
    }
}
