/*
 * Holds the metadata of one spreadsheet cell as an immutable value. The fields are hyperlink and
 * comment text, a merged range, conditional-format and auto-filter flags with their labels, a sort
 * label, a drawing marker and a formula evaluation string. equals, hashCode and toString all cover
 * the same nine fields in declaration order, so instances with equal fields act as one value, for
 * example as map keys. Every reference field may be null, and hashCode treats each of them that
 * way.
 */
package app.viewer4;

import hashing.HashMix;
import app.layout.LayoutMath;
import ripple.BuilderStrings;
import text.StringConcat;
import app.util.Intrinsics;
import xlsx.XlsxCellRange;
import xlsx.XlsxDrawingMarker;

public final class XlsxCellMeta {

    public final String hyperlink;
    public final String comment;
    public final XlsxCellRange mergedRange;
    public final boolean conditionalFormat;
    public final String conditionalFormatLabel;
    public final boolean autoFilter;
    public final String sortLabel;
    public final XlsxDrawingMarker drawingMarker;
    public final String formulaEvaluation;

    /**
     * Each argument is stored as given, without validation. Each flag and its label are
     * independent, so a label may be set while its flag is false.
     */
    public XlsxCellMeta(String hyperlink, String comment, XlsxCellRange mergedRange, boolean conditionalFormat, String conditionalFormatLabel, boolean autoFilter, String sortLabel, XlsxDrawingMarker drawingMarker, String formulaEvaluation) {
        this.hyperlink = hyperlink;
        this.comment = comment;
        this.mergedRange = mergedRange;
        this.conditionalFormat = conditionalFormat;
        this.conditionalFormatLabel = conditionalFormatLabel;
        this.autoFilter = autoFilter;
        this.sortLabel = sortLabel;
        this.drawingMarker = drawingMarker;
        this.formulaEvaluation = formulaEvaluation;
    }

    /**
     * Fields are compared in declaration order, stopping at the first difference. Object fields
     * use null-safe equality, so two null hyperlinks count as equal; the two booleans are compared
     * directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxCellMeta)) {
            return false;
        }

        XlsxCellMeta meta = (XlsxCellMeta) obj;
        if (!Intrinsics.areEqual(this.hyperlink, meta.hyperlink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, meta.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mergedRange, meta.mergedRange)) {
            return false;
        }
        if (this.conditionalFormat != meta.conditionalFormat) {
            return false;
        }

        String label = this.conditionalFormatLabel;
        String otherLabel = meta.conditionalFormatLabel;

        if (!Intrinsics.areEqual(label, otherLabel)) {
            return false;
        }
        if (this.autoFilter != meta.autoFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortLabel, meta.sortLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawingMarker, meta.drawingMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formulaEvaluation, meta.formulaEvaluation)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over the fields, in the same order as equals, with each
     * null field adding 0. The two booleans are folded in through HashMix.mixBoolean. Any field
     * added to equals must be added here as well, or equal instances would hash differently.
     */
    public final int hashCode() {
        String hyperlink = this.hyperlink;
        int hashCode = (hyperlink == null ? 0 : hyperlink.hashCode()) * 31;
        String comment = this.comment;
        int hashCode2 = (hashCode + (comment == null ? 0 : comment.hashCode())) * 31;
        XlsxCellRange mergedRange = this.mergedRange;
        int withFormat = HashMix.mixBoolean((hashCode2 + (mergedRange == null ? 0 : mergedRange.hashCode())) * 31, 31, this.conditionalFormat);
        String label = this.conditionalFormatLabel;
        int withFilter = HashMix.mixBoolean((withFormat + (label == null ? 0 : label.hashCode())) * 31, 31, this.autoFilter);
        String sortLabel = this.sortLabel;
        int hashCode3 = (withFilter + (sortLabel == null ? 0 : sortLabel.hashCode())) * 31;
        XlsxDrawingMarker drawingMarker = this.drawingMarker;
        String formulaEvaluation = this.formulaEvaluation;

        return ((hashCode3 + (drawingMarker != null ? drawingMarker.hashCode() : 0)) * 31) + (formulaEvaluation != null ? formulaEvaluation.hashCode() : 0);
    }

    /**
     * The helpers receive labels and values in declaration order. Fields appended directly through
     * StringBuilder.append show a null value as the text null.
     */
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("XlsxCellMeta(hyperlink=", this.hyperlink, ", comment=", this.comment, ", mergedRange=");
        builder.append(this.mergedRange);
        builder.append(", conditionalFormat=");
        builder.append(this.conditionalFormat);
        builder.append(", conditionalFormatLabel=");
        LayoutMath.appendStringBool(builder, this.conditionalFormatLabel, ", autoFilter=", this.autoFilter, ", sortLabel=");
        builder.append(this.sortLabel);
        builder.append(", drawingMarker=");
        builder.append(this.drawingMarker);
        builder.append(", formulaEvaluation=");
        return BuilderStrings.finishWithString(builder, this.formulaEvaluation, ")");
    }
}
