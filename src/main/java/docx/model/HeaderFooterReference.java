/*
 * Pairs a header or footer type with a relationship id, and compares and hashes on both strings.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import le.k_2;

public final class HeaderFooterReference {
    public final String type;
    public final String relationshipId;

    public HeaderFooterReference(String kind, String relationshipId) {
        k_2.g(relationshipId, "relationshipId");
        // type is stored as given and may be null; equals and hashCode both accept a null type.
        this.type = kind;
        this.relationshipId = relationshipId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderFooterReference)) {
            return false;
        }
        HeaderFooterReference ref = (HeaderFooterReference) other;
        return k_2.c(this.type, ref.type) && k_2.c(this.relationshipId, ref.relationshipId);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // A null type contributes 0, so the hash is then just the relationshipId hash.
        return this.relationshipId.hashCode() + ((type == null ? 0 : type.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("DocxHeaderFooterReference(type=", this.type, ", relationshipId=", this.relationshipId, ")");
    }
}
