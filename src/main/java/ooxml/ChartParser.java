/*
 * Turns the XML of an Office Open XML chart part into ChartData using string searches and regular
 * expressions. parseChart finds the first chart type element and maps variant kinds onto basic
 * ones. It then reads axis titles, 3D view settings, appearance options and at most 6 series (12
 * for 3D charts), each built from readPointValues maps plus getFormula and getTitleText lookups.
 * parseChartWithValues and parseChartWithSeries call parseChart and return null for charts without
 * usable data. Tags are tried both with and without the "c:" namespace prefix, and the appearance
 * records whether limits dropped content.
 */
package ooxml;

import app.document2.ListView;
import app.viewer.MultiFunction;

import app.coroutine.jobs.HashUtil;
import app.document.Checks;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.OfficeDocumentUtils;
import app.office2.OfficeSupport;
import biff.ValueSequence;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.IndexedValue;
import kotlin.collections.IntIterator;
import constants.ListUtils;
import constants.MapUtils;
import geom.Intrinsics;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import shared.reader.HashCombiner;
import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import document.render.RowProperties2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ChartParser {
    /**
     * Captures the digits of an idx="..." attribute in a point's start tag. Only digits match, so
     * a negative idx never yields a group and the caller falls back to a position-based index.
     */
    public static final Regex IDX_PATTERN = new Regex("\\bidx=\"(\\d+)\"");

    /**
     * Returns the cell reference formula of a series child such as val, cat or tx. It tries the
     * "c:"-prefixed element first, then the bare name, and inside it "c:f" before "f". It returns
     * null when the element or its formula is missing, or when the unescaped text processed by L1
     * and H1 satisfies P0.
     */
    public static String getFormula(String xmlBlock, String seriesTag) {
        String el = OfficeSupport.extractXmlElementText(xmlBlock, "c:" + seriesTag);
        if (el == null) {
            el = OfficeSupport.extractXmlElementText(xmlBlock, seriesTag);
            if (el == null) return null;
        }
        String f = OfficeSupport.extractXmlElementText(el, "c:f");
        if (f == null) f = OfficeSupport.extractXmlElementText(el, "f");
        if (f != null) {
            // XML entities are unescaped first, so a reference such as Sheet1!$A$1 written with
            // &amp; or &apos; comes back in its literal form.
            String text = StringUtils.L1(OfficeDocumentUtils.unescapeXml(f)).toString();
            if (text == null) return null;
            String s = StringUtils.H1(4096, text);
            if (!StringUtils.P0(s)) return s;
        }
        return null;
    }

    /**
     * Keeps only series that have at least one point with a parsed numeric value. Series whose
     * points are all null, or that have no points, are dropped before the copy. The method returns
     * null when parseChart fails or when the filtered copy reports no data through hasData.
     */
    public static ChartData parseChartWithValues(String chartXml) {
        ChartData d = parseChart(chartXml);
        if (d == null) return null;
        ArrayList<OoxmlChartSeries> withValues = new ArrayList<>();
        for (OoxmlChartSeries series : d.series) {
            List<OoxmlChartPoint> points = series.points;
            if (points.isEmpty()) continue;
            for (OoxmlChartPoint point : points) {
                if (point.value != null) {
                    withValues.add(series);
                    break;
                }
            }
        }
        ChartData filtered = ChartData.copy(d, null, withValues, null, 4091);
        if (filtered.hasData()) return filtered;
        return null;
    }

    /**
     * Accepts a chart either when it already has data or when at least one series carries a value
     * formula. The second case keeps charts whose values must still be resolved from the sheet
     * through valueRef. It returns null for an empty series list.
     */
    public static ChartData parseChartWithSeries(String chartXml) {
        ChartData d = parseChart(chartXml);
        if (d == null) return null;
        if (d.hasData()) return d;
        List<OoxmlChartSeries> series = d.series;
        if (series.isEmpty()) return null;
        Iterator<OoxmlChartSeries> it = series.iterator();
        while (it.hasNext()) {
            if (it.next().valueRef != null) return d;
        }
        return null;
    }

    /**
     * Reads the text of a title-like child such as tx or title. Rich text runs (a:t) are
     * preferred; when there are none, the cached values in "c:v" and then "v" are used. The pieces
     * are combined through A0 and passed through L1 and H1. The result is null when it satisfies
     * P0.
     */
    public static String getTitleText(String xmlBlock, String titleTag) {
        String txt = OfficeSupport.extractXmlElementText(xmlBlock, "c:" + titleTag);
        if (txt == null) {
            txt = OfficeSupport.extractXmlElementText(xmlBlock, titleTag);
            if (txt == null) return null;
        }
        ArrayList aT = Checks.findElementContents(32, txt, "a:t");
        if (aT.isEmpty()) {
            aT = Checks.findElementContents(32, txt, "c:v");
            if (aT.isEmpty()) aT = Checks.findElementContents(32, txt, "v");
        }
        String text = StringUtils.L1(CollectionUtils.A0(aT, "", null, null, new MultiFunction(28), 30))
                .toString();
        if (text == null) return null;
        String s = StringUtils.H1(512, text);
        if (!StringUtils.P0(s)) return s;
        return null;
    }

    /**
     * Inputs longer than this character count are rejected before any regular expression runs over
     * them.
     */
    public static ChartData parseChart(String chartXml) {
        if (chartXml.length() > 8388608) return null;

        // Only the first chart type element in the document is matched. In a combined chart, the
        // types that follow it are not read here.
        MatchResult typeMatch = ComposeUtilsKt.findMatcherResult(HashUtil.matcher("<(?:c:)?(bar3DChart|barChart|line3DChart|lineChart|pie3DChart|ofPieChart|pieChart|area3DChart|areaChart|doughnutChart|bubbleChart|radarChart|stockChart|surface3DChart|surfaceChart|scatterChart)\\b", "compile(...)", chartXml, "matcher(...)"), 0, chartXml);
        if (typeMatch == null) return null;

        // Group 1 holds the type name without its prefix, for example "bar3DChart".
        String m = (String) ((ListView) typeMatch.a()).get(1);

        // The namespace prefix ("c:" or empty) is taken from the matched opening tag and reused
        // for every later lookup in this chart.
        String prefix = StringUtils2.p0(typeMatch.c(), "<c:", false) ? "c:" : "";

        // Everything after the opening tag of the chart type element
        String content = chartXml.substring(typeMatch.b().g);

        // When the whole type element cannot be extracted, t1 is applied to the content with '>'
        // and its result stands in as the block.
        String typeBlock = OfficeSupport.extractXmlElementText(content, prefix + m);
        if (typeBlock == null) typeBlock = StringUtils.t1(content, '>', "");

        // e1 with "Chart" and lowercasing turn "bar3DChart" into "bar3d". The switch then rewrites
        // each variant to a basic kind, so "bar3d" becomes "bar" and "bubble" becomes "scatter".
        // The case values only route to the equals check that follows each one.
        String lowerCase = StringUtils.e1(m, "Chart").toLowerCase(Locale.ROOT);
        // Variant chart types are drawn as one of the basic kinds
        switch (lowerCase.hashCode()) {
            case -1409554466: if (lowerCase.equals("area3d")) lowerCase = "area"; break;
            case -1378241396: if (lowerCase.equals("bubble")) lowerCase = "scatter"; break;
            case -1102673531: if (lowerCase.equals("line3d")) lowerCase = "line"; break;
            case -1853231955: if (lowerCase.equals("surface")) lowerCase = "line"; break;
            case 105660501: if (lowerCase.equals("ofpie")) lowerCase = "pie"; break;
            case 106661149: if (lowerCase.equals("pie3d")) lowerCase = "pie"; break;
            case 1455520766: if (lowerCase.equals("surface3d")) lowerCase = "surface"; break;
            case 108270342: if (lowerCase.equals("radar")) lowerCase = "line"; break;
            case 109770518: if (lowerCase.equals("stock")) lowerCase = "line"; break;
            case 93506020: if (lowerCase.equals("bar3d")) lowerCase = "bar"; break;
        }
        String chartKind = lowerCase;

        // is3D comes from the raw type name, so it stays true even after a kind such as "pie3d"
        // has been mapped to "pie".
        boolean is3D = StringUtils.x0(m, "3D", false);

        // The chart type block with its series elements cut out
        String ser = StringUtils.x0(typeBlock, "<" + prefix + "ser", false)
                ? StringUtils.C1(typeBlock, "<" + prefix + "ser").concat(StringUtils.y1(typeBlock, "</" + prefix + "ser>", ""))
                : typeBlock;

        // A missing view3D element becomes an empty string, so the 3D attribute reads below
        // operate on an empty text rather than on null.
        String view3dXml = OfficeSupport.extractXmlElementText(chartXml, prefix.concat("view3D"));
        if (view3dXml == null) view3dXml = "";

        ArrayList axisBlocks = new ArrayList();
        // Axis blocks are gathered in this order: category, value, date and series axes. The
        // resulting title list follows that order, not the order in the document.
        for (Object axisName : ComposeUtilsKt.listOfElements(new String[]{"catAx", "valAx", "dateAx", "serAx"})) {
            ListUtils.V(axisBlocks, Checks.findElementContents(4, chartXml, prefix + (String) axisName));
        }
        ArrayList axisTitles = new ArrayList();

        // An axis only produces a ChartAxisTitle when its title text does not satisfy P0. Axes
        // without a title add nothing, so the list can be shorter than the number of axes.
        for (Object axisObj : CollectionUtils.h1(axisBlocks, 4)) {
            String axisXml = (String) axisObj;
            ChartAxisTitle chartAxisTitle = null;

            String titleXml = OfficeSupport.extractXmlElementText(axisXml, prefix.concat("title"));
            if (titleXml != null) {
                ArrayList aT = Checks.findElementContents(32, titleXml, "a:t");
                if (aT.isEmpty()) aT = Checks.findElementContents(32, titleXml, prefix.concat("v"));
                String text = StringUtils.H1(512, CollectionUtils.A0(aT, "", null, null, new MultiFunction(27), 30));
                if (!StringUtils.P0(text)) {
                    // Rotation and text direction come from the title's txPr body properties when
                    // present, otherwise from anywhere in the title.
                    String innerText = OfficeSupport.extractXmlElementText(titleXml, prefix.concat("txPr"));
                    if (innerText == null) {
                        innerText = titleXml;
                    }
                    String rot = OfficeSupport.findAttributeValue(innerText, "a:bodyPr", "rot");
                    double degrees = 0.0;
                    if (rot != null) {
                        Integer rotValue = StringUtils2.t0(rot);
                        if (rotValue != null) {
                            // Rotation is stored in 60000ths of a degree
                            degrees = (double) MathUtils.t(rotValue, -21600000, 21600000) / 60000.0;
                        }
                    }
                    String vert = OfficeSupport.findAttributeValue(innerText, "a:bodyPr", "vert");

                    String pos = "b";

                    // Only l, r, t or b are accepted as the axis position. Any other value, or no
                    // value at all, leaves the default "b".
                    String axisPos = RowProperties2.lookupAttribute(prefix, axisXml, "axPos");
                    if (axisPos != null) {
                        if (!ArrayUtils.a2(new String[]{"l", "r", "t", "b"}).contains(axisPos)) {
                            axisPos = null;
                        }
                        if (axisPos != null) pos = axisPos;
                    }

                    // An explicit non-zero rotation wins over the vert attribute. With no
                    // rotation, "vert270" gives 270.0, "vert" gives 90.0 and any other value gives
                    // 0.0.
                    double degrees2 = degrees == 0.0 ? Intrinsics.c(vert, "vert270") ? 270.0 : Intrinsics.c(vert, "vert") ? 90.0 : 0.0 : degrees;

                    // The final argument is the l0 test of vert against the vertical text modes.
                    // "eaVert", for example, is checked there even though it does not change the
                    // angle.
                    chartAxisTitle = new ChartAxisTitle(text, pos, degrees2, CollectionUtils.l0(ArrayUtils.a2(new String[]{"vert", "vert270", "eaVert", "mongolianVert", "wordArtVert", "wordArtVertRtl"}), vert));
                }
            }
            if (chartAxisTitle != null) {
                axisTitles.add(chartAxisTitle);
            }
        }
        ChartView3D view3D = null;
        // view3D stays null for 2D types, so the appearance carries no 3D view settings for them.
        if (is3D) {
            int rotX = RowProperties2.readIntAttribute(prefix, view3dXml, "rotX", 15, -90, 90);
            int rotY = RowProperties2.readIntAttribute(prefix, view3dXml, "rotY", 20, 0, 360);
            int depthPercent = RowProperties2.readIntAttribute(prefix, view3dXml, "depthPercent", 100, 20, 2000);
            // rAngAx counts as set only for "1", "true" or "on". Any other value, including an
            // absent attribute, gives false.
            boolean rightAngleAxes = CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), RowProperties2.lookupAttribute(prefix, view3dXml, "rAngAx"));
            int perspective = RowProperties2.readIntAttribute(prefix, view3dXml, "perspective", 30, 0, 240);
            view3D = new ChartView3D(rightAngleAxes, rotX, rotY, depthPercent, perspective);
        }
        ChartColor colorFloor = RowProperties2.readShapeFill(chartXml, prefix, "floor");
        ChartColor colorSideWall = RowProperties2.readShapeFill(chartXml, prefix, "sideWall");
        ChartColor colorBackWall = RowProperties2.readShapeFill(chartXml, prefix, "backWall");

        // The chart-wide shape is read from the type block with its series removed, so a
        // per-series shape does not leak into it. Unknown values fall back to "box".
        String shape = RowProperties2.lookupAttribute(prefix, ser, "shape");
        if (shape != null) {
            if (!ArrayUtils.a2(new String[]{"box", "cylinder", "cone", "coneToMax", "pyramid", "pyramidToMax"}).contains(shape)) {
                shape = null;
            }
        }
        if (shape == null) shape = "box";

        int gapDepth = RowProperties2.readIntAttribute(prefix, ser, "gapDepth", 150, 0, 500);
        int style = RowProperties2.readIntAttribute(prefix, chartXml, "style", 2, 1, 48);
        // style is read from the whole chart XML, while firstSliceAng comes only from the chart
        // type block.
        int firstSliceAngle = RowProperties2.readIntAttribute(prefix, typeBlock, "firstSliceAng", 0, 0, 360);
        String legendPosValue = RowProperties2.lookupAttribute(prefix, chartXml, "legendPos");

        String legendPos = "b";
        if (legendPosValue != null) {
            // "tr" is accepted for the legend in addition to the four sides. Anything else keeps
            // "b".
            if (!ArrayUtils.a2(new String[]{"l", "r", "t", "b", "tr"}).contains(legendPosValue)) {
                legendPosValue = null;
            }
            if (legendPosValue != null) legendPos = legendPosValue;
        }
        // Data label flags are looked up in the type block and count only for the values "1",
        // "true" or "on".
        boolean showValue = CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), RowProperties2.lookupAttribute(prefix, typeBlock, "showVal"));
        boolean showCategoryName = CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), RowProperties2.lookupAttribute(prefix, typeBlock, "showCatName"));
        boolean showPercent = CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), RowProperties2.lookupAttribute(prefix, typeBlock, "showPercent"));

        // At most 6 series are kept for 2D charts and 12 for 3D charts.
        int maxSeries = is3D ? 12 : 6;
        // One more than the limit is read so that cut-off series can be detected
        ArrayList seriesBlocks = Checks.findElementContents(maxSeries + 1, typeBlock, prefix.concat("ser"));
        ArrayList seriesList = new ArrayList();

        for (Object seriesObj : CollectionUtils.h1(seriesBlocks, maxSeries)) {
            String seriesBlock = (String) seriesObj;
            OoxmlChartSeries ooxmlChartSeries = null;
            // Each series picks its own prefix instead of reusing the chart's, so prefixed and
            // bare elements can be mixed across series.
            String localPrefix = StringUtils2.p0(seriesBlock, "<c:", false) ? "c:" : "";
            // C1 is applied with the dPt and then the dLbls start tags before spPr is searched.
            // This keeps the series' own shape properties from being confused with those of
            // individual points or labels.
            String seriesShapeXml = OfficeSupport.extractXmlElementText(StringUtils.C1(StringUtils.C1(seriesBlock, "<" + localPrefix + "dPt"), "<" + localPrefix + "dLbls"), localPrefix.concat("spPr"));
            String seriesLineXml = seriesShapeXml != null ? OfficeSupport.extractXmlElementText(seriesShapeXml, "a:ln") : null;
            // The values come from val, or from yVal for scatter and bubble series. The labels
            // come from cat, with xVal as a fallback source.
            Map<Integer, String> pointValues = readPointValues(seriesBlock, "cat");
            Map<Integer, String> pointValues2 = readPointValues(seriesBlock, "xVal");
            Map<Integer, String> yVals = readPointValues(seriesBlock, "val");
            if (yVals.isEmpty()) yVals = readPointValues(seriesBlock, "yVal");
            String valueRef = getFormula(seriesBlock, "val");
            if (valueRef == null) valueRef = getFormula(seriesBlock, "yVal");
            String catRef = getFormula(seriesBlock, "cat");
            if (catRef == null) catRef = getFormula(seriesBlock, "xVal");
            // A series is kept when it has cached values or at least a value formula. Otherwise it
            // is skipped entirely.
            if (!yVals.isEmpty() || valueRef != null) {
                // Each of the three maps gives an F0 result over its keys, or -1 when empty. The
                // largest of these plus one bounds the point range, so a series that has only a
                // formula receives 0 as the bound.
                Integer maxValueIndex = (Integer) CollectionUtils.F0(yVals.keySet());
                int trueSize = maxValueIndex != null ? maxValueIndex : -1;
                Integer maxLabelIndex = (Integer) CollectionUtils.F0(pointValues.keySet());
                int labelSize = maxLabelIndex != null ? maxLabelIndex : -1;
                Integer maxXIndex = (Integer) CollectionUtils.F0(pointValues2.keySet());
                int xSize = maxXIndex != null ? maxXIndex : -1;
                IntRange indexRange = MathUtils.O(0, Math.max(trueSize, Math.max(labelSize, xSize)) + 1);
                ArrayList points = new ArrayList(CollectionUtils2.R(indexRange, 10));
                Iterator rangeIterator = indexRange.iterator();

                while (rangeIterator.hasNext()) {
                    int pointIndex = ((IntIterator) rangeIterator).nextInt();
                    String yStr = yVals.get(pointIndex);
                    String xStr = pointValues2.get(pointIndex);
                    String rawLabel = pointValues.get(pointIndex);
                    if (rawLabel == null) rawLabel = "";
                    // Label fallback order: category text, then x value text, then the 1-based
                    // position. For example, index 2 with neither cat nor xVal gets the label "3".
                    if (StringUtils.P0(rawLabel)) {
                        rawLabel = xStr != null ? xStr : "";
                    }
                    if (StringUtils.P0(rawLabel)) rawLabel = String.valueOf(pointIndex + 1);
                    Double yD = null;
                    if (yStr != null) {
                        Double parsed = NumberParser.W(yStr);
                        // The magnitude test rejects infinities, and NaN too because any
                        // comparison with NaN is false. Such a value leaves the y value null, as
                        // if missing.
                        Double finite = parsed != null && Math.abs(parsed) <= Double.MAX_VALUE ? parsed : null;
                        if (finite != null) {
                            yD = finite;
                        }
                    }
                    Double xD = xStr != null ? NumberParser.W(xStr) : null;
                    points.add(new OoxmlChartPoint(rawLabel, yD, xD));
                }

                String title = getTitleText(seriesBlock, "tx");
                String nameRef = getFormula(seriesBlock, "tx");

                Long w = null;

                // The width is read from the first spPr found in the whole series block, unlike
                // seriesShapeXml, which is searched only in the cut text.
                String attrS = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("spPr"));
                String widthValue = attrS != null ? OfficeSupport.findAttributeValue(attrS, "a:ln", "w") : null;
                if (widthValue != null) {
                    Long parsedWidth = StringUtils2.v0(widthValue);
                    // The parsed width is passed through MathUtils.v with 0 and 2540000 as bounds.
                    if (parsedWidth != null) w = MathUtils.v(parsedWidth, 0L, 2540000L);
                }
                String markerSymbol = null;
                String markerXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("marker"));
                String symbolValue = markerXml != null ? OfficeSupport.findAttributeValue(markerXml, localPrefix.concat("symbol"), "val") : null;
                if (symbolValue != null) {
                    markerSymbol = StringUtils.H1(32, symbolValue);
                }
                Integer markerSize = null;
                String markerXml2 = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("marker"));
                String sizeValue = markerXml2 != null ? OfficeSupport.findAttributeValue(markerXml2, localPrefix.concat("size"), "val") : null;
                if (sizeValue != null) {
                    Integer parsedSize = StringUtils2.t0(sizeValue);
                    // The marker size goes through clampInteger with 2 and 72. Unparsable text
                    // leaves it null.
                    if (parsedSize != null) markerSize = InputUtilsKt.clampInteger(2, 72, parsedSize);
                }

                // Fill of the series itself, falling back to its line fill
                ChartColor lineColor = RowProperties2.parseSolidFill(seriesShapeXml != null ? StringUtils.C1(seriesShapeXml, "<a:ln") : null);
                if (lineColor == null) lineColor = RowProperties2.parseSolidFill(seriesLineXml);

                Collection colorPairs = new ArrayList();

                // Point colors are indexed by dPt idx. An entry is dropped when its idx is
                // missing, unparsable or outside 0..23, or when its spPr has no solid fill.
                for (Object dPtObj : Checks.findElementContents(24, seriesBlock, localPrefix.concat("dPt"))) {
                    String dPtStr2 = (String) dPtObj;
                    String attr = OfficeSupport.findAttributeValue(dPtStr2, localPrefix.concat("idx"), "val");

                    Integer pointIdx;
                    if (attr == null || (pointIdx = StringUtils2.t0(attr)) == null) {
                        pointIdx = null;
                    } else {
                        int idxValue = pointIdx;
                        boolean z = false;
                        if (idxValue >= 0 && idxValue < 24) {
                            z = true;
                        }
                        if (!z) {
                            pointIdx = null;
                        }
                    }

                    ChartColor pointColor = RowProperties2.parseSolidFill(OfficeSupport.extractXmlElementText(dPtStr2, localPrefix.concat("spPr")));
                    kotlin.Pair pair2 = (pointIdx == null || pointColor == null) ? null : new kotlin.Pair(pointIdx, pointColor);
                    if (pair2 != null) {
                        colorPairs.add(pair2);
                    }
                }
                Map pointColors = MapUtils.f0((Iterable) colorPairs);

                String dLblsXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("dLbls"));
                Collection labelPairs = new ArrayList();

                // Per-point label overrides come from dLbl entries inside dLbls. Each one needs an
                // idx in 0..23 and a:t text that does not satisfy P0.
                for (Object dLblObj : Checks.findElementContents(24, dLblsXml != null ? dLblsXml : "", localPrefix.concat("dLbl"))) {
                    String dLblStr = (String) dLblObj;
                    String attr2 = OfficeSupport.findAttributeValue(dLblStr, localPrefix.concat("idx"), "val");

                    kotlin.Pair pair22 = null;

                    Integer labelIdx = attr2 != null ? StringUtils2.t0(attr2) : null;
                    if (labelIdx != null) {
                        int idxValue = labelIdx.intValue();
                        if (!(idxValue >= 0 && idxValue < 24)) {
                            labelIdx = null;
                        }
                        if (labelIdx != null) {
                            String labelTextXml = OfficeSupport.extractXmlElementText(dLblStr, localPrefix.concat("tx"));
                            if (labelTextXml != null) {
                                ArrayList aT2 = Checks.findElementContents(32, labelTextXml, "a:t");
                                String labelText = StringUtils.H1(512, CollectionUtils.A0(aT2, "", null, null, new MultiFunction(29), 30));
                                if (!StringUtils.P0(labelText)) {
                                    pair22 = new kotlin.Pair(labelIdx, labelText);
                                }
                            }
                        }
                    }
                    if (pair22 != null) {
                        labelPairs.add(pair22);
                    }
                }
                Map pointLabels = MapUtils.f0((Iterable) labelPairs);
                String valuesXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("val"));
                if (valuesXml == null) {
                    valuesXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("yVal"));
                    if (valuesXml == null) valuesXml = "";
                }

                // A series is cut off when a point lies outside the kept range
                boolean limited = false;
                // Up to 1001 pt tags are taken so that a thousandth one can be seen. Each tag's
                // idx attribute is used, or its position when idx is missing or unparsable.
                ValueSequence indexedPoints = CollectionUtils.u1(Checks.findStartTags(1001, valuesXml, localPrefix.concat("pt")));
                if (!((Object) indexedPoints instanceof Collection) || !((Collection) (Object) indexedPoints).isEmpty()) {
                    Iterator pointIterator = indexedPoints.iterator();
                    while (pointIterator.hasNext()) {
                        IndexedValue indexedValue = (IndexedValue) pointIterator.next();
                        int position = indexedValue.a;
                        Header header = (Header) indexedValue.b;

                        MatchResult find = IDX_PATTERN.b(header.attributes, 0);

                        int pointIdx = position;
                        if (find != null) {
                            String idxText = (String) ((ListView) find.a()).get(1);
                            Integer parsedIdx = idxText != null ? StringUtils2.t0(idxText) : null;
                            if (parsedIdx != null) {
                                pointIdx = parsedIdx;
                            }
                        }
                        // For example, a pt with idx="30", or a 1001st point, marks the series as
                        // limited and stops the scan.
                        if (!(pointIdx >= 0 && pointIdx < 24) || position >= 1000) {
                            limited = true;
                            break;
                        }
                    }
                }

                String elementText = OfficeSupport.findAttributeValue(seriesBlock, localPrefix.concat("shape"), "val");
                // A per-series shape is kept only when it is one of the six known values.
                // Otherwise it is null, and the chart-wide shape applies.
                String seriesShape = elementText != null && ArrayUtils.a2(new String[]{"box", "cylinder", "cone", "coneToMax", "pyramid", "pyramidToMax"}).contains(elementText) ? elementText : null;

                int explosion = 0;

                String explosionStr = OfficeSupport.findAttributeValue(seriesBlock, localPrefix.concat("explosion"), "val");
                Integer explosionValue = explosionStr != null ? StringUtils2.t0(explosionStr) : null;
                // The explosion value is passed through MathUtils.t with 0 and 400. It stays 0
                // when the element or a parsable value is missing.
                if (explosionValue != null) explosion = MathUtils.t(explosionValue, 0, 400);

                String valsXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("val"));
                if (valsXml == null) valsXml = OfficeSupport.extractXmlElementText(seriesBlock, localPrefix.concat("yVal"));

                String numberFormat = null;

                if (valsXml != null) {
                    // The series number format is the formatCode of the cached values, unescaped
                    // and passed through L1 and H1.
                    String formatCode = OfficeSupport.extractXmlElementText(valsXml, localPrefix.concat("formatCode"));
                    if (formatCode != null) {
                        String trimmed = StringUtils.L1(OfficeDocumentUtils.unescapeXml(formatCode)).toString();
                        if (trimmed != null) {
                            numberFormat = StringUtils.H1(512, trimmed);
                        }
                    }
                }
                ooxmlChartSeries = new OoxmlChartSeries(title, points, catRef, valueRef, nameRef, w, markerSymbol, markerSize, numberFormat, lineColor, seriesShape, explosion, pointColors, limited, pointLabels);
            }
            if (ooxmlChartSeries != null) {
                seriesList.add(ooxmlChartSeries);
            }
        }

        // A chart without any usable series is rejected here, after all appearance settings have
        // already been read.
        if (seriesList.isEmpty()) {
            return null;
        }

        boolean horizontal = false;
        if (chartKind.equals("bar")) {
            String barDirTag = prefix.concat("barDir");
            // Only bar kinds can be horizontal, and only when barDir is "bar". "col", an absent
            // value or any other value gives vertical bars.
            horizontal = Intrinsics.c(OfficeSupport.findAttributeValue(typeBlock, barDirTag, "val"), "bar");
        }

        String dispBlanksAs = OfficeSupport.findAttributeValue(chartXml, prefix.concat("dispBlanksAs"), "val");
        if (dispBlanksAs != null) {
            if (!ArrayUtils.a2(new String[]{"gap", "zero", "span"}).contains(dispBlanksAs)) {
                dispBlanksAs = null;
            }
        }
        // Blank cell handling accepts gap, zero or span, and defaults to "gap".
        if (dispBlanksAs == null) dispBlanksAs = "gap";

        // The title is searched only in the text C1 returns for the plotArea start tag, so axis
        // titles inside the plot area are not taken as the chart title.
        String chartTitle = getTitleText(StringUtils.C1(chartXml, "<" + prefix + "plotArea"), "title");
        // A placeholder title is supplied only for 2D charts whose automatic title has not been
        // deleted ("1", "true" or "on").
        if (chartTitle == null && !is3D && !CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), OfficeSupport.findAttributeValue(chartXml, prefix.concat("autoTitleDeleted"), "val"))) {
            chartTitle = "Chart Title";
        }

        // Set when series or points were dropped or the chart element is not closed
        boolean truncated = true;
        // For example, a 2D chart with 7 ser elements has seriesBlocks.size() of 7, which is more
        // than 6, so truncated stays true.
        if (seriesBlocks.size() <= maxSeries) {
            boolean anyLimited = false;
            for (Object seriesObj : seriesList) {
                if (((OoxmlChartSeries) seriesObj).limited) {
                    anyLimited = true;
                    break;
                }
            }
            // truncated becomes false only when no kept series is limited and the closing tag of
            // the chart type element appears in the content.
            if (!anyLimited && StringUtils.x0(content, HashCombiner.concat2("</", prefix, m, ">"), false)) {
                truncated = false;
            }
        }
        ChartAppearance chartAppearance = new ChartAppearance(view3D, colorFloor, colorSideWall, colorBackWall, shape, gapDepth, axisTitles, style, EmptyLists.g, firstSliceAngle, showValue, truncated, showCategoryName, showPercent, legendPos, true);

        String grouping = OfficeSupport.findAttributeValue(typeBlock, prefix.concat("grouping"), "val");
        if (grouping != null) {
            if (!ArrayUtils.a2(new String[]{"standard", "clustered", "stacked", "percentStacked"}).contains(grouping)) {
                grouping = null;
            }
        }
        // Grouping accepts only the four listed values and falls back to "standard".
        if (grouping == null) grouping = "standard";

        Integer overlap = null;

        String overlapValue = OfficeSupport.findAttributeValue(typeBlock, prefix.concat("overlap"), "val");
        Integer parsedOverlap = overlapValue != null ? StringUtils2.t0(overlapValue) : null;
        if (parsedOverlap != null) {
            int overlapInt = parsedOverlap;
            // overlap is kept only within -100..100 inclusive. Anything else leaves it null.
            if (-100 <= overlapInt && overlapInt < 101) {
                overlap = parsedOverlap;
            }
        }
        String valueAxisXml = OfficeSupport.extractXmlElementText(chartXml, prefix.concat("valAx"));

        Double valueAxisFontSize = null;

        if (valueAxisXml != null) {
            String sizeText = OfficeSupport.findAttributeValue(valueAxisXml, "a:defRPr", "sz");
            Double parsedSize = sizeText != null ? NumberParser.W(sizeText) : null;
            if (parsedSize != null) {
                Double d = Math.abs(parsedSize) <= Double.MAX_VALUE ? parsedSize : null;
                if (d != null) {
                    // Size is stored in hundredths of a point
                    valueAxisFontSize = MathUtils.r(d, 100.0, 7200.0) / 100;
                }
            }
        }
        String valueAxisXml2 = OfficeSupport.extractXmlElementText(chartXml, prefix.concat("valAx"));

        String valueAxisNumberFormat = null;

        if (valueAxisXml2 != null) {
            String numFmtTag = prefix.concat("numFmt");
            String formatCode = OfficeSupport.findAttributeValue(valueAxisXml2, numFmtTag, "formatCode");
            if (formatCode != null) {
                String trimmed = StringUtils.L1(OfficeDocumentUtils.unescapeXml(formatCode)).toString();
                if (trimmed != null) {
                    valueAxisNumberFormat = StringUtils.H1(512, trimmed);
                }
            }
            // notSourceLinked is true only when sourceLinked is explicitly "0", "false" or "off".
            boolean notSourceLinked = CollectionUtils.l0(ArrayUtils.a2(new String[]{"0", "false", "off"}), OfficeSupport.findAttributeValue(valueAxisXml2, numFmtTag, "sourceLinked"));
            // A "General" axis format is discarded unless it is explicitly not linked to the
            // source. The first series' format then takes its place.
            if (valueAxisNumberFormat == null || (valueAxisNumberFormat.equalsIgnoreCase("General") && !notSourceLinked)) {
                valueAxisNumberFormat = null;
            }
        }
        if (valueAxisNumberFormat == null) {
            // u0 picks the series whose numberFormat becomes the fallback axis format. That series
            // can have a null format as well.
            OoxmlChartSeries firstSeries = (OoxmlChartSeries) CollectionUtils.u0(seriesList);
            if (firstSeries != null) {
                valueAxisNumberFormat = firstSeries.numberFormat;
            }
        }

        // Legend presence is tested with its own pattern, prefixed or bare, independent of the
        // chart's detected prefix.
        Pattern legendPattern = Pattern.compile("<(?:c:)?legend\\b");
        boolean hasLegend = legendPattern.matcher(chartXml).find();

        String dTable = OfficeSupport.extractXmlElementText(chartXml, prefix.concat("dTable"));

        OoxmlChartDataTable dataTable = null;

        // A data table is built only when a dTable element exists. Each of its flags is false
        // unless set to "1", "true" or "on".
        if (dTable != null) {
            boolean showHorzBorder = readBooleanFlag(dTable, prefix, "showHorzBorder");
            boolean showVertBorder = readBooleanFlag(dTable, prefix, "showVertBorder");
            boolean showOutline = readBooleanFlag(dTable, prefix, "showOutline");
            boolean showKeys = readBooleanFlag(dTable, prefix, "showKeys");
            dataTable = new OoxmlChartDataTable(showHorzBorder, showVertBorder, showOutline, showKeys);
        }
        return new ChartData(chartKind, chartTitle, seriesList, horizontal, grouping, overlap, valueAxisNumberFormat, valueAxisFontSize, dataTable, hasLegend, chartAppearance, dispBlanksAs);
    }

    /**
     * Reads the val attribute of the prefixed element. An absent element or attribute gives null,
     * which is not one of the accepted values, so the result is false.
     */
    public static boolean readBooleanFlag(String tagContent, String prefix, String name) {
        String val = OfficeSupport.findAttributeValue(tagContent, prefix.concat(name), "val");
        return CollectionUtils.l0(ArrayUtils.a2(new String[]{"1", "true", "on"}), val);
    }

    /**
     * Maps point indexes to the cached text of each point in the given child (cat, val, xVal or
     * yVal), in document order. Keys are limited to 0..23. A repeated idx keeps its last value
     * because put overwrites the earlier entry. The prefix is derived from the block itself, not
     * from the caller.
     */
    public static Map readPointValues(String xmlBlock, String seriesTag) {
        String prefix = StringUtils2.p0(xmlBlock, "<c:", false) ? "c:" : "";
        String el = OfficeSupport.extractXmlElementText(xmlBlock, prefix + seriesTag);
        // A missing child yields the shared EmptyMap.g rather than a new map.
        if (el == null) return EmptyMap.g;

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // startIndex is the index used for a pt without a usable idx: one past the previous
        // point's index.
        int startIndex = 0;

        ArrayList ptS = Checks.findStartTags(1000, el, prefix + "pt");

        Iterator it = ptS.iterator();

        int idx = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // idx is incremented before use, so it refers to the next header in ptS, whose start
            // ends the current point's content.
            idx++;
            Header header = (Header) next;
            int end2 = header.end + 1;

            // The point's content reaches up to the next point tag
            int start2 = idx < ptS.size() ? ((Header) ptS.get(idx)).start : el.length();
            // When the next tag starts before this tag ends, the range collapses to empty instead
            // of making substring throw.
            if (start2 < end2) start2 = end2;

            String substring = el.substring(end2, start2);
            String elementText = OfficeSupport.extractXmlElementText(substring, prefix + "v");
            // Points without a v element contribute nothing and leave startIndex unchanged.
            if (elementText == null) continue;
            elementText = StringUtils.A1(elementText, '<', elementText);

            MatchResult find = IDX_PATTERN.b(header.attributes, 0);

            int idx2 = startIndex;
            if (find != null) {
                String str = (String) ((ListView) find.a()).get(1);
                Integer intOrNull = str != null ? StringUtils2.t0(str) : null;
                if (intOrNull != null) {
                    idx2 = intOrNull;
                }
            }
            if (idx2 >= 0 && idx2 < 24) {
                linkedHashMap.put(idx2, StringUtils.H1(512, StringUtils.L1(OfficeDocumentUtils.unescapeXml(elementText)).toString()));
            }
            // Indexes outside 0..999 advance startIndex by one only. For example, tags with idx 0,
            // none, idx 5, none give keys 0, 1, 5 and 6.
            startIndex = (idx2 < 0 || idx2 >= 1000) ? startIndex + 1 : idx2 + 1;
        }

        return linkedHashMap;
    }
}
