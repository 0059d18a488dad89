/*
 * Pairs an Axis with a SheetSelection as one value with equality, hashing and a text form.
 */
package app.viewer;

public final class PendingInsert {
    public final Axis axis;
    public final SheetSelection selection;

    public PendingInsert(Axis axis, SheetSelection selection) {
        le.k_2.g(selection, "selection");
        this.axis = axis;
        this.selection = selection;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PendingInsert)) {
            return false;
        }

        PendingInsert pendingInsert = (PendingInsert) other;

        // axis is compared by reference, while selection goes through le.k_2.c.
        if (axis != pendingInsert.axis) {
            return false;
        }

        if (!le.k_2.c(selection, pendingInsert.selection)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // axis.hashCode() is called directly, so axis must be non-null for hashing. Only selection
        // is passed to le.k_2.g.
        int result = axis.hashCode() * 31;
        return selection.hashCode() + result;
    }

    public String toString() {
        return "PendingInsert(axis=" + axis + ", selection=" + selection + ")";
    }
}
