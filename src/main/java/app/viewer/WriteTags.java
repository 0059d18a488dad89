/*
 * Immutable value that pairs a TrackFields object with an optional set of edited fields; equality,
 * hashing and the text form are all built from both. The constructor requires fields to be
 * non-null. editedFields may be null, in which case it counts as 0 in the hash.
 */
package app.viewer;

import app.document2.TrackFields;
import geom.Intrinsics;
import java.util.Set;

public final class WriteTags implements EmptyMarker2 {
    public final TrackFields fields;
    public final Set editedFields;

    public WriteTags(TrackFields fields, Set editedFields) {
        // Throws before any assignment, so no instance can ever hold a null fields value.
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
        this.editedFields = editedFields;
    }

    public final Set getEditedFields() {
        return editedFields;
    }

    public final TrackFields getFields() {
        return fields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another WriteTags can be equal; subclasses cannot exist because the class is final.
        if (!(o instanceof WriteTags)) {
            return false;
        }
        WriteTags other = (WriteTags) o;
        if (!Intrinsics.areEqual(fields, other.fields)) {
            return false;
        }
        // Two null sets compare as equal here.
        if (!Intrinsics.areEqual(editedFields, other.editedFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a fields hash of 7 with a null set gives 7 × 31 + 0 = 217. Equal objects
        // produce equal hashes because both methods use the same two values.
        int hash = fields.hashCode() * 31;
        Set editedFields = this.editedFields;
        return hash + (editedFields == null ? 0 : editedFields.hashCode());
    }

    @Override
    public final String toString() {
        // Prints a null set as "null".
        return "WriteTags(fields=" + fields + ", editedFields=" + editedFields + ")";
    }
}
