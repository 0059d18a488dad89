/*
 * Immutable value holder for one chart's settings: kind, title, series, orientation, grouping,
 * overlap, number format, label font size, data table, legend flag, appearance and blank-cell
 * display. The constructor takes these in one fixed order, and copy rebuilds an instance with new
 * series and, selected by mask bits, a new title or appearance. equals, hashCode and toString all
 * cover the same twelve fields, and hasData scans the series for any point that has a value.
 */
package ooxml;

import document.render.DocxXmlUtils;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ChartData {
    public final ChartAppearance appearance;
    public final OoxmlChartDataTable dataTable;
    public final String dispBlanksAs;
    public final String grouping;
    public final boolean horizontal;
    public final Double labelFontSizePoints;
    public final String kind;
    public final Integer overlap;
    /**
     * Holds OoxmlChartSeries elements, as hasData casts each one to read its points.
     */
    public final List series;
    public final boolean showLegend;
    public final String title;
    public final String valueFormat;

    /**
     * Parameters follow the order kind, title, series, horizontal, grouping, overlap, valueFormat,
     * labelFontSizePoints, dataTable, showLegend, appearance, dispBlanksAs, which is not the field
     * declaration order, so callers must match this sequence.
     */
    public ChartData(String str, String str2, List list, boolean z, String str3, Integer num, String str4, Double d, OoxmlChartDataTable ooxmlChartDataTable, boolean z2, ChartAppearance ooxmlChartAppearance, String str5) {
        this.kind = str;
        this.title = str2;
        this.series = list;
        this.horizontal = z;
        this.grouping = str3;
        this.overlap = num;
        this.valueFormat = str4;
        this.labelFontSizePoints = d;
        this.dataTable = ooxmlChartDataTable;
        this.showLegend = z2;
        this.appearance = ooxmlChartAppearance;
        this.dispBlanksAs = str5;
    }

    /**
     * Series is always replaced by list, and every other field except title and appearance is
     * carried over unchanged.
     */
    public static ChartData copy(ChartData chartData, String str, ArrayList list, ChartAppearance ooxmlChartAppearance, int mask) {
        // Bit 2 of mask keeps the old title and ignores str; for example, mask 0x402 keeps both
        // title and appearance, so only the series changes.
        String title = (mask & 2) != 0 ? chartData.title : str;
        // Bit 0x400 keeps the old appearance; without it the passed appearance is used, even if it
        // is null.
        ChartAppearance appearance = (mask & 0x400) != 0 ? chartData.appearance : ooxmlChartAppearance;
        return new ChartData(chartData.kind, title, list, chartData.horizontal, chartData.grouping, chartData.overlap, chartData.valueFormat, chartData.labelFontSizePoints, chartData.dataTable, chartData.showLegend, appearance, chartData.dispBlanksAs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when all twelve fields match, with the booleans compared
        // directly and the rest through Intrinsics.areEqual.
        return (obj instanceof ChartData) && Intrinsics.areEqual(this.kind, ((ChartData) obj).kind) && Intrinsics.areEqual(this.title, ((ChartData) obj).title) && Intrinsics.areEqual(this.series, ((ChartData) obj).series) && this.horizontal == ((ChartData) obj).horizontal && Intrinsics.areEqual(this.grouping, ((ChartData) obj).grouping) && Intrinsics.areEqual(this.overlap, ((ChartData) obj).overlap) && Intrinsics.areEqual(this.valueFormat, ((ChartData) obj).valueFormat) && Intrinsics.areEqual(this.labelFontSizePoints, ((ChartData) obj).labelFontSizePoints) && Intrinsics.areEqual(this.dataTable, ((ChartData) obj).dataTable) && this.showLegend == ((ChartData) obj).showLegend && Intrinsics.areEqual(this.appearance, ((ChartData) obj).appearance) && Intrinsics.areEqual(this.dispBlanksAs, ((ChartData) obj).dispBlanksAs);
    }

    // True when any series has at least one point with a value.
    public final boolean hasData() {
        boolean found = false;
        List list = this.series;
        // An empty series list has no points to check, so the answer is false at once.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        loop1: while (it.hasNext()) {
            List list2 = ((OoxmlChartSeries) it.next()).points;
            // A series whose point list is empty is skipped and the next series is checked.
            if (list2 != null && list2.isEmpty()) {
                continue;
            }
            Iterator it2 = list2.iterator();
            // Advances through the points until one has a non-null value; if the points run out
            // first, control returns to the outer loop for the next series.
            do {
                if (!it2.hasNext()) {
                    continue loop1;
                }
            } while (((OoxmlChartPoint) it2.next()).value == null);
            // The first valued point settles the answer, so the scan stops here without reading
            // the remaining series.
            found = true;
            break;
        }
        return found;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and null optional fields add 0; kind,
        // appearance and dispBlanksAs are dereferenced directly, so they are expected to be
        // non-null.
        int iHashCode = this.kind.hashCode() * 31;
        String str = this.title;
        int iCombineList = BuilderAppender.combineList((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.series);
        int iCombineString = HashUtils.combineString(HashCombiner.combineInt(iCombineList, 31, this.horizontal), 31, this.grouping);
        Integer num = this.overlap;
        int iHashCode2 = (iCombineString + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.valueFormat;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.labelFontSizePoints;
        int iHashCode4 = (iHashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        OoxmlChartDataTable ooxmlChartDataTable = this.dataTable;
        // showLegend, dataTable, appearance and dispBlanksAs are folded in last, so the hash
        // covers the same fields that equals compares.
        return this.dispBlanksAs.hashCode() + ((this.appearance.hashCode() + HashCombiner.combineInt((iHashCode4 + (ooxmlChartDataTable != null ? ooxmlChartDataTable.hashCode() : 0)) * 31, 31, this.showLegend)) * 31);
    }

    public final String toString() {
        // Writes every field as name=value pairs, in constructor parameter order.
        StringBuilder sb = HashUtils.startFields("OoxmlChartData(kind=", this.kind, ", title=", this.title, ", series=");
        sb.append(this.series);
        sb.append(", horizontal=");
        sb.append(this.horizontal);
        sb.append(", grouping=");
        DocxXmlUtils.appendFields(sb, this.grouping, ", overlap=", this.overlap, ", valueFormat=");
        sb.append(this.valueFormat);
        sb.append(", labelFontSizePoints=");
        sb.append(this.labelFontSizePoints);
        sb.append(", dataTable=");
        sb.append(this.dataTable);
        sb.append(", showLegend=");
        sb.append(this.showLegend);
        sb.append(", appearance=");
        sb.append(this.appearance);
        sb.append(", dispBlanksAs=");
        sb.append(this.dispBlanksAs);
        sb.append(")");
        return sb.toString();
    }
}
