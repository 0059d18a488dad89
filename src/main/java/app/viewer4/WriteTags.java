/*
 * A marker carrying the field set to write and the set of edited fields, which may be null.
 * Equality, hashing and the text form cover both.
 */
package app.viewer4;

import java.util.Set;

import app.document3.FieldSet;

public final class WriteTags implements FormatMarker {
    public final FieldSet fields;
    public final Set editedFields;

    public WriteTags(FieldSet fields, Set editedFields) {
        ae.l_2.g(fields, "fields");
        this.fields = fields;
        // editedFields is kept exactly as given, including null; only fields goes through ae.l_2.g
        // first.
        this.editedFields = editedFields;
    }

    public final Set getEditedFields() {
        return this.editedFields;
    }

    public final FieldSet getFields() {
        return this.fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteTags)) {
            return false;
        }
        WriteTags it = (WriteTags) other;
        if (!ae.l_2.c(this.fields, it.fields)) {
            return false;
        }
        if (!ae.l_2.c(this.editedFields, it.editedFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.fields.hashCode() * 31;
        // A null editedFields contributes 0, so WriteTags(f, null) hashes to exactly 31 times the
        // hash of f.
        return result + (this.editedFields == null ? 0 : this.editedFields.hashCode());
    }

    @Override
    public final String toString() {
        return "WriteTags(fields=" + this.fields + ", editedFields=" + this.editedFields + ")";
    }
}
