/*
 * Holds four change collections, copied, renamed, added and removed, as a value that is compared
 * and hashed over all four.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;

public final class ChangeSummary2 {
    public final ArrayList copied;
    public final ArrayList renamed;
    public final List added;
    public final ArrayList removed;

    /**
     * Parameters come in the order copied, renamed, removed, added, which differs from the field
     * and toString order, so callers must pass removed third.
     */
    public ChangeSummary2(ArrayList copied, ArrayList renamed, ArrayList removed, List added) {
        this.copied = copied;
        this.renamed = renamed;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChangeSummary2) {
            ChangeSummary2 other = (ChangeSummary2) obj;
            // All four collections are dereferenced here and in hashCode, so none may be null;
            // list equality makes element order matter.
            if (this.copied.equals(other.copied) && this.renamed.equals(other.renamed) && this.added.equals(other.added) && this.removed.equals(other.removed)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds copied, renamed and added through the two helpers with multiplier 31, then adds
        // removed's hash unmultiplied.
        return this.removed.hashCode() + BuilderAppender.hashValue(ConcurrentHelpers.hashObject(this.renamed, this.copied.hashCode() * 31, 31), 31, this.added);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(copied=");
        sb.append(this.copied);
        sb.append(", renamed=");
        sb.append(this.renamed);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", removed=");
        sb.append(this.removed);
        sb.append(")");
        return sb.toString();
    }
}
