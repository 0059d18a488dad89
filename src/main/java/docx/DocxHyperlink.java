/*
 * Immutable value for a hyperlink: an optional relationship id and anchor, plus the display text.
 * equals, hashCode and toString cover all three fields.
 */
package docx;

import app.ripple.StringUtils;
import app.text.StringConcat;

public final class DocxHyperlink {
    public final String relationshipId;
    public final String anchor;
    public final String text;

    public DocxHyperlink(String relationshipId, String anchor, String text) {
        ae.l_2.g(text, "text");
        this.relationshipId = relationshipId;
        this.anchor = anchor;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxHyperlink)) {
            return false;
        }
        DocxHyperlink objA = (DocxHyperlink) other;
        return ae.l_2.c(this.relationshipId, objA.relationshipId) && ae.l_2.c(this.anchor, objA.anchor) && ae.l_2.c(this.text, objA.text);
    }

    @Override
    public final int hashCode() {
        String str = this.relationshipId;
        // A null relationship id or anchor contributes 0 to the hash, matching the null-tolerant
        // comparison in equals.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.anchor;
        return this.text.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.joinSuffix(StringConcat.concat("DocxHyperlink(relationshipId=", this.relationshipId, ", anchor=", this.anchor, ", text="), this.text, ")");
    }
}
