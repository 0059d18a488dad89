/*
 * Reads three kinds of worksheet record from a BiffRecord: column width spans, merged cell ranges
 * and column definitions. Each reader validates the record's length and fixed fields, then writes
 * into the caller's width map and hidden-column set or range list, and throws ParseFailure on any
 * mismatch. The shared MemoryBudget is charged before entries are stored, and maxCol carries a
 * running merged-range total across calls.
 */
package biff;

import common.Pair2;
import media.extract.MemoryBudget;
import numbers.NumberUtils;
import ranges.ResultUtils;
import xlsx.CellAddress;
import xlsx.XlsxCellRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

// Reads worksheet layout records: column widths, merged cell ranges and column definitions.
public final class PlyProperty {

    /**
     * Running total of merged ranges read so far, not a column index; readMergedRanges adds each
     * record's count and rejects totals above 16384.
     */
    public long maxCol;

    public boolean isHidden;

    public final MemoryBudget budget;

    public final ArrayList externSheets;

    public final HashMap columnWidths;

    public final ArrayList extendedFormats;

    public final boolean compressed;

    public final void readColumnWidths(BiffRecord record, HashMap widths,
                                       LinkedHashSet hiddenColumns, int defaultCharWidth) throws ParseFailure {
        int recordLen = record.length;
        if (10 <= recordLen && recordLen < 13) {
            // Any bit set under mask 0xE0E0 in the options word rejects the record before the
            // length check below.
            if ((record.readUnsignedShort(8) & 0xE0E0) != 0) {
                throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
            }
            require(this, recordLen == 12);

            int firstCol = record.readUnsignedShort(0);
            int lastCol = record.readUnsignedShort(2);
            // A last column of 256 is accepted and narrowed to 255, so spans ending one past the
            // last column still pass the range check.
            if (lastCol == 256) {
                lastCol = 255;
            }
            if (firstCol < 0 || firstCol >= 256 || firstCol > lastCol || lastCol >= 256) {
                throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
            }

            // The stored width is in 1/256 character units, so 0x0A00 (2560) gives 10.0; a zero
            // width skips the block and stores pixel width 0.
            double rawWidth = record.readUnsignedShort(4) / 256.0;
            int maxDigitWidth = 0;
            if (Math.abs(rawWidth) <= Double.MAX_VALUE && rawWidth > 0) {
                int digitWidth = ResultUtils.clamp(defaultCharWidth, 1, 512);
                int pixelWidth = digitWidth;
                if (rawWidth > 255) {
                    rawWidth = 255;
                }
                // width in 1/256 character units, rounded to whole pixels
                double rawPixelWidth = rawWidth * 256;
                // Worked example with defaultCharWidth 7: floor(128/7) is 18, (2560+18)/256 is
                // about 10.07, times 7 is about 70.5, floored to 70 pixels.
                maxDigitWidth = ResultUtils.clamp(
                        (int) Math.floor(((rawPixelWidth + Math.floor(128.0 / pixelWidth)) / 256) * pixelWidth),
                        1, 4096);
            }

            // Charges 64 bytes per column before any entry is written, so a span of 0..255 costs
            // 16384.
            long estimatedMemory = (lastCol - firstCol + 1) * 64L;
            budget.consume(estimatedMemory);
            for (int col = firstCol; col <= lastCol; ++col) {
                widths.put(col, maxDigitWidth);
            }

            int options = record.readUnsignedShort(8);
            boolean isHidden = (options & 0x01) != 0;
            if (isHidden) {
                for (int col = firstCol; col <= lastCol; ++col) {
                    hiddenColumns.add(col);
                }
            }
        } else {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
    }

    public final void readMergedRanges(BiffRecord record, ArrayList ranges) throws ParseFailure, TooLargeError {
        if (record.length < 2) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        int rangeCount = record.readUnsignedShort(0);
        // Each range takes exactly 8 bytes after the 2-byte count; two ranges need length 18, and
        // any other length fails.
        if (record.length != rangeCount * 8 + 2) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        long newCol = this.maxCol + rangeCount;
        if (newCol > 16384) {
            throw new TooLargeError(LimitKind.MergedRanges, 16384L, newCol);
        }
        // The budget and maxCol are updated before the entries are checked, so a record that later
        // fails on a bad entry still counts toward the 16384 limit.
        this.budget.consume(rangeCount * 128L);
        this.maxCol = newCol;
        for (int i = 0; i < rangeCount; ++i) {
            int off = 2 + i * 8;
            int firstCol = record.readUnsignedShort(off + 0);
            int lastCol = record.readUnsignedShort(off + 2);
            int firstRow = record.readUnsignedShort(off + 4);
            int lastRow = record.readUnsignedShort(off + 6);
            // The first two shorts of each entry are bounded below 65536 and become the column
            // coordinates; the last two are bounded below 256 and become the row coordinates.
            if (firstCol < 0 || firstCol >= 65536 || firstCol > lastCol || lastCol >= 65536 ||
                    firstRow < 0 || firstRow >= 256 || firstRow > lastRow || lastRow >= 256) {
                throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
            }
            ranges.add(new XlsxCellRange(
                    new CellAddress(firstCol, firstRow),
                    new CellAddress(lastCol, lastRow)));
        }
    }

    public final Pair2 readColumnDefinition(BiffRecord record, HashMap widths,
                                            LinkedHashSet hiddenColumns, HashSet xfIndices)
            throws ParseFailure {
        if (record.length != 16) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        if (record.readUnsignedShort(8) != 0) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        // Byte 13 must be 1; the value 0 is accepted only when compressed is true.
        if (record.readUnsignedByte(13) != 1 &&
                (!compressed || record.readUnsignedByte(13) != 0)) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }

        int xfIndex = record.readUnsignedShort(0);
        if (xfIndex < 0 || xfIndex >= 65536) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        // Each xf index may appear in only one definition per xfIndices set; a repeat fails the
        // parse.
        if (!xfIndices.add(xfIndex)) {
            throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }

        int firstCol = record.readUnsignedShort(2);
        int lastCol = record.readUnsignedShort(4);
        // Bit 15 of the width word is dropped, leaving a 0..32767 value that must be at most 8192.
        int rawWidth = record.readUnsignedShort(6) & 0x7FFF;
        if (firstCol >= 0 && firstCol < 257 && firstCol <= lastCol && lastCol < 257 &&
                (record.readUnsignedByte(12) & 0x08) == 0) {
            this.budget.consume(96L);
            require(this, rawWidth <= 8192);
            if (1 <= rawWidth && rawWidth < 8193) {
                int charWidth = NumberUtils.toIndex(rawWidth / 15.0);
                // Widths here are keyed by the xf index, not by column, and are floored at 1; a
                // raw width of 0 stores nothing.
                widths.put(xfIndex, charWidth >= 1 ? charWidth : 1);
            }
            int options = record.readUnsignedShort(12);
            if ((options & 0x20) != 0) {
                hiddenColumns.add(xfIndex);
            }
            // The column span is returned to the caller rather than stored, since widths and
            // hidden flags above are recorded per xf index.
            return new Pair2(firstCol, lastCol);
        }
        throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
    }

}
