package xlsx;

import kotlin.jvm.internal.Intrinsics;

/**
 * A preview for one embedded spreadsheet image. Either a generated graphic
 * ([dataUri] != null) or a labelled fallback ([fallbackLabel] != null).
 */
public final class XlsxImagePreview {

    public final CellAddress address;

    public final String path; // zip path of the image

    public final String dataUri; // generated graphic, or null for a fallback

    public final String fallbackLabel; // fallback label, or null for a graphic

    public final String fallbackDetail; // optional second line under the label

    /**
     * Bits 4, 8 and 16 of mask replace dataUri, fallbackLabel and fallbackDetail with null
     * whatever was passed. address and path are always taken as given.
     */
    public XlsxImagePreview(CellAddress address, String path, String dataUri, String fallbackLabel, String fallbackDetail, int mask) {
        if ((mask & 4) != 0) dataUri = null;
        if ((mask & 8) != 0) fallbackLabel = null;
        if ((mask & 16) != 0) fallbackDetail = null;
        this.address = address;
        this.path = path;
        this.dataUri = dataUri;
        this.fallbackLabel = fallbackLabel;
        this.fallbackDetail = fallbackDetail;
    }

    /** A renderable `data:` URI for a generated graphic, or null when this is a fallback. */
    public final String getDataUri() {
        return dataUri;
    }

    @Override
    public boolean equals(Object other) {
        // All five fields take part, so two previews for the same cell and path differ if their
        // graphic or labels differ.
        if (this == other) return true;
        if (!(other instanceof XlsxImagePreview)) return false;
        XlsxImagePreview xlsxImagePreview = (XlsxImagePreview) other;
        if (!Intrinsics.areEqual(this.address, xlsxImagePreview.address)) {
            return false;
        } else if (!Intrinsics.areEqual(this.path, xlsxImagePreview.path)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dataUri, xlsxImagePreview.dataUri)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fallbackLabel, xlsxImagePreview.fallbackLabel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fallbackDetail, xlsxImagePreview.fallbackDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // path is dereferenced without a null check, so it must be non-null. address and the three
        // optional strings may be null.
        return (((((this.address == null ? 0 : this.address.hashCode()) * 31 + this.path.hashCode()) * 31 + (this.dataUri == null ? 0 : this.dataUri.hashCode())) * 31 + (this.fallbackLabel == null ? 0 : this.fallbackLabel.hashCode())) * 31 + (this.fallbackDetail != null ? this.fallbackDetail.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "XlsxImagePreview(address=" + this.address + ", path=" + this.path + ", dataUri=" + this.dataUri + ", fallbackLabel=" + this.fallbackLabel + ", fallbackDetail=" + this.fallbackDetail + ")";
    }
}
