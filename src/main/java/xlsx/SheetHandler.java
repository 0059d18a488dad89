/*
 * Streams one worksheet's XML through start, end and text callbacks and collects its cell values
 * row by row into caller-owned lists, enforcing structural and size limits by throwing
 * XlsxRuntimeException or calling throwUnrecoverable. Every piece of parse state lives in mutable
 * reference holders passed to the constructor, so the code that built the handler shares them and
 * can read rows, rowIndexes, rowCount, hiddenRows and hiddenColumns once parsing ends. The root
 * must be a worksheet element, sheetData may appear once, rows nest inside it, and cells nest
 * inside rows with v, t and rPh inside cells. startElement opens a cell and resolves its column,
 * text gathers characters into a per-cell buffer, and endElement converts that buffer by cell type
 * and places it at its column in the current row, padding any gap with empty strings.
 */
package xlsx;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import ke.Callback;
import le.BooleanRef;
import le.IntRef;
import le.LongRef;
import le.ObjectRef;
import app.navigation.ListBuilders;
import app.navigation.MathUtils;
import kotlin.text.MatchResult;
import te.StringUtils;
import te.StringUtils2;
import vd.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SheetHandler implements XmlHandler {
    /**
     * Invoked first in every callback, before any element or text is examined.
     */
    public final Callback guard;
    public final BooleanRef worksheetSeen;
    /**
     * Exclusive upper bound on stored column indexes; it also caps which hidden columns are
     * recorded and sets outOfRange for cells at or beyond it.
     */
    public final int columnLimit;
    public final HashSet<Integer> hiddenColumns;
    public final BooleanRef sheetDataSeen;
    public final BooleanRef inSheetData;
    public final BooleanRef inRow;
    public final IntRef rowIndex;
    /**
     * 0-based index of the previous row; row indexes must strictly increase, and a row without an
     * r attribute takes this plus one.
     */
    public final IntRef lastRowIndex;
    /**
     * Column of the last accepted cell in the current row, reset to -1 when a row opens; accepted
     * cells must strictly increase past it.
     */
    public final IntRef lastColumnIndex;
    /**
     * String values of the row being read, replaced by a fresh list at every row start and
     * appended to rows when the row is kept.
     */
    public final ObjectRef rowCells;
    /**
     * Rows whose 0-based index is below this are still parsed and validated but never stored.
     */
    public final int minRowIndex;
    public final ArrayList rows;
    /**
     * Clamped to 1..5000 before every use, so no more than 5000 rows are stored; a value of 0
     * still allows one row.
     */
    public final int maxRows;
    public final HashSet<Integer> hiddenRows;
    public final BooleanRef inCell;
    /**
     * Counts cell starts across the whole sheet; cell number 1000001 throws.
     */
    public final IntRef elementCount;
    public final IntRef cellIndex;
    /**
     * Set when a cell's value must be dropped at its end: a bad column, a row mismatch or an
     * unsupported type.
     */
    public final BooleanRef skipCell;
    public final BooleanRef outOfRange;
    public final ObjectRef cellType;
    public final ObjectRef textBuffer;
    public final BooleanRef inValue;
    /**
     * Depth of rPh elements opened inside the current cell; inline t text is only collected at
     * depth zero, so phonetic runs are left out of the value.
     */
    public final IntRef phoneticDepth;
    public final BooleanRef inInlineString;
    /**
     * Characters received across all collected text in the sheet, capped at 8388608.
     */
    public final LongRef textLength;
    public final ArrayList<String> sharedStrings;
    /**
     * Running count of stored row slots, padding included, checked against min(maxCellCount,
     * 100000).
     */
    public final IntRef cellCount;
    public final int maxCellCount;
    /**
     * One past the highest row index closed, counting rows that were filtered out and not stored.
     */
    public final IntRef rowCount;
    public final ArrayList<Integer> rowIndexes;

    /**
     * Keeps every holder as given and resets none of them, so their starting values come from the
     * caller.
     */
    public SheetHandler(final Callback guard, final BooleanRef worksheetSeen, final int columnLimit, final HashSet<Integer> hiddenColumns, final BooleanRef sheetDataSeen, final BooleanRef inSheetData, final BooleanRef inRow, final IntRef rowIndex, final IntRef lastRowIndex, final IntRef lastColumnIndex, final ObjectRef rowCells, final int minRowIndex, final ArrayList rows, final int maxRows, final HashSet<Integer> hiddenRows, final BooleanRef inCell, final IntRef elementCount, final IntRef cellIndex, final BooleanRef skipCell, final BooleanRef outOfRange, final ObjectRef cellType, final ObjectRef textBuffer, final BooleanRef inValue, final IntRef phoneticDepth, final BooleanRef inInlineString, final LongRef textLength, final ArrayList<String> sharedStrings, final IntRef cellCount, final int maxCellCount, final IntRef rowCount, final ArrayList<Integer> rowIndexes) {
        this.guard = guard;
        this.worksheetSeen = worksheetSeen;
        this.columnLimit = columnLimit;
        this.hiddenColumns = hiddenColumns;
        this.sheetDataSeen = sheetDataSeen;
        this.inSheetData = inSheetData;
        this.inRow = inRow;
        this.rowIndex = rowIndex;
        this.lastRowIndex = lastRowIndex;
        this.lastColumnIndex = lastColumnIndex;
        this.rowCells = rowCells;
        this.minRowIndex = minRowIndex;
        this.rows = rows;
        this.maxRows = maxRows;
        this.hiddenRows = hiddenRows;
        this.inCell = inCell;
        this.elementCount = elementCount;
        this.cellIndex = cellIndex;
        this.skipCell = skipCell;
        this.outOfRange = outOfRange;
        this.cellType = cellType;
        this.textBuffer = textBuffer;
        this.inValue = inValue;
        this.phoneticDepth = phoneticDepth;
        this.inInlineString = inInlineString;
        this.textLength = textLength;
        this.sharedStrings = sharedStrings;
        this.cellCount = cellCount;
        this.maxCellCount = maxCellCount;
        this.rowCount = rowCount;
        this.rowIndexes = rowIndexes;
    }

    /**
     * Validates nesting and attributes for each spreadsheet element and updates the shared state;
     * elements from other namespaces are ignored once the root has been checked.
     */
    @Override
    public final void startElement(final OfficeXmlElementName name, final IndexedAttributes attributes) {
        final String namespaceUri = name.namespaceUri;
        this.guard.invoke();
        final String localName = name.localName;
        // The very first element, of any namespace, must be a spreadsheet-namespace worksheet or
        // parsing is unrecoverable; after that the check is skipped.
        if (!this.worksheetSeen.element) {
            if (!XLSXWorkbookReaderKt.SPREADSHEET_NAMESPACES.contains(namespaceUri) || !localName.equals("worksheet")) {
                XLSXWorkbookReaderKt.throwUnrecoverable();
                // throwUnrecoverable never returns
                throw null;
            }
            this.worksheetSeen.element = true;
        }
        if (XLSXWorkbookReaderKt.SPREADSHEET_NAMESPACES.contains(namespaceUri)) {
            // Dispatch on the local name's hash, each case confirming with equals; names with no
            // matching case fall through and change nothing.
            switch (localName.hashCode()) {
                case 99: {
                    if (!localName.equals("c")) {
                        break;
                    }
                    // A cell must sit inside an open row and not inside another cell.
                    if (!this.inRow.element || this.inCell.element || ++this.elementCount.element > 1000000) {
                        throw new XlsxRuntimeException();
                    }
                    final String ref = IndexedAttributes.findFirstNamedValue(attributes, "r");
                    CellAddress it;
                    if (ref != null) {
                        int rowIdx = this.rowIndex.element;
                        // For a letters-then-digits reference, group 1 gives the column and group
                        // 2 the 1-based row; empty or unparsable row digits keep the open row's
                        // index.
                        final MatchResult match = XLSXWorkbookReaderKt.CELL_REFERENCE_PATTERN.match(ref);
                        if (match != null) {
                            final Object rowDigits = ((List) match.getGroupValues()).get(2);
                            final String valueOrNull = (String) (((String) rowDigits).length() <= 0 ? null : rowDigits);
                            if (valueOrNull != null) {
                                final Integer intOrNull = StringUtils2.toIntOrNull(valueOrNull);
                                if (intOrNull != null) {
                                    rowIdx = intOrNull.intValue() - 1;
                                }
                            }
                            final String s = (String) ((List) match.getGroupValues()).get(1);
                            final String upperCase = s.toUpperCase(Locale.ROOT);
                            // Column letters are a base-26 number with A = 1
                            int colIdx = 0;
                            for (int i = 0; i < upperCase.length(); ++i) {
                                colIdx = (colIdx * 26) + (upperCase.charAt(i) - 64);
                            }
                            // Shift to 0-based: for AB, A gives 1, then 1*26+2 = 28, so the column
                            // is 27.
                            --colIdx;
                            it = new CellAddress(rowIdx, colIdx);
                        } else {
                            // Otherwise try the pair pattern, where group 2 is the 1-based row and
                            // group 1 the 1-based column; with no match either, the address stays
                            // null.
                            final MatchResult pairMatch = XLSXWorkbookReaderKt.ID_PAIR_PATTERN.match(ref);
                            if (pairMatch == null) {
                                it = null;
                            } else {
                                final int pairRow = Integer.parseInt((String) ((List) pairMatch.getGroupValues()).get(2)) - 1;
                                final int pairCol = Integer.parseInt((String) ((List) pairMatch.getGroupValues()).get(1)) - 1;
                                it = new CellAddress(pairRow, pairCol);
                            }
                        }
                    } else {
                        it = null;
                    }
                    // No r attribute means one past the last accepted column; an r that neither
                    // pattern reads gives -1, which forces the cell to be skipped.
                    int requestedIdx;
                    if (it != null) {
                        requestedIdx = it.col;
                    } else if (ref == null) {
                        requestedIdx = this.lastColumnIndex.element + 1;
                    } else {
                        requestedIdx = -1;
                    }
                    this.cellIndex.element = requestedIdx;
                    boolean skipCell;
                    // A cell is kept only if its column lies in 0..16383 and, when it carries an
                    // address, that address names the open row.
                    if (requestedIdx >= 0 && requestedIdx < 16384 && (it == null || it.row == this.rowIndex.element)) {
                        skipCell = false;
                    } else {
                        skipCell = true;
                    }
                    this.skipCell.value = skipCell;
                    // Kept cells must move strictly rightwards, so a repeated or backward column
                    // throws; skipped cells leave lastColumnIndex unchanged.
                    if (!skipCell && requestedIdx <= this.lastColumnIndex.element) {
                        throw new XlsxRuntimeException();
                    }
                    if (!skipCell) {
                        this.lastColumnIndex.element = requestedIdx;
                    }
                    // Once set, this shared flag is never cleared by the handler.
                    if (this.cellIndex.element >= this.columnLimit) {
                        this.outOfRange.element = true;
                    }
                    this.inCell.element = true;
                    this.cellType.element = IndexedAttributes.findFirstNamedValue(attributes, "t");
                    this.textBuffer.element = new StringBuilder();
                    // An unsupported t value skips the cell after its column has already been
                    // recorded, so later cells in the row must still lie to its right.
                    if (!ListBuilders.listOfElements(new String[]{null, "n", "b", "s", "str", "inlineStr", "e", "d"}).contains(this.cellType.element)) {
                        this.skipCell.value = true;
                    }
                    break;
                }
                case 116: {
                    if (!localName.equals("t")) {
                        break;
                    }
                    // Inline text is collected only for inlineStr cells and only outside any rPh.
                    if (this.inCell.element && Objects.equals(this.cellType.element, "inlineStr") && this.phoneticDepth.element == 0) {
                        this.inInlineString.element = true;
                        return;
                    }
                    break;
                }
                case 118: {
                    if (!localName.equals("v")) {
                        break;
                    }
                    // A v outside a cell, or one opened while another is open, throws.
                    if (this.inCell.element && !this.inValue.element) {
                        this.inValue.element = true;
                        return;
                    }
                    throw new XlsxRuntimeException();
                }
                case 98688: {
                    if (!localName.equals("col")) {
                        break;
                    }
                    // Only col elements whose hidden attribute is exactly 1 or true are recorded.
                    if (!CollectionUtils.containsItem(ListBuilders.listOfElements(new String[]{"1", "true"}), IndexedAttributes.findFirstNamedValue(attributes, "hidden"))) {
                        break;
                    }
                    final String s2 = IndexedAttributes.findFirstNamedValue(attributes, "min");
                    if (s2 != null) {
                        final Integer intOrNull2 = StringUtils2.toIntOrNull(s2);
                        if (intOrNull2 != null) {
                            final int minIndex = intOrNull2;
                            final String attr = IndexedAttributes.findFirstNamedValue(attributes, "max");
                            if (attr != null) {
                                final Integer intOrNull3 = StringUtils2.toIntOrNull(attr);
                                if (intOrNull3 != null) {
                                    final int maxIndex = intOrNull3;
                                    // min and max are 1-based and inclusive, each within 1..16384,
                                    // with min not above max.
                                    if (1 > minIndex || minIndex >= 16385 || minIndex > maxIndex || maxIndex >= 16385) {
                                        throw new XlsxRuntimeException();
                                    }
                                    // Example: min 2, max 4, columnLimit 3 gives limit 3, so
                                    // 0-based columns 1 and 2 are added.
                                    final int limit = Math.min(maxIndex, this.columnLimit);
                                    for (int i = minIndex - 1; i < limit; ++i) {
                                        this.hiddenColumns.add(i);
                                    }
                                    break;
                                }
                            }
                            // A missing or non-integer min or max is unrecoverable.
                            XLSXWorkbookReaderKt.throwUnrecoverable();
                            // throwUnrecoverable never returns
                            throw null;
                        }
                    }
                    XLSXWorkbookReaderKt.throwUnrecoverable();
                    // throwUnrecoverable never returns
                    throw null;
                }
                case 1609169321: {
                    if (!localName.equals("sheetData")) {
                        break;
                    }
                    // A second sheetData element throws.
                    if (this.sheetDataSeen.element) {
                        throw new XlsxRuntimeException();
                    }
                    this.sheetDataSeen.element = true;
                    this.inSheetData.element = true;
                    return;
                }
                case 112138: {
                    if (!localName.equals("rPh")) {
                        break;
                    }
                    if (this.inCell.element) {
                        this.phoneticDepth.element++;
                        return;
                    }
                    break;
                }
                case 113114: {
                    if (!localName.equals("row")) {
                        break;
                    }
                    // A row must lie inside sheetData and cannot open while another row is open.
                    if (!this.inSheetData.element || this.inRow.element) {
                        throw new XlsxRuntimeException();
                    }
                    final String rAttr = IndexedAttributes.findFirstNamedValue(attributes, "r");
                    int int1;
                    if (rAttr == null) {
                        int1 = this.lastRowIndex.element + 1;
                    } else {
                        final Integer intOrNull4 = StringUtils2.toIntOrNull(rAttr);
                        if (intOrNull4 == null) {
                            throw new XlsxRuntimeException();
                        }
                        int1 = intOrNull4.intValue() - 1;
                    }
                    // Stored before validation, and an out-of-range or non-increasing index throws
                    // right after; for example r="5" gives 4, and a later row with no r gives 5.
                    this.rowIndex.element = int1;
                    if (int1 < 0 || int1 >= 1048576 || int1 <= this.lastRowIndex.element) {
                        throw new XlsxRuntimeException();
                    }
                    this.inRow.element = true;
                    this.lastRowIndex.element = int1;
                    // Column tracking and the value list restart for each row.
                    this.lastColumnIndex.element = -1;
                    this.rowCells.element = new ArrayList<>();
                    // Hidden rows are recorded only when the row would also pass the storage
                    // filter, tested against rows as they stand before this row closes.
                    if (this.rowIndex.element >= this.minRowIndex && this.rows.size() < MathUtils.clampInt(this.maxRows, 1, 5000) && CollectionUtils.containsItem(ListBuilders.listOfElements(new String[]{"1", "true"}), IndexedAttributes.findFirstNamedValue(attributes, "hidden"))) {
                        this.hiddenRows.add(this.rowIndex.element);
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Closes elements, converting and storing a finished cell's text and committing a finished
     * row; mismatched closes of c or row throw.
     */
    @Override
    public final void endElement(final OfficeXmlElementName name) {
        final String namespaceUri = name.namespaceUri;
        this.guard.invoke();
        // End tags outside the spreadsheet namespaces have no effect.
        if (!XLSXWorkbookReaderKt.SPREADSHEET_NAMESPACES.contains(namespaceUri)) {
            return;
        }
        final String localName = name.localName;
        switch (localName.hashCode()) {
            case 99: {
                if (!localName.equals("c")) {
                    break;
                }
                // Closing a cell that was never opened throws.
                if (!this.inCell.element) {
                    throw new XlsxRuntimeException();
                }
                this.inCell.element = false;
                // A skipped cell still clears inCell but stores nothing.
                if (this.skipCell.value) {
                    return;
                }
                String it = ((StringBuilder) this.textBuffer.element).toString();
                // The trimmed text is used for shared-string and boolean cells; other types start
                // from the raw buffer.
                final String value = StringUtils.trim(it).toString();
                final String valueType = (String) this.cellType.element;
                // Shared-string cell: an empty index yields an empty string, while a non-integer
                // or out-of-range index drops the value entirely.
                if (Objects.equals(valueType, "s")) {
                    if (value.length() == 0) {
                        it = "";
                    } else {
                        final Integer intOrNull = StringUtils2.toIntOrNull(value);
                        if (intOrNull == null) {
                            return;
                        }
                        final String element = (String) CollectionUtils.elementOrNull(intOrNull.intValue(), this.sharedStrings);
                        if (element == null) {
                            return;
                        }
                        it = element;
                    }
                } else if (Objects.equals(valueType, "b")) {
                    // Boolean cell: 0, 1, true and false in any case become FALSE or TRUE; any
                    // other text keeps the untrimmed raw string.
                    final String lowered = value.toLowerCase(Locale.ROOT);
                    switch (lowered.hashCode()) {
                        case 48: {
                            if (lowered.equals("0")) {
                                it = "FALSE";
                            }
                            break;
                        }
                        case 49: {
                            if (lowered.equals("1")) {
                                it = "TRUE";
                            }
                            break;
                        }
                        case 3569038: {
                            if (lowered.equals("true")) {
                                it = "TRUE";
                            }
                            break;
                        }
                        case 97196323: {
                            if (lowered.equals("false")) {
                                it = "FALSE";
                            }
                            break;
                        }
                    }
                } else {
                    // Every other type, including a cell with no t attribute, goes through
                    // normalizeText.
                    it = TextNormalization.normalizeText(it);
                }
                // Values in rows that will not be stored, or at or past columnLimit, are
                // discarded.
                if (this.rowIndex.element >= this.minRowIndex && this.rows.size() < MathUtils.clampInt(this.maxRows, 1, 5000)) {
                    final int idx = this.cellIndex.element;
                    if (idx < this.columnLimit) {
                        // This cell adds idx + 1 - size slots; if that pushes the total past
                        // min(maxCellCount, 100000) it throws before anything is stored.
                        if (this.cellCount.element + idx + 1 - ((List) this.rowCells.element).size() > Math.min(this.maxCellCount, 100000)) {
                            throw new XlsxRuntimeException();
                        }
                        final int previousCount = this.cellCount.element;
                        // Example: a row holding 2 values and a cell at index 4 adds 3 slots, two
                        // padding strings and the value itself.
                        this.cellCount.element = Math.max(0, this.cellIndex.element + 1 - ((List) this.rowCells.element).size()) + previousCount;
                        // Pad the row with empty cells up to the target column
                        int target;
                        while (true) {
                            final int size = ((List) this.rowCells.element).size();
                            target = this.cellIndex.element;
                            if (size > target) {
                                break;
                            }
                            ((Collection) this.rowCells.element).add("");
                        }
                        ((List) this.rowCells.element).set(target, it);
                        return;
                    }
                }
                break;
            }
            case 116: {
                if (!localName.equals("t")) {
                    break;
                }
                // Closing any t ends inline-text collection, even one that never started it.
                this.inInlineString.element = false;
                break;
            }
            case 118: {
                if (!localName.equals("v")) {
                    break;
                }
                // Clearing the flag lets a later v in another cell open again without throwing.
                this.inValue.element = false;
                break;
            }
            case 112138: {
                if (!localName.equals("rPh")) {
                    break;
                }
                // rPh ends outside a cell are ignored, as their starts are, so the depth only
                // tracks rPh opened in the current cell.
                if (!this.inCell.element) {
                    break;
                }
                this.phoneticDepth.element--;
                break;
            }
            case 113114: {
                if (!localName.equals("row")) {
                    break;
                }
                // A row end needs an open row and no open cell.
                if (!this.inRow.element || this.inCell.element) {
                    throw new XlsxRuntimeException();
                }
                this.inRow.element = false;
                // Counts every closed row, kept or not.
                this.rowCount.element = Math.max(this.rowCount.element, this.rowIndex.element + 1);
                // Same filter as the cell end; rows and rowIndexes grow in step, so position i
                // pairs a stored row with its 0-based sheet index.
                if (this.rowIndex.element >= this.minRowIndex && this.rows.size() < MathUtils.clampInt(this.maxRows, 1, 5000)) {
                    this.rows.add(this.rowCells.element);
                    this.rowIndexes.add(this.rowIndex.element);
                    break;
                }
                break;
            }
            case 1609169321: {
                if (!localName.equals("sheetData")) {
                    break;
                }
                // Rows opened after this point throw, and sheetDataSeen stops a second block.
                this.inSheetData.element = false;
                break;
            }
        }
    }

    /**
     * Appends character data to the current cell's buffer while inside a v or a collected inline
     * t, enforcing sheet-wide and per-cell length limits.
     */
    @Override
    public final void text(final char[] text, final int start, final int length) {
        this.guard.invoke();
        // Characters outside v or collected inline t are ignored and do not count toward the
        // total.
        if (!this.inValue.element && !this.inInlineString.element) {
            return;
        }
        // The sheet-wide total grows before the checks, so rejected text still counts; passing
        // 8388608 in total or 32767 in one cell's buffer throws.
        if ((this.textLength.element += (long) length) <= 8388608L) {
            if (((StringBuilder) this.textBuffer.element).length() + length <= 32767) {
                ((StringBuilder) this.textBuffer.element).append(text, start, length);
                return;
            }
        }
        throw new XlsxRuntimeException();
    }
}
