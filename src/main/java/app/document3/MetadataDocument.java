/*
 * Holds a list of MetadataEntry fields and a list of issue strings, both required to be non-null,
 * and compares, hashes and prints itself by those two lists alone. copy builds a new document,
 * taking each list either from an existing document or from the given arguments. findFieldById
 * scans the fields for the first entry with a given id.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class MetadataDocument {
    public final List<MetadataEntry> fields;
    public final List<String> issues;

    public MetadataDocument(List<MetadataEntry> fields, List<String> issues) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(issues, "issues");
        this.fields = fields;
        this.issues = issues;
    }

    /** Bit 0 of {@code mask} keeps the current fields, bit 1 keeps the current issues. */
    public static MetadataDocument copy(MetadataDocument document, ArrayList fields, List issues, int mask) {
        // Mask 3 takes both lists from document and ignores the arguments. Mask 0 uses both
        // arguments, so both must be non-null.
        List newFields = fields;
        if ((mask & 1) != 0) {
            newFields = document.fields;
        }
        if ((mask & 2) != 0) {
            issues = document.issues;
        }
        // The checks run after the mask substitution, so a null argument is accepted when its bit
        // selects the document's list instead.
        Intrinsics.checkNotNullParameter(newFields, "fields");
        Intrinsics.checkNotNullParameter(issues, "issues");
        return new MetadataDocument(newFields, issues);
    }

    /**
     * Linear scan in list order. With duplicate ids the first match wins; an empty list or no
     * match gives null.
     */
    public final MetadataEntry findFieldById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (MetadataEntry entry : this.fields) {
            if (Intrinsics.areEqual(entry.id, id)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataDocument)) {
            return false;
        }
        MetadataDocument metadataDocument = (MetadataDocument) other;
        if (!Intrinsics.areEqual(this.fields, metadataDocument.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issues, metadataDocument.issues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both list hashes, weighting fields by 31, so documents equal under equals hash
        // alike.
        return this.issues.hashCode() + (this.fields.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MetadataDocument(fields=" + this.fields + ", issues=" + this.issues + ")";
    }
}
