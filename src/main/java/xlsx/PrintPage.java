/*
 * One printed page: the sheet's index and name, the band index, and the column and row lists it
 * covers. Two pages are equal when all five fields are equal, and the hash combines the same
 * fields in the same order.
 */
package xlsx;

import java.util.List;

import app.ripple.StringUtils;
import concat.StringConcat;
import database.ValueHelpers;
import format.Strings;

public final class PrintPage {
    public final int sheetIndex;
    public final String sheetName;
    public final int bandIndex;
    public final List columns;
    public final List rows;

    public PrintPage(int sheetIndex, String sheetName, int bandIndex, List columns, List rows) {
        ae.l_2.g(sheetName, "sheetName");
        this.sheetIndex = sheetIndex;
        this.sheetName = sheetName;
        this.bandIndex = bandIndex;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintPage)) {
            return false;
        }
        PrintPage printPage = (PrintPage) obj;
        // The lists are compared with their own equals, so pages with equal column and row
        // contents match even when they are different list objects.
        if (this.sheetIndex != printPage.sheetIndex || !ae.l_2.c(this.sheetName, printPage.sheetName) || this.bandIndex != printPage.bandIndex || !ae.l_2.c(this.columns, printPage.columns) || !ae.l_2.c(this.rows, printPage.rows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the sheet index times 31, folds in the sheet name, then the band
        // index and columns, each at factor 31, and adds the rows' hash last.
        int hash = StringConcat.hashStep(Integer.hashCode(this.sheetIndex) * 31, this.sheetName, 31);
        return this.rows.hashCode() + ValueHelpers.hashObjectStep(StringUtils.hashIntStep(this.bandIndex, hash, 31), 31, this.columns);
    }

    @Override
    public final String toString() {
        // Produces text of the form Page(sheetIndex=…, sheetName=…, bandIndex=…, columns=…,
        // rows=…), using the shared string helpers.
        StringBuilder builder = Strings.startWithInt(this.sheetIndex, "Page(sheetIndex=", ", sheetName=", this.sheetName, ", bandIndex=");
        builder.append(this.bandIndex);
        builder.append(", columns=");
        builder.append(this.columns);
        builder.append(", rows=");
        return ValueHelpers.finishWithObject(")", builder, this.rows);
    }
}
