/*
 * Refreshes the cached point values stored inside the chart parts of a spreadsheet package after
 * cells on its sheets change. It also provides a helper that reduces chart XML to everything
 * except those cached points. refreshChartSeries first turns the changed cell references into
 * (row, column) pairs keyed by lower-cased sheet name. It then walks each sheet's drawing, each
 * chart that drawing lists, each series and each of five reference fields, rebuilding a cache only
 * when the referenced range holds a changed cell and the values differ. Part bytes already in the
 * parts map take precedence over the package, and rewritten charts go back into that same map
 * after stripCachedPoints confirms that nothing but points changed.
 */
package xlsx;

import app.document2.ListView;

import java.util.ArrayList;
import java.util.Collection;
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

import document.render.DocxXmlUtils;
import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.docs2.OfficeUtils;
import app.core.MultiHolder;
import app.vector.ContextException;
import functions.IndexedFunction;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import ooxml.ChartReader;
import ooxml.OoxmlDom;
import geom.Intrinsics;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import constants.EmptySet;
import kotlin.collections.IntIterator;
import icons.DecimalMath;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.NumberParser;
import kotlin.Pair;

/**
 * Holds only static fields and methods; being abstract, it cannot be instantiated, so every member
 * is used through the class name.
 */
public abstract class BlockCollector {
    /**
     * Field names passed to ChartReader.readSeriesText and findCache for every series. Each field
     * is handled on its own, so a single series can have several of its caches rewritten in one
     * call.
     */
    public static final List chartFieldNames;
    /**
     * Matches a whole sheet-qualified reference. Group 1 is a single-quoted sheet name with its
     * quotes doubled, group 2 an unquoted name, groups 3 and 4 the first column letters and row,
     * and groups 5 and 6 the optional end cell; dollar signs are accepted and dropped. For example
     * 'Q1 ''A'''!$B$2:$B$4 gives group 1 Q1 ''A'' and groups 3 to 6 B, 2, B, 4.
     */
    public static final Regex rangePattern;
    /**
     * Matches one cell reference of up to three column letters and seven row digits, with optional
     * dollar signs. Group 1 is the column letters and group 2 the row, so $C$10 gives C and 10.
     */
    public static final Regex cellPattern;

    static {
        List listOf = ComposeUtilsKt.listOfElements(new String[]{"cat", "val", "xVal", "yVal", "bubbleSize"});
        chartFieldNames = listOf;
        Regex regex = new Regex(
                "^(?:'((?:[^']|'')+)'|([A-Za-z0-9_.]+))!\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})(?::\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7}))?$");
        rangePattern = regex;
        Regex regex2 = new Regex("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");
        cellPattern = regex2;
    }

    /**
     * sheets is a list of (sheet name, sheet part path) pairs, and changedCells maps sheet names
     * to sets of A1-style references. parts maps part names to bytes; it is read before the
     * package and updated in place. sharedStrings resolves t="s" cells by index.
     */
    public static void refreshChartSeries(OpcPackageReader opcPackageReader, List sheets,
                                          LinkedHashMap changedCells, LinkedHashMap parts,
                                          final List sharedStrings) {
        // Returns before any parsing when no sheet has a changed reference or the map is empty, so
        // a write that touched no cells never opens a drawing or chart.
        Collection changedCellSets = changedCells.values();
        boolean hasChangedCells = false;
        if (!(changedCellSets instanceof Collection) || !changedCellSets.isEmpty()) {
            Iterator setIterator = changedCellSets.iterator();
            while (setIterator.hasNext()) {
                if (!((Set) setIterator.next()).isEmpty()) {
                    hasChangedCells = true;
                    break;
                }
            }
        }
        if (!hasChangedCells) {
            return;
        }
        // The capacity follows the list size with a floor of 16. The map only serves lookups, so
        // its capacity affects no result.
        int sheetCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(sheets, 10));
        if (sheetCapacity < 16) {
            sheetCapacity = 16;
        }
        LinkedHashMap sheetPaths = new LinkedHashMap(sheetCapacity);
        Iterator sheetIterator = sheets.iterator();
        while (sheetIterator.hasNext()) {
            kotlin.Pair sheet = (kotlin.Pair) sheetIterator.next();
            String sheetName = (String) sheet.getFirst();
            String sheetPath = (String) sheet.getSecond();
            // Keys are lower-cased with Locale.ROOT, so a chart reference to Sheet1 finds a sheet
            // listed as SHEET1 whatever the default locale. A later sheet whose name differs only
            // in case replaces the earlier path.
            String lowerCase = sheetName.toLowerCase(Locale.ROOT);
            String normalizedPath = OfficeDocumentUtils.normalizePath(sheetPath);
            sheetPaths.put(lowerCase, normalizedPath);
        }
        Set<Map.Entry> changedEntries = changedCells.entrySet();
        int cellCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(changedEntries, 10));
        if (cellCapacity < 16) {
            cellCapacity = 16;
        }
        LinkedHashMap changedCellsBySheet = new LinkedHashMap(cellCapacity);
        // Converts each sheet's textual references into (row, column) pairs under the same
        // lower-cased key used for range lookups. Duplicate references collapse in the HashSet,
        // and references that cellPattern does not match are dropped.
        for (Map.Entry entry : changedEntries) {
            String sheetName = (String) entry.getKey();
            Set cellRefs = (Set) entry.getValue();
            String lowerCaseName = sheetName.toLowerCase(Locale.ROOT);
            HashSet cells = new HashSet();
            for (String cellRef : (Iterable<String>) cellRefs) {
                kotlin.Pair cell = null;
                MatchResult match = ConcurrentHelpers.parseAndConvert(cellRef, cellPattern);
                if (match != null) {
                    int row = Integer.parseInt((String) ((ListView) match.getGroupValues()).get(2));
                    Regex regex = XlsxReader.rangePattern;
                    // Column letters go through XlsxReader.columnIndex, the same conversion
                    // applied to range bounds below, so both sides compare in one numbering. The
                    // pair puts the row first, matching the keys of the sheet cell maps read
                    // later.
                    int column = XlsxReader.columnIndex((String) ((ListView) match.getGroupValues()).get(1));
                    cell = new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(column));
                }
                if (cell != null) {
                    cells.add(cell);
                }
            }
            // put replaces an earlier entry when two input sheet names lower-case to the same key.
            changedCellsBySheet.put(lowerCaseName, cells);
        }
        // loadedCells is created once per call and handed to every SheetCellsLoader below.
        // visitedChartParts stops a chart shared by several drawings from being handled twice, and
        // changedParts collects each rewritten chart part name.
        HashMap loadedCells = new HashMap();
        ArrayList changedParts = new ArrayList();
        HashSet visitedChartParts = new HashSet();
        // set when a series reference could not be checked or its cache could not be rewritten in place
        boolean staleSeries = false;
        // Second pass over the sheets in list order. It finds each sheet's drawing part, reads it
        // and lists the chart parts it references; a sheet without a drawing, or whose drawing
        // text cannot be read, is skipped.
        Iterator sheetIterator2 = sheets.iterator();
        while (sheetIterator2.hasNext()) {
            String sheetPath = (String) ((kotlin.Pair) sheetIterator2.next()).getSecond();
            // The path is normalized the same way as when sheetPaths was built before
            // findDrawingRelId resolves it.
            String drawingPart = SpreadsheetReader.findDrawingRelId(opcPackageReader, OfficeDocumentUtils.normalizePath(sheetPath));
            if (drawingPart == null) {
                continue;
            }
            byte[] drawingBytes = (byte[]) parts.get(drawingPart);
            // Bytes already in parts win over the package copy, so edits stored earlier in this
            // write are the ones inspected. A null from readPartText skips this sheet.
            String drawingXml = drawingBytes != null ? StringUtils2.decodeToString(drawingBytes) : opcPackageReader.readPartText(drawingPart);
            if (drawingXml == null) {
                continue;
            }
            XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
            // The drawing is parsed strictly with a label naming its part. Its root element goes
            // to listChartPartNames together with the reader, which resolves the chart parts.
            ArrayList chartPartNames = ChartReader.listChartPartNames(opcPackageReader, drawingPart, OfficeUtils.documentRootElement(OoxmlDom.parseStrict(drawingXml, "drawing part ".concat(drawingPart))));
            for (Object chartPartName : chartPartNames) {
                String chartPart = (String) chartPartName;
                // add returns false for a chart already seen. A chart referenced from two drawings
                // is therefore refreshed once per call, and bytes written back into parts are
                // never processed a second time.
                if (visitedChartParts.add(chartPart)) {
                    byte[] chartBytes = (byte[]) parts.get(chartPart);
                    // The same precedence applies here: a chart already present in parts is read
                    // from there.
                    String chartXml = chartBytes != null ? StringUtils2.decodeToString(chartBytes) : opcPackageReader.readPartText(chartPart);
                    if (chartXml == null) {
                        continue;
                    }
                    XmlParseLimits chartLimits = OoxmlDom.DEFAULT_LIMITS;
                    Document document = OoxmlDom.parseStrict(chartXml, "chart part " + chartPart);
                    // Only the first plotArea in document order is searched; a chart without one
                    // is left untouched.
                    Element plotArea = (Element) CollectionUtils.firstOrNull(OoxmlDom.descendantsNamed(OfficeUtils.documentRootElement(document), "plotArea"));
                    if (plotArea == null) {
                        continue;
                    }
                    LinkedHashMap chartTypeMap = ChartReader.CHART_TYPE_MAP;
                    boolean chartChanged = false;
                    // Every ser element under the plot area is checked for each of the five
                    // fields. chartChanged records whether any field's cache was rebuilt, so the
                    // chart is serialized at most once.
                    for (Object seriesNode : OoxmlDom.descendantsNamed(plotArea, "ser")) {
                        Element series = (Element) seriesNode;
                        for (String fieldName : (List<String>) chartFieldNames) {
                            // A new loader is built per field, but each one shares loadedCells,
                            // sheetPaths, parts and the reader with every other loader in this
                            // call. It is invoked only when a changed cell falls inside the
                            // field's range.
                            SheetCellsLoader sheetCellsLoader = new SheetCellsLoader(loadedCells, sheetPaths, parts, opcPackageReader);
                            // Two SpreadsheetReader constants serve as cell-value markers.
                            // unresolved, used for a formula without a stored value or a shared
                            // string that cannot be found, abandons this field and marks it stale.
                            // noValue becomes a gap (null) in the rebuilt points.
                            SpreadsheetReader unresolved = SpreadsheetReader.Secondary;
                            SpreadsheetReader noValue = SpreadsheetReader.Primary;
                            // Null when the series has no reference for this field, which leaves
                            // refreshed false without marking anything stale.
                            String seriesRef = ChartReader.readSeriesText(fieldName, series);
                            boolean refreshed;
                            // A field ends with refreshed true only when its cache was rebuilt. It
                            // reaches staleSeries = true when the reference does not parse, no
                            // cache exists, the sheet cannot be loaded, the range exceeds 500
                            // cells or a cell is unresolved. It exits with neither when no changed
                            // cell lies in the range or the cache already matches.
                            seriesCheck: {
                                if (seriesRef != null) {
                                    MatchResult rangeMatch = ConcurrentHelpers.parseAndConvert(seriesRef, rangePattern);
                                    MultiHolder range;
                                    if (rangeMatch == null) {
                                        range = null;
                                    } else {
                                        // Kotlin groupValues gives an empty string for a group
                                        // that took no part in the match, so empty becomes null
                                        // here. A quoted name then has each doubled quote
                                        // collapsed, turning the rangePattern example into Q1 'A';
                                        // otherwise the unquoted group 2 is used.
                                        Object quotedSheet = ((ListView) rangeMatch.getGroupValues()).get(1);
                                        if (((String) quotedSheet).length() <= 0) {
                                            quotedSheet = null;
                                        }
                                        String quotedName = (String) quotedSheet;
                                        String sheetName = quotedName != null ? StringUtils2.replace(quotedName, "''", "'", false)
                                                : (String) ((ListView) rangeMatch.getGroupValues()).get(2);
                                        Regex regex = XlsxReader.rangePattern;
                                        int firstColumn = XlsxReader.columnIndex((String) ((ListView) rangeMatch.getGroupValues()).get(3));
                                        int firstRow = Integer.parseInt((String) ((ListView) rangeMatch.getGroupValues()).get(4));
                                        Object lastColumnGroup = ((ListView) rangeMatch.getGroupValues()).get(5);
                                        if (((String) lastColumnGroup).length() <= 0) {
                                            lastColumnGroup = null;
                                        }
                                        // A single-cell reference such as Data!C5 leaves groups 5
                                        // and 6 empty, so the end column and row default to the
                                        // start and the range covers one cell.
                                        String lastColumnName = (String) lastColumnGroup;
                                        int lastColumn;
                                        if (lastColumnName != null) {
                                            lastColumn = XlsxReader.columnIndex(lastColumnName);
                                        } else {
                                            lastColumn = firstColumn;
                                        }
                                        Object lastRowGroup = ((ListView) rangeMatch.getGroupValues()).get(6);
                                        if (((String) lastRowGroup).length() <= 0) {
                                            lastRowGroup = null;
                                        }
                                        String lastRowText = (String) lastRowGroup;
                                        int lastRow;
                                        if (lastRowText != null) {
                                            lastRow = Integer.parseInt(lastRowText);
                                        } else {
                                            lastRow = firstRow;
                                        }
                                        // Bounds are ordered with min and max, so a reversed range
                                        // like B4:B2 becomes rows 2 to 4. The holder keeps the
                                        // sheet name, the row progression and the column
                                        // progression in that order.
                                        range = new MultiHolder(sheetName,
                                                new IntProgression(Math.min(firstRow, lastRow), Math.max(firstRow, lastRow), 1),
                                                new IntProgression(Math.min(firstColumn, lastColumn), Math.max(firstColumn, lastColumn), 1));
                                    }
                                    // Leaving markStale goes straight to staleSeries = true.
                                    // Leaving unrefreshable, or reaching its end when no range was
                                    // parsed, first sets refreshed to false and then marks the
                                    // field stale as well.
                                    markStale: {
                                        unrefreshable: {
                                            if (range != null) {
                                                String rangeSheet = (String) range.first;
                                                IntProgression columns = (IntProgression) range.third;
                                                int columnStart = columns.getFirst();
                                                IntProgression rows = (IntProgression) range.second;
                                                int rowStart = rows.getFirst();
                                                String lowerCaseSheet = rangeSheet.toLowerCase(Locale.ROOT);
                                                // Sheet names are matched in lower case. A sheet
                                                // with no changed cells gets an empty set, so the
                                                // loop finds nothing and the field exits without
                                                // being stale.
                                                Set sheetCells = (Set) changedCellsBySheet.get(lowerCaseSheet);
                                                if (sheetCells == null) {
                                                    sheetCells = EmptySet.INSTANCE;
                                                }
                                                Iterable cellIterable = sheetCells;
                                                if (!(cellIterable instanceof Collection)
                                                        || !((Collection) cellIterable).isEmpty()) {
                                                    // Only the first changed cell inside both the row
                                                    // and column bounds matters. It triggers one rebuild
                                                    // of the whole range, and every path out of that
                                                    // work also leaves this loop.
                                                    for (kotlin.Pair changedCell : (Iterable<kotlin.Pair>) cellIterable) {
                                                        int cellRow = ((Number) changedCell.first).intValue();
                                                        int cellColumn = ((Number) changedCell.second).intValue();
                                                        int rowEnd = rows.getLast();
                                                        if (cellRow <= rowEnd && rowStart <= cellRow) {
                                                            int columnEnd = columns.getLast();
                                                            if (cellColumn <= columnEnd && columnStart <= cellColumn) {
                                                                // The code treats the result of the first lookup,
                                                                // with true, as numeric. When that finds nothing,
                                                                // the second lookup, with false, is used and values
                                                                // are kept as text. Finding no cache at all ends in
                                                                // break markStale with refreshed false.
                                                                Element numCache = ChartReader.findCache(series, fieldName, true);
                                                                refreshed = false;
                                                                cacheLookup: {
                                                                    Element cache;
                                                                    if (numCache == null) {
                                                                        cache = ChartReader.findCache(series, fieldName, false);
                                                                        if (cache == null) {
                                                                            break cacheLookup;
                                                                        }
                                                                    } else {
                                                                        cache = numCache;
                                                                    }
                                                                    // The loader returns a map from (row, column) pairs
                                                                    // to the sheet's cell elements. A null result,
                                                                    // meaning the sheet could not be loaded, also marks
                                                                    // the field stale.
                                                                    Map sheetCellElements = (Map) sheetCellsLoader.invoke(rangeSheet);
                                                                    if (sheetCellElements != null) {
                                                                        // number of points
                                                                        if ((long) CollectionUtils.count(rows) * CollectionUtils.count(columns) > 500L) {
                                                                            break unrefreshable;
                                                                        }
                                                                        // Collects one entry per cell in row-major order,
                                                                        // left to right within a row and then downward, with
                                                                        // null for a gap. For B2:C3 the order is B2, C2, B3,
                                                                        // C3.
                                                                        ArrayList values = new ArrayList();
                                                                        if (rowStart <= rowEnd) {
                                                                            int row = rowStart;
                                                                            // Each loop tests the inclusive end before
                                                                            // incrementing, so the end row and the end column
                                                                            // are both read and the counters never pass them.
                                                                            while (true) {
                                                                                if (columnStart <= columnEnd) {
                                                                                    int column = columnStart;
                                                                                    while (true) {
                                                                                        Integer rowKey = row;
                                                                                        Integer columnKey = column;
                                                                                        // A cell missing from the map yields noValue and
                                                                                        // becomes a gap in the points.
                                                                                        Element cellElement = (Element) sheetCellElements.get(new kotlin.Pair(rowKey, columnKey));
                                                                                        Object cellValue;
                                                                                        readCell: {
                                                                                            if (cellElement == null) {
                                                                                                cellValue = noValue;
                                                                                            } else {
                                                                                                // Text comes from the cell's v child. A cell with an
                                                                                                // f child but no v holds a formula whose result is
                                                                                                // not stored; that result cannot be filled in, so
                                                                                                // the cell is unresolved.
                                                                                                boolean numeric = numCache != null;
                                                                                                XmlParseLimits cellLimits = OoxmlDom.DEFAULT_LIMITS;
                                                                                                Element valueElement = OoxmlDom.firstChildNamed(cellElement, "v");
                                                                                                String text;
                                                                                                if (valueElement != null) {
                                                                                                    text = OoxmlDom.textContentOf(valueElement);
                                                                                                } else {
                                                                                                    text = null;
                                                                                                }
                                                                                                if (OoxmlDom.firstChildNamed(cellElement, "f") != null
                                                                                                        && text == null) {
                                                                                                    cellValue = unresolved;
                                                                                                } else {
                                                                                                    // getAttribute returns an empty string when t is
                                                                                                    // absent, which is the plain-number case below. For
                                                                                                    // t="s" the trimmed v text indexes sharedStrings,
                                                                                                    // and a non-integer or out-of-range index is
                                                                                                    // unresolved: " 3 " reads entry 3, while "x" stops
                                                                                                    // the refresh.
                                                                                                    String attribute = cellElement.getAttribute("t");
                                                                                                    if (Intrinsics.areEqual(attribute, "s")) {
                                                                                                        if (text == null) {
                                                                                                            cellValue = unresolved;
                                                                                                            break readCell;
                                                                                                        }
                                                                                                        String trimmed = StringUtils.trim(text).toString();
                                                                                                        if (trimmed == null) {
                                                                                                            cellValue = unresolved;
                                                                                                            break readCell;
                                                                                                        }
                                                                                                        Number stringIndex = StringUtils2.toIntOrNull(trimmed);
                                                                                                        if (stringIndex == null) {
                                                                                                            cellValue = unresolved;
                                                                                                            break readCell;
                                                                                                        }
                                                                                                        text = (String) CollectionUtils.getOrNull(stringIndex.intValue(),
                                                                                                                sharedStrings);
                                                                                                        if (text == null) {
                                                                                                            cellValue = unresolved;
                                                                                                            break readCell;
                                                                                                        }
                                                                                                    } else if (Intrinsics.areEqual(attribute, "inlineStr")) {
                                                                                                        // An inline string joins the text of every t
                                                                                                        // descendant of its is child with no separator.
                                                                                                        // Without an is child the text is null and the cell
                                                                                                        // becomes a gap.
                                                                                                        Element inlineString = OoxmlDom.firstChildNamed(cellElement, "is");
                                                                                                        if (inlineString != null) {
                                                                                                            text = CollectionUtils.joinToString(OoxmlDom.descendantsNamed(inlineString, "t"), "",
                                                                                                                    null, null, new IndexedFunction(13), 30);
                                                                                                        } else {
                                                                                                            text = null;
                                                                                                        }
                                                                                                    }
                                                                                                    // A text cache stores any text unchanged. For a
                                                                                                    // numeric cache, the hashCode switch selects on t: 0
                                                                                                    // is the empty string, 98 is b and 110 is n, each
                                                                                                    // confirmed with equals. Every other type, including
                                                                                                    // shared and inline strings already resolved above,
                                                                                                    // becomes a gap.
                                                                                                    if (text != null) {
                                                                                                        if (!numeric) {
                                                                                                            cellValue = new StringValue(text);
                                                                                                        } else {
                                                                                                            int hashCode = attribute.hashCode();
                                                                                                            if (hashCode != 0) {
                                                                                                                if (hashCode == 98) {
                                                                                                                    if (!attribute.equals("b")) {
                                                                                                                        cellValue = noValue;
                                                                                                                        break readCell;
                                                                                                                    }
                                                                                                                    // A boolean becomes 1 when its trimmed text is
                                                                                                                    // exactly 1 and 0 otherwise, so any text other than
                                                                                                                    // 1 is written as 0.
                                                                                                                    cellValue = new StringValue(!Intrinsics.areEqual(StringUtils.trim(text).toString(),
                                                                                                                            "1") ? "0" : "1");
                                                                                                                    break readCell;
                                                                                                                }
                                                                                                                if (hashCode != 110 || !attribute.equals("n")) {
                                                                                                                    cellValue = noValue;
                                                                                                                    break readCell;
                                                                                                                }
                                                                                                            } else if (!attribute.equals("")) {
                                                                                                                cellValue = noValue;
                                                                                                                break readCell;
                                                                                                            }
                                                                                                            // Plain and n cells keep the trimmed text only when
                                                                                                            // DecimalMath.parseNumber accepts it, so " 2.5 " is
                                                                                                            // stored as 2.5 and a non-number becomes a gap. The
                                                                                                            // stored string is the cell's own text, not a
                                                                                                            // reformatted number.
                                                                                                            String number = StringUtils.trim(text).toString();
                                                                                                            if (DecimalMath.parseNumber(number) == null) {
                                                                                                                number = null;
                                                                                                            }
                                                                                                            if (number != null) {
                                                                                                                cellValue = new StringValue(number);
                                                                                                            } else {
                                                                                                                cellValue = noValue;
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        cellValue = noValue;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // An unresolved cell abandons the whole field,
                                                                                        // leaving the existing cache untouched and marking
                                                                                        // the field stale. Every other value adds exactly
                                                                                        // one entry, so indexes stay aligned with positions
                                                                                        // in the range.
                                                                                        if (cellValue.equals(unresolved)) {
                                                                                            break unrefreshable;
                                                                                        }
                                                                                        if (cellValue.equals(noValue)) {
                                                                                            values.add(null);
                                                                                        } else {
                                                                                            if (!(cellValue instanceof StringValue)) {
                                                                                                throw new ContextException(0);
                                                                                            }
                                                                                            values.add(((StringValue) cellValue).value);
                                                                                        }
                                                                                        if (column == columnEnd) {
                                                                                            break;
                                                                                        }
                                                                                        column++;
                                                                                    }
                                                                                }
                                                                                if (row == rowEnd) {
                                                                                    break;
                                                                                }
                                                                                row++;
                                                                            }
                                                                        }
                                                                        // The rebuilt values are compared with the current
                                                                        // cache points index by index, where an empty string
                                                                        // and null count as equal. A size difference alone
                                                                        // means the cache is out of date, while two empty
                                                                        // lists count as up to date.
                                                                        List cachedPoints = ChartReader.readCachePoints(cache);
                                                                        boolean numericCache = numCache != null;
                                                                        boolean upToDate;
                                                                        compare: {
                                                                            if (values.size() == cachedPoints.size()) {
                                                                                IntProgression indices = ComposeUtilsKt.indicesOf(values);
                                                                                compareEach: {
                                                                                    if (!(indices instanceof Collection)
                                                                                            || !((Collection) indices).isEmpty()) {
                                                                                        Iterator indexIterator = indices.iterator();
                                                                                        boolean equals;
                                                                                        do {
                                                                                            if (!((IntProgressionIterator) indexIterator).hasNext()) {
                                                                                                break compareEach;
                                                                                            }
                                                                                            int index = ((IntIterator) indexIterator).nextInt();
                                                                                            String newValue = (String) values.get(index);
                                                                                            if (newValue == null || newValue.length() <= 0) {
                                                                                                newValue = null;
                                                                                            }
                                                                                            String cachedValue = (String) cachedPoints.get(index);
                                                                                            if (cachedValue == null || cachedValue.length() <= 0) {
                                                                                                cachedValue = null;
                                                                                            }
                                                                                            // Numeric caches compare as doubles within a
                                                                                            // relative tolerance of 1e-14 of the larger
                                                                                            // magnitude. For example, 0.30000000000000004
                                                                                            // against 0.3 differs by about 5.6e-17, below the
                                                                                            // roughly 3e-15 allowed, so the two are equal. If
                                                                                            // either side fails to parse, or the cache holds
                                                                                            // text, the strings must match exactly.
                                                                                            if (newValue != null && cachedValue != null) {
                                                                                                if (!numericCache) {
                                                                                                    equals = newValue.equals(cachedValue);
                                                                                                } else {
                                                                                                    Double newNumber = NumberParser.toDoubleOrNull(newValue);
                                                                                                    Double cachedNumber = NumberParser.toDoubleOrNull(cachedValue);
                                                                                                    equals = newNumber != null && cachedNumber != null
                                                                                                            ? newNumber.doubleValue() == cachedNumber.doubleValue()
                                                                                                            || Math.abs(newNumber.doubleValue()
                                                                                                            - cachedNumber.doubleValue())
                                                                                                            <= Math.max(Math.abs(newNumber.doubleValue()),
                                                                                                            Math.abs(cachedNumber.doubleValue())) * 1e-14
                                                                                                            : newValue.equals(cachedValue);
                                                                                                }
                                                                                            } else {
                                                                                                equals = Intrinsics.areEqual(newValue, cachedValue);
                                                                                            }
                                                                                        } while (equals);
                                                                                        upToDate = false;
                                                                                        break compare;
                                                                                    }
                                                                                }
                                                                                upToDate = true;
                                                                            } else {
                                                                                upToDate = false;
                                                                            }
                                                                        }
                                                                        // A matching cache leaves the changed-cell loop
                                                                        // without touching the document and without marking
                                                                        // the field stale.
                                                                        if (upToDate) {
                                                                            break;
                                                                        }
                                                                        LinkedHashMap cacheTypeMap = ChartReader.CHART_TYPE_MAP;
                                                                        XmlParseLimits prefixLimits = OoxmlDom.DEFAULT_LIMITS;
                                                                        // New elements reuse the prefix of the cache's tag
                                                                        // name, so a cache named c:numCache gets c:ptCount,
                                                                        // c:pt and c:v children under the same prefix.
                                                                        String prefix = OoxmlDom.prefixWithColon(cache.getTagName());
                                                                        // Every existing pt child is removed before
                                                                        // rebuilding. ptCount is kept if present and created
                                                                        // otherwise, then set to the full number of cells in
                                                                        // the range, gaps included.
                                                                        Iterator pointIterator = OoxmlDom.childrenNamed(cache, "pt").iterator();
                                                                        while (pointIterator.hasNext()) {
                                                                            cache.removeChild((Element) pointIterator.next());
                                                                        }
                                                                        XmlParseLimits countLimits = OoxmlDom.DEFAULT_LIMITS;
                                                                        Element pointCount = OoxmlDom.firstChildNamed(cache, "ptCount");
                                                                        if (pointCount == null) {
                                                                            pointCount = document.createElement(prefix + "ptCount");
                                                                            android.support.v4.media.session.b_2.J(cache, pointCount);
                                                                        }
                                                                        pointCount.setAttribute("val", String.valueOf(values.size()));
                                                                        // Points are written only for non-null values, but
                                                                        // each keeps its position as idx. Values 5, gap, 7
                                                                        // therefore give ptCount 3 with pt idx 0 and idx 2.
                                                                        // The negative check stops the int counter from
                                                                        // wrapping.
                                                                        int pointIndex = 0;
                                                                        for (Object point : values) {
                                                                            int nextIndex = pointIndex + 1;
                                                                            if (pointIndex < 0) {
                                                                                ComposeUtilsKt.throwIndexOverflow();
                                                                                throw null;
                                                                            }
                                                                            String pointValue = (String) point;
                                                                            if (pointValue != null) {
                                                                                Element pointElement = DocxXmlUtils.createElement(prefix, "pt", document);
                                                                                pointElement.setAttribute("idx", String.valueOf(pointIndex));
                                                                                XmlParseLimits valueLimits = OoxmlDom.DEFAULT_LIMITS;
                                                                                pointElement.appendChild(OoxmlDom.createTextElement(prefix + "v", pointValue, document));
                                                                                cache.appendChild(pointElement);
                                                                            }
                                                                            pointIndex = nextIndex;
                                                                        }
                                                                        // Leaving seriesCheck with refreshed true skips the
                                                                        // stale flag and marks the chart as changed.
                                                                        refreshed = true;
                                                                        break seriesCheck;
                                                                    }
                                                                }
                                                                break markStale;
                                                            }
                                                        }
                                                    }
                                                }
                                                refreshed = false;
                                                break seriesCheck;
                                            }
                                        }
                                        refreshed = false;
                                    }
                                    // Reached through markStale or unrefreshable. The flag takes
                                    // effect only after every chart has been processed.
                                    staleSeries = true;
                                } else {
                                    refreshed = false;
                                }
                            }
                            if (refreshed) {
                                chartChanged = true;
                            }
                        }
                    }
                    // Before storing, the original and the new chart text are both reduced with
                    // stripCachedPoints. Any difference outside the pt and ptCount children of
                    // numCache and strCache throws IllegalArgumentException before this chart's
                    // bytes are stored, though charts rewritten earlier in the call stay in parts.
                    if (chartChanged) {
                        XmlParseLimits serializeLimits = OoxmlDom.DEFAULT_LIMITS;
                        String serialized = OoxmlDom.serialize(document);
                        if (!stripCachedPoints(chartXml, chartPart).equals(stripCachedPoints(serialized, chartPart))) {
                            throw new IllegalArgumentException(("chart part " + chartPart + " changed in more than the points of the series this write refreshed").toString());
                        }
                        // The serialized chart replaces its entry in parts, so callers read the
                        // refreshed bytes from the same map, and the part name is recorded in
                        // changedParts.
                        parts.put(chartPart, StringUtils2.encodeToByteArray(serialized));
                        changedParts.add(chartPart);
                    }
                }
            }
        }
        // When any field was marked stale, CellData.updateParts receives the reader and the
        // updated parts map; without a stale field that call is skipped.
        if (staleSeries) {
            CellData cellData = CellData.INSTANCE;
            CellData.updateParts(opcPackageReader, parts);
        }
        CollectionUtils.toList(changedParts);
    }

    /**
     * Returns chart XML with every pt and ptCount child of every numCache and strCache element
     * removed, after a strict parse and reserialization. Both inputs in refreshChartSeries pass
     * through this same parse and serialize, so the comparison is made between two outputs of
     * OoxmlDom.serialize rather than between raw texts.
     */
    public static String stripCachedPoints(String chartXml, String partName) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseStrict(chartXml, "chart part " + partName);
        Element rootElement = OfficeUtils.documentRootElement(document);
        for (String cacheName : (List<String>) ComposeUtilsKt.listOfElements(new String[]{"numCache", "strCache"})) {
            XmlParseLimits cacheLimits = OoxmlDom.DEFAULT_LIMITS;
            for (Object cacheNode : OoxmlDom.descendantsNamed(rootElement, cacheName)) {
                Node cache = (Element) cacheNode;
                XmlParseLimits pointLimits = OoxmlDom.DEFAULT_LIMITS;
                // Only direct pt and ptCount children of each cache are removed. The rest of each
                // cache stays and still takes part in the comparison, so a change there counts as
                // a difference.
                Iterator pointIterator = OoxmlDom.childrenNamed(cache, "pt").iterator();
                while (pointIterator.hasNext()) {
                    cache.removeChild((Element) pointIterator.next());
                }
                XmlParseLimits countLimits = OoxmlDom.DEFAULT_LIMITS;
                Iterator countIterator = OoxmlDom.childrenNamed(cache, "ptCount").iterator();
                while (countIterator.hasNext()) {
                    cache.removeChild((Element) countIterator.next());
                }
            }
        }
        XmlParseLimits serializeLimits = OoxmlDom.DEFAULT_LIMITS;
        return OoxmlDom.serialize(document);
    }
}
