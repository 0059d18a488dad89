/*
 * Immutable snapshot of one surface identified by a SurfaceKey. It holds an explicit and an
 * effective part path, the section index the effective content comes from, and an inventory token.
 * Three settings (link to previous, creation, different first page) are each described by a value
 * or permission flag plus an optional restriction string. equals and hashCode use all thirteen
 * fields, and toString prints them under the label Surface.
 */
package docx;

import app.util.l_2;

public final class Surface2 {
    public final SurfaceKey key;

    /**
     * explicitPartPath and effectivePartPath are separate nullable fields, so one can be present
     * without the other.
     */
    public final String explicitPartPath;

    public final String effectivePartPath;

    /**
     * Nullable; hashCode maps a null index to 0.
     */
    public final Integer effectiveSourceSectionIndex;

    /**
     * The constructor stores each flag and its restriction string independently, so no rule ties a
     * false permission to a present restriction.
     */
    public final boolean linkedToPrevious;

    public final boolean canToggleLinkToPrevious;

    public final String linkRestriction;

    public final boolean canCreate;

    public final String creationRestriction;

    public final boolean differentFirstPage;

    public final boolean canSetDifferentFirstPage;

    public final String differentFirstPageRestriction;

    public final String inventoryToken;

    /**
     * All thirteen fields are assigned first, and only then is inventoryToken passed to l_2.g; key
     * is stored unchecked but must not be null, because hashCode dereferences it.
     */
    public Surface2(SurfaceKey key, String explicitPartPath, String effectivePartPath, Integer effectiveSourceSectionIndex,
                    boolean linkedToPrevious, boolean canToggleLinkToPrevious, String linkRestriction, boolean canCreate,
                    String creationRestriction, boolean differentFirstPage, boolean canSetDifferentFirstPage, String differentFirstPageRestriction,
                    String inventoryToken) {
        this.key = key;
        this.explicitPartPath = explicitPartPath;
        this.effectivePartPath = effectivePartPath;
        this.effectiveSourceSectionIndex = effectiveSourceSectionIndex;
        this.linkedToPrevious = linkedToPrevious;
        this.canToggleLinkToPrevious = canToggleLinkToPrevious;
        this.linkRestriction = linkRestriction;
        this.canCreate = canCreate;
        this.creationRestriction = creationRestriction;
        this.differentFirstPage = differentFirstPage;
        this.canSetDifferentFirstPage = canSetDifferentFirstPage;
        this.differentFirstPageRestriction = differentFirstPageRestriction;
        this.inventoryToken = inventoryToken;
        l_2.g(inventoryToken, "inventoryToken");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Surface2)) {
            return false;
        } else {
            Surface2 that = (Surface2)other;
            if (!l_2.c(this.key, that.key)) {
                return false;
            } else if (!l_2.c(this.explicitPartPath, that.explicitPartPath)) {
                return false;
            } else if (!l_2.c(this.effectivePartPath, that.effectivePartPath)) {
                return false;
            } else if (!l_2.c(this.effectiveSourceSectionIndex, that.effectiveSourceSectionIndex)) {
                return false;
            } else if (this.linkedToPrevious != that.linkedToPrevious) {
                return false;
            } else if (this.canToggleLinkToPrevious != that.canToggleLinkToPrevious) {
                return false;
            } else if (!l_2.c(this.linkRestriction, that.linkRestriction)) {
                return false;
            } else if (this.canCreate != that.canCreate) {
                return false;
            } else if (!l_2.c(this.creationRestriction, that.creationRestriction)) {
                return false;
            } else if (this.differentFirstPage != that.differentFirstPage) {
                return false;
            } else if (this.canSetDifferentFirstPage != that.canSetDifferentFirstPage) {
                return false;
            } else if (!l_2.c(this.differentFirstPageRestriction, that.differentFirstPageRestriction)) {
                return false;
            } else {
                return l_2.c(this.inventoryToken, that.inventoryToken);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31 and folds each later field as (result + hash) * 31,
        // using 0 for a null string or index and Boolean.hashCode for flags; inventoryToken is
        // added last without the multiply.
        int result = this.key.hashCode() * 31;
        result = (result + (this.explicitPartPath == null ? 0 : this.explicitPartPath.hashCode())) * 31;
        result = (result + (this.effectivePartPath == null ? 0 : this.effectivePartPath.hashCode())) * 31;
        result = (result + (this.effectiveSourceSectionIndex == null ? 0 : this.effectiveSourceSectionIndex.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.linkedToPrevious)) * 31;
        result = (result + Boolean.hashCode(this.canToggleLinkToPrevious)) * 31;
        result = (result + (this.linkRestriction == null ? 0 : this.linkRestriction.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.canCreate)) * 31;
        result = (result + (this.creationRestriction == null ? 0 : this.creationRestriction.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.differentFirstPage)) * 31;
        result = (result + Boolean.hashCode(this.canSetDifferentFirstPage)) * 31;
        result = (result + (this.differentFirstPageRestriction == null ? 0 : this.differentFirstPageRestriction.hashCode())) * 31;
        // Only inventoryToken escapes the final * 31, so two surfaces that differ only in token
        // differ in hash by exactly the difference of their token hashes.
        return this.inventoryToken.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label is Surface, not Surface2, so logged values carry the shorter name.
        StringBuilder builder = new StringBuilder("Surface(key=");
        builder.append(this.key);
        builder.append(", explicitPartPath=");
        builder.append(this.explicitPartPath);
        builder.append(", effectivePartPath=");
        builder.append(this.effectivePartPath);
        builder.append(", effectiveSourceSectionIndex=");
        builder.append(this.effectiveSourceSectionIndex);
        builder.append(", linkedToPrevious=");
        builder.append(this.linkedToPrevious);
        builder.append(", canToggleLinkToPrevious=");
        builder.append(this.canToggleLinkToPrevious);
        builder.append(", linkRestriction=");
        builder.append(this.linkRestriction);
        builder.append(", canCreate=");
        builder.append(this.canCreate);
        builder.append(", creationRestriction=");
        builder.append(this.creationRestriction);
        builder.append(", differentFirstPage=");
        builder.append(this.differentFirstPage);
        builder.append(", canSetDifferentFirstPage=");
        builder.append(this.canSetDifferentFirstPage);
        builder.append(", differentFirstPageRestriction=");
        builder.append(this.differentFirstPageRestriction);
        builder.append(", inventoryToken=");
        builder.append(this.inventoryToken);
        builder.append(")");
        return builder.toString();
    }
}
