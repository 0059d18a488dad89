/*
 * Value record of one spreadsheet cell edit. It holds the sheet and cell position, the buffered
 * text before and after, the prior displayed text, the formulas before and after, and a worksheet
 * row. equals and hashCode cover all ten fields, so equal records hash alike, and toString prints
 * them under the label XlsxCellEditPrior.
 */
package app.viewer;

public final class XlsxCellEditRecord {
    public final int sheetIndex;
    public final String ref;
    public final int rowIndex;
    public final int colIndex;
    public final String prevBuffered;
    public final String newBuffered;
    public final String prevDisplay;
    public final String prevFormula;
    public final String newFormula;
    public final int worksheetRow;

    /**
     * ref and newBuffered go through le.k_2.g; hashCode treats prevBuffered, prevFormula and
     * newFormula as nullable.
     */
    public XlsxCellEditRecord(int sheetIndex, String ref, int rowIndex, int colIndex, String prevBuffered, String newBuffered, String prevDisplay, String prevFormula, String newFormula, int worksheetRow) {
        le.k_2.g(ref, "ref");
        le.k_2.g(newBuffered, "newBuffered");
        this.sheetIndex = sheetIndex;
        this.ref = ref;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.prevBuffered = prevBuffered;
        this.newBuffered = newBuffered;
        this.prevDisplay = prevDisplay;
        this.prevFormula = prevFormula;
        this.newFormula = newFormula;
        this.worksheetRow = worksheetRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxCellEditRecord)) {
            return false;
        }
        XlsxCellEditRecord xlsxCellEditRecord = (XlsxCellEditRecord) obj;
        // Int and string comparisons run in declaration order, and the first mismatch returns
        // false.
        if (this.sheetIndex != xlsxCellEditRecord.sheetIndex) {
            return false;
        }
        if (!le.k_2.c(this.ref, xlsxCellEditRecord.ref)) {
            return false;
        }
        if (this.rowIndex != xlsxCellEditRecord.rowIndex) {
            return false;
        }
        if (this.colIndex != xlsxCellEditRecord.colIndex) {
            return false;
        }
        if (!le.k_2.c(this.prevBuffered, xlsxCellEditRecord.prevBuffered)) {
            return false;
        }
        if (!le.k_2.c(this.newBuffered, xlsxCellEditRecord.newBuffered)) {
            return false;
        }
        if (!le.k_2.c(this.prevDisplay, xlsxCellEditRecord.prevDisplay)) {
            return false;
        }
        if (!le.k_2.c(this.prevFormula, xlsxCellEditRecord.prevFormula)) {
            return false;
        }
        if (!le.k_2.c(this.newFormula, xlsxCellEditRecord.newFormula)) {
            return false;
        }
        return this.worksheetRow == xlsxCellEditRecord.worksheetRow;
    }

    public final int hashCode() {
        // Starts from the sheet index, then folds in each field with multiplier 31 in declaration
        // order.
        int result = q5.x_2.c(Integer.hashCode(this.sheetIndex) * 31, 31, this.ref);
        int result2 = a1.j_2.b(this.rowIndex, result, 31);
        int result3 = a1.j_2.b(this.colIndex, result2, 31);
        String prev = this.prevBuffered;
        // A null prevBuffered contributes 0; prevFormula and newFormula below follow the same
        // rule.
        int result4 = q5.x_2.c(q5.x_2.c((result3 + (prev == null ? 0 : prev.hashCode())) * 31, 31, this.newBuffered), 31, this.prevDisplay);
        String formula = this.prevFormula;
        int result5 = (result4 + (formula == null ? 0 : formula.hashCode())) * 31;
        String nextFormula = this.newFormula;
        int result6 = (result5 + (nextFormula != null ? nextFormula.hashCode() : 0)) * 31;
        return Integer.hashCode(this.worksheetRow) + result6;
    }

    public final String toString() {
        // The printed label is XlsxCellEditPrior, and the names are shortened to sheetIdx, rowIdx
        // and colIdx, so log searches must use those strings rather than the class and field
        // names.
        StringBuilder sb = pb.md_2.m(this.sheetIndex, "XlsxCellEditPrior(sheetIdx=", ", ref=", this.ref, ", rowIdx=");
        ff.f_2.u(sb, this.rowIndex, ", colIdx=", this.colIndex, ", prevBuffered=");
        q5.x_2.r(sb, this.prevBuffered, ", newBuffered=", this.newBuffered, ", prevDisplay=");
        q5.x_2.r(sb, this.prevDisplay, ", prevFormula=", this.prevFormula, ", newFormula=");
        // Ends with the new formula, worksheetRow and a closing parenthesis.
        return ff.f_2.h(this.worksheetRow, this.newFormula, ", worksheetRow=", ")", sb);
    }
}
