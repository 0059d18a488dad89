/*
 * Value pair of a header or footer type and the relationship id it points to. The type may be
 * null, but the id is required. Equality and hash use both fields.
 */
package docx;

import app.ripple.StringUtils;

public final class HeaderFooterReference {

    public final String headerFooterType;
    public final String relationshipId;

    public HeaderFooterReference(String headerFooterType, String relationshipId) {
        ae.l_2.g(relationshipId, "relationshipId");
        this.headerFooterType = headerFooterType;
        this.relationshipId = relationshipId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderFooterReference)) {
            return false;
        }
        HeaderFooterReference headerFooterReference = (HeaderFooterReference) other;
        if (!ae.l_2.c(this.headerFooterType, headerFooterReference.headerFooterType)) {
            return false;
        }
        if (!ae.l_2.c(this.relationshipId, headerFooterReference.relationshipId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.headerFooterType;
        // A null type contributes 0, so the hash is then just relationshipId.hashCode().
        return (type == null ? 0 : type.hashCode()) * 31 + this.relationshipId.hashCode();
    }

    @Override
    public String toString() {
        // The label reads "DocxHeaderFooterReference" with the field shown as "type".
        return StringUtils.concatFive("DocxHeaderFooterReference(type=", this.headerFooterType, ", relationshipId=", this.relationshipId, ")");
    }
}
