/*
 * Immutable value for one cell: its column, display text, optional formula and style, a
 * numericGeneral flag and the raw text. Equality, hashCode and toString each cover all six fields,
 * so two cells that differ in any of them, even only in rawText, are distinct.
 */
package xlsx;

import document.render.DocxXmlUtils;
import text2.HashUtils;
import shared.reader.HashCombiner;

public final class CellValue {
    public final int column;
    public final boolean numericGeneral;
    public final String formula;
    public final String rawText;
    public final String text;
    public final XlsxCellStyle style;

    public CellValue(int column, String text, String formula, XlsxCellStyle style, boolean numericGeneral, String rawText) {
        le.k_2.g(text, "text");
        le.k_2.g(rawText, "rawText");
        this.column = column;
        this.text = text;
        this.formula = formula;
        this.style = style;
        this.numericGeneral = numericGeneral;
        this.rawText = rawText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellValue)) {
            return false;
        }
        CellValue cellValue = (CellValue) obj;
        return this.column == cellValue.column && le.k_2.c(this.text, cellValue.text) && le.k_2.c(this.formula, cellValue.formula) && le.k_2.c(this.style, cellValue.style) && this.numericGeneral == cellValue.numericGeneral && le.k_2.c(this.rawText, cellValue.rawText);
    }

    @Override
    public final int hashCode() {
        int textHash = HashUtils.addStringHash(Integer.hashCode(this.column) * 31, 31, this.text);
        String str = this.formula;
        // formula and style may be null; each then contributes 0 to the running hash before the
        // next multiply by 31.
        int hash = (textHash + (str == null ? 0 : str.hashCode())) * 31;
        XlsxCellStyle xlsxCellStyle = this.style;
        // rawText is dereferenced without a null check, so hashCode needs it non-null;
        // numericGeneral is folded in just before it.
        return this.rawText.hashCode() + HashCombiner.addBooleanHash((hash + (xlsxCellStyle != null ? xlsxCellStyle.hashCode() : 0)) * 31, 31, this.numericGeneral);
    }

    @Override
    public final String toString() {
        int i = this.column;
        String str = this.text;
        String str2 = this.formula;
        XlsxCellStyle xlsxCellStyle = this.style;
        boolean z = this.numericGeneral;
        String str3 = this.rawText;
        // The printed label is XlsxCellValue, not the class name, and the fields after the column
        // appear in constructor order.
        StringBuilder builder = DocxXmlUtils.buildStringBuilder(i, "XlsxCellValue(col=", ", text=", str, ", formula=");
        builder.append(str2);
        builder.append(", style=");
        builder.append(xlsxCellStyle);
        builder.append(", numericGeneral=");
        builder.append(z);
        builder.append(", rawText=");
        builder.append(str3);
        builder.append(")");
        return builder.toString();
    }
}
