/*
 * Validates binary workbook records held in a shared record stream, from BOF headers and nested
 * substreams to formula token data and an 18-byte sheet properties record, and builds cached cell
 * styles. Structural failures throw ReadFailure with a caller-chosen or fixed ErrorKind, while
 * well-formed but unsupported content only sets hasErrors or hasDefinedName for the caller to
 * inspect afterwards. Loops over records or tokens call the shared CancelCheck on every step so
 * long scans can be stopped. getLinkedSheet memoizes results in sheetCache and charges the shared
 * memory budget on each cache miss.
 */
package biff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import memory.ByteCounter;
import task.CancelCheck;
import xlsx.XlsxCellStyle;

public final class ColumnRecordReader {

    public long maxRow;
    public long recordEndOffset;
    /**
     * Set when a formula result record passes checkFormulaResult, or when formula token scanning
     * meets token id 1, token id 2 or an id it has no size for; in those token cases the rest of
     * the formula goes unchecked.
     */
    public boolean hasDefinedName;
    public final boolean strictMode;

    public final ByteCounter memoryBudget;
    public final RecordStream recordStream;
    public final HashSet seenCells;

    public int cellCount;
    public Integer cachedSheetIndex;

    public boolean hasCachedSheet;
    public final CancelCheck archive;
    public final HashMap cellIndex;
    public final ArrayList columnRanges;
    public final ArrayList columnInfos;
    public final ArrayList colorPalette;
    public final HashMap sheetCache;
    /**
     * Marks records that parsed but fell outside the supported values, such as a 16-byte BOF with
     * bad trailing fields or a missing style entry; it does not stop reading.
     */
    public boolean hasErrors;

    // Checks a BOF record; unsupported but well-formed headers only mark the reader as having errors.
    public final void checkBofRecord(RecordView record, int expectedType, ErrorKind errorOnFail) throws ReadFailure {
        Set codePages = BiffUtilsKt.codePages;
        int id = record.id;
        int length = record.length;
        // Only id 2057 with a length of 8 or 16 can pass; any other id or length, or a mismatch in
        // the first two shorts, falls through to the throw below.
        if (id == 2057 && vd.l_2.a2(new Integer[]{8, 16}).contains(length)) {
            boolean valid = false;
            if (record.readUnsignedShort(0) == 1536 && record.readUnsignedShort(2) == expectedType) {
                if (length != 8) {
                    long offset = record.readUnsignedInt(8);
                    long value = record.readUnsignedInt(12);
                    int rowBits = (int) ((offset >>> 14) & 15);
                    int colBits = (int) ((value >>> 8) & 15);
                    // The dword at offset 8 is rejected if its low bit is clear while it is
                    // nonzero, or if any bit from 18 upward is set; rowBits is its bits 14 to 17.
                    boolean invalidFlags = (offset & 1) == 0 && offset != 0 || (offset & 0xfffc0000L) != 0;
                    // The dword at offset 12 must have bits 12 to 31 clear and a low byte of
                    // exactly 6, and its bits 8 to 11 must not exceed rowBits. For example,
                    // rowBits 3 with colBits 4 fails.
                    if (vd.l_2.a2(new Integer[]{1996, 1997}).contains(record.readUnsignedShort(6)) && !invalidFlags
                            && (4294963200L & value) == 0 && (255 & value) == 6 && colBits <= rowBits) {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                if (!valid) {
                    this.hasErrors = true;
                }
                return;
            }
        }
        throw new ReadFailure(errorOnFail, null, 14);
    }

    // Skips a nested BOF/EOF substream and returns the index after its closing EOF record.
    public final int skipSubstream(int startIndex, ErrorKind errorOnFail) throws ReadFailure {
        // The opening record must itself pass as a BOF of type 32, so a bad start throws before
        // any scanning happens.
        checkBofRecord(this.recordStream.getRecord(startIndex), 32, errorOnFail);

        int i = startIndex + 1;
        int nesting = 1;
        while (i < this.recordStream.count) {
            this.archive.check();
            RecordView r = this.recordStream.getRecord(i);

            int id = r.id;
            if (id != 10) {
                if (id == 2057) {
                    // A further nested header is refused once four levels are open, which bounds
                    // nesting depth even on malformed input.
                    if (nesting >= 4) {
                        throw new ReadFailure(errorOnFail, null, 14);
                    }
                    checkBofRecord(r, 32, errorOnFail);
                    nesting++;
                }
            } else {
                // Each record with id 10 closes one level. The matching close for the opening
                // header returns the index just past it, so callers can resume scanning there.
                nesting--;
                if (nesting == 0) {
                    return i + 1;
                }
            }
            i++;
        }
        // Running out of records before the nesting count reaches zero means the substream was
        // never closed.
        throw new ReadFailure(errorOnFail, null, 14);
    }

    /**
     * Resolves a style index to a cell style. Each cache miss reserves 256 bytes before the
     * lookup. A missing entry returns null without being cached, so repeated requests for it
     * reserve memory again each time.
     */
    public final XlsxCellStyle getLinkedSheet(int index) throws ReadFailure {
        if (this.sheetCache.containsKey(index)) {
            return (XlsxCellStyle) this.sheetCache.get(index);
        }

        this.memoryBudget.reserve(256L);
        BiffXf xf = (BiffXf) vd.o_2.v0(index, this.columnInfos);
        if (xf == null) {
            this.hasErrors = true;
            return null;
        }

        int fontIndex = xf.fontIndex;
        ErrorKind errorOnFail = ErrorKind.InvalidWorkbookGlobals;
        // A font index of exactly 4 is rejected as malformed. Example: fontIndex 6 maps to logical
        // entry 5, and fontIndex 3 stays 3.
        if (fontIndex == 4) {
            throw new ReadFailure(errorOnFail, null, 14);
        }

        Set codePages = BiffUtilsKt.codePages;
        // Font index 4 is never stored, so indices above it are shifted down by one.
        int logicalIndex = fontIndex > 4 ? fontIndex - 1 : fontIndex;
        BiffFont font = (BiffFont) vd.o_2.v0(logicalIndex, this.columnRanges);
        if (font == null) {
            throw new ReadFailure(errorOnFail, null, 14);
        }

        XlsxCellStyle style = BiffUtilsKt.buildCellFormat(xf, font, this.cellIndex, this.colorPalette);
        this.sheetCache.put(index, style);
        return style;
    }

    public final void checkFormulaResult(RecordView record, MutableCell cell) throws ReadFailure {
        // Throws unless the record id is one of the known formula result ids and the cell has a
        // nonnegative row.
        if (!BiffUtilsKt.formulaResultRecordIds.contains(record.id) || cell.row < 0) {
            throw new ReadFailure(ErrorKind.InvalidFormulaResult, null, 14);
        }
        this.hasDefinedName = true;
    }

    public final void validateFormulaTokens(RecordView record, int tokenDataLength) throws ReadFailure {
        // Token data begins at byte 22 of the record and spans tokenDataLength bytes. The whole
        // span must fit inside the record.
        int tokenStart = 22;
        int tokenEnd = 22 + tokenDataLength;
        int recordLength = record.length;
        ErrorKind errorOnFail = ErrorKind.InvalidFormulaResult;

        if (tokenEnd > recordLength) {
            throw new ReadFailure(errorOnFail, null, 14);
        }

        int arrayTokenPendingCount = 0;

        while (tokenStart < tokenEnd) {
            this.archive.check();

            int tokenId = record.readUnsignedByte(tokenStart);
            // Ids of 32 and above are folded onto 32 to 63 by keeping their low five bits. For
            // example, 68 becomes (68 & 31) | 32 = 36.
            if (tokenId >= 32) {
                tokenId = (tokenId & 31) | 32;
            }

            if (tokenId == 1 || tokenId == 2) {
                this.hasDefinedName = true;
                return;
            }

            int tokenSize = 0;

            if (3 <= tokenId && tokenId < 23) {
                tokenSize = 1;
            } else if (tokenId == 23) {
                // Length-prefixed token: the byte at +1 is a character count, and the low bit of
                // the byte at +2 doubles it. Any other set bit there is rejected. For example,
                // count 5 with the bit set gives 3 + 10 = 13 bytes.
                if (tokenStart + 3 > tokenEnd) {
                    throw new ReadFailure(errorOnFail, null, 14);
                }
                int id = record.readUnsignedByte(tokenStart + 1);
                int cix = record.readUnsignedByte(tokenStart + 2);
                if ((cix & 254) != 0) {
                    throw new ReadFailure(errorOnFail, null, 14);
                }
                int multiplier = (cix & 1) != 0 ? 2 : 1;
                tokenSize = 3 + (id * multiplier);
            } else if (tokenId == 25) {
                if (tokenStart + 4 > tokenEnd) {
                    throw new ReadFailure(errorOnFail, null, 14);
                }
                // When bit 2 of the byte at +1 is set, a table of (n + 1) two-byte entries
                // follows. For example, n = 2 gives 4 + 6 = 10 bytes.
                if ((record.readUnsignedByte(tokenStart + 1) & 4) != 0) {
                    tokenSize = 4 + ((record.readUnsignedShort(tokenStart + 2) + 1) * 2);
                } else {
                    tokenSize = 4;
                }
            } else if (tokenId == 28 || tokenId == 29) {
                tokenSize = 2;
            } else if (tokenId != 30) {
                if (tokenId == 31) {
                    tokenSize = 9;
                } else if (tokenId == 32) {
                    // Each such token reserves one constant array that must appear after the token
                    // data; it is counted here and parsed after the loop.
                    arrayTokenPendingCount++;
                    tokenSize = 8;
                } else if (tokenId == 33) {
                    tokenSize = 3;
                } else if (tokenId == 34) {
                    tokenSize = 4;
                } else if (tokenId != 35 && tokenId != 36 && tokenId != 42 && tokenId != 44) {
                    if (tokenId == 37 || tokenId == 43 || tokenId == 45) {
                        tokenSize = 9;
                    } else if (tokenId != 38 && tokenId != 39 && tokenId != 40) {
                        if (tokenId == 41) {
                            tokenSize = 3;
                        } else if (tokenId == 57) {
                            tokenSize = 7;
                        } else if (tokenId == 58 || tokenId == 60) {
                            tokenSize = 7;
                        } else if (tokenId == 59 || tokenId == 61) {
                            tokenSize = 11;
                        } else {
                            this.hasDefinedName = true;
                            return;
                        }
                    } else {
                        tokenSize = 7;
                    }
                } else {
                    tokenSize = 5;
                }
            } else {
                tokenSize = 3;
            }

            // Every size must be positive and must end within the token span, so a truncated token
            // throws instead of reading past the formula.
            if (tokenSize <= 0 || tokenStart + tokenSize > tokenEnd) {
                throw new ReadFailure(errorOnFail, null, 14);
            }

            if (tokenId == 32) {
                // The seven bytes after this token's id must all be zero.
                for (int p = tokenStart + 1; p < tokenStart + 8; p++) {
                    if (record.readUnsignedByte(p) != 0) {
                        throw new ReadFailure(errorOnFail, null, 14);
                    }
                }
            }
            tokenStart += tokenSize;
        }

        // Constant arrays referenced by array tokens follow the token data.
        int currentPos = tokenEnd;
        for (int arr = 0; arr < arrayTokenPendingCount; arr++) {
            if (currentPos + 3 > recordLength) {
                throw new ReadFailure(errorOnFail, null, 14);
            }
            // Array dimensions are stored minus one: a row byte of 0 and a column short of 1 give
            // 1 × 2 = 2 entries. More than 16777216 entries throws, which also keeps the int cast
            // exact.
            int rows = record.readUnsignedByte(currentPos) + 1;
            currentPos++;
            int cols = record.readUnsignedShort(currentPos) + 1;
            currentPos += 2;

            long arrayCellCount = (long) rows * cols;
            if (arrayCellCount > 16777216L) {
                throw new ReadFailure(errorOnFail, null, 14);
            }

            int cellCount = (int) arrayCellCount;
            for (int i = 0; i < cellCount; i++) {
                if (currentPos >= recordLength) {
                    throw new ReadFailure(errorOnFail, null, 14);
                }

                int cellType = record.readUnsignedByte(currentPos);
                int cellEntrySize;
                // Entry types 0, 1, 4 and 16 take a fixed 9 bytes. Type 2 is a string of 4 + count
                // bytes, doubled when its flag bit is set. Any other type throws.
                if (cellType == 0 || cellType == 1) {
                    cellEntrySize = 9;
                } else if (cellType == 2) {
                    if (currentPos + 4 > recordLength) {
                        throw new ReadFailure(errorOnFail, null, 14);
                    }
                    int charCount = record.readUnsignedShort(currentPos + 1);
                    int cflags = record.readUnsignedByte(currentPos + 3);
                    if ((cflags & 254) != 0) {
                        throw new ReadFailure(errorOnFail, null, 14);
                    }
                    int charMultiplier = (cflags & 1) != 0 ? 2 : 1;
                    cellEntrySize = 4 + (charCount * charMultiplier);
                } else if (cellType == 4 || cellType == 16) {
                    cellEntrySize = 9;
                } else {
                    throw new ReadFailure(errorOnFail, null, 14);
                }

                currentPos += cellEntrySize;
                if (currentPos > recordLength) {
                    throw new ReadFailure(errorOnFail, null, 14);
                }
            }
        }

        // All arrays together must end exactly at the record end; trailing bytes are rejected.
        if (currentPos != recordLength) {
            throw new ReadFailure(errorOnFail, null, 14);
        }
    }

    public final void validateSheetProps(RecordView record) throws ReadFailure {
        int length = record.length;
        ErrorKind errorOnFail = ErrorKind.InvalidWorksheet;

        // Only a record of exactly 18 bytes is accepted. The short at offset 14 is never examined.
        if (length != 18) {
            throw new ReadFailure(errorOnFail, null, 14);
        }

        boolean isValid = false;
        int flags = record.readUnsignedShort(0);
        int sheetId = record.readUnsignedShort(2);
        int dwLoTreeInfo = record.readUnsignedShort(4);
        int sheetNameLength = record.readUnsignedShort(6);
        int dwHiTreeInfo = record.readUnsignedShort(8);
        int dwZoom = record.readUnsignedShort(10);
        int dwZoomPageBreak = record.readUnsignedShort(12);

        // A tree value of 256 or more, or flag bit 3 combined with sheetId 65535, throws directly.
        // Other rule breaks are handed to requireCondition instead.
        if (dwLoTreeInfo < 256 && ((flags & 8) == 0 || sheetId != 65535)) {
            // Flags bits 12 to 15 must be clear, and bit 8 requires bit 3. The name length must be
            // 0 to 64, with bit 5 set exactly when it is 64. Both zoom values must be 0 or 10 to
            // 400, and the short at offset 16 must be zero.
            if ((flags & 61440) == 0 &&
                    ((flags & 256) == 0 || (flags & 8) != 0) &&
                    sheetNameLength >= 0 && sheetNameLength < 65 &&
                    (((flags & 32) != 0) == (sheetNameLength == 64)) &&
                    dwHiTreeInfo == 0 &&
                    (dwZoom == 0 || (10 <= dwZoom && dwZoom < 401)) &&
                    record.readUnsignedShort(16) == 0 &&
                    (dwZoomPageBreak == 0 || (10 <= dwZoomPageBreak && dwZoomPageBreak < 401))) {
                isValid = true;
            }
            requireCondition(this, isValid);
            return;
        }
        throw new ReadFailure(errorOnFail, null, 14);
    }
}
