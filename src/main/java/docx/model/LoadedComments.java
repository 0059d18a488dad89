/*
 * Holds a list of DocxComment objects with a truncated flag, compared by value.
 */
package docx.model;

import java.util.ArrayList;

public final class LoadedComments implements BottomBar {
    public final ArrayList<DocxComment> comments;
    public final boolean truncated;

    public LoadedComments(ArrayList<DocxComment> comments, boolean truncated) {
        this.comments = comments;
        this.truncated = truncated;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // ArrayList.equals compares elements in order, so the same comments in another order are
        // unequal.
        return (other instanceof LoadedComments) && this.comments.equals(((LoadedComments) other).comments) && this.truncated == ((LoadedComments) other).truncated;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to the list hash times
        // 31.
        return Boolean.hashCode(this.truncated) + (this.comments.hashCode() * 31);
    }

    public String toString() {
        return "Loaded(comments=" + this.comments + ", truncated=" + this.truncated + ")";
    }
}
