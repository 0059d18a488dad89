/*
 * Immutable record of a document's story parts: the main part, lists of revision and
 * comment-marker parts, an optional comment body part, and a flag for the modern comment model.
 * The constructor stores the given lists as they are, so later changes made through those
 * references alter this object's equality and hash.
 */
package docx;

import java.util.ArrayList;

import app.util.l_2;

public final class DocumentPartRef {
    public final StoryPart mainPart;

    public final ArrayList revisionParts;
    public final ArrayList commentMarkerParts;
    public final StoryPart commentBodyPart;

    public final boolean hasModernCommentModel;

    public DocumentPartRef(
            StoryPart mainPart,
            ArrayList revisionParts,
            ArrayList commentMarkerParts,
            StoryPart commentBodyPart,
            boolean hasModernCommentModel) {
        this.mainPart = mainPart;
        this.revisionParts = revisionParts;
        this.commentMarkerParts = commentMarkerParts;
        this.commentBodyPart = commentBodyPart;
        this.hasModernCommentModel = hasModernCommentModel;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocumentPartRef))
            return false;
        DocumentPartRef inv = (DocumentPartRef) other;
        // Fields are compared in the same order they are hashed; mainPart and both lists must be
        // non-null, while commentBodyPart may be null and then hashes as 0.
        if (!this.mainPart.equals(inv.mainPart)) return false;
        if (!this.revisionParts.equals(inv.revisionParts)) return false;
        if (!this.commentMarkerParts.equals(inv.commentMarkerParts)) return false;
        if (!l_2.c(this.commentBodyPart, inv.commentBodyPart)) return false;
        if (this.hasModernCommentModel != inv.hasModernCommentModel) return false;
        return true;
    }

    public int hashCode() {
        int rc = this.mainPart.hashCode();
        rc = rc * 31 + this.revisionParts.hashCode();
        rc = rc * 31 + this.commentMarkerParts.hashCode();
        rc = rc * 31 + (this.commentBodyPart == null ? 0 : this.commentBodyPart.hashCode());
        rc = rc * 31 + Boolean.hashCode(this.hasModernCommentModel);
        return rc;
    }

    public String toString() {
        // The printed label reads DocxStoryInventory rather than the class name, which matters
        // when searching logs for these values.
        String rc = "DocxStoryInventory(";
        rc += "main=" + this.mainPart;
        rc += ", revisionParts=" + this.revisionParts;
        rc += ", commentMarkerParts=" + this.commentMarkerParts;
        rc += ", commentBodyPart=" + this.commentBodyPart;
        rc += ", hasModernCommentModel=" + this.hasModernCommentModel;
        rc += ")";
        return rc;
    }
}
