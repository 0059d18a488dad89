/*
 * Value combining a document's rows, an incomplete flag, optional artwork, a chapter list and
 * shared metadata. It is compared field by field and hashed in that same order.
 */
package app.document2;

import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;

public final class Document3 {
    public final List rows;
    public final boolean incomplete;
    /**
     * Optional field: hashCode treats null artwork as 0.
     */
    public final MimeContent artwork;
    public final List chapters;
    public final MetadataDocument shared;

    public Document3(List rows, boolean incomplete, MimeContent artwork, List chapters, MetadataDocument shared) {
        le.k_2.g(chapters, "chapters");
        le.k_2.g(shared, "shared");
        this.rows = rows;
        this.incomplete = incomplete;
        this.artwork = artwork;
        this.chapters = chapters;
        this.shared = shared;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Document3)) return false;
            Document3 o = (Document3) other;
            if (!le.k_2.c(this.rows, o.rows)) return false;
            if (this.incomplete != o.incomplete) return false;
            if (!le.k_2.c(this.artwork, o.artwork)) return false;
            if (!le.k_2.c(this.chapters, o.chapters)) return false;
            if (!le.k_2.c(this.shared, o.shared)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of rows is taken directly, so hashCode needs rows to be non-null.
        int result = this.rows.hashCode() * 31;
        result = HashCombiner.mixBoolean(result, 31, this.incomplete);
        result += this.artwork == null ? 0 : this.artwork.hashCode();
        // The running value is multiplied by 31 before the chapter list is folded in, because the
        // artwork term was added without a multiply.
        result = BuilderAppender.hashList(result * 31, 31, this.chapters);
        result += this.shared.hashCode();
        return result;
    }

    public final String toString() {
        return "Document(rows=" + this.rows + ", incomplete=" + this.incomplete + ", artwork=" + this.artwork + ", chapters=" + this.chapters + ", shared=" + this.shared + ")";
    }
}
