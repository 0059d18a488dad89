/*
 * An immutable reference to an image by its owning part path and relationship id, with an optional
 * EMU width and height. Equality and hashing use all four fields. toString prints the prefix
 * "Legacy(" rather than the class name.
 */
package app.docx;

public final class LegacyImageRef {
    public final String ownerPartPath;
    public final String relationshipId;
    public final Long widthEmu;
    public final Long heightEmu;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyImageRef)) {
            return false;
        }
        LegacyImageRef legacyImageRef = (LegacyImageRef) obj;
        return ae.l_2.c(this.ownerPartPath, legacyImageRef.ownerPartPath) && ae.l_2.c(this.relationshipId, legacyImageRef.relationshipId) && ae.l_2.c(this.widthEmu, legacyImageRef.widthEmu) && ae.l_2.c(this.heightEmu, legacyImageRef.heightEmu);
    }

    public int hashCode() {
        // The two required strings are combined first through q.w_2.c. Each nullable size then
        // adds 0 when null, and the running value is multiplied by 31 before the last field.
        int hash = q.w_2.c(this.ownerPartPath.hashCode() * 31, this.relationshipId, 31);
        Long width = this.widthEmu;
        int hashWithWidth = (hash + (width == null ? 0 : width.hashCode())) * 31;
        Long height = this.heightEmu;
        return hashWithWidth + (height != null ? height.hashCode() : 0);
    }

    public String toString() {
        return "Legacy(ownerPartPath=" + this.ownerPartPath + ", relationshipId=" + this.relationshipId + ", widthEmu=" + this.widthEmu + ", heightEmu=" + this.heightEmu + ")";
    }

    public LegacyImageRef(String ownerPartPath, String relationshipId, Long widthEmu, Long heightEmu) {
        // ownerPartPath and relationshipId pass through ae.l_2.g by name, and hashCode calls
        // ownerPartPath.hashCode directly.
        ae.l_2.g(ownerPartPath, "ownerPartPath");
        ae.l_2.g(relationshipId, "relationshipId");
        this.ownerPartPath = ownerPartPath;
        this.relationshipId = relationshipId;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
    }
}
