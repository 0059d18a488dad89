/*
 * Rewrites a worksheet's XML part into a ZipWriter, applying the cell edits held in
 * sheet.sortedValues and, when the archive index is marked complete, recomputing the cached
 * results of formulas whose references reach an edited or recomputed cell. The constructor turns
 * the edits into the lookup maps columnRows, rowIndexes and cellValues. rewrite copies the
 * preamble, walks the indexed row blocks in order and copies the tail. Blocks are either copied by
 * byte range or parsed, spliced and re-encoded. Formula results come from FormulaEvaluator, fed a
 * small grid built from cellValues and from blocks fetched through readBlock and kept in rowCache.
 * rewrite keeps adding to those maps and to the two counters it returns.
 */
package xlsx;

import app.document.DocumentUtils;
import app.vector.ContextException;
import cache.LruCache;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils2;
import docx.model.ShapeHelpers;
import kotlin.Pair;
import geom2.ValueTriple;
import matching.GroupValues;
import streams.PageMapper;
import text2.HashUtils;
import text3.Charsets;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import zip.ZipWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * An instance holds the edit index for one sheet. rewrite mutates columnRows, rowIndexes,
 * cellValues, sharedFormulas and the counters, so a second call on the same instance starts from
 * the state the first one left behind.
 */
public final class SheetRewriter {
    /**
     * Number of formula cells whose cached value was rewritten from a successful evaluation. It
     * only grows and is reported by rewrite.
     */
    public int replacedCount;
    /**
     * Number of formula cells that had a cached value but could not be evaluated; replaceCellValue
     * is called for them with a null type and text. It only grows.
     */
    public int skippedCount;
    /**
     * Supplies the monitor that rewrite checkpoints once per row block and that is passed on to
     * FormulaEvaluator.
     */
    public final WorkbookEditor context;
    /**
     * Its sortedValues map holds the edits as row number, then column key, then text; its
     * reference is the archive index used for every read.
     */
    public final DefinedName2 sheet;
    /**
     * Name context handed to FormulaReferences.parseRanges. When it is null, rewrite builds a
     * NamedOrder with an empty list in its place.
     */
    public final NamedOrder filter;
    /**
     * Resolves cells of type "s" by their integer index during evaluation. When it is null, or the
     * index has no string, such cells read as "".
     */
    public final SharedValueLookup sharedStrings;
    /**
     * Index of the sheet's row blocks: byte offsets, first row numbers, block count, end of row
     * data, highest row, the backing file and the element prefix.
     */
    public final WorksheetIndex archive;
    public final String namespacePrefix;
    /**
     * Maps a one-based column number to a TreeSet of row numbers that were edited or recomputed in
     * that column. The sorted set lets rewrite test a row range with one ceiling call.
     */
    public final HashMap columnRows;
    /**
     * Every row number present in columnRows, used by the formula pre-scan to skip references to
     * rows that nothing touched.
     */
    public final HashSet rowIndexes;
    /**
     * Maps a packed key (row << 16 | one-based column) to the encoded value of an edited or
     * recomputed cell. A stored null means the value is unknown, and any evaluation that needs
     * that cell is abandoned.
     */
    public final HashMap cellValues;
    /**
     * Maps a shared formula's si attribute to a ValueTriple of the master's formula text, row
     * number and one-based column, so follower cells can shift that text.
     */
    public final HashMap sharedFormulas;
    /**
     * Copied from archive.complete. When true, every block is parsed so dependent formulas can be
     * recomputed. When false, blocks without edits are copied byte for byte and formulas are left
     * alone.
     */
    public final boolean streaming;
    /**
     * Parsed rows of recently read blocks, keyed by block index, filled only while building
     * evaluation grids.
     */
    public final LruCache rowCache;

    /**
     * Indexes the edits once, so rewrite can later ask cheaply whether a formula's range touches
     * an edited cell and what that cell now holds. Values are encoded with a leading U+E000
     * character for text; numbers and TRUE/FALSE carry no marker. Example: an edit of "12" at row
     * 3, key 1 becomes column 2, joins the set for column 2 in columnRows, adds 3 to rowIndexes,
     * and stores the formatNumber result of 12.0 under key 196610.
     */
    public SheetRewriter(WorkbookEditor context, DefinedName2 sheet, NamedOrder filter, SharedStringTable sharedStrings) {
        this.context = context;
        this.sheet = sheet;
        this.filter = filter;
        this.sharedStrings = sharedStrings;
        archive = sheet.reference;
        namespacePrefix = archive.prefix;
        columnRows = new HashMap<>();
        rowIndexes = new HashSet<>();
        cellValues = new HashMap<>();
        sharedFormulas = new HashMap<>();
        streaming = archive.complete;
        rowCache = new LruCache(16, 0.75F, true, 1);
        // The outer map is a TreeMap keyed by row number and each inner TreeMap is keyed by
        // column, so cells are visited in row-then-column order.
        for (Map.Entry rowEntry : (Set<Map.Entry>) sheet.sortedValues.entrySet()) {
            int row = ((Number) rowEntry.getKey()).intValue();
            for (Map.Entry cellEntry : (Set<Map.Entry>) ((TreeMap) rowEntry.getValue()).entrySet()) {
                int col = ((Number) cellEntry.getKey()).intValue();
                String value = (String) cellEntry.getValue();
                // Edit keys, like FileOperation.column, are one less than the column numbers that
                // CellRange and cellValues use; adding one here lets ranges be compared with
                // columnRows directly.
                int column = col + 1;
                Object rows = columnRows.get(column);
                if (rows == null) {
                    rows = new TreeSet<>();
                    columnRows.put(column, rows);
                }
                ((Collection) rows).add(row);
                rowIndexes.add(row);
                // Row and column packed into one key
                Long key = (long) row << 16 | column;
                String encoded;
                // A leading apostrophe forces text: it is dropped, and "'007" is stored as the
                // marker followed by "007", so it is never read back as a number.
                if (StringUtils.startsWith(value, '\'')) {
                    encoded = "\ue000".concat(value.substring(1));
                } else {
                    // classifyValue picks the case. Case 0 stores null, so formulas reading this
                    // cell are not evaluated. Cases 1 and 2 store a number or a boolean. Case 3
                    // stores text. Case 4 stores an empty value. Any other ordinal raises
                    // ContextException.
                    switch (WorksheetEditor.classifyValue(value).ordinal()) {
                        case 0:
                            encoded = null;
                            break;
                        case 1: {
                            // A value classified as numeric that either fails parseDoubleOrNull or
                            // gets null back from formatNumber is kept as marked text instead of
                            // being lost.
                            Number number = ShapeHelpers.parseDoubleOrNull(value);
                            if (number != null) {
                                encoded = WorksheetEditor.formatNumber(number.doubleValue());
                                if (encoded == null) {
                                    encoded = "\ue000".concat(value);
                                }
                            } else {
                                encoded = "\ue000".concat(value);
                            }
                            break;
                        }
                        case 2:
                            // The trimmed text is compared with "TRUE" (the last argument is
                            // true). Anything that does not match is stored as FALSE.
                            encoded = StringUtils2.equals(StringUtils.trim(value).toString(), "TRUE", true) ? "TRUE" : "FALSE";
                            break;
                        case 3:
                            encoded = "\ue000".concat(value);
                            break;
                        case 4:
                            encoded = "";
                            break;
                        default:
                            throw new ContextException(0);
                    }
                }
                // A null from case 0 is stored too, not skipped. The containsKey test during
                // evaluation then sees the cell and stops instead of reading the old value from
                // the file.
                cellValues.put(key, encoded);
            }
        }
    }

    /**
     * Converts a cell's t attribute and raw v text into the encoded form used by cellValues and
     * the evaluation grid. "str" gains the text marker. "b" becomes TRUE only when the trimmed
     * text is "1", so "0" gives FALSE. Any other type, including null and "e", returns the raw
     * text unchanged, so "3.5" stays "3.5".
     */
    public static String encodeValue(String typeAttr, String rawValue) {
        if (Objects.equals(typeAttr, "str")) {
            return HashUtils.concat("\ue000", rawValue);
        }
        if (Objects.equals(typeAttr, "b")) {
            return Objects.equals(StringUtils.trim(rawValue).toString(), "1") ? "TRUE" : "FALSE";
        }
        return rawValue;
    }

    /**
     * Reads block index as bytes, from rowOffsets[index] up to the next block's offset, or to
     * dataEnd for the last block. Example: offsets 100 and 340 give 240 bytes for block 0. A block
     * longer than 67108864 bytes (64 MiB) raises ValueFormatException before any buffer is
     * allocated. Each call opens and closes its own RandomAccessFile on archive.file.
     */
    public final byte[] readBlock(int index) throws IOException {
        long[] offsets = archive.rowOffsets;
        int next = index + 1;
        long length = (next < archive.rowCount ? offsets[next] : archive.dataEnd) - offsets[index];
        if (length > 67108864L) {
            throw new ValueFormatException();
        }
        byte[] buf = new byte[(int) length];
        // On failure, closeFinally runs with the thrown error and the error is rethrown. On
        // success, the explicit close below releases the file.
        RandomAccessFile raf = new RandomAccessFile(archive.file, "r");
        try {
            raf.seek(offsets[index]);
            raf.readFully(buf);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DocumentUtils.closeFinally(raf, e);
            }
        }
        raf.close();
        return buf;
    }

    /**
     * Writes the whole sheet part to output: the preamble, every row block in index order with
     * edits applied, then the tail. The order matters because blocks are streamed one after
     * another and edits are assigned to blocks by row number. Returns the pair (replacedCount,
     * skippedCount) as they stand after this call.
     */
    public final kotlin.Pair rewrite(ZipWriter output) throws IOException {
        // Everything before the first row block is copied unchanged, through the same
        // close-on-error pattern used for each stream in this method.
        InputStream preamble = archive.openStream();
        try {
            PageMapper.copyTo(preamble, output, 8192);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DocumentUtils.closeFinally(preamble, e);
            }
        }
        preamble.close();
        // Copy of the edits that is drained block by block, so sheet.sortedValues stays complete
        // for the evaluation code that reads its last key.
        TreeMap remaining = new TreeMap(sheet.sortedValues);
        // With no indexed rows, all edited rows are written straight after the preamble in row
        // order. buildRow may return null, in which case that row is omitted.
        if (archive.rowCount == 0) {
            for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                Integer row = (Integer) entry.getKey();
                TreeMap cells = (TreeMap) entry.getValue();
                String elementStr = ColumnLabel.buildRow(row, cells, namespacePrefix);
                if (elementStr != null) {
                    output.write(elementStr.getBytes(Charsets.UTF_8));
                }
            }
        }
        int blockCount = archive.rowCount;
        int next;
        // Walks blocks in order. next doubles as the lookahead index for the following block's
        // first row number and offset.
        for (int block = 0; block < blockCount; block = next) {
            // Gives the monitor a chance to act before each block.
            context.monitor.checkpoint();
            next = block + 1;
            // The bound is exclusive, so an edit goes to this block when its row number is at most
            // rowNumbers[next]. The last block takes every remaining row below Integer.MAX_VALUE.
            // Because earlier blocks already removed their rows, each edit reaches at most one
            // block.
            SortedMap headMap = remaining.headMap(Integer.valueOf(next < archive.rowCount ? archive.rowNumbers[next] + 1 : Integer.MAX_VALUE));
            TreeMap blockEdits = new TreeMap(headMap);
            // Removes the rows just taken, so the next block's headMap does not see them again.
            for (Integer row : (Set<Integer>) blockEdits.keySet()) {
                remaining.remove(row);
            }
            // Fast path: with nothing to apply and no formula recomputation, the block's bytes are
            // copied verbatim through openRange.
            if (blockEdits.isEmpty() && !streaming) {
                long[] offsets = archive.rowOffsets;
                RangeInputStream range = archive.openRange(offsets[block], next < archive.rowCount ? offsets[next] : archive.dataEnd);
                try {
                    PageMapper.copyTo(range, output, 8192);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        DocumentUtils.closeFinally(range, e);
                    }
                }
                range.close();
            } else {
                // Slow path. The block is decoded and re-encoded as UTF-8, and a mismatch raises
                // ValueFormatException. Unchanged stretches are later copied as substrings and
                // re-encoded, so a lossy decode would silently alter bytes outside the edited
                // rows.
                byte[] blockBytes = readBlock(block);
                Charset charset = Charsets.UTF_8;
                String blockStr = new String(blockBytes, charset);
                byte[] roundTrip = blockStr.getBytes(charset);
                if (!Arrays.equals(roundTrip, blockBytes)) {
                    throw new ValueFormatException();
                }
                // sb collects the rewritten block. chunkStart is the first character of blockStr
                // not yet copied to sb. changed records whether anything was spliced, and if
                // nothing was, the original bytes are written instead.
                StringBuilder sb = new StringBuilder(blockStr.length() + 256);
                ElementPair2 tag = HtmlUtils.parseTag(0, blockStr);
                // Holds the previous row's number. It is incremented and passed to parseRow as the
                // number to use for the next row, then overwritten with the number parseRow
                // reports.
                int expectedRow = 0;
                int chunkStart = 0;
                boolean changed = false;
                while (tag != null) {
                    // Only tags named "row" without firstPending set are handled as rows. Any
                    // other tag is stepped over from its state offset, so nested tags are visited
                    // but ignored.
                    if (!tag.firstPending && tag.toKey().equals("row")) {
                        expectedRow++;
                        ControlWord rowData = ColumnLabel.parseRow(blockStr, tag, expectedRow);
                        expectedRow = rowData.rowNumber;
                        // Rows to insert before this one
                        while (!blockEdits.isEmpty() && ((Number) blockEdits.firstKey()).intValue() < rowData.rowNumber) {
                            // Edits for rows numbered below this existing row are emitted just
                            // before it, in ascending order, each as a complete new row element.
                            Map.Entry inserted = blockEdits.pollFirstEntry();
                            Integer insertedRow = (Integer) inserted.getKey();
                            TreeMap insertedCells = (TreeMap) inserted.getValue();
                            String newRow = ColumnLabel.buildRow(insertedRow, insertedCells, namespacePrefix);
                            // When buildRow returns null, the edit is consumed but writes nothing,
                            // and chunkStart is left where it was.
                            if (newRow != null) {
                                sb.append(blockStr, chunkStart, rowData.start);
                                chunkStart = rowData.start;
                                sb.append(newRow);
                                changed = true;
                            }
                        }
                        Map rowEdits;
                        // Because lower rows were just drained, the first remaining key is either
                        // this row's number, which yields its column edits, or a higher row
                        // handled later.
                        if (!blockEdits.isEmpty()) {
                            Integer firstKey = (Integer) blockEdits.firstKey();
                            if (firstKey != null && firstKey.intValue() == rowData.rowNumber) {
                                rowEdits = (TreeMap) blockEdits.pollFirstEntry().getValue();
                            } else {
                                rowEdits = null;
                            }
                        } else {
                            rowEdits = null;
                        }
                        // Defaults to the row's original text. It is replaced only when this row
                        // has edits.
                        String source = blockStr.substring(rowData.start, rowData.end);
                        boolean rowChanged;
                        if (rowEdits != null) {
                            int rowNumber = rowData.rowNumber;
                            int rowEnd = rowData.end;
                            ElementPair2 rowTag = rowData.startTag;
                            ArrayList cells = rowData.cells;
                            // Sizes the map from the cell count, but never below 16.
                            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(cells, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            // Keyed by FileOperation.column, the same base as the edit keys, so
                            // the membership test below matches edits to existing cells.
                            Map cellsByColumn = new LinkedHashMap<>(capacity);
                            int cellCount = cells.size();
                            for (int idx = 0; idx < cellCount; idx++) {
                                Object cell = cells.get(idx);
                                cellsByColumn.put(((FileOperation) cell).column, cell);
                            }
                            // Edits whose column has no existing cell become new cells. Blank
                            // values are dropped because clearing an absent cell needs no element.
                            // The TreeMap orders the rest by column for the merge below.
                            LinkedHashMap unprocessed = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) rowEdits.entrySet()) {
                                if (!cellsByColumn.containsKey(((Number) entry.getKey()).intValue())) {
                                    unprocessed.put(entry.getKey(), entry.getValue());
                                }
                            }
                            AbstractMap nonBlank = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) unprocessed.entrySet()) {
                                if (!StringUtils.isBlank((String) entry.getValue())) {
                                    nonBlank.put(entry.getKey(), entry.getValue());
                                }
                            }
                            TreeMap inserts = new TreeMap(nonBlank);
                            int rawLength = rowEnd - rowData.start;
                            StringBuilder rowOpen = new StringBuilder(rowEdits.size() * 64 + rawLength);
                            String attributes = (String) rowTag.second;
                            // A row that gains cells has its spans attribute removed, since the
                            // old span may no longer cover the new columns.
                            if (!inserts.isEmpty()) {
                                attributes = HtmlUtils.removeAttribute(attributes, "spans");
                            }
                            rowOpen.append('<');
                            rowOpen.append((String) rowTag.first);
                            rowOpen.append(attributes);
                            // A self-closing row with no new cells stays self-closing. Only its
                            // start tag is rebuilt, with the original attributes.
                            if (rowTag.secondPending && inserts.isEmpty()) {
                                source = rowOpen.append("/>").toString();
                            } else {
                                rowOpen.append('>');
                                // innerCursor starts right after the row's start tag. It always
                                // marks the first character of the row's content not yet copied to
                                // rowOpen.
                                int innerCursor = rowTag.state;
                                Iterator insertIt = inserts.entrySet().iterator();
                                Map.Entry insertEntry = insertIt.hasNext() ? (Map.Entry) insertIt.next() : null;
                                // Merges new cells into the existing ones by column. Example:
                                // existing cells at keys 1 and 4 and inserts at 0, 2 and 6: 0 is
                                // written before cell 1, 2 before cell 4, and 6 after the loop,
                                // just before the end tag.
                                for (int idx = 0; idx < cellCount; idx++) {
                                    FileOperation existing = (FileOperation) cells.get(idx);
                                    while (insertEntry != null) {
                                        int insertColumn = ((Number) insertEntry.getKey()).intValue();
                                        int cellStart = existing.start;
                                        // Equal columns cannot occur here because inserts only
                                        // hold columns without an existing cell, so the test
                                        // effectively stops at the first insert lying to the
                                        // right.
                                        if (insertColumn >= existing.column) {
                                            break;
                                        }
                                        rowOpen.append(blockStr, innerCursor, cellStart);
                                        rowOpen.append(ColumnLabel.buildCell(rowNumber, insertColumn, (String) insertEntry.getValue(), namespacePrefix));
                                        insertEntry = insertIt.hasNext() ? (Map.Entry) insertIt.next() : null;
                                        innerCursor = cellStart;
                                    }
                                    int cellEnd = existing.end;
                                    String newValue = (String) rowEdits.get(existing.column);
                                    // A column without an edit is skipped. Its text is copied
                                    // unchanged by a later append from innerCursor.
                                    if (newValue != null) {
                                        rowOpen.append(blockStr, innerCursor, existing.start);
                                        String formulaAttributes = existing.formulaAttributes;
                                        ElementPair2 cellTag = existing.tag;
                                        // Array formulas and shared formula masters cannot be overwritten
                                        if (formulaAttributes != null) {
                                            // Only a shared formula whose f element has a
                                            // non-blank ref raises an error. A shared follower
                                            // without ref, and any ordinary formula, falls through
                                            // and is overwritten.
                                            String formulaType = HtmlUtils.attributeValue(formulaAttributes, "t");
                                            if (Objects.equals(formulaType, "array")) {
                                                throw new ValueFormatException();
                                            }
                                            if (Objects.equals(formulaType, "shared")) {
                                                String ref = HtmlUtils.attributeValue(formulaAttributes, "ref");
                                                if (ref != null && !StringUtils.isBlank(ref)) {
                                                    throw new ValueFormatException();
                                                }
                                            }
                                        }
                                        // encodeCellValue receives the cell's current formula and
                                        // returns the pair (t attribute value, inner markup) for
                                        // the new content.
                                        kotlin.Pair encoded = ColumnLabel.encodeCellValue(newValue, namespacePrefix, existing.formula);
                                        String type = (String) encoded.getFirst();
                                        String text = (String) encoded.getSecond();
                                        // Child elements other than the value, formula and inline string are kept
                                        StringBuilder preserved = new StringBuilder();
                                        // A self-closing cell has no children. Otherwise children
                                        // are scanned from the end of the start tag until a tag
                                        // begins at or after cellEnd, a tag has firstPending set,
                                        // or parsing returns null.
                                        if (!cellTag.secondPending) {
                                            int childOffset = cellTag.state;
                                            while (true) {
                                                ElementPair2 child = HtmlUtils.parseTag(childOffset, blockStr);
                                                if (child == null) {
                                                    break;
                                                }
                                                int childStart = child.slot;
                                                if (childStart >= cellEnd) {
                                                    break;
                                                }
                                                if (child.firstPending) {
                                                    break;
                                                }
                                                childOffset = HtmlUtils.skipElement(blockStr, child);
                                                // skipElement returns the offset after the whole
                                                // child. v, f and is are dropped because the new
                                                // content replaces them; everything else is appended
                                                // after the new text.
                                                if (!child.toKey().equals("v") && !child.toKey().equals("f")
                                                        && !child.toKey().equals("is")) {
                                                    preserved.append(blockStr, childStart, childOffset);
                                                }
                                            }
                                        }
                                        // The old t attribute is removed so buildCellElement can
                                        // set the type returned by encodeCellValue without a
                                        // duplicate.
                                        rowOpen.append(ColumnLabel.buildCellElement((String) cellTag.first,
                                                HtmlUtils.removeAttribute((String) cellTag.second, "t"), type, text + preserved));
                                        innerCursor = cellEnd;
                                    }
                                }
                                // For a row with an end tag, copying stops at the last '<' before
                                // rowEnd, the start of that end tag. New cells right of every
                                // existing cell are then appended before a freshly written end
                                // tag. A self-closing row that gains cells is expanded this way.
                                rowOpen.append(blockStr, innerCursor, rowTag.secondPending ? rowEnd : StringUtils.lastIndexOf(blockStr, '<', rowEnd - 1, 4));
                                while (insertEntry != null) {
                                    int insertColumn = ((Number) insertEntry.getKey()).intValue();
                                    rowOpen.append(ColumnLabel.buildCell(rowNumber, insertColumn, (String) insertEntry.getValue(), namespacePrefix));
                                    insertEntry = insertIt.hasNext() ? (Map.Entry) insertIt.next() : null;
                                }
                                source = rowOpen.append("</").append((String) rowTag.first).append('>').toString();
                            }
                            // Set whenever the row had edits, even if the rebuilt text equals the
                            // original, so the row is always spliced.
                            rowChanged = true;
                        } else {
                            rowChanged = false;
                        }
                        String result;
                        // Only with a complete index are formula cells in this row checked and,
                        // when affected, given new cached values.
                        if (streaming) {
                            // Re-evaluate formulas that reference edited cells
                            ControlWord current;
                            if (rowChanged) {
                                // A rebuilt row is parsed again so cell offsets refer to source.
                                // Otherwise the parse from blockStr is reused. currentRow is the
                                // string those offsets belong to.
                                ElementPair2 rewrittenTag = HtmlUtils.parseTag(0, source);
                                if (rewrittenTag == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                current = ColumnLabel.parseRow(source, rewrittenTag, rowData.rowNumber);
                            } else {
                                current = rowData;
                            }
                            String currentRow = rowChanged ? source : blockStr;
                            int cursor = current.start;
                            ArrayList currentCells = current.cells;
                            int currentCount = currentCells.size();
                            int cellIdx = 0;
                            // Created only when a formula cell is replaced. If it stays null, the
                            // row keeps source unchanged.
                            StringBuilder rowBuilder = null;
                            nextCell:
                            while (cellIdx < currentCount) {
                                FileOperation cell = (FileOperation) currentCells.get(cellIdx);
                                cellIdx++;
                                String formula = cell.formula;
                                if (formula != null) {
                                    int cellColumn = cell.column;
                                    // cellColumn is the zero-based key used for the result
                                    // address; column is the one-based number used for keys and
                                    // ranges.
                                    int column = cellColumn + 1;
                                    int targetRow = current.rowNumber;
                                    String attrs = cell.formulaAttributes;
                                    if (attrs == null) {
                                        attrs = "";
                                    }
                                    // A plain formula is used as written, and a blank one is
                                    // ignored. A shared cell needs an si attribute, and without
                                    // one it is ignored.
                                    if (!Objects.equals(HtmlUtils.attributeValue(attrs, "t"), "shared")) {
                                        if (StringUtils.isBlank(formula)) {
                                            formula = null;
                                        }
                                    } else {
                                        String sharedIndex = HtmlUtils.attributeValue(attrs, "si");
                                        if (sharedIndex != null) {
                                            if (!StringUtils.isBlank(formula)) {
                                                // A non-blank shared formula is a master and is
                                                // recorded for later followers. Once 100000 masters
                                                // are stored, new ones are no longer recorded, and
                                                // their followers are skipped.
                                                if (sharedFormulas.size() < 100000) {
                                                    sharedFormulas.put(sharedIndex, new ValueTriple(formula, targetRow, column));
                                                }
                                            } else {
                                                // A follower has empty formula text and reuses its
                                                // master's text, shifted by the row and column
                                                // distance. Example: master "A2+B2" at row 2, column
                                                // 3, follower at row 5, column 3: shift(3, 0,
                                                // "A2+B2").
                                                ValueTriple master = (ValueTriple) sharedFormulas.get(sharedIndex);
                                                if (master != null) {
                                                    formula = FormulaShifter.shift(targetRow - ((Number) master.second).intValue(),
                                                            column - ((Number) master.third).intValue(), (String) master.first);
                                                } else {
                                                    formula = null;
                                                }
                                            }
                                        } else {
                                            formula = null;
                                        }
                                    }
                                    if (formula != null) {
                                        // A formula cell that was itself edited in this row was
                                        // just given new content, so it is not recomputed.
                                        if (rowEdits != null && rowEdits.containsKey(cell.column)) {
                                            continue;
                                        }
                                        // Scan the formula for anything that may refer to an edited cell
                                        int pos = 0;
                                        // A cheap pre-scan that only decides whether the full
                                        // reference parse is needed. Example with "SUM(A1:A3)":
                                        // SUM is followed by '(' and skipped, "(" is skipped, A1
                                        // is skipped if row 1 is not in rowIndexes, and ':' sends
                                        // the formula to the full parse. A scan that reaches the
                                        // end leaves the formula alone.
                                        while (pos < formula.length()) {
                                            char ch = formula.charAt(pos);
                                            // Text in double quotes is skipped whole. An
                                            // unterminated quote falls through to the full parse.
                                            if (ch == '"') {
                                                pos++;
                                                int quoteEnd = StringUtils.indexOf(formula, '"', pos, false, 4);
                                                if (quoteEnd >= 0) {
                                                    pos = quoteEnd + 1;
                                                    continue;
                                                }
                                            } else if (ch != ':' && ch != '!' && ch != '[' && ch != '\'' && ch != '#') {
                                                if (!Character.isLetter(ch) && ch != '$' && ch != '_') {
                                                    pos++;
                                                    continue;
                                                }
                                                int tokenEnd = pos;
                                                while (tokenEnd < formula.length()
                                                        && (Character.isLetterOrDigit(formula.charAt(tokenEnd))
                                                        || formula.charAt(tokenEnd) == '$' || formula.charAt(tokenEnd) == '_'
                                                        || formula.charAt(tokenEnd) == '.')) {
                                                    tokenEnd++;
                                                }
                                                String token = formula.substring(pos, tokenEnd);
                                                Character following = StringUtils.getOrNull(formula, tokenEnd);
                                                // A token followed by '(' is a function name, not a
                                                // reference, and is skipped.
                                                if (following != null && following.charValue() == '(') {
                                                    pos = tokenEnd;
                                                    continue;
                                                }
                                                // A token matching CELL_REFERENCE is skipped only
                                                // when its row group parses and that row has no
                                                // edits. Names, references to touched rows and
                                                // unparsed rows fall through to the full parse.
                                                MatchResult match = WorkbookEditor.CELL_REFERENCE.match(token);
                                                if (match != null) {
                                                    Number refRow = StringUtils2.toIntOrNull((String) ((GroupValues) match.getGroupValues()).get(1));
                                                    if (refRow != null) {
                                                        int refRowValue = refRow.intValue();
                                                        if (!rowIndexes.contains(refRowValue)) {
                                                            pos = tokenEnd;
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                            NamedOrder names = filter;
                                            List references;
                                            // parseRanges turns the formula into the CellRange
                                            // list it refers to, using filter for names when
                                            // present. A null or empty list leaves the formula
                                            // cell unchanged.
                                            if (names != null) {
                                                references = FormulaReferences.parseRanges(formula, names, true);
                                            } else {
                                                references = FormulaReferences.parseRanges(formula, new NamedOrder(4, null, EmptyLists.INSTANCE), true);
                                            }
                                            if (references == null || references.isEmpty()) {
                                                break;
                                            }
                                            rangeScan:
                                            for (CellRange reference : (List<CellRange>) references) {
                                                for (Map.Entry entry : (Set<Map.Entry>) columnRows.entrySet()) {
                                                    Integer editedColumn = (Integer) entry.getKey();
                                                    TreeSet editedRows = (TreeSet) entry.getValue();
                                                    if (editedColumn.intValue() <= reference.lastColumn && reference.firstColumn <= editedColumn.intValue()) {
                                                        // ceiling finds the smallest touched row at or after
                                                        // the range start. Example: touched rows {4, 9} and
                                                        // a range covering rows 5 to 8: ceiling(5) is 9,
                                                        // which is above 8, so there is no hit in this
                                                        // column.
                                                        Number hit = (Integer) editedRows.ceiling(reference.firstRow);
                                                        if (hit != null && hit.intValue() <= reference.lastRow) {
                                                            CellResult evaluated;
                                                            evaluation:
                                                            {
                                                                // Ranges too wide or too large are not evaluated
                                                                Iterator rangeIt = references.iterator();
                                                                // Each range's last row is clamped to the larger of
                                                                // archive.maxRow and the highest edited row, so
                                                                // whole-column references are not measured to their
                                                                // nominal end. Ranges that become empty are skipped,
                                                                // and the remaining areas are summed.
                                                                long area = 0L;
                                                                while (rangeIt.hasNext()) {
                                                                    CellRange range = (CellRange) rangeIt.next();
                                                                    TreeMap sortedValues = sheet.sortedValues;
                                                                    Integer lastEdited = sortedValues.isEmpty() ? null : (Integer) sortedValues.lastKey();
                                                                    int lastRow = Math.min(range.lastRow,
                                                                            Math.max(archive.maxRow, lastEdited != null ? lastEdited.intValue() : 0));
                                                                    int firstRow = range.firstRow;
                                                                    if (lastRow < firstRow) {
                                                                        continue;
                                                                    }
                                                                    int lastColumn = range.lastColumn;
                                                                    area = (long) (lastColumn - range.firstColumn + 1) * (lastRow - firstRow + 1) + area;
                                                                    // A range whose last column is above 16384 stops
                                                                    // evaluation. The cell then counts as not evaluable.
                                                                    if (lastColumn > 16384) {
                                                                        evaluated = null;
                                                                        break evaluation;
                                                                    }
                                                                }
                                                                // Example: A1:Z2000 on a sheet reaching row 2000
                                                                // covers 26 * 2000 = 52000 cells, which is above
                                                                // 50000, so nothing is evaluated. The same range on
                                                                // a sheet ending at row 1000 covers 26000 cells and
                                                                // proceeds.
                                                                if (area > 50000L) {
                                                                    evaluated = null;
                                                                    break evaluation;
                                                                }
                                                                // grid maps a row number to a HashMap from one-based
                                                                // column to encoded value. It is filled over every
                                                                // cell of every clamped range, and rows missing from
                                                                // it read as empty.
                                                                TreeMap grid = new TreeMap<>();
                                                                for (CellRange range : (List<CellRange>) references) {
                                                                    TreeMap sortedValues = sheet.sortedValues;
                                                                    Integer lastEdited = sortedValues.isEmpty() ? null : (Integer) sortedValues.lastKey();
                                                                    int lastRow = Math.min(range.lastRow,
                                                                            Math.max(archive.maxRow, lastEdited != null ? lastEdited.intValue() : 0));
                                                                    int gridRow = range.firstRow;
                                                                    if (gridRow <= lastRow) {
                                                                        while (true) {
                                                                            Integer rowKey = gridRow;
                                                                            Object rowValues = grid.get(rowKey);
                                                                            if (rowValues == null) {
                                                                                HashMap created = new HashMap<>();
                                                                                grid.put(rowKey, created);
                                                                                rowValues = created;
                                                                            }
                                                                            Map rowMap = (HashMap) rowValues;
                                                                            int gridColumn = range.firstColumn;
                                                                            int lastColumn = range.lastColumn;
                                                                            if (gridColumn <= lastColumn) {
                                                                                while (true) {
                                                                                    long cellKey = (long) gridRow << 16 | gridColumn;
                                                                                    String cached;
                                                                                    // Values known to cellValues take precedence over
                                                                                    // the file, so formulas see the new edits and
                                                                                    // earlier recomputed results. A stored null makes
                                                                                    // the whole evaluation give up.
                                                                                    if (cellValues.containsKey(cellKey)) {
                                                                                        cached = (String) cellValues.get(cellKey);
                                                                                        if (cached == null) {
                                                                                            evaluated = null;
                                                                                            break evaluation;
                                                                                        }
                                                                                    } else {
                                                                                        // Read the value from the sheet data
                                                                                        int blockIndex = archive.blockOfRow(gridRow - 1);
                                                                                        if (blockIndex >= 0) {
                                                                                            LruCache cache = rowCache;
                                                                                            Integer cacheKey = blockIndex;
                                                                                            Object cachedRows = cache.get(cacheKey);
                                                                                            // On a cache miss the whole block is parsed once and
                                                                                            // every row is stored under the number parseRow
                                                                                            // reports. A row without its own number continues
                                                                                            // from the previous one.
                                                                                            if (cachedRows == null) {
                                                                                                byte[] bytes = readBlock(blockIndex);
                                                                                                String text = new String(bytes, Charsets.UTF_8);
                                                                                                HashMap parsedRows = new HashMap<>();
                                                                                                ElementPair2 scanTag = HtmlUtils.parseTag(0, text);
                                                                                                int lastRowNumber = 0;
                                                                                                while (scanTag != null) {
                                                                                                    if (!scanTag.firstPending && scanTag.toKey().equals("row")) {
                                                                                                        ControlWord parsed = ColumnLabel.parseRow(text, scanTag, lastRowNumber + 1);
                                                                                                        lastRowNumber = parsed.rowNumber;
                                                                                                        parsedRows.put(lastRowNumber, parsed);
                                                                                                        scanTag = HtmlUtils.parseTag(parsed.end, text);
                                                                                                    } else {
                                                                                                        scanTag = HtmlUtils.parseTag(scanTag.state, text);
                                                                                                    }
                                                                                                }
                                                                                                cache.put(cacheKey, parsedRows);
                                                                                                cachedRows = parsedRows;
                                                                                            }
                                                                                            ControlWord cachedRow = (ControlWord) ((Map) cachedRows).get(gridRow);
                                                                                            if (cachedRow != null) {
                                                                                                ArrayList rowCells = cachedRow.cells;
                                                                                                int rowCellCount = rowCells.size();
                                                                                                FileOperation found = null;
                                                                                                for (int idx = 0; idx < rowCellCount; idx++) {
                                                                                                    FileOperation candidateCell = (FileOperation) rowCells.get(idx);
                                                                                                    // Cells are matched by zero-based key, hence
                                                                                                    // gridColumn - 1.
                                                                                                    if (candidateCell.column == gridColumn - 1) {
                                                                                                        found = candidateCell;
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                if (found != null) {
                                                                                                    String rawValue = found.value;
                                                                                                    String type = found.type;
                                                                                                    // A shared string read gets the text marker. A
                                                                                                    // missing or non-integer index, a null
                                                                                                    // sharedStrings, or an index with no string all read
                                                                                                    // as "".
                                                                                                    if (Objects.equals(type, "s")) {
                                                                                                        cached = null;
                                                                                                        if (rawValue != null) {
                                                                                                            String trimmed = StringUtils.trim(rawValue).toString();
                                                                                                            Number index = StringUtils2.toIntOrNull(trimmed);
                                                                                                            if (index != null) {
                                                                                                                String shared = sharedStrings != null ? sharedStrings.getString(index.intValue()) : null;
                                                                                                                if (shared != null) {
                                                                                                                    cached = "\ue000".concat(shared);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        if (cached == null) {
                                                                                                            cached = "";
                                                                                                        }
                                                                                                    } else if (Objects.equals(type, "inlineStr")) {
                                                                                                        String inline = found.inlineText;
                                                                                                        if (inline == null) {
                                                                                                            inline = "";
                                                                                                        }
                                                                                                        cached = "\ue000".concat(inline);
                                                                                                    } else if (rawValue == null) {
                                                                                                        cached = "";
                                                                                                    } else {
                                                                                                        cached = encodeValue(type, rawValue);
                                                                                                    }
                                                                                                } else {
                                                                                                    cached = "";
                                                                                                }
                                                                                            } else {
                                                                                                cached = "";
                                                                                            }
                                                                                        } else {
                                                                                            cached = "";
                                                                                        }
                                                                                    }
                                                                                    // Empty values are not stored, so an absent cell and
                                                                                    // an empty one look the same to the evaluator, since
                                                                                    // both become "" below.
                                                                                    if (cached.length() > 0) {
                                                                                        rowMap.put(gridColumn, cached);
                                                                                    }
                                                                                    if (gridColumn == lastColumn) {
                                                                                        break;
                                                                                    }
                                                                                    gridColumn++;
                                                                                }
                                                                            }
                                                                            if (gridRow == lastRow) {
                                                                                break;
                                                                            }
                                                                            gridRow++;
                                                                        }
                                                                    }
                                                                }
                                                                // The formula's own row is added even when no range
                                                                // covers it, so the formulas matrix has a slot for
                                                                // the formula.
                                                                Integer targetKey = targetRow;
                                                                if (grid.get(targetKey) == null) {
                                                                    grid.put(targetKey, new HashMap<>());
                                                                }
                                                                Iterable rowKeys = CollectionUtils.toList((Iterable) grid.keySet());
                                                                Iterator valuesIt = ((Iterable) grid.values()).iterator();
                                                                // widest is the highest column key found in any grid
                                                                // row, or 0 when a row has none.
                                                                Integer widest;
                                                                if (!valuesIt.hasNext()) {
                                                                    widest = null;
                                                                } else {
                                                                    Integer firstMax = (Integer) CollectionUtils.maxOrNull((Iterable) ((HashMap) valuesIt.next()).keySet());
                                                                    widest = firstMax != null ? firstMax.intValue() : 0;
                                                                    while (valuesIt.hasNext()) {
                                                                        Integer candidateMax = (Integer) CollectionUtils.maxOrNull((Iterable) ((HashMap) valuesIt.next()).keySet());
                                                                        Integer candidate = candidateMax != null ? candidateMax.intValue() : 0;
                                                                        if (widest.compareTo(candidate) < 0) {
                                                                            widest = candidate;
                                                                        }
                                                                    }
                                                                }
                                                                // The grid is made wide enough for both the
                                                                // formula's column and every value. Example: formula
                                                                // in C5 reading A1:A3 gives max(3, 1) = 3 columns,
                                                                // with rows 1, 2, 3 and 5.
                                                                int width = Math.max(column, widest != null ? widest.intValue() : 0);
                                                                ArrayList values = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rowKeys, 10));
                                                                for (Integer rowKey : (Iterable<Integer>) rowKeys) {
                                                                    ArrayList rowList = new ArrayList<>(width);
                                                                    for (int col = 0; col < width; col++) {
                                                                        HashMap rowMap = (HashMap) grid.get(rowKey);
                                                                        String gridValue = rowMap != null ? (String) rowMap.get(col + 1) : null;
                                                                        if (gridValue == null) {
                                                                            gridValue = "";
                                                                        }
                                                                        rowList.add(gridValue);
                                                                    }
                                                                    values.add(rowList);
                                                                }
                                                                ArrayList formulas = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rowKeys, 10));
                                                                for (Integer rowKey : (Iterable<Integer>) rowKeys) {
                                                                    ArrayList rowList = new ArrayList<>(width);
                                                                    for (int col = 0; col < width; col++) {
                                                                        // A matrix of the same shape that is null everywhere
                                                                        // except at the formula's own row and column.
                                                                        rowList.add(rowKey == null || rowKey.intValue() != targetRow || col + 1 != column ? null : formula);
                                                                    }
                                                                    formulas.add(rowList);
                                                                }
                                                                ArrayList rowNumbers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rowKeys, 10));
                                                                for (Integer rowKey : (Iterable<Integer>) rowKeys) {
                                                                    // Row numbers are passed zero-based, since the grid
                                                                    // rows are sparse. For the C5 example this is [0, 1,
                                                                    // 2, 4], and the result is read at CellAddress(4,
                                                                    // 2).
                                                                    rowNumbers.add(Integer.valueOf(rowKey.intValue() - 1));
                                                                }
                                                                Map results = FormulaEvaluator.evaluate(values, formulas, 0, 0, rowNumbers,
                                                                        null, null, null, context.monitor, null, null, null,
                                                                        null, false, null, 32488);
                                                                evaluated = (CellResult) results.get(new CellAddress(targetRow - 1, cellColumn));
                                                            }
                                                            kotlin.Pair typed;
                                                            // Results are converted into a t value and text.
                                                            // Numbers get no type, booleans become "b" with "1"
                                                            // or "0", errors become "e", and text becomes "str".
                                                            // A number that formatNumber cannot render, a null
                                                            // result or any other result counts as not
                                                            // evaluable.
                                                            if (evaluated instanceof NumberResult) {
                                                                String number = WorksheetEditor.formatNumber(((NumberResult) evaluated).value);
                                                                if (number != null) {
                                                                    typed = new kotlin.Pair(null, number);
                                                                } else {
                                                                    typed = null;
                                                                }
                                                            } else if (evaluated instanceof BooleanResult) {
                                                                typed = new kotlin.Pair("b", ((BooleanResult) evaluated).value ? "1" : "0");
                                                            } else if (evaluated instanceof ErrorResult) {
                                                                typed = new kotlin.Pair("e", ((ErrorResult) evaluated).value);
                                                            } else if (evaluated instanceof TextResult) {
                                                                typed = new kotlin.Pair("str", ((TextResult) evaluated).value);
                                                            } else {
                                                                typed = null;
                                                            }
                                                            // The cell is recorded as touched so formulas
                                                            // processed later in this pass that read it are
                                                            // recomputed too. Cells already passed over are not
                                                            // revisited.
                                                            Object rows = columnRows.get(column);
                                                            if (rows == null) {
                                                                rows = new TreeSet<>();
                                                                columnRows.put(column, rows);
                                                            }
                                                            ((Collection) rows).add(current.rowNumber);
                                                            rowIndexes.add(current.rowNumber);
                                                            // Stores the encoded result, or null when none was
                                                            // obtained, so later formulas that depend on this
                                                            // cell stop instead of using a stale value.
                                                            cellValues.put((long) current.rowNumber << 16 | column,
                                                                    typed != null ? encodeValue((String) typed.getFirst(), (String) typed.getSecond()) : null);
                                                            String replacement;
                                                            if (typed != null) {
                                                                replacedCount++;
                                                                replacement = ColumnLabel.replaceCellValue(currentRow, cell, (String) typed.getFirst(), (String) typed.getSecond(), namespacePrefix);
                                                            } else {
                                                                // With no result and no cached value there is
                                                                // nothing to replace. The cell is left as is, and
                                                                // the break also ends the pre-scan for this formula.
                                                                if (cell.value == null) {
                                                                    break rangeScan;
                                                                }
                                                                // With no result but an existing cached value,
                                                                // replaceCellValue is called with a null type and
                                                                // text, and the cell is counted as skipped.
                                                                skippedCount++;
                                                                replacement = ColumnLabel.replaceCellValue(currentRow, cell, null, null, namespacePrefix);
                                                            }
                                                            if (rowBuilder == null) {
                                                                rowBuilder = new StringBuilder();
                                                            }
                                                            // Splices the replacement cell into the row text and
                                                            // resumes copying after the old cell.
                                                            rowBuilder.append(currentRow, cursor, cell.start);
                                                            rowBuilder.append(replacement);
                                                            cursor = cell.end;
                                                            continue nextCell;
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached after the full parse found no overlap, or
                                            // after rangeScan was left. Either way, this formula
                                            // is done.
                                            break;
                                        }
                                    }
                                }
                            }
                            // Without replacements, result falls back to source, which is the
                            // original or edited row. With replacements, the rest of the row up to
                            // its end is appended.
                            if (rowBuilder == null) {
                                result = null;
                            } else {
                                result = rowBuilder.append(currentRow, cursor, current.end).toString();
                            }
                            if (result != null) {
                                rowChanged = true;
                            } else {
                                result = source;
                            }
                        } else {
                            result = source;
                        }
                        // A changed row is written over its original span in the block. chunkStart
                        // jumps past the old text so it is not copied again.
                        if (rowChanged) {
                            sb.append(blockStr, chunkStart, rowData.start);
                            sb.append(result);
                            chunkStart = rowData.end;
                            changed = true;
                        }
                        // Parsing resumes after the row's end, so tags inside the row are not
                        // visited a second time.
                        tag = HtmlUtils.parseTag(rowData.end, blockStr);
                    } else {
                        tag = HtmlUtils.parseTag(tag.state, blockStr);
                    }
                }
                // Remaining rows go after the last existing row of the block
                for (Map.Entry entry : (Set<Map.Entry>) blockEdits.entrySet()) {
                    // Edits beyond the block's last row are appended after the block's entire
                    // text, in row order. buildRow returning null drops that edit.
                    String newRow = ColumnLabel.buildRow(((Number) entry.getKey()).intValue(), (TreeMap) entry.getValue(), namespacePrefix);
                    if (newRow != null) {
                        sb.append(blockStr, chunkStart, blockStr.length());
                        chunkStart = blockStr.length();
                        sb.append(newRow);
                        changed = true;
                    }
                }
                // A block with no splices is written as its original bytes. Otherwise the rest of
                // blockStr is appended and the result is encoded as UTF-8.
                String rewritten = changed ? sb.append(blockStr, chunkStart, blockStr.length()).toString() : null;
                if (rewritten == null) {
                    output.write(blockBytes);
                } else {
                    output.write(rewritten.getBytes(Charsets.UTF_8));
                }
            }
        }
        // Everything after the last row block is copied unchanged.
        InputStream tail = archive.openTail();
        try {
            PageMapper.copyTo(tail, output, 8192);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                DocumentUtils.closeFinally(tail, e);
            }
        }
        tail.close();
        // The counters are fields, so after repeated calls on one instance they include earlier
        // calls.
        return new kotlin.Pair(Integer.valueOf(replacedCount), Integer.valueOf(skippedCount));
    }
}
