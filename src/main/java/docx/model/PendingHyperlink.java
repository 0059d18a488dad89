/*
 * Collects a hyperlink's target, as a relationship ID or a bookmark anchor, while its inline nodes
 * are gathered. The inline list starts empty and callers fill it through getInlines. Because
 * equals and hashCode include that list, a hyperlink's hash changes as inlines are added.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;
import geom.RuntimeChecks;
import strings.BuilderAppender;
import text2.HashUtils;

/**
 * A hyperlink being collected, with its relationship ID, anchor and inline content.
 *
 * @property relationshipId relationship ID, when present.
 * @property anchor bookmark name, when present.
 * @property inlines inline nodes inside the hyperlink.
 */
public final class PendingHyperlink {
    public final String relationshipId;
    public final String anchor;

    /**
     * Created as a new empty ArrayList for each instance and never replaced.
     */
    public final List inlines;

    public PendingHyperlink(String relationshipId, String anchor) {
        List inlines = new ArrayList();
        this.relationshipId = relationshipId;
        this.anchor = anchor;
        this.inlines = inlines;
    }

    /**
     * Returns the instance's own list, so additions made through it change this hyperlink's
     * contents.
     */
    public final List getInlines() {
        return this.inlines;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingHyperlink)) {
            return false;
        }

        PendingHyperlink other = (PendingHyperlink) object;
        if (!RuntimeChecks.areEqual(this.relationshipId, other.relationshipId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.anchor, other.anchor)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.inlines, other.inlines)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null relationship ID or anchor contributes 0 to the hash.
        int hash = (this.relationshipId == null ? 0 : this.relationshipId.hashCode()) * 31;
        hash = (hash + (this.anchor != null ? this.anchor.hashCode() : 0)) * 31;

        return hash + this.inlines.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder prefix = HashUtils.buildPrefix("PendingDocxHyperlink(relationshipId=", this.relationshipId, ", anchor=", this.anchor, ", inlines=");
        return BuilderAppender.appendSuffix(")", prefix, this.inlines);
    }
}
