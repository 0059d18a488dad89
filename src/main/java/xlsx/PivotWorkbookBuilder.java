/*
 * Builds a new worksheet holding a static pivot summary of a cell range from an existing
 * spreadsheet package, and returns the rewritten package as bytes. createPivotWorkbook validates
 * the request and reads the source range, replacing formulas with their saved values. It turns
 * each source column into a list of shared items and each data row into a record of item indexes.
 * Records are grouped by row-field key and optional column-field item, and aggregateValues writes
 * one summary per group into the output cells. The same indexes drive the generated cache
 * definition, cache records and pivot table parts, which are collected in one map and passed to
 * RangeUtils.rewrite after the package is closed.
 */
package xlsx;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.ui2.BoundCallback;
import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import docx.Closeables;
import docx.DocumentHelpers;

/**
 * Both methods are static and the only field is INSTANCE, so no state is shared between calls.
 */
public final class PivotWorkbookBuilder {
    public static final PivotWorkbookBuilder INSTANCE = new PivotWorkbookBuilder();

    /**
     * Summarizes one value field over one group: indexes holds row positions in sourceRows, and
     * value.index picks the column inside each row. An empty group returns "", which the caller
     * turns into a blank "m" cell. Count counts the entries whose type is not "m", the type
     * written as <m/> (a missing item) in the cache records. Every other kind works on the
     * non-null numbers of the group. Example: a group [0, 2] whose cells hold 3.0 and no number
     * yields the list [3.0].
     */
    public static final String aggregateValues(List sourceRows, List indexes, FieldValue value) {
        if (indexes.isEmpty()) {
            return "";
        }
        if (value.kind == AggregateKind.Count) {
            int count = 0;
            if (!indexes.isEmpty()) {
                for (Object index : indexes) {
                    if (!Intrinsics.areEqual(((ValidationListItem) ((List) sourceRows.get(((Number) index).intValue())).get(value.index)).type, "m")) {
                        count++;
                        // A counter that wraps past Integer.MAX_VALUE turns negative, which leads
                        // into w7.u_2.s0 and a throw instead of returning a wrong count.
                        if (count < 0) {
                            w7.u_2.s0();
                            throw null;
                        }
                    }
                }
            }
            return String.valueOf(count);
        }
        // Only cells carrying a parsed number contribute, so text in a numeric value field is
        // skipped rather than rejected.
        List numbers = new ArrayList();
        for (Object index : indexes) {
            Double number = ((ValidationListItem) ((List) sourceRows.get(((Number) index).intValue())).get(value.index)).number;
            if (number != null) {
                numbers.add(number);
            }
        }
        if (!numbers.isEmpty()) {
            // The dispatch is by enum ordinal, so reordering the AggregateKind constants changes
            // which helper runs. Ordinals 0, 2, 3 and 4 each select a different ld.o_2 helper, and
            // any other ordinal throws. Count never gets here because it has already returned
            // above.
            int ordinal = value.kind.ordinal();
            double summary;
            if (ordinal == 0) {
                summary = ld.o_2.K1(numbers);
            } else if (ordinal == 2) {
                summary = ld.o_2.P0(numbers);
            } else if (ordinal == 3) {
                summary = ld.o_2.v1(numbers);
            } else if (ordinal == 4) {
                summary = ld.o_2.p1(numbers);
            } else {
                throw new b3.e_2(0);
            }
            // Rejects infinities and NaN
            if (!(Math.abs(summary) <= Double.MAX_VALUE)) {
                throw new IllegalArgumentException("A pivot summary is outside the numeric range.");
            }
            // String.valueOf on a double gives text such as "6.0" or "1.0E7", and the caller
            // writes it unchanged inside the <v> element of a number cell.
            return String.valueOf(summary);
        }
        // A non-empty group with no numbers gives "0" for Sum and "" for every other kind. An
        // empty group returns "" before this point, even for Sum.
        return value.kind == AggregateKind.Sum ? "0" : "";
    }

    /**
     * The result goes into attribute values such as cacheField and dataField names and the
     * worksheetSource sheet, as well as inline text. XML attribute-value normalization turns
     * literal line feeds, carriage returns and tabs into spaces, so these characters are given as
     * references such as &#10; to survive in attributes.
     */
    public static String escapeXml(String value) {
        // The steps run in order: sanitizeXmlText, then escapeText, then the three character
        // replacements with false as the last argument. The numeric references are added after
        // escapeText, so whatever escapeText does to ampersands does not reach the inserted
        // "&#10;", "&#13;" and "&#9;".
        List namespaces = RangeUtils.namespaces;
        return ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(RangeUtils.escapeText(AttributeParser.sanitizeXmlText(value)), "\n", "&#10;", false), "\r", "&#13;", false), "\t", "&#9;", false);
    }

    /**
     * Validates the request and the source, computes the whole pivot result in memory, and returns
     * the package bytes produced by RangeUtils.rewrite. The method itself writes nothing to disk.
     * Every rejection is an exception, mostly IllegalArgumentException with a user-facing message.
     * The labelled blocks rowCheck, valueCheck, headerCheck and sheetCheck each exit to the throw
     * placed just after them, so a check that breaks out of a block lands on that block's message.
     */
    public static byte[] createPivotWorkbook(File file, SheetRequest sheetRequest) {
        String worksheet = sheetRequest.worksheet;
        String range = sheetRequest.range;
        String newSheetName = sheetRequest.sheetName;
        Intrinsics.checkNotNullParameter(file, "source");
        // The 50331648-byte (48 MiB) cap is checked on File.length before any parsing. File.length
        // reports 0 for a missing file, so a missing file passes this check and fails later when
        // it is read.
        if (file.length() > 50331648L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List namespaces = RangeUtils.namespaces;
        // columnCount is the inclusive width of the requested range: a range spanning columns 2 to
        // 4 gives 4 - 2 + 1 = 3 fields. Every field index in the request must be below this value.
        CellRange cells = RangeUtils.parseRange(range);
        int columnCount = cells.getEnd().getColumn() - cells.getStart().getColumn() + 1;
        int rowFieldCount = sheetRequest.getRows().size();
        rowCheck: {
            // Row fields must number one to eight, the U0 result must be as long as the list, and
            // each index must fall inside the range. Any failure breaks out of rowCheck to the
            // "Choose one to eight row fields" throw at the end of the method.
            if (1 <= rowFieldCount && rowFieldCount < 9 && ld.o_2.U0(sheetRequest.getRows()).size() == sheetRequest.getRows().size()) {
                List rowIndexes = sheetRequest.getRows();
                if (rowIndexes == null || !rowIndexes.isEmpty()) {
                    Iterator iterator = rowIndexes.iterator();
                    while (iterator.hasNext()) {
                        int rowIndex = ((Number) iterator.next()).intValue();
                        if (rowIndex < 0 || rowIndex >= columnCount) {
                            break rowCheck;
                        }
                    }
                }
                // The column field is optional. When it is given, it must be inside the range and
                // must not also be a row field; otherwise the request fails with a bare "Failed
                // requirement." instead of a field message.
                if (sheetRequest.getColumn() != null) {
                    int column = sheetRequest.getColumn();
                    if (column < 0 || column >= columnCount || sheetRequest.getRows().contains(sheetRequest.getColumn())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                int valueFieldCount = sheetRequest.getValues().size();
                valueCheck: {
                    // Value fields must number one to sixteen, each index must lie inside the
                    // range, and the U0 size test must pass. A failure leaves valueCheck for the
                    // "Choose one to sixteen" message. No check compares value indexes with row or
                    // column fields, so a value field may summarize a column that is also an axis
                    // field.
                    if (1 <= valueFieldCount && valueFieldCount < 17) {
                        List requestedValues = sheetRequest.getValues();
                        if (requestedValues == null || !requestedValues.isEmpty()) {
                            Iterator iterator = requestedValues.iterator();
                            while (iterator.hasNext()) {
                                int fieldIndex = ((FieldValue) iterator.next()).index;
                                if (fieldIndex < 0 || fieldIndex >= columnCount) {
                                    break valueCheck;
                                }
                            }
                        }
                        if (ld.o_2.U0(sheetRequest.getValues()).size() == sheetRequest.getValues().size()) {
                            // The new sheet name is checked before the source is read, so an
                            // invalid name fails without any parsing of the workbook.
                            if (!AttributeParser.isValidSheetName(newSheetName)) {
                                throw new IllegalArgumentException("Enter a valid new worksheet name.");
                            }
                            kotlin.text.Regex sheetPattern = SheetReaderKt.pattern;
                            // Takes the first sheet whose id equals the requested worksheet
                            // string. The do/while leaves matchingSheet null when the iterator
                            // runs out, and that case throws. The range is then read by the
                            // sheet's name, not its id.
                            Iterator sheetIterator = SheetReaderKt.readSheets(file).iterator();
                            Object matchingSheet;
                            do {
                                if (!sheetIterator.hasNext()) {
                                    matchingSheet = null;
                                    break;
                                }
                                matchingSheet = sheetIterator.next();
                            } while (!Intrinsics.areEqual(((SheetInfo) matchingSheet).id, worksheet));
                            if (matchingSheet == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String sheetName = ((SheetInfo) matchingSheet).name;
                            kotlin.text.Regex readerPattern = SheetReaderKt.pattern;
                            RangeRead sourceRange = SheetReaderKt.readRange(file, sheetName, range).range;
                            if (sourceRange == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            Iterable sourceCells = sourceRange.getCells();
                            // Formula cells are replaced by copies carrying their cached type and
                            // value, so every later step sees plain values. A formula with no
                            // saved value rejects the request, and a missing cached type is
                            // treated as "string". Example: a formula cached as "42" with no
                            // cached type continues as a "string" cell holding "42".
                            ArrayList resolvedCells = new ArrayList<>(ld.p_2.y0(sourceCells, 10));
                            for (Cell2 cell : (Iterable<Cell2>) sourceCells) {
                                if (Intrinsics.areEqual(cell.getType(), "formula")) {
                                    if (cell.getCachedValue() == null) {
                                        throw new IllegalArgumentException("A source formula has no saved value. Recalculate and save it first.");
                                    }
                                    String cachedType = cell.cachedType;
                                    if (cachedType == null) {
                                        cachedType = "string";
                                    }
                                    cell = Cell2.withTypeAndValue(cell, cachedType, cell.getCachedValue());
                                }
                                resolvedCells.add(cell);
                            }
                            // rangeRead holds the resolved cells, and all later reads use it
                            // rather than sourceRange.
                            RangeRead rangeRead = RangeRead.withCells(sourceRange, resolvedCells);
                            List readCells = rangeRead.getCells();
                            if (readCells == null || !readCells.isEmpty()) {
                                for (Cell2 cell : (List<Cell2>) readCells) {
                                    // The check runs after formula substitution. A formula whose
                                    // cached type is "error" has become an "error" cell by now and
                                    // is rejected here as well, as is any cell that carries a
                                    // valueLimitation.
                                    if (cell.valueLimitation != null || Intrinsics.areEqual(cell.getType(), "error")) {
                                        throw new IllegalArgumentException("The source includes unreadable values.");
                                    }
                                }
                            }
                            Iterator cellIterator = rangeRead.getCells().iterator();
                            // The total counts the characters of every cell in the range, headers
                            // included. String.length counts UTF-16 units, not bytes. A null value
                            // counts as 0, and the sum is a long so it cannot wrap.
                            long textLength = 0L;
                            while (cellIterator.hasNext()) {
                                String value = ((Cell2) cellIterator.next()).getValue();
                                if (value == null) {
                                    value = "";
                                }
                                textLength += (long) value.length();
                            }
                            if (textLength > 2097152L) {
                                throw new IllegalArgumentException("Pivot source text exceeds the 2 MiB limit.");
                            }
                            // The header strings are taken from O1 applied to the resolved cells
                            // and columnCount, with null values read as "". Later code looks them
                            // up by field number, which is always below columnCount.
                            Iterable headerCells = ld.o_2.O1(rangeRead.getCells(), columnCount);
                            ArrayList headers = new ArrayList<>(ld.p_2.y0(headerCells, 10));
                            for (Cell2 cell : (Iterable<Cell2>) headerCells) {
                                String value = cell.getValue();
                                if (value == null) {
                                    value = "";
                                }
                                headers.add(value);
                            }
                            headerCheck: {
                                if (!headers.isEmpty()) {
                                    for (String header : (ArrayList<String>) headers) {
                                        // Each header must fail the q1 test and be at most 255
                                        // characters long. The first header that does not meet
                                        // both leaves headerCheck for the "nonempty and unique"
                                        // message.
                                        if (!ie.m_2.q1(header) && header.length() <= 255) {
                                            continue;
                                        }
                                        break headerCheck;
                                    }
                                }
                                ArrayList lowerHeaders = new ArrayList<>(ld.p_2.y0(headers, 10));
                                for (String header : (ArrayList<String>) headers) {
                                    // Headers are compared after lower-casing with Locale.ROOT, so
                                    // "Region" and "REGION" count as the same header. Locale.ROOT
                                    // keeps the result independent of the default locale, for
                                    // example with the Turkish dotted I. The U0 size must also
                                    // equal columnCount exactly.
                                    String lowerHeader = header.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerHeader, "toLowerCase(...)");
                                    lowerHeaders.add(lowerHeader);
                                }
                                if (ld.o_2.U0(lowerHeaders).size() == columnCount) {
                                    // readPivotRows yields the data rows as lists of
                                    // ValidationListItem, one item per field. A range with headers
                                    // but no data rows is rejected. The result is used as an
                                    // ArrayList from here on.
                                    List sourceRows = AttributeParser.readPivotRows(file, worksheet, rangeRead.getCells(), columnCount).getRows();
                                    ArrayList sourceRowList = (ArrayList) sourceRows;
                                    if (sourceRowList.isEmpty()) {
                                        throw new IllegalArgumentException("Include a header and data rows.");
                                    }
                                    // Per source column: item key -> shared item index, and the shared items in order
                                    ArrayList itemIndexes = new ArrayList<>(columnCount);
                                    for (int field = 0; field < columnCount; field++) {
                                        itemIndexes.add(new LinkedHashMap());
                                    }
                                    ArrayList sharedItems = new ArrayList<>(columnCount);
                                    for (int field = 0; field < columnCount; field++) {
                                        sharedItems.add(new ArrayList());
                                    }
                                    // Each data row becomes a record of per-field item indexes.
                                    // Example: values "East", "West", "East" in one field give the
                                    // shared items [East, West] and the record entries 0, 1, 0.
                                    // The lookup key pairs type with value, so equal text with
                                    // different types becomes two separate items.
                                    ArrayList recordIndexes = new ArrayList<>(ld.p_2.y0(sourceRows, 10));
                                    Iterator rowIterator = sourceRowList.iterator();
                                    while (rowIterator.hasNext()) {
                                        Iterable row = (List) rowIterator.next();
                                        ArrayList record = new ArrayList<>(ld.p_2.y0(row, 10));
                                        int field = 0;
                                        for (Object entry : row) {
                                            int nextField = field + 1;
                                            if (field < 0) {
                                                w7.u_2.t0();
                                                throw null;
                                            }
                                            ValidationListItem item = (ValidationListItem) entry;
                                            Map indexByItem = (Map) itemIndexes.get(field);
                                            kotlin.Pair key = b4.d_2.o0(item.type, item.value);
                                            Object itemIndex = indexByItem.get(key);
                                            if (itemIndex == null) {
                                                ((List) sharedItems.get(field)).add(item);
                                                // The index is read as the map size after the list
                                                // append but before the put. The first new item
                                                // therefore gets 0 and the next gets 1, which keeps
                                                // every map value equal to the item's position in
                                                // sharedItems.
                                                itemIndex = ((LinkedHashMap) itemIndexes.get(field)).size();
                                                indexByItem.put(key, itemIndex);
                                            }
                                            record.add(Integer.valueOf(((Number) itemIndex).intValue()));
                                            field = nextField;
                                        }
                                        recordIndexes.add(record);
                                    }
                                    ArrayList rowKeys = new ArrayList<>(ld.p_2.y0(recordIndexes, 10));
                                    // Each record is projected onto the row fields in request
                                    // order. The U0 result of these keys, distinctRowKeys, sets
                                    // the order of the output data rows and of the rowItems
                                    // written to the pivot table.
                                    for (List record : (ArrayList<List>) recordIndexes) {
                                        Iterable rowFields = sheetRequest.getRows();
                                        ArrayList rowKey = new ArrayList<>(ld.p_2.y0(rowFields, 10));
                                        for (Number rowField : (Iterable<Number>) rowFields) {
                                            rowKey.add(Integer.valueOf(((Number) record.get(rowField.intValue())).intValue()));
                                        }
                                        rowKeys.add(rowKey);
                                    }
                                    List distinctRowKeys = ld.o_2.U0(rowKeys);
                                    List columnKeys;
                                    // Without a column field, grouping gives every record the
                                    // column key -1, so columnKeys is built from -1 and every loop
                                    // below runs once per row key. With a column field, the keys
                                    // come from that field's item indexes in the records.
                                    if (sheetRequest.getColumn() == null) {
                                        columnKeys = w7.u_2.c0(-1);
                                    } else {
                                        ArrayList columnItems = new ArrayList<>(ld.p_2.y0(recordIndexes, 10));
                                        for (List record : (ArrayList<List>) recordIndexes) {
                                            columnItems.add(Integer.valueOf(((Number) record.get(sheetRequest.getColumn().intValue()))
                                                    .intValue()));
                                        }
                                        columnKeys = ld.o_2.U0(columnItems);
                                    }
                                    int rowFieldTotal = sheetRequest.getRows().size();
                                    int columnKeyCount = columnKeys.size();
                                    // Each column key gets one output column per value field,
                                    // after the row-label columns. Example: 2 row fields, 3 column
                                    // items and 2 values give 2 + 3 * 2 = 8 columns.
                                    int resultColumns = sheetRequest.getValues().size() * columnKeyCount + rowFieldTotal;
                                    // Number of header rows above the first data row
                                    int headerRows;
                                    if (sheetRequest.getColumn() != null) {
                                        if (sheetRequest.getValues().size() > 1) {
                                            headerRows = 3;
                                        } else {
                                            headerRows = 2;
                                        }
                                    } else if (sheetRequest.getValues().size() <= 1) {
                                        headerRows = 1;
                                    } else {
                                        headerRows = 2;
                                    }
                                    // The cell cap is checked on the distinct row keys before any
                                    // grouping or output is built, using long arithmetic. Example:
                                    // with 8 columns and 3 header rows, 1247 row keys give 8 *
                                    // 1250 = 10000 and pass, while 1248 give 10008 and are
                                    // rejected.
                                    if (resultColumns * ((long) distinctRowKeys.size() + headerRows) > 10000L) {
                                        throw new IllegalArgumentException("The pivot result exceeds 10000 cells. Choose fewer fields.");
                                    }
                                    kotlin.ranges.IntProgression recordRange = w7.u_2.S(recordIndexes);
                                    // Record numbers are grouped under a pair of row key and
                                    // column key. The lookup for each output cell rebuilds the
                                    // same pair from a distinctRowKeys entry and a column key, so
                                    // it relies on pair and list equality over Integer values.
                                    LinkedHashMap recordsByKey = new LinkedHashMap<>();
                                    Iterator recordIterator = recordRange.iterator();
                                    while (((kotlin.ranges.IntProgressionIterator) recordIterator).hasNext()) {
                                        Object recordIndex = ((kotlin.collections.IntIterator) recordIterator).next();
                                        int recordNumber = ((Number) recordIndex).intValue();
                                        Iterable rowFields = sheetRequest.getRows();
                                        ArrayList rowKey = new ArrayList<>(ld.p_2.y0(rowFields, 10));
                                        for (Number rowField : (Iterable<Number>) rowFields) {
                                            int fieldIndex = rowField.intValue();
                                            rowKey.add(Integer.valueOf(((Number) ((List) recordIndexes.get(recordNumber))
                                                    .get(fieldIndex)).intValue()));
                                        }
                                        Number columnField = sheetRequest.getColumn();
                                        int columnKey;
                                        if (columnField != null) {
                                            int columnIndex = columnField.intValue();
                                            columnKey = ((Number) ((List) recordIndexes.get(recordNumber)).get(columnIndex))
                                                    .intValue();
                                        } else {
                                            columnKey = -1;
                                        }
                                        kotlin.Pair key = b4.d_2.o0(rowKey, columnKey);
                                        Object group = recordsByKey.get(key);
                                        if (group == null) {
                                            group = new ArrayList<>();
                                            recordsByKey.put(key, group);
                                        }
                                        ((List) group).add(recordIndex);
                                    }
                                    Iterable valueFieldList = sheetRequest.getValues();
                                    ArrayList valueHeaders = new ArrayList<>(ld.p_2.y0(valueFieldList, 10));
                                    for (FieldValue fieldValue : (Iterable<FieldValue>) valueFieldList) {
                                        // The header text joins the enum constant name with the
                                        // field header: kind Sum on a "Price" column gives "Sum of
                                        // Price". The same strings become the data field names in
                                        // the pivot table, so they too are held to 255 characters.
                                        valueHeaders.add(fieldValue.kind.name() + " of " + headers.get(fieldValue.index));
                                    }
                                    if (!valueHeaders.isEmpty()) {
                                        for (String valueHeader : (ArrayList<String>) valueHeaders) {
                                            if (valueHeader.length() > 255) {
                                                throw new IllegalArgumentException("Use shorter value field headers.");
                                            }
                                        }
                                    }
                                    ArrayList outputRows = new ArrayList<>();
                                    // The top row is added exactly when headerRows is above 1,
                                    // that is, when there is a column field or more than one value
                                    // field. It starts as all blank "m" cells. Example: with 2 row
                                    // fields, a column field and 2 values, the column header goes
                                    // to index 2 and "Values" to index 3.
                                    if (sheetRequest.getColumn() != null || sheetRequest.getValues().size() > 1) {
                                        ArrayList topRow = new ArrayList<>(resultColumns);
                                        for (int cellIndex = 0; cellIndex < resultColumns; cellIndex++) {
                                            topRow.add(new ValidationListItem("m", "", null, null, 28, 0));
                                        }
                                        // A single value field without a column field never
                                        // reaches this block. A single value with a column field
                                        // puts its header in the first cell.
                                        if (sheetRequest.getValues().size() == 1) {
                                            topRow.set(0, new ValidationListItem("s", (String) ld.o_2.E1(valueHeaders), null, null, 28, 0));
                                        }
                                        if (sheetRequest.getColumn() != null) {
                                            topRow.set(sheetRequest.getRows().size(),
                                                    new ValidationListItem("s", (String) headers.get(sheetRequest.getColumn().intValue()), null, null,
                                                    28, 0));
                                        }
                                        if (sheetRequest.getValues().size() > 1) {
                                            topRow.set(sheetRequest.getRows().size() + (sheetRequest.getColumn() != null ? 1 : 0),
                                                    new ValidationListItem("s", "Values", null, null, 28, 0));
                                        }
                                        outputRows.add(topRow);
                                    }
                                    // The second header row exists only with a column field and
                                    // several values. It holds blanks under the row fields, then
                                    // for each column key that field's item text in the first
                                    // value slot and blanks in the rest, so each column item heads
                                    // its run of value columns.
                                    if (headerRows == 3) {
                                        Iterable rowFields = sheetRequest.getRows();
                                        ArrayList leadingCells = new ArrayList<>(ld.p_2.y0(rowFields, 10));
                                        for (Number rowField : (Iterable<Number>) rowFields) {
                                            rowField.intValue();
                                            leadingCells.add(new ValidationListItem("m", "", null, null, 28, 0));
                                        }
                                        ArrayList columnCells = new ArrayList<>();
                                        Iterator keyIterator = columnKeys.iterator();
                                        while (keyIterator.hasNext()) {
                                            int columnKey = ((Number) keyIterator.next()).intValue();
                                            kotlin.ranges.IntProgression valueRange = w7.u_2.S(sheetRequest.getValues());
                                            ArrayList keyCells = new ArrayList<>(ld.p_2.y0(valueRange, 10));
                                            Iterator valueIterator = valueRange.iterator();
                                            while (((kotlin.ranges.IntProgressionIterator) valueIterator).hasNext()) {
                                                ValidationListItem cell;
                                                if (((kotlin.collections.IntIterator) valueIterator).nextInt() == 0) {
                                                    Integer columnField = sheetRequest.getColumn();
                                                    Intrinsics.checkNotNull(columnField);
                                                    ValidationListItem columnItem = (ValidationListItem) ((List) sharedItems.get(columnField)).get(columnKey);
                                                    cell = new ValidationListItem("s", columnItem.text, null, null, 28, 0);
                                                } else {
                                                    cell = new ValidationListItem("m", "", null, null, 28, 0);
                                                }
                                                keyCells.add(cell);
                                            }
                                            ld.t_2.C0(columnCells, keyCells);
                                        }
                                        outputRows.add(ld.o_2.A1(leadingCells, columnCells));
                                    }
                                    // The label row is always written and is the last header row.
                                    // It holds the row-field headers, then one cell per column key
                                    // and value. With a column field and a single value, that cell
                                    // shows the column item text; otherwise it shows the value
                                    // header.
                                    Iterable rowFieldList = sheetRequest.getRows();
                                    ArrayList labelCells = new ArrayList<>(ld.p_2.y0(rowFieldList, 10));
                                    for (Number rowField : (Iterable<Number>) rowFieldList) {
                                        int fieldIndex = rowField.intValue();
                                        labelCells.add(new ValidationListItem("s", (String) headers.get(fieldIndex), null, null, 28, 0));
                                    }
                                    ArrayList valueLabelCells = new ArrayList<>();
                                    Iterator columnKeyIterator = columnKeys.iterator();
                                    while (columnKeyIterator.hasNext()) {
                                        int columnKey = ((Number) columnKeyIterator.next()).intValue();
                                        ArrayList keyCells = new ArrayList<>(ld.p_2.y0(valueHeaders, 10));
                                        for (String valueHeader : (ArrayList<String>) valueHeaders) {
                                            ValidationListItem cell;
                                            if (sheetRequest.getColumn() != null && sheetRequest.getValues().size() == 1) {
                                                cell = new ValidationListItem("s",
                                                        ((ValidationListItem) ((List) sharedItems.get(sheetRequest.getColumn().intValue())).get(columnKey)).text,
                                                        null, null, 28, 0);
                                            } else {
                                                cell = new ValidationListItem("s", valueHeader, null, null, 28, 0);
                                            }
                                            keyCells.add(cell);
                                        }
                                        ld.t_2.C0(valueLabelCells, keyCells);
                                    }
                                    outputRows.add(ld.o_2.A1(labelCells, valueLabelCells));
                                    // Each data row shows the row key's shared items in field
                                    // order. Date and "m" items are turned into text cells with
                                    // item.text, because the cell writer below only emits "s", "n"
                                    // and "b" cells. Items of any other type keep their own type
                                    // and value.
                                    for (List rowKey : (List<List>) distinctRowKeys) {
                                        Iterable rowFields = sheetRequest.getRows();
                                        ArrayList rowCells = new ArrayList<>(ld.p_2.y0(rowFields, 10));
                                        int position = 0;
                                        for (Object rowField : rowFields) {
                                            int nextPosition = position + 1;
                                            if (position < 0) {
                                                w7.u_2.t0();
                                                throw null;
                                            }
                                            ValidationListItem item = (ValidationListItem) ((List) sharedItems.get(((Number) rowField).intValue()))
                                                    .get(((Number) rowKey.get(position)).intValue());
                                            if (w7.u_2.d0(new String[]{"d", "m"}).contains(item.type)) {
                                                item = new ValidationListItem("s", item.text, null, null, 28, 0);
                                            }
                                            rowCells.add(item);
                                            position = nextPosition;
                                        }
                                        ArrayList valueCells = new ArrayList<>();
                                        Iterator keyIterator = columnKeys.iterator();
                                        while (keyIterator.hasNext()) {
                                            int columnKey = ((Number) keyIterator.next()).intValue();
                                            Iterable valueFields = sheetRequest.getValues();
                                            ArrayList summaries = new ArrayList<>(ld.p_2.y0(valueFields, 10));
                                            for (FieldValue fieldValue : (Iterable<FieldValue>) valueFields) {
                                                // When no record has this row and column
                                                // combination, the ld.v_2.h fallback is passed
                                                // instead. An empty summary becomes an "m" cell,
                                                // which the writer leaves out of the sheet, and any
                                                // other result becomes an "n" cell.
                                                List group = (List) recordsByKey.get(b4.d_2.o0(rowKey, columnKey));
                                                if (group == null) {
                                                    group = ld.v_2.h;
                                                }
                                                String summary = aggregateValues(sourceRows, group, fieldValue);
                                                summaries.add(new ValidationListItem(summary.length() == 0 ? "m" : "n", summary, null, null, 28, 0));
                                            }
                                            ld.t_2.C0(valueCells, summaries);
                                        }
                                        outputRows.add(ld.o_2.A1(rowCells, valueCells));
                                    }
                                    LinkedHashMap parts = new LinkedHashMap<>();
                                    // The package is opened only after the whole result has been
                                    // computed. Everything that reads or edits it runs inside the
                                    // try, so it is closed on both the failure path and the
                                    // success path.
                                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                                    build: {
                                        try {
                                            OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                                            // The workbook part must exist and parse. A protected
                                            // workbook structure, the early-format check, and any
                                            // part under _xmlsignatures/ each reject the request
                                            // before anything is added.
                                            String workbookXml = pkg.readText("xl/workbook.xml");
                                            if (workbookXml == null) {
                                                throw new IllegalArgumentException("Required value was null.");
                                            }
                                            Document document = XmlDom.parse(workbookXml, "workbook");
                                            Element documentElement = document.getDocumentElement();
                                            List protectionAttributes = WorkbookProtection.protectionAttributes;
                                            Intrinsics.checkNotNull(documentElement);
                                            if (WorkbookProtection.isStructureProtected(documentElement)) {
                                                throw new IllegalArgumentException("The workbook structure is protected.");
                                            }
                                            if (WorkbookOps.isEarlyFormat(pkg)) {
                                                throw new IllegalArgumentException("Early Excel workbooks are read only.");
                                            }
                                            if (!OoxmlPackage.listPartsByPrefix(pkg, "_xmlsignatures/", null, 2).isEmpty()) {
                                                throw new IllegalArgumentException("Signed workbooks are read only.");
                                            }
                                            String tagName = documentElement.getTagName();
                                            Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
                                            // New workbook elements are created as prefix plus
                                            // local name, so they share the root element's
                                            // namespace prefix even when the workbook uses a
                                            // prefixed root.
                                            String prefix = XmlDom.prefixOf(tagName);
                                            Node sheetsNode = XmlDom.firstChild(documentElement, "sheets");
                                            if (sheetsNode == null) {
                                                throw new IllegalArgumentException("Required value was null.");
                                            }
                                            ArrayList sheetElements = XmlDom.children(sheetsNode, "sheet");
                                            int sheetCount = sheetElements.size();
                                            sheetCheck: {
                                                // The sheet count must stay under 100, and the new
                                                // name must not match any existing sheet name by I0
                                                // with true as the third argument. Both failures
                                                // leave sheetCheck for "Choose a new worksheet
                                                // name.", so a workbook with 100 sheets also gets
                                                // that message.
                                                if (sheetCount < 100) {
                                                    if (!sheetElements.isEmpty()) {
                                                        for (Element element : (ArrayList<Element>) sheetElements) {
                                                            if (!ie.t_2.I0(element.getAttribute("name"), newSheetName, true)) {
                                                                continue;
                                                            }
                                                            break sheetCheck;
                                                        }
                                                    }
                                                    // First pivot number whose table, cache definition and records parts are all unused
                                                    Iterator numberIterator = new kotlin.ranges.IntRange(1, 32).iterator();
                                                    Object freeNumber;
                                                    int candidate;
                                                    do {
                                                        if (!((kotlin.ranges.IntProgressionIterator) numberIterator).hasNext()) {
                                                            freeNumber = null;
                                                            break;
                                                        }
                                                        freeNumber = ((kotlin.collections.IntIterator) numberIterator).next();
                                                        candidate = ((Number) freeNumber).intValue();
                                                    } while (pkg.hasPart("xl/pivotTables/pivotTable" + candidate + ".xml")
                                                            || pkg.hasPart("xl/pivotCache/pivotCacheDefinition" + candidate
                                                            + ".xml") || pkg.hasPart("xl/pivotCache/pivotCacheRecords"
                                                            + candidate + ".xml"));
                                                    // The loop tries 1 to 32 and skips a number if any
                                                    // of its three parts already exists, so the pivot
                                                    // table, cache definition and cache records always
                                                    // share one number. Example: if only
                                                    // pivotCacheRecords1.xml exists, 1 is skipped and 2
                                                    // is used.
                                                    Integer pivotNumber = (Integer) freeNumber;
                                                    if (pivotNumber == null) {
                                                        throw new IllegalArgumentException("This workbook has reached the pivot limit.");
                                                    }
                                                    int pivotIndex = pivotNumber;
                                                    // This is a separate cap on the count of existing
                                                    // .xml parts listed under xl/pivotTables/.
                                                    // Thirty-two or more reject the request even when a
                                                    // free number was found above.
                                                    ArrayList pivotParts = pkg.listParts("xl/pivotTables/", ".xml");
                                                    if (pivotParts.size() >= 32) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    // Each existing pivot table part is parsed only to
                                                    // read the name attribute on its root, so a damaged
                                                    // part here fails the whole request.
                                                    ArrayList pivotNames = new ArrayList<>(ld.p_2.y0(pivotParts, 10));
                                                    for (String partName : (ArrayList<String>) pivotParts) {
                                                        OfficeXmlParseLimits partLimits = XmlDom.DEFAULT_LIMITS;
                                                        String partXml = pkg.readText(partName);
                                                        if (partXml == null) {
                                                            throw new IllegalArgumentException("Required value was null.");
                                                        }
                                                        pivotNames.add(XmlDom.parse(partXml, "pivot table").getDocumentElement()
                                                                .getAttribute("name"));
                                                    }
                                                    // There are 33 candidate names, PivotTable1 to
                                                    // PivotTable33, checked against the names of at most
                                                    // 31 existing table parts.
                                                    kotlin.ranges.IntProgression nameRange = new kotlin.ranges.IntRange(1, 33);
                                                    ArrayList candidateNames = new ArrayList<>(ld.p_2.y0(nameRange, 10));
                                                    Iterator nameIterator = nameRange.iterator();
                                                    while (((kotlin.ranges.IntProgressionIterator) nameIterator).hasNext()) {
                                                        candidateNames.add("PivotTable" + ((kotlin.collections.IntIterator) nameIterator).nextInt());
                                                    }
                                                    // The first candidate that matches no existing name
                                                    // by I0 becomes the pivot name. The loop body runs
                                                    // for that candidate only and ends with either break
                                                    // build or a throw. If every candidate is taken, the
                                                    // loop finishes and the NoSuchElementException below
                                                    // is thrown.
                                                    nameSearch: for (Object candidateName : candidateNames) {
                                                        String name = (String) candidateName;
                                                        if (!pivotNames.isEmpty()) {
                                                            for (String existingName : (ArrayList<String>) pivotNames) {
                                                                if (ie.t_2.I0(existingName, name, true)) {
                                                                    continue nameSearch;
                                                                }
                                                            }
                                                        }
                                                        String pivotName = (String) candidateName;
                                                        // The worksheet part number is the first of 1 to 200
                                                        // with no existing part. It is chosen independently
                                                        // of sheetId and of the sheet count.
                                                        Iterator sheetNumberIterator = new kotlin.ranges.IntRange(1, 200).iterator();
                                                        Object freeSheetNumber;
                                                        do {
                                                            if (!((kotlin.ranges.IntProgressionIterator) sheetNumberIterator).hasNext()) {
                                                                freeSheetNumber = null;
                                                                break;
                                                            }
                                                            freeSheetNumber = ((kotlin.collections.IntIterator) sheetNumberIterator).next();
                                                        } while (pkg.hasPart("xl/worksheets/sheet" + ((Number) freeSheetNumber).intValue()
                                                                + ".xml"));
                                                        Integer sheetNumber = (Integer) freeSheetNumber;
                                                        if (sheetNumber == null) {
                                                            throw new IllegalStateException("Worksheet part limit reached.");
                                                        }
                                                        int sheetIndex = sheetNumber;
                                                        // The new sheetId is one more than the largest
                                                        // sheetId that W0 can parse; attributes it cannot
                                                        // parse are ignored. Example: ids 1, 2 and 7 give 8,
                                                        // and no usable ids give 1. The result must stay
                                                        // within 1 to 4294967295.
                                                        ArrayList sheetIds = new ArrayList<>();
                                                        for (Element element : (ArrayList<Element>) sheetElements) {
                                                            String attribute = element.getAttribute("sheetId");
                                                            Intrinsics.checkNotNullExpressionValue(attribute, "getAttribute(...)");
                                                            Long sheetId = ie.t_2.W0(attribute);
                                                            if (sheetId != null) {
                                                                sheetIds.add(sheetId);
                                                            }
                                                        }
                                                        Long maxSheetId = (Long) ld.o_2.m1(sheetIds);
                                                        long newSheetId = (maxSheetId != null ? maxSheetId.longValue() : 0L) + 1L;
                                                        if (1L > newSheetId || newSheetId >= 4294967296L) {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                        String sheetPart = "xl/worksheets/sheet" + sheetIndex + ".xml";
                                                        String pivotTablePart = "xl/pivotTables/pivotTable" + pivotIndex + ".xml";
                                                        String cacheDefinitionPart = "xl/pivotCache/pivotCacheDefinition" + pivotIndex
                                                                + ".xml";
                                                        String cacheRecordsPart = "xl/pivotCache/pivotCacheRecords" + pivotIndex
                                                                + ".xml";
                                                        String workbookRels = pkg.readText("xl/_rels/workbook.xml.rels");
                                                        List sheetRelNamespaces = RangeUtils.namespaces;
                                                        // The first part of the returned pair is carried
                                                        // forward as the relationships text, and the second
                                                        // is set as the sheet's r:id. The cache relationship
                                                        // is then added to that same text, so both new
                                                        // relationships end up in the one workbook.xml.rels
                                                        // written later.
                                                        kotlin.Pair sheetRelationship = RangeUtils.findRelationship(workbookRels,
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet",
                                                                ie.m_2.D1("xl/", sheetPart));
                                                        String relsWithSheet = (String) sheetRelationship.c();
                                                        // Declaring the r namespace on the root binds the
                                                        // new r:id attributes even when the workbook had not
                                                        // declared it. setAttribute overwrites an existing
                                                        // declaration with the same value.
                                                        documentElement.setAttribute("xmlns:r",
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                                                        // The new sheet element is appended after the
                                                        // existing ones, so it becomes the last sheet in the
                                                        // workbook's sheet order.
                                                        Element sheetElement = document.createElement(prefix + "sheet");
                                                        sheetElement.setAttribute("name", newSheetName);
                                                        sheetElement.setAttribute("sheetId", String.valueOf(newSheetId));
                                                        sheetElement.setAttribute("r:id", (String) sheetRelationship.d());
                                                        sheetsNode.appendChild(sheetElement);
                                                        OfficeXmlParseLimits cacheLimits = XmlDom.DEFAULT_LIMITS;
                                                        // An existing pivotCaches element is reused.
                                                        // Otherwise a new one is created and placed by the
                                                        // loop below.
                                                        Node pivotCachesNode = XmlDom.firstChild(documentElement, "pivotCaches");
                                                        if (pivotCachesNode == null) {
                                                            pivotCachesNode = document.createElement(prefix + "pivotCaches");
                                                            // Insert before the first child that must follow pivotCaches in the schema order
                                                            Iterator childIterator = XmlDom.childElements(documentElement).iterator();
                                                            while (true) {
                                                                Object following;
                                                                if (childIterator.hasNext()) {
                                                                    following = childIterator.next();
                                                                    Element child = (Element) following;
                                                                    Set laterTags = ld.h0_2.i0(new String[]{"smartTagPr",
                                                                            "smartTagTypes", "webPublishing",
                                                                            "fileRecoveryPr", "webPublishObjects",
                                                                            "extLst"});
                                                                    OfficeXmlParseLimits tagLimits = XmlDom.DEFAULT_LIMITS;
                                                                    String childTag = child.getTagName();
                                                                    Intrinsics.checkNotNullExpressionValue(childTag, "getTagName(...)");
                                                                    if (!laterTags.contains(XmlDom.localName(childTag))) {
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    following = null;
                                                                }
                                                                // DOM insertBefore with a null reference appends, so
                                                                // when none of the later elements is present, the
                                                                // new pivotCaches element goes at the end of the
                                                                // root.
                                                                documentElement.insertBefore(pivotCachesNode, (Element) following);
                                                                break;
                                                            }
                                                        }
                                                        OfficeXmlParseLimits listLimits = XmlDom.DEFAULT_LIMITS;
                                                        Intrinsics.checkNotNull(pivotCachesNode);
                                                        ArrayList pivotCacheElements = XmlDom.children(pivotCachesNode, "pivotCache");
                                                        // At most 31 existing pivotCache entries are
                                                        // allowed. The new cacheId is one more than the
                                                        // largest parseable id, or 0 when there is none.
                                                        // Example: ids 3 and 5 give 6. The id must stay
                                                        // within 0 to 4294967295.
                                                        if (pivotCacheElements.size() >= 32) {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                        ArrayList cacheIds = new ArrayList<>();
                                                        for (Element element : (ArrayList<Element>) pivotCacheElements) {
                                                            String attribute = element.getAttribute("cacheId");
                                                            Intrinsics.checkNotNullExpressionValue(attribute, "getAttribute(...)");
                                                            Long existingCacheId = ie.t_2.W0(attribute);
                                                            if (existingCacheId != null) {
                                                                cacheIds.add(existingCacheId);
                                                            }
                                                        }
                                                        Long maxCacheId = (Long) ld.o_2.m1(cacheIds);
                                                        long cacheId = (maxCacheId != null ? maxCacheId.longValue() : -1L) + 1L;
                                                        if (0L > cacheId || cacheId >= 4294967296L) {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                        List cacheRelNamespaces = RangeUtils.namespaces;
                                                        kotlin.Pair cacheRelationship = RangeUtils.findRelationship(relsWithSheet,
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheDefinition",
                                                                ie.m_2.D1("xl/", cacheDefinitionPart));
                                                        String updatedRels = (String) cacheRelationship.c();
                                                        Element pivotCacheElement = document.createElement(prefix + "pivotCache");
                                                        pivotCacheElement.setAttribute("cacheId", String.valueOf(cacheId));
                                                        pivotCacheElement.setAttribute("r:id", (String) cacheRelationship.d());
                                                        pivotCachesNode.appendChild(pivotCacheElement);
                                                        kotlin.text.Regex columnPattern = SheetReaderKt.pattern;
                                                        // The worksheet dimension and the pivot location
                                                        // share this ref. It runs from A1 to the last output
                                                        // column, given by columnLetters, and to the output
                                                        // row count, which is the header rows plus the
                                                        // distinct row keys.
                                                        String ref = "A1:" + SheetReaderKt.columnLetters(resultColumns) + outputRows.size();
                                                        StringBuilder sheetXml = new StringBuilder();
                                                        sheetXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                                                        sheetXml.append("<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><dimension ref=\""
                                                                + ref
                                                                + "\"/><sheetViews><sheetView workbookViewId=\"0\"/></sheetViews><sheetData>");
                                                        Iterator outputIterator = outputRows.iterator();
                                                        int rowIndex = 0;
                                                        while (outputIterator.hasNext()) {
                                                            Object outputRow = outputIterator.next();
                                                            int rowNumber = rowIndex + 1;
                                                            if (rowIndex < 0) {
                                                                w7.u_2.t0();
                                                                throw null;
                                                            }
                                                            Iterable rowItems = (List) outputRow;
                                                            // Row numbers and cell numbers are 1-based, derived
                                                            // from the zero-based loop positions. Each cell
                                                            // reference is the column letters of its cell number
                                                            // followed by its row number.
                                                            sheetXml.append("<row r=\"" + rowNumber + "\">");
                                                            Iterator itemIterator = rowItems.iterator();
                                                            int cellIndex = 0;
                                                            while (itemIterator.hasNext()) {
                                                                Object entry = itemIterator.next();
                                                                int cellNumber = cellIndex + 1;
                                                                if (cellIndex < 0) {
                                                                    w7.u_2.t0();
                                                                    throw null;
                                                                }
                                                                ValidationListItem item = (ValidationListItem) entry;
                                                                kotlin.text.Regex letterPattern = SheetReaderKt.pattern;
                                                                String cellRef = SheetReaderKt.columnLetters(cellNumber) + rowNumber;
                                                                String type = item.type;
                                                                String value = item.value;
                                                                // The switch compares the hash codes of
                                                                // one-character strings, which are their character
                                                                // codes: 98 is "b", 110 is "n" and 115 is "s". Each
                                                                // branch also checks equals. Any other type, such as
                                                                // "m", writes no <c> element, so that cell stays
                                                                // empty. Text is written as an inline string through
                                                                // escapeXml; number and boolean values are written
                                                                // without escaping.
                                                                int hashCode = type.hashCode();
                                                                if (hashCode != 98) {
                                                                    if (hashCode != 110) {
                                                                        if (hashCode == 115 && type.equals("s")) {
                                                                            sheetXml.append("<c r=\"" + cellRef
                                                                                    + "\" t=\"inlineStr\"><is><t xml:space=\"preserve\">"
                                                                                    + escapeXml(value) + "</t></is></c>");
                                                                        }
                                                                    } else if (type.equals("n")) {
                                                                        sheetXml.append("<c r=\"" + cellRef + "\"><v>" + value
                                                                                + "</v></c>");
                                                                    }
                                                                } else if (type.equals("b")) {
                                                                    sheetXml.append("<c r=\"" + cellRef + "\" t=\"b\"><v>"
                                                                            + value + "</v></c>");
                                                                }
                                                                cellIndex = cellNumber;
                                                            }
                                                            sheetXml.append("</row>");
                                                            rowIndex = rowNumber;
                                                        }
                                                        String sheetContent = sheetXml.append("</sheetData></worksheet>")
                                                                .toString();
                                                        Charset charset = Charsets.UTF_8;
                                                        byte[] bytes = sheetContent.getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                        // Every new or edited part is stored in this map
                                                        // under its package path, and all of them are
                                                        // applied together by one rewrite call at the end.
                                                        parts.put(sheetPart, bytes);
                                                        // Three fresh relationship parts are built from
                                                        // null: the new sheet points to the pivot table, the
                                                        // pivot table points to the cache definition, and
                                                        // the cache definition points to the records. The
                                                        // records target has no "../" because both cache
                                                        // parts sit in xl/pivotCache/.
                                                        String sheetRelsPart = DocumentHelpers.relsPathFor(sheetPart);
                                                        List partRelNamespaces = RangeUtils.namespaces;
                                                        byte[] bytes2 = ((String) RangeUtils.findRelationship(null,
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotTable",
                                                                "../pivotTables/" + ie.m_2.Z1(pivotTablePart, '/')).c())
                                                                .getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                                        parts.put(sheetRelsPart, bytes2);
                                                        String pivotRelsPart = DocumentHelpers.relsPathFor(pivotTablePart);
                                                        byte[] bytes3 = ((String) RangeUtils.findRelationship(null,
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheDefinition",
                                                                "../pivotCache/" + ie.m_2.Z1(cacheDefinitionPart, '/')).c())
                                                                .getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                                                        parts.put(pivotRelsPart, bytes3);
                                                        String cacheRelsPart = DocumentHelpers.relsPathFor(cacheDefinitionPart);
                                                        byte[] bytes4 = ((String) RangeUtils.findRelationship(null,
                                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheRecords",
                                                                ie.m_2.Z1(cacheRecordsPart, '/')).c()).getBytes(charset);
                                                        Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                                                        parts.put(cacheRelsPart, bytes4);
                                                        StringBuilder definitionXml = new StringBuilder();
                                                        definitionXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                                                        // The cache definition sets refreshOnLoad="1", and
                                                        // recordCount equals the number of source data rows.
                                                        // Its source points at the original range and the
                                                        // source sheet's name, which is escaped because it
                                                        // sits in an attribute. The r:id value is the fixed
                                                        // text rId1.
                                                        definitionXml.append("<pivotCacheDefinition xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:id=\"rId1\" refreshOnLoad=\"1\" createdVersion=\"6\" refreshedVersion=\"6\" minRefreshableVersion=\"3\" recordCount=\""
                                                                + sourceRowList.size()
                                                                + "\"><cacheSource type=\"worksheet\"><worksheetSource ref=\""
                                                                + RangeUtils.toRangeRef(cells) + "\" sheet=\"" + escapeXml(sheetName)
                                                                + "\"/></cacheSource><cacheFields count=\"" + columnCount + "\">");
                                                        // One cacheField is written per source column, in
                                                        // column order. Its numFmtId comes from the first
                                                        // date item in the field, or 0 when there is none.
                                                        // onAxis is true for row fields and for the column
                                                        // field. The records loop passes the same two inputs
                                                        // to usesSharedItems, so both loops must compute
                                                        // onAxis the same way.
                                                        Iterator fieldIterator = sharedItems.iterator();
                                                        int cacheField = 0;
                                                        while (fieldIterator.hasNext()) {
                                                            Object fieldEntry = fieldIterator.next();
                                                            int nextCacheField = cacheField + 1;
                                                            if (cacheField < 0) {
                                                                w7.u_2.t0();
                                                                throw null;
                                                            }
                                                            List fieldItems = (List) fieldEntry;
                                                            Iterator dateIterator = fieldItems.iterator();
                                                            Object dateEntry;
                                                            do {
                                                                if (!dateIterator.hasNext()) {
                                                                    dateEntry = null;
                                                                    break;
                                                                }
                                                                dateEntry = dateIterator.next();
                                                            } while (!Intrinsics.areEqual(((ValidationListItem) dateEntry).type, "d"));
                                                            ValidationListItem dateItem = (ValidationListItem) dateEntry;
                                                            int numFmtId = dateItem != null ? dateItem.numFmtId : 0;
                                                            definitionXml.append("<cacheField name=\""
                                                                    + escapeXml((String) headers.get(cacheField)) + "\" numFmtId=\"" + numFmtId
                                                                    + "\">");
                                                            boolean onAxis;
                                                            if (!sheetRequest.getRows().contains(cacheField)) {
                                                                Integer columnField = sheetRequest.getColumn();
                                                                if (columnField == null || cacheField != columnField.intValue()) {
                                                                    onAxis = false;
                                                                } else {
                                                                    onAxis = true;
                                                                }
                                                            } else {
                                                                onAxis = true;
                                                            }
                                                            definitionXml.append(AttributeParser.sharedItemsXml(fieldItems, onAxis, new BoundCallback(25)));
                                                            definitionXml.append("</cacheField>");
                                                            cacheField = nextCacheField;
                                                        }
                                                        byte[] bytes5 = definitionXml.append("</cacheFields></pivotCacheDefinition>")
                                                                .toString().getBytes(Charsets.UTF_8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes5, "getBytes(...)");
                                                        parts.put(cacheDefinitionPart, bytes5);
                                                        StringBuilder recordsXml = new StringBuilder();
                                                        recordsXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                                                        recordsXml.append("<pivotCacheRecords xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" count=\""
                                                                + sourceRowList.size() + "\">");
                                                        // One <r> is written per source row, with one child
                                                        // per field. The child is either the shared-item
                                                        // index or an inline element named after the item
                                                        // type: an "n" item with value 12 gives <n v="12"/>,
                                                        // and an "m" item gives <m/>. Inline values are read
                                                        // from sourceRowList at the same position, since
                                                        // records and source rows run in parallel.
                                                        Iterator recordEntryIterator = recordIndexes.iterator();
                                                        int recordPosition = 0;
                                                        while (recordEntryIterator.hasNext()) {
                                                            Object recordEntry = recordEntryIterator.next();
                                                            int nextRecordPosition = recordPosition + 1;
                                                            if (recordPosition < 0) {
                                                                w7.u_2.t0();
                                                                throw null;
                                                            }
                                                            Iterable record = (List) recordEntry;
                                                            recordsXml.append("<r>");
                                                            Iterator valueIterator = record.iterator();
                                                            int recordField = 0;
                                                            while (valueIterator.hasNext()) {
                                                                Object valueEntry = valueIterator.next();
                                                                int nextRecordField = recordField + 1;
                                                                if (recordField < 0) {
                                                                    w7.u_2.t0();
                                                                    throw null;
                                                                }
                                                                int itemIndex = ((Number) valueEntry).intValue();
                                                                List fieldItems = (List) sharedItems.get(recordField);
                                                                boolean onAxis;
                                                                if (!sheetRequest.getRows().contains(recordField)) {
                                                                    Integer columnField = sheetRequest.getColumn();
                                                                    if (columnField == null || recordField != columnField.intValue()) {
                                                                        onAxis = false;
                                                                    } else {
                                                                        onAxis = true;
                                                                    }
                                                                } else {
                                                                    onAxis = true;
                                                                }
                                                                if (AttributeParser.usesSharedItems(fieldItems, onAxis)) {
                                                                    recordsXml.append("<x v=\"" + itemIndex + "\"/>");
                                                                } else {
                                                                    ValidationListItem item = (ValidationListItem) ((List) sourceRowList.get(recordPosition)).get(recordField);
                                                                    Intrinsics.checkNotNullParameter(item, "item");
                                                                    String type = item.type;
                                                                    String recordValue;
                                                                    if (Intrinsics.areEqual(type, "m")) {
                                                                        recordValue = "<m/>";
                                                                    } else {
                                                                        String value = item.value;
                                                                        Intrinsics.checkNotNullParameter(value, "p0");
                                                                        recordValue = "<" + type + " v=\"" + escapeXml(value) + "\"/>";
                                                                    }
                                                                    recordsXml.append(recordValue);
                                                                }
                                                                recordField = nextRecordField;
                                                            }
                                                            recordsXml.append("</r>");
                                                            recordPosition = nextRecordPosition;
                                                        }
                                                        byte[] bytes6 = recordsXml.append("</pivotCacheRecords>")
                                                                .toString().getBytes(Charsets.UTF_8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes6, "getBytes(...)");
                                                        parts.put(cacheRecordsPart, bytes6);
                                                        StringBuilder tableXml = new StringBuilder();
                                                        tableXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                                                        // The location offsets are zero-based within the
                                                        // ref. Example: a column field with two values gives
                                                        // headerRows 3, so firstHeaderRow is 1 and
                                                        // firstDataRow is 3, while firstDataCol equals the
                                                        // number of row fields.
                                                        int firstHeaderRow = headerRows > 1 ? 1 : 0;
                                                        tableXml.append("<pivotTableDefinition xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" name=\""
                                                                + pivotName + "\" cacheId=\"" + cacheId
                                                                + "\" dataCaption=\"Values\" rowGrandTotals=\"0\" colGrandTotals=\"0\" compact=\"0\" compactData=\"0\" outline=\"1\" gridDropZones=\"0\" multipleFieldFilters=\"0\" createdVersion=\"6\" updatedVersion=\"6\" minRefreshableVersion=\"3\"><location ref=\""
                                                                + ref + "\" firstHeaderRow=\"" + firstHeaderRow
                                                                + "\" firstDataRow=\"" + headerRows + "\" firstDataCol=\""
                                                                + sheetRequest.getRows().size() + "\"/><pivotFields count=\"" + columnCount
                                                                + "\">");
                                                        // One pivotField is written per source column. A row
                                                        // field gets axisRow and the column field gets
                                                        // axisCol, numFmtId appears only for fields with a
                                                        // date item, and dataField="1" marks any column used
                                                        // by a value field. Axis fields also list one item
                                                        // per shared item. Subtotals are off here and grand
                                                        // totals are off on the table, matching output that
                                                        // has no total rows.
                                                        for (int pivotField = 0; pivotField < columnCount; pivotField++) {
                                                            String pivotAxis;
                                                            if (sheetRequest.getRows().contains(pivotField)) {
                                                                pivotAxis = "axisRow";
                                                            } else {
                                                                Integer columnField = sheetRequest.getColumn();
                                                                if (columnField == null || pivotField != columnField.intValue()) {
                                                                    pivotAxis = null;
                                                                } else {
                                                                    pivotAxis = "axisCol";
                                                                }
                                                            }
                                                            Iterator formatIterator = ((Iterable) sharedItems.get(pivotField)).iterator();
                                                            Object formatEntry;
                                                            do {
                                                                if (!formatIterator.hasNext()) {
                                                                    formatEntry = null;
                                                                    break;
                                                                }
                                                                formatEntry = formatIterator.next();
                                                            } while (!Intrinsics.areEqual(((ValidationListItem) formatEntry).type, "d"));
                                                            ValidationListItem dateItem = (ValidationListItem) formatEntry;
                                                            Number format;
                                                            if (dateItem != null) {
                                                                format = dateItem.numFmtId;
                                                            } else {
                                                                format = null;
                                                            }
                                                            String formatAttribute = format != null ? " numFmtId=\"" + format.intValue() + "\"" : "";
                                                            String axisAttribute = pivotAxis != null ? " axis=\"" + pivotAxis + "\"" : "";
                                                            boolean isDataField = false;
                                                            for (FieldValue fieldValue : (List<FieldValue>) sheetRequest.getValues()) {
                                                                if (fieldValue.index == pivotField) {
                                                                    isDataField = true;
                                                                    break;
                                                                }
                                                            }
                                                            String dataFieldAttribute = isDataField ? " dataField=\"1\"" : "";
                                                            tableXml.append("<pivotField" + formatAttribute
                                                                    + " showAll=\"0\" defaultSubtotal=\"0\" compact=\"0\" outline=\"0\""
                                                                    + axisAttribute + dataFieldAttribute + ">");
                                                            if (pivotAxis != null) {
                                                                tableXml.append("<items count=\""
                                                                        + ((List) sharedItems.get(pivotField)).size() + "\">");
                                                                Iterator itemNumbers = w7.u_2.S((Collection) sharedItems.get(pivotField))
                                                                        .iterator();
                                                                while (((kotlin.ranges.IntProgressionIterator) itemNumbers).hasNext()) {
                                                                    tableXml.append("<item x=\""
                                                                            + ((kotlin.collections.IntIterator) itemNumbers).nextInt() + "\"/>");
                                                                }
                                                                tableXml.append("</items>");
                                                            }
                                                            tableXml.append("</pivotField>");
                                                        }
                                                        // The rowFields follow request order. Each rowItems
                                                        // <i> lists the shared-item indexes of one distinct
                                                        // row key, in the same order as the data rows
                                                        // written to the sheet.
                                                        tableXml.append("</pivotFields><rowFields count=\""
                                                                + sheetRequest.getRows().size() + "\">");
                                                        Iterator rowFieldIterator = sheetRequest.getRows().iterator();
                                                        while (rowFieldIterator.hasNext()) {
                                                            tableXml.append("<field x=\""
                                                                    + ((Number) rowFieldIterator.next()).intValue() + "\"/>");
                                                        }
                                                        tableXml.append("</rowFields><rowItems count=\"" + distinctRowKeys.size()
                                                                + "\">");
                                                        Iterator rowKeyIterator = distinctRowKeys.iterator();
                                                        while (rowKeyIterator.hasNext()) {
                                                            Iterable rowKey = (List) rowKeyIterator.next();
                                                            tableXml.append("<i>");
                                                            Iterator keyPartIterator = rowKey.iterator();
                                                            while (keyPartIterator.hasNext()) {
                                                                tableXml.append("<x v=\""
                                                                        + ((Number) keyPartIterator.next()).intValue()
                                                                        + "\"/>");
                                                            }
                                                            tableXml.append("</i>");
                                                        }
                                                        tableXml.append("</rowItems>");
                                                        int valueCount = sheetRequest.getValues().size();
                                                        // 1 when the values themselves form a column field
                                                        int multipleValues;
                                                        if (valueCount > 1) {
                                                            multipleValues = 1;
                                                        } else {
                                                            multipleValues = 0;
                                                        }
                                                        // The colFields list the column field first and then
                                                        // -2, the SpreadsheetML marker for the values field.
                                                        // There are columnKeys times values colItems, each
                                                        // with i set to the value position. Example: column
                                                        // keys [0, 1] with two values give (0,v0), (0,v1),
                                                        // (1,v0), (1,v1), which matches the output column
                                                        // order.
                                                        if (sheetRequest.getColumn() != null || multipleValues != 0) {
                                                            tableXml.append("<colFields count=\""
                                                                    + ((sheetRequest.getColumn() == null ? 0 : 1) + multipleValues) + "\">");
                                                            Number columnField = sheetRequest.getColumn();
                                                            if (columnField != null) {
                                                                tableXml.append("<field x=\"" + columnField.intValue()
                                                                        + "\"/>");
                                                            }
                                                            if (multipleValues != 0) {
                                                                tableXml.append("<field x=\"-2\"/>");
                                                            }
                                                            tableXml.append("</colFields><colItems count=\""
                                                                    + columnKeys.size() * sheetRequest.getValues().size() + "\">");
                                                            Iterator colKeyIterator = columnKeys.iterator();
                                                            while (colKeyIterator.hasNext()) {
                                                                int columnKey = ((Number) colKeyIterator.next()).intValue();
                                                                Iterator valueNumbers = w7.u_2.S(sheetRequest.getValues()).iterator();
                                                                while (((kotlin.ranges.IntProgressionIterator) valueNumbers).hasNext()) {
                                                                    int valueNumber = ((kotlin.collections.IntIterator) valueNumbers).nextInt();
                                                                    tableXml.append("<i i=\"" + valueNumber + "\">");
                                                                    if (sheetRequest.getColumn() != null) {
                                                                        tableXml.append("<x v=\"" + columnKey + "\"/>");
                                                                    }
                                                                    if (multipleValues != 0) {
                                                                        tableXml.append("<x v=\"" + valueNumber + "\"/>");
                                                                    }
                                                                    tableXml.append("</i>");
                                                                }
                                                            }
                                                            tableXml.append("</colItems>");
                                                        }
                                                        // Data fields follow request order. Each one is
                                                        // named with the same value header shown in the
                                                        // sheet, points at its source column through fld,
                                                        // and takes its subtotal from the kind.
                                                        tableXml.append("<dataFields count=\"" + sheetRequest.getValues().size() + "\">");
                                                        Iterator dataFieldIterator = sheetRequest.getValues().iterator();
                                                        int dataFieldIndex = 0;
                                                        while (dataFieldIterator.hasNext()) {
                                                            Object dataEntry = dataFieldIterator.next();
                                                            int nextDataField = dataFieldIndex + 1;
                                                            if (dataFieldIndex < 0) {
                                                                w7.u_2.t0();
                                                                throw null;
                                                            }
                                                            FieldValue fieldValue = (FieldValue) dataEntry;
                                                            tableXml.append("<dataField name=\""
                                                                    + escapeXml((String) valueHeaders.get(dataFieldIndex)) + "\" fld=\"" + fieldValue.index
                                                                    + "\" subtotal=\"" + fieldValue.kind.getSubtotal()
                                                                    + "\" baseField=\"0\" baseItem=\"0\"/>");
                                                            dataFieldIndex = nextDataField;
                                                        }
                                                        String tableContent = tableXml.append("</dataFields><pivotTableStyleInfo name=\"PivotStyleLight16\" showRowHeaders=\"1\" showColHeaders=\"1\" showRowStripes=\"0\" showColStripes=\"0\" showLastColumn=\"1\"/></pivotTableDefinition>")
                                                                .toString();
                                                        Charset utf8 = Charsets.UTF_8;
                                                        byte[] bytes7 = tableContent.getBytes(utf8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes7, "getBytes(...)");
                                                        parts.put(pivotTablePart, bytes7);
                                                        OfficeXmlParseLimits serializeLimits = XmlDom.DEFAULT_LIMITS;
                                                        // The workbook is serialized only after both the new
                                                        // sheet and the new pivotCache entry have been added
                                                        // to the DOM. The relationships written with it are
                                                        // the text carried through both findRelationship
                                                        // calls.
                                                        byte[] bytes8 = XmlDom.serialize(document).getBytes(utf8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes8, "getBytes(...)");
                                                        parts.put("xl/workbook.xml", bytes8);
                                                        byte[] bytes9 = updatedRels.getBytes(utf8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes9, "getBytes(...)");
                                                        parts.put("xl/_rels/workbook.xml.rels", bytes9);
                                                        // The content types part must exist and have a Types
                                                        // root. Each of the four new parts gets an override
                                                        // under "/" plus its path, and a default for the
                                                        // "rels" extension covers the three new relationship
                                                        // parts.
                                                        String contentTypes = pkg.readText("[Content_Types].xml");
                                                        if (contentTypes == null) {
                                                            throw new IllegalArgumentException("Required value was null.");
                                                        }
                                                        String typesTag = XmlDom.parse(contentTypes, "content types")
                                                                .getDocumentElement().getTagName();
                                                        Intrinsics.checkNotNullExpressionValue(typesTag, "getTagName(...)");
                                                        if (!Intrinsics.areEqual(XmlDom.localName(typesTag), "Types")) {
                                                            throw new IllegalArgumentException("Failed requirement.");
                                                        }
                                                        for (kotlin.Pair override : (List<kotlin.Pair>) w7.u_2.d0(new kotlin.Pair[]{b4.d_2.o0(sheetPart,
                                                                "worksheet"), b4.d_2.o0(pivotTablePart, "pivotTable"),
                                                                b4.d_2.o0(cacheDefinitionPart, "pivotCacheDefinition"),
                                                                b4.d_2.o0(cacheRecordsPart, "pivotCacheRecords")})) {
                                                            String partName = (String) override.a();
                                                            String contentType = (String) override.b();
                                                            contentTypes = PackageOpener.withOverride(contentTypes, "/" + partName,
                                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml."
                                                                    + contentType + "+xml");
                                                        }
                                                        byte[] bytes10 = PackageOpener.withDefault(contentTypes, "rels",
                                                                "application/vnd.openxmlformats-package.relationships+xml")
                                                                .getBytes(Charsets.UTF_8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes10, "getBytes(...)");
                                                        parts.put("[Content_Types].xml", bytes10);
                                                        // This leaves the try normally, without passing
                                                        // through the catch. The package is then closed with
                                                        // no error and the collected parts are applied.
                                                        break build;
                                                    }
                                                    // Reached only when every PivotTable candidate name
                                                    // is already in use.
                                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                }
                                            }
                                            // Reached when sheetCheck is exited, either because
                                            // the workbook already has 100 or more sheets or
                                            // because the new name matches an existing one.
                                            throw new IllegalArgumentException("Choose a new worksheet name.");
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } finally {
                                                Closeables.closeFinally(pkg, e);
                                            }
                                        }
                                    }
                                    Closeables.closeFinally(pkg, null);
                                    // rewrite combines the source file with the parts map, and its
                                    // result is returned as the new package bytes.
                                    byte[] result = RangeUtils.rewrite(file, parts);
                                    Intrinsics.checkNotNullExpressionValue(result, "rewrite$default(...)");
                                    return result;
                                }
                            }
                            // Reached when a header fails the q1 or length test, or when the
                            // lower-cased headers fail the uniqueness test.
                            throw new IllegalArgumentException("Pivot headers must be nonempty and unique.");
                        }
                    }
                }
                // Reached when the value count is outside 1 to 16, an index is out of range, or
                // the U0 size test on the value list fails.
                throw new IllegalArgumentException("Choose one to sixteen different value fields and summaries.");
            }
        }
        // Reached when the row-field count is outside 1 to 8, the U0 size test fails, or a row
        // index is outside the range.
        throw new IllegalArgumentException("Choose one to eight row fields.");
    }
}
