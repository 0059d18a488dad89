/*
 * Immutable record of a list of rows and a limited flag, with equality, hashing and text built
 * from both fields; the rows list is checked non-null on construction while the flag may take
 * either value.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.List;

public final class ArchiveDocumentMetadata {
    public final List rows;
    public final boolean limited;

    public ArchiveDocumentMetadata(List rows, boolean limited) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArchiveDocumentMetadata)) return false;
        ArchiveDocumentMetadata other = (ArchiveDocumentMetadata) o;
        if (!Intrinsics.areEqual(rows, other.rows)) return false;
        return limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * rows hash + Boolean.hashCode(limited), so two results with equal rows but
        // different flags hash apart.
        int h = rows.hashCode() * 31;
        return Boolean.hashCode(limited) + h;
    }

    @Override
    public final String toString() {
        return "ArchiveDocumentMetadata(rows=" + rows + ", limited=" + limited + ")";
    }
}
