/*
 * Value holder pairing an ArchivePendingEdits with a long count, compared by both fields.
 */
package app.viewer4;

public final class EditState2 {
    public final ArchivePendingEdits edits;
    public final long units;

    public EditState2(ArchivePendingEdits archivePendingEdits, long j) {
        this.edits = archivePendingEdits;
        this.units = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditState2)) {
            return false;
        }
        EditState2 editState2 = (EditState2) obj;
        // Two states are equal only when edits match through ae.l_2.c and units are identical.
        return ae.l_2.c(this.edits, editState2.edits) && this.units == editState2.units;
    }

    public final int hashCode() {
        // Combines the edits hash times 31 with the units hash, covering the same fields equals
        // compares.
        return Long.hashCode(this.units) + (this.edits.hashCode() * 31);
    }

    public final String toString() {
        return "State(edits=" + this.edits + ", units=" + this.units + ")";
    }
}
