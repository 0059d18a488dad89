package xlsx;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * One band of a sheet: its columns and rows, the detected {@link #title}, and
 * the {@link #columnHeaders}.
 *
 * @property sheetIndex index of the sheet
 * @property sheetName spreadsheet sheet name
 * @property bandIndex page band index within the sheet
 * @property columns column metadata
 * @property rows row projection
 * @property title detected heading for the band
 * @property columnHeaders column header labels
 */
public final class PageModel {
    public final int sheetIndex;
    public final String sheetName;
    public final int bandIndex;
    public final List columns;
    public final List rows;
    public final HeaderText title;
    public final ArrayList columnHeaders;

    @Override
    public final int hashCode() {
        // All seven fields are hashed, matching equals. title and columnHeaders must be non-null
        // here and in equals.
        int result = (Integer.valueOf(sheetIndex).hashCode() * 31);
        result = (result + sheetName.hashCode()) * 31;
        result = (result + Integer.valueOf(bandIndex).hashCode()) * 31;
        result = (result + columns.hashCode()) * 31;
        result = (result + rows.hashCode()) * 31;
        result = (result + title.hashCode()) * 31;
        return result + columnHeaders.hashCode();
    }

    /**
     * @param sheetIndex index of the sheet
     * @param sheetName spreadsheet sheet name
     * @param bandIndex page band index within the sheet
     * @param columns column metadata
     * @param rows row projection
     * @param title detected heading for the band
     * @param columnHeaders column header labels
     */
    public PageModel(int sheetIndex, String sheetName, int bandIndex, List columns, List rows,
                     HeaderText title, ArrayList columnHeaders) {
        super();
        // Only sheetName is checked for null.
        Intrinsics.checkNotNullParameter(sheetName, "sheetName");
        this.sheetIndex = sheetIndex;
        this.sheetName = sheetName;
        this.bandIndex = bandIndex;
        // The lists are stored as passed. Later changes to them alter equality and hash.
        this.columns = columns;
        this.rows = rows;
        this.title = title;
        this.columnHeaders = columnHeaders;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof PageModel)) {
            return false;
        }
        PageModel other = (PageModel) p0;
        if (sheetIndex != other.sheetIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(sheetName, other.sheetName)) {
            return false;
        }
        if (bandIndex != other.bandIndex) {
            return false;
        }
        // List equality compares elements in order, so reordered rows make pages unequal.
        if (!columns.equals(other.columns)) {
            return false;
        }
        if (!rows.equals(other.rows)) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        return columnHeaders.equals(other.columnHeaders);
    }

    @Override
    public final String toString() {
        return (((((((((("Page(sheetIndex=" + sheetIndex) + ", sheetName=") + sheetName) + ", bandIndex=") + bandIndex) + ", columns=") + columns) + ", rows=") + rows) + ", title=") + title + ", columnHeaders=" + columnHeaders + ")";
    }
}
