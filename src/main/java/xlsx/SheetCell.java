/*
 * Links a cell to the sheet it belongs to, plus an optional workbookEditRefusal text, as an
 * immutable value with equality over all three fields.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;

public final class SheetCell {
    public final XlsxCell cell;
    public final SheetInfo sheet;
    /**
     * May be null; hashCode maps a null here to 0 instead of dereferencing it.
     */
    public final String workbookEditRefusal;

    public SheetCell(SheetInfo sheetInfo, XlsxCell cell, String workbookEditRefusal) {
        this.sheet = sheetInfo;
        this.cell = cell;
        this.workbookEditRefusal = workbookEditRefusal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetCell)) {
            return false;
        }
        SheetCell sheetCell = (SheetCell) other;
        return le.k_2.c(this.sheet, sheetCell.sheet) && le.k_2.c(this.cell, sheetCell.cell) && le.k_2.c(this.workbookEditRefusal, sheetCell.workbookEditRefusal);
    }

    @Override
    public final int hashCode() {
        // sheet and cell are dereferenced directly, so both must be non-null to hash. Example:
        // sheet hash 2, cell hash 3 and a null refusal give (3 + 62) * 31 + 0 = 2015.
        int iHashCode = (this.cell.hashCode() + (this.sheet.hashCode() * 31)) * 31;
        String str = this.workbookEditRefusal;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SheetCell(sheet=");
        sb2.append(this.sheet);
        sb2.append(", cell=");
        sb2.append(this.cell);
        sb2.append(", workbookEditRefusal=");
        return HashUtil.appendNullable(sb2, this.workbookEditRefusal, ")");
    }
}
