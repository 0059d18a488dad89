/*
 * Immutable pair of pending edits and a long units count, compared by value: two states are equal
 * only when the edits compare equal and the units match. hashCode computes edits.hashCode() * 31 +
 * Long.hashCode(units), so edits must be non-null before a state is hashed.
 */
package app.viewer;

import geom.Intrinsics;

public final class EditorState {
    public final ArchivePendingEdits edits;
    public final long units;

    public EditorState(ArchivePendingEdits archivePendingEdits, long j) {
        this.edits = archivePendingEdits;
        this.units = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorState)) {
            return false;
        }
        EditorState editorState = (EditorState) obj;
        if (!Intrinsics.areEqual(this.edits, editorState.edits)) {
            return false;
        }
        return this.units == editorState.units;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.units) + (this.edits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "State(edits=" + this.edits + ", units=" + this.units + ")";
    }
}
