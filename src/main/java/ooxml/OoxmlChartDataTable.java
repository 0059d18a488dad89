/*
 * Immutable value object that holds the four display flags of a chart data table: horizontal
 * borders, vertical borders, outline and legend keys. Equality, hashing and the string form are
 * all derived from these four flags.
 */
package ooxml;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class OoxmlChartDataTable {
    public final boolean horizontalBorders;
    public final boolean verticalBorders;
    public final boolean outline;
    public final boolean legendKeys;

    public OoxmlChartDataTable(boolean horizontalBorders, boolean verticalBorders, boolean outline, boolean legendKeys) {
        this.horizontalBorders = horizontalBorders;
        this.verticalBorders = verticalBorders;
        this.outline = outline;
        this.legendKeys = legendKeys;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OoxmlChartDataTable)) {
            return false;
        }
        OoxmlChartDataTable ooxmlChartDataTable = (OoxmlChartDataTable) obj;
        // Two tables are equal only when all four flags match.
        return this.horizontalBorders == ooxmlChartDataTable.horizontalBorders && this.verticalBorders == ooxmlChartDataTable.verticalBorders && this.outline == ooxmlChartDataTable.outline && this.legendKeys == ooxmlChartDataTable.legendKeys;
    }

    public final int hashCode() {
        // Starts from horizontalBorders times 31 and folds in verticalBorders and then outline
        // with factor 31, adding legendKeys last. Tables that are equal under equals therefore
        // always get the same hash.
        return Boolean.hashCode(this.legendKeys) + HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(Boolean.hashCode(this.horizontalBorders) * 31, 31, this.verticalBorders), 31, this.outline);
    }

    public final String toString() {
        // The helper writes the labels for the first two flags and their values. The outline and
        // legendKeys pairs and the closing parenthesis are then appended to the same builder.
        StringBuilder builder = Helpers.newStringBuilder4("OoxmlChartDataTable(horizontalBorders=", ", verticalBorders=", ", outline=", this.horizontalBorders, this.verticalBorders);
        return BuilderAppender.appendPairToString(builder, this.outline, ", legendKeys=", this.legendKeys, ")");
    }
}
