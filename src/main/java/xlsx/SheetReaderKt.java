package xlsx;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.PartDescriptor;
import ooxml.XmlDom;

/**
 * Reads worksheet inventories and explicit cell ranges from XLSX files.
 *
 * Call [readSheetRange] with a source under the 48 MiB range ceiling, a sheet name or null for the first sheet, and a rectangle of at most 2,000 cells.
 */
public final class SheetReaderKt {

    /**
     * Whole-string match of 1-3 column letters and a row of up to 7 digits with no leading zero,
     * optionally followed by ':' and a second cell. End groups that are absent come back as empty
     * strings, and readSheetRange tests for that.
     */
    public static final Regex rangePattern =
            new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})(?::([A-Za-z]{1,3})([1-9][0-9]{0,6}))?");
    /**
     * This is the cell form of rangePattern without the ':' part, so a rectangle does not match.
     */
    public static final Regex cellPattern = new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})");

    /**
     * A warning naming the first worksheet flagged as holding more than 16 MB of XML, or null when no sheet is.
     * Such a sheet stays readable but its cells are read-only.
     */
    public static String largeSheetWarning(ArrayList<SheetInfo> sheets) {
        for (SheetInfo sheet : sheets) {
            // Only the formattingRowsSkipped flag is consulted, and the first flagged sheet in
            // list order names the warning.
            if (sheet.formattingRowsSkipped) {
                return "Worksheet \"" + sheet.name + "\" holds more than 16 MB of XML, more than a cell edit "
                        + "can rewrite, so the cells of this workbook stay read-only.";
            }
        }
        return null;
    }

    /**
     * Index the cells of [document]'s rows inside [startRow, endRow] (and of rows without an index) by reference,
     * skipping duplicate refs (first occurrence wins).
     */
    public static Map<String, Element> indexCellsByRef(Document document, int startRow, int endRow) {
        Element root = document.getDocumentElement();
        if (root == null) {
            return MapsKt.emptyMap();
        }
        Element sheetData = XmlDom.findChildElement(root, "sheetData");
        if (sheetData == null) {
            return MapsKt.emptyMap();
        }
        Map<String, Element> map = new HashMap<>();
        List<RowChildRef> rows = new ArrayList<>();
        for (RowChildRef row : Util.rowChildren(sheetData)) {
            Integer rowIndex = row.getIndexOrNull();
            // Rows with no index are kept, because their position cannot be checked against the
            // window.
            if (rowIndex == null || rowIndex >= startRow && rowIndex <= endRow) {
                rows.add(row);
            }
        }
        Iterator<RowChildRef> row = rows.iterator();
        while (row.hasNext()) {
            RowChildRef current = row.next();
            Element rowElement = current.element;
            Integer expectedRow = current.getIndexOrNull();
            Iterator<Map.Entry<String, Element>> cells =
                    Util.directCellChildren(rowElement, expectedRow).entrySet().iterator();
            while (cells.hasNext()) {
                Map.Entry<String, Element> cell = cells.next();
                String ref = cell.getKey();
                Element cellElement = cell.getValue();
                // A ref seen again, in the same row or a later one, keeps its first element.
                if (!map.containsKey(ref)) {
                    map.put(ref, cellElement);
                }
            }
        }
        return map;
    }

    /** Convert [letters] (case-blind spreadsheet column name) to its 1-based column number. */
    public static int columnIndex(String letters) {
        // Bijective base 26: "AB" gives 1*26 + 2 = 28 and "XFD" gives 16384. Expects letters only,
        // which the patterns above guarantee for callers here. An empty string gives 0.
        String upper = letters.toUpperCase(Locale.ROOT);
        int col = 0;
        for (int i = 0; i < upper.length(); i++) {
            col = col * 26 + (upper.charAt(i) - 'A' + 1);
        }
        return col;
    }

    /** Spreadsheet column letters for 1-based column [index]. */
    public static String columnLetters(int index) {
        StringBuilder letters = new StringBuilder();
        int n = index;
        while (n > 0) {
            // Subtracting 1 before each step makes Z (26) a digit rather than a carry. For 28 this
            // gives 'B', then 1 gives 'A', reversed to "AB". An index of 0 or less yields an empty
            // string.
            int digit = (n - 1) % 26;
            letters.append((char) ('A' + digit));
            n = (n - 1) / 26;
        }
        return letters.reverse().toString();
    }

    /**
     * Compute the used-range dimension ref from the cells of [worksheet]'s sheetData, or null when it has none.
     *
     * For [optional] sheets only cells that carry a value, formula, or inline string count; otherwise every
     * cell inside the grid counts.
     */
    public static String computeDimension(Element worksheet, boolean optional) {
        Element sheetData = XmlDom.findChildElement(worksheet, "sheetData");
        if (sheetData == null) {
            return null;
        }
        // Minima start at the grid's last row and column (1,048,576 and 16,384, column XFD), so
        // any counted cell lowers them.
        int minRow = 1048576;
        int maxRow = 0;
        int minCol = 16384;
        int maxCol = 0;
        for (RowChildRef row : Util.rowChildren(sheetData)) {
            Integer rowIndex = row.getIndexOrNull();
            // A row without an index has no position to measure, so its cells are ignored.
            if (rowIndex == null) {
                continue;
            }
            int rowNum = rowIndex;
            for (PositionedCell cell : Util.positionedCells(row.element, rowIndex)) {
                int colIndex = cell.column;
                // Column 0 and columns past XFD lie outside the grid and never widen the range.
                if (colIndex == 0 || colIndex > 16384) {
                    continue;
                }
                if (optional) {
                    boolean hasContent = false;
                    for (String tag : cellChildTags) {
                        if (XmlDom.findChildElement(cell.element, tag) != null) {
                            hasContent = true;
                            break;
                        }
                    }
                    if (!hasContent) {
                        continue;
                    }
                }
                if (rowNum < minRow) {
                    minRow = rowNum;
                }
                if (rowNum > maxRow) {
                    maxRow = rowNum;
                }
                if (colIndex < minCol) {
                    minCol = colIndex;
                }
                if (colIndex > maxCol) {
                    maxCol = colIndex;
                }
            }
        }
        // Both maxima still at 0 means no cell was counted. Cells at B3 and D7 give "B3:D7".
        if (maxRow == 0 || maxCol == 0) {
            return null;
        }
        return columnLetters(minCol) + minRow + ":" + columnLetters(maxCol) + maxRow;
    }

    /** The child elements that mark a cell as carrying content (a value, formula, or inline string). */
    public static final List<String> cellChildTags =
            ArraysKt.asList(new String[]{"v", "f", "is"});

    /** Build a [Cell2] from an optional [cell] element with its [ref], [row], and [col]umn. */
    public static Cell2 readCell(
            String ref, int row, int col, Element cell, List<String> sharedStrings) {
        if (cell == null) {
            // A position with no <c> element in the window is reported as empty with no error.
            return new Cell2(ref, row, col, "empty", null, null, null, null, null, null);
        }
        // getAttribute returns "" when t is absent, so untyped cells take the default branch and
        // keep the raw <v> text.
        String rawStyle = cell.getAttribute("t");
        Element formulaEl = XmlDom.findChildElement(cell, "f");
        String cellType = rawStyle;

        // Read the raw value from the <v> element.
        Element vEl = XmlDom.findChildElement(cell, "v");
        String rawValue = vEl != null ? XmlDom.getTextContent(vEl) : null;

        // Map raw value to Pair(value, errorCode).
        Pair<String, String> value = switch (cellType) {
            case "s" -> {
                // The index is trimmed and must lie inside the table. A missing <v>, a non-number
                // or an out-of-range index all report shared_string_missing.
                Integer idx = rawValue == null ? null : StringsKt.toIntOrNull(StringsKt.trim(rawValue).toString());
                yield (idx != null && idx >= 0 && idx < sharedStrings.size())
                        ? new Pair<String, String>(sharedStrings.get(idx), null)
                        : new Pair<String, String>(null, "shared_string_missing");
            }
            case "str" -> {
                String textVal = rawValue == null ? null : Util.xmlTextForValue(rawValue);
                yield new Pair<String, String>(textVal, null);
            }
            case "inlineStr" -> {
                Element isEl = XmlDom.findChildElement(cell, "is");
                String text = null;
                if (isEl != null) {
                    // The inline string is the text of its <t> runs joined without a separator.
                    StringBuilder runs = new StringBuilder();
                    for (Element t : XmlDom.descendantsNamed(isEl, "t")) {
                        runs.append(XmlDom.getTextContent(t));
                    }
                    text = runs.toString();
                }
                yield new Pair<String, String>(text, null);
            }
            case "b" -> {
                // Accepts 1/0 and true/false in any case after trimming. A missing <v> gives
                // neither value nor error.
                String norm = rawValue == null ? null : StringsKt.trim(rawValue).toString();
                if (norm == null) {
                    yield new Pair<String, String>(null, null);
                } else if (norm.equals("1") || norm.equalsIgnoreCase("true")) {
                    yield new Pair<String, String>("TRUE", null);
                } else if (norm.equals("0") || norm.equalsIgnoreCase("false")) {
                    yield new Pair<String, String>("FALSE", null);
                } else {
                    yield new Pair<String, String>(null, "boolean_value_invalid");
                }
            }
            default -> new Pair<String, String>(rawValue, null);
        };

        String errorCodeVal = value.getSecond();
        // 32,767 characters is the spreadsheet cell text limit. A longer value is dropped and
        // flagged, but an earlier error code is kept as is.
        if (errorCodeVal == null && value.getFirst() != null && value.getFirst().length() > 32767) {
            value = new Pair<String, String>(null, "value_length_limit");
        }

        // A formula cell leaves its plain value slot null, and the mapped <v> result and its error
        // travel in the later slots.
        if (formulaEl != null) {
            String fType = formulaEl.getAttribute("t");
            String fExpression = XmlDom.getTextContent(formulaEl);
            // An array formula, or a shared formula whose own element carries no text, gets a
            // formula error that takes precedence over the value's error in that slot.
            String formulaErrorCode = fType.equals("array")
                    ? "array_formula"
                    : fType.equals("shared") && StringsKt.isBlank(fExpression) ? "shared_formula_dependent" : null;
            // Function names stored with the file-format prefix _xlfn. (matched case-blind) are
            // shown without it. Expressions without the prefix pass through unchanged.
            return new Cell2(ref, row, col, "formula",
                    null,
                    (!StringsKt.isBlank(fExpression))
                            ? "=" + (StringsKt.contains(fExpression, "_xlfn.", true)
                                    ? FormulaUtil.translateXlsxFormula(fExpression,
                                            name -> name.regionMatches(true, 0, "_xlfn.", 0, 6) ? name.substring(6) : name)
                                    : fExpression)
                            : null,
                    value.getFirst(),
                    formulaErrorCode != null ? formulaErrorCode : value.getSecond(),
                    value.getSecond(),
                    // @formatter:off
                    rawStyle.hashCode() == 115 && rawStyle.equals("s") ? "string" :
                    rawStyle.hashCode() == 114225 && rawStyle.equals("str") ? "string" :
                    rawStyle.hashCode() == 2103308504 && rawStyle.equals("inlineStr") ? "string" :
                    rawStyle.hashCode() == 98 && rawStyle.equals("b") ? "boolean" :
                    rawStyle.hashCode() == 101 && rawStyle.equals("e") ? "error" :
                    "number"
                    // @formatter:on
            );
        }

        // Map the t attribute to the cell's type; a cell of another type with neither value nor error is empty.

        String cellType2;
        // Each hashCode test only skips an equals that cannot match; equals alone decides. Only
        // this branch maps t="d" to date, while the formula branch types it as number.
        if (rawStyle.hashCode() == 115 && rawStyle.equals("s")) {
            cellType2 = "string";
        } else if (rawStyle.hashCode() == 114225 && rawStyle.equals("str")) {
            cellType2 = "string";
        } else if (rawStyle.hashCode() == 2103308504 && rawStyle.equals("inlineStr")) {
            cellType2 = "string";
        } else if (rawStyle.hashCode() == 98 && rawStyle.equals("b")) {
            cellType2 = "boolean";
        } else if (rawStyle.hashCode() == 101 && rawStyle.equals("e")) {
            cellType2 = "error";
        } else if (rawStyle.hashCode() == 100 && rawStyle.equals("d")) {
            cellType2 = "date";
        } else if (value.getFirst() == null && value.getSecond() == null) {
            cellType2 = "empty";
        } else {
            cellType2 = "number";
        }

        String errorCode = value.getSecond();
        String cellValue = value.getFirst();
        return new Cell2(ref, row, col, cellType2, cellValue, null, null, errorCode, errorCode, null);
    }

    /** Open [source] as an OOXML package under the range reader's size limits. */
    public static OoxmlPackage openArchive(File source) {
        // 335,544,320 bytes is 320 MiB, the ceiling handed to the opener for this reader.
        return PackageOpener.open(10, source, 335544320L, null);
    }

    /**
     * Read a [range] from a worksheet in [source]; with no [range], inventory the workbook instead.
     *
     * [sheet] names the sheet (the first is used when omitted); [range] is one cell ("B2") or a rectangle ("A1:D20", at most 2,000 cells).
     *
     * The answer is an [Inventory] of the workbook's sheets with a [RangeRead]: each cell carries its A1 reference, its 1-based row and column, and either its value or the reason no value was read.
     */
    public static Inventory readSheetRange(File source, String sheet, String range) {
        ArrayList<SheetInfo> sheets = readSheetList(source);
        // With no range only the inventory is returned, but a named sheet is still looked up so
        // that an unknown name throws.
        if (range == null) {
            if (sheet != null) {
                findSheet(sheet, sheets);
            }
            return new Inventory(null, sheets);
        }

        // Resolve the target worksheet.
        SheetInfo target = findSheet(sheet, sheets);

        // Parse a single cell ("B2") or a rectangle ("A1:D20").
        MatchResult match = rangePattern.matchEntire(range);
        if (match == null) {
            throw new IllegalArgumentException("'" + range + "' is not a cell or rectangle such as A1 or A1:D20");
        }
        String left = match.getGroupValues().get(1);
        int startC = columnIndex(left);
        // At most 7 digits, so parseInt cannot overflow. The pattern also bars a leading zero, so
        // row 0 never parses.
        int startR = Integer.parseInt(match.getGroupValues().get(2));
        String right = match.getGroupValues().get(3).isEmpty() ? null : match.getGroupValues().get(3);
        int endC = right != null ? columnIndex(right) : startC;
        String tail = match.getGroupValues().get(4).isEmpty() ? null : match.getGroupValues().get(4);
        int endR = tail != null ? Integer.parseInt(tail) : startR;
        // The pattern admits columns up to ZZZ and rows up to 9,999,999. Anything past XFD or row
        // 1,048,576 is refused here.
        if (startC > 16384 || endC > 16384 || startR > 1048576 || endR > 1048576) {
            throw new IllegalArgumentException("range " + range + " is outside the worksheet grid");
        }
        // Reversed corners such as D20:A1 are refused rather than swapped.
        if (startC > endC || startR > endR) {
            throw new IllegalArgumentException("range " + range + " must run from its top-left to its bottom-right cell");
        }
        // Computed in long because the full grid is 1,048,576 x 16,384 = 2^34 cells, past int.
        // A1:T100 is 20 x 100 = 2,000, the largest allowed at that width.
        long cellCount = (long) (endR - startR + 1) * (endC - startC + 1);
        if (cellCount > 2000L) {
            throw new IllegalArgumentException("range " + range + " has " + cellCount + " cells; the limit is 2000");
        }

        // Open the source archive, read the shared-string table and worksheet XML.
        try (OoxmlPackage pkg = openArchive(source)) {
            List<String> sharedStrings = readSharedStrings(pkg);
            Document wsDoc = readWorksheetDocument(pkg, target);

            // Index sheetData rows inside [startRow , endRow] by reference.
            Map<String, Element> cellsByRef = indexCellsByRef(wsDoc, startR, endR);

            // Build row-major cell list for the requested rectangle.
            List<Cell2> cells = new ArrayList<>((endC - startC + 1) * (endR - startR + 1));
            // Row-major order: every column of a row comes before the next row.
            for (int row = startR; row <= endR; row += 1) {
                for (int col = startC; col <= endC; col += 1) {
                    String letters = columnLetters(col);
                    String cellRef = letters + row;
                    Cell2 cell = readCell(cellRef, row, col, cellsByRef.get(cellRef), sharedStrings);
                    cells.add(cell);
                }
            }

            // Every cell is read-only when any sheet holds more than 16 MB of XML.

            String warning = largeSheetWarning(sheets);
            Map<String, String> readOnlyReasons;
            if (warning != null) {
                // With the warning, every cell in the rectangle shares the same reason and the
                // per-cell check is skipped.
                readOnlyReasons = new LinkedHashMap<>(
                        Math.max(16, MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cells, 10))));
                for (Cell2 cell : cells) {
                    readOnlyReasons.put(cell.ref, warning);
                }
            } else {
                List<String> refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
                for (Cell2 cell : cells) {
                    refs.add(cell.ref);
                }
                readOnlyReasons = WorksheetEditor.getReadOnlyReasons(wsDoc.getDocumentElement(), refs);
            }
            int endColEmit = endC;
            int startRowEmit = startR;
            int startColEmit = startC;
            int endRowEmit = endR;
            // The echoed range is rebuilt from the parsed numbers, so "b2" comes back as "B2:B2".
            RangeRead rangeResult = new RangeRead(target,
                    columnLetters(startColEmit) + startRowEmit + ":" + columnLetters(endColEmit) + endRowEmit, cells,
                    readOnlyReasons);
            return new Inventory(rangeResult, sheets);
        }
    }

    /** Parse a single A1 cell reference, "B2", into a 1-based [row, col] pair, or throw on a range or bad form. */
    public static Pair<Integer, Integer> parseCellAddress(String address) {
        MatchResult match = cellPattern.matchEntire(address);
        if (match == null) {
            throw new IllegalArgumentException("'" + address + "' is not a cell reference such as B2");
        }
        int row = Integer.parseInt(match.getGroupValues().get(2));
        int col = columnIndex(match.getGroupValues().get(1));
        // The pair is (row, column), row first.
        return new Pair<Integer, Integer>(row, col);
    }

    /** Pick the worksheet a request targets: by [sheet] name, or the first sheet when none is named. */
    public static SheetInfo findSheet(String sheet, ArrayList<SheetInfo> sheets) {
        if (sheet == null) {
            // first throws on an empty list. readSheetList never returns one, because it throws
            // when no sheet has a part.
            return CollectionsKt.first(sheets);
        }
        SheetInfo match = null;
        for (SheetInfo info : sheets) {
            // Names match exactly, case included.
            if (sheet.equals(info.name)) {
                match = info;
                break;
            }
        }
        if (match == null) {
            StringBuilder names = new StringBuilder();
            int count = 0;
            for (SheetInfo info : sheets) {
                if (count++ > 0) {
                    names.append(", ");
                }
                names.append(info.name);
            }
            // The message lists every sheet name in list order, separated by commas.
            throw new IllegalArgumentException("the workbook has no worksheet named '" + sheet + "'; sheets are " + names);
        }
        return match;
    }

    /** Read the entries of [pkg]'s shared-string table into plain strings, one per <si> element. */
    public static List<String> readSharedStrings(OoxmlPackage pkg) {
        String xml = pkg.readText("xl/sharedStrings.xml");
        // A missing or unparsable table yields an empty list, so every t="s" cell then reports
        // shared_string_missing.
        if (xml == null) {
            return CollectionsKt.emptyList();
        }
        Document root = XmlDom.tryParse(xml);
        if (root == null) {
            return CollectionsKt.emptyList();
        }
        Element el = root.getDocumentElement();
        if (el == null) {
            return CollectionsKt.emptyList();
        }
        // Position in this list is the shared-string index, so each direct <si> child adds exactly
        // one entry, empty ones included.
        List<Element> items = XmlDom.childElementsNamed(el, "si");
        List<String> strings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Element si : items) {
            StringBuilder text = new StringBuilder();
            Util.appendVisibleSharedStringNodes(text, si);
            strings.add(text.toString());
        }
        return strings;
    }

    /** List the worksheets in [source]: name, sheet index, package part, state, and dimension where known. */
    public static ArrayList<SheetInfo> readSheetList(File source) {
        // Enforce the source-size cap before any unpacking.
        if (source.length() > 50331648L) {
            // The cap is 50,331,648 bytes, that is 48 x 1,048,576, and a file of exactly that size
            // passes.
            throw new IllegalArgumentException("XLSX exceeds the 48 MiB range source limit");
        }
        List<LinkItem> sheets = BatchRunJob.readSheets(source, 1);
        List<LinkItem> visible = new ArrayList<>();
        for (LinkItem sheet : sheets) {
            // Entries with an empty part are left out of the inventory.
            if (sheet.part.length() > 0) {
                visible.add(sheet);
            }
        }
        if (visible.isEmpty()) {
            throw new IllegalArgumentException("the workbook has no worksheets");
        }

        // Open the archive and resolve each part's XML to a Document.
        try (OoxmlPackage pkg = openArchive(source)) {
            ArrayList<SheetInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
            for (LinkItem sheet : visible) {
                PartDescriptor entry = pkg.readPartData(sheet.part);
                Document doc = null;
                if (entry != null) {
                    String xml = entry.name;
                    // doc stays null when the part is absent or does not parse. Such a sheet is
                    // still listed, without a dimension.
                    doc = XmlDom.tryParse(xml);
                }
                Element root = doc != null ? doc.getDocumentElement() : null;

                // Resolve dimension: prefer declared <dimension ref> on disk.

                String dimRef = null;
                if (root != null) {
                    Element rr = XmlDom.findChildElement(root, "dimension");
                    String ref = rr != null ? rr.getAttribute("ref") : null;
                    // A blank ref counts as not declared.
                    dimRef = (ref != null && !StringsKt.isBlank(ref)) ? ref : null;
                }

                // Compute the dimension from the cells, whether or not one is declared.
                String computedRef = root != null ? computeDimension(root, entry.optional) : null;
                // dimSource is null only when the worksheet XML could not be read.
                String dimSource = null;
                if (dimRef != null) {
                    dimSource = "declared";
                } else if (root != null) {
                    dimSource = "computed";
                }

                // The computed ref is stored even when a declared one is reported.
                result.add(new SheetInfo(
                        sheet.index,
                        sheet.name,
                        sheet.part,
                        sheet.visibility.name().toLowerCase(Locale.ROOT),
                        dimRef != null ? dimRef : computedRef,
                        dimSource,
                        computedRef,
                        entry != null && entry.optional
                ));
            }
            return result;
        }
    }

    /** Resolve [target] worksheet part to a parsed OOXML [Document], throwing if the part is missing. */
    public static Document readWorksheetDocument(OoxmlPackage pkg, SheetInfo target) {
        // A part listed in the inventory but absent from the archive throws
        // IllegalArgumentException, like the other request errors here.
        PartDescriptor worksheetEntry = pkg.readPartData(target.part);
        if (worksheetEntry == null) {
            throw new IllegalArgumentException("worksheet part " + target.part + " is missing");
        }
        return XmlDom.parseEditable(worksheetEntry.name, "worksheet part " + target.part);

    }

}
