/*
 * Immutable snapshot of one chart series: its name, values, line and marker styling, number
 * format, colour, shape, explosion and per-point colours and labels. The constructor keeps the
 * given list and maps by reference, so a caller that changes them afterwards also changes what
 * equals, hashCode and toString see. equals and hashCode cover all eleven fields.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import ooxml.ChartColor;

import java.util.ArrayList;
import java.util.Map;

public final class XlsxChartSeriesPreview {
    public final String name;

    /**
     * Untyped list; its contents are not checked on construction.
     */
    public final ArrayList values;

    /**
     * Null when no line width is set; hashCode counts null as 0.
     */
    public final Long lineWidthEmu;

    public final String marker;

    public final Integer markerSize;

    public final String numberFormat;

    public final ChartColor color;

    public final String shape;

    /**
     * A plain int, so it has no unset state and is compared with ==.
     */
    public final int explosion;

    /**
     * Untyped map, kept by reference like dataLabels.
     */
    public final Map pointColors;

    /**
     * hashCode calls dataLabels.hashCode() directly, so this map must be non-null.
     */
    public final Map dataLabels;

    public XlsxChartSeriesPreview(String name, ArrayList values, Long lineWidthEmu, String marker, Integer markerSize, String numberFormat, ChartColor color, String shape, int explosion, Map pointColors, Map dataLabels) {
        this.name = name;
        this.values = values;
        this.lineWidthEmu = lineWidthEmu;
        this.marker = marker;
        this.markerSize = markerSize;
        this.numberFormat = numberFormat;
        this.color = color;
        this.shape = shape;
        this.explosion = explosion;
        this.pointColors = pointColors;
        this.dataLabels = dataLabels;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxChartSeriesPreview)) {
            return false;
        }
        XlsxChartSeriesPreview xlsxChartSeriesPreview = (XlsxChartSeriesPreview) obj;
        // Checks the eleven fields in declaration order and stops at the first difference.
        if (Intrinsics.areEqual(this.name, xlsxChartSeriesPreview.name) && Intrinsics.areEqual(this.values, xlsxChartSeriesPreview.values) && Intrinsics.areEqual(this.lineWidthEmu, xlsxChartSeriesPreview.lineWidthEmu) && Intrinsics.areEqual(this.marker, xlsxChartSeriesPreview.marker) && Intrinsics.areEqual(this.markerSize, xlsxChartSeriesPreview.markerSize) && Intrinsics.areEqual(this.numberFormat, xlsxChartSeriesPreview.numberFormat) && Intrinsics.areEqual(this.color, xlsxChartSeriesPreview.color) && Intrinsics.areEqual(this.shape, xlsxChartSeriesPreview.shape) && this.explosion == xlsxChartSeriesPreview.explosion && Intrinsics.areEqual(this.pointColors, xlsxChartSeriesPreview.pointColors) && Intrinsics.areEqual(this.dataLabels, xlsxChartSeriesPreview.dataLabels)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain in declaration order with null as 0 for the nullable fields;
        // values and pointColors go through ConcurrentHelpers, and dataLabels is added last
        // without a multiplier.
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = ConcurrentHelpers.mixObjectHash(this.values, result, 31);
        Long lineWidthEmu = this.lineWidthEmu;
        result = (result + (lineWidthEmu == null ? 0 : lineWidthEmu.hashCode())) * 31;
        String marker = this.marker;
        result = (result + (marker == null ? 0 : marker.hashCode())) * 31;
        Integer markerSize = this.markerSize;
        result = (result + (markerSize == null ? 0 : markerSize.hashCode())) * 31;
        String numberFormat = this.numberFormat;
        result = (result + (numberFormat == null ? 0 : numberFormat.hashCode())) * 31;
        ChartColor chartColor = this.color;
        result = (result + (chartColor == null ? 0 : chartColor.hashCode())) * 31;
        String shape = this.shape;
        result = (result + (shape != null ? shape.hashCode() : 0)) * 31;
        result = ConcurrentHelpers.hashMix(HashUtil.combine(this.explosion, result, 31), 31, this.pointColors);
        return this.dataLabels.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Plain string concatenation of all eleven fields, so null fields print as null.
        return "XlsxChartSeriesPreview(name=" + this.name + ", values=" + this.values + ", lineWidthEmu=" + this.lineWidthEmu + ", marker=" + this.marker + ", markerSize=" + this.markerSize + ", numberFormat=" + this.numberFormat + ", color=" + this.color + ", shape=" + this.shape + ", explosion=" + this.explosion + ", pointColors=" + this.pointColors + ", dataLabels=" + this.dataLabels + ")";
    }
}
