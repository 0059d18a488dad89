/*
 * Value holder that pairs an original map with a map of fields, with equality, hashing and text
 * form all based on both maps.
 */
package app.viewer;

import java.util.Map;

public final class PdfMetadataRequest {
    public final Map original;
    public final Map fields;

    public PdfMetadataRequest(Map original, Map fields) {
        this.original = original;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null fails the instanceof test, so equals(null) returns false.
        if (!(other instanceof PdfMetadataRequest)) {
            return false;
        }
        PdfMetadataRequest pdfMetadataRequest = (PdfMetadataRequest) other;
        if (!le.k_2.c(this.original, pdfMetadataRequest.original)) {
            return false;
        }
        if (!le.k_2.c(this.fields, pdfMetadataRequest.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both maps must be non-null here. The hash is original*31 + fields, so hashes 2 and 5
        // give 67.
        return this.fields.hashCode() + (this.original.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PdfMetadataRequest(original=" + this.original + ", fields=" + this.fields + ")";
    }
}
