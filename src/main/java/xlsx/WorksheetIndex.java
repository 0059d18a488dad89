/*
 * Describes a worksheet file split at byte offsets into a head, a sheetData body and a tail, plus
 * a table of row blocks within the body. openHead ends just after a sheetData start tag, and
 * openTail begins at the matching end tag. When the original tag was self-closing, both rebuild an
 * explicit tag pair from prefix, so head and tail always carry an open and close pair between
 * them. blockIndexFor maps a zero-based row to a block, whose offset in blockOffsets can be passed
 * to openRange to read from that row's tag onward.
 */
package xlsx;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import joiners.Joiner;
import text3.Encodings;

public final class WorksheetIndex {
    public final File file;
    /**
     * The head ends just after the sheetData start tag, or at the < of a self-closing one.
     */
    public final long headEnd;
    /**
     * The tail starts at the < of the sheetData end tag, or just past a self-closing one.
     */
    public final long tailStart;
    public final long length;
    public final String prefix;
    public final boolean emptySheetData;
    /**
     * Only the first blockCount entries are valid; the arrays may be longer.
     */
    public final long[] blockOffsets;
    public final int[] blockFirstRows;
    public final int[] blockCellCounts;
    public final int blockCount;
    /**
     * One past the last zero-based row that held f, v or is, or 0 if none did.
     */
    public final int valueRowLimit;
    public final boolean hasFormulas;

    public WorksheetIndex(File file, long headEnd, long tailStart, long length, String prefix, boolean emptySheetData,
            long[] blockOffsets, int[] blockFirstRows, int[] blockCellCounts, int blockCount, int valueRowLimit,
            boolean hasFormulas) {
        this.file = file;
        this.headEnd = headEnd;
        this.tailStart = tailStart;
        this.length = length;
        this.prefix = prefix;
        this.emptySheetData = emptySheetData;
        this.blockOffsets = blockOffsets;
        this.blockFirstRows = blockFirstRows;
        this.blockCellCounts = blockCellCounts;
        this.blockCount = blockCount;
        this.valueRowLimit = valueRowLimit;
        this.hasFormulas = hasFormulas;
    }

    /** Returns the last block whose first row is at most {@code row}, or -1 without blocks. */
    public final int blockIndexFor(int row) {
        int high = this.blockCount;
        if (high == 0) {
            return -1;
        }
        high--;
        int low = 0;
        while (low < high) {
            // The upper-biased midpoint keeps low = mid from looping once high = low + 1. For
            // example, with first rows {0, 40, 90} and row 50, mid 1 gives low 1, then mid 2 gives
            // high 1, and the result is 1. A row below every first row returns 0.
            int mid = low + high + 1 >>> 1;
            if (blockFirstRows[mid] <= row) {
                low = mid;
                continue;
            }
            high = mid - 1;
        }
        return low;
    }

    public final InputStream openHead() throws IOException {
        boolean emptySheetData = this.emptySheetData;
        long headEnd = this.headEnd;
        if (emptySheetData) {
            FileRangeInputStream range = openRange(0L, headEnd);
            // The self-closing tag lies past headEnd, so an explicit sheetData start tag with the
            // same prefix is appended.
            byte[] bytes = Joiner.join3("<", prefix, "sheetData>").getBytes(Encodings.UTF_8);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            return new SequenceInputStream(range, stream);
        }
        return openRange(0L, headEnd);
    }

    public final FileRangeInputStream openRange(long start, long end) throws IOException {
        // start and end are the byte offsets in file as SheetIndexer recorded them.
        return new FileRangeInputStream(file, start, end);
    }

    public final InputStream openTail() throws IOException {
        boolean emptySheetData = this.emptySheetData;
        long length = this.length;
        long tailStart = this.tailStart;
        if (emptySheetData) {
            // Here an explicit sheetData end tag is put before the bytes that followed the
            // self-closing tag.
            byte[] bytes = Joiner.join3("</", prefix, "sheetData>").getBytes(Encodings.UTF_8);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            FileRangeInputStream range = openRange(tailStart, length);
            return new SequenceInputStream(stream, range);
        }
        return openRange(tailStart, length);
    }
}
