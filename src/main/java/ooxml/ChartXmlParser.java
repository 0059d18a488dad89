/*
 * Turns the XML text of an OOXML chart part into an OoxmlChartData by searching the text with
 * string and regex lookups rather than a DOM. parseChart does the work: it finds the first
 * chart-type element, maps its tag to a base type, and reads 3D view, axis titles, wall colours
 * and chart-level attributes. It then reads up to 6 series (12 for 3D tags), using readValueMap,
 * readFormula and readText for each. parseChartWithValues and parseValidChart run parseChart and
 * then filter or reject the result. Only the constant idxPattern is shared between calls.
 */
package ooxml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import docx.Closeables;
import docx.DocumentUtils;
import docx.OfficeUtil;

import app.document3.ConverterFunction;

/**
 * Holds only static methods and one constant, so callers use it without creating an instance.
 */
public abstract class ChartXmlParser {
    /** Matches the idx attribute of a point element. */
    public static final kotlin.text.Regex idxPattern = new kotlin.text.Regex("\\bidx=\"(\\d+)\"");

    /**
     * Returns the reference formula of the series part named by groupName (val, yVal, cat, xVal or
     * tx). It tries the c:-prefixed element first, then the bare name, and does the same for the
     * inner f element. It returns null when the group or its f is missing, or when the processed
     * text fails the final q1 test.
     */
    public static String readFormula(String xml, String groupName) {
        String nsPrefix = "c:";
        String group = Closeables.findElement(xml, (nsPrefix + groupName));
        if (group == null) {
            group = Closeables.findElement(xml, groupName);
            if (group == null) {
                return null;
            }
        }
        String f = Closeables.findElement(group, (nsPrefix + "f"));
        if (f == null) {
            f = Closeables.findElement(group, "f");
        }
        if (f != null) {
            // The f content is passed through OfficeUtil.unescapeXml before the l2 and h2 steps,
            // so entity-encoded sheet names reach callers in their plain form.
            String text = ie.m_2.l2(OfficeUtil.unescapeXml(f)).toString();
            if (text != null) {
                String limitedResult = ie.m_2.h2(4096, text);
                if (!ie.m_2.q1(limitedResult)) {
                    return limitedResult;
                }
            }
        }
        return null;
    }

    /**
     * Parses a chart and keeps only the series that have at least one numeric value.
     */
    public static OoxmlChartData parseChartWithValues(String xml) {
        OoxmlChartData chart = parseChart(xml);
        if (chart != null) {
            // A series is kept as soon as one of its points has a non-null value; a series with an
            // empty point list is skipped without looking further.
            ArrayList filtered = new ArrayList<>();
            for (Object element : chart.series) {
                List points = ((OoxmlChartSeries) element).points;
                if (points.isEmpty()) {
                    continue;
                }
                for (Object point : points) {
                    if (((OoxmlChartPoint) point).value != null) {
                        filtered.add(element);
                        break;
                    }
                }
            }
            // The copy is built through copyWith$default with the filtered list in the series
            // slot. The original chart object is left unchanged.
            OoxmlChartData filteredChart = OoxmlChartData.copyWith$default(chart, null, filtered, null, 2043);
            // Filtering can leave a chart without values, and in that case the whole result is
            // null rather than an empty chart.
            if (filteredChart.hasSeriesValues()) {
                return filteredChart;
            }
        }
        return null;
    }

    /**
     * Parses a chart that has series values or at least one series with a value reference.
     */
    public static OoxmlChartData parseValidChart(String xml) {
        OoxmlChartData chart = parseChart(xml);
        if (chart != null) {
            // A chart with no series values is still accepted when at least one series carries a
            // value formula. This covers charts whose points exist only as a sheet reference with
            // no cached numbers.
            if (!chart.hasSeriesValues()) {
                List series = chart.series;
                if (series.isEmpty()) {
                    return null;
                }
                boolean hasValueRef = false;
                for (Object item : series) {
                    if (((OoxmlChartSeries) item).valueRef != null) {
                        hasValueRef = true;
                        break;
                    }
                }
                if (!hasValueRef) {
                    return null;
                }
            }
            return chart;
        }
        return null;
    }

    /**
     * Collects the text of the groupName element, trying the c: prefix and then the bare name.
     * Returns null when the element is absent or the joined text fails the q1 test. parseChart
     * uses it for series names and the chart title.
     */
    public static String readText(String xml, String groupName) {
        String nsPrefix = "c:";
        String group = Closeables.findElement(xml, (nsPrefix + groupName));
        if (group == null) {
            group = Closeables.findElement(xml, groupName);
            if (group == null) {
                return null;
            }
        }
        // Rich-text runs take priority. Cached values in c:v, and then in an unprefixed v, are
        // read only when no a:t exists, as with a series name held in a string reference cache.
        // Each lookup asks for up to 32 elements, following the same count-first convention the
        // series read uses.
        ArrayList values = DocumentUtils.extractXmlElements(32, group, "a:t");
        if (values.isEmpty()) {
            values = DocumentUtils.extractXmlElements(32, group, "c:v");
            if (values.isEmpty()) {
                values = DocumentUtils.extractXmlElements(32, group, "v");
            }
        }
        String limitedResult = ie.m_2.h2(512,
                ie.m_2.l2(ld.o_2.h1(values, "", null, null, new ConverterFunction(7), 30)).toString());
        if (!ie.m_2.q1(limitedResult)) {
            return limitedResult;
        }
        return null;
    }

    /**
     * Returns null for oversized input, for text without a known chart-type element, and for
     * charts where no series has values or a value formula. Otherwise every field of
     * OoxmlChartData is filled from the text, with fixed defaults wherever an attribute is missing
     * or outside its allowed set.
     */
    public static OoxmlChartData parseChart(String xml) {
        // Input longer than 8388608 characters is rejected before any regex or substring work is
        // done.
        if (xml.length() <= 8388608) {
            // Only the first chart-type element in the document is used, so a combined chart takes
            // the type of whichever plot comes first. The closing \b stops a tag such as barChartX
            // from matching barChart.
            kotlin.text.MatchResult match = w7.u_2.i(Pattern.compile("<(?:c:)?(bar3DChart|barChart|line3DChart|lineChart|pie3DChart|ofPieChart|pieChart|area3DChart|areaChart|doughnutChart|bubbleChart|radarChart|stockChart|surface3DChart|surfaceChart|scatterChart)\\b")
                    .matcher(xml), 0, xml);
            if (match != null) {
                String chartTag = (String) ((java.util.List) match.getGroupValues()).get(1);
                String prefix = ie.t_2.R0(match.getValue(), "<c:", false) ? "c:" : "";
                // chartBody runs from the matched tag to the end of the document. It is reused at
                // the end to check that the chart element is closed.
                String chartBody = xml.substring(match.getRange().getFirst());
                String block = Closeables.findElement(chartBody, prefix + chartTag);
                // When the element cannot be found whole, for example because its closing tag is
                // missing, block is derived from chartBody through T1 instead.
                if (block == null) {
                    block = ie.m_2.T1(chartBody, '>', "");
                }
                String rawLower = ie.m_2.F1(chartTag, "Chart").toLowerCase(Locale.ROOT);
                String type;
                // Maps tag variants onto the base types the rest of the program draws. Surface,
                // line3d, radar and stock become line; bubble becomes scatter; and the 3D bar,
                // area and pie forms fold into their 2D names. surface3d stays surface, and
                // unlisted tags such as doughnut keep their lowered name.
                switch (rawLower) {
                    case "surface":
                    case "line3d":
                    case "radar":
                    case "stock":
                        type = "line";
                        break;
                    case "area3d":
                        type = "area";
                        break;
                    case "bubble":
                        type = "scatter";
                        break;
                    case "bar3d":
                        type = "bar";
                        break;
                    case "ofpie":
                    case "pie3d":
                        type = "pie";
                        break;
                    case "surface3d":
                        type = "surface";
                        break;
                    default:
                        type = rawLower;
                        break;
                }
                // folded3D controls three later choices: whether view3D is built, whether the
                // series limit is 12 instead of 6, and whether the default "Chart Title" is
                // suppressed.
                boolean folded3D = ie.m_2.Y0(chartTag, "3D", false);
                // Chart-level settings without the series elements
                String serXml = ie.m_2.Y0(block, ("<" + prefix + "ser"), false)
                        ? ie.m_2.c2(block, ("<" + prefix + "ser")).concat(ie.m_2.Y1(block, ("</" + prefix + "ser>"), ""))
                        : block;
                // An absent view3D element becomes an empty string, so the readClampedInt calls
                // below fall back to their default arguments.
                String view3dXml = Closeables.findElement(xml, prefix + "view3D");
                if (view3dXml == null) {
                    view3dXml = "";
                }
                // At most 4 elements of each axis kind are collected. Only axes that carry a
                // non-empty title lead to an entry in axes, so the list holds titles, not every
                // axis.
                Iterable nodeNames = w7.u_2.d0(new String[]{"catAx", "valAx", "dateAx", "serAx"});
                ArrayList axisXmlList = new ArrayList<>();
                for (Object nodeName : nodeNames) {
                    ld.t_2.C0(axisXmlList, DocumentUtils.extractXmlElements(4, xml, prefix + (String) nodeName));
                }
                ArrayList axes = new ArrayList<>();
                for (Object element : ld.o_2.O1(axisXmlList, 4)) {
                    String axisXml = (String) element;
                    AxisTitle title = null;
                    String titleXml = Closeables.findElement(axisXml, prefix + "title");
                    if (titleXml != null) {
                        ArrayList titleValues = DocumentUtils.extractXmlElements(32, titleXml, "a:t");
                        if (titleValues.isEmpty()) {
                            titleValues = DocumentUtils.extractXmlElements(32, titleXml, prefix + "v");
                        }
                        String titleText = ie.m_2.h2(512,
                                ld.o_2.h1(titleValues, "", null, null, new ConverterFunction(6), 30));
                        if (!ie.m_2.q1(titleText)) {
                            String titleBody = titleXml;
                            // When the title has its own txPr, the bodyPr attributes are taken
                            // from it rather than from the first bodyPr anywhere in the title.
                            String txPr = Closeables.findElement(titleXml, prefix + "txPr");
                            if (txPr != null) {
                                titleBody = txPr;
                            }
                            String rotText = Closeables.findAttribute(titleBody, "a:bodyPr", "rot");
                            Integer rotValue;
                            double rotation;
                            // DrawingML angles are in 60000ths of a degree, so the bounded rot
                            // value divided by 60000.0 gives degrees; for example 5400000 becomes
                            // 90.0. A missing or non-numeric rot gives 0.0.
                            if (rotText != null && (rotValue = ie.t_2.U0(rotText)) != null) {
                                rotation = w7.u_2.A(rotValue, -21600000, 21600000) / 60000.0;
                            } else {
                                rotation = 0.0;
                            }
                            String vert = Closeables.findAttribute(titleBody, "a:bodyPr", "vert");
                            // Any axPos outside l, r, t and b, as well as a missing one, ends up
                            // as "b".
                            String position = Closeables.findChildAttribute(prefix, axisXml, "axPos");
                            if (position != null) {
                                if (!ld.m_2.n1(new String[]{"l", "r", "t", "b"}).contains(position)) {
                                    position = null;
                                }
                                if (position == null) {
                                    position = "b";
                                }
                            } else {
                                position = "b";
                            }
                            // Without an explicit rotation, vertical text implies one
                            double angle;
                            // An explicit rot="0" is treated the same as a missing rot. For
                            // example, rot="0" with vert="vert270" yields an angle of 270.0, while
                            // vert="eaVert" keeps 0.0.
                            if (rotation == 0.0) {
                                double vertAngle = 0.0;
                                if ("vert270".equals(vert)) {
                                    vertAngle = 270.0;
                                } else if ("vert".equals(vert)) {
                                    vertAngle = 90.0;
                                }
                                angle = vertAngle;
                            } else {
                                angle = rotation;
                            }
                            // The six listed kinds all count as vertical text. The flag is set
                            // independently of the angle, so eaVert gives vertical true with angle
                            // 0.0.
                            boolean vertical = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"vert", "vert270", "eaVert",
                                    "mongolianVert", "wordArtVert", "wordArtVertRtl"}), vert);
                            title = new AxisTitle(titleText, position, angle, vertical);
                        }
                    }
                    if (title != null) {
                        axes.add(title);
                    }
                }
                // Built only for 3D tags. rAngAx is checked against the true spellings, and each
                // numeric setting gets a fallback and bounds: rotX 15 in -90..90, rotY 20 in
                // 0..360, depthPercent 100 in 20..2000, perspective 30 in 0..240.
                ChartView3D view3D = !folded3D ? null : new ChartView3D(ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}), Closeables.findChildAttribute(prefix, view3dXml, "rAngAx")), Closeables.readClampedInt(prefix, view3dXml, "rotX", 15, -90, 90), Closeables.readClampedInt(prefix, view3dXml, "rotY", 20, 0, 360), Closeables.readClampedInt(prefix, view3dXml, "depthPercent", 100, 20, 2000), Closeables.readClampedInt(prefix, view3dXml, "perspective", 30, 0, 240));
                // The floor and wall colours are looked up across the whole document; a null
                // result is passed on unchanged to ChartLayoutSpec.
                androidx.compose.ui.graphics.Color surfFloor = Closeables.findSurface(xml, prefix, "floor");
                androidx.compose.ui.graphics.Color surfSide = Closeables.findSurface(xml, prefix, "sideWall");
                androidx.compose.ui.graphics.Color surfBack = Closeables.findSurface(xml, prefix, "backWall");
                // The chart-level shape is read from serXml, so a shape inside a series does not
                // set it. Values outside the six allowed names, or a missing value, become "box".
                String shape = Closeables.findChildAttribute(prefix, serXml, "shape");
                if (shape != null) {
                    if (!ld.m_2.n1(new String[]{"box", "cylinder", "cone", "coneToMax", "pyramid", "pyramidToMax"})
                            .contains(shape)) {
                        shape = null;
                    }
                    if (shape == null) {
                        shape = "box";
                    }
                } else {
                    shape = "box";
                }
                // gapDepth is read without series content, style from the whole document, and
                // firstSliceAng from the chart element only.
                int gapDepth = Closeables.readClampedInt(prefix, serXml, "gapDepth", 150, 0, 500);
                int chartStyle = Closeables.readClampedInt(prefix, xml, "style", 2, 1, 48);
                int firstSliceAngle = Closeables.readClampedInt(prefix, block, "firstSliceAng", 0, 0, 360);
                // Legend position also accepts "tr", unlike axis positions. Anything else, or an
                // absent element, becomes "b".
                String legendPosition = Closeables.findChildAttribute(prefix, xml, "legendPos");
                if (legendPosition != null) {
                    if (!ld.m_2.n1(new String[]{"l", "r", "t", "b", "tr"}).contains(legendPosition)) {
                        legendPosition = null;
                    }
                    if (legendPosition == null) {
                        legendPosition = "b";
                    }
                } else {
                    legendPosition = "b";
                }
                // These three label flags are read from block, which still contains series
                // content; they are true only for the spellings 1, true and on.
                boolean showValues = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}),
                        Closeables.findChildAttribute(prefix, block, "showVal"));
                boolean showCategoryNames = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}),
                        Closeables.findChildAttribute(prefix, block, "showCatName"));
                boolean showPercent = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}),
                        Closeables.findChildAttribute(prefix, block, "showPercent"));
                // 3D charts allow 12 series and flat charts allow 6. The surplus is dropped here
                // and reported later through truncated.
                int maxSeries = !folded3D ? 6 : 12;
                // One extra element is read so that a cut-off can be detected
                ArrayList serList = DocumentUtils.extractXmlElements(maxSeries + 1, block, prefix + "ser");
                ArrayList seriesList = new ArrayList<>();
                for (Object serElement : ld.o_2.O1(serList, maxSeries)) {
                    String serBody = (String) serElement;
                    // Each series detects its own prefix, so prefixed and unprefixed series in one
                    // document are both read.
                    String serPrefix = ie.t_2.R0(serBody, "<c:", false) ? "c:" : "";
                    String spPr = Closeables.findElement(ie.m_2.c2(ie.m_2.c2(serBody, ("<" + serPrefix + "dPt")), ("<" + serPrefix + "dLbls")),
                            serPrefix + "spPr");
                    // lnXml is the a:ln inside the series-level spPr. It is the second source
                    // tried for lineColor.
                    String lnXml = spPr != null ? Closeables.findElement(spPr, "a:ln") : null;
                    // Scatter and bubble series store their numbers under xVal and yVal, so yVal
                    // is read when val gives nothing; categories and x values are kept in separate
                    // maps.
                    Map catValues = readValueMap(serBody, "cat");
                    Map xValues = readValueMap(serBody, "xVal");
                    Map values = readValueMap(serBody, "val");
                    if (values.isEmpty()) {
                        values = readValueMap(serBody, "yVal");
                    }
                    Map valueMap = values;
                    // The value formula likewise falls back from val to yVal, and the category
                    // formula from cat to xVal.
                    String valRef = readFormula(serBody, "val");
                    if (valRef == null) {
                        valRef = readFormula(serBody, "yVal");
                    }
                    String catRef = readFormula(serBody, "cat");
                    if (catRef == null) {
                        catRef = readFormula(serBody, "xVal");
                    }
                    OoxmlChartSeries parsedSeries;
                    // A series with neither cached values nor a value formula produces null here
                    // and is left out of seriesList.
                    if (!valueMap.isEmpty() || valRef != null) {
                        // Only keys 0..23 count, which matches what readValueMap stores. maxValues
                        // is one more than maxKey, or 0 when there is none; keys 0, 2 and 5 give 6
                        // points, with null values at the missing indices.
                        ArrayList validKeys = new ArrayList<>();
                        for (Object key : valueMap.keySet()) {
                            int keyValue = ((Number) key).intValue();
                            if (keyValue >= 0 && keyValue < 24) {
                                validKeys.add(key);
                            }
                        }
                        Integer maxKey = (Integer) ld.o_2.m1(validKeys);
                        int maxValues = 1 + (maxKey != null ? maxKey : -1);
                        kotlin.ranges.IntProgression indexRange = w7.u_2.v0(0, maxValues);
                        ArrayList pointsList = new ArrayList<>(ld.p_2.y0(indexRange, 10));
                        Iterator rangeIterator = indexRange.iterator();
                        while (rangeIterator.hasNext()) {
                            int index = (Integer) rangeIterator.next();
                            String valueText = (String) valueMap.get(index);
                            String xText = (String) xValues.get(index);
                            // Label candidates are tried in order: category text, then x text,
                            // then the 1-based index as text (index 2 gives "3"). Each next
                            // candidate is used only when q1 holds for the current label.
                            String label = (String) catValues.get(index);
                            if (label == null) {
                                label = "";
                            }
                            if (ie.m_2.q1(label)) {
                                label = xText != null ? xText : "";
                            }
                            if (ie.m_2.q1(label)) {
                                label = String.valueOf(index + 1);
                            }
                            Double value;
                            // A null from z0, NaN or an infinity all fail this test and leave the
                            // point value null, because Math.abs of those is never <=
                            // Double.MAX_VALUE.
                            if (valueText == null || (value = ie.s_2.z0(valueText)) == null
                                    || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
                                value = null;
                            }
                            Double xValue = xText != null ? ie.s_2.z0(xText) : null;
                            pointsList.add(new OoxmlChartPoint(label, value, xValue));
                        }
                        String seriesName = readText(serBody, "tx");
                        String nameRef = readFormula(serBody, "tx");
                        String serSpPr = Closeables.findElement(serBody, serPrefix + "spPr");
                        String lnW;
                        Long lnWidth;
                        Long lineWidthEmu;
                        // The DrawingML a:ln w attribute is in EMU. The parsed width is bounded
                        // between 0 and 2540000, and it stays null when the attribute is missing
                        // or not a number.
                        if (serSpPr != null && (lnW = Closeables.findAttribute(serSpPr, "a:ln", "w")) != null
                                && (lnWidth = ie.t_2.W0(lnW)) != null) {
                            lineWidthEmu = w7.u_2.C(lnWidth, 0L, 2540000L);
                        } else {
                            lineWidthEmu = null;
                        }
                        String markerXml = Closeables.findElement(serBody, serPrefix + "marker");
                        String markerSymbolRaw;
                        String markerSymbol;
                        if (markerXml != null
                                && (markerSymbolRaw = Closeables.findAttribute(markerXml, serPrefix + "symbol", "val")) != null) {
                            markerSymbol = ie.m_2.h2(32, markerSymbolRaw);
                        } else {
                            markerSymbol = null;
                        }
                        String markerXml2 = Closeables.findElement(serBody, serPrefix + "marker");
                        String markerSizeRaw;
                        Integer markerSizeValue;
                        Integer markerSize;
                        if (markerXml2 != null
                                && (markerSizeRaw = Closeables.findAttribute(markerXml2, serPrefix + "size", "val")) != null
                                && (markerSizeValue = ie.t_2.U0(markerSizeRaw)) != null) {
                            // The marker size is passed through h with 2 and 72. Missing or
                            // non-numeric sizes leave it null.
                            markerSize = lf.b_2.h(2, 72, markerSizeValue);
                        } else {
                            markerSize = null;
                        }
                        // The colour is first taken from parseLine on the spPr text after the c2
                        // step with "<a:ln". Only when that gives null is the a:ln element itself
                        // tried.
                        androidx.compose.ui.graphics.Color lineColor = Closeables.parseLine(spPr != null ? ie.m_2.c2(spPr, "<a:ln") : null);
                        if (lineColor == null) {
                            lineColor = Closeables.parseLine(lnXml);
                        }
                        // Up to 24 dPt overrides are read. An override is kept only when its idx
                        // is a number in 0..23 and its spPr yields a colour; others are dropped
                        // silently.
                        ArrayList<String> dPtList = DocumentUtils.extractXmlElements(24, serBody, serPrefix + "dPt");
                        ArrayList dPtPairs = new ArrayList<>();
                        for (String dPt : dPtList) {
                            String idxRaw = Closeables.findAttribute(dPt, serPrefix + "idx", "val");
                            Integer idx;
                            if (idxRaw == null || (idx = ie.t_2.U0(idxRaw)) == null || idx.intValue() < 0
                                    || idx.intValue() >= 24) {
                                idx = null;
                            }
                            androidx.compose.ui.graphics.Color pointColor = Closeables.parseLine(Closeables.findElement(dPt, serPrefix + "spPr"));
                            if (idx != null && pointColor != null) {
                                dPtPairs.add(new kotlin.Pair(idx, pointColor));
                            }
                        }
                        Map dPtColors = ld.b0_2.H0(dPtPairs);
                        // A series without dLbls gets an empty string, so the label loop below
                        // finds nothing and labels ends up empty.
                        String dLblsXml = Closeables.findElement(serBody, serPrefix + "dLbls");
                        if (dLblsXml == null) {
                            dLblsXml = "";
                        }
                        ArrayList<String> labelList = DocumentUtils.extractXmlElements(24, dLblsXml, serPrefix + "dLbl");
                        ArrayList labelPairs = new ArrayList<>();
                        // A per-point label is kept only when its idx is in 0..23 and its tx holds
                        // non-empty run text. Labels given only by flags, without text, add
                        // nothing.
                        for (String dLbl : labelList) {
                            kotlin.Pair pair = null;
                            String idxRaw = Closeables.findAttribute(dLbl, serPrefix + "idx", "val");
                            if (idxRaw != null) {
                                Integer idx = ie.t_2.U0(idxRaw);
                                if (idx != null && idx.intValue() >= 0 && idx.intValue() < 24) {
                                    String txXml = Closeables.findElement(dLbl, serPrefix + "tx");
                                    if (txXml != null) {
                                        String text = ie.m_2.h2(512, ld.o_2.h1(
                                                DocumentUtils.extractXmlElements(32, txXml, "a:t"), "", null, null,
                                                new ConverterFunction(8), 30));
                                        if (!ie.m_2.q1(text)) {
                                            pair = new kotlin.Pair(idx, text);
                                        }
                                    }
                                }
                            }
                            if (pair != null) {
                                labelPairs.add(pair);
                            }
                        }
                        Map labels = ld.b0_2.H0(labelPairs);
                        String pointsXml = Closeables.findElement(serBody, serPrefix + "val");
                        if (pointsXml == null) {
                            pointsXml = Closeables.findElement(serBody, serPrefix + "yVal");
                            if (pointsXml == null) {
                                pointsXml = "";
                            }
                        }
                        // Up to 1001 pt elements are located so that a 1001st point at position
                        // 1000 can be seen. Each point is then checked by its idx, or by its
                        // position when idx is missing. For example, a series with idx 0..29 is
                        // marked limited when it reaches idx 24.
                        he.v_2 indexedPoints = ld.o_2.b2(DocumentUtils.findXmlElementPositions(1001, pointsXml, serPrefix + "pt"));
                        // Marks series whose points exceed the supported index range or count
                        boolean limited = false;
                        // An empty Collection skips the loop and leaves limited false. Other
                        // iterables are always walked.
                        if (!((Object) indexedPoints instanceof Collection) || !((Collection) (Object) indexedPoints).isEmpty()) {
                            Iterator pointIterator = indexedPoints.iterator();
                            while (pointIterator.hasNext()) {
                                app.kotlin.collections.IndexedValue indexedPoint = (app.kotlin.collections.IndexedValue) pointIterator.next();
                                int position = indexedPoint.index;
                                RecordParser ptRecord = (RecordParser) indexedPoint.value;
                                kotlin.text.MatchResult idxMatch = idxPattern.find(ptRecord.value, 0);
                                String idxText;
                                Integer idxValue;
                                int index;
                                if (idxMatch != null && (idxText = (String) ((java.util.List) idxMatch.getGroupValues()).get(1)) != null
                                        && (idxValue = ie.t_2.U0(idxText)) != null) {
                                    index = idxValue;
                                } else {
                                    index = position;
                                }
                                if (index >= 0 && index < 24 && position < 1000) {
                                    continue;
                                }
                                limited = true;
                                break;
                            }
                        }
                        // Unlike the chart-level shape, a series shape outside the six names
                        // becomes null, with no "box" default.
                        String shapeRaw = Closeables.findAttribute(serBody, serPrefix + "shape", "val");
                        String seriesShape = shapeRaw != null && ld.m_2.n1(new String[]{"box", "cylinder", "cone", "coneToMax",
                                "pyramid", "pyramidToMax"}).contains(shapeRaw) ? shapeRaw : null;
                        String explosionRaw = Closeables.findAttribute(serBody, serPrefix + "explosion", "val");
                        Integer explosionValue;
                        int explosion;
                        // explosion is bounded via A with 0 and 400. It is 0 when missing or not a
                        // number.
                        if (explosionRaw != null && (explosionValue = ie.t_2.U0(explosionRaw)) != null) {
                            explosion = w7.u_2.A(explosionValue, 0, 400);
                        } else {
                            explosion = 0;
                        }
                        // The number format comes from formatCode inside the val element, or
                        // inside yVal for scatter-style series. It stays null when neither exists.
                        String numRefXml = Closeables.findElement(serBody, serPrefix + "val");
                        if (numRefXml == null) {
                            numRefXml = Closeables.findElement(serBody, serPrefix + "yVal");
                        }
                        String numberFormat = null;
                        if (numRefXml != null) {
                            String codeXml = Closeables.findElement(numRefXml, serPrefix + "formatCode");
                            if (codeXml != null) {
                                String code = ie.m_2.l2(OfficeUtil.unescapeXml(codeXml)).toString();
                                if (code != null) {
                                    numberFormat = ie.m_2.h2(512, code);
                                }
                            }
                        }
                        parsedSeries = new OoxmlChartSeries(seriesName, pointsList, catRef, valRef, nameRef, lineWidthEmu,
                                markerSymbol, markerSize, numberFormat, lineColor, seriesShape, explosion, dPtColors, limited,
                                labels);
                    } else {
                        parsedSeries = null;
                    }
                    if (parsedSeries != null) {
                        seriesList.add(parsedSeries);
                    }
                }
                // When no series survived, the chart is rejected as a whole, even if type and axes
                // were read.
                if (seriesList.isEmpty()) {
                    return null;
                }
                // In OOXML, barDir "bar" means horizontal bars and "col" means vertical columns.
                // autoBar is therefore true only for horizontal bar charts, including 3D ones
                // mapped to bar.
                boolean autoBar = type.equals("bar")
                        && "bar".equals(Closeables.findAttribute(block, prefix + "barDir", "val"));
                // The title text is read by readText from the c2 result for the plotArea start
                // tag. When none is found, a 2D chart whose autoTitleDeleted is not a true
                // spelling gets "Chart Title". 3D charts never get this default.
                String title = readText(ie.m_2.c2(xml, ("<" + prefix + "plotArea")), "title");
                if (title == null) {
                    if (!folded3D && !ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}),
                            Closeables.findAttribute(xml, prefix + "autoTitleDeleted", "val"))) {
                        title = "Chart Title";
                    }
                }
                // Content is cut off when series were dropped, a series is limited or the chart element is unclosed
                boolean truncated = true;
                // truncated starts true and is cleared only when all three conditions hold: no
                // series were cut, no series is limited, and chartBody contains the closing tag.
                // For example, 7 ser elements in a flat chart give serList size 7, which is over
                // 6, so truncated stays true.
                if (serList.size() <= maxSeries) {
                    boolean anyLimited = false;
                    for (Object item : seriesList) {
                        if (((OoxmlChartSeries) item).limited) {
                            anyLimited = true;
                            break;
                        }
                    }
                    if (!anyLimited && ie.m_2.Y0(chartBody, ("</" + prefix + chartTag + ">"), false)) {
                        truncated = false;
                    }
                }
                // Axis titles and the chart-level 3D, wall and label settings travel together in
                // ChartLayoutSpec; an empty list is passed in the slot after chartStyle.
                ChartLayoutSpec appearance = new ChartLayoutSpec(view3D, surfFloor, surfSide, surfBack, shape, gapDepth, axes,
                        chartStyle, app.kotlin.collections.EmptyList.INSTANCE, firstSliceAngle, showValues, truncated, showCategoryNames,
                        showPercent, legendPosition, true);
                // Grouping values other than the four listed, and a missing element, both become
                // "standard".
                String grouping = Closeables.findAttribute(block, prefix + "grouping", "val");
                if (grouping != null) {
                    if (!ld.m_2.n1(new String[]{"standard", "clustered", "stacked", "percentStacked"}).contains(grouping)) {
                        grouping = null;
                    }
                    if (grouping == null) {
                        grouping = "standard";
                    }
                } else {
                    grouping = "standard";
                }
                // barOverlap is kept only for whole numbers from -100 to 100. For example "120" or
                // "abc" leave it null rather than bounding it.
                String overlapRaw = Closeables.findAttribute(block, prefix + "overlap", "val");
                Integer barOverlap = null;
                if (overlapRaw != null) {
                    Integer overlapValue = ie.t_2.U0(overlapRaw);
                    if (overlapValue != null) {
                        int overlap = overlapValue.intValue();
                        if (-100 <= overlap && overlap < 101) {
                            barOverlap = overlapValue;
                        }
                    }
                }
                // In DrawingML, a:defRPr sz is in hundredths of a point. The y result is divided
                // by 100, so sz="1200" gives 12.0; a missing or non-finite size leaves it null.
                String valAxXml = Closeables.findElement(xml, prefix + "valAx");
                Double valueTextSize = null;
                if (valAxXml != null) {
                    String textSize = Closeables.findAttribute(valAxXml, "a:defRPr", "sz");
                    if (textSize != null) {
                        Double sizeValue = ie.s_2.z0(textSize);
                        if (sizeValue != null && Math.abs(sizeValue.doubleValue()) <= Double.MAX_VALUE) {
                            valueTextSize = w7.u_2.y(sizeValue, 100.0, 7200.0) / 100;
                        }
                    }
                }
                String valAxXml2 = Closeables.findElement(xml, prefix + "valAx");
                String axisFormat = null;
                if (valAxXml2 != null) {
                    // The format code is read from the numFmt attribute of the value axis.
                    // notSourceLinked is true only for the spellings 0, false and off.
                    String codeRaw = Closeables.findAttribute(valAxXml2, prefix + "numFmt", "formatCode");
                    String code;
                    if (codeRaw != null && (code = ie.m_2.l2(OfficeUtil.unescapeXml(codeRaw)).toString()) != null) {
                        axisFormat = ie.m_2.h2(512, code);
                    }
                    boolean notSourceLinked = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"0", "false", "off"}),
                            Closeables.findAttribute(valAxXml2, prefix + "numFmt", "sourceLinked"));
                    // Because && binds tighter than ||, a "General" axis format is dropped unless
                    // it is explicitly not source-linked. For example, General with
                    // sourceLinked="1" becomes null, while General with sourceLinked="0" is kept.
                    if (axisFormat == null || axisFormat.equalsIgnoreCase("General") && !notSourceLinked) {
                        axisFormat = null;
                    }
                }
                String valueFormat;
                if (axisFormat != null) {
                    valueFormat = axisFormat;
                } else {
                    // Without an axis format, the value format comes from the numberFormat of the
                    // series that b1 picks from seriesList, or null.
                    OoxmlChartSeries fallbackSeries = (OoxmlChartSeries) ld.o_2.b1(seriesList);
                    valueFormat = fallbackSeries != null ? fallbackSeries.numberFormat : null;
                }
                // The legend is detected anywhere in the document, with or without the c: prefix,
                // independently of legendPosition, which defaults to "b" either way.
                Pattern patternLegendStart = Pattern.compile("<(?:c:)?legend\\b");
                boolean hasLegendDef = patternLegendStart.matcher(xml).find();
                String dTable = Closeables.findElement(xml, prefix + "dTable");
                // The data table exists only when a dTable element is present; each of its four
                // flags is read through readFlag.
                OoxmlChartDataTable dataTable = dTable != null ? new OoxmlChartDataTable(readFlag(dTable, prefix, "showHorzBorder"), readFlag(dTable, prefix, "showVertBorder"), readFlag(dTable, prefix, "showOutline"), readFlag(dTable, prefix, "showKeys")) : null;
                return new OoxmlChartData(type, title, seriesList, autoBar, grouping, barOverlap, valueFormat, valueTextSize, dataTable, hasLegendDef, appearance);
            }
        }
        return null;
    }

    /**
     * True only when the val attribute of the prefixed element is checked with S0 against 1, true
     * and on. A missing attribute reaches S0 as null.
     */
    public static final boolean readFlag(String xml, String prefix, String name) {
        return ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "on"}), Closeables.findAttribute(xml, prefix + name, "val"));
    }

    /**
     * Maps point indices 0..23 to the text of their v element for the tag group (cat, val, xVal or
     * yVal). Returns EmptyMap when the group is missing. A later pt with the same idx replaces the
     * earlier text, and insertion order is kept.
     */
    public static Map readValueMap(String xml, String tag) {
        String pfx = ie.t_2.R0(xml, "<c:", false) ? "c:" : "";
        String body = Closeables.findElement(xml, pfx + tag);
        if (body == null) {
            return app.kotlin.collections.EmptyMap.INSTANCE;
        }
        Map result = new LinkedHashMap<>();
        int maxPoints = 1000;
        // At most 1000 pt elements are located. The text of each point runs from just past its
        // recorded end to the next point's start, or to the end of the body for the last point.
        ArrayList ptPositions = DocumentUtils.findXmlElementPositions(maxPoints, body, pfx + "pt");
        Iterator iterator = ptPositions.iterator();
        int count = 0;
        int fallbackIndex = 0;
        while (iterator.hasNext()) {
            count++;
            RecordParser ptMeta = (RecordParser) iterator.next();
            int start = ptMeta.end + 1;
            int end = count < ptPositions.size() ? ((RecordParser) ptPositions.get(count)).start : body.length();
            // Guards against positions that overlap or run backwards, which would otherwise make
            // substring throw.
            if (end < start) {
                end = start;
            }
            String ptBody = body.substring(start, end);
            String vRaw = Closeables.findElement(ptBody, pfx + "v");
            // A pt without a v is skipped before fallbackIndex moves, so the next point without
            // idx reuses that index.
            if (vRaw == null) {
                continue;
            }
            String vText = ie.m_2.a2(vRaw, '<', vRaw);
            kotlin.text.MatchResult idxMatch = idxPattern.find(ptMeta.value, 0);
            String idxRaw;
            Integer idxValue;
            int idx;
            // A point without a numeric idx takes fallbackIndex. For example, points idx="0",
            // none, idx="5", none get 0, 1, 5 and 6.
            if (idxMatch != null && (idxRaw = (String) ((java.util.List) idxMatch.getGroupValues()).get(1)) != null
                    && (idxValue = ie.t_2.U0(idxRaw)) != null) {
                idx = idxValue;
            } else {
                idx = fallbackIndex;
            }
            // Indices outside 0..23 are not stored but still advance fallbackIndex. For idx up to
            // 999 the next fallback is idx+1; beyond that it simply counts up by one.
            if (idx >= 0 && idx < 24) {
                result.put(idx, ie.m_2.h2(512, ie.m_2.l2(OfficeUtil.unescapeXml(vText)).toString()));
            }
            if (idx >= 0 && idx < maxPoints) {
                fallbackIndex = idx + 1;
            } else {
                fallbackIndex++;
            }
        }
        return result;
    }

}
