/*
 * Holds one table's part name, id, name, cell range, header, totals and banding flags, style,
 * column names and summaries. Equality and hashing cover all ten fields. Getters expose some
 * fields, and the fields themselves are public and final, while the lists are stored as given and
 * stay mutable.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes one SpreadsheetML table part in an XLSX package.
 */
public final class TableInfo {
    public final String part;
    public final String id;
    public final String name;
    public final XlsxCellRange range;
    public final boolean hasHeaders;
    public final boolean hasTotals;
    public final String style;
    public final boolean hasBands;
    public final ArrayList columnNames;
    public final ArrayList summaries;

    /**
     * Stores both lists directly, without copying, so later changes to them show through this
     * object.
     */
    public TableInfo(String part, String id, String name, XlsxCellRange range, boolean hasHeaders, boolean hasTotals,
            String style, boolean hasBands, ArrayList columnNames, ArrayList summaries) {
        this.part = part;
        this.id = id;
        this.name = name;
        this.range = range;
        this.hasHeaders = hasHeaders;
        this.hasTotals = hasTotals;
        this.style = style;
        this.hasBands = hasBands;
        this.columnNames = columnNames;
        this.summaries = summaries;
    }

    public final List getColumnNames() {
        return columnNames;
    }

    public final String getName() {
        return name;
    }

    public final String getPart() {
        return part;
    }

    public final XlsxCellRange getRange() {
        return range;
    }

    public final String getStyle() {
        return style;
    }

    /**
     * Only part is compared null-safely; id, name, range, style and the two lists are dereferenced
     * on this object, so they must be non-null here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TableInfo) {
                TableInfo other = (TableInfo) o;
                if (Objects.equals(part, other.part) && id.equals(other.id) && name.equals(other.name)
                        && range.equals(other.range) && hasHeaders == other.hasHeaders && hasTotals == other.hasTotals
                        && style.equals(other.style) && hasBands == other.hasBands
                        && columnNames.equals(other.columnNames) && summaries.equals(other.summaries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getHasTotals() {
        return hasTotals;
    }

    @Override
    public final int hashCode() {
        // Every field, part included, is dereferenced, so each must be non-null. Each field's hash
        // is added and the total multiplied by 31, except summaries, whose hash is added last
        // without a multiply.
        int result = ((part.hashCode() * 31 + id.hashCode()) * 31 + name.hashCode()) * 31;
        result = (range.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(hasHeaders)) * 31;
        result = (result + Boolean.hashCode(hasTotals)) * 31;
        result = (result + style.hashCode()) * 31;
        result = (result + Boolean.hashCode(hasBands)) * 31;
        result = (result + columnNames.hashCode()) * 31;
        return summaries.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds text such as "Table(part=..., id=..., name=..., range=..., headers=true,
        // totals=false, style=..., bands=true, columnNames=[...], summaries=[...])".
        StringBuilder builder = new StringBuilder("Table(part=").append(part).append(", id=").append(id).append(", name=");
        builder.append(name);
        builder.append(", range=");
        builder.append(range);
        builder.append(", headers=");
        builder.append(hasHeaders).append(", totals=").append(hasTotals).append(", style=");
        builder.append(style).append(", bands=").append(hasBands).append(", columnNames=");
        return builder.append(columnNames).append(", summaries=").append(summaries).append(")").toString();
    }
}
