/*
 * Immutable block holding a hyperlink's relationship id, anchor and list of inline content, with
 * field-wise equality and hashing. withInlines makes a copy with new inline content and keeps both
 * link targets.
 */
package docx;

import app.util.l_2;
import java.util.List;

public final class Hyperlink extends DocxBlock {
    public final List inlines;

    public final String anchor;
    public final String relationshipId;

    /**
     * Stores all three arguments as given; relationshipId and anchor may be null, because hashCode
     * maps a null to 0.
     */
    public Hyperlink(String relationshipId, String anchor, List inlines) {
        this.relationshipId = relationshipId;
        this.anchor = anchor;
        this.inlines = inlines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hyperlink)) {
            return false;
        } else {
            Hyperlink that = (Hyperlink)other;
            if (!l_2.c(this.relationshipId, that.relationshipId)) {
                return false;
            } else if (!l_2.c(this.anchor, that.anchor)) {
                return false;
            } else {
                return l_2.c(this.inlines, that.inlines);
            }
        }
    }

    @Override
    public final int hashCode() {
        String relationshipId = this.relationshipId;
        int anchorHash = 0;
        int relationshipIdHash;
        if (relationshipId == null) {
            relationshipIdHash = 0;
        } else {
            relationshipIdHash = relationshipId.hashCode();
        }

        int result = relationshipIdHash * 31;
        String anchor = this.anchor;
        if (anchor != null) {
            anchorHash = anchor.hashCode();
        }

        // Folds the fields as ((ridHash * 31) + anchorHash) * 31 + inlines.hashCode(); when
        // relationshipId and anchor are both null, the result equals inlines.hashCode().
        return this.inlines.hashCode() + (result + anchorHash) * 31;
    }

    @Override
    public final String toString() {
        String relationshipId = this.relationshipId;
        String anchor = this.anchor;
        List inlines = this.inlines;
        StringBuilder builder = new StringBuilder("Hyperlink(relationshipId=");
        builder.append(relationshipId);
        builder.append(", anchor=");
        builder.append(anchor);
        builder.append(", inlines=");
        builder.append(inlines);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The inlines argument goes through l_2.g before the constructor runs; the source hyperlink is
     * left unchanged, and the result shares its relationship id and anchor strings.
     */
    public static Hyperlink withInlines(Hyperlink hyperlink, List inlines) {
        String relationshipId = hyperlink.relationshipId;
        String anchor = hyperlink.anchor;
        l_2.g(inlines, "inlines");
        return new Hyperlink(relationshipId, anchor, inlines);
    }
}
