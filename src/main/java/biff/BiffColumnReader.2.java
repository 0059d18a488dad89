/*
 * Validates records of a BIFF workbook stream and keeps the parse state they share in public
 * fields. getExternalSheet turns an extended-format index into an XlsxCellStyle by pairing the
 * format with its font, and caches the result in cellMap. validatePtgTokens walks a formula's
 * token bytes and then the constant-array data after them, and requires the record to be used up
 * exactly. checkFormulaResult and checkWindow2 check single records. Structural errors throw
 * ParseFailure, while some conditions only set the failed or hasMacroSheets flags.
 */
package biff;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import media.extract.MemoryBudget;
import xlsx.XlsxCellStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class BiffColumnReader {
    /**
     * Charged 256 units for each style that is not yet in cellMap.
     */
    public final MemoryBudget budget;
    /**
     * Invoked once for each formula token scanned in validatePtgTokens.
     */
    public final Function0 abortCheck;
    public final boolean compressed;
    public final BiffStream parser;
    public final HashMap columnWidths;
    public final ArrayList externSheets;
    public final ArrayList extendedFormats;
    public final ArrayList formulaList;
    /**
     * Cache from extended-format index to the built style, so a repeated lookup reserves no
     * budget.
     */
    public final HashMap cellMap;
    public final HashSet seenCells;

    public Integer codePage;
    public boolean date1904;
    public int cellCount;
    public long charCount;
    public long lastOffset;
    /**
     * Set when an extended-format index has no entry, which is a soft failure rather than an
     * exception.
     */
    public boolean failed;
    /**
     * Set by checkFormulaResult, and by validatePtgTokens when it meets token id 1, id 2 or an
     * unlisted id.
     */
    public boolean hasMacroSheets;

    // Validates a BOF record of the given kind; unusual but tolerable values only mark the reader as failed.

    // Skips a substream starting at a BOF record, allowing nested substreams up to four levels deep.

    public final XlsxCellStyle getExternalSheet(int index) throws ParseFailure {
        if (cellMap.containsKey(index)) {
            return (XlsxCellStyle) cellMap.get(index);
        }
        budget.reserve(256L);
        BiffXf xf = (BiffXf) ListUtils.getOrNull(index, extendedFormats);
        // A missing format returns null after flagging failed, so callers must handle a null
        // style.
        if (xf == null) {
            failed = true;
            return null;
        }
        int rawFontIndex = xf.fontIndex;
        // Font index 4 never refers to a stored font and is rejected.
        if (rawFontIndex == 4) {
            throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
        }
        // Indexes above 4 shift down by one, so raw 6 reads externSheets entry 5, while raw 3
        // reads entry 3.
        int fontIndex = rawFontIndex > 4 ? rawFontIndex - 1 : rawFontIndex;
        BiffFont font = (BiffFont) ListUtils.getOrNull(fontIndex, externSheets);
        if (font == null) {
            throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
        }
        XlsxCellStyle cellStyle = BiffUtils2.buildCellStyle(xf, font, columnWidths, formulaList);
        // Only successful builds are cached; a lookup that failed is attempted again next time.
        cellMap.put(index, cellStyle);
        return cellStyle;
    }

    public final void checkFormulaResult(RecordView2 id, MutableCell cell) throws ParseFailure {
        // The record id must be in alternateCountryCodes and the cell row must be non-negative, or
        // the record is rejected.
        if (!BiffUtils2.alternateCountryCodes.contains(id.id) || cell.row < 0) {
            throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
        }
        hasMacroSheets = true;
    }

    // Walks the parsed formula tokens and the constant arrays that follow them.
    public final void validatePtgTokens(RecordView2 record, int controlSize) throws ParseFailure {
        // The token stream starts at fixed byte 22 and spans controlSize bytes, which must fit
        // inside the record.
        int offset = 22;
        int endOffset = offset + controlSize;
        if (endOffset > record.length) {
            throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
        }
        int constantArrays = 0;
        while (offset < endOffset) {
            abortCheck.invoke();
            int temp = record.readUnsignedByte(offset);
            // Ids of 32 and above keep their low five bits and gain bit 32, so variants collapse:
            // 68 and 100 both become 36.
            int tokenId = temp >= 32 ? (temp & 31) | 32 : temp;
            // Stops early with hasMacroSheets set, skipping the remaining tokens, the constant
            // arrays and the final length check.
            if (tokenId == 1 || tokenId == 2) {
                hasMacroSheets = true;
                return;
            }
            int size;
            if (3 <= tokenId && tokenId < 23) {
                size = 1;
            } else if (tokenId == 23) {
                if (offset + 3 > endOffset) {
                    throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                }
                int stringLength = record.readUnsignedByte(offset + 1);
                int stringFlags = record.readUnsignedByte(offset + 2);
                if ((stringFlags & 254) != 0) {
                    throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                }
                boolean isCompressed = (stringFlags & 1) == 0;
                // Three header bytes plus one byte per character when flag bit 0 is clear,
                // otherwise two; length 5 with flags 1 gives 13.
                size = 3 + stringLength * (isCompressed ? 1 : 2);
            } else if (tokenId == 25) {
                if (offset + 4 > endOffset) {
                    throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                }
                boolean hasMemAreaLen = (record.readUnsignedByte(offset + 1) & 4) != 0;
                // With bit 2 of the option byte set, the size grows with the following count, so a
                // count of 2 gives 4 + 2 * 3 = 10.
                size = hasMemAreaLen ? 4 + 2 * (record.readUnsignedShort(offset + 2) + 1) : 4;
            } else if (tokenId == 28 || tokenId == 29) {
                size = 2;
            } else if (tokenId == 30) {
                size = 3;
            } else if (tokenId == 31) {
                size = 9;
            } else if (tokenId == 32) {
                // Counts a constant array whose data follows the token stream; the token's seven
                // trailing bytes must all be zero.
                constantArrays++;
                size = 8;
            } else if (tokenId == 33) {
                size = 3;
            } else if (tokenId == 34) {
                size = 4;
            } else if (tokenId == 35 || tokenId == 36 || tokenId == 42 || tokenId == 44) {
                size = 5;
            } else if (tokenId == 37 || tokenId == 43 || tokenId == 45) {
                size = 9;
            } else if (tokenId == 38 || tokenId == 39 || tokenId == 40) {
                size = 7;
            } else if (tokenId == 41) {
                size = 3;
            } else if (tokenId == 57 || tokenId == 58 || tokenId == 60) {
                size = 7;
            } else if (tokenId == 59 || tokenId == 61) {
                size = 11;
            } else {
                // Any id not listed above ends the scan the same way as ids 1 and 2.
                hasMacroSheets = true;
                return;
            }
            // Keeps every token inside endOffset, so the scan never reads past the token stream.
            if (size <= 0 || offset + size > endOffset) {
                throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
            }
            if (tokenId == 32) {
                for (int i2 = offset + 1; i2 < offset + 8; i2++) {
                    if (record.readUnsignedByte(i2) != 0) {
                        throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                    }
                }
            }
            offset += size;
        }
        for (int arrayIdx = 0; arrayIdx < constantArrays; arrayIdx++) {
            // Each counted array starts with a 3-byte header: a byte of columns minus one and a
            // short of rows minus one. Bytes 1 and 2 give 2 columns by 3 rows, which is 6 items.
            if (offset + 3 > record.length) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
            int cols = record.readUnsignedByte(offset) + 1;
            int rows = record.readUnsignedShort(offset + 1) + 1;
            long itemCount = (long) cols * rows;
            // The cap bounds the item loop and keeps the cast of itemCount to int exact.
            if (itemCount > 16777216L) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
            offset += 3;
            for (int i = 0; i < (int) itemCount; i++) {
                if (offset >= record.length) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                int op = record.readUnsignedByte(offset);
                int advance;
                // Item types 0, 1, 4 and 16 take 9 bytes each; type 2 is a string with a 4-byte
                // header, and any other type is rejected.
                if (op == 0 || op == 1) {
                    advance = 9;
                } else if (op == 2) {
                    if (offset + 4 > record.length) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                    int strLen = record.readUnsignedShort(offset + 1);
                    int strFlags = record.readUnsignedByte(offset + 3);
                    if ((strFlags & 254) != 0) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                    boolean compressed = (strFlags & 1) == 0;
                    advance = 4 + strLen * (compressed ? 1 : 2);
                } else if (op == 4 || op == 16) {
                    advance = 9;
                } else {
                    throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
                }
                offset += advance;
                if (offset > record.length) throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
            }
        }
        // Bytes left over after the last array item make the record invalid.
        if (offset != record.length) {
            throw new ParseFailure(BiffErrorType.InvalidFormulaResult, null, 14);
        }
    }

    public final void checkWindow2(RecordView2 window) throws ParseFailure {
        // A WINDOW2 record handled here must be exactly 18 bytes long.
        if (window.length != 18) throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        int options = window.readUnsignedShort(0);
        int pageBreakPreview = window.readUnsignedShort(6);
        int cachedWidth = window.readUnsignedShort(10);
        int cachedHeight = window.readUnsignedShort(12);
        int magnification = window.readUnsignedShort(4);
        if (magnification >= 256) throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        // The short at offset 2 is checked only when option bit 8 is set, and then must not be
        // 65535.
        if ((options & 8) != 0) {
            int magnificationInPageBreak = window.readUnsignedShort(2);
            if (magnificationInPageBreak == 65535) throw new ParseFailure(BiffErrorType.InvalidWorksheet, null, 14);
        }
        boolean isReserved1Valid = (options & 0xF000) == 0;
        boolean isReserved2Valid = (options & 256) == 0 || (options & 8) != 0;
        // The short at offset 6 must be in 0..64, and option bit 32 must be set exactly when it
        // equals 64.
        boolean isPageBreakCoordValid = pageBreakPreview >= 0 && pageBreakPreview < 65;
        boolean isGridVisible = (options & 32) != 0;
        boolean isPreviewFlagMatch = isGridVisible == (pageBreakPreview == 64);
        boolean isReserved3Valid = window.readUnsignedShort(8) == 0;
        // Each cached dimension is either 0 or in 10..400.
        boolean isCachedWidthValid = cachedWidth == 0 || (cachedWidth >= 10 && cachedWidth < 401);
        boolean isReserved4Valid = window.readUnsignedShort(16) == 0;
        boolean isCachedHeightValid = cachedHeight == 0 || (cachedHeight >= 10 && cachedHeight < 401);
        boolean valid = isReserved1Valid && isReserved2Valid && isPageBreakCoordValid && isPreviewFlagMatch
                && isReserved3Valid && isCachedWidthValid && isReserved4Valid && isCachedHeightValid;
        // The soft checks are combined into one flag for require, while the length, magnification
        // and offset-2 checks above throw directly.
        require(this, valid);
    }
}
