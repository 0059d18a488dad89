/*
 * Immutable wrapper around a non-null list of metadata rows, with equality and hashing that
 * delegate to the list.
 */
package ooxml;

import geom.Intrinsics;

import java.util.List;

public final class DocumentMetadata {
    public final List rows;

    /**
     * rows must not be null, and the list is stored as given.
     */
    public DocumentMetadata(List rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DocumentMetadata) {
            if (!Intrinsics.areEqual(this.rows, ((DocumentMetadata) object).rows)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "OoxmlDocumentMetadata(rows=" + this.rows + ")";
    }
}
