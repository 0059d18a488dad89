/*
 * An immutable pair of a LayoutAxis and a SheetSelection that compares by value.
 */
package app.viewer4;

public final class PendingInsert {
        public final LayoutAxis axis;
        public final SheetSelection selection;

        public PendingInsert(LayoutAxis layoutAxis, SheetSelection sheetSelection) {
            this.axis = layoutAxis;
            this.selection = sheetSelection;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingInsert)) {
                return false;
            }
            PendingInsert pendingInsert = (PendingInsert) obj;
            // The axes are compared by identity, and the selections are compared by ae.l_2.c.
            if (this.axis != pendingInsert.axis) {
                return false;
            }
            return ae.l_2.c(this.selection, pendingInsert.selection);
        }

        @Override
        public final int hashCode() {
            // Combines the parts as axis.hashCode() * 31 + selection.hashCode(). A null in either
            // field makes this throw NullPointerException.
            return this.selection.hashCode() + (this.axis.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "PendingInsert(axis=" + this.axis + ", selection=" + this.selection + ")";
        }
}
