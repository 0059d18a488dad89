/*
 * Builds a new xlsx package from a source workbook by adding one worksheet that holds a pivot
 * table, computed from a range of an existing sheet and returned as bytes. createPivotWorkbook
 * first validates the request and reads the range, replacing formulas with their saved results. It
 * then encodes each column's values as indices into per-column lists of distinct items, groups
 * records by row key and column key, and renders the summary grid, using summarize for each cell.
 * Next it opens the package, checks that it is editable, and picks free part numbers, names and
 * ids. Finally it emits the sheet, the cache definition, the cache records, the pivot table and
 * updated workbook, relationship and content-type parts, which replaceParts merges into the
 * source.
 */
package xlsx;

import app.document2.DispatchFunction;
import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayMembership;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import files.FileUtilsKt;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds no state; every member is static, so INSTANCE carries no data of its own.
 */
public final class PivotXlsxWriter {
    public static final PivotXlsxWriter INSTANCE = new PivotXlsxWriter();

    /**
     * Returns the bytes of the new package. Each validation failure throws
     * IllegalArgumentException, and the messages are worded for the user. request.worksheet is a
     * part path matched against SheetInfo.part, while the range is re-read through the sheet's
     * display name.
     */
    public static byte[] createPivotWorkbook(File source, WorksheetRequest request) {
        String worksheetPart = request.worksheet;
        String range = request.range;
        String newSheetName = request.sheetName;
        // Rejects the source before any parsing when FileUtilsKt.sizeOf reports more than
        // 50331648.
        if (FileUtilsKt.sizeOf(source) > 50331648L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CellRange cellRange = BottomBar.parseRange(range);
        // Field indices in the request are zero-based offsets from the range's first column, so
        // their valid bound is this inclusive width. For example, B2:D10 gives 4 - 2 + 1 = 3, so
        // fields 0, 1 and 2.
        int columnCount = cellRange.getEnd().getColumn() - cellRange.getStart().getColumn() + 1;

        int rowFieldCount = request.getRows().size();
        // Requires one to eight row fields with no repeats. A repeated field would shrink the
        // distinct list below the request size.
        boolean rowsValid = 1 <= rowFieldCount && rowFieldCount < 9
                && CollectionUtils.distinct(request.getRows()).size() == request.getRows().size();
        if (rowsValid) {
            for (Integer field : request.getRows()) {
                int index = field.intValue();
                if (index < 0 || index >= columnCount) {
                    rowsValid = false;
                    break;
                }
            }
        }
        if (!rowsValid) {
            throw new IllegalArgumentException("Choose one to eight row fields.");
        }
        // The column field is optional. When it is present, it must fall inside the range and must
        // not also be a row field, because one field cannot sit on both axes.
        if (request.getColumn() != null) {
            int columnIndex = request.getColumn().intValue();
            if (columnIndex < 0 || columnIndex >= columnCount || request.getRows().contains(request.getColumn())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        int valueFieldCount = request.getValues().size();
        // Requires one to sixteen value entries, each inside the range. The distinct check below
        // then rejects entries that are equal as FieldAggregate objects.
        boolean valuesValid = 1 <= valueFieldCount && valueFieldCount < 17;
        if (valuesValid) {
            for (FieldAggregate value : request.getValues()) {
                if (value.field < 0 || value.field >= columnCount) {
                    valuesValid = false;
                    break;
                }
            }
        }
        if (valuesValid && CollectionUtils.distinct(request.getValues()).size() != request.getValues().size()) {
            valuesValid = false;
        }
        if (!valuesValid) {
            throw new IllegalArgumentException("Choose one to sixteen different value fields and summaries.");
        }
        if (!ColumnLabel.isValidSheetName(newSheetName)) {
            throw new IllegalArgumentException("Enter a valid new worksheet name.");
        }

        // Looks up the source sheet by its part path. Its name is needed both for reading the
        // range and for the cacheSource written later.
        List<SheetInfo> worksheets = XlsxReader.listWorksheets(source);
        SheetInfo sourceSheet = null;
        for (int index = 0; index < worksheets.size(); index++) {
            SheetInfo candidate = worksheets.get(index);
            if (Intrinsics.areEqual(candidate.part, worksheetPart)) {
                sourceSheet = candidate;
                break;
            }
        }
        if (sourceSheet == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String sourceSheetName = sourceSheet.name;
        RangeRead sourceRange = XlsxReader.readSheetRange(source, sourceSheetName, range).range;
        if (sourceRange == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Formula cells are replaced by their saved results.
        List<XlsxCell> sourceCells = sourceRange.getCells();
        // Resolves each formula cell to its cached result so that the grid and the cache hold
        // values rather than formulas. A missing cached type is treated as "string".
        ArrayList<XlsxCell> resolvedCells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sourceCells, 10));
        for (XlsxCell cell : sourceCells) {
            if (Intrinsics.areEqual(cell.getType(), "formula")) {
                if (cell.getCachedValue() == null) {
                    throw new IllegalArgumentException("A source formula has no saved value. Recalculate and save it first.");
                }
                String cachedType = cell.cachedType;
                if (cachedType == null) {
                    cachedType = "string";
                }
                cell = XlsxCell.withTypeAndValue(cell, cachedType, cell.getCachedValue());
            }
            resolvedCells.add(cell);
        }
        RangeRead resolvedRange = RangeRead.withCells(resolvedCells, sourceRange);
        for (XlsxCell cell : resolvedRange.getCells()) {
            // Runs after formula resolution, so a formula whose saved result is an error is caught
            // here as well as a literal error cell.
            if (cell.valueLimitation != null || Intrinsics.areEqual(cell.getType(), "error")) {
                throw new IllegalArgumentException("The source includes unreadable values.");
            }
        }
        // Totals the character count of every cell value, with null counting as zero. A long
        // accumulator keeps the sum from overflowing before it is compared with 2097152.
        long textLength = 0L;
        for (XlsxCell cell : resolvedRange.getCells()) {
            String value = cell.getValue();
            if (value == null) {
                value = "";
            }
            textLength += (long) value.length();
        }
        if (textLength > 2097152L) {
            throw new IllegalArgumentException("Pivot source text exceeds the 2 MiB limit.");
        }

        // The first columnCount resolved cells are taken as the header row, one name per field.
        List<XlsxCell> headerCells = CollectionUtils.take(resolvedRange.getCells(), columnCount);
        List<String> headers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(headerCells, 10));
        for (XlsxCell cell : headerCells) {
            String value = cell.getValue();
            if (value == null) {
                value = "";
            }
            headers.add(value);
        }
        boolean headersValid = true;
        for (String header : headers) {
            // Every header must be non-blank and at most 255 characters long.
            if (StringUtils.isBlank(header) || header.length() > 255) {
                headersValid = false;
                break;
            }
        }
        if (headersValid) {
            // Compares the headers lowercased with Locale.ROOT, so "Region" and "REGION" count as
            // one name and fail the check. ROOT keeps the result independent of the default
            // locale.
            List<String> lowerCaseHeaders = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(headers, 10));
            for (String header : headers) {
                lowerCaseHeaders.add(header.toLowerCase(Locale.ROOT));
            }
            headersValid = CollectionUtils.distinct(lowerCaseHeaders).size() == columnCount;
        }
        if (!headersValid) {
            throw new IllegalArgumentException("Pivot headers must be nonempty and unique.");
        }

        // Gets the per-row ChoiceItems the pivot is computed from, one per column. An empty result
        // is rejected because there would be nothing to summarize or cache.
        List<List<ChoiceItem>> sourceRows = PivotCacheSupport.readSourceRows(source, worksheetPart, resolvedRange.getCells(), columnCount).getRows();
        if (sourceRows.isEmpty()) {
            throw new IllegalArgumentException("Include a header and data rows.");
        }

        // Per column: index of each distinct (type, value) item and the items in first-seen order.
        List<Map<kotlin.Pair, Integer>> itemIndexes = new ArrayList<>(columnCount);
        for (int field = 0; field < columnCount; field++) {
            itemIndexes.add(new LinkedHashMap<>());
        }
        List<List<ChoiceItem>> uniqueItems = new ArrayList<>(columnCount);
        for (int field = 0; field < columnCount; field++) {
            uniqueItems.add(new ArrayList<>());
        }
        // Converts each source row into a record of item indices. A column reading A, B, A yields
        // indices 0, 1, 0 and unique items [A, B].
        List<List<Integer>> records = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sourceRows, 10));
        for (List<ChoiceItem> row : sourceRows) {
            List<Integer> record = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(row, 10));
            int field = 0;
            for (ChoiceItem item : row) {
                Map<kotlin.Pair, Integer> indexes = itemIndexes.get(field);
                kotlin.Pair key = MathUtils.pairOf(item.type, item.value);
                Integer itemIndex = indexes.get(key);
                if (itemIndex == null) {
                    uniqueItems.get(field).add(item);
                    // The new index is the map size before insertion, which gives 0, 1, 2 in
                    // first-seen order. That order matches each item's position in uniqueItems,
                    // and the cache's shared items and the x references rely on this.
                    itemIndex = indexes.size();
                    indexes.put(key, itemIndex);
                }
                record.add(itemIndex);
                field++;
            }
            records.add(record);
        }

        // A row key is the list of item indices for the row fields, in request order. Each
        // distinct key becomes one data row of the output.
        List<List<Integer>> recordRowKeys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(records, 10));
        for (List<Integer> record : records) {
            List<Integer> rowKey = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getRows(), 10));
            for (Integer field : request.getRows()) {
                rowKey.add(record.get(field.intValue()));
            }
            recordRowKeys.add(rowKey);
        }
        List<List<Integer>> rowKeys = CollectionUtils.distinct(recordRowKeys);
        List<Integer> columnKeys;
        // Without a column field, a single sentinel key of -1 makes the column loops below run
        // exactly once.
        if (request.getColumn() == null) {
            columnKeys = ComposeUtilsKt.singletonListOf(-1);
        } else {
            List<Integer> recordColumnKeys = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(records, 10));
            for (List<Integer> record : records) {
                recordColumnKeys.add(record.get(request.getColumn().intValue()));
            }
            columnKeys = CollectionUtils.distinct(recordColumnKeys);
        }
        // Gives the output width as the row-field columns plus one column per value per column
        // key. For example, 2 row fields, 3 column items and 2 values give 2 + 3 * 2 = 8.
        int resultWidth = request.getValues().size() * columnKeys.size() + request.getRows().size();
        // With a column field and several values, there are 3 header rows: captions, column items
        // and value names. With a column field and one value there are 2, with one value and no
        // column field there is 1, and with several values and no column field there are 2.
        int headerRows;
        if (request.getColumn() != null) {
            headerRows = request.getValues().size() > 1 ? 3 : 2;
        } else if (request.getValues().size() <= 1) {
            headerRows = 1;
        } else {
            headerRows = 2;
        }
        // Bounds the grid before building it, using long arithmetic. For example, 100 row keys
        // with 3 header rows at width 8 gives 103 * 8 = 824 cells, which is allowed.
        if (((long) rowKeys.size() + headerRows) * resultWidth > 10000L) {
            throw new IllegalArgumentException("The pivot result exceeds 10000 cells. Choose fewer fields.");
        }

        // Record indices grouped by (row key, column key); the column key is -1 without a column field.
        LinkedHashMap<kotlin.Pair, List<Integer>> groups = new LinkedHashMap<>();
        IntIterator recordIterator = ComposeUtilsKt.indicesOf(records).iterator();
        while (recordIterator.hasNext()) {
            int recordIndex = recordIterator.nextInt();
            List<Integer> rowKey = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getRows(), 10));
            for (Integer field : request.getRows()) {
                rowKey.add(records.get(recordIndex).get(field.intValue()));
            }
            Integer column = request.getColumn();
            int columnKey;
            if (column != null) {
                columnKey = records.get(recordIndex).get(column.intValue());
            } else {
                columnKey = -1;
            }
            kotlin.Pair key = MathUtils.pairOf(rowKey, columnKey);
            List<Integer> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(recordIndex);
        }

        // Builds each value caption as the aggregate's enum name, then " of ", then the field
        // header, for example "Sum of Price". The same captions name the dataField entries later.
        List<String> valueHeaders = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getValues(), 10));
        for (FieldAggregate value : request.getValues()) {
            valueHeaders.add(value.aggregate.name() + " of " + headers.get(value.field));
        }
        for (String valueHeader : valueHeaders) {
            if (valueHeader.length() > 255) {
                throw new IllegalArgumentException("Use shorter value field headers.");
            }
        }

        List<List<ChoiceItem>> outputRows = new ArrayList<>();
        // A caption row exists exactly when headerRows exceeds 1. It starts as blank "m" cells,
        // which are later written as no cell at all.
        if (request.getColumn() != null || request.getValues().size() > 1) {
            List<ChoiceItem> topRow = new ArrayList<>(resultWidth);
            for (int index = 0; index < resultWidth; index++) {
                topRow.add(new ChoiceItem("m", "", null, null, 28, 0));
            }
            if (request.getValues().size() == 1) {
                // With a single value, its caption goes in the first cell.
                topRow.set(0, new ChoiceItem("s", (String) CollectionUtils.single(valueHeaders), null, null, 28, 0));
            }
            if (request.getColumn() != null) {
                // The column field's header sits above the first value column, at the index equal
                // to the number of row fields.
                topRow.set(request.getRows().size(),
                        new ChoiceItem("s", headers.get(request.getColumn().intValue()), null, null, 28, 0));
            }
            if (request.getValues().size() > 1) {
                // "Values" goes in the first value column when there is no column field, and in
                // the one after the column caption when there is one. For example, with 2 row
                // fields and a column field it lands at index 3.
                topRow.set(request.getRows().size() + (request.getColumn() != null ? 1 : 0),
                        new ChoiceItem("s", "Values", null, null, 28, 0));
            }
            outputRows.add(topRow);
        }
        // The column-item row exists only in the three-row layout. Each column item labels the
        // first cell of its block of value columns, and the other cells of the block stay blank.
        if (headerRows == 3) {
            List<ChoiceItem> leadingCells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getRows(), 10));
            for (Integer ignored : request.getRows()) {
                leadingCells.add(new ChoiceItem("m", "", null, null, 28, 0));
            }
            List<ChoiceItem> columnLabelCells = new ArrayList<>();
            for (Integer columnKey : columnKeys) {
                Iterable<Integer> valueIndices = ComposeUtilsKt.indicesOf(request.getValues());
                List<ChoiceItem> labels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(valueIndices, 10));
                IntIterator valueIterator = ComposeUtilsKt.indicesOf(request.getValues()).iterator();
                while (valueIterator.hasNext()) {
                    ChoiceItem label;
                    if (valueIterator.nextInt() == 0) {
                        ChoiceItem columnItem = uniqueItems.get(request.getColumn().intValue()).get(columnKey.intValue());
                        label = new ChoiceItem("s", columnItem.displayText, null, null, 28, 0);
                    } else {
                        label = new ChoiceItem("m", "", null, null, 28, 0);
                    }
                    labels.add(label);
                }
                ListUtils.addAll(columnLabelCells, labels);
            }
            outputRows.add(CollectionUtils.plus(leadingCells, columnLabelCells));
        }
        List<ChoiceItem> rowHeaderCells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getRows(), 10));
        for (Integer field : request.getRows()) {
            rowHeaderCells.add(new ChoiceItem("s", headers.get(field.intValue()), null, null, 28, 0));
        }
        // In the last header row, a lone value with a column field shows the column items, because
        // the caption row already holds the value name. Otherwise the value captions repeat once
        // per column key.
        List<ChoiceItem> valueHeaderCells = new ArrayList<>();
        for (Integer columnKey : columnKeys) {
            List<ChoiceItem> labels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(valueHeaders, 10));
            for (String valueHeader : valueHeaders) {
                ChoiceItem label;
                if (request.getColumn() != null && request.getValues().size() == 1) {
                    label = new ChoiceItem("s",
                            uniqueItems.get(request.getColumn().intValue()).get(columnKey.intValue()).displayText,
                            null, null, 28, 0);
                } else {
                    label = new ChoiceItem("s", valueHeader, null, null, 28, 0);
                }
                labels.add(label);
            }
            ListUtils.addAll(valueHeaderCells, labels);
        }
        outputRows.add(CollectionUtils.plus(rowHeaderCells, valueHeaderCells));
        // Builds one data row per distinct row key, in the same order as the rowItems written to
        // the pivot table definition.
        for (List<Integer> rowKey : rowKeys) {
            List<ChoiceItem> labelCells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getRows(), 10));
            int position = 0;
            for (Integer field : request.getRows()) {
                ChoiceItem item = uniqueItems.get(field.intValue()).get(rowKey.get(position).intValue());
                // Date and missing items become text holding their display text. The sheet writer
                // emits nothing for "d" or "m", so without this change those labels would leave
                // empty cells.
                if (ComposeUtilsKt.listOfElements(new String[]{"d", "m"}).contains(item.type)) {
                    item = new ChoiceItem("s", item.displayText, null, null, 28, 0);
                }
                labelCells.add(item);
                position++;
            }
            List<ChoiceItem> valueCells = new ArrayList<>();
            for (Integer columnKey : columnKeys) {
                List<ChoiceItem> summaries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(request.getValues(), 10));
                for (FieldAggregate value : request.getValues()) {
                    // A row and column combination with no records gets an empty list, so
                    // summarize returns an empty string and the cell is stored as "m", meaning no
                    // cell is written.
                    List matches = groups.get(MathUtils.pairOf(rowKey, columnKey.intValue()));
                    if (matches == null) {
                        matches = EmptyLists.EMPTY_LIST;
                    }
                    String summary = summarize(sourceRows, matches, value);
                    summaries.add(new ChoiceItem(summary.length() == 0 ? "m" : "n", summary, null, null, 28, 0));
                }
                ListUtils.addAll(valueCells, summaries);
            }
            outputRows.add(CollectionUtils.plus(labelCells, valueCells));
        }

        // Collects the replacement and new parts, keyed by part path, for replaceParts.
        LinkedHashMap<String, byte[]> parts = new LinkedHashMap<>();
        // The reader is closed in the finally block through closeFinally, which also receives any
        // failure caught below.
        OpcPackageReader reader = FileOpener.openPackage(14, source, null, null);
        Throwable failure = null;
        try {
            String workbookXml = reader.readPartText("xl/workbook.xml");
            if (workbookXml == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Document workbook = OoxmlDom.parseStrict(workbookXml, "workbook");
            Element workbookRoot = workbook.getDocumentElement();
            // Refuses workbooks with protected structure, early Excel workbooks, and packages with
            // parts under _xmlsignatures/, before anything is changed.
            if (WorkbookProtection.isStructureProtected(workbookRoot)) {
                throw new IllegalArgumentException("The workbook structure is protected.");
            }
            if (SpreadsheetReader.isEarlyExcelWorkbook(reader)) {
                throw new IllegalArgumentException("Early Excel workbooks are read only.");
            }
            if (!OpcPackageReader.listPartsWithDefaults(reader, "_xmlsignatures/", null, 2).isEmpty()) {
                throw new IllegalArgumentException("Signed workbooks are read only.");
            }
            String prefix = OoxmlDom.prefixWithColon(workbookRoot.getTagName());
            Node sheetsNode = OoxmlDom.firstChildNamed(workbookRoot, "sheets");
            if (sheetsNode == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            List<Element> sheetElements = OoxmlDom.childrenNamed(sheetsNode, "sheet");
            // A workbook that already has 100 or more sheets is treated like a name clash and gets
            // the same message. Otherwise the name is compared with each sheet's name attribute
            // through textEquals.
            boolean nameTaken = sheetElements.size() >= 100;
            if (!nameTaken) {
                for (Element sheet : sheetElements) {
                    if (StringUtils2.textEquals(sheet.getAttribute("name"), newSheetName, true)) {
                        nameTaken = true;
                        break;
                    }
                }
            }
            if (nameTaken) {
                throw new IllegalArgumentException("Choose a new worksheet name.");
            }

            // First pivot number whose table, cache definition and records parts are all free.
            Integer freePivotIndex = null;
            // IntRange includes both ends, so the numbers 1 through 32 are tried. A number is used
            // only when none of its three pivot parts exists, so the new parts never overwrite
            // existing ones.
            IntIterator pivotIterator = new IntRange(1, 32).iterator();
            while (pivotIterator.hasNext()) {
                int candidate = pivotIterator.nextInt();
                if (!reader.hasPart("xl/pivotTables/pivotTable" + candidate + ".xml")
                        && !reader.hasPart("xl/pivotCache/pivotCacheDefinition" + candidate + ".xml")
                        && !reader.hasPart("xl/pivotCache/pivotCacheRecords" + candidate + ".xml")) {
                    freePivotIndex = candidate;
                    break;
                }
            }
            if (freePivotIndex == null) {
                throw new IllegalArgumentException("This workbook has reached the pivot limit.");
            }
            int pivotIndex = freePivotIndex;
            List<String> pivotTableParts = reader.listParts("xl/pivotTables/", ".xml");
            // Independently of the free number, refuses a workbook that already contains 32 or
            // more pivot table parts.
            if (pivotTableParts.size() >= 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Reads the name attribute of every existing pivot table so that the new table gets an
            // unused name.
            List<String> existingPivotNames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pivotTableParts, 10));
            for (String part : pivotTableParts) {
                String pivotTableXml = reader.readPartText(part);
                if (pivotTableXml == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Element pivotTableRoot = OoxmlDom.parseStrict(pivotTableXml, "pivot table").getDocumentElement();
                existingPivotNames.add(pivotTableRoot.getAttribute("name"));
            }
            // Tries the names PivotTable1 to PivotTable33. At most 31 tables exist by now, so at
            // least one candidate is always free.
            IntRange nameNumbers = new IntRange(1, 33);
            List<String> candidateNames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(nameNumbers, 10));
            IntIterator nameIterator = nameNumbers.iterator();
            while (nameIterator.hasNext()) {
                candidateNames.add("PivotTable" + nameIterator.nextInt());
            }
            String pivotName = null;
            for (String candidate : candidateNames) {
                boolean used = false;
                for (String existing : existingPivotNames) {
                    if (StringUtils2.textEquals(existing, candidate, true)) {
                        used = true;
                        break;
                    }
                }
                if (!used) {
                    pivotName = candidate;
                    break;
                }
            }
            if (pivotName == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            Integer freeSheetIndex = null;
            // Chooses the first of sheet1.xml through sheet200.xml that is not yet a part of the
            // package.
            IntIterator sheetIterator = new IntRange(1, 200).iterator();
            while (sheetIterator.hasNext()) {
                int candidate = sheetIterator.nextInt();
                if (!reader.hasPart("xl/worksheets/sheet" + candidate + ".xml")) {
                    freeSheetIndex = candidate;
                    break;
                }
            }
            if (freeSheetIndex == null) {
                throw new IllegalStateException("Worksheet part limit reached.");
            }
            int sheetIndex = freeSheetIndex;
            // Builds the new sheetId as the largest numeric sheetId plus one, or 1 when none
            // parse. Non-numeric ids are ignored, and the result must stay below 2^32.
            List<Long> sheetIds = new ArrayList<>();
            for (Element sheet : sheetElements) {
                Long sheetIdValue = StringUtils2.toLongOrNull(sheet.getAttribute("sheetId"));
                if (sheetIdValue != null) {
                    sheetIds.add(sheetIdValue);
                }
            }
            Long maxSheetId = (Long) CollectionUtils.maxOrNull(sheetIds);
            long sheetId = (maxSheetId != null ? maxSheetId.longValue() : 0L) + 1L;
            if (1L > sheetId || sheetId >= 4294967296L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String sheetPath = "xl/worksheets/sheet" + sheetIndex + ".xml";
            String pivotTablePath = "xl/pivotTables/pivotTable" + pivotIndex + ".xml";
            String cacheDefinitionPath = "xl/pivotCache/pivotCacheDefinition" + pivotIndex + ".xml";
            String cacheRecordsPath = "xl/pivotCache/pivotCacheRecords" + pivotIndex + ".xml";
            String workbookRels = reader.readPartText("xl/_rels/workbook.xml.rels");
            // The returned pair holds the updated rels XML and the new relationship id. The target
            // is written relative to xl/, for example "worksheets/sheet3.xml".
            kotlin.Pair sheetRelationship = BottomBar.addRelationship(workbookRels,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet",
                    StringUtils.removePrefix("xl/", sheetPath));
            String relsWithSheet = (String) sheetRelationship.getFirst();
            // Declares the relationships namespace on the root so that the r:id attributes added
            // below resolve.
            workbookRoot.setAttribute("xmlns:r",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            // New elements reuse the root's tag prefix so that they land in the same namespace as
            // the existing sheet elements.
            Element sheetElement = workbook.createElement(prefix + "sheet");
            sheetElement.setAttribute("name", newSheetName);
            sheetElement.setAttribute("sheetId", String.valueOf(sheetId));
            sheetElement.setAttribute("r:id", (String) sheetRelationship.getSecond());
            sheetsNode.appendChild(sheetElement);

            // If there is no pivotCaches element, one is created and inserted before the first
            // child that must follow it. With no such child, insertBefore with null appends it at
            // the end.
            Node pivotCachesNode = OoxmlDom.firstChildNamed(workbookRoot, "pivotCaches");
            if (pivotCachesNode == null) {
                pivotCachesNode = workbook.createElement(prefix + "pivotCaches");
                // pivotCaches has to precede these workbook children.
                List<Element> children = OoxmlDom.childElements(workbookRoot);
                Element insertionPoint = null;
                for (Element child : children) {
                    Set<String> laterElements = ArrayMembership.toSet(new String[]{"smartTagPr",
                            "smartTagTypes", "webPublishing",
                            "fileRecoveryPr", "webPublishObjects", "extLst"});
                    if (laterElements.contains(OoxmlDom.localName(child.getTagName()))) {
                        insertionPoint = child;
                        break;
                    }
                }
                workbookRoot.insertBefore(pivotCachesNode, insertionPoint);
            }
            // Caps the workbook at 32 cache entries.
            List<Element> cacheElements = OoxmlDom.childrenNamed(pivotCachesNode, "pivotCache");
            if (cacheElements.size() >= 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List<Long> cacheIds = new ArrayList<>();
            for (Element cache : cacheElements) {
                Long cacheIdValue = StringUtils2.toLongOrNull(cache.getAttribute("cacheId"));
                if (cacheIdValue != null) {
                    cacheIds.add(cacheIdValue);
                }
            }
            Long maxCacheId = (Long) CollectionUtils.maxOrNull(cacheIds);
            // Builds the new cacheId as the largest numeric cacheId plus one, starting from 0 when
            // none exist. It must stay below 2^32 because the pivot table refers to it.
            long cacheId = (maxCacheId != null ? maxCacheId.longValue() : -1L) + 1L;
            if (0L > cacheId || cacheId >= 4294967296L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Adds the cache relationship to the rels that already hold the new sheet
            // relationship, so both are kept in finalWorkbookRels and get distinct ids.
            kotlin.Pair cacheRelationship = BottomBar.addRelationship(relsWithSheet,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheDefinition",
                    StringUtils.removePrefix("xl/", cacheDefinitionPath));
            String finalWorkbookRels = (String) cacheRelationship.getFirst();
            Element cacheElement = workbook.createElement(prefix + "pivotCache");
            cacheElement.setAttribute("cacheId", String.valueOf(cacheId));
            cacheElement.setAttribute("r:id", (String) cacheRelationship.getSecond());
            pivotCachesNode.appendChild(cacheElement);

            // Gives the pivot's location as the grid's extent from A1. For example, width 8 with 5
            // output rows gives "A1:H5".
            String locationRef = "A1:" + XlsxReader.columnLetters(resultWidth) + outputRows.size();
            StringBuilder sheetXml = new StringBuilder();
            sheetXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            sheetXml.append("<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><dimension ref=\""
                    + locationRef
                    + "\"/><sheetViews><sheetView workbookViewId=\"0\"/></sheetViews><sheetData>");
            int rowNumber = 0;
            for (List<ChoiceItem> outputRow : outputRows) {
                rowNumber++;
                // Row numbers and column letters are 1-based and increase together with the output
                // lists, so each cell reference matches its grid position.
                sheetXml.append("<row r=\"" + rowNumber + "\">");
                int columnNumber = 0;
                for (ChoiceItem cell : outputRow) {
                    columnNumber++;
                    String reference = XlsxReader.columnLetters(columnNumber) + rowNumber;
                    String type = cell.type;
                    String value = cell.value;
                    // Only text, number and boolean cells are written. Text is stored inline with
                    // preserved spaces, and numbers are written as the strings produced by
                    // summarize. Other types, such as "m", leave the cell out.
                    switch (type) {
                        case "s":
                            sheetXml.append("<c r=\"" + reference
                                    + "\" t=\"inlineStr\"><is><t xml:space=\"preserve\">"
                                    + escapeXml(value) + "</t></is></c>");
                            break;
                        case "n":
                            sheetXml.append("<c r=\"" + reference + "\"><v>" + value + "</v></c>");
                            break;
                        case "b":
                            sheetXml.append("<c r=\"" + reference + "\" t=\"b\"><v>" + value + "</v></c>");
                            break;
                        default:
                            break;
                    }
                }
                sheetXml.append("</row>");
            }
            parts.put(sheetPath, StringUtils2.encodeToByteArray(sheetXml.append("</sheetData></worksheet>").toString()));
            // Links the new sheet to its pivot table. The target climbs out of worksheets/ with
            // "../" and keeps only the file name.
            parts.put(OfficeDocumentUtils.relsPathFor(sheetPath),
                    StringUtils2.encodeToByteArray((String) BottomBar.addRelationship(null,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotTable",
                            "../pivotTables/" + StringUtils.substringAfterLast(pivotTablePath, '/')).getFirst()));
            parts.put(OfficeDocumentUtils.relsPathFor(pivotTablePath),
                    StringUtils2.encodeToByteArray((String) BottomBar.addRelationship(null,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheDefinition",
                            "../pivotCache/" + StringUtils.substringAfterLast(cacheDefinitionPath, '/')).getFirst()));
            // The records part sits in the same folder as the cache definition, so the bare file
            // name is the target.
            parts.put(OfficeDocumentUtils.relsPathFor(cacheDefinitionPath),
                    StringUtils2.encodeToByteArray((String) BottomBar.addRelationship(null,
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheRecords",
                            StringUtils.substringAfterLast(cacheRecordsPath, '/')).getFirst()));

            StringBuilder cacheXml = new StringBuilder();
            cacheXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            // recordCount and the cacheSource tie the cache to the source rows and range.
            // refreshOnLoad asks the consuming application to rebuild the cache when it opens the
            // file.
            cacheXml.append("<pivotCacheDefinition xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:id=\"rId1\" refreshOnLoad=\"1\" createdVersion=\"6\" refreshedVersion=\"6\" minRefreshableVersion=\"3\" recordCount=\""
                    + sourceRows.size()
                    + "\"><cacheSource type=\"worksheet\"><worksheetSource ref=\""
                    + BottomBar.formatRange(cellRange) + "\" sheet=\"" + escapeXml(sourceSheetName)
                    + "\"/></cacheSource><cacheFields count=\"" + columnCount + "\">");
            // Writes one cacheField per column. Its numFmtId comes from the first date item in the
            // column, or 0 when there is none, and the axis flag tells buildSharedItemsXml whether
            // the field is a row or column field.
            for (int field = 0; field < uniqueItems.size(); field++) {
                List<ChoiceItem> items = uniqueItems.get(field);
                ChoiceItem dateItem = null;
                for (ChoiceItem item : items) {
                    if (Intrinsics.areEqual(item.type, "d")) {
                        dateItem = item;
                        break;
                    }
                }
                int numFmtId = dateItem != null ? dateItem.numFmtId : 0;
                cacheXml.append("<cacheField name=\"" + escapeXml(headers.get(field)) + "\" numFmtId=\"" + numFmtId + "\">");
                boolean isAxisField;
                if (!request.getRows().contains(field)) {
                    Integer column = request.getColumn();
                    isAxisField = column != null && field == column.intValue();
                } else {
                    isAxisField = true;
                }
                cacheXml.append(PivotCacheSupport.buildSharedItemsXml(items, isAxisField, new DispatchFunction(16)));
                cacheXml.append("</cacheField>");
            }
            parts.put(cacheDefinitionPath,
                    StringUtils2.encodeToByteArray(cacheXml.append("</cacheFields></pivotCacheDefinition>").toString()));

            StringBuilder recordsXml = new StringBuilder();
            recordsXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            recordsXml.append("<pivotCacheRecords xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" count=\""
                    + sourceRows.size() + "\">");
            // Each record value is either an index into the field's shared items or an inline
            // typed element. containsTextOrBoolean picks between them with the same items and axis
            // flag used for the shared items, so the two parts agree.
            for (int recordIndex = 0; recordIndex < records.size(); recordIndex++) {
                List<Integer> record = records.get(recordIndex);
                recordsXml.append("<r>");
                for (int field = 0; field < record.size(); field++) {
                    int itemIndex = record.get(field).intValue();
                    List<ChoiceItem> items = uniqueItems.get(field);
                    boolean isAxisField;
                    if (!request.getRows().contains(field)) {
                        Integer column = request.getColumn();
                        isAxisField = column != null && field == column.intValue();
                    } else {
                        isAxisField = true;
                    }
                    if (PivotCacheSupport.containsTextOrBoolean(items, isAxisField)) {
                        recordsXml.append("<x v=\"" + itemIndex + "\"/>");
                    } else {
                        ChoiceItem item = sourceRows.get(recordIndex).get(field);
                        String type = item.type;
                        String itemXml;
                        if (Intrinsics.areEqual(type, "m")) {
                            itemXml = "<m/>";
                        } else {
                            // For inline values, the item type is used as the element name, for
                            // example n or d, with the escaped raw value.
                            itemXml = "<" + type + " v=\"" + escapeXml(item.value) + "\"/>";
                        }
                        recordsXml.append(itemXml);
                    }
                }
                recordsXml.append("</r>");
            }
            parts.put(cacheRecordsPath, StringUtils2.encodeToByteArray(recordsXml.append("</pivotCacheRecords>").toString()));

            StringBuilder pivotXml = new StringBuilder();
            pivotXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            // firstHeaderRow is 1 when there is a caption row above the field headers and 0
            // otherwise. firstDataRow equals headerRows, and firstDataCol is the count of row
            // fields, matching the grid layout built earlier.
            int firstHeaderRow = headerRows > 1 ? 1 : 0;
            pivotXml.append("<pivotTableDefinition xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" name=\""
                    + pivotName + "\" cacheId=\"" + cacheId
                    + "\" dataCaption=\"Values\" rowGrandTotals=\"0\" colGrandTotals=\"0\" compact=\"0\" compactData=\"0\" outline=\"1\" gridDropZones=\"0\" multipleFieldFilters=\"0\" createdVersion=\"6\" updatedVersion=\"6\" minRefreshableVersion=\"3\"><location ref=\""
                    + locationRef + "\" firstHeaderRow=\"" + firstHeaderRow + "\" firstDataRow=\""
                    + headerRows + "\" firstDataCol=\"" + request.getRows().size()
                    + "\"/><pivotFields count=\"" + columnCount + "\">");
            // Marks each column as a row axis, a column axis or neither, and flags it as a data
            // field when any value uses it. Axis fields list their items 0..n-1, in the same order
            // as the shared items.
            for (int field = 0; field < columnCount; field++) {
                String axis;
                if (request.getRows().contains(field)) {
                    axis = "axisRow";
                } else {
                    Integer column = request.getColumn();
                    if (column == null || field != column.intValue()) {
                        axis = null;
                    } else {
                        axis = "axisCol";
                    }
                }
                ChoiceItem dateItem = null;
                for (ChoiceItem item : uniqueItems.get(field)) {
                    if (Intrinsics.areEqual(item.type, "d")) {
                        dateItem = item;
                        break;
                    }
                }
                String numFmtAttribute = dateItem != null ? " numFmtId=\"" + dateItem.numFmtId + "\"" : "";
                String axisAttribute = axis != null ? " axis=\"" + axis + "\"" : "";
                String dataFieldAttribute = "";
                for (FieldAggregate value : request.getValues()) {
                    if (value.field == field) {
                        dataFieldAttribute = " dataField=\"1\"";
                        break;
                    }
                }
                pivotXml.append("<pivotField" + numFmtAttribute
                        + " showAll=\"0\" defaultSubtotal=\"0\" compact=\"0\" outline=\"0\""
                        + axisAttribute + dataFieldAttribute + ">");
                if (axis != null) {
                    pivotXml.append("<items count=\"" + uniqueItems.get(field).size() + "\">");
                    IntIterator itemIterator = ComposeUtilsKt.indicesOf(uniqueItems.get(field)).iterator();
                    while (itemIterator.hasNext()) {
                        pivotXml.append("<item x=\"" + itemIterator.nextInt() + "\"/>");
                    }
                    pivotXml.append("</items>");
                }
                pivotXml.append("</pivotField>");
            }
            // Row fields are written in request order, so each rowItems index list lines up with
            // them position by position.
            pivotXml.append("</pivotFields><rowFields count=\"" + request.getRows().size() + "\">");
            for (Integer field : request.getRows()) {
                pivotXml.append("<field x=\"" + field.intValue() + "\"/>");
            }
            pivotXml.append("</rowFields><rowItems count=\"" + rowKeys.size() + "\">");
            for (List<Integer> rowKey : rowKeys) {
                pivotXml.append("<i>");
                for (Integer itemIndex : rowKey) {
                    pivotXml.append("<x v=\"" + itemIndex.intValue() + "\"/>");
                }
                pivotXml.append("</i>");
            }
            pivotXml.append("</rowItems>");
            // The colFields element appears only when there is a column field or more than one
            // value. In SpreadsheetML, the field x="-2" stands for the Values pseudo-field.
            int multipleValues = request.getValues().size() > 1 ? 1 : 0;
            if (request.getColumn() != null || multipleValues != 0) {
                pivotXml.append("<colFields count=\""
                        + ((request.getColumn() == null ? 0 : 1) + multipleValues) + "\">");
                Integer column = request.getColumn();
                if (column != null) {
                    pivotXml.append("<field x=\"" + column.intValue() + "\"/>");
                }
                if (multipleValues != 0) {
                    pivotXml.append("<field x=\"-2\"/>");
                }
                // Writes one column item per value per column key, in the same order as the grid's
                // value columns. The i attribute names the data field, so 3 column items with 2
                // values give 6 entries.
                pivotXml.append("</colFields><colItems count=\""
                        + columnKeys.size() * request.getValues().size() + "\">");
                for (Integer columnKey : columnKeys) {
                    IntIterator valueIterator = ComposeUtilsKt.indicesOf(request.getValues()).iterator();
                    while (valueIterator.hasNext()) {
                        int valueIndex = valueIterator.nextInt();
                        pivotXml.append("<i i=\"" + valueIndex + "\">");
                        if (request.getColumn() != null) {
                            pivotXml.append("<x v=\"" + columnKey.intValue() + "\"/>");
                        }
                        if (multipleValues != 0) {
                            pivotXml.append("<x v=\"" + valueIndex + "\"/>");
                        }
                        pivotXml.append("</i>");
                    }
                }
                pivotXml.append("</colItems>");
            }
            // Declares one dataField per value, with the same captions as the header cells. The
            // subtotal function comes from the aggregate.
            pivotXml.append("<dataFields count=\"" + request.getValues().size() + "\">");
            int valueIndex = 0;
            for (FieldAggregate value : request.getValues()) {
                pivotXml.append("<dataField name=\""
                        + escapeXml(valueHeaders.get(valueIndex)) + "\" fld=\"" + value.field
                        + "\" subtotal=\"" + value.aggregate.getSubtotal()
                        + "\" baseField=\"0\" baseItem=\"0\"/>");
                valueIndex++;
            }
            parts.put(pivotTablePath,
                    StringUtils2.encodeToByteArray(pivotXml.append("</dataFields><pivotTableStyleInfo name=\"PivotStyleLight16\" showRowHeaders=\"1\" showColHeaders=\"1\" showRowStripes=\"0\" showColStripes=\"0\" showLastColumn=\"1\"/></pivotTableDefinition>")
                            .toString()));
            // Stores the edited workbook and its rels only after all new parts have been built
            // from the same ids.
            parts.put("xl/workbook.xml", StringUtils2.encodeToByteArray(OoxmlDom.serialize(workbook)));
            parts.put("xl/_rels/workbook.xml.rels", StringUtils2.encodeToByteArray(finalWorkbookRels));

            String contentTypes = reader.readPartText("[Content_Types].xml");
            if (contentTypes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Element typesRoot = OoxmlDom.parseStrict(contentTypes, "content types").getDocumentElement();
            if (!Intrinsics.areEqual(OoxmlDom.localName(typesRoot.getTagName()), "Types")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Registers content-type overrides for the four new parts. A default for the rels
            // extension covers the new relationship parts.
            for (kotlin.Pair override : (List<kotlin.Pair>) ComposeUtilsKt.listOfElements(new kotlin.Pair[]{MathUtils.pairOf(sheetPath,
                    "worksheet"), MathUtils.pairOf(pivotTablePath, "pivotTable"),
                    MathUtils.pairOf(cacheDefinitionPath, "pivotCacheDefinition"),
                    MathUtils.pairOf(cacheRecordsPath, "pivotCacheRecords")})) {
                String partName = (String) override.component1();
                String kind = (String) override.component2();
                contentTypes = FileOpener.withOverrideContentType(contentTypes, "/" + partName,
                        "application/vnd.openxmlformats-officedocument.spreadsheetml." + kind + "+xml");
            }
            parts.put("[Content_Types].xml",
                    StringUtils2.encodeToByteArray(FileOpener.withDefaultContentType(contentTypes, "rels",
                            "application/vnd.openxmlformats-package.relationships+xml")));
        } catch (Throwable error) {
            failure = error;
            throw error;
        } finally {
            StringResources.closeFinally(reader, failure);
        }
        // Merges the collected parts into the source after the reader has been closed.
        return BottomBar.replaceParts(source, parts);
    }

    /**
     * Returns the text of one summary cell for the given source row indices, or an empty string
     * when the group is empty or there is no result. For example, the values 2, 3 and "x" give
     * Count "3", Sum "5.0" and Average "2.5".
     */
    public static final String summarize(List<? extends List<ChoiceItem>> sourceRows, List<Integer> rowIndices, FieldAggregate fieldAggregate) {
        if (!rowIndices.isEmpty()) {
            Summary aggregate = fieldAggregate.aggregate;
            int field = fieldAggregate.field;
            if (aggregate == Summary.Count) {
                int count = 0;
                for (Integer rowIndex : rowIndices) {
                    ChoiceItem item = sourceRows.get(rowIndex.intValue()).get(field);
                    // Count counts every item that is not missing, text included.
                    if (!Intrinsics.areEqual(item.type, "m")) {
                        count++;
                    }
                }
                return String.valueOf(count);
            }
            ArrayList<Double> numbers = new ArrayList<>();
            for (Integer rowIndex : rowIndices) {
                // The other summaries use only items with a numeric value and skip all the rest.
                Double number = sourceRows.get(rowIndex.intValue()).get(field).numericValue;
                if (number != null) {
                    numbers.add(number);
                }
            }
            if (!numbers.isEmpty()) {
                double result;
                // Dispatches on the enum ordinal. Count has already returned, and any other
                // ordinal throws.
                switch (aggregate.ordinal()) {
                    case 0:
                        result = CollectionUtils.sum(numbers);
                        break;
                    case 2:
                        result = CollectionUtils.average(numbers);
                        break;
                    case 3:
                        result = CollectionUtils.min(numbers);
                        break;
                    case 4:
                        result = CollectionUtils.max(numbers);
                        break;
                    default:
                        throw new ContextException(0);
                }
                // The comparison is false for NaN and for infinities, so those results are
                // rejected along with overflowing sums.
                if (!(Math.abs(result) <= Double.MAX_VALUE)) {
                    throw new IllegalArgumentException("A pivot summary is outside the numeric range.");
                }
                return String.valueOf(result);
            }
            // A group with no numeric values still sums to "0". Average, Min and Max have no value
            // and return an empty string.
            if (aggregate == Summary.Sum) {
                return "0";
            }
        }
        return "";
    }

    /**
     * Escapes text for both element content and attribute values. Line feed, carriage return and
     * tab become character references because XML parsers turn them into spaces inside attributes.
     * The markup escaping runs first so that the ampersands of these references are not escaped
     * again.
     */
    public static String escapeXml(String value) {
        String escaped = BottomBar.escapeMarkup(ColumnLabel.cleanXmlText(value));
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(escaped, "\n", "&#10;", false), "\r", "&#13;", false), "\t", "&#9;", false);
    }
}
