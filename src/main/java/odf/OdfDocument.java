/*
 * Value bundling a document's blocks, content kind, styles, notes and comments with flags for
 * truncation and for spreadsheet content, with equals, hashCode and toString covering all seven
 * fields.
 */
package odf;

import app.input.InputUtilsKt;
import le.k_2;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;

public final class OdfDocument {
    public final List blocks;
    public final OdfContentKind source;
    public final OdfStyles styles;
    public final boolean isTruncated;
    public final boolean isSpreadsheet;
    public final List notes;
    public final List comments;

    public OdfDocument(List blocks, OdfContentKind source, OdfStyles styles, boolean isTruncated, boolean isSpreadsheet, List notes, List comments) {
        this.blocks = blocks;
        this.source = source;
        this.styles = styles;
        this.isTruncated = isTruncated;
        this.isSpreadsheet = isSpreadsheet;
        this.notes = notes;
        this.comments = comments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfDocument)) {
            return false;
        }
        OdfDocument odfDocument = (OdfDocument) obj;
        // source is compared by reference and styles by its own equals, so styles must not be null
        // in the receiver; the three lists go through k_2.c.
        if (!k_2.c(this.blocks, odfDocument.blocks) || this.source != odfDocument.source || !this.styles.equals(odfDocument.styles) || this.isTruncated != odfDocument.isTruncated || this.isSpreadsheet != odfDocument.isSpreadsheet || !k_2.c(this.notes, odfDocument.notes) || !k_2.c(this.comments, odfDocument.comments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes fields in declaration order, blocks first and comments last; blocks, source,
        // styles and comments are dereferenced directly and must not be null here.
        return this.comments.hashCode() + BuilderAppender.mixHash(HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.styles.hashCode() + ((this.source.hashCode() + (this.blocks.hashCode() * 31)) * 31)) * 31, 31, this.isTruncated), 31, this.isSpreadsheet), 31, this.notes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OdfDocument(blocks=");
        sb.append(this.blocks);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", styles=");
        sb.append(this.styles);
        sb.append(", isTruncated=");
        sb.append(this.isTruncated);
        sb.append(", isSpreadsheet=");
        // The helper receives the spreadsheet flag and notes with their labels, and the closing
        // call is handed comments and the final parenthesis.
        InputUtilsKt.appendBooleanAndList(sb, this.isSpreadsheet, ", notes=", this.notes, ", comments=");
        return BuilderAppender.appendClosing(")", sb, this.comments);
    }
}
