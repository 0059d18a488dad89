/*
 * Groups a main DocxStoryPart with lists of revision story parts and comment-marker parts, an
 * optional comment-body story part and a hasModernCommentModel flag, and gives the whole set value
 * equality, hashing and a string form.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import java.util.ArrayList;

public final class StoryInventory {
    public final ArrayList<DocxPart> commentMarkerParts;
    public final DocxStoryPart commentBodyPart;
    public final boolean hasModernCommentModel;
    public final DocxStoryPart main;
    public final ArrayList<DocxStoryPart> revisionParts;

    public StoryInventory(DocxStoryPart main, ArrayList<DocxStoryPart> revisionParts, ArrayList<DocxPart> commentMarkerParts, DocxStoryPart commentBodyPart, boolean hasModernCommentModel) {
        this.main = main;
        this.revisionParts = revisionParts;
        this.commentMarkerParts = commentMarkerParts;
        this.commentBodyPart = commentBodyPart;
        this.hasModernCommentModel = hasModernCommentModel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The two ArrayLists are compared element by element in order; this instance's main and
        // lists are dereferenced directly, while commentBodyPart may be null.
        return (other instanceof StoryInventory) && this.main.equals(((StoryInventory) other).main) && this.revisionParts.equals(((StoryInventory) other).revisionParts) && this.commentMarkerParts.equals(((StoryInventory) other).commentMarkerParts) && Intrinsics.c(this.commentBodyPart, ((StoryInventory) other).commentBodyPart) && this.hasModernCommentModel == ((StoryInventory) other).hasModernCommentModel;
    }

    public int hashCode() {
        int hash = ConcurrentHelpers.listHashMix(this.commentMarkerParts, ConcurrentHelpers.listHashMix(this.revisionParts, this.main.hashCode() * 31, 31), 31);
        DocxStoryPart commentBodyPart = this.commentBodyPart;
        // A null commentBodyPart adds 0 before the final multiply by 31 and the flag's Boolean
        // hash (1231 or 1237).
        return ((hash + (commentBodyPart == null ? 0 : commentBodyPart.hashCode())) * 31) + Boolean.hashCode(this.hasModernCommentModel);
    }

    public String toString() {
        // Prints under the label DocxStoryInventory, with fields in constructor order.
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("DocxStoryInventory(main=").append(this.main).append(", revisionParts=").append(this.revisionParts).append(", commentMarkerParts=").append(this.commentMarkerParts).append(", commentBodyPart=").append(this.commentBodyPart).append(", hasModernCommentModel="), this.hasModernCommentModel);
    }
}
