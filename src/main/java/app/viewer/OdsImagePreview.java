/*
 * Holds a grid position, a path and three optional text values for one image preview, and compares
 * and hashes them by value across all six fields. The constructor keeps row, col and path as given
 * but can blank the other three through the defaults mask. Because of that, equals, hashCode and
 * toString all have to handle null in those three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Equality;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class OdsImagePreview {
    public final int row;
    public final int col;
    public final String path;
    public final String dataUri;
    public final String fallbackLabel;
    public final String fallbackDetail;

    // Bits 8, 16 and 32 of defaults replace dataUri, fallbackLabel and fallbackDetail with null.
    public OdsImagePreview(int row, int col, String path, String dataUri, String fallbackLabel, String fallbackDetail, int defaults) {
        this.row = row;
        this.col = col;
        this.path = path;
        // Example: defaults 24 sets bits 8 and 16, so dataUri and fallbackLabel become null while
        // fallbackDetail keeps its argument.
        this.dataUri = (defaults & 8) != 0 ? null : dataUri;
        this.fallbackLabel = (defaults & 16) != 0 ? null : fallbackLabel;
        this.fallbackDetail = (defaults & 32) != 0 ? null : fallbackDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdsImagePreview)) {
            return false;
        }
        OdsImagePreview odsImagePreview = (OdsImagePreview) obj;
        // row and col are compared first as ints, then the four strings through Equality.areEqual,
        // in declaration order.
        return this.row == odsImagePreview.row && this.col == odsImagePreview.col && Equality.areEqual(this.path, odsImagePreview.path) && Equality.areEqual(this.dataUri, odsImagePreview.dataUri) && Equality.areEqual(this.fallbackLabel, odsImagePreview.fallbackLabel) && Equality.areEqual(this.fallbackDetail, odsImagePreview.fallbackDetail);
    }

    @Override
    public final int hashCode() {
        int hashCode = HashUtils.mixHash(HashUtil.mixInt(this.col, Integer.hashCode(this.row) * 31, 31), 31, this.path);
        String str = this.dataUri;
        // A null string adds 0 before the running total is multiplied by 31, so instances that
        // equals accepts also get the same hash.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fallbackLabel;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fallbackDetail;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder helpers receive the field labels in output order, and the text closes with
        // ')' after fallbackDetail.
        StringBuilder m = HashCombiner.startBuilder(this.row, this.col, "OdsImagePreview(row=", ", col=", ", path=");
        text2.HashUtils.appendFields2(m, this.path, ", dataUri=", this.dataUri, ", fallbackLabel=");
        return HashUtil.appendOptional(m, this.fallbackLabel, ", fallbackDetail=", this.fallbackDetail, ")");
    }
}
