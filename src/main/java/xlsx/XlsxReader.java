/*
 * Reads worksheet listings and bounded cell ranges from an XLSX package. listWorksheets rejects
 * files over 48 MiB and keeps only sheets that have a worksheet part. For each of those it parses
 * the part and takes the declared dimension, or else one computed from the cells. readSheetRange
 * then validates an A1 range, loads shared strings and the chosen worksheet, and turns every grid
 * position in the range into an XlsxCell through readCell. It also attaches per-cell limitation
 * notes. Each public entry point opens its own package reader and closes it in a finally block,
 * passing on any failure.
 */
package xlsx;

import app.docs2.OfficeUtils;
import collections.ListOps;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.MapUtils2;
import files.FileUtilsKt;
import font.loader.FieldSelector;
import geom.Intrinsics;
import kotlin.Pair;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.PartReadResult;
import ooxml.XmlParseLimits;
import postscript.JpxBoxParser;
import progress.StringResources;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads XLSX workbooks as worksheet inventories and rectangular cell ranges.
 */
public final class XlsxReader {

    /** Largest rectangular range returned by one read. */
    static final long MAX_RANGE_CELLS = 2_000;

    /**
     * Both lazy-zip caps go straight to FileOpener.open in openPackage: at most 10 parts and 320
     * MiB of uncompressed content in total.
     */
    static final int LAZY_ZIP_MAX_PARTS = 10;
    static final long LAZY_ZIP_MAX_TOTAL_UNCOMPRESSED_BYTES = 320L * 1024 * 1024;

    /** Spreadsheet grid bounds. */
    private static final int MAX_COLUMNS = 16_384;

    /**
     * Starting value for the running minimum row in computeDimension, and the upper bound checked
     * against requested rows in readSheetRange.
     */
    private static final int MAX_ROWS = 1_048_576;

    /**
     * Group 1 and 2 are the first reference's letters and row, and 3 and 4 the optional second
     * reference. Kotlin reports unmatched groups as empty strings. Letters reach ZZZ (18,278) and
     * rows 9,999,999, beyond the real grid, so readSheetRange checks the bounds separately.
     */
    public static final Regex rangePattern =
        new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})(?::([A-Za-z]{1,3})([1-9][0-9]{0,6}))?");

    /**
     * Same letter and row groups as rangePattern, without the second reference; used by
     * parseCellRef.
     */
    public static final Regex cellPattern =
        new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})");

    private static final Pattern numericValue =
        Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private static final Set<String> valueTypes =
        ArrayUtils.toSet(new String[]{"string", "number", "boolean", "empty", "formula"});

    /**
     * A cell holding any of these children counts as carrying content when computeDimension runs
     * with allCells set.
     */
    public static final List<String> valueChildTags =
        ListOps.listOf(new String[]{"v", "f", "is"});

    /** The 1-based column index for spreadsheet letters; {@code B} is 2. */
    public static int columnIndex(@NotNull String letters) {
        // Reads the letters as a base-26 number whose digits run from 1 to 26, not 0 to 25: "AB"
        // gives 1*26 + 2 = 28. An empty string gives 0.
        int column = 0;
        String upper = letters.toUpperCase(Locale.ROOT);
        for (int i = 0; i < upper.length(); i++) {
            column = column * 26 + (upper.charAt(i) - 'A' + 1);
        }
        return column;
    }

    /** The spreadsheet column letters for a 1-based column index; 2 renders as {@code B}. */
    @NotNull
    public static String columnLetters(int column) {
        // Inverse of columnIndex. For 28, (28-1)%26 = 1 appends 'B' and the column becomes 27/26 =
        // 1; then (1-1)%26 = 0 appends 'A' and the column becomes 0. Reversing the letters gives
        // "AB". Zero or negative input yields an empty string.
        StringBuilder out = new StringBuilder();
        while (column > 0) {
            int remainder = (column - 1) % 26;
            out.append((char) ('A' + remainder));
            column = (column - 1) / 26;
        }
        String result = out.reverse().toString();
        return result;
    }

    /**
     * The bounding box of the cells worth reading, as an A1 range, or {@code null} for an empty
     * sheet. A cell counts when its column is inside the spreadsheet grid and, for content-bounded
     * mode, carries a value child.
     */
    @Nullable
    public static String computeDimension(@NotNull Element worksheetRoot, boolean allCells) {
        XmlParseLimits dataLimits = OoxmlDom.DEFAULT_LIMITS;
        // A worksheet with no sheetData has no cells, so it gets no dimension.
        Element data = OoxmlDom.firstChildNamed(worksheetRoot, "sheetData");
        if (data == null) {
            return null;
        }

        // The minimums start at the grid maximum and the maximums at zero, so the first cell kept
        // sets all four bounds. A maxRow still at zero afterwards means no cell was kept.
        int minRow = MAX_ROWS;
        int maxRow = 0;
        int minCol = MAX_COLUMNS;
        int maxCol = 0;

        // Rows without a usable index cannot place their cells, so they are left out of the box.
        for (IndexedElement rowEntry : NoteKind.rows(data)) {
            Integer rowNumber = rowEntry.getIndex();
            if (rowNumber == null) {
                continue;
            }
            int row = rowNumber;

            for (ElementEntry entry : NoteKind.cells(rowEntry.element, rowNumber)) {
                int column = entry.index;
                // Column 0 and any column past 16,384 are excluded from the box.
                if (column == 0 || column > MAX_COLUMNS) {
                    continue;
                }

                // With the flag set, only cells that hold a v, f or is child widen the box;
                // otherwise every in-grid cell element counts, even an empty one.
                if (allCells) {
                    boolean hasValueChild = false;
                    for (String tag : valueChildTags) {
                        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                        if (OoxmlDom.firstChildNamed(entry.element, tag) != null) {
                            hasValueChild = true;
                            break;
                        }
                    }
                    if (!hasValueChild) {
                        continue;
                    }
                }

                if (row < minRow) {
                    minRow = row;
                }
                if (row > maxRow) {
                    maxRow = row;
                }
                if (column < minCol) {
                    minCol = column;
                }
                if (column > maxCol) {
                    maxCol = column;
                }
            }
        }

        if (maxRow == 0 || maxCol == 0) {
            return null;
        }

        // Cells kept at B3 and D7 give "B3:D7"; a single kept cell at C5 gives "C5:C5".
        return columnLetters(minCol) + minRow + ":" + columnLetters(maxCol) + maxRow;
    }

    /**
     * Turns one worksheet cell element into a model cell.
     */
    @NotNull
    public static XlsxCell readCell(
        @NotNull String ref,
        int row,
        int column,
        @Nullable Element cell,
        @NotNull List<String> sharedStrings
    ) {
        // A position with no cell element in the worksheet becomes an "empty" cell with no value
        // or limitation.
        if (cell == null) {
            return new XlsxCell(ref, row, column, "empty", null, null, null, 768);
        }

        // DOM getAttribute returns an empty string when t is absent, so untyped cells take the
        // default branches below and are treated as numbers.
        String type = cell.getAttribute("t");
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Element formulaElement = OoxmlDom.firstChildNamed(cell, "f");
        Element valueElement = OoxmlDom.firstChildNamed(cell, "v");
        String rawValue = valueElement != null ? OoxmlDom.textContentOf(valueElement) : null;

        String value;
        String valueLimitation;

        switch (type) {
            case "s": {
                // The v text is a zero-based index into sharedStrings. " 3 " with five shared
                // strings yields entry 3. A non-numeric, negative or too-large index leaves the
                // value null and records "shared_string_missing".
                String t = rawValue != null ? StringUtils.trim(rawValue).toString() : null;
                Integer index = t != null ? StringUtils2.toIntOrNull(t) : null;
                if (index != null && index >= 0 && index < sharedStrings.size()) {
                    value = sharedStrings.get(index);
                    valueLimitation = null;
                } else {
                    value = null;
                    valueLimitation = "shared_string_missing";
                }
                break;
            }
            case "inlineStr": {
                Element inline = OoxmlDom.firstChildNamed(cell, "is");
                if (inline != null) {
                    // Every t descendant of the is element is concatenated without a separator, so
                    // rich-text runs join into one string. A missing is element gives a null value
                    // with no limitation.
                    List<Element> texts = OoxmlDom.descendantsNamed(inline, "t");
                    value = CollectionUtils.joinToString(texts, "", null, null, new FieldSelector(28), 30);
                } else {
                    value = null;
                }
                valueLimitation = null;
                break;
            }
            case "str":
                // Formula string results are passed through NoteKind.decodeText rather than being
                // kept raw.
                value = rawValue != null ? NoteKind.decodeText(rawValue) : null;
                valueLimitation = null;
                break;
            case "b":
                if (rawValue == null) {
                    value = null;
                    valueLimitation = null;
                } else {
                    String flag = StringUtils.trim(rawValue).toString();
                    // Accepts 1/0 and true/false in any letter case and normalises them to TRUE or
                    // FALSE. Any other text gives no value and records "boolean_value_invalid".
                    if (flag.equals("1") || flag.equalsIgnoreCase("true")) {
                        value = "TRUE";
                        valueLimitation = null;
                    } else if (flag.equals("0") || flag.equalsIgnoreCase("false")) {
                        value = "FALSE";
                        valueLimitation = null;
                    } else {
                        value = null;
                        valueLimitation = "boolean_value_invalid";
                    }
                }
                break;
            default:
                // Numbers, dates, errors and untyped cells keep the raw v text unchanged, or null
                // when there is no v.
                value = rawValue;
                valueLimitation = null;
                break;
        }

        // Values over 32,767 characters are dropped and replaced by a limitation. A
        // 40,000-character string ends as a null value with "value_length_limit".
        if (value != null && value.length() > 32767) {
            value = null;
            valueLimitation = "value_length_limit";
        }

        // A cell with an f child always leaves through this branch as a "formula" cell, whatever
        // its t says. Its computed result is carried as the cached value.
        if (formulaElement != null) {
            String formulaType = formulaElement.getAttribute("t");
            String formulaBody = OoxmlDom.textContentOf(formulaElement);
            String formulaLimitation = null;
            // Array formulas are flagged. So is a shared formula whose body is blank, because such
            // a cell holds no formula text of its own.
            if (Intrinsics.areEqual(formulaType, "array")) {
                formulaLimitation = "array_formula";
            } else if (Intrinsics.areEqual(formulaType, "shared") && StringUtils.isBlank(formulaBody)) {
                formulaLimitation = "shared_formula_dependent";
            }

            // A blank body leaves the formula null. Otherwise a "=" is prefixed after any "_xlfn."
            // marker (matched ignoring case) is handled by FormulaUtils.rewriteFormula. A body of
            // SUM(A1:A3) becomes "=SUM(A1:A3)".
            String formulaText = StringUtils.isBlank(formulaBody) ? null : formulaBody;
            String formula = null;
            if (formulaText != null) {
                formula = StringUtils.contains(formulaText, "_xlfn.", true)
                    ? FormulaUtils.rewriteFormula(formulaText, new FieldSelector(19)) : formulaText;
                formula = "=".concat(formula);
            }

            String cachedValue = value;
            // An array or shared-dependent flag takes precedence for the formula limitation. The
            // cached limitation always keeps the value's own note, for example
            // "shared_string_missing".
            if (formulaLimitation == null) {
                formulaLimitation = valueLimitation;
            }
            String cachedLimitation = valueLimitation;
            String cachedType;
            // The cached result type follows t. Every type other than b, e, s, str and inlineStr,
            // including an absent t, is reported as "number".
            switch (type) {
                case "b":
                    cachedType = "boolean";
                    break;
                case "e":
                    cachedType = "error";
                    break;
                case "s":
                case "str":
                case "inlineStr":
                    cachedType = "string";
                    break;
                default:
                    cachedType = "number";
                    break;
            }
            return new XlsxCell(
                ref, row, column, "formula", null, formula, cachedValue,
                formulaLimitation, cachedLimitation, cachedType);
        }

        String cellValueType;
        switch (type) {
            case "s":
            case "str":
            case "inlineStr":
                cellValueType = "string";
                break;
            case "b":
                cellValueType = "boolean";
                break;
            case "d":
                cellValueType = "date";
                break;
            case "e":
                cellValueType = "error";
                break;
            default:
                // An untyped cell is "number" when it has a value or a limitation, and "empty"
                // otherwise. For example, a bare c element with no v child comes out "empty".
                cellValueType =
                    (value != null || valueLimitation != null) ? "number" : "empty";
                break;
        }
        // The value limitation is passed in two positions of the non-formula constructor.
        return new XlsxCell(
            ref, row, column, cellValueType, value, valueLimitation, valueLimitation,
            512);
    }

    /** Builds the XLSX package reader used for one bounded read. */
    @NotNull
    public static OpcPackageReader openPackage(@NotNull File source) {
        // The caller owns the returned reader and must close it; both callers do so in a finally
        // block.
        return FileOpener.open(
            LAZY_ZIP_MAX_PARTS,
            source,
            LAZY_ZIP_MAX_TOTAL_UNCOMPRESSED_BYTES, null);
    }

    /** The read-only notice for the first flagged worksheet, or {@code null}. */
    @Nullable
    public static String largeSheetMessage(@NotNull ArrayList<SheetInfo> sheets) {
        // Scans every worksheet of the workbook, not only the one being read. One truncated sheet
        // anywhere therefore makes the notice apply to a range read on any sheet.
        for (SheetInfo sheet : sheets) {
            if (sheet.contentPartTruncated) {
                return "Worksheet \""
                    + sheet.name
                    + "\" holds more than 16 MB of XML, more than a cell edit can rewrite, so"
                    + " the cells of this workbook stay read-only.";
            }
        }
        return null;
    }

    /**
     * Indexes by reference the cells of the rows from {@code startRow} to {@code endRow} in one
     * row pass; rows without a number are indexed too.
     */
    @NotNull
    public static Map<String, Element> indexCellsInRows(
        @NotNull Document document,
        int startRow,
        int endRow
    ) {
        // No sheetData yields the shared empty map, so every lookup misses and each requested
        // position becomes an empty cell.
        Element root = OfficeUtils.documentRootElement(document);
        XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
        Element data = OoxmlDom.firstChildNamed(root, "sheetData");
        if (data == null) return EmptyMap.INSTANCE;

        Map<String, Element> cells = new HashMap<>();
        for (IndexedElement row : NoteKind.rows(data)) {
            Integer rowIndex = row.getIndex();
            // Only numbered rows outside the requested span are skipped. A row whose index is null
            // still passes, and its cells are indexed under whatever references cellsByRef
            // assigns.
            if (rowIndex != null
                && (rowIndex < startRow || rowIndex > endRow)) {
                continue;
            }
            for (Map.Entry<String, Element> entry : NoteKind.cellsByRef(row.element, rowIndex).entrySet()) {
                JpxBoxParser.putEntry(cells, entry.getKey(), entry.getValue());
            }
        }
        return cells;
    }

    /** Reads the worksheet inventory or one rectangular range in a workbook. */
    @NotNull
    public static Inventory readSheetRange(
        @NotNull File source,
        @Nullable String sheetName,
        @Nullable String range
    ) {
        // The sheet listing is built first. It opens and closes the package on its own, separately
        // from the range read further down.
        ArrayList<SheetInfo> sheets = listWorksheets(source);
        if (range == null) {
            // Without a range, the sheet name is still checked so that an unknown name fails with
            // the listing of sheet names; the matched sheet itself is not used.
            if (sheetName != null) {
                findSheet(sheetName, sheets);
            }
            return new Inventory(sheets, null);
        }

        // A null sheet name selects the first listed worksheet.
        SheetInfo sheet = findSheet(sheetName, sheets);

        MatchResult matched = rangePattern.matchEntire(range);
        if (matched == null) {
            throw new IllegalArgumentException("'" + range + "' is not a cell or rectangle such as A1 or A1:D20");
        }

        // Kotlin uses group 0 for the whole match, so groups 1 and 2 are the first reference's
        // letters and row.
        int startColumn = columnIndex((String) matched.getGroupValues().get(1));
        int startRow = Integer.parseInt((String) matched.getGroupValues().get(2));
        Object object = matched.getGroupValues().get(3);
        // An empty group 3 or 4 means the range is a single cell. "C5" gives columns 3 to 3 and
        // rows 5 to 5.
        String endColumnText = (String) (((String) object).length() > 0 ? object : null);
        int endColumn = endColumnText != null ? columnIndex(endColumnText) : startColumn;
        Object object2 = matched.getGroupValues().get(4);
        String endRowText = (String) (((String) object2).length() > 0 ? object2 : null);
        int endRow = endRowText != null ? Integer.parseInt(endRowText) : startRow;

        // The pattern admits columns up to ZZZ and rows up to 9,999,999, so "AAAA1" fails the
        // pattern but "XFE1" (16,385) is rejected here.
        if (startColumn > MAX_COLUMNS || endColumn > MAX_COLUMNS
            || startRow > MAX_ROWS || endRow > MAX_ROWS) {
            throw new IllegalArgumentException("range " + range + " is outside the worksheet grid");
        }
        // Reversed rectangles such as "D20:A1" are rejected rather than being normalised.
        if (startColumn > endColumn || startRow > endRow) {
            throw new IllegalArgumentException("range " + range + " must run from its top-left to its bottom-right cell");
        }

        // The product is taken in long arithmetic. "A1:T100" is 100 * 20 = 2,000 cells and
        // allowed; "A1:U100" is 2,100 cells and rejected.
        long cellCount = (long) (endRow - startRow + 1) * (endColumn - startColumn + 1);
        if (cellCount > MAX_RANGE_CELLS) {
            throw new IllegalArgumentException("range " + range + " has " + cellCount + " cells; the limit is " + MAX_RANGE_CELLS);
        }

        int inventoryStartRow = startRow;
        int inventoryEndRow = endRow;
        Inventory inventory;
        // From here on the reader must be closed. The catch keeps the thrown failure so that
        // closeFinally receives it together with the reader.
        OpcPackageReader opc = openPackage(source);
        Throwable failure = null;
        try {
            List<String> sharedStrings = readSharedStrings(opc);
            Document document = loadWorksheet(opc, sheet);
            Map<String, Element> cells =
                indexCellsInRows(document, startRow, endRow);

            // Cells are produced in row-major order: every column of a row before the next row.
            // The list is sized exactly to the cell count.
            List<XlsxCell> rangeModelCells =
                new ArrayList<>((endColumn - startColumn + 1) * (endRow - startRow + 1));
            for (int row = startRow; row <= endRow; row++) {
                for (int column = startColumn; column <= endColumn; column++) {
                    String ref = columnLetters(column) + row;
                    // A reference absent from the index yields a null element, which readCell
                    // turns into an empty cell.
                    Element cellElement = cells.get(ref);
                    rangeModelCells.add(readCell(ref, row, column, cellElement, sharedStrings));
                }
            }

            String largeSheetMessage = largeSheetMessage(sheets);
            Map<String, String> limitedRangeCells;
            // When some worksheet is truncated, every cell in the range gets the same read-only
            // notice, kept in range order. The map capacity never drops below 16.
            if (largeSheetMessage != null) {
                int capacity = MapUtils2.mapCapacity(
                    CollectionUtils2.collectionSizeOrDefault(rangeModelCells, 10));
                Map<String, String> cellLimitations =
                    new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (XlsxCell cell : rangeModelCells) {
                    cellLimitations.put(cell.ref, largeSheetMessage);
                }
                limitedRangeCells = cellLimitations;
            } else {
                // Otherwise WorksheetEditor.cellLimitations decides, for each range reference,
                // which cells carry a limitation in this worksheet.
                ArrayList<String> refs =
                    new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rangeModelCells, 10));
                for (XlsxCell cell : rangeModelCells) {
                    refs.add(cell.ref);
                }
                limitedRangeCells = WorksheetEditor.cellLimitations(
                    OfficeUtils.documentRootElement(document),
                    refs);
            }

            String startColumnLetters = columnLetters(startColumn);
            String endColumnLetters = columnLetters(endColumn);
            // The range is re-rendered in normal form, so "c5" is reported as "C5:C5".
            RangeRead rangeRead = new RangeRead(
                sheet,
                startColumnLetters + inventoryStartRow + ":" + endColumnLetters + inventoryEndRow,
                rangeModelCells, limitedRangeCells);
            inventory = new Inventory(sheets, rangeRead);
        } catch (Throwable throwable) {
            failure = throwable;
            throw throwable;
        } finally {
            StringResources.closeFinally(opc, failure);
        }

        return inventory;
    }

    /**
     * The pair is (row, column), row first. "C7" gives (7, 3).
     */
    public static kotlin.Pair<Integer, Integer> parseCellRef(final String s) {
        MatchResult matched = XlsxReader.cellPattern.matchEntire(s);
        if (matched == null) {
            throw new IllegalArgumentException("'" + s + "' is not a cell reference such as B2");
        }
        Integer integer1 = Integer.parseInt((String) matched.getGroupValues().get(2));
        Integer integer2 = XlsxReader.columnIndex((String) matched.getGroupValues().get(1));
        return new kotlin.Pair<>(integer1, integer2);
    }

    @NotNull
    public static SheetInfo findSheet(@Nullable final String sheetName, @NotNull final ArrayList sheets) {
        // A null name takes the first entry. listWorksheets throws before returning an empty list,
        // so lists from it always have one.
        if (sheetName == null) {
            return (SheetInfo) CollectionUtils.first(sheets);
        }
        SheetInfo sheetInfo = null;
        for (final Object next : sheets) {
            // Names match exactly and with case sensitivity. With duplicate names, the first in
            // workbook order wins.
            if (Intrinsics.areEqual(((SheetInfo) next).name, sheetName)) {
                sheetInfo = (SheetInfo) next;
                break;
            }
        }
        final SheetInfo it = sheetInfo;
        if (it == null) {
            // The error message lists the workbook's sheets so that the caller can retry with a
            // valid name.
            throw new IllegalArgumentException("the workbook has no worksheet named '" + sheetName + "'; sheets are " + CollectionUtils.joinToString(sheets, ", ", null, null, new FieldSelector(29), 30));
        }
        return it;
    }

    @NotNull
    public static List<String> readSharedStrings(@NotNull final OpcPackageReader opc) {
        // A missing or unparsable sharedStrings part yields an empty list. Every "s" cell then
        // reads as "shared_string_missing" instead of failing the read.
        final String partText = opc.readPartText("xl/sharedStrings.xml");
        List<String> sharedStrings = null;
        if (partText != null) {
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            Document document = OoxmlDom.parseOrNull(partText);
            if (document != null) {
                List items = OoxmlDom.childrenNamed(OfficeUtils.documentRootElement(document), "si");
                ArrayList<String> texts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
                // Each si element becomes exactly one entry, in document order, so list positions
                // line up with the indexes stored in "s" cells. Rich-text runs inside an si are
                // flattened by NoteKind.appendText.
                final Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    StringBuilder builder = new StringBuilder();
                    NoteKind.appendText(builder, (Element) iterator.next());
                    texts.add(builder.toString());
                }
                sharedStrings = texts;
            }
        }
        if (sharedStrings == null) {
            return EmptyLists.INSTANCE;
        }
        return sharedStrings;
    }

    /** Lists the workbook's worksheets with their declared or computed dimensions. */
    @NotNull
    public static ArrayList<SheetInfo> listWorksheets(@NotNull File source) {
        // The file size is checked before any part is opened, so oversized workbooks fail without
        // being unzipped.
        if (FileUtilsKt.sizeOf(source) > 48L * 1024 * 1024) {
            throw new IllegalArgumentException("XLSX exceeds the 48 MiB range source limit");
        }
        List<XlsxSheet> openableSheets = new ArrayList<>();
        for (XlsxSheet sheet : SpreadsheetReader.readSheets(source, 1, 0, 0, 124)) {
            // Sheets without a worksheet part cannot be range-read and are dropped from the
            // listing.
            if (!sheet.worksheetPath.isEmpty()) {
                openableSheets.add(sheet);
            }
        }
        if (openableSheets.isEmpty()) {
            throw new IllegalArgumentException("the workbook has no worksheets");
        }

        OpcPackageReader opc = openPackage(source);
        Throwable failure = null;
        try {
            ArrayList<SheetInfo> out = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(openableSheets, 10));
            for (XlsxSheet rawSheet : openableSheets) {
                // A part the reader cannot supply, or whose XML fails to parse, leaves root null.
                // The sheet is still listed, with no dimension.
                PartReadResult content = opc.loadPart(rawSheet.worksheetPath);
                Element root = null;
                if (content != null) {
                    Document parsed = OoxmlDom.parseOrNull(content.text);
                    if (parsed != null) root = OfficeUtils.documentRootElement(parsed);
                }

                String dimension = null;
                if (root != null) {
                    XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                    Element dimNode = OoxmlDom.firstChildNamed(root, "dimension");
                    if (dimNode != null) {
                        String ref = dimNode.getAttribute("ref");
                        // A blank ref attribute is treated as if the dimension element were
                        // missing.
                        dimension = (ref == null || StringUtils.isBlank(ref)) ? null : ref;
                    }
                }

                // The computed box is worked out for every parsed sheet, even when a declared
                // dimension exists. For a truncated part only cells with a value child count, and
                // a sheet with no such cells gives null here.
                String computedDimension = root != null
                    ? computeDimension(root, content != null && content.truncated)
                    : null;
                // The source is "declared" when a ref was present, otherwise "computed" whenever
                // the part parsed, even when the computed box is null. It is null only when the
                // part could not be read.
                String dimensionSource = dimension != null
                    ? "declared"
                    : (root != null ? "computed" : null);
                if (dimension == null) dimension = computedDimension;

                out.add(new SheetInfo(
                    rawSheet.workbookSheetIndex,
                    rawSheet.name,
                    rawSheet.worksheetPath,
                    rawSheet.kind.name().toLowerCase(Locale.ROOT),
                    dimension,
                    dimensionSource,
                    computedDimension,
                    content != null && content.truncated
                ));
            }
            return out;
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            StringResources.closeFinally(opc, failure);
        }
    }

    @NotNull
    public static Document loadWorksheet(
            @NotNull final OpcPackageReader opc,
            @NotNull final SheetInfo sheet
    ) {
        final String part = sheet.part;

        // Unlike the listing, a range read fails outright on a missing part. It parses strictly,
        // so malformed XML raises an error labelled with the part name instead of returning null.
        final PartReadResult content = opc.loadPart(part);
        if (content == null) {
            throw new IllegalArgumentException("worksheet part " + part + " is missing");
        }

        return OoxmlDom.parseStrict(
                content.text,
                "worksheet part " + part);
    }
}
