/*
 * Describes one header or footer surface, identified by a HeaderFooterSurfaceKey, with the part
 * path it names explicitly and the path that takes effect. It also records whether the surface is
 * linked to the previous one and whether it has a different first page, and whether each of these
 * and creating the part is allowed. Each permission flag sits beside a restriction string that may
 * be null. inventoryToken takes part in equality and hashing, so two surfaces with identical
 * settings but different tokens are unequal.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class Surface2 {
    public final HeaderFooterSurfaceKey key;
    /**
     * Either path may be null, and hashCode counts a null path as 0.
     */
    public final String explicitPartPath;
    public final String effectivePartPath;
    public final Integer effectiveSourceSectionIndex;
    public final boolean linkedToPrevious;
    public final boolean canToggleLinkToPrevious;
    public final String linkRestriction;
    public final boolean canCreate;
    public final String creationRestriction;
    public final boolean differentFirstPage;
    public final boolean canSetDifferentFirstPage;
    public final String differentFirstPageRestriction;
    /**
     * Must be non-null for hashing: hashCode calls inventoryToken.hashCode() directly, and the
     * constructor passes it to le.k_2.g before assigning anything.
     */
    public final String inventoryToken;

    public Surface2(HeaderFooterSurfaceKey key, String explicitPartPath, String effectivePartPath, Integer effectiveSourceSectionIndex, boolean linkedToPrevious, boolean canToggleLinkToPrevious, String linkRestriction, boolean canCreate, String creationRestriction, boolean differentFirstPage, boolean canSetDifferentFirstPage, String differentFirstPageRestriction, String inventoryToken) {
        le.k_2.g(inventoryToken, "inventoryToken");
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
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Surface2)) {
            return false;
        }
        Surface2 value = (Surface2) other;
        // Booleans are compared with ==; the key, paths, section index, restrictions and token go
        // through le.k_2.c, so all 13 fields take part.
        return le.k_2.c(this.key, value.key) && le.k_2.c(this.explicitPartPath, value.explicitPartPath) && le.k_2.c(this.effectivePartPath, value.effectivePartPath) && le.k_2.c(this.effectiveSourceSectionIndex, value.effectiveSourceSectionIndex) && this.linkedToPrevious == value.linkedToPrevious && this.canToggleLinkToPrevious == value.canToggleLinkToPrevious && le.k_2.c(this.linkRestriction, value.linkRestriction) && this.canCreate == value.canCreate && le.k_2.c(this.creationRestriction, value.creationRestriction) && this.differentFirstPage == value.differentFirstPage && this.canSetDifferentFirstPage == value.canSetDifferentFirstPage && le.k_2.c(this.differentFirstPageRestriction, value.differentFirstPageRestriction) && le.k_2.c(this.inventoryToken, value.inventoryToken);
    }

    /**
     * Follows the 31-multiplier chain in declaration order. key is dereferenced directly, null
     * strings and a null section index add 0, and each boolean is folded in through
     * HashCombiner.combineBoolean with 31. inventoryToken is added last without a final multiply.
     */
    public final int hashCode() {
        int result = this.key.hashCode() * 31;
        String explicitPath = this.explicitPartPath;
        result = (result + (explicitPath == null ? 0 : explicitPath.hashCode())) * 31;
        String effectivePath = this.effectivePartPath;
        result = (result + (effectivePath == null ? 0 : effectivePath.hashCode())) * 31;
        Integer sectionIndex = this.effectiveSourceSectionIndex;
        // linkedToPrevious is folded in before canToggleLinkToPrevious; changing this nesting
        // would change every hash value.
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (sectionIndex == null ? 0 : sectionIndex.hashCode())) * 31, 31, this.linkedToPrevious), 31, this.canToggleLinkToPrevious);
        String linkReason = this.linkRestriction;
        result = HashCombiner.combineBoolean((result + (linkReason == null ? 0 : linkReason.hashCode())) * 31, 31, this.canCreate);
        String creationReason = this.creationRestriction;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (creationReason == null ? 0 : creationReason.hashCode())) * 31, 31, this.differentFirstPage), 31, this.canSetDifferentFirstPage);
        String firstPageReason = this.differentFirstPageRestriction;
        result = (result + (firstPageReason != null ? firstPageReason.hashCode() : 0)) * 31;
        return this.inventoryToken.hashCode() + result;
    }

    /**
     * Lists all fields in declaration order. From effectivePartPath on, each helper gets a value,
     * the next label, the next value and the label after it, and the helper is picked by type
     * pair: String/Integer, boolean/boolean, String/boolean or boolean/String. The final call
     * receives inventoryToken and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Surface(key=");
        builder.append(this.key);
        builder.append(", explicitPartPath=");
        builder.append(this.explicitPartPath);
        builder.append(", effectivePartPath=");
        DocxXmlUtils.appendFields(builder, this.effectivePartPath, ", effectiveSourceSectionIndex=", this.effectiveSourceSectionIndex, ", linkedToPrevious=");
        Helpers.appendBoolPair(builder, this.linkedToPrevious, ", canToggleLinkToPrevious=", this.canToggleLinkToPrevious, ", linkRestriction=");
        Helpers.appendMixed(builder, this.linkRestriction, ", canCreate=", this.canCreate, ", creationRestriction=");
        Helpers.appendMixed(builder, this.creationRestriction, ", differentFirstPage=", this.differentFirstPage, ", canSetDifferentFirstPage=");
        Helpers.appendBoolLead(builder, this.canSetDifferentFirstPage, ", differentFirstPageRestriction=", this.differentFirstPageRestriction, ", inventoryToken=");
        return HashUtil.finishString(builder, this.inventoryToken, ")");
    }
}
