/*
 * Immutable value that pairs integer width and height with double widthPt and heightPt, with
 * field-by-field equality, a matching hash and a labelled toString.
 */
package app.viewer;

import billing2.Helpers;

import app.coroutine.jobs.HashUtil;

import document.render.DocxXmlUtils;

import shared.reader.HashCombiner;

public final class PdfRasterGeometry {
    public final int height;
    public final double heightPt;
    public final int width;
    public final double widthPt;

    /**
     * The constructor takes the two doubles first and the two ints second, which is the reverse of
     * the order toString prints them in.
     */
    public PdfRasterGeometry(double widthPt, double heightPt, int width, int height) {
        this.width = width;
        this.height = height;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfRasterGeometry)) {
            return false;
        }
        PdfRasterGeometry pdfRasterGeometry = (PdfRasterGeometry) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (this.width != pdfRasterGeometry.width || this.height != pdfRasterGeometry.height || Double.compare(this.widthPt, pdfRasterGeometry.widthPt) != 0 || Double.compare(this.heightPt, pdfRasterGeometry.heightPt) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from width times 31, then folds in height and widthPt through the
        // helpers with multiplier 31, and adds heightPt's hash last.
        int hash = Integer.hashCode(this.width) * 31;
        int heightHash = HashUtil.mixInt(this.height, hash, 31);
        return Double.hashCode(this.heightPt) + Helpers.hashDoubleMix(this.widthPt, heightHash, 31);
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        // The output lists width, height, widthPt and heightPt in that order, each after its
        // label.
        StringBuilder builder = HashCombiner.newIntStringBuilder(i, i2, "PdfRasterGeometry(width=", ", height=", ", widthPt=").append(this.widthPt);
        return DocxXmlUtils.appendDouble(builder, ", heightPt=", this.heightPt, ")");
    }
}
