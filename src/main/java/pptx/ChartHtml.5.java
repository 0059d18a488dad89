/*
 * Builds HTML previews of parsed OOXML charts, plus a plain "Chart data" block for chart text.
 * renderChartChart is not used; renderChart first offers non-pie charts to Assertions.prerender.
 * Otherwise it flattens every series into ChartPreviewPoint values, keeps at most 36 that have a
 * value, and switches on chart.type to build a pie or doughnut conic gradient, a line or area SVG,
 * a scatter SVG, or bars. Every non-empty body is wrapped by renderChartPreview, and an empty
 * string means nothing could be drawn. renderChartText needs no chart and escapes the text one
 * character at a time into an HtmlWriter.
 */
package pptx;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.OfficeDocumentUtils;
import app.viewer.ScaleFunction;
import charts.Assertions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import constants.MapUtils;
import kotlin.Pair;
import ooxml.ChartData;
import ooxml.OoxmlChartPoint;
import ooxml.OoxmlChartSeries;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import text3.Indents;
import kotlin.text.Regex;
import text3.StringUtils;

/**
 * Chart preview and chart-text HTML.
 */
public final class ChartHtml {
    /**
     * Group 1 captures the digit run of a data-list-level attribute, so data-list-level="3" yields
     * "3"; a value without digits does not match.
     */
    public static final Regex listLevelPattern = new Regex("data-list-level=\"(\\d+)\"");
    /**
     * Pairs theme slot names bg1 with lt1, tx1 with dk1, bg2 with lt2 and tx2 with dk2; the map is
     * typed as Object, so a caller must cast before looking anything up.
     */
    public static final Object themeColorMap = MapUtils.mapOf(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"),
            new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));
    /**
     * Five placeholder type names; a membership test is an exact, case-sensitive string match.
     */
    public static final Set PLACEHOLDER_TYPES = ArrayUtils.setOf(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});

    /**
     * Dispatches on chart.type and returns an empty string whenever no drawable data remains;
     * every non-empty result passes through renderChartPreview with the chart, so the wrapper sees
     * the same chart the body was built from.
     */
    public static String renderChart(ChartData chart) {
        String type = chart.type;
        Iterable seriesList = chart.series;
        // Pie and doughnut charts always skip the prerender hook and are built below; any other
        // type uses the prerendered body whenever Assertions.prerender returns non-null.
        if (!type.equals("pie") && !type.equals("doughnut")) {
            String prerendered = Assertions.prerender(chart);
            if (prerendered != null) {
                return renderChartPreview(chart, prerendered);
            }
        }
        // Flattens all series into one list in series order, tagging each point with its series
        // name so later steps no longer need the series objects.
        ArrayList allPoints = new ArrayList<>();
        for (OoxmlChartSeries series : (Iterable<OoxmlChartSeries>) seriesList) {
            Iterable seriesPoints = series.points;
            ArrayList convertedPoints = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(seriesPoints, 10));
            for (OoxmlChartPoint point : (Iterable<OoxmlChartPoint>) seriesPoints) {
                convertedPoints.add(new ChartPreviewPoint(series.name, point.label, point.value, point.xValue));
            }
            ListUtils.addAll(allPoints, convertedPoints);
        }
        // Points without a value are dropped before the cap is applied, so the 36 counts only
        // points that can be drawn.
        ArrayList valuedPoints = new ArrayList<>();
        int size = allPoints.size();
        int index = 0;
        while (index < size) {
            Object next = allPoints.get(index);
            index++;
            if (((ChartPreviewPoint) next).value != null) {
                valuedPoints.add(next);
            }
        }
        // At most 36 points with a value are previewed.
        List points = CollectionUtils.take(valuedPoints, 36);
        // With no valued points the switch is skipped and the method falls through to the final
        // empty return.
        if (!points.isEmpty()) {
            // The default of 1.0 is shared by the line and scatter cases and is replaced only by a
            // strictly positive range, so a flat series divides by 1 instead of 0.
            double valueRange = 1.0d;
            switch (type) {
                case "pie":
                case "doughnut": {
                    // Only strictly positive values become slices; zero, negative and null values
                    // are dropped, and then at most 8 slices are kept.
                    ArrayList positivePoints = new ArrayList<>();
                    Iterator pointIterator = points.iterator();
                    while (pointIterator.hasNext()) {
                        Object next = pointIterator.next();
                        Double value = ((ChartPreviewPoint) next).value;
                        if ((value != null ? value.doubleValue() : 0.0d) > 0.0d) {
                            positivePoints.add(next);
                        }
                    }
                    Iterable slices = CollectionUtils.take(positivePoints, 8);
                    double sum = 0.0d;
                    for (ChartPreviewPoint slice : (Iterable<ChartPreviewPoint>) slices) {
                        Double value = slice.value;
                        sum += value != null ? value.doubleValue() : 0.0d;
                    }
                    Double total = sum;
                    // The sum can be zero only when no slice survived, because every kept value is
                    // positive; that case returns an empty string.
                    if (!(sum > 0.0d)) {
                        total = null;
                    }
                    if (total == null) {
                        return "";
                    }
                    double totalValue = total;
                    List colors = defaultChartColors();
                    ArrayList gradientStops = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(slices, 10));
                    int sliceIndex = 0;
                    double start = 0.0d;
                    // Each slice starts where the previous one ended, so the stops tile the
                    // circle. Worked example: values 30, 10 and 60 sum to 100 and give the spans
                    // 0–30, 30–40 and 40–100 percent.
                    for (Object slice : slices) {
                        int nextSliceIndex = sliceIndex + 1;
                        if (sliceIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double value = ((ChartPreviewPoint) slice).value;
                        double percent = ((value != null ? value.doubleValue() : 0.0d) / totalValue) * 100.0d;
                        if (percent < 0.0d) {
                            percent = 0.0d;
                        }
                        double end = start + percent;
                        // Colours cycle by index modulo the palette size, so a palette shorter
                        // than the slice count repeats colours.
                        Object color = colors.get(sliceIndex % colors.size());
                        String startText = formatThreeDecimals(start);
                        String endText = formatThreeDecimals(end);
                        gradientStops.add(color + " " + startText + "% " + endText + "%");
                        sliceIndex = nextSliceIndex;
                        start = end;
                    }
                    String gradient = CollectionUtils.joinToString(gradientStops, ", ", null, null, null, 62);
                    ArrayList legendRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(slices, 10));
                    int rowIndex = 0;
                    // A second pass over the same slices uses the same index and modulo, so each
                    // legend swatch matches its gradient segment.
                    for (Object slice : slices) {
                        int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChartPreviewPoint point = (ChartPreviewPoint) slice;
                        String color = (String) colors.get(rowIndex % colors.size());
                        Double value = point.value;
                        double percent = ((value != null ? value.doubleValue() : 0.0d) / totalValue) * 100.0d;
                        // The label and the formatted value are escaped before insertion, while
                        // the colour and percent text go in as they are.
                        String label = OfficeDocumentUtils.escapeXml(point.label);
                        String valueText = OfficeDocumentUtils.escapeXml(formatNumber(point.value));
                        String percentText = formatThreeDecimals(percent);
                        legendRows.add(Indents.trimIndent("\n            <div class=\"chart-pie-legend-row\">\n                <span class=\"chart-pie-swatch\" style=\"background:" + color + "\"></span>\n                <span class=\"chart-label\">" + label + "</span>\n                <span class=\"chart-value\">" + valueText + " (" + percentText + "%)</span>\n            </div>\n            "));
                        rowIndex = nextRowIndex;
                    }
                    String legend = CollectionUtils.joinToString(legendRows, "\n", null, null, null, 62);
                    // A doughnut reuses the pie markup and only adds a second class to the shape
                    // element.
                    String shapeClass = type.equals("doughnut") ? "chart-pie-shape chart-doughnut-shape" : "chart-pie-shape";
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n            <div class=\"chart-pie-body\">\n                <span class=\"");
                    sb.append(shapeClass);
                    sb.append("\" style=\"background:conic-gradient(");
                    sb.append(gradient);
                    sb.append(");\"></span>\n                <div class=\"chart-pie-legend\">");
                    sb.append(legend);
                    sb.append("</div>\n            </div>\n        ");
                    return renderChartPreview(chart, Indents.trimIndent(sb.toString()));
                }
                case "line":
                case "area": {
                    // Keeps series that have at least one non-null value; the break adds each
                    // qualifying series once, however many values it has.
                    ArrayList seriesWithValues = new ArrayList<>();
                    for (Object candidate : seriesList) {
                        List seriesPoints = ((OoxmlChartSeries) candidate).points;
                        if (seriesPoints.isEmpty()) {
                            continue;
                        }
                        Iterator pointIterator = seriesPoints.iterator();
                        while (pointIterator.hasNext()) {
                            if (((OoxmlChartPoint) pointIterator.next()).value != null) {
                                seriesWithValues.add(candidate);
                                break;
                            }
                        }
                    }
                    // At most 4 series are drawn, taken in their original order.
                    Iterable shownSeries = CollectionUtils.take(seriesWithValues, 4);
                    // The vertical scale uses every non-null value of the shown series, not only
                    // the 36 capped preview points.
                    ArrayList values = new ArrayList<>();
                    for (OoxmlChartSeries series : (Iterable<OoxmlChartSeries>) shownSeries) {
                        Iterable seriesPoints = series.points;
                        ArrayList seriesValues = new ArrayList<>();
                        for (OoxmlChartPoint point : (Iterable<OoxmlChartPoint>) seriesPoints) {
                            Double value = point.value;
                            if (value != null) {
                                seriesValues.add(value);
                            }
                        }
                        ListUtils.addAll(values, seriesValues);
                    }
                    // minOrNull is null only for an empty list, and the filter above leaves at
                    // least one value, so these early returns guard against an empty list only.
                    Double minValue = CollectionUtils.minOrNull(values);
                    if (minValue == null) {
                        return "";
                    }
                    double min = minValue;
                    Double maxValue = CollectionUtils.maxOrNull(values);
                    if (maxValue == null) {
                        return "";
                    }
                    // A flat series gives a range of zero, so valueRange keeps 1.0 and every point
                    // sits on the bottom line at y = 84.
                    double range = maxValue - min;
                    Double positiveRange = range;
                    if (!(range > 0.0d)) {
                        positiveRange = null;
                    }
                    if (positiveRange != null) {
                        valueRange = positiveRange;
                    }
                    List colors = defaultChartColors();
                    // One entry per shown series, left empty when that series has no plottable
                    // point, so colour indices stay aligned with series order.
                    ArrayList seriesGroups = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(shownSeries, 10));
                    int seriesIndex = 0;
                    for (Object shown : shownSeries) {
                        int nextSeriesIndex = seriesIndex + 1;
                        if (seriesIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        OoxmlChartSeries series = (OoxmlChartSeries) shown;
                        Iterable seriesPoints = series.points;
                        ArrayList linePoints = new ArrayList<>();
                        int pointIndex = 0;
                        for (Object item : seriesPoints) {
                            int nextPointIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            OoxmlChartPoint point = (OoxmlChartPoint) item;
                            Double value = point.value;
                            LineChartPoint linePoint;
                            if (value != null) {
                                double pointValue = value;
                                // Spacing uses the full point count, including null-valued points,
                                // so a gap keeps its horizontal slot. Example: 5 points give a
                                // divisor of 4, and index 2 maps to 2 × 84 / 4 + 8 = 50; a single
                                // point keeps divisor 1 and sits at x = 8.
                                int pointCount = series.points.size();
                                int divisor = 1;
                                int lastIndex = pointCount - 1;
                                if (lastIndex >= 1) {
                                    divisor = lastIndex;
                                }
                                // Plot area in the 100x90 viewBox: x from 8 to 92, y from 16 to 84.
                                double y = 84.0d - MathUtils.coerceIn((pointValue - min) / valueRange * 68.0d, 0.0d, 68.0d);
                                // Worked example for y: with min 10 and max 30, a value of 20
                                // gives (10 / 20) × 68 = 34 and y = 84 − 34 = 50; the clamp keeps
                                // every point inside 16 to 84.
                                linePoint = new LineChartPoint(pointIndex * 84.0d / divisor + 8.0d, y, pointValue, point.label);
                            } else {
                                linePoint = null;
                            }
                            if (linePoint != null) {
                                linePoints.add(linePoint);
                            }
                            pointIndex = nextPointIndex;
                        }
                        String group;
                        // A series whose points all lack values yields an empty group, which the
                        // blank filter below removes.
                        if (linePoints.isEmpty()) {
                            group = "";
                        } else {
                            // The polyline coordinates and the per-point markers are both built
                            // from the same linePoints list, one entry per plotted point.
                            String polylinePoints = CollectionUtils.joinToString(linePoints, " ", null, null, new UnaryFunction(5), 30);
                            String color = (String) colors.get(seriesIndex % colors.size());
                            String markers = CollectionUtils.joinToString(linePoints, "", null, null, new UnaryFunction(6), 30);
                            group = "<g style=\"--chart-color:" + color + "\"><polyline points=\"" + polylinePoints + "\"/>" + markers + "</g>";
                        }
                        seriesGroups.add(group);
                        seriesIndex = nextSeriesIndex;
                    }
                    ArrayList drawnGroups = new ArrayList<>();
                    int groupCount = seriesGroups.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object group = seriesGroups.get(groupIndex);
                        groupIndex++;
                        if (!StringUtils.isBlank((String) group)) {
                            drawnGroups.add(group);
                        }
                    }
                    // If every shown series produced an empty group, nothing is drawn and an empty
                    // string is returned.
                    if (drawnGroups.isEmpty()) {
                        return "";
                    }
                    // One metadata line per shown series, in the same order as the drawn groups.
                    String meta = CollectionUtils.joinToString(shownSeries, "\n", null, null, new UnaryFunction(8), 30);
                    HashSet seenLabels = new HashSet<>();
                    ArrayList uniqueLabelPoints = new ArrayList<>();
                    // Labels come from the capped preview points of all series; HashSet.add
                    // returns false on a repeat, so only the first point with each label is kept,
                    // and a null label can appear once.
                    Iterator pointIterator = points.iterator();
                    while (pointIterator.hasNext()) {
                        Object point = pointIterator.next();
                        if (seenLabels.add(((ChartPreviewPoint) point).label)) {
                            uniqueLabelPoints.add(point);
                        }
                    }
                    // At most 4 distinct labels are shown.
                    String labels = CollectionUtils.joinToString(CollectionUtils.take(uniqueLabelPoints, 4), "\n", null, null, new UnaryFunction(9), 30);
                    // The two fixed lines draw the bottom axis at y = 84 and the left axis at x =
                    // 8; the chart label is escaped before it goes into the aria-label attribute.
                    return renderChartPreview(chart, Indents.trimIndent("\n            <svg class=\"chart-line-svg\" viewBox=\"0 0 100 90\" role=\"img\" aria-label=\"" + OfficeDocumentUtils.escapeXml(chartLabel(chart)) + "\">\n                <line x1=\"8\" y1=\"84\" x2=\"94\" y2=\"84\"/>\n                <line x1=\"8\" y1=\"16\" x2=\"8\" y2=\"84\"/>\n                " + CollectionUtils.joinToString(drawnGroups, "\n", null, null, null, 62) + "\n            </svg>\n            <div class=\"chart-line-meta\">" + meta + "</div>\n            <div class=\"chart-line-labels\">" + labels + "</div>\n        "));
                }
                case "scatter": {
                    // Same filter as the line case: keep series with at least one non-null value,
                    // then cap at 4.
                    ArrayList seriesWithValues = new ArrayList<>();
                    for (Object candidate : seriesList) {
                        List seriesPoints = ((OoxmlChartSeries) candidate).points;
                        if (seriesPoints.isEmpty()) {
                            continue;
                        }
                        Iterator pointIterator = seriesPoints.iterator();
                        while (pointIterator.hasNext()) {
                            if (((OoxmlChartPoint) pointIterator.next()).value != null) {
                                seriesWithValues.add(candidate);
                                break;
                            }
                        }
                    }
                    Iterable shownSeries = CollectionUtils.take(seriesWithValues, 4);
                    ArrayList scatterPoints = new ArrayList<>();
                    for (OoxmlChartSeries series : (Iterable<OoxmlChartSeries>) shownSeries) {
                        Iterable seriesPoints = series.points;
                        ArrayList seriesScatterPoints = new ArrayList<>();
                        int pointIndex = 0;
                        for (Object item : seriesPoints) {
                            int nextPointIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            OoxmlChartPoint point = (OoxmlChartPoint) item;
                            Double value = point.value;
                            ScatterPoint scatterPoint;
                            if (value != null) {
                                double y = value;
                                // A point without an x value falls back to its position in its own
                                // series, with null-valued points still counted toward that
                                // position.
                                Double xValue = point.xValue;
                                double x;
                                if (xValue != null) {
                                    x = xValue;
                                } else {
                                    x = pointIndex;
                                }
                                // The value is passed twice, once as the y coordinate and once as
                                // the stored value.
                                scatterPoint = new ScatterPoint(x, y, y, point.label);
                            } else {
                                scatterPoint = null;
                            }
                            if (scatterPoint != null) {
                                seriesScatterPoints.add(scatterPoint);
                            }
                            pointIndex = nextPointIndex;
                        }
                        ListUtils.addAll(scatterPoints, seriesScatterPoints);
                    }
                    // No plottable point across the shown series means an empty result, which also
                    // keeps the bound passes below from running on an empty list.
                    if (scatterPoints.isEmpty()) {
                        return "";
                    }
                    // Four separate passes find the x and y bounds over all scatter points of all
                    // shown series together, so every series shares one scale.
                    Iterator minXIterator = scatterPoints.iterator();
                    if (!minXIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double minX = ((ScatterPoint) minXIterator.next()).x;
                    while (minXIterator.hasNext()) {
                        minX = Math.min(minX, ((ScatterPoint) minXIterator.next()).x);
                    }
                    Iterator maxXIterator = scatterPoints.iterator();
                    if (!maxXIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double maxX = ((ScatterPoint) maxXIterator.next()).x;
                    while (maxXIterator.hasNext()) {
                        maxX = Math.max(maxX, ((ScatterPoint) maxXIterator.next()).x);
                    }
                    Iterator minYIterator = scatterPoints.iterator();
                    if (!minYIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double minY = ((ScatterPoint) minYIterator.next()).y;
                    while (minYIterator.hasNext()) {
                        minY = Math.min(minY, ((ScatterPoint) minYIterator.next()).y);
                    }
                    Iterator maxYIterator = scatterPoints.iterator();
                    if (!maxYIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double maxY = ((ScatterPoint) maxYIterator.next()).y;
                    while (maxYIterator.hasNext()) {
                        maxY = Math.max(maxY, ((ScatterPoint) maxYIterator.next()).y);
                    }
                    // When every x is equal the scale falls back to 1.0, so every circle lands at
                    // cx = 8.
                    double xRange = maxX - minX;
                    Double positiveXRange = xRange;
                    if (!(xRange > 0.0d)) {
                        positiveXRange = null;
                    }
                    double xScale = positiveXRange != null ? positiveXRange.doubleValue() : 1.0d;
                    double yRange = maxY - minY;
                    Double positiveYRange = yRange;
                    if (!(yRange > 0.0d)) {
                        positiveYRange = null;
                    }
                    if (positiveYRange != null) {
                        valueRange = positiveYRange;
                    }
                    List colors = defaultChartColors();
                    ArrayList seriesGroups = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(shownSeries, 10));
                    int seriesIndex = 0;
                    for (Object shown : shownSeries) {
                        int nextSeriesIndex = seriesIndex + 1;
                        if (seriesIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        OoxmlChartSeries series = (OoxmlChartSeries) shown;
                        String color = (String) colors.get(seriesIndex % colors.size());
                        Iterable seriesPoints = series.points;
                        ArrayList circles = new ArrayList<>();
                        int pointIndex = 0;
                        for (Object item : seriesPoints) {
                            int nextPointIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            OoxmlChartPoint point = (OoxmlChartPoint) item;
                            Double value = point.value;
                            String circle;
                            if (value != null) {
                                double pointValue = value;
                                Double xValue = point.xValue;
                                // Plot area in the 100x90 viewBox: x from 8 to 92, y from 16 to 84.
                                double cx = MathUtils.coerceIn(((xValue != null ? xValue.doubleValue() : pointIndex) - minX) / xScale * 84.0d,
                                        0.0d, 84.0d) + 8.0d;
                                // Worked example: with x from 2 to 6, a point at x = 4 gives (4 −
                                // 2) / 4 × 84 = 42 and cx = 50; y is scaled the same way as in the
                                // line case, between 16 and 84.
                                double cy = 84.0d - MathUtils.coerceIn((pointValue - minY) / valueRange * 68.0d, 0.0d, 68.0d);
                                // Each point becomes a fixed-radius circle with coordinates passed
                                // through the shared number formatter.
                                circle = "<circle cx=\"" + formatThreeDecimals(cx) + "\" cy=\"" + formatThreeDecimals(cy) + "\" r=\"3.1\"/>";
                            } else {
                                circle = null;
                            }
                            if (circle != null) {
                                circles.add(circle);
                            }
                            pointIndex = nextPointIndex;
                        }
                        // Every shown series gets a group, even with no circles; the filter below
                        // drops groups that have no circle.
                        seriesGroups.add("<g style=\"--chart-color:" + color + "\">"
                                + CollectionUtils.joinToString(circles, "", null, null, null, 62) + "</g>");
                        seriesIndex = nextSeriesIndex;
                    }
                    ArrayList drawnGroups = new ArrayList<>();
                    int groupCount = seriesGroups.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object group = seriesGroups.get(groupIndex);
                        groupIndex++;
                        // Keeps only groups that contain a circle element; the match is
                        // case-sensitive.
                        if (StringUtils.contains((String) group, "<circle", false)) {
                            drawnGroups.add(group);
                        }
                    }
                    if (drawnGroups.isEmpty()) {
                        return "";
                    }
                    String meta = CollectionUtils.joinToString(shownSeries, "\n", null, null, new UnaryFunction(3), 30);
                    // Labels are the first 4 scatter points in series order, with no removal of
                    // duplicates, unlike the line case.
                    String labels = CollectionUtils.joinToString(CollectionUtils.take(scatterPoints, 4), "\n", null, null, new UnaryFunction(4), 30);
                    return renderChartPreview(chart, Indents.trimIndent("\n            <svg class=\"chart-line-svg chart-scatter-svg\" viewBox=\"0 0 100 90\" role=\"img\" aria-label=\"" + OfficeDocumentUtils.escapeXml(chartLabel(chart)) + "\">\n                <line x1=\"8\" y1=\"84\" x2=\"94\" y2=\"84\"/>\n                <line x1=\"8\" y1=\"16\" x2=\"8\" y2=\"84\"/>\n                " + CollectionUtils.joinToString(drawnGroups, "\n", null, null, null, 62) + "\n            </svg>\n            <div class=\"chart-line-meta\">" + meta + "</div>\n            <div class=\"chart-line-labels\">" + labels + "</div>\n        "));
                }
                default: {
                    // Other chart types are drawn as bars scaled to the largest positive value.
                    ArrayList values = new ArrayList<>();
                    // Collects the values of the up-to-36 previewed points; the null check mirrors
                    // the earlier filter.
                    Iterator pointIterator = points.iterator();
                    while (pointIterator.hasNext()) {
                        Double value = ((ChartPreviewPoint) pointIterator.next()).value;
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    // The bar scale is the largest value, and it must be strictly positive; when
                    // all values are zero or negative, an empty string is returned instead of
                    // bars.
                    Double maxValue = CollectionUtils.maxOrNull(values);
                    Double positiveMax = null;
                    if (maxValue != null) {
                        if (maxValue.doubleValue() > 0.0d) {
                            positiveMax = maxValue;
                        }
                        if (positiveMax != null) {
                            double maxBarValue = positiveMax;
                            // Each previewed point becomes one row through ScaleFunction built
                            // from that maximum, with rows joined by newlines.
                            return renderChartPreview(chart, CollectionUtils.joinToString(points, "\n", null, null, new ScaleFunction(maxBarValue, 9), 30));
                        }
                    }
                    return "";
                }
            }
        }
        // Reached only when no point had a value, since every switch branch returns on its own.
        return "";
    }

    /**
     * Wraps plain chart text in a "Chart data" block. Blank input returns an empty string. Each
     * tab becomes &emsp; and each newline becomes <br/>, while every other character is escaped
     * one at a time. A carriage return is not treated as a line break, so CRLF text also passes
     * the escaped CR through.
     */
    public static String renderChartText(int capacity, String text) {
        if (StringUtils.isBlank(text)) {
            return "";
        }
        // The capacity argument is passed straight to the writer; the method itself never reads
        // it.
        final HtmlWriter htmlWriter = new HtmlWriter(capacity);
        // Fixed markup goes through appendText unchanged, while the heading and the chart text go
        // through escaping calls.
        htmlWriter.appendText("<div class=\"chart-text\">\n<h3>");
        htmlWriter.appendEscapedText("Chart data");
        htmlWriter.appendText("</h3>\n<p>");
        int length = text.length();
        // The loop walks UTF-16 code units, so each char is handled on its own.
        for (int charIndex = 0; charIndex < length; charIndex++) {
            char currentChar = text.charAt(charIndex);
            if (currentChar != '\t') {
                if (currentChar != '\n') {
                    htmlWriter.appendEscaped(currentChar);
                } else {
                    htmlWriter.appendText("<br/>");
                }
            } else {
                htmlWriter.appendText("&emsp;");
            }
        }
        // Closing tags are written after the loop, so any non-blank input yields a complete div
        // and paragraph.
        htmlWriter.appendText("</p>\n</div>");
        return htmlWriter.toString();
    }
}
