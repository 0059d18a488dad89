/*
 * Immutable value that pairs a list of original form fields with a list of edits. Both lists go
 * through le.k_2.g at construction, and equality, hash and text form all come from the two lists.
 */
package app.viewer;

import java.util.List;

public final class FormFieldBatch {
    public final List originalFields;
    public final List edits;

    public FormFieldBatch(List originalFields, List edits) {
        le.k_2.g(originalFields, "originalFields");
        le.k_2.g(edits, "edits");
        this.originalFields = originalFields;
        this.edits = edits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldBatch)) {
            return false;
        }
        FormFieldBatch formFieldBatch = (FormFieldBatch) other;
        return le.k_2.c(this.originalFields, formFieldBatch.originalFields) && le.k_2.c(this.edits, formFieldBatch.edits);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31*h(originalFields)+h(edits), matching the two fields compared
        // in equals; for example, hashes 2 and 5 give 67.
        return (this.originalFields.hashCode() * 31) + this.edits.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfFormFieldBatch(originalFields=" + this.originalFields + ", edits=" + this.edits + ")";
    }
}
