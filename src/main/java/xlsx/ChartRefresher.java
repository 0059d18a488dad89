/*
 * Recomputes the cached point values stored inside chart parts after worksheet cells change.
 * refreshCharts turns the changed cell references into per-sheet sets of (row, column) pairs. It
 * then walks each drawing found from the pairs in seriesByDrawing, and for every series field it
 * reads the range formula, checks whether the range covers a changed cell, and rebuilds the cache
 * from that sheet's cell elements. Rewritten chart XML is stored as UTF-8 bytes in the charts map,
 * which readPartText consults before the package. stripChartCache backs a guard that a rewrite
 * touched nothing but cached points. Any series field with a formula that could not be rebuilt
 * makes the package be marked stale through BaseEntry.
 */
package xlsx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.util.Intrinsics;
import b3.IllegalStateError;
import app.lambda.SelectorFunction;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import ie.Charsets;
import ie.MatchGroupCollection;

import ie.NumberParser;

import ie.StringUtils;
import ie.StringUtils2;
import kotlin.Pair;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.core.TaggedHolder;
import n7.Strings;
import docx.DocumentHelpers;
import app.viewer4.ViewerUtils;
import app.viewer4.WorkbookEvaluator;
import w7.ResultUtils;
import ooxml.ChartParser;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;

public abstract class ChartRefresher {
    /**
     * The five data references a series may carry. Each one is read and refreshed on its own, so
     * one series can have some fields rewritten while others mark the package stale.
     */
    public static final List seriesFieldNames = ResultUtils.listOf(new String[]{"cat", "val", "xVal", "yVal", "bubbleSize"});
    /**
     * Matches a sheet-qualified cell or range such as 'Q''1 Data'!$A$2:$A$9 or Sheet1!B3. Group 1
     * is a quoted sheet name with doubled quotes, group 2 an unquoted one, groups 3 and 4 the
     * first cell's column letters and row, and groups 5 and 6 the optional end cell; dollar signs
     * are accepted and ignored. A formula that does not match, such as a named range or several
     * areas, leaves its field stale.
     */
    public static final kotlin.text.Regex rangeRefPattern = new kotlin.text.Regex("^(?:'((?:[^']|'')+)'|([A-Za-z0-9_.]+))!\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})(?::\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7}))?$");
    /**
     * Parses the changed-cell references passed in affectedRanges: group 1 is the column letters,
     * group 2 the row digits.
     */
    public static final kotlin.text.Regex cellRefPattern = new kotlin.text.Regex("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    /**
     * Rewrites the cached points of chart series whose source range contains a changed cell.
     * Runs once if any sheet has changed cells.
     */
    public static void refreshCharts(OoxmlPackage pkg, List seriesByDrawing, LinkedHashMap affectedRanges, LinkedHashMap charts, List stringItems) {
        // The whole body runs for the first non-empty set of changed cells and then returns, so
        // when every set is empty nothing is read or written.
        for (Set anchorMap : (Iterable<Set>) affectedRanges.values()) {
            if (anchorMap.isEmpty()) {
                continue;
            }
            // drawingsBySheet is keyed by the lower-cased first member of each seriesByDrawing
            // pair, with the normalized path as value, and is handed to every WorkbookEvaluator
            // built below. The floor of 16 only sizes the map.
            int capacity = MapsKt.capacityFor(CollectionUtils.collectionSizeOrDefault(seriesByDrawing, 10));
            Map drawingsBySheet = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (kotlin.Pair pair : (List<kotlin.Pair>) seriesByDrawing) {
                String drawing = ((String) pair.first).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(drawing, "toLowerCase(...)");
                drawingsBySheet.put(drawing, DocumentHelpers.normalizePath((String) pair.second));
            }
            Iterable<Map.Entry> rangeEntries = (Iterable<Map.Entry>) affectedRanges.entrySet();
            int capacity2 = MapsKt.capacityFor(CollectionUtils.collectionSizeOrDefault(rangeEntries, 10));
            Map changedCellsBySheet = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
            // Builds a map from lower-cased sheet name to a set of (row, column) pairs, so a range
            // formula naming the sheet in any letter case finds its changes. For example, $B$3
            // becomes (3, columnIndex of B). A reference the pattern does not match is dropped
            // instead of failing the call, and two sheet names differing only in case end up with
            // the later entry's set.
            for (Map.Entry entry : rangeEntries) {
                String rawSheetName = (String) entry.getKey();
                Set changedCellRefs = (Set) entry.getValue();
                String sheetName = rawSheetName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(sheetName, "toLowerCase(...)");
                HashSet changedCells = new HashSet();
                for (String ref : (Iterable<String>) changedCellRefs) {
                    kotlin.text.MatchResult match = ViewerUtils.match(cellRefPattern, ref);
                    kotlin.Pair parsed;
                    if (match == null) {
                        parsed = null;
                    } else {
                        Integer row = Integer.parseInt((String) ((MatchGroupCollection) match.getGroups()).get(2));
                        Integer col = SheetReaderKt.columnIndex((String) ((MatchGroupCollection) match.getGroups()).get(1));
                        parsed = new kotlin.Pair(row, col);
                    }
                    if (parsed != null) {
                        changedCells.add(parsed);
                    }
                }
                changedCellsBySheet.put(sheetName, changedCells);
            }
            // A single issuedFetches map is shared by every WorkbookEvaluator created below,
            // across all drawings, charts and fields of this call.
            HashMap issuedFetches = new HashMap();
            ArrayList refreshedParts = new ArrayList();
            // Several drawings can point at the same chart, so handledPaths makes each chart part
            // be processed at most once per call.
            HashSet handledPaths = new HashSet();
            // Set when a series with a formula could not be refreshed in place.
            boolean staleSeries = false;
            for (kotlin.Pair pair2 : (List<kotlin.Pair>) seriesByDrawing) {
                // A drawing or chart that cannot be found, read or parsed to a root element is
                // skipped without marking anything stale.
                String drawingPath = WorkbookOps.findDrawingPart(pkg, DocumentHelpers.normalizePath((String) pair2.second));
                if (drawingPath == null) {
                    continue;
                }
                String drawingXml = readPartText(charts, pkg, drawingPath);
                if (drawingXml == null) {
                    continue;
                }
                Element drawingRoot = XmlDom.parseEditable(drawingXml, "drawing part ".concat(drawingPath)).getDocumentElement();
                if (drawingRoot == null) {
                    continue;
                }
                for (String chartPath : (ArrayList<String>) ChartParser.getChartPartPaths(pkg, drawingPath, drawingRoot)) {
                    if (!handledPaths.add(chartPath)) {
                        continue;
                    }
                    String chartXml = readPartText(charts, pkg, chartPath);
                    if (chartXml == null) {
                        continue;
                    }
                    Document doc = XmlDom.parseEditable(chartXml, "chart part " + chartPath);
                    Element chartElement = doc.getDocumentElement();
                    if (chartElement == null) {
                        continue;
                    }
                    // Only the first plotArea found is searched for series.
                    Element plotArea = (Element) ListUtils.firstOrNull(XmlDom.findDescendants(chartElement, "plotArea"));
                    if (plotArea == null) {
                        continue;
                    }
                    boolean modifiedChart = false;
                    for (Element series : (ArrayList<Element>) XmlDom.findDescendants(plotArea, "ser")) {
                        for (String field : (List<String>) seriesFieldNames) {
                            // A fresh evaluator is built for each field, but each one shares
                            // issuedFetches, drawingsBySheet, charts and the package with the
                            // others.
                            WorkbookEvaluator sheetRef = new WorkbookEvaluator(issuedFetches, drawingsBySheet, charts, pkg);
                            // stop aborts this field's refresh and marks it stale, while absent
                            // records a null point that leaves a gap in the rebuilt cache. The
                            // code tells them apart only by equals against these two instances.
                            WorkbookOps stop = WorkbookOps.secondary;
                            WorkbookOps absent = WorkbookOps.primary;
                            String formula = ChartParser.readFormula(field, series);
                            if (formula == null) {
                                continue;
                            }
                            // Example: 'My ''Q'' Data'!$B$5:$A$2 gives sheet My 'Q' Data, rows 2
                            // to 5, and columns from columnIndex of A to columnIndex of B, because
                            // min and max put reversed corners in order. A single cell such as
                            // Sheet1!C7 gives one-element ranges, since the missing end defaults
                            // to the start.
                            kotlin.text.MatchResult match = ViewerUtils.match(rangeRefPattern, formula);
                            TaggedHolder range;
                            if (match == null) {
                                range = null;
                            } else {
                                MatchGroupCollection groups = (MatchGroupCollection) match.getGroups();
                                String quotedName = (String) groups.get(1);
                                // An empty group here means the quoted form did not take part, so
                                // the unquoted name from group 2 is used.
                                if (quotedName.length() <= 0) {
                                    quotedName = null;
                                }
                                String rangeSheet = quotedName != null ? StringUtils2.replace(quotedName, "''", "'", false)
                                        : (String) groups.get(2);
                                int startCol = SheetReaderKt.columnIndex((String) groups.get(3));
                                int startRow = Integer.parseInt((String) groups.get(4));
                                String endColText = (String) groups.get(5);
                                if (endColText.length() <= 0) {
                                    endColText = null;
                                }
                                int endCol = endColText != null ? SheetReaderKt.columnIndex(endColText) : startCol;
                                String endRowText = (String) groups.get(6);
                                if (endRowText.length() <= 0) {
                                    endRowText = null;
                                }
                                int endRow = endRowText != null ? Integer.parseInt(endRowText) : startRow;
                                range = new TaggedHolder(rangeSheet,
                                        new IntRange(Math.min(startRow, endRow), Math.max(startRow, endRow)),
                                        new IntRange(Math.min(startCol, endCol), Math.max(startCol, endCol)));
                            }
                            // Every break out of this block falls through to the staleSeries
                            // assignment. A continue bypasses it, either because no change was
                            // needed or because the cache was rewritten.
                            refresh: {
                                if (range == null) {
                                    break refresh;
                                }
                                String sheetName2 = (String) range.first;
                                IntProgression colRange = (IntRange) range.third;
                                IntProgression rowRange = (IntRange) range.second;
                                int firstCol = colRange.first;
                                int lastCol = colRange.last;
                                int firstRow = rowRange.first;
                                int lastRow = rowRange.last;
                                String sheetKey = sheetName2.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(sheetKey, "toLowerCase(...)");
                                Set changedCells = (Set) changedCellsBySheet.get(sheetKey);
                                if (changedCells == null) {
                                    changedCells = EmptySet.INSTANCE;
                                }
                                boolean touched = false;
                                // The bounds test is inclusive: for a range B2:B5, a change at B5
                                // counts, but one at B6 or C3 does not.
                                for (kotlin.Pair cellRef : (Iterable<kotlin.Pair>) changedCells) {
                                    int changedRow = ((Number) cellRef.first).intValue();
                                    int changedCol = ((Number) cellRef.second).intValue();
                                    if (changedRow <= lastRow && firstRow <= changedRow
                                            && changedCol <= lastCol && firstCol <= changedCol) {
                                        touched = true;
                                        break;
                                    }
                                }
                                // Series whose range holds no changed cell keep their cache.
                                if (!touched) {
                                    continue;
                                }
                                // The cache fetched with true is tried first and, when present,
                                // makes reading and comparison numeric; otherwise the one fetched
                                // with false is used and values stay raw text. A field with
                                // neither cache is marked stale.
                                Element numericCache = ChartParser.getCacheElement(series, field, true);
                                Element cache = numericCache == null ? ChartParser.getCacheElement(series, field, false) : numericCache;
                                if (cache == null) {
                                    break refresh;
                                }
                                // Maps a (row, column) pair to that cell's element. A sheet the
                                // evaluator cannot resolve marks the field stale.
                                java.util.Map sheetCells = (java.util.Map) sheetRef.invoke(sheetName2);
                                if (sheetCells == null) {
                                    break refresh;
                                }
                                // Ranges over 500 cells are not refreshed in place.
                                if ((long) ListUtils.count(rowRange) * ListUtils.count(colRange) > 500L) {
                                    break refresh;
                                }
                                boolean numeric = numericCache != null;
                                ArrayList values = new ArrayList();
                                // Walks the range row by row with columns inner, so B2:C3 yields
                                // B2, C2, B3, C3 in that order. The equality exits make both
                                // bounds inclusive.
                                if (firstRow <= lastRow) {
                                    int row = firstRow;
                                    while (true) {
                                        if (firstCol <= lastCol) {
                                            int col = firstCol;
                                            while (true) {
                                                Element cell = (Element) sheetCells.get(new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(col)));
                                                Object result;
                                                resolved: {
                                                    // A cell with no element becomes an empty point
                                                    // instead of stopping the refresh.
                                                    if (cell == null) {
                                                        result = absent;
                                                        break resolved;
                                                    }
                                                    Element valueElement = XmlDom.findChild(cell, "v");
                                                    String text = valueElement != null ? XmlDom.textOf(valueElement) : null;
                                                    // A formula without a cached value cannot be read.
                                                    if (XmlDom.findChild(cell, "f") != null && text == null) {
                                                        result = stop;
                                                        break resolved;
                                                    }
                                                    String type = cell.getAttribute("t");
                                                    // A shared-string cell's text is an index into
                                                    // stringItems. A missing, non-integer or
                                                    // out-of-range index stops the refresh, because the
                                                    // displayed string cannot be known.
                                                    if (Intrinsics.areEqual(type, "s")) {
                                                        if (text == null) {
                                                            result = stop;
                                                            break resolved;
                                                        }
                                                        Number index = StringUtils2.toIntOrNull(StringUtils.trim(text).toString());
                                                        if (index == null) {
                                                            result = stop;
                                                            break resolved;
                                                        }
                                                        text = (String) ListUtils.getOrNull(index.intValue(), stringItems);
                                                        if (text == null) {
                                                            result = stop;
                                                            break resolved;
                                                        }
                                                    } else if (Intrinsics.areEqual(type, "inlineStr")) {
                                                        Element inline = XmlDom.findChild(cell, "is");
                                                        if (inline != null) {
                                                            text = ListUtils.joinToString(XmlDom.findDescendants(inline, "t"), "",
                                                                    null, null, new SelectorFunction(19), 30);
                                                        } else {
                                                            text = null;
                                                        }
                                                    }
                                                    // A text cache keeps any resolved text as it is. A
                                                    // numeric cache turns booleans into 1 or 0 (only a
                                                    // trimmed 1 gives 1). It keeps number cells, and
                                                    // cells without a t attribute (for which
                                                    // getAttribute gives an empty string), only when the
                                                    // trimmed text parses as a number. Every other type,
                                                    // such as a shared string or an error, becomes an
                                                    // empty point.
                                                    if (text == null) {
                                                        result = absent;
                                                    } else if (!numeric) {
                                                        result = new CachedValue(text);
                                                    } else if ("b".equals(type)) {
                                                        result = new CachedValue(!Intrinsics.areEqual(StringUtils.trim(text).toString(),
                                                                "1") ? "0" : "1");
                                                    } else if ("n".equals(type) || "".equals(type)) {
                                                        String number = StringUtils.trim(text).toString();
                                                        if (NumberParser.toNumberOrNull(number) == null) {
                                                            number = null;
                                                        }
                                                        result = number != null ? new CachedValue(number) : absent;
                                                    } else {
                                                        result = absent;
                                                    }
                                                }
                                                // The branches above produce only stop, absent or a
                                                // CachedValue, and the throw below holds that
                                                // invariant.
                                                if (result.equals(stop)) {
                                                    break refresh;
                                                }
                                                if (result.equals(absent)) {
                                                    values.add(null);
                                                } else {
                                                    if (!(result instanceof CachedValue)) {
                                                        throw new IllegalStateError(0);
                                                    }
                                                    values.add(((CachedValue) result).value);
                                                }
                                                if (col == lastCol) {
                                                    break;
                                                }
                                                col++;
                                            }
                                        }
                                        if (row == lastRow) {
                                            break;
                                        }
                                        row++;
                                    }
                                }
                                List cachedValues = ChartParser.cachedPointValues(cache);
                                boolean unchanged;
                                // The cache is left alone when it already holds the same values in
                                // the same order. Empty and null strings are treated alike on both
                                // sides, and a count mismatch on its own forces a rewrite.
                                if (values.size() == cachedValues.size()) {
                                    unchanged = true;
                                    for (int index = 0; index < values.size(); index++) {
                                        String fresh = (String) values.get(index);
                                        if (fresh == null || fresh.length() <= 0) {
                                            fresh = null;
                                        }
                                        String cached = (String) cachedValues.get(index);
                                        if (cached == null || cached.length() <= 0) {
                                            cached = null;
                                        }
                                        boolean equal;
                                        if (fresh != null && cached != null) {
                                            if (!numeric) {
                                                equal = fresh.equals(cached);
                                            } else {
                                                // Example: a fresh 0.30000000000000004 against a
                                                // cached 0.3 differs by about 5.6e-17, which is
                                                // below 0.3 times 1e-14, so the two match. Text that
                                                // does not parse as a number falls back to exact
                                                // string comparison.
                                                Double freshNumber = NumberParser.toDoubleOrNull(fresh);
                                                Double cachedNumber = NumberParser.toDoubleOrNull(cached);
                                                // Numbers count as equal within a relative tolerance.
                                                equal = freshNumber != null && cachedNumber != null
                                                        ? freshNumber.doubleValue() == cachedNumber.doubleValue()
                                                        || Math.abs(freshNumber.doubleValue() - cachedNumber.doubleValue())
                                                        <= Math.max(Math.abs(freshNumber.doubleValue()),
                                                        Math.abs(cachedNumber.doubleValue())) * 1e-14
                                                        : fresh.equals(cached);
                                            }
                                        } else {
                                            equal = Intrinsics.areEqual(fresh, cached);
                                        }
                                        if (!equal) {
                                            unchanged = false;
                                            break;
                                        }
                                    }
                                } else {
                                    unchanged = false;
                                }
                                if (unchanged) {
                                    continue;
                                }
                                // New elements reuse the namespace prefix taken from the cache
                                // element, so they match the element they are added under.
                                String prefix = Strings.tagPrefix("getTagName(...)", cache);
                                for (Element point : (ArrayList<Element>) XmlDom.childElementsNamed(cache, "pt")) {
                                    cache.removeChild(point);
                                }
                                // When ptCount is missing it is created as the first child. It is
                                // then set to the full number of range cells, empty ones included.
                                Element ptCount = XmlDom.findChild(cache, "ptCount");
                                if (ptCount == null) {
                                    ptCount = doc.createElement(prefix + "ptCount");
                                    Node firstChild = cache.getFirstChild();
                                    if (firstChild != null) {
                                        cache.insertBefore(ptCount, firstChild);
                                    } else {
                                        cache.appendChild(ptCount);
                                    }
                                }
                                ptCount.setAttribute("val", String.valueOf(values.size()));
                                // Only non-null values get a pt element, and each keeps its
                                // position as idx, so gaps stay visible: values 4, null, 6 give
                                // ptCount 3 with points at idx 0 and 2.
                                for (int index = 0; index < values.size(); index++) {
                                    String text = (String) values.get(index);
                                    if (text != null) {
                                        Element point = Strings.createElement(prefix, "pt", doc);
                                        point.setAttribute("idx", String.valueOf(index));
                                        point.appendChild(XmlDom.createTextElement(prefix + "v", text, doc));
                                        cache.appendChild(point);
                                    }
                                }
                                // The continue skips the staleSeries assignment below, which is
                                // reached only by breaking out of refresh.
                                modifiedChart = true;
                                continue;
                            }
                            staleSeries = true;
                        }
                    }
                    if (modifiedChart) {
                        String updated = XmlDom.toXmlString(doc);
                        // Both strings pass through the same parse and serialize in
                        // stripChartCache, so only differences outside the pt and ptCount elements
                        // of numCache and strCache fail the check. A failure throws out of the
                        // whole call before this chart's bytes are stored.
                        if (!stripChartCache(chartXml, chartPath).equals(stripChartCache(updated, chartPath))) {
                            throw new java.lang.IllegalArgumentException(("chart part " + chartPath + " changed in more than the points of the series this write refreshed").toString());
                        }
                        // Storing the bytes in charts lets readPartText return the rewritten part
                        // instead of the package copy on any later read.
                        charts.put(chartPath, updated.getBytes(Charsets.UTF_8));
                        refreshedParts.add(chartPath);
                    }
                }
            }
            // Marked once, after all charts, when at least one field with a formula could not be
            // rebuilt, even if other charts were rewritten.
            if (staleSeries) {
                BaseEntry.markStale(pkg, charts);
            }
            ListUtils.toList(refreshedParts);
            return;
        }
    }

    /**
     * Prefers a rewritten copy held in charts over the package's own text. Callers skip the part
     * when the result is null.
     */
    public static final String readPartText(LinkedHashMap charts, OoxmlPackage pkg, String partName) {
        byte[] it = (byte[]) charts.get(partName);
        return it != null ? new String(it, Charsets.UTF_8) : pkg.readText(partName);
    }

    /** The chart XML without cached points, so that charts can be compared apart from their caches. */
    public static String stripChartCache(String chartXml, String partName) {
        Document document = XmlDom.parseEditable(chartXml, "chart part " + partName);
        Element chartElement = document.getDocumentElement();
        // A chart with no root element yields the empty string.
        if (chartElement == null) {
            return "";
        }
        // Strips pt and ptCount from every numCache and strCache in the chart, not only the
        // refreshed ones. Dropping ptCount as well means a changed point count is not seen as a
        // difference.
        for (String cacheName : (List<String>) ResultUtils.listOf(new String[]{"numCache", "strCache"})) {
            Iterator iterator = XmlDom.findDescendants(chartElement, cacheName).iterator();
            while (iterator.hasNext()) {
                Element cache = (Element) iterator.next();
                for (Element point : (ArrayList<Element>) XmlDom.childElementsNamed(cache, "pt")) {
                    cache.removeChild(point);
                }
                for (Element count : (ArrayList<Element>) XmlDom.childElementsNamed(cache, "ptCount")) {
                    cache.removeChild(count);
                }
            }
        }
        return XmlDom.toXmlString(document);
    }
}
