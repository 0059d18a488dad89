/*
 * Immutable description of one chart series: its name, points, cell references, line and marker
 * styling, number format, color, shape, explosion, per-point colors and data labels, plus a
 * limited flag. withChanges derives a copy in which only name, points, color and pointColors can
 * differ from the original. equals and hashCode cover all fifteen fields.
 */
package ooxml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import geom.Intrinsics;

public final class OoxmlChartSeries {

    public final String name;

    /**
     * Compared and hashed as a whole, so equality depends on the list's own equals.
     */
    public final List points;

    public final String categoryRef;

    public final String valueRef;

    public final String nameRef;

    public final Long lineWidthEmu;

    public final String marker;

    public final Integer markerSize;

    public final String numberFormat;

    public final ChartColor color;

    public final String shape;

    public final int explosion;

    /**
     * Per-point colors; one of the four fields that withChanges can replace.
     */
    public final Map pointColors;

    public final boolean limited;

    /**
     * Never replaced by withChanges; always taken from the original.
     */
    public final Map dataLabels;

    /**
     * Stores every argument as given; lists and maps are shared with the caller, not copied.
     */
    public OoxmlChartSeries(String name, List points, String categoryRef, String valueRef, String nameRef, Long lineWidthEmu, String marker, Integer markerSize, String numberFormat, ChartColor color, String shape, int explosion, Map pointColors, boolean limited, Map dataLabels) {
        this.name = name;
        this.points = points;
        this.categoryRef = categoryRef;
        this.valueRef = valueRef;
        this.nameRef = nameRef;
        this.lineWidthEmu = lineWidthEmu;
        this.marker = marker;
        this.markerSize = markerSize;
        this.numberFormat = numberFormat;
        this.color = color;
        this.shape = shape;
        this.explosion = explosion;
        this.pointColors = pointColors;
        this.limited = limited;
        this.dataLabels = dataLabels;
    }

    /**
     * Each mask bit that is set keeps the original value and ignores the argument: bit 1 for name,
     * 2 for points, 512 for color and 4096 for pointColors. A clear bit takes the argument, even
     * when it is null. Example: mask 515 (1 + 2 + 512) replaces only pointColors.
     */
    public static OoxmlChartSeries withChanges(OoxmlChartSeries original, String name, ArrayList points, ChartColor color, LinkedHashMap pointColors, int mask) {
        // The bit values match field positions in the constructor: name is position 0, points 1,
        // color 9 and pointColors 12.
        String resolvedName = (mask & 1) != 0 ? original.name : name;
        List resolvedPoints = (mask & 2) != 0 ? original.points : points;
        // Fields outside the mask bits are always copied by reference from original.
        String categoryRef = original.categoryRef;
        String valueRef = original.valueRef;
        String nameRef = original.nameRef;
        Long lineWidthEmu = original.lineWidthEmu;
        String marker = original.marker;
        Integer markerSize = original.markerSize;
        String numberFormat = original.numberFormat;
        ChartColor resolvedColor = (mask & 512) != 0 ? original.color : color;
        String shape = original.shape;
        int explosion = original.explosion;
        Map resolvedPointColors = (mask & 4096) != 0 ? original.pointColors : pointColors;
        boolean limited = original.limited;
        Map dataLabels = original.dataLabels;
        // points and pointColors arrive as ArrayList and LinkedHashMap but are stored as List and
        // Map.
        return new OoxmlChartSeries(
                resolvedName,
                resolvedPoints,
                categoryRef,
                valueRef,
                nameRef,
                lineWidthEmu,
                marker,
                markerSize,
                numberFormat,
                resolvedColor,
                shape,
                explosion,
                resolvedPointColors,
                limited,
                dataLabels);
    }

    /**
     * Compares field by field in declaration order; explosion and limited compare as primitives,
     * the rest through areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OoxmlChartSeries)) return false;
        OoxmlChartSeries other = (OoxmlChartSeries) obj;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(points, other.points)) return false;
        if (!Intrinsics.areEqual(categoryRef, other.categoryRef)) return false;
        if (!Intrinsics.areEqual(valueRef, other.valueRef)) return false;
        if (!Intrinsics.areEqual(nameRef, other.nameRef)) return false;
        if (!Intrinsics.areEqual(lineWidthEmu, other.lineWidthEmu)) return false;
        if (!Intrinsics.areEqual(marker, other.marker)) return false;
        if (!Intrinsics.areEqual(markerSize, other.markerSize)) return false;
        if (!Intrinsics.areEqual(numberFormat, other.numberFormat)) return false;
        if (!Intrinsics.areEqual(color, other.color)) return false;
        if (!Intrinsics.areEqual(shape, other.shape)) return false;
        if (explosion != other.explosion) return false;
        if (!Intrinsics.areEqual(pointColors, other.pointColors)) return false;
        if (limited != other.limited) return false;
        if (!Intrinsics.areEqual(dataLabels, other.dataLabels)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields contribute 0 when null; points, pointColors and dataLabels are hashed
        // directly.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + points.hashCode();
        result = 31 * result + (categoryRef == null ? 0 : categoryRef.hashCode());
        result = 31 * result + (valueRef == null ? 0 : valueRef.hashCode());
        result = 31 * result + (nameRef == null ? 0 : nameRef.hashCode());
        result = 31 * result + (lineWidthEmu == null ? 0 : lineWidthEmu.hashCode());
        result = 31 * result + (marker == null ? 0 : marker.hashCode());
        result = 31 * result + (markerSize == null ? 0 : markerSize.hashCode());
        result = 31 * result + (numberFormat == null ? 0 : numberFormat.hashCode());
        result = 31 * result + (color == null ? 0 : color.hashCode());
        result = 31 * result + (shape == null ? 0 : shape.hashCode());
        // Each step uses the same fold as the other fields: result = 31 * result + fieldHash.
        result = 31 * result + Integer.hashCode(explosion);
        result = 31 * result + pointColors.hashCode();
        result = 31 * result + Boolean.hashCode(limited);
        return 31 * result + dataLabels.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("OoxmlChartSeries(name=");
        sb.append(name);
        sb.append(", points=");
        sb.append(points);
        sb.append(", categoryRef=");
        sb.append(categoryRef);
        sb.append(", valueRef=");
        sb.append(valueRef);
        sb.append(", nameRef=");
        sb.append(nameRef);
        sb.append(", lineWidthEmu=");
        sb.append(lineWidthEmu);
        sb.append(", marker=");
        sb.append(marker);
        sb.append(", markerSize=");
        sb.append(markerSize);
        sb.append(", numberFormat=");
        sb.append(numberFormat);
        sb.append(", color=");
        sb.append(color);
        sb.append(", shape=");
        sb.append(shape);
        sb.append(", explosion=");
        sb.append(explosion);
        sb.append(", pointColors=");
        sb.append(pointColors);
        sb.append(", limited=");
        sb.append(limited);
        sb.append(", dataLabels=");
        sb.append(dataLabels);
        sb.append(")");
        return sb.toString();
    }
}
