/*
 * Value wrapper around a list of rows. The constructor stores the given list reference without
 * copying it, and hashCode is that list's own hashCode, so later changes to the list change the
 * hash.
 */
package ooxml;

import java.util.List;

public final class OoxmlDocumentMetadata {
    public final List rows;

    public OoxmlDocumentMetadata(List list) {
        ae.l_2.g(list, "rows");
        this.rows = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OoxmlDocumentMetadata)) {
            return false;
        }
        if (ae.l_2.c(this.rows, ((OoxmlDocumentMetadata) obj).rows)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.rows.hashCode();
    }

    public final String toString() {
        return "OoxmlDocumentMetadata(rows=" + this.rows + ")";
    }
}
