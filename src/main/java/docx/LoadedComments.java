/*
 * Carries a loaded comment list and a truncated flag as one LoadResult2 value.
 */
package docx;

import java.util.ArrayList;

public final class LoadedComments implements LoadResult2 {
    public final ArrayList comments;
    public final boolean truncated;

    public LoadedComments(ArrayList comments, boolean truncated) {
        this.comments = comments;
        this.truncated = truncated;
    }

    /**
     * comments must be non-null, because equals and hashCode call its methods directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadedComments) {
                LoadedComments that = (LoadedComments) obj;
                if (this.comments.equals(that.comments) && this.truncated == that.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.comments.hashCode();
        return Boolean.hashCode(this.truncated) + result * 31;
    }

    @Override
    public final String toString() {
        // The text begins with "Loaded" rather than the class name, so log output reads
        // Loaded(comments=..., truncated=...).
        return "Loaded(comments=" + this.comments + ", truncated=" + this.truncated + ")";
    }
}
