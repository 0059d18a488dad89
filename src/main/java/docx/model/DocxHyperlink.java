/*
 * Immutable hyperlink record holding an optional relationship id, an optional anchor and required
 * display text; equals, hashCode and toString all cover the three fields.
 */
package docx.model;

import geom.Intrinsics;
import app.coroutine.jobs.HashUtil;

public final class DocxHyperlink {
    public final String relationshipId;
    public final String anchor;
    public final String text;

    public DocxHyperlink(String relationshipId, String anchor, String text) {
        // Only text is checked here; relationshipId and anchor may be null, and equals compares
        // them null-safely through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(text, "text");
        this.relationshipId = relationshipId;
        this.anchor = anchor;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof DocxHyperlink)) {
                return false;
            }
            DocxHyperlink other1 = (DocxHyperlink) other;
            if (!Intrinsics.areEqual(this.relationshipId, other1.relationshipId)
                    || !Intrinsics.areEqual(this.anchor, other1.anchor)
                    || !Intrinsics.areEqual(this.text, other1.text)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash;
        int hash2;
        // A null field contributes 0, and the 31-multiplier chain runs relationshipId, then
        // anchor, then text. When both optional fields are null the result is just
        // text.hashCode().
        if (this.relationshipId == null) {
            hash = 0;
        } else {
            hash = this.relationshipId.hashCode();
        }
        int hash3 = hash * 31;
        if (this.anchor == null) {
            hash2 = 0;
        } else {
            hash2 = this.anchor.hashCode();
        }
        int hash4 = (hash3 + hash2) * 31;
        return this.text.hashCode() + hash4;
    }

    @Override
    public String toString() {
        // A null relationshipId or anchor prints as the word null, because StringBuilder.append
        // writes that for a null argument.
        StringBuilder sb = new StringBuilder("DocxHyperlink(relationshipId=");
        sb.append(this.relationshipId);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", text=");
        return HashUtil.appendTextAndFinish(sb, this.text, ")");
    }
}
