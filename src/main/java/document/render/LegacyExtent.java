/*
 * Immutable record of an owner part path and a relationship id, with an optional width and height.
 * The two strings are required and the sizes may be null; equality, hashing and the text form
 * compare all four.
 */
package document.render;

public final class LegacyExtent {
    public final String ownerPartPath;
    public final String relationshipId;
    public final Long widthEmu;
    public final Long heightEmu;

    /**
     * Both strings are passed to le.k_2.g with their names before anything is stored. The Long
     * sizes are kept without any check, so null is allowed.
     */
    public LegacyExtent(String ownerPartPath, String relationshipId, Long widthEmu, Long heightEmu) {
        le.k_2.g(ownerPartPath, "ownerPartPath");
        le.k_2.g(relationshipId, "relationshipId");
        this.ownerPartPath = ownerPartPath;
        this.relationshipId = relationshipId;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyExtent)) {
            return false;
        }
        LegacyExtent legacyExtent = (LegacyExtent) obj;
        if (!le.k_2.c(this.ownerPartPath, legacyExtent.ownerPartPath)) {
            return false;
        }
        if (!le.k_2.c(this.relationshipId, legacyExtent.relationshipId)) {
            return false;
        }
        // Width and height go through le.k_2.c because either side may be null.
        if (!le.k_2.c(this.widthEmu, legacyExtent.widthEmu)) {
            return false;
        }
        if (!le.k_2.c(this.heightEmu, legacyExtent.heightEmu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order with a multiplier of 31, and a null width or height
        // contributes 0 at its step.
        int combined = q5.x_2.c(this.ownerPartPath.hashCode() * 31, 31, this.relationshipId);
        int heightHash = 0;
        Long width = this.widthEmu;
        int hashCode = (combined + (width == null ? 0 : width.hashCode())) * 31;
        Long height = this.heightEmu;
        if (height != null) {
            heightHash = height.hashCode();
        }
        return hashCode + heightHash;
    }

    @Override
    public final String toString() {
        String path = this.ownerPartPath;
        String id = this.relationshipId;
        Long width = this.widthEmu;
        Long height = this.heightEmu;
        // The text form is labelled "Legacy(" rather than with the class name.
        StringBuilder builder = q5.x_2.m("Legacy(ownerPartPath=", path, ", relationshipId=", id, ", widthEmu=");
        builder.append(width);
        builder.append(", heightEmu=");
        builder.append(height);
        builder.append(")");
        return builder.toString();
    }
}
