/*
 * Holds one chart as a value object with final fields, plus helpers to copy it and to test whether
 * it has data. copyWith$default makes a copy that always takes the given series list. Two mask
 * bits decide whether the copy keeps this chart's title and appearance or takes the arguments.
 * hasSeriesValues scans every point of every series for a non-null value. equals, hashCode and
 * toString together cover all eleven fields.
 */
package ooxml;

import app.util.Intrinsics;
import concat.StringConcat;
import database.ValueHelpers;
import format.Strings;
import hashing.HashMix;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parsed OOXML chart: kind, title, series and display options.
 */
public final class OoxmlChartData {
    public final String kind;
    public final String title;
    /**
     * Elements are read as OoxmlChartSeries by hasSeriesValues.
     */
    public final List series;
    public final boolean horizontal;
    public final String grouping;
    /**
     * hashCode adds 0 for a null value, as it does for title, valueFormat, labelFontSizePoints and
     * dataTable.
     */
    public final Integer overlap;
    public final String valueFormat;
    public final Double labelFontSizePoints;
    public final OoxmlChartDataTable dataTable;
    public final boolean showLegend;
    public final ChartAppearance appearance;

    public OoxmlChartData(String kind, String title, List series, boolean horizontal, String grouping, Integer overlap, String valueFormat, Double labelFontSizePoints, OoxmlChartDataTable dataTable, boolean showLegend, ChartAppearance appearance) {
        this.kind = kind;
        this.title = title;
        this.series = series;
        this.horizontal = horizontal;
        this.grouping = grouping;
        this.overlap = overlap;
        this.valueFormat = valueFormat;
        this.labelFontSizePoints = labelFontSizePoints;
        this.dataTable = dataTable;
        this.showLegend = showLegend;
        this.appearance = appearance;
    }

    /**
     * The series list always comes from the argument. Bit 2 of the mask keeps this chart's title
     * instead of str, and bit 1024 keeps its appearance instead of chartLayoutSpec. Example: a
     * mask of 1026 keeps both and changes only the series, while a mask of 0 uses str and
     * chartLayoutSpec as given. All other fields are always copied from the source.
     */
    public static  OoxmlChartData copyWith$default(OoxmlChartData ooxmlChartData, String str, ArrayList arrayList, ChartAppearance chartLayoutSpec, int i) {
        String str2 = (i & 2) != 0 ? ooxmlChartData.title : str;
        if ((i & 1024) != 0) {
            chartLayoutSpec = ooxmlChartData.appearance;
        }
        return new OoxmlChartData(ooxmlChartData.kind, str2, arrayList, ooxmlChartData.horizontal, ooxmlChartData.grouping, ooxmlChartData.overlap, ooxmlChartData.valueFormat, ooxmlChartData.labelFontSizePoints, ooxmlChartData.dataTable, ooxmlChartData.showLegend, chartLayoutSpec);
    }

    /**
     * Returns true as soon as a point with a non-null value is found; an empty series list gives
     * false.
     */
    public final boolean hasSeriesValues() {
        if (this.series != null && this.series.isEmpty()) {
            return false;
        }
        Iterator it = this.series.iterator();
        while (it.hasNext()) {
            List list = ((OoxmlChartSeries) it.next()).points;
            // A series with no points is skipped rather than ending the search, so a later series
            // can still produce true.
            if (list != null && list.isEmpty()) {
                continue;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (((OoxmlChartPoint) it2.next()).value != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two charts are equal only when all eleven fields match; booleans are compared directly, and
     * the other fields are compared with the Intrinsics.c helper.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OoxmlChartData)) {
            return false;
        }
        OoxmlChartData ooxmlChartData = (OoxmlChartData) other;
        if (!Intrinsics.c(this.kind, ooxmlChartData.kind)) {
            return false;
        }
        if (!Intrinsics.c(this.title, ooxmlChartData.title)) {
            return false;
        }
        if (!Intrinsics.c(this.series, ooxmlChartData.series)) {
            return false;
        }
        if (this.horizontal != ooxmlChartData.horizontal) {
            return false;
        }
        if (!Intrinsics.c(this.grouping, ooxmlChartData.grouping)) {
            return false;
        }
        if (!Intrinsics.c(this.overlap, ooxmlChartData.overlap)) {
            return false;
        }
        if (!Intrinsics.c(this.valueFormat, ooxmlChartData.valueFormat)) {
            return false;
        }
        if (!Intrinsics.c(this.labelFontSizePoints, ooxmlChartData.labelFontSizePoints)) {
            return false;
        }
        if (!Intrinsics.c(this.dataTable, ooxmlChartData.dataTable)) {
            return false;
        }
        if (this.showLegend != ooxmlChartData.showLegend) {
            return false;
        }
        if (!Intrinsics.c(this.appearance, ooxmlChartData.appearance)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // kind and appearance are dereferenced directly here, unlike the nullable fields. Each
        // step multiplies the running value by 31 before adding the next field.
        int hashCode = this.kind.hashCode() * 31;
        String str = this.title;
        // Folds series, horizontal and grouping into the running hash through helper calls, each
        // given 31 as the multiplier.
        int b = StringConcat.hashWithString(HashMix.hashWithBoolean(ValueHelpers.hashWithList((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.series), 31, this.horizontal), this.grouping, 31);
        Integer num = this.overlap;
        int hashCode2 = (b + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.valueFormat;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.labelFontSizePoints;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        OoxmlChartDataTable ooxmlChartDataTable = this.dataTable;
        return this.appearance.hashCode() + HashMix.hashWithBoolean((hashCode4 + (ooxmlChartDataTable != null ? ooxmlChartDataTable.hashCode() : 0)) * 31, 31, this.showLegend);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces "OoxmlChartData(kind=..., title=..., ...)" with the fields in declaration
        // order.
        StringBuilder sb = StringConcat.builderOf("OoxmlChartData(kind=", this.kind, ", title=", this.title, ", series=");
        sb.append(this.series);
        sb.append(", horizontal=");
        sb.append(this.horizontal);
        sb.append(", grouping=");
        Strings.appendFields(sb, this.grouping, ", overlap=", this.overlap, ", valueFormat=");
        sb.append(this.valueFormat);
        sb.append(", labelFontSizePoints=");
        sb.append(this.labelFontSizePoints);
        sb.append(", dataTable=");
        sb.append(this.dataTable);
        sb.append(", showLegend=");
        sb.append(this.showLegend);
        sb.append(", appearance=");
        sb.append(this.appearance);
        sb.append(")");
        return sb.toString();
    }
}
