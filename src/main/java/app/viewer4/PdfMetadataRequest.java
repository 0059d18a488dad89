/*
 * Value object pairing an original map with a fields map, with equality, hashing and text form
 * built from both.
 */
package app.viewer4;

import java.util.Map;

public final class PdfMetadataRequest {
    public final Map fields;
    public final Map original;

    /**
     * The first argument becomes original and the second becomes fields, the reverse of the field
     * declaration order.
     */
    public PdfMetadataRequest(Map map, Map map2) {
        this.original = map;
        this.fields = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMetadataRequest)) {
            return false;
        }
        PdfMetadataRequest pdfMetadataRequest = (PdfMetadataRequest) obj;
        return ae.l_2.c(this.original, pdfMetadataRequest.original) && ae.l_2.c(this.fields, pdfMetadataRequest.fields);
    }

    @Override
    public final int hashCode() {
        // Both maps must be non-null here. For example, an original hash of 2 and a fields hash of
        // 5 give 2*31+5 = 67.
        return this.fields.hashCode() + (this.original.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PdfMetadataRequest(original=" + this.original + ", fields=" + this.fields + ")";
    }
}
