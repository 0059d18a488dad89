/*
 * Immutable value holder for workbook-level results: the sheet list, the 1904 date-system flag,
 * the full-calculation flag and the list of omitted sheets. equals and hashCode both cover all
 * four fields, so equal instances always share a hash. toString prints each field by name.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashMix;

public final class WorkbookInfo {
    public final boolean date1904;
    public final boolean fullCalculationRequested;
    public final ArrayList omittedSheets;
    public final ArrayList sheets;

    public WorkbookInfo(ArrayList sheets, boolean date1904, boolean fullCalculationRequested, ArrayList omittedSheets) {
        this.sheets = sheets;
        this.date1904 = date1904;
        this.fullCalculationRequested = fullCalculationRequested;
        this.omittedSheets = omittedSheets;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equals,
     * hashCode and toString.
     */
    public final List getSheets() {
        return this.sheets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkbookInfo)) {
            return false;
        }
        WorkbookInfo workbookInfo = (WorkbookInfo) obj;
        if (!this.sheets.equals(workbookInfo.sheets) || this.date1904 != workbookInfo.date1904 || this.fullCalculationRequested != workbookInfo.fullCalculationRequested || !this.omittedSheets.equals(workbookInfo.omittedSheets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the sheet hash with both flags through HashMix and then adds the omitted-sheet
        // hash, so no field is left out.
        return this.omittedSheets.hashCode() + HashMix.combine(HashMix.combine(this.sheets.hashCode() * 31, 31, this.date1904), 31, this.fullCalculationRequested);
    }

    @Override
    public final String toString() {
        return "WorkbookInfo(sheets=" + this.sheets + ", date1904=" + this.date1904 + ", fullCalculationRequested=" + this.fullCalculationRequested + ", omittedSheets=" + this.omittedSheets + ")";
    }
}
