/*
 * An immutable value holding a spreadsheet cell's optional annotations: link and comment text,
 * merge range, filter and sort details, drawing anchor and conditional-format data. Reference
 * fields may be null. Equality compares all eleven fields, hashCode folds them in declaration
 * order with 0 for each null, and toString prints them in that same order.
 */
package document.render;

import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;
import xlsx.CellRange;
import xlsx.XlsxConditionalFormattingRule;
import xlsx.XlsxDrawingMarker;

public final class XlsxCellMeta {
    public final String hyperlink;
    public final String comment;
    public final CellRange mergedRange;
    /**
     * A plain flag stored separately from conditionalRule. Nothing here ties the two together, so
     * a rule may be present while the flag is false.
     */
    public final boolean conditionalFormat;
    public final String conditionalFormatLabel;
    public final boolean autoFilter;
    public final String sortLabel;
    public final XlsxDrawingMarker drawingMarker;
    public final String formulaEvaluation;
    public final XlsxConditionalFormattingRule conditionalRule;
    /**
     * Boxed so that null is a third state beside true and false. hashCode gives it 0 and toString
     * prints null.
     */
    public final Boolean sortDescending;

    /**
     * Stores every argument as given with no checks, so any reference field may be null.
     */
    public XlsxCellMeta(String hyperlink, String comment, CellRange mergedRange, boolean conditionalFormat, String conditionalFormatLabel, boolean autoFilter, String sortLabel, XlsxDrawingMarker drawingMarker, String formulaEvaluation, XlsxConditionalFormattingRule conditionalRule, Boolean sortDescending) {
        this.hyperlink = hyperlink;
        this.comment = comment;
        this.mergedRange = mergedRange;
        this.conditionalFormat = conditionalFormat;
        this.conditionalFormatLabel = conditionalFormatLabel;
        this.autoFilter = autoFilter;
        this.sortLabel = sortLabel;
        this.drawingMarker = drawingMarker;
        this.formulaEvaluation = formulaEvaluation;
        this.conditionalRule = conditionalRule;
        this.sortDescending = sortDescending;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof XlsxCellMeta)) return false;
        final XlsxCellMeta xlsxCellMeta = (XlsxCellMeta)o;
        // The two boolean flags are compared with ==; every other field goes through le.k_2.c, in
        // declaration order.
        return le.k_2.c(this.hyperlink, xlsxCellMeta.hyperlink) && le.k_2.c(this.comment, xlsxCellMeta.comment) && le.k_2.c(this.mergedRange, xlsxCellMeta.mergedRange) && this.conditionalFormat == xlsxCellMeta.conditionalFormat && le.k_2.c(this.conditionalFormatLabel, xlsxCellMeta.conditionalFormatLabel) && this.autoFilter == xlsxCellMeta.autoFilter && le.k_2.c(this.sortLabel, xlsxCellMeta.sortLabel) && le.k_2.c(this.drawingMarker, xlsxCellMeta.drawingMarker) && le.k_2.c(this.formulaEvaluation, xlsxCellMeta.formulaEvaluation) && le.k_2.c(this.conditionalRule, xlsxCellMeta.conditionalRule) && le.k_2.c(this.sortDescending, xlsxCellMeta.sortDescending);
    }

    @Override
    public final int hashCode() {
        // Stays 0 when sortDescending is null, the same rule used for the other nullable fields.
        int n2 = 0;
        int hashCode;
        if (this.hyperlink == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.hyperlink.hashCode();
        }
        int hashCode2;
        if (this.comment == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.comment.hashCode();
        }
        int hashCode3;
        if (this.mergedRange == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.mergedRange.hashCode();
        }
        int hashCode4;
        if (this.conditionalFormatLabel == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.conditionalFormatLabel.hashCode();
        }
        int hashCode5;
        if (this.sortLabel == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.sortLabel.hashCode();
        }
        int hashCode6;
        if (this.drawingMarker == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = this.drawingMarker.hashCode();
        }
        int hashCode7;
        if (this.formulaEvaluation == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = this.formulaEvaluation.hashCode();
        }
        int hashCode8;
        if (this.conditionalRule == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = this.conditionalRule.hashCode();
        }
        if (this.sortDescending != null) {
            n2 = this.sortDescending.hashCode();
        }
        // Each step multiplies the running value by 31 before the next field is added. For
        // example, with hyperlink hash h and comment null, the value after the comment step is h *
        // 961.
        int result = hashCode * 31;
        result = (result + hashCode2) * 31;
        // The two flags enter through HashCombiner.addBoolean, right after mergedRange and after
        // the conditional-format label.
        result = HashCombiner.addBoolean((result + hashCode3) * 31, 31, this.conditionalFormat);
        result = HashCombiner.addBoolean((result + hashCode4) * 31, 31, this.autoFilter);
        result = (result + hashCode5) * 31;
        result = (result + hashCode6) * 31;
        result = (result + hashCode7) * 31;
        result = (result + hashCode8) * 31;
        // sortDescending is added last, with no final multiply.
        return result + n2;
    }

    @Override
    public final String toString() {
        // The first two string fields are written by HashUtils.startBuilder. The rest are appended
        // one at a time, except the format label and auto-filter flag, which go through one
        // Helpers call.
        final StringBuilder m = HashUtils.startBuilder("XlsxCellMeta(hyperlink=", this.hyperlink, ", comment=", this.comment, ", mergedRange=");
        m.append(this.mergedRange);
        m.append(", conditionalFormat=");
        m.append(this.conditionalFormat);
        m.append(", conditionalFormatLabel=");
        Helpers.appendStringAndFlag(m, this.conditionalFormatLabel, ", autoFilter=", this.autoFilter, ", sortLabel=");
        m.append(this.sortLabel);
        m.append(", drawingMarker=");
        m.append(this.drawingMarker);
        m.append(", formulaEvaluation=");
        m.append(this.formulaEvaluation);
        m.append(", conditionalRule=");
        m.append(this.conditionalRule);
        m.append(", sortDescending=");
        m.append(this.sortDescending);
        m.append(")");
        return m.toString();
    }
}
