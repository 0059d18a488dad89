/*
 * Immutable value that pairs a list of rows with an optional sheet selection and a truncated flag.
 * Its equality, hashing and text form are all built from these three fields, so two snapshots
 * compare equal exactly when their contents do.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import java.util.List;

public final class DocumentSnapshot {
    public final List rows;
    public final SheetSelection selection;
    public final boolean truncated;

    /**
     * The rows list must be non-null. The selection may be null, and both equals() and hashCode()
     * handle that case.
     */
    public DocumentSnapshot(List list, SheetSelection sheetSelection, boolean z) {
        Intrinsics.checkNotNullParameter(list, "rows");
        this.rows = list;
        this.selection = sheetSelection;
        this.truncated = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        if (!Intrinsics.areEqual(this.rows, documentSnapshot.rows) || !Intrinsics.areEqual(this.selection, documentSnapshot.selection) || this.truncated != documentSnapshot.truncated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rows.hashCode() * 31;
        SheetSelection sheetSelection = this.selection;
        // Uses the usual multiplier of 31. With rows hash r, selection hash s (0 when the
        // selection is null) and flag hash b, the result is (r*31 + s)*31 + b.
        return Boolean.hashCode(this.truncated) + ((iHashCode + (sheetSelection == null ? 0 : sheetSelection.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(rows=");
        sb.append(this.rows);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", truncated=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.truncated);
    }
}
