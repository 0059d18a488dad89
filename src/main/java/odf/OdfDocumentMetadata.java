/*
 * Value wrapping a list of rows, with equals and hashCode delegating to that list.
 */
package odf;

import app.coroutine.jobs.HashUtil;

import java.util.List;

public final class OdfDocumentMetadata {
    /**
     * equals and hashCode call this directly, so it must not be null.
     */
    public final Object rows;

    public OdfDocumentMetadata(List rows) {
        this.rows = rows;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OdfDocumentMetadata)) {
                return false;
            }
            if (!this.rows.equals(((OdfDocumentMetadata) obj).rows)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.rows.hashCode();
    }

    public final String toString() {
        return HashUtil.wrapValue(this.rows, "OdfDocumentMetadata(rows=", ")");
    }
}
