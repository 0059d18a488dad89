/*
 * Collects a pending hyperlink: a relationship id and an anchor, either of which may be null, plus
 * a list of inline content that callers fill after construction through getInlines.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

import database.ValueHelpers;

public final class FileHeader {
    public final String relationshipId;
    public final String anchor;
    public final List inlines;

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's equals and
     * hashCode.
     */
    public final List getInlines() {
        return this.inlines;
    }

    /**
     * inlines always starts empty and is the only state that can change after construction.
     */
    public FileHeader(String relationshipId, String anchor) {
        ArrayList list = new ArrayList();
        this.relationshipId = relationshipId;
        this.anchor = anchor;
        this.inlines = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) other;
        if (!ae.l_2.c(this.relationshipId, fileHeader.relationshipId)) {
            return false;
        }
        if (!ae.l_2.c(this.anchor, fileHeader.anchor)) {
            return false;
        }
        // The inlines list takes part in equality, so an instance used as a hash key or set
        // element must not gain inlines afterwards.
        if (!ae.l_2.c(this.inlines, fileHeader.inlines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String relationshipId = this.relationshipId;
        int i = 0;
        int hashCode = (relationshipId == null ? 0 : relationshipId.hashCode()) * 31;
        String anchor = this.anchor;
        if (anchor != null) {
            i = anchor.hashCode();
        }
        return this.inlines.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingDocxHyperlink(relationshipId=");
        sb.append(this.relationshipId);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", inlines=");
        return ValueHelpers.appendAndClose(")", sb, this.inlines);
    }
}
