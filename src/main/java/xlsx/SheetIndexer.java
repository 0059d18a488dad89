/*
 * Reads a worksheet stream through one reusable buffer, writes each refilled chunk to the output
 * as it is read, and scans tags byte by byte on the same pass. readByte is the only reader.
 * skipPast uses it to step over processing instructions, comments and CDATA, and index uses it for
 * tag names and attributes. totalBytes together with bufferPos gives the absolute offset of each
 * byte, and every offset in the returned WorksheetIndex comes from this pair. Nothing resets this
 * state, so a second index call would carry on from the current stream position.
 */
package xlsx;

import function.Callback;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import text3.Encodings;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Copies a worksheet XML stream to the output while indexing the byte offsets of its
 * sheetData element and of every 32nd row tag.
 */
public final class SheetIndexer {
    public final InputStream input;
    public final BufferedOutputStream output;
    public final Callback checkActive;
    /**
     * A 64 KiB read chunk. Each fill is written to output before any of its bytes are scanned.
     */
    public final byte[] buffer;
    /**
     * A 1 MiB scratch area, reused for each element name (at most 128 bytes) and for the attribute
     * text of row start tags.
     */
    public final byte[] rowTagBuffer;
    public int bufferPos;
    public int bufferEnd;
    /**
     * Counts the bytes in chunks consumed before the current one, so the absolute offset of the
     * next unread byte is totalBytes + bufferPos.
     */
    public long totalBytes;

    public SheetIndexer(InputStream input, BufferedOutputStream output, Callback checkActive) {
        this.input = input;
        this.output = output;
        this.checkActive = checkActive;
        this.buffer = new byte[65536];
        this.rowTagBuffer = new byte[1048576];
    }

    /**
     * Returns the next byte as 0 to 255, or -1 at end of stream.
     */
    public final int readByte() throws IOException {
        if (bufferPos == bufferEnd) {
            // checkActive is invoked once for every refill, including the last one, which finds
            // the end of the stream.
            checkActive.invoke();
            totalBytes += bufferEnd;
            // A stream over 4294967296 bytes (4 GiB) is refused.
            if (totalBytes > 4294967296L) {
                throw new InvalidStateException("The worksheet is larger than the row index takes.");
            }
            int read = input.read(buffer);
            // A read of zero bytes is retried rather than taken as end of stream.
            while (read == 0) {
                read = input.read(buffer);
            }
            if (read < 0) {
                // Both positions drop to 0, so totalBytes + bufferPos still points just past the
                // last byte and later calls keep returning -1.
                bufferEnd = 0;
                bufferPos = 0;
                return -1;
            }
            output.write(buffer, 0, read);
            bufferEnd = read;
            bufferPos = 0;
        }
        return buffer[bufferPos++] & 255;
    }

    // Reads until the last bytes read equal the pattern, compared as a rolling packed int.
    public final void skipPast(String pattern) throws IOException {
        int expected = 0;
        for (int i = 0; i < pattern.length(); i++) {
            expected = (expected << 8) | ((int) pattern.charAt(i));
        }
        // The window is a packed int, and the patterns used here are two or three characters. For
        // example, "-->" packs to 0x2D2D3E with the mask 0xFFFFFF.
        int mask = (1 << (pattern.length() * 8)) - 1;
        int matched = 0;
        int found = 0;
        while (true) {
            int b = readByte();
            if (b < 0) {
                throw new InvalidStateException("The worksheet XML ends inside markup.");
            }
            matched = ((matched << 8) | b) & mask;
            found++;
            // The count keeps a partly filled window from counting as a match.
            if (found >= pattern.length() && matched == expected) {
                return;
            }
        }
    }

    public final WorksheetIndex index(File workbook) throws IOException {
        long dataBodyStart = -1;
        long dataBodyEnd = -1;
        int lastRow = -1;
        int rowCount = 0;
        // These are parallel arrays with one entry per block of up to 32 rows: the byte offset of
        // the block's first row tag, that row's zero-based number, and the count of c start tags
        // in the block. All three double together when full.
        long[] offsets = new long[1024];
        int[] rows = new int[1024];
        int[] cells = new int[1024];
        int rowsInBlock = 0;
        boolean rootSeen = false;
        // Only the very first byte is checked, for a UTF-16 byte order mark.
        boolean afterProlog = true;

        boolean sheetDataSeen = false;
        boolean sheetDataOpen = false;
        boolean sharedFormula = false;
        // lastSharedRow is the last row that saw an f, v or is start tag. It becomes valueRowLimit
        // as lastSharedRow + 1.
        int lastSharedRow = -1;
        // The prefix of sheetData, including its colon, is kept so the element can be rebuilt when
        // it was self-closing.
        String prefix = "";
        boolean emptySheetData = false;

        while (true) {
            int b = readByte();
            if (b < 0) break;

            if (afterProlog) {
                if (b == 0xFE || b == 0xFF) {
                    throw new InvalidStateException("UTF-16 worksheet XML is not indexed.");
                }
                afterProlog = false;
            }

            if (b != 60) continue;

            // This is the offset of the < just read, since totalBytes + bufferPos already points
            // past it.
            long openOffset = totalBytes + bufferPos - 1;
            b = readByte();

            if (b == 63) { skipPast("?>"); continue; }
            // Comments and CDATA are skipped. Any other <! markup, such as a DOCTYPE, is refused.
            if (b == 33) {
                b = readByte();
                if (b == 45 && readByte() == 45) { skipPast("-->"); continue; }
                if (b == 91) { skipPast("]]>"); continue; }
                throw new InvalidStateException("A worksheet declaration is refused.");
            }

            boolean closing = b == 47;
            if (closing) b = readByte();

            int nameLength = 0;
            // The name ends at >, at / or at XML whitespace. Names over 128 bytes are refused.
            while (b >= 0 && b != 62 && b != 47 && b != 32 && b != 9 && b != 10 && b != 13) {
                if (nameLength == 128) {
                    throw new InvalidStateException("A worksheet element name is too long.");
                }
                rowTagBuffer[nameLength++] = (byte) b;
                b = readByte();
            }

            String name = new String(rowTagBuffer, 0, nameLength, Encodings.UTF_8);
            String localName = StringUtils.localNameOf(name, ':', name);

            // Attribute text is kept only for row start tags inside sheetData, because only those
            // are parsed further.
            boolean storeTag = !closing && sheetDataOpen && localName.equals("row");
            int tagLength = 0;
            int quote = 0;
            int last = 0;

            // The scan runs to the closing >, ignoring any > inside single- or double-quoted
            // values. last keeps the byte before it so that /> can be detected.
            while (b >= 0) {
                if (b == 62 && quote == 0) break;
                if (quote == 0 && (b == 34 || b == 39)) {
                    quote = b;
                } else if (b == quote) {
                    quote = 0;
                }
                if (storeTag) {
                    if (tagLength == 1048576) {
                        throw new InvalidStateException("A worksheet row tag is too long.");
                    }
                    rowTagBuffer[tagLength++] = (byte) b;
                }
                last = b;
                b = readByte();
            }

            if (b < 0) {
                throw new InvalidStateException("The worksheet XML ends inside a tag.");
            }

            boolean selfClosing = !closing && last == 47;

            // The first element must be a worksheet start tag, with any prefix.
            if (!rootSeen) {
                if (closing || !localName.equals("worksheet")) {
                    throw new InvalidStateException("The part is not a worksheet.");
                }
                rootSeen = true;
                continue;
            }

            if (closing) {
                // dataBodyEnd is the offset of the < of the sheetData end tag, so the body does
                // not include that tag.
                if (sheetDataOpen && localName.equals("sheetData")) {
                    dataBodyEnd = openOffset;
                    sheetDataOpen = false;
                }
                continue;
            }

            // Elements before sheetData are skipped. After the first sheetData, this branch is
            // never entered again.
            if (!sheetDataSeen) {
                if (localName.equals("sheetData")) {
                    prefix = name.substring(0, name.length() - localName.length());
                    // A self-closing sheetData has no body. The head ends at its <, the tail
                    // starts right after its >, and WorksheetIndex puts back an explicit start and
                    // end pair.
                    if (selfClosing) {
                        dataBodyEnd = totalBytes + bufferPos;
                        dataBodyStart = openOffset;
                        sheetDataSeen = true;
                        emptySheetData = true;
                        continue;
                    }
                    // For an ordinary start tag, the body begins just after its >.
                    dataBodyStart = totalBytes + bufferPos;
                    sheetDataSeen = true;
                    sheetDataOpen = true;
                }
                continue;
            }

            if (!sheetDataOpen) continue;

            switch (localName) {
                case "row": {
                    String tagText = new String(rowTagBuffer, 0, tagLength, Encodings.UTF_8);
                    String ref = HtmlUtils.attributeValue(tagText, "r");
                    Integer number = null;
                    if (ref != null) {
                        number = StringUtils2.parseIntOrNull(StringUtils.toBuilder(ref).toString());
                        if (number == null || number < 1) {
                            throw new InvalidStateException("A worksheet row number is invalid.");
                        }
                    }
                    // A row without an r attribute follows the previous one.
                    int rowNumber = number != null ? number - 1 : lastRow + 1;
                    // Row numbers must rise strictly and stay below 1048576.
                    if (rowNumber <= lastRow || rowNumber >= 1048576) {
                        throw new InvalidStateException("Worksheet rows are out of order.");
                    }
                    // A block starts at the first row and after every 32 rows. For example, the
                    // 33rd row opens block 1, whose offset points at that row's <.
                    if (rowCount == 0 || rowsInBlock == 32) {
                        if (rowCount == offsets.length) {
                            int newCapacity = rowCount * 2;
                            offsets = Arrays.copyOf(offsets, newCapacity);
                            rows = Arrays.copyOf(rows, newCapacity);
                            cells = Arrays.copyOf(cells, newCapacity);
                        }
                        offsets[rowCount] = openOffset;
                        rows[rowCount] = rowNumber;
                        cells[rowCount] = 0;
                        rowCount++;
                        rowsInBlock = 0;
                    }
                    rowsInBlock++;
                    lastRow = rowNumber;
                    break;
                }
                case "c":
                    // Cells are credited to the newest block. A c before any row is not counted.
                    if (rowCount > 0) cells[rowCount - 1]++;
                    break;
                case "f":
                    // An f inside any row marks the sheet as having formulas.
                    if (lastRow >= 0) {
                        sharedFormula = true;
                        lastSharedRow = lastRow;
                    }
                    break;
                case "is":
                case "v":
                    if (lastRow >= 0) {
                        lastSharedRow = lastRow;
                    }
                    break;
            }
        }

        output.flush();
        // A missing sheetData, or one that is opened but never closed, is refused.
        if (!sheetDataSeen || dataBodyEnd < 0 || sheetDataOpen) {
            throw new InvalidStateException("The worksheet has no complete sheetData.");
        }
        // The length is the total number of bytes read. The value row limit is one past the last
        // row holding f, v or is, or 0 when no row did.
        return new WorksheetIndex(
            workbook, dataBodyStart, dataBodyEnd, totalBytes + bufferPos,
            prefix, emptySheetData, offsets, rows, cells, rowCount,
            lastSharedRow + 1, sharedFormula);
    }
}
