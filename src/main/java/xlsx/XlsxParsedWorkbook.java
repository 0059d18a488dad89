/*
 * Pairs the list of sheets read from a workbook with the list of sheets left out. It gives the
 * pair value equality, hashing and a readable string.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;

import geom.Intrinsics;

public final class XlsxParsedWorkbook {
    public final ArrayList sheets;
    public final List omittedSheets;

    public XlsxParsedWorkbook(ArrayList arrayList, List list) {
        // The constructor checks only omittedSheets, but equals and hashCode call methods on
        // sheets directly, so sheets must not be null either.
        Intrinsics.checkNotNullParameter(list, "omittedSheets");
        this.sheets = arrayList;
        this.omittedSheets = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxParsedWorkbook)) {
            return false;
        }
        XlsxParsedWorkbook xlsxParsedWorkbook = (XlsxParsedWorkbook) obj;
        return this.sheets.equals(xlsxParsedWorkbook.sheets) && Intrinsics.areEqual(this.omittedSheets, xlsxParsedWorkbook.omittedSheets);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the sheets hash plus the omittedSheets hash, which follows the same
        // field order that equals uses.
        return this.omittedSheets.hashCode() + (this.sheets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "XlsxParsedWorkbook(sheets=" + this.sheets + ", omittedSheets=" + this.omittedSheets + ")";
    }
}
