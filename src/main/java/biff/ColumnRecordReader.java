/*
 * Holds the parse state for a worksheet record stream built over a byte array, and enforces size
 * limits through a shared ByteCounter and hard caps on heap estimate, cell count and character
 * totals. The static helpers receive the caller's mutable sheet state as kotlin Ref holders and
 * maps rather than fields. registerCell validates each cell's order and bounds, widens row and
 * block trackers, and files the cell into a row-then-column TreeMap grid. closeRowBlock later
 * checks every row of a block against its declared column range and clears the block state.
 * Recoverable inconsistencies only set hasErrors through check, while structural violations throw
 * ReadFailure2 or TooLargeException.
 */
package biff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import memory.ByteCounter;

public final class ColumnRecordReader {
    public boolean hasCachedSheet;
    /**
     * Sticky flag: set to true by check, by formatNumber on non-finite values and by registerCell
     * on overlapping cells; nothing in this class resets it.
     */
    public boolean hasErrors;
    public long minRow;
    public long maxRow;
    public boolean dateModeSeen;
    public Integer cachedSheetIndex;
    public long decodedCharacters;
    /**
     * Used by trackRetainedString as a running total of retained string characters, capped at
     * 2097152.
     */
    public long recordEndOffset;
    /**
     * Incremented once per registerCell call that passes validation, capped at 100000.
     */
    public int cellCount;
    public long minCol;
    public long maxCol;
    public boolean hasDefinedName;
    public boolean codePageSeen;
    public boolean inComment;
    public boolean inMerge;
    public final byte[] data;
    public final kotlin.jvm.functions.Function0 archive;
    public final ByteCounter memoryBudget;
    public final RecordStream recordStream;
    /**
     * True when the first record of the stream is exactly 8 bytes long.
     */
    public final boolean strictMode;
    public final ArrayList rowList;
    public final ArrayList columnRanges;
    public final HashMap cellIndex;
    public final ArrayList columnInfos;
    public final ArrayList colorPalette;
    public final HashMap sheetCache;
    public Object lastCellValue;
    public final HashSet seenCells;
    /**
     * Both start at -1, below any valid row or column index.
     */
    public int currentRow;
    public int currentColumn;
    public final LinkedHashSet usedStrings;

    public ColumnRecordReader(byte[] bytes, Biff8Limits limits, kotlin.jvm.functions.Function0 archive, long estimatedHeap) throws ReadFailure2, TooLargeException {
        this.data = bytes;
        this.archive = archive;
        // Rejected before any buffer or stream is built; 50331648 is 48 × 1048576 bytes.
        if (estimatedHeap > 50331648L) {
            throw new TooLargeException(LimitKind.EstimatedRetainedHeap, 50331648L, estimatedHeap);
        }
        // The same counter is handed to RecordStream, so stream reads and cell registration charge
        // one shared budget.
        this.memoryBudget = new ByteCounter(limits, estimatedHeap);
        this.recordStream = new RecordStream(bytes, limits, archive, this.memoryBudget, true);
        this.strictMode = this.recordStream.getFirstRecord().length == 8;
        this.rowList = new ArrayList<>();
        this.columnRanges = new ArrayList<>();
        this.cellIndex = new HashMap<>();
        this.columnInfos = new ArrayList<>();
        this.colorPalette = new ArrayList<>();
        this.sheetCache = new HashMap<>();
        this.lastCellValue = vd.v_2.g;
        this.seenCells = new HashSet<>();
        this.currentRow = -1;
        this.currentColumn = -1;
        this.usedStrings = new LinkedHashSet<>();
    }

    // Non-finite values are flagged as an error and rendered as an empty string.
    public static final String formatNumber(ColumnRecordReader reader, double value, int infoIndex) {
        // NaN fails this comparison as well as both infinities, so only finite values reach the
        // formatter.
        if (Math.abs(value) <= Double.MAX_VALUE) {
            // When no column info exists at this index, format index 0 is used.
            ColumnInfo info = (ColumnInfo) vd.o_2.v0(infoIndex, reader.columnInfos);
            return NumberFormatter.format(value, info != null ? info.formatIndex : 0, reader.cellIndex,
                    reader.dateModeSeen, reader.usedStrings);
        }
        reader.hasErrors = true;
        return "";
    }

    /**
     * Routes to check, so a false condition only sets hasErrors and never throws.
     */
    public static void checkWorksheet(ColumnRecordReader reader, boolean condition) {
        reader.check(condition, ErrorKind.InvalidWorksheet);
    }

    /**
     * Returns the cell stored at (row, column), which is either a new one or, for a
     * formatting-only record landing on an occupied slot, the existing one.
     */
    public static final Cell registerCell(Ref.BooleanRef requireDeclaredRow, Ref.BooleanRef rowRecordsSeen,
            HashSet declaredRows, Ref.BooleanRef insideSheet, Ref.BooleanRef sheetClosed, Ref.BooleanRef checkRowRecords,
            ColumnRecordReader reader, HashMap rowRecords, Ref.IntRef lastRow, Ref.IntRef lastColumn,
            Ref.IntRef dimFirstRow, Ref.IntRef dimLastRow, Ref.IntRef dimFirstColumn, Ref.IntRef dimLastColumn,
            Ref.BooleanRef cellsSeen, Ref.BooleanRef blockHasCells, HashMap rowCellRecords, HashMap rowColumnSpans,
            Ref.IntRef minRowSeen, Ref.IntRef minColumnSeen, Ref.IntRef blockMinRow, Ref.IntRef blockMaxRow,
            Ref.IntRef blockMinColumn, Ref.IntRef blockMaxColumn, TreeMap cellGrid, RecordView record, int row,
            int column, int xfIndex, boolean formattingOnly) throws ReadFailure2, TooLargeException {
        boolean rowCheck = requireDeclaredRow.element;
        ErrorKind errorKind = ErrorKind.InvalidCell;
        // Because && binds tighter than ||, being outside a sheet or after it has closed fails on
        // its own, while a row that was never declared fails only when requireDeclaredRow is set.
        if (rowCheck && (!rowRecordsSeen.element || !declaredRows.contains(row))
                || (!insideSheet.element || sheetClosed.element)) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        if (checkRowRecords.element) {
            checkWorksheet(reader, rowRecords.containsKey(row));
        }
        // With the previous cell at (5,3), the next cell may be (5,4) or (6,0); (5,3) or (4,9) set
        // hasErrors.
        int previousRow = lastRow.element;
        // Cells are expected in ascending row, then column order.
        checkWorksheet(reader, row > previousRow || row == previousRow && column > lastColumn.element);
        ByteCounter budget = reader.memoryBudget;
        // Dimension bounds are half-open, so with dimLastRow 10 a cell in row 10 is flagged.
        checkWorksheet(reader, dimFirstRow.element <= row && row < dimLastRow.element
                && dimFirstColumn.element <= column && column < dimLastColumn.element);
        // With neither row-record mode active, every cell is flagged.
        if (!checkRowRecords.element && !requireDeclaredRow.element) {
            checkWorksheet(reader, false);
        }
        cellsSeen.element = true;
        blockHasCells.element = true;
        if (!rowCellRecords.containsKey(row)) {
            // Charged only the first time a row appears in rowCellRecords.
            budget.charge(192L);
        }
        yb.o0_2.u(rowCellRecords, row, record.position);
        Pair span = (Pair) rowColumnSpans.get(row);
        Integer rowKey = row;
        Pair newSpan;
        // The span widens to cover each column seen, so a row with span (3,7) that gets column 9
        // becomes (3,9).
        if (span == null) {
            Integer first = column;
            Integer last = column;
            newSpan = new Pair(first, last);
        } else {
            Integer first = Math.min(((Number) span.getFirst()).intValue(), column);
            Integer last = Math.max(((Number) span.getSecond()).intValue(), column);
            newSpan = new Pair(first, last);
        }
        rowColumnSpans.put(rowKey, newSpan);
        lastRow.element = row;
        lastColumn.element = column;
        // These trackers update before the bounds check below, so a rejected coordinate has
        // already widened them when the exception is thrown.
        minRowSeen.element = Math.min(minRowSeen.element, row);
        minColumnSeen.element = Math.min(minColumnSeen.element, column);
        blockMinRow.element = Math.min(blockMinRow.element, row);
        blockMaxRow.element = Math.max(blockMaxRow.element, row);
        blockMinColumn.element = Math.min(blockMinColumn.element, column);
        blockMaxColumn.element = Math.max(blockMaxColumn.element, column);
        // Coordinates must fit 65536 rows and 256 columns.
        if (row < 0 || row >= 65536 || column < 0 || column >= 256) {
            throw new ReadFailure2(errorKind, null, 14);
        }
        TreeMap rowCells = (TreeMap) cellGrid.get(row);
        if (rowCells == null) {
            rowCells = new TreeMap<>();
            // Each new row map adds 128 bytes to the budget.
            budget.charge(128L);
            cellGrid.put(row, rowCells);
        }
        // The counter rises before the test, so the 100001st cell throws.
        if (++reader.cellCount > 100000) {
            Long count = (long) reader.cellCount;
            LimitKind limitKind = LimitKind.Cells;
            throw new TooLargeException(limitKind, 100000, count);
        }
        // Charged for every accepted call, even when an existing cell is returned.
        budget.charge(192L);
        Cell existing = (Cell) rowCells.get(column);
        if (existing != null) {
            // Two value cells in one slot fail hard; any overlap involving a formatting-only cell
            // is flagged instead.
            if (!existing.formattingOnly && !formattingOnly) {
                throw new ReadFailure2(errorKind, null, 14);
            }
            reader.hasErrors = true;
            // A formatting-only record keeps the existing cell, while a value cell replaces a
            // formatting-only one below.
            if (formattingOnly) {
                return existing;
            }
        }
        Cell cell = new Cell(formattingOnly, row, column, xfIndex, 24);
        rowCells.put(column, cell);
        return cell;
    }

    /**
     * Passes formattingOnly as false, so a clash with an existing value cell throws.
     */
    public static Cell registerPlainCell(Ref.BooleanRef requireDeclaredRow, Ref.BooleanRef rowRecordsSeen,
            HashSet declaredRows, Ref.BooleanRef insideSheet, Ref.BooleanRef sheetClosed, Ref.BooleanRef checkRowRecords,
            ColumnRecordReader reader, HashMap rowRecords, Ref.IntRef lastRow, Ref.IntRef lastColumn,
            Ref.IntRef dimFirstRow, Ref.IntRef dimLastRow, Ref.IntRef dimFirstColumn, Ref.IntRef dimLastColumn,
            Ref.BooleanRef cellsSeen, Ref.BooleanRef blockHasCells, HashMap rowCellRecords, HashMap rowColumnSpans,
            Ref.IntRef minRowSeen, Ref.IntRef minColumnSeen, Ref.IntRef blockMinRow, Ref.IntRef blockMaxRow,
            Ref.IntRef blockMinColumn, Ref.IntRef blockMaxColumn, TreeMap cellGrid, RecordView record, int row,
            int column, int xfIndex) throws ReadFailure2, TooLargeException {
        return registerCell(requireDeclaredRow, rowRecordsSeen, declaredRows, insideSheet, sheetClosed, checkRowRecords,
                reader, rowRecords, lastRow, lastColumn, dimFirstRow, dimLastRow, dimFirstColumn, dimLastColumn,
                cellsSeen, blockHasCells, rowCellRecords, rowColumnSpans, minRowSeen, minColumnSeen, blockMinRow,
                blockMaxRow, blockMinColumn, blockMaxColumn, cellGrid, record, row, column, xfIndex, false);
    }

    // Checks each row of the finished block against its declared column range, then resets the block state.
    public static final void closeRowBlock(Ref.BooleanRef blockFinished, ArrayList blockRows,
            HashMap declaredColumnRanges, HashMap actualColumnSpans, ColumnRecordReader reader,
            Ref.IntRef blockRowCount, Ref.IntRef blockFirstRow, Ref.IntRef blockLastRow, HashMap rowCells,
            Ref.BooleanRef blockHasRows, Ref.BooleanRef blockHasCells) throws ReadFailure2 {
        // Stays true after the reset below; nothing here clears it.
        blockFinished.element = true;
        Iterator iterator = blockRows.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean valid = false;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            int rowIndex = ((Number) next).intValue();
            Pair declared = (Pair) declaredColumnRanges.get(rowIndex);
            // A row listed in the block without a declared range is a hard failure rather than a
            // flagged one.
            if (declared == null) {
                throw new ReadFailure2(ErrorKind.InvalidWorksheet, null, 14);
            }
            Object last = declared.getSecond();
            Object first = declared.getFirst();
            Pair actual = (Pair) actualColumnSpans.get(rowIndex);
            if (actual != null) {
                Number firstNumber = (Number) first;
                int firstColumn = firstNumber.intValue();
                Number lastNumber = (Number) last;
                // Declared ranges have an exclusive end: declared (2,6) accepts actual (2,5) but
                // flags (2,6), and a declared range with equal ends flags any row holding cells.
                if (firstColumn != lastNumber.intValue() && ((Number) actual.getFirst()).intValue() >= firstNumber.intValue()
                        && ((Number) actual.getSecond()).intValue() < lastNumber.intValue()) {
                    valid = true;
                }
            } else {
                // A declared row that received no cells passes.
                valid = true;
            }
            checkWorksheet(reader, valid);
        }
        // Clears all per-block state so the next block starts empty; the maps passed in are
        // emptied in place.
        blockRowCount.element = 0;
        blockFirstRow.element = -1;
        blockLastRow.element = -1;
        blockRows.clear();
        rowCells.clear();
        declaredColumnRanges.clear();
        actualColumnSpans.clear();
        blockHasRows.element = false;
        blockHasCells.element = false;
    }

    /**
     * Accepts only a 10-byte record whose uint16 at offset 6 is at most 255, byte 8 is 0 to 3 and
     * byte 9 is 0. Strict mode also needs the first uint16 to be at most 255 and row 65535 or
     * column 255 are rejected. Any failure throws InvalidWorksheet.
     */
    public static void checkRangeRecord(RecordView record, boolean strict, int row, int column) throws ReadFailure2 {
        int firstValue = record.uint16At(0);
        int secondValue = record.uint16At(2);
        if (record.length == 10 && record.uint16At(6) <= 255) {
            int kind = record.uint8At(8);
            if (kind >= 0 && kind < 4 && record.uint8At(9) == 0 && (!strict || firstValue <= 255)
                    && (!strict || secondValue <= 65535)
                    && (!strict || row != 65535 && column != 255)) {
                return;
            }
        }
        throw new ReadFailure2(ErrorKind.InvalidWorksheet, null, 14);
    }

    public final void trackRetainedString(String str) throws TooLargeException {
        // The field is updated before the test, so after the throw it holds the total that crossed
        // the limit.
        long total = this.recordEndOffset += (long) str.length();
        long limit = 2097152;
        if (total > limit) {
            Long current = this.recordEndOffset;
            LimitKind limitKind = LimitKind.RetainedValueCharacters;
            throw new TooLargeException(limitKind, limit, current);
        }
        // Charges two bytes per char plus 16, so a 10-character string costs 36 bytes.
        long bytes = str.length() * 2L + 16L;
        memoryBudget.charge(bytes);
    }

    /**
     * Only reads decodedCharacters; the counter itself is not updated here.
     */
    public final void checkDecodedCharacters() throws TooLargeException {
        long decoded = decodedCharacters;
        long limit = 2097152;
        if (decoded > limit) {
            Long current = decodedCharacters;
            LimitKind limitKind = LimitKind.DecodedCharacters;
            throw new TooLargeException(limitKind, limit, current);
        }
    }

    // Records a recoverable inconsistency instead of failing.
    public final void check(boolean condition, ErrorKind errorKind) {
        // A true condition leaves the flag untouched, so one failure stays recorded for the rest
        // of the read.
        if (!condition) {
            hasErrors = true;
        }
    }
}
