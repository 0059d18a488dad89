/*
 * Reads a BIFF8 worksheet byte stream into per-row cell maps and keeps both hard limits and a soft
 * failure flag. The constructor sets a memory budget and a record index over the bytes. The static
 * helpers take the sheet walker's state as Ref holders and maps, so each call reads and updates
 * that shared state in place. Structural problems either throw ParseFailure or only set failed
 * through require and markInvalid, so parsing can go on past them. Size limits throw
 * TooLargeError, either directly or through budget reservations.
 */
package biff;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import media.extract.MemoryBudget;

public final class PlyProperty {

    public final byte[] data;
    public final Function0 abortCheck;
    public final MemoryBudget budget;
    public final RecordIndex parser;
    public final boolean compressed;
    public final ArrayList boundSheets;
    public final ArrayList externSheets;
    public final HashMap columnWidths;
    public final ArrayList extendedFormats;
    public final ArrayList formulaList;
    public final HashMap cellMap;
    /**
     * Starts as ld.v_2.h and is the only reference field that is not final, so it can be replaced
     * after construction.
     */
    public Object sharedStrings;
    public final HashSet seenCells;
    public long maxRow;
    public long maxCol;
    public int lastRow;
    public int lastCol;
    /**
     * The shown code only reads this counter, in checkDecodedLimit, and never increments it.
     */
    public long decodedChars;
    public long charCount;
    public int cellCount;
    public long lastOffset;
    public long minRow;
    public boolean date1904;
    public boolean isHidden;
    public boolean hasMacroSheets;
    public Integer codePage;
    public boolean codePageSeen;
    public boolean date1904Seen;
    public final LinkedHashSet ignoredFeatures;
    /**
     * Set by require, markInvalid, duplicate cells and non-finite numbers; no shown code sets it
     * back to false.
     */
    public boolean failed;
    public boolean inMergeRange;

    public PlyProperty(byte[] data, Biff8Limits limits, Function0 abortCheck, long maxRetainedHeapBytes) throws ParseFailure, TooLargeError {
        this.data = data;
        this.abortCheck = abortCheck;
        // The requested heap cap is rejected before anything is allocated, with 50331648 bytes as
        // the largest value accepted.
        if (maxRetainedHeapBytes > 50331648L) {
            throw new TooLargeError(LimitKind.EstimatedRetainedHeap, 50331648L, Long.valueOf(maxRetainedHeapBytes));
        }
        this.budget = new MemoryBudget(limits, maxRetainedHeapBytes);
        RecordIndex parser = new RecordIndex(data, limits, abortCheck, this.budget, true);
        this.parser = parser;
        // A first record of exactly 8 bytes sets compressed; any other length leaves it false.
        this.compressed = parser.getFirstRecord().length == 8;
        this.boundSheets = new ArrayList();
        this.externSheets = new ArrayList();
        this.columnWidths = new HashMap();
        this.extendedFormats = new ArrayList();
        this.formulaList = new ArrayList();
        this.cellMap = new HashMap();
        this.sharedStrings = ld.v_2.h;
        this.seenCells = new HashSet();
        // A value of -1 means no row or column has been recorded yet, so index 0 still counts as
        // moving forward.
        this.lastRow = -1;
        this.lastCol = -1;
        this.ignoredFeatures = new LinkedHashSet();
    }

    public static final String formatValue(PlyProperty reader, double value, int xfIndex) {
        // This test fails only for NaN and the infinities; those values set failed and format as
        // the empty string.
        if (Math.abs(value) <= Double.MAX_VALUE) {
            BiffXf xf = (BiffXf) ld.o_2.c1(xfIndex, reader.extendedFormats);
            // A null XF lookup falls back to format id 0.
            int formatId = xf != null ? xf.formatId : 0;
            return BiffUtils2.formatNumber(value, formatId, reader.columnWidths, reader.date1904, reader.ignoredFeatures);
        }
        reader.failed = true;
        return "";
    }

    /**
     * A false condition does not throw; it only sets reader.failed through markInvalid.
     */
    public static void require(PlyProperty reader, boolean condition) {
        reader.markInvalid(condition, BiffErrorType.InvalidWorksheet);
    }

    /**
     * Registers the cell at (row, col), checking record order and sheet bounds and
     * updating the row and range bookkeeping. A formatting-only cell may coincide with an existing one.
     */
    public static final MutableCell putCell(BooleanRef rowBlockOpen, BooleanRef rowsDeclared, HashSet declaredRows, BooleanRef dimensionsSeen, BooleanRef sheetClosed, BooleanRef rowIndexActive, PlyProperty reader, HashMap indexedRows, IntRef lastCellRow, IntRef lastCellCol, IntRef firstRowBound, IntRef rowLimit, IntRef firstColBound, IntRef colLimit, BooleanRef hasCells, BooleanRef blockHasCells, HashMap rowOffsets, HashMap rowColumnRanges, IntRef firstRow, IntRef firstCol, IntRef usedMinRow, IntRef usedMaxRow, IntRef usedMinCol, IntRef usedMaxCol, TreeMap cellsByRow, RecordView2 recordViewJ, int row, int col, int xfIndex, boolean formattingOnly) throws ParseFailure, TooLargeError {
        boolean rowLatched = rowBlockOpen.element;
        BiffErrorType errorType = BiffErrorType.InvalidCell;
        // Cells are rejected outright when the sheet is closed or dimensions have not been seen
        // yet. While a row block is open, the row must also be one of the declared rows.
        if (rowLatched && (!rowsDeclared.element || !declaredRows.contains(Integer.valueOf(row))) || (!dimensionsSeen.element || sheetClosed.element)) {
            throw new ParseFailure(errorType, (Object) null, 14);
        }
        if (rowIndexActive.element) {
            require(reader, indexedRows.containsKey(Integer.valueOf(row)));
        }
        int previousRow = lastCellRow.element;
        // Cells must arrive in strictly increasing row-major order. After (3,5), (3,6) and (4,0)
        // pass, while (3,5) and (2,9) only set failed.
        require(reader, row > previousRow || (row == previousRow && col > lastCellCol.element));
        MemoryBudget memoryBudget = reader.budget;
        // Bounds from the dimensions are inclusive at the start and exclusive at the end, so with
        // rowLimit 10, row 9 passes and row 10 sets failed.
        require(reader, firstRowBound.element <= row && row < rowLimit.element && firstColBound.element <= col && col < colLimit.element);
        if (!rowIndexActive.element && !rowBlockOpen.element) {
            require(reader, false);
        }
        hasCells.element = true;
        blockHasCells.element = true;
        // The 192-byte charge is made only the first time a row appears. putIfAbsent then keeps
        // the offset of that row's first cell record.
        if (!rowOffsets.containsKey(Integer.valueOf(row))) {
            memoryBudget.reserve(192L);
        }
        rowOffsets.putIfAbsent(Integer.valueOf(row), recordViewJ.offset);
        Pair range = (Pair) rowColumnRanges.get(Integer.valueOf(row));
        // Widens the row's observed column span, so a stored span of (4,4) followed by a cell in
        // column 2 becomes (2,4).
        if (range == null) {
            rowColumnRanges.put(Integer.valueOf(row), new Pair(Integer.valueOf(col), Integer.valueOf(col)));
        } else {
            int rangeFirst = ((Number) range.getFirst()).intValue();
            int rangeLast = ((Number) range.getSecond()).intValue();
            rowColumnRanges.put(Integer.valueOf(row), new Pair(Integer.valueOf(Math.min(rangeFirst, col)), Integer.valueOf(Math.max(rangeLast, col))));
        }
        lastCellRow.element = row;
        lastCellCol.element = col;
        firstRow.element = Math.min(firstRow.element, row);
        firstCol.element = Math.min(firstCol.element, col);
        usedMinRow.element = Math.min(usedMinRow.element, row);
        usedMaxRow.element = Math.max(usedMaxRow.element, row);
        usedMinCol.element = Math.min(usedMinCol.element, col);
        usedMaxCol.element = Math.max(usedMaxCol.element, col);
        // This hard limit is checked after the bookkeeping above has already been updated, so the
        // used bounds can include the rejected cell.
        if (row < 0 || row >= 65536 || col < 0 || col >= 256) {
            throw new ParseFailure(errorType, (Object) null, 14);
        }
        TreeMap rowCells = (TreeMap) cellsByRow.get(Integer.valueOf(row));
        if (rowCells == null) {
            rowCells = new TreeMap();
            reader.budget.reserve(128L);
            cellsByRow.put(Integer.valueOf(row), rowCells);
        }
        // The count goes up before the duplicate check, so a repeated cell still counts toward the
        // 100000 limit.
        int count = reader.cellCount + 1;
        reader.cellCount = count;
        if (count > 100000) {
            throw new TooLargeError(LimitKind.Cells, 100000, Long.valueOf(count));
        }
        reader.budget.reserve(192L);
        MutableCell existing = (MutableCell) rowCells.get(Integer.valueOf(col));
        // Two value cells at one position throw. Any other collision sets failed. A
        // formatting-only newcomer returns the existing cell, while a value cell replaces a
        // formatting-only one.
        if (existing != null) {
            if (!existing.formattingOnly && !formattingOnly) {
                throw new ParseFailure(errorType, (Object) null, 14);
            }
            reader.failed = true;
            if (formattingOnly) {
                return existing;
            }
        }
        MutableCell mutableCell = new MutableCell(formattingOnly, row, col, xfIndex, 24);
        rowCells.put(Integer.valueOf(col), mutableCell);
        return mutableCell;
    }

    /**
     * Same as putCell with formattingOnly false, for cells that carry a value.
     */
    public static MutableCell addCell(BooleanRef rowBlockOpen, BooleanRef rowsDeclared, HashSet declaredRows, BooleanRef dimensionsSeen, BooleanRef sheetClosed, BooleanRef rowIndexActive, PlyProperty reader, HashMap indexedRows, IntRef lastCellRow, IntRef lastCellCol, IntRef firstRowBound, IntRef rowLimit, IntRef firstColBound, IntRef colLimit, BooleanRef hasCells, BooleanRef blockHasCells, HashMap rowOffsets, HashMap rowColumnRanges, IntRef firstRow, IntRef firstCol, IntRef usedMinRow, IntRef usedMaxRow, IntRef usedMinCol, IntRef usedMaxCol, TreeMap cellsByRow, RecordView2 recordViewJ, int row, int col, int xfIndex) throws ParseFailure, TooLargeError {
        return putCell(rowBlockOpen, rowsDeclared, declaredRows, dimensionsSeen, sheetClosed, rowIndexActive, reader, indexedRows, lastCellRow, lastCellCol, firstRowBound, rowLimit, firstColBound, colLimit, hasCells, blockHasCells, rowOffsets, rowColumnRanges, firstRow, firstCol, usedMinRow, usedMaxRow, usedMinCol, usedMaxCol, cellsByRow, recordViewJ, row, col, xfIndex, false);
    }

    /**
     * Checks every row of the finished block against its declared column range,
     * then clears the block state.
     */
    public static final void validateAndReset(BooleanRef blockChecked, ArrayList blockRows, HashMap declaredRanges, HashMap usedRanges, PlyProperty reader, IntRef blockStart, IntRef lastCellRow, IntRef lastCellCol, HashMap rowOffsets, BooleanRef rowBlockOpen, BooleanRef blockHasCells) throws ParseFailure {
        boolean valid;
        blockChecked.element = true;
        Iterator it = blockRows.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int row = ((Number) next).intValue();
            Pair declared = (Pair) declaredRanges.get(Integer.valueOf(row));
            if (declared == null) {
                throw new ParseFailure(BiffErrorType.InvalidWorksheet, (Object) null, 14);
            }
            Object last = declared.getSecond();
            Object first = declared.getFirst();
            Pair used = (Pair) usedRanges.get(Integer.valueOf(row));
            // Rows with no recorded cells pass without a range check.
            if (used == null) {
                valid = true;
            } else {
                Number number = (Number) first;
                int firstValue = number.intValue();
                Number number2 = (Number) last;
                // The declared second bound is exclusive. With declared (2,6), a used span (2,5)
                // passes, but (2,6) or (1,4) fails. A declared range whose bounds are equal fails
                // whenever the row has cells.
                valid = (firstValue == number2.intValue() || ((Number) used.getFirst()).intValue() < number.intValue() || ((Number) used.getSecond()).intValue() >= number2.intValue()) ? false : true;
            }
            require(reader, valid);
        }
        // The reset runs only when every row passed or only set failed. A row with no declared
        // range throws first and leaves the block state as it was.
        blockStart.element = 0;
        lastCellRow.element = -1;
        lastCellCol.element = -1;
        blockRows.clear();
        rowOffsets.clear();
        declaredRanges.clear();
        usedRanges.clear();
        rowBlockOpen.element = false;
        blockHasCells.element = false;
    }

    public static void validateRecord(RecordView2 recordViewJ, boolean strict, int row, int col) throws ParseFailure {
        int word0 = recordViewJ.readUnsignedShort(0);
        int word2 = recordViewJ.readUnsignedShort(2);
        // The record must be exactly 10 bytes, with the word at offset 6 no larger than 255. The
        // byte at 8 must be below 4 and the byte at 9 must be zero.
        if (recordViewJ.length != 10 || recordViewJ.readUnsignedShort(6) > 255) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, (Object) null, 14);
        }
        int kind = recordViewJ.readUnsignedByte(8);
        if (kind < 0 || kind >= 4 || recordViewJ.readUnsignedByte(9) != 0) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, (Object) null, 14);
        }
        // Strict mode adds limits on the leading words and rejects row 65535 and column 255 as
        // passed in by the caller.
        if (strict && (word0 > 255 || word2 > 65535 || row == 65535 || col == 255)) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, (Object) null, 14);
        }
    }

    public final void addChars(String text) throws TooLargeError {
        // Keeps a running total across all calls, so the limit covers every retained string, not a
        // single text.
        long j = this.charCount + text.length();
        this.charCount = j;
        if (j > 2097152) {
            throw new TooLargeError(LimitKind.RetainedValueCharacters, 2097152L, Long.valueOf(j));
        }
        // Charges two bytes per UTF-16 char plus 16 bytes, so a 10-char string reserves 36 bytes.
        this.budget.reserve(text.length() * 2L + 16L);
    }

    /**
     * Only compares the current total with the limit and changes nothing, so callers must raise
     * decodedChars before calling it.
     */
    public final void checkDecodedLimit() throws TooLargeError {
        long j = this.decodedChars;
        if (j > 2097152) {
            throw new TooLargeError(LimitKind.DecodedCharacters, 2097152L, Long.valueOf(j));
        }
    }

    /**
     * Never throws. A false condition sets failed, and a true one leaves the flag as it was.
     */
    public final void markInvalid(boolean condition, BiffErrorType errorType) {
        if (!condition) {
            this.failed = true;
        }
    }
}
