/*
 * Value object for an image at a row and column, holding its path, an optional data URI and
 * optional fallback label and detail text. Equality, hashing and the string form cover all six
 * fields.
 */
package app.viewer4;

import app.format.StringConcat;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class OdsImagePreview {

    public final int row;

    public final int column;

    public final String path;

    public final String dataUri;

    public final String fallbackLabel;

    public final String fallbackDetail;

    /**
     * Bit 8 clears dataUri, 0x10 clears fallbackLabel and 0x20 clears fallbackDetail; other bits
     * do nothing. For example, defaults 0x18 nulls dataUri and fallbackLabel but keeps
     * fallbackDetail.
     */
    public OdsImagePreview(
            final int row,
            final int column,
            final String path,
            final String dataUri,
            final String fallbackLabel,
            final String fallbackDetail,
            final int defaults
    ) {
        // Bits in defaults mark optional arguments that fall back to null
        final String dataUriValue = (defaults & 8) != 0 ? null : dataUri;
        final String fallbackLabelValue = (defaults & 0x10) != 0 ? null : fallbackLabel;
        final String fallbackDetailValue = (defaults & 0x20) != 0 ? null : fallbackDetail;
        this.row = row;
        this.column = column;
        this.path = path;
        this.dataUri = dataUriValue;
        this.fallbackLabel = fallbackLabelValue;
        this.fallbackDetail = fallbackDetailValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OdsImagePreview)) {
            return false;
        }
        final OdsImagePreview odsImagePreview = (OdsImagePreview)o;
        // Uses Intrinsics.areEqual for the strings, so two null dataUri or fallback values count
        // as equal.
        return this.row == odsImagePreview.row && this.column == odsImagePreview.column && Intrinsics.areEqual(this.path, odsImagePreview.path) && Intrinsics.areEqual(this.dataUri, odsImagePreview.dataUri) && Intrinsics.areEqual(this.fallbackLabel, odsImagePreview.fallbackLabel) && Intrinsics.areEqual(this.fallbackDetail, odsImagePreview.fallbackDetail);
    }

    @Override
    public final int hashCode() {
        // Folds row, then column, then path with multiplier 31; each null optional string below
        // adds 0.
        final int b = StringUtils.hashInt(this.column, Integer.hashCode(this.row) * 31, 31);
        final int c = StringConcat.hashString(b, this.path, 31);
        final String dataUri = this.dataUri;
        int hashCode;
        if (dataUri == null) {
            hashCode = 0;
        }
        else {
            hashCode = dataUri.hashCode();
        }
        final String fallbackLabel = this.fallbackLabel;
        int hashCode2;
        if (fallbackLabel == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = fallbackLabel.hashCode();
        }
        final String fallbackDetail = this.fallbackDetail;
        int hashCode3;
        if (fallbackDetail == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = fallbackDetail.hashCode();
        }
        // Same order and fields as equals, so equal previews always hash alike.
        return ((c + hashCode) * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        // The column prints under the label "col=", not "column=".
        final StringBuilder buildIntPair = StringHelper.buildIntPair(this.row, this.column, "OdsImagePreview(row=", ", col=", ", path=");
        StringConcat.appendFields(buildIntPair, this.path, ", dataUri=", this.dataUri, ", fallbackLabel=");
        return StringUtils.finishToString(buildIntPair, this.fallbackLabel, ", fallbackDetail=", this.fallbackDetail, ")");
    }
}
