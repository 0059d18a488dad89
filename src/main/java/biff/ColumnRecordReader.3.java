/*
 * Parses three kinds of fixed-layout worksheet records from a RecordView: column width spans,
 * merged cell ranges and per-column info entries. Results go into maps, sets and lists the caller
 * passes in. Each method checks the record length and field ranges first and throws ReadFailure2
 * with InvalidWorksheet on any mismatch. It then passes a byte cost to memoryBudget before storing
 * entries. loadMergedRanges keeps a running total in maxCol, so repeated calls on one reader share
 * a single merged-range limit.
 */
package biff;

import app.memory.ByteCounter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import xlsx.CellAddress;
import xlsx.CellRange;

public final class ColumnRecordReader {
    public final boolean strictMode;
    public final ByteCounter memoryBudget;
    public final ArrayList columnInfos;
    public final ArrayList columnRanges;
    public final HashMap cellIndex;
    public int cellCount;
    public boolean inComment;
    /**
     * Running count of merged ranges accepted by loadMergedRanges over every call on this reader,
     * kept at or below 16384.
     */
    public long maxCol;

    public final void loadColumnWidths(RecordView input, HashMap columnWidths, LinkedHashSet hiddenColumns, int defaultColWidthLogical) throws ReadFailure2 {
        int length = input.length;
        // The record must be 10 to 12 bytes long and the bits in 57600 of the flag word at offset
        // 8 must be clear, or the record is rejected.
        if (10 <= length && length < 13 && (input.readUnsignedShort(8) & 57600) == 0) {
            requireCondition(this, length == 12);
            int col = input.readUnsignedShort(0);
            int lastCol = input.readUnsignedShort(2);
            // A last column of 256 is pulled back to 255 so the span fits the 0..255 column bounds
            // checked next.
            if (lastCol == 256) {
                lastCol = 255;
            }
            if ((0 <= col ? col < 256 : false) && col <= lastCol && lastCol < 256) {
                // Width is stored in 1/256 of a character; converted to pixels using the default column width.
                double width = ((double)input.readUnsignedShort(4)) / 256.0;
                // Widths at or below zero give 0 pixels, and widths above 255 characters are
                // capped at 255. Example: raw 2560 gives 10.0 characters, and a default width of 8
                // adds floor(128/8)=16, so (2560+16)/256*8 = 80.5, which floors to 80. The result
                // is clamped to 1..4096.
                int widthInPixel = (Math.abs(width) <= Double.MAX_VALUE && !(width <= 0.0D)) ? app.ui.TableUI.clamp((int)Math.floor((((width > (double)255 ? (double)255 : width) * (double)256) + Math.floor(128.0D / (double)app.ui.TableUI.clamp(defaultColWidthLogical, 1, 512))) / (double)256 * (double)app.ui.TableUI.clamp(defaultColWidthLogical, 1, 512)), 1, 4096) : 0;
                // Charges 64 bytes per column in the inclusive span, so columns 0..9 cost 640.
                long cost = (lastCol - col + (long)1) * (long)64;
                this.memoryBudget.add(cost);

                for(int j = col; j <= lastCol; ++j) {
                    Integer column = j;
                    columnWidths.put(column, widthInPixel);
                }

                // Bit 0 of the flag word at offset 8 marks the whole span hidden, and every column
                // from col to lastCol inclusive is added.
                if ((input.readUnsignedShort(8) & 1) != 0) {
                    if (col <= lastCol) {
                        int hiddenCol = col;

                        while(true) {
                            hiddenColumns.add(hiddenCol);
                            if (hiddenCol == lastCol) {
                                break;
                            }
                            ++hiddenCol;
                        }
                    }
                }

            } else {
                Throwable cause = null;
                throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
            }
        } else {
            Throwable cause = null;
            throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
        }
    }

    public final void loadMergedRanges(RecordView input, ArrayList mergedRanges) throws ReadFailure2, TooLargeException {
        int length = input.length;
        if (length < 2) {
            Throwable cause = null;
            throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
        } else {
            int count = input.readUnsignedShort(0);
            // Each range takes 8 bytes after the 2-byte count, so a count of 3 needs exactly 26
            // bytes.
            if (length != count * 8 + 2) {
                Throwable cause = null;
                throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
            } else {
                // The limit is checked against the total over all calls, not just this record, and
                // maxCol is raised before the ranges are parsed.
                long newTotal = this.maxCol + (long)count;
                if (newTotal > (long)16384) {
                    throw new TooLargeException(LimitKind.MergedRanges, (long)16384, newTotal);
                } else {
                    ByteCounter budget = this.memoryBudget;
                    long rangeCount = (long)count;
                    long bytesPerRange = 128L;
                    long cost = rangeCount * bytesPerRange;
                    budget.add(cost);
                    this.maxCol = newTotal;
                    int i = 0;

                    while(i < count) {
                        // Range i occupies offsets 8i+2 to 8i+9, holding first row, last row,
                        // first column and last column as unsigned shorts.
                        int addrBase = i * 8;
                        int firstRow = input.readUnsignedShort(addrBase + 2);
                        int lastRow = input.readUnsignedShort(addrBase + 4);
                        int firstColumn = input.readUnsignedShort(addrBase + 6);
                        int lastColumn = input.readUnsignedShort(addrBase + 8);
                        if (0 <= firstRow && firstRow < 65536 && firstRow <= lastRow && lastRow < 65536 && 0 <= firstColumn && firstColumn < 256 && firstColumn <= lastColumn && lastColumn < 256) {
                            mergedRanges.add(new CellRange(new CellAddress(firstRow, firstColumn), new CellAddress(lastRow, lastColumn)));
                            ++i;
                        } else {
                            Throwable cause = null;
                            // Ranges added before a bad one stay in mergedRanges, and maxCol
                            // already includes the whole count.
                            throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
                        }
                    }

                }
            }
        }
    }

    public final app.math.Pair loadColumnInfo(RecordView input, HashMap columnWidths, LinkedHashSet hiddenColumns, HashSet visitedColumns) throws ReadFailure2 {
        // Only 16-byte records whose word at offset 8 is zero are accepted.
        if (input.length == 16 && input.readUnsignedShort(8) == 0) {
            // Byte 13 must be 1, and 0 is also allowed only in strictMode.
            if (input.readUnsignedByte(13) == 1 || this.strictMode && (input.readUnsignedByte(13) == 0)) {
                Integer colId = input.readUnsignedShort(0);
                // A column id already seen in visitedColumns is rejected as a duplicate, so each
                // id is processed once per set.
                if (!(0 <= colId ? colId < 65536 : false) || !visitedColumns.add(colId.intValue())) {
                    Throwable cause = null;
                    throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
                } else {
                    Integer firstColId = input.readUnsignedShort(2);
                    Integer lastColId = input.readUnsignedShort(4);
                    // The top bit of the width word is masked off, leaving 0..32767.
                    int widthInOneChar256 = input.readUnsignedShort(6) & 32767;
                    if (!(0 <= firstColId ? firstColId < 257 : false) || firstColId > lastColId || !(lastColId < 257) || (input.readUnsignedByte(12) & 8) != 0) {
                        Throwable cause = null;
                        throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
                    } else {
                        this.memoryBudget.add((long)96);
                        requireCondition(this, widthInOneChar256 <= 8192);
                        if (1 <= widthInOneChar256 && widthInOneChar256 < 8193) {
                            // Example: 150 gives 10.0 and rounds to 10; results below 1 are raised
                            // to 1. A width of 0 stores no entry for the column.
                            double widthInMaxDigit = ((double)widthInOneChar256) / (double)15;
                            Integer column = colId;
                            int roundedWidth = app.ui.TextUI.roundToInt(widthInMaxDigit);
                            if (roundedWidth < 1) {
                                roundedWidth = 1;
                            }

                            columnWidths.put(column, roundedWidth);
                        }

                        // Bit 32 of the word at offset 12 marks only colId hidden, not the
                        // first..last span.
                        if ((input.readUnsignedShort(12) & 32) != 0) {
                            Integer hiddenCol = colId;
                            hiddenColumns.add(hiddenCol.intValue());
                        }

                        // The span is returned for the caller to use, and nothing in this method
                        // writes widths for it.
                        return new app.math.Pair(firstColId, lastColId);
                    }
                }
            } else {
                Throwable cause = null;
                throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
            }
        } else {
            Throwable cause = null;
            throw new ReadFailure2(ErrorKind.InvalidWorksheet, cause, 14);
        }
    }

}
