/*
 * Holds a window of lines that starts at line firstPageIndex, whose first line begins at column
 * lastLineStart, and joins them into one text string. It converts between (line, column) positions
 * and offsets into that string. The constructor precomputes lineStarts for offsetOf. positionAt
 * maps an offset in an edited field back to a position, and endPosition gives the window's last
 * position.
 */
package app.viewer;

import constants.CollectionUtils;
import geom.Intrinsics;
import java.util.Iterator;
import java.util.List;
import app.navigation.MathUtils;
import shared.reader.HashCombiner;

public final class TextLayout {
    public final PieceTable version;
    public final long startOffset;
    public final long revision;
    public final long firstPageIndex;
    public final long lastLineStart;
    public final Object lines;
    public final boolean lastPageFlag;
    public final String text;
    public final int[] lineStarts;
    public final boolean trailingNewline;

    public TextLayout(PieceTable pieceTable, long startOffset, long revision, long firstPageIndex, long lastLineStart, List lines, boolean trailingNewline, int mask) {
        Intrinsics.checkNotNullParameter(pieceTable, "version");
        // Bit 64 forces trailingNewline to false. lastPageFlag comes only from the mask: it is
        // true unless bit 128 is set.
        trailingNewline = (mask & 64) != 0 ? false : trailingNewline;
        boolean lastPage = (mask & 128) == 0;
        this.version = pieceTable;
        this.startOffset = startOffset;
        this.revision = revision;
        this.firstPageIndex = firstPageIndex;
        this.lastLineStart = lastLineStart;
        this.lines = lines;
        this.trailingNewline = trailingNewline;
        this.lastPageFlag = lastPage;
        this.text = CollectionUtils.joinToString(lines, "\n", null, null, new ColumnMapper(29), 30);
        int[] starts = new int[lines.size()];
        Iterator iterator = lines.iterator();
        int lineOffset = 0;
        int index = 0;
        // lineStarts[0] is always 0. Each later start is combined from the previous start and that
        // line's text.
        while (iterator.hasNext()) {
            DiffEntry line = (DiffEntry)iterator.next();
            starts[index] = lineOffset;
            lineOffset = HashCombiner.combine(1,lineOffset,line.text);
            index++;
        }
        this.lineStarts = starts;
    }

    public final Integer offsetOf(TextPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        long localLine = position.line - this.firstPageIndex;
        long column = position.column;
        List lineList = (List) this.lines;
        if (localLine >= 0L && localLine < lineList.size()) {
            DiffEntry line = (DiffEntry)lineList.get((int)localLine);
            long offset = column;
            // Only the first line begins at column lastLineStart, so its columns are shifted down.
            // Example: lastLineStart 4 and column 7 give offset 3, so the result is lineStarts[0]
            // + 3 = 3.
            if (localLine == 0L) {
                offset -= this.lastLineStart;
            }
            if (offset < 0L) {
                return null;
            } else {
                if (offset <= line.text.length()) {
                    return this.lineStarts[(int)localLine] + (int)offset;
                }
                // Past the line end, the last line of a layout whose revision is not current
                // yields null unless column is Long.MAX_VALUE. Every other case clamps to the line
                // end.
                if (localLine == lineList.size() - 1L && !this.isCurrentVersion() && column != Long.MAX_VALUE) {
                    return null;
                } else {
                    return this.lineStarts[(int)localLine] + line.text.length();
                }
            }
        } else {
            return null;
        }
    }

    public final boolean isCurrentVersion() {
        // The layout counts as current only when its revision equals the piece table's content
        // length.
        return this.revision == this.version.getContentLength();
    }

    public final TextPosition endPosition() {
        List lineList = (List) this.lines;
        long line = (this.firstPageIndex + lineList.size()) - 1L;
        // Example: firstPageIndex 10, lastLineStart 4, lines of length 2 and 3 give (11, 3). A
        // single line of length 2 gives (10, 6). With no lines the result is (9, 0).
        long column = (lineList.size() == 1 ? this.lastLineStart : 0L) + (CollectionUtils.lastOrNull(lineList) == null ? 0 : ((DiffEntry)CollectionUtils.lastOrNull(lineList)).text.length());
        return new TextPosition(line, column);
    }

    public final boolean getTrailingNewline() {
        return this.trailingNewline;
    }

    public final long getLastLineStart() {
        return this.lastLineStart;
    }

    public final TextPosition positionAt(int i, String fieldText) {
        Intrinsics.checkNotNullParameter(fieldText, "fieldText");
        int end = MathUtils.clamp(i, 0, fieldText.length());
        long line = 0L;
        long column = 0L;
        for (int j = 0; j < end; ++j) {
            if (fieldText.charAt(j) == '\n') {
                ++line;
                column = j + 1;
            }
        }
        // Example: text ab, newline, cd with i 4 meets one newline, so column is 3 and the result
        // is (firstPageIndex + 1, 1). With i 1 the result is (firstPageIndex, 1 + lastLineStart).
        return new TextPosition(this.firstPageIndex + line, (long)(end - (int)column) + (line == 0L ? this.lastLineStart : 0L));
    }
}
