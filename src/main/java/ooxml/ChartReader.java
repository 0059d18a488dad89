/*
 * readChartData drives the work: listChartPartNames first resolves the sheet's chart relationships
 * into part names. Each chart part is then read, parsed to a DOM and mined for its kind, series,
 * title, categories, grouping, overlap and data link. This produces one ChartData for each part
 * that can be read and parsed. readCachePoints turns a numCache or strCache into a list aligned by
 * point index, and both series values and category labels are built from it. Failures to read
 * relationships or parts, or to parse XML, drop that input instead of throwing. The result pair
 * also tells whether fewer than 50 chart parts were listed.
 */
package ooxml;

import app.docs2.OfficeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the DrawingML charts linked from a sheet: chart type, title, series value and
 * category caches, grouping, overlap and the external workbook link. Everything is bounded:
 * at most 50 charts per sheet, each part read with an 8 MiB cap, at most 50 series and
 * 500 cached points per series, and text truncated to 512 characters.
 */
public abstract class ChartReader {
    /**
     * Maps the local name of a plot-type element to a chart family, folding variants together; for
     * example, doughnutChart and ofPieChart both become pie. Its keys also decide which plotArea
     * child counts as the type element for kind, grouping and overlap.
     */
    public static final LinkedHashMap<String, String> CHART_TYPE_MAP;

    static {
        CHART_TYPE_MAP = MapsKt.linkedMapOf(new Pair<>("barChart", "bar"), new Pair<>("bar3DChart", "bar"),
                new Pair<>("lineChart", "line"), new Pair<>("line3DChart", "line"), new Pair<>("pieChart", "pie"),
                new Pair<>("pie3DChart", "pie"), new Pair<>("doughnutChart", "pie"), new Pair<>("ofPieChart", "pie"),
                new Pair<>("areaChart", "area"), new Pair<>("area3DChart", "area"),
                new Pair<>("scatterChart", "scatter"), new Pair<>("bubbleChart", "scatter"));
    }

    /** Returns the trimmed formula ({@code f}) of the given block of a series, or null if there is none. */
    public static String readSeriesText(String block, Element series) {
        Element element = OoxmlDom.firstChildNamed(series, block);
        if (element != null) {
            // Only the first f element anywhere below the block is used. A formula that is blank
            // after trimming is treated as absent.
            Element formula = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(element, "f"));
            if (formula != null) {
                String value = StringsKt.trim((CharSequence) OoxmlDom.textContentOf(formula)).toString();
                if (value.length() > 0) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first numCache, or the first strCache when numeric is false, found anywhere
     * below the first direct child with the given name. Returns null when that child is missing.
     */
    public static Element findCache(Element element, String name, boolean numeric) {
        Element child = OoxmlDom.firstChildNamed(element, name);
        if (child == null) {
            return null;
        }
        return (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(child, numeric ? "numCache" : "strCache"));
    }

    public static ArrayList<String> listChartPartNames(OpcPackageReader pkg, String sheetPart, Element sheetRoot) {
        Map<String, Relationship> relationships;
        try {
            // A failure to read the sheet's relationships is caught and treated like having none.
            // The sheet then yields no chart parts instead of an exception.
            relationships = pkg.readRelationships(sheetPart);
        } catch (Throwable e) {
            relationships = null;
        }
        if (relationships == null) {
            relationships = MapsKt.emptyMap();
        }
        ArrayList<String> parts = new ArrayList<>();
        ArrayList<Element> chartElements = OoxmlDom.descendantsNamed(sheetRoot, "chart");
        for (Element chart : chartElements) {
            String id = RelationshipAttributes.read("id", chart);
            if (id == null) {
                continue;
            }
            // An empty relationship id is skipped just like a missing one.
            if (id.length() <= 0) {
                id = null;
            }
            if (id == null) {
                continue;
            }
            Relationship relationship = relationships.get(id);
            // Only internal relationships of the chart type are followed. External links and other
            // relationship types are ignored.
            if (relationship == null || relationship.isExternal()
                    || !Intrinsics.areEqual(relationship.type,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart")) {
                continue;
            }
            String partName = relationship.partName;
            if (partName == null) {
                continue;
            }
            // Keeps the first-seen order and drops duplicates, so two anchors pointing to one
            // chart part are read once.
            if (!parts.contains(partName)) {
                parts.add(partName);
            }
            // The check runs after adding, so at most 50 distinct parts are returned.
            if (parts.size() >= 50) {
                break;
            }
        }
        return parts;
    }

    /** Reads the cached points of a cache element by index; missing points stay null. */
    public static List<String> readCachePoints(Element cache) {
        Element countElement = OoxmlDom.firstChildNamed(cache, "ptCount");
        String countValue;
        Integer count;
        // The declared point count comes from ptCount's val attribute. It stays null when the
        // element is missing or the value is not an integer.
        if (countElement != null && (countValue = countElement.getAttribute("val")) != null) {
            count = StringsKt.toIntOrNull(countValue);
        } else {
            count = null;
        }
        HashMap<Integer, String> byIndex = new HashMap<>();
        ArrayList<Element> points = OoxmlDom.childrenNamed(cache, "pt");
        int maxIndex = -1;
        for (Element point : points) {
            Integer index = StringsKt.toIntOrNull(point.getAttribute("idx"));
            if (index != null) {
                int value = index;
                // Indices outside 0 to 499 are dropped. A repeated idx overwrites the earlier
                // text, and a pt without a v element stores an empty string.
                if (value >= 0 && value < 500) {
                    Element vElement = OoxmlDom.firstChildNamed(point, "v");
                    String text;
                    if (vElement != null) {
                        text = OoxmlDom.textContentOf(vElement);
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    byIndex.put(index, text);
                    if (value > maxIndex) {
                        maxIndex = value;
                    }
                }
            }
        }
        // Fills 500 slots by index, leaving null where no point was given, so positions line up
        // with category and value indices.
        ArrayList<String> result = new ArrayList<>(500);
        for (int i = 0; i < 500; i++) {
            result.add(byIndex.get(Integer.valueOf(i)));
        }
        // The declared count wins over the highest index seen. With no ptCount and points at idx 0
        // and 3, maxIndex is 3 and the size is 4, giving [a, null, null, d]. A count of 1000 is
        // clamped to 500, and a negative count gives an empty list.
        int size = count != null ? count.intValue() : maxIndex + 1;
        return result.subList(0, Math.max(0, Math.min(size, 500)));
    }

    public static Pair<List<ChartData>, Boolean> readChartData(OpcPackageReader pkg, String sheetPart, Element sheetRoot) {
        ArrayList<String> parts = listChartPartNames(pkg, sheetPart, sheetRoot);
        ArrayList<ChartData> charts = new ArrayList<>(parts.size());
        int index = 0;
        for (String chartPart : parts) {
            // The 1-based index counts every listed part, including those skipped below, so
            // skipped parts leave gaps in the numbering.
            index++;
            byte[] bytes;
            try {
                // A part that cannot be read within the byte cap, or that reads as null, is
                // skipped.
                bytes = (byte[]) pkg.readPartBounded(chartPart, 8388608L, new ChartLambdas(3)); // at most 8 MiB
            } catch (Throwable e) {
                bytes = null;
            }
            if (bytes == null) {
                continue;
            }
            String xmlText = StringsKt.decodeToString(bytes);
            // Text that does not parse as XML is skipped without an error.
            Document document = OoxmlDom.parseOrNull(xmlText);
            if (document == null) {
                continue;
            }
            Element root = OfficeUtils.documentRootElement(document);

            // external workbook holding the chart's source data
            Element externalData = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(root, "externalData"));
            DocumentSource link;
            if (externalData != null) {
                String linkId = RelationshipAttributes.read("id", externalData);
                if (linkId != null) {
                    if (linkId.length() <= 0) {
                        linkId = null;
                    }
                    if (linkId != null) {
                        Map<String, Relationship> chartRelationships;
                        try {
                            chartRelationships = pkg.readRelationships(chartPart);
                        } catch (Throwable e) {
                            chartRelationships = null;
                        }
                        Relationship relationship;
                        // A link is built only when the chart's own relationships can be read and
                        // contain the id.
                        if (chartRelationships != null && (relationship = chartRelationships.get(linkId)) != null) {
                            Element autoUpdate = OoxmlDom.firstChildNamed(externalData, "autoUpdate");
                            if (autoUpdate != null) {
                                String autoUpdateValue = autoUpdate.getAttribute("val");
                                if (autoUpdateValue != null && !autoUpdateValue.equals("1")) {
                                    autoUpdateValue.equals("true");
                                }
                            }
                            String partName = relationship.partName;
                            // Internal targets use the resolved part name, while external ones
                            // keep the raw relationship target. Only the target string is kept
                            // below.
                            if (!relationship.isExternal() && partName != null) {
                                if (!Intrinsics.areEqual(relationship.type,
                                        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/package")
                                        && !StringsKt.endsWith(partName, ".xlsx", true)) {
                                    link = new DocumentSource(partName, linkId);
                                } else {
                                    link = new DocumentSource(partName, linkId);
                                }
                            } else {
                                link = new DocumentSource(relationship.target, linkId);
                            }
                        } else {
                            link = null;
                        }
                    } else {
                        link = null;
                    }
                } else {
                    link = null;
                }
            } else {
                link = null;
            }
            String externalTarget = link != null ? link.target : null;

            Element plot = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(root, "plotArea"));
            String kind;
            if (plot != null) {
                kind = null;
                // Scans the direct children in order and stops at the first one whose local name
                // is in CHART_TYPE_MAP. Children such as layout are skipped, so layout followed by
                // barChart gives bar.
                for (Node child = plot.getFirstChild(); child != null && kind == null; child = child.getNextSibling()) {
                    Element childElement = child instanceof Element ? (Element) child : null;
                    if (childElement != null) {
                        kind = CHART_TYPE_MAP.get(OoxmlDom.localName(childElement.getTagName()));
                    }
                }
                if (kind == null) {
                    kind = "other";
                }
            } else {
                kind = "other";
            }

            List<Element> seriesElements;
            if (plot != null) {
                // Collects ser elements from every plot-type element in the plot area, not just
                // the first one.
                seriesElements = OoxmlDom.descendantsNamed(plot, "ser");
            } else {
                seriesElements = null;
            }
            if (seriesElements == null) {
                seriesElements = CollectionsKt.emptyList();
            }
            List<Element> limitedSeries = CollectionsKt.take(seriesElements, 50);
            ArrayList<ChartSeries> series = new ArrayList<>(limitedSeries.size());
            int seriesIndex = 0;
            for (Element ser : limitedSeries) {
                int number = seriesIndex + 1;
                // The name comes from the first cached pt value under tx/strCache or, when there
                // is no strCache, from a v directly under tx. An empty name becomes null.
                Element tx = OoxmlDom.firstChildNamed(ser, "tx");
                String name;
                if (tx != null) {
                    Element strCache = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(tx, "strCache"));
                    if (strCache != null) {
                        Element pt = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(strCache, "pt"));
                        if (pt != null) {
                            Element vElement = OoxmlDom.firstChildNamed(pt, "v");
                            if (vElement != null) {
                                name = OoxmlDom.textContentOf(vElement);
                            } else {
                                name = null;
                            }
                        } else {
                            name = null;
                        }
                    } else {
                        Element vElement = OoxmlDom.firstChildNamed(tx, "v");
                        if (vElement != null) {
                            name = OoxmlDom.textContentOf(vElement);
                        } else {
                            name = null;
                        }
                    }
                    if (name == null || name.length() <= 0) {
                        name = null;
                    }
                } else {
                    name = null;
                }
                Element val = OoxmlDom.firstChildNamed(ser, "val");
                Element numCache;
                List<BigDecimal> values;
                // Values come from the val numCache. Entries that are missing or do not parse as
                // decimals stay null, so each value keeps its point position.
                if (val != null && (numCache = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(val, "numCache"))) != null) {
                    List<String> points = readCachePoints(numCache);
                    ArrayList<BigDecimal> parsed = new ArrayList<>(points.size());
                    for (String point : points) {
                        BigDecimal decimal;
                        if (point != null) {
                            String value = StringsKt.trim((CharSequence) point).toString();
                            decimal = StringsKt.toBigDecimalOrNull(value);
                        } else {
                            decimal = null;
                        }
                        parsed.add(decimal);
                    }
                    values = parsed;
                } else {
                    values = CollectionsKt.emptyList();
                }
                List<BigDecimal> limitedValues = CollectionsKt.take(values, 500);
                // The series formula is read from the same val block as the cached values.
                String formula = readSeriesText("val", ser);
                series.add(new ChartSeries(number, name, formula, limitedValues));
                seriesIndex = number;
            }

            // Uses the first title element in document order anywhere in the chart.
            Element titleElement = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(root, "title"));
            String title;
            if (titleElement != null) {
                // Joins the text runs of the title; when they yield nothing, it joins cached v
                // values instead, which covers titles linked to cells.
                String joined = CollectionsKt.joinToString(OoxmlDom.descendantsNamed(titleElement, "t"), "", "", "", -1,
                        "...", new ChartLambdas(4));
                if (joined.length() == 0) {
                    joined = CollectionsKt.joinToString(OoxmlDom.descendantsNamed(titleElement, "v"), "", "", "", -1,
                            "...", new ChartLambdas(5));
                }
                String trimmed = StringsKt.trim((CharSequence) joined).toString();
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // A non-blank title is trimmed and cut to 512 characters.
                    title = StringsKt.take(trimmed, 512);
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // Categories come only from the first series and are shared by all series.
            Element firstSeries = (Element) CollectionsKt.firstOrNull(seriesElements);
            List<String> categories;
            if (firstSeries != null) {
                Element cat = OoxmlDom.firstChildNamed(firstSeries, "cat");
                if (cat != null) {
                    Element cache = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(cat, "strCache"));
                    // A string cache is preferred over a numeric one. A cat element with neither
                    // gives no categories.
                    if (cache == null
                            && (cache = (Element) CollectionsKt.firstOrNull(OoxmlDom.descendantsNamed(cat, "numCache"))) == null) {
                        categories = CollectionsKt.emptyList();
                    } else {
                        List<String> points = readCachePoints(cache);
                        ArrayList<String> labels = new ArrayList<>(points.size());
                        for (String point : points) {
                            if (point == null) {
                                // Gaps become empty labels, and every label is cut to 512
                                // characters.
                                point = "";
                            }
                            labels.add(StringsKt.take(point, 512));
                        }
                        categories = labels;
                    }
                } else {
                    categories = CollectionsKt.emptyList();
                }
            } else {
                categories = null;
            }
            if (categories == null) {
                categories = CollectionsKt.emptyList();
            }
            List<String> limitedCategories = CollectionsKt.take(categories, 500);

            String grouping;
            if (plot != null) {
                Element typeElement = null;
                // The type element is the first plotArea child whose local name is a key of
                // CHART_TYPE_MAP. Grouping is read only from that element.
                for (Element child : OoxmlDom.childElements(plot)) {
                    if (CHART_TYPE_MAP.containsKey(OoxmlDom.localName(OfficeUtils.getTagName(child)))) {
                        typeElement = child;
                        break;
                    }
                }
                if (typeElement != null) {
                    Element groupingElement = OoxmlDom.firstChildNamed(typeElement, "grouping");
                    if (groupingElement != null) {
                        grouping = groupingElement.getAttribute("val");
                        if (grouping != null) {
                            // Any value other than the four listed, or a missing grouping element,
                            // falls back to standard.
                            if (!Arrays.asList("standard", "clustered", "stacked", "percentStacked").contains(grouping)) {
                                grouping = null;
                            }
                            if (grouping == null) {
                                grouping = "standard";
                            }
                        } else {
                            grouping = "standard";
                        }
                    } else {
                        grouping = "standard";
                    }
                } else {
                    grouping = "standard";
                }
            } else {
                grouping = "standard";
            }

            Integer overlap;
            if (plot != null) {
                Element typeElement = null;
                for (Element child : OoxmlDom.childElements(plot)) {
                    if (CHART_TYPE_MAP.containsKey(OoxmlDom.localName(OfficeUtils.getTagName(child)))) {
                        typeElement = child;
                        break;
                    }
                }
                if (typeElement != null) {
                    Element overlapElement = OoxmlDom.firstChildNamed(typeElement, "overlap");
                    if (overlapElement != null) {
                        String overlapValue = overlapElement.getAttribute("val");
                        if (overlapValue != null) {
                            overlap = StringsKt.toIntOrNull(overlapValue);
                            if (overlap != null) {
                                int value = overlap.intValue();
                                // Keeps only integers from -100 to 100 inclusive. For example, 101
                                // becomes null while -100 is kept, and a non-integer value also
                                // gives null.
                                if (-100 > value || value >= 101) {
                                    overlap = null;
                                }
                            }
                        } else {
                            overlap = null;
                        }
                    } else {
                        overlap = null;
                    }
                } else {
                    overlap = null;
                }
            } else {
                overlap = null;
            }
            charts.add(new ChartData(index, chartPart, title, kind, limitedCategories, series, externalTarget, grouping, overlap));
        }
        // False once the 50-part limit of listChartPartNames was reached, since later charts on
        // the sheet may have been left out.
        Boolean complete = parts.size() < 50;
        return new Pair<>(charts, complete);
    }
}
