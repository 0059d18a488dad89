/*
 * Validates and decodes the globals part of a BIFF workbook record stream, then checks its sheet
 * directory and loads each worksheet. readWorkbook walks the parser's records in order. It
 * dispatches on record id to fill the shared fields: bound sheets, fonts, cell formats, palette,
 * number-format strings and shared strings. This continues until the first closing record (id 10).
 * It then checks that every bound sheet points at an opening record of the matching kind and that
 * sheet substreams follow the globals back to back. Anything after them must be empty
 * opening/closing pairs. Soft problems set failed and add a warning, while hard ones throw
 * ParseFailure, Refused or TooLargeError; skipSubstream and checkBof serve both phases.
 */
package biff;

import app.dispatch.PdfParser;

import kotlin.jvm.functions.Function0;

import app.layout.ActionDispatcher;

import kotlin.collections.CollectionsKt;

import media.extract.MemoryBudget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import app.kotlin.collections.ArrayUtils;

/**
 * The mutable fields below are filled during readWorkbook and never reset, and seen-flags such as
 * codePageSeen make a repeated record throw, so one instance reads one workbook.
 */
public final class BiffColumnReader {

    public final byte[] data;
    public final boolean compressed;
    public final MemoryBudget budget;
    public final Function0 abortCheck;
    public final RecordIndex parser;
    /**
     * Replaced by the List of strings decoded from the 252 record group, and cast back to List
     * when counts are compared after the globals end.
     */
    public Object sharedStrings;
    public final ArrayList boundSheets;
    /**
     * Despite its name, this holds the BiffFont entries built from 49 records, and it must be
     * non-empty once the globals close.
     */
    public final ArrayList externSheets;
    public final ArrayList extendedFormats;
    /**
     * Holds "#RRGGBB" palette strings from the 146 record; it is cleared before they are added.
     */
    public final ArrayList formulaList;
    /**
     * Maps each format id from a 1054 record to its format string; a repeated id throws.
     */
    public final HashMap columnWidths;
    public Integer codePage;
    public boolean date1904;
    /**
     * Together with date1904Seen, lets only one record of each kind through; a second one throws
     * InvalidWorkbookGlobals.
     */
    public boolean codePageSeen;
    public boolean date1904Seen;
    /**
     * Set by the 146 record and used here only as its seen-flag, so a second palette record
     * throws.
     */
    public boolean isHidden;
    /**
     * Running total of decoded font, sheet-name and format-string characters, checked by
     * checkDecodedLimit after each addition.
     */
    public long decodedChars;
    public long charCount;
    public boolean hasMacroSheets;
    /**
     * Soft-failure flag: once true, the returned workbook's fourth argument is false and
     * NoncanonicalMetadataIgnored is added.
     */
    public boolean failed;
    public final LinkedHashSet ignoredFeatures;
    /**
     * True once the 252 record group has been read; it rejects a second one and enables the count
     * check after the globals.
     */
    public boolean inMergeRange;
    public long lastOffset;
    /**
     * Holds the first count read from the shared string stream, compared with lastOffset and the
     * decoded string count at the end.
     */
    public long minRow;
    public final HashSet seenCells;
    /**
     * lastRow and lastCol are set when the globals close, to the byte offset and record index of
     * the record right after the closing record.
     */
    public int lastRow;
    public int lastCol;

    /**
     * The first record must be an opening record (id 2057) with version 1536 and kind 5. The loop
     * then handles one globals record per pass until id 10, where validation of the sheet
     * directory happens and the workbook is returned. Cases ending in continue manage index
     * themselves; all others fall to index++ at the bottom.
     */
    public final Biff8Workbook readWorkbook() throws ParseFailure, Refused, TooLargeError {
        this.ignoredFeatures.add(ParseWarning.ValueFocusedPreview);
        // The condition is true only when the parser saw neither trailing data nor a FilePass
        // marker; it is handed to markInvalid with the sheet-directory error type.
        markInvalid(!this.parser.trailingData && !this.parser.hasFilePass, BiffErrorType.InvalidSheetDirectory);
        int recordCount = this.parser.count;
        RecordView2 first = this.parser.getFirstRecord();
        // Record ids listed in BiffUtil.defaultCountryCodes are refused as an unsupported version
        // before the id-2057 check, so they report Refused rather than ParseFailure.
        if (BiffUtil.defaultCountryCodes.contains(first.sid))
            throw new Refused(ParseError.UnsupportedBiffVersion);
        if (first.sid != 2057)
            throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
        // Used as a 0/1 boolean in the shared-string count check near the end.
        int countsConsistent = 0;
        if (first.readUInt16(0) != 1536)
            throw new Refused(ParseError.UnsupportedBiffVersion);
        checkBof(first, 5, BiffErrorType.InvalidWorkbookGlobals);
        int index = 1;
        boolean hasSst = false;
        while (true) {
            // Running out of records before a closing record means the globals never ended.
            if (index >= recordCount)
                throw new ParseFailure(BiffErrorType.MissingWorkbookEof, null, 14);
            // Invoked once per globals record so the callback can act on long streams.
            this.abortCheck.invoke();
            RecordView2 record = this.parser.getRecord(index);
            int beginRecord;
            switch (record.sid) {
                // Closing record of the globals. For example, if it sits at index 40 of 100
                // records, index and lastCol become 41 and lastRow becomes that record's byte
                // offset; with no record after it, lastRow becomes data.length.
                case 10:
                    int nextIndex = index + 1;
                    index = nextIndex;
                    lastCol = nextIndex;
                    if (nextIndex >= 0 && nextIndex < recordCount) {
                        beginRecord = this.parser.getRecord(nextIndex).offset;
                    } else {
                        beginRecord = this.data.length;
                    }
                    lastRow = beginRecord;
                    // A missing code page record is tolerated but marks the result as
                    // noncanonical.
                    if (!this.codePageSeen)
                        failed = true;
                    // hasSst (set by a 61 record of length 18), at least one bound sheet and at
                    // least one font are all required; otherwise control reaches the throw after
                    // this block.
                    if (hasSst && !this.boundSheets.isEmpty() && !this.externSheets.isEmpty()) {
                        if (this.extendedFormats.isEmpty())
                            throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                        // At most 128 bound sheets; 129 throws TooLargeError with the actual
                        // count.
                        if (this.boundSheets.size() > 128)
                            throw new TooLargeError(LimitKind.Worksheets, 128, (long) this.boundSheets.size());
                        HashSet seenNames = new HashSet();
                        HashSet seenOffsets = new HashSet();
                        Iterator sheetIterator = this.boundSheets.iterator();
                        while (sheetIterator.hasNext()) {
                            Object next = sheetIterator.next();
                            BoundSheet boundSheet = (BoundSheet) next;
                            int sheetOffset = boundSheet.offset;
                            // A sheet cannot start before the first record after the globals, so
                            // no sheet can point back into them.
                            if (sheetOffset < lastRow)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            // Names are compared lower-cased in Locale.ROOT, so "Data" and "DATA"
                            // count as duplicates; two sheets with the same stream offset are also
                            // rejected.
                            String lowerCase = boundSheet.name.toLowerCase(Locale.ROOT);
                            if (!seenNames.add(lowerCase) || !seenOffsets.add(sheetOffset))
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            // The offset must be the exact start of a record known to the parser,
                            // otherwise there is no opening record to check.
                            Number bofIndex = this.parser.findOffsetIndex(sheetOffset);
                            RecordView2 sheetBof = bofIndex != null ? this.parser.getRecord(bofIndex.intValue()) : null;
                            if (sheetBof == null)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            // Maps the sheet type ordinal to the kind the opening record must
                            // carry: 0 needs 16, 1 needs 64, 2 needs 32 and 3 needs 6.
                            int ordinal = boundSheet.type.ordinal();
                            int bofType;
                            if (ordinal == 0) {
                                bofType = 16;
                            } else if (ordinal == 1) {
                                bofType = 64;
                            } else if (ordinal == 2) {
                                bofType = 32;
                            } else if (ordinal == 3) {
                                bofType = 6;
                            } else {
                                throw new b3.e_2(0);
                            }
                            checkBof(sheetBof, bofType, BiffErrorType.InvalidSheetDirectory);
                        }
                        // Second pass: builds, for each bound sheet, the index range from its
                        // opening record to its own closing record.
                        int sheetCount = CollectionsKt.collectionSizeOrDefault(this.boundSheets, 10);
                        ArrayList ranges = new ArrayList(sheetCount);
                        Iterator rangeIterator = this.boundSheets.iterator();
                        while (rangeIterator.hasNext()) {
                            BoundSheet sheet = (BoundSheet) rangeIterator.next();
                            Integer startIndex = this.parser.findOffsetIndex(sheet.offset);
                            if (startIndex == null)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            int start = startIndex.intValue();
                            int end = start + 1;
                            // Scans forward to the next closing record. A nested opening record is
                            // only allowed inside ordinal-0 sheets and is stepped over whole by
                            // skipSubstream, so its inner closing record does not end the sheet.
                            while (end < recordCount && this.parser.getRecord(end).sid != 10) {
                                if (this.parser.getRecord(end).sid == 2057) {
                                    if (sheet.type != SheetType.WorksheetOrDialog)
                                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                                    end = skipSubstream(end, BiffErrorType.InvalidSheetDirectory);
                                } else {
                                    end++;
                                }
                            }
                            // Reaching the end without a closing record leaves the sheet
                            // unterminated.
                            if (end >= recordCount)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            ranges.add(new kotlin.ranges.IntRange(start, end));
                        }
                        List sortedRanges = CollectionsKt.sortedWith(ranges, new SortKeyComparator());
                        // The earliest range must begin at lastCol, right after the globals'
                        // closing record, so no stray records sit between them.
                        if (sortedRanges.isEmpty() || ((kotlin.ranges.IntRange) CollectionsKt.first(sortedRanges)).getFirst() != lastCol)
                            throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                        int size = sortedRanges.size();
                        // Ranges must be contiguous: with ranges [41,60] and [61,90] the check
                        // passes, but a gap at 61 or an overlap throws.
                        for (int k = 1; k < size; k++) {
                            if (((kotlin.ranges.IntRange) sortedRanges.get(k)).getFirst() != ((kotlin.ranges.IntRange) sortedRanges.get(k - 1)).getLast() + 1)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                        }
                        // Everything after the last sheet must be pairs of an opening record and a
                        // zero-length closing record; each pair is accepted but sets failed. For
                        // example, with 95 records and the last sheet ending at 90, pairs 91–92
                        // and 93–94 are checked.
                        int trailing = ((kotlin.ranges.IntRange) CollectionsKt.last(sortedRanges)).getLast() + 1;
                        while (trailing < recordCount) {
                            this.abortCheck.invoke();
                            int nextRecord = trailing + 1;
                            if (nextRecord >= recordCount || this.parser.getRecord(trailing).sid != 2057 || this.parser.getRecord(nextRecord).sid != 10 || this.parser.getRecord(nextRecord).length != 0)
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            int trailingType = this.parser.getRecord(trailing).readUInt16(2);
                            // The opening record's kind must be one of 16, 32, 64, 6 or 4096
                            // before checkBof validates it against that same kind.
                            if (!ld.m_2.n1(new Integer[]{16, 32, 64, 6, 4096}).contains(trailingType))
                                throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                            checkBof(this.parser.getRecord(trailing), trailingType, BiffErrorType.InvalidSheetDirectory);
                            failed = true;
                            trailing += 2;
                        }
                        // Third pass: splits sheets into loaded worksheets and omitted entries
                        // that keep their name and visibility.
                        ArrayList worksheets = new ArrayList();
                        ArrayList omitted = new ArrayList();
                        Iterator entryIterator = this.boundSheets.iterator();
                        while (entryIterator.hasNext()) {
                            Object next2 = entryIterator.next();
                            BoundSheet sheetEntry = (BoundSheet) next2;
                            SheetVisibility sheetVisibility = sheetEntry.visibility;
                            String name = sheetEntry.name;
                            this.abortCheck.invoke();
                            int ordinal = sheetEntry.type.ordinal();
                            if (ordinal == 0) {
                                // chartDataFor either yields a WorksheetHandle whose sheet is
                                // kept, or ColorFilter.INSTANCE, which is recorded as an omitted
                                // Dialog; any other result throws.
                                SheetLoadResult loadResult = chartDataFor(sheetEntry);
                                if (loadResult instanceof WorksheetHandle) {
                                    worksheets.add(((WorksheetHandle) loadResult).sheet);
                                } else {
                                    if (!loadResult.equals(ColorFilter.INSTANCE))
                                        throw new b3.e_2(0);
                                    omitted.add(new OmittedSheet(name, ObjectKind.Dialog, sheetVisibility));
                                }
                            } else if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3)
                                        throw new b3.e_2(0);
                                    omitted.add(new OmittedSheet(name, ObjectKind.VisualBasicModule, sheetVisibility));
                                } else {
                                    omitted.add(new OmittedSheet(name, ObjectKind.Chart, sheetVisibility));
                                }
                            } else {
                                // Macro sheets are omitted, and they also set hasMacroSheets,
                                // which adds FormulaStructureNotProven and forces the result's
                                // fourth argument to false.
                                this.hasMacroSheets = true;
                                omitted.add(new OmittedSheet(name, ObjectKind.Macro, sheetVisibility));
                            }
                        }
                        // When shared strings were read, countsConsistent is 1 only if the header
                        // count equals the number of strings and lastOffset is at least that
                        // count. A mismatch between lastOffset and minRow without that, or a
                        // seenCells size that differs from the string count, sets failed.
                        if (this.inMergeRange) {
                            countsConsistent = this.minRow == ((List) sharedStrings).size() && this.lastOffset >= this.minRow ? 1 : 0;
                            if ((lastOffset != minRow && countsConsistent == 0) || seenCells.size() != ((List) sharedStrings).size())
                                failed = true;
                        } else if (this.lastOffset != 0L) {
                            throw new ParseFailure(BiffErrorType.InvalidSharedStrings, null, 14);
                        }
                        if (!omitted.isEmpty())
                            this.ignoredFeatures.add(ParseWarning.NonWorksheetSheetsOmitted);
                        // FormulaValuesAreCached is added once if any loaded worksheet has
                        // formulas; the loop stops at the first one.
                        if (!worksheets.isEmpty()) {
                            Iterator worksheetIterator = worksheets.iterator();
                            while (worksheetIterator.hasNext()) {
                                if (((BiffSheet) worksheetIterator.next()).hasFormulas) {
                                    this.ignoredFeatures.add(ParseWarning.FormulaValuesAreCached);
                                    break;
                                }
                            }
                        }
                        if (this.hasMacroSheets)
                            this.ignoredFeatures.add(ParseWarning.FormulaStructureNotProven);
                        if (this.failed)
                            this.ignoredFeatures.add(ParseWarning.NoncanonicalMetadataIgnored);
                        // The fourth argument is true only when there are no macro sheets and no
                        // soft failure was recorded.
                        return new Biff8Workbook(worksheets, this.date1904, this.codePage, (!this.hasMacroSheets) && !this.failed, this.ignoredFeatures, omitted);
                    }
                    // Reached when the globals closed without a 61 record, a bound sheet or a
                    // font.
                    throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                case 28:
                case 440:
                    // Comment (28) and hyperlink (440) records are skipped with their continuation
                    // records. index is advanced first so that groupEnd != index means the group
                    // spans more than this one record, which is reported through
                    // noteContinuedRecord.
                    this.ignoredFeatures.add(record.sid == 28 ? ParseWarning.CommentsOmitted : ParseWarning.HyperlinksOmitted);
                    int groupEnd = this.parser.getContinuationGroup(index).endIndex;
                    index++;
                    if (groupEnd != index)
                        noteContinuedRecord(this, false);
                    index = groupEnd;
                    // continue bypasses the index++ at the bottom because index already points
                    // past the group.
                    continue;
                case 34:
                    if (date1904Seen)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    this.date1904Seen = true;
                    BiffUtil.checkRecordLength(record, 2, BiffErrorType.InvalidWorkbookGlobals);
                    int flag = record.readUInt16(0);
                    // Only 0 and 1 are accepted; any other value throws rather than being read as
                    // true.
                    if (flag == 0) {
                        this.date1904 = false;
                    } else {
                        if (flag != 1)
                            throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                        this.date1904 = true;
                    }
                    break;
                case 47:
                    // Records with id 47 make the whole workbook refused as encrypted.
                    throw new Refused(ParseError.Encrypted);
                case 49:
                    // At most 8192 fonts; the error reports the count this one would reach.
                    if (this.externSheets.size() >= 8192)
                        throw new TooLargeError(LimitKind.Formats, 8192, (long) (this.externSheets.size() + 1));
                    if (record.length < 16)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    // The stored value is divided by 20, so 240 becomes 12.0.
                    double height = record.readUInt16(0) / 20.0d;
                    int fontFlags = record.readUInt16(2);
                    int colorIndex = record.readUInt16(4);
                    int weight = record.readUInt16(6);
                    boolean underline = record.readUInt8(10) != 0;
                    int fontNameLength = record.readUInt8(14);
                    int fontNameOptions = record.readUInt8(15);
                    // Only bit 0 of the options byte may be set; it selects two-byte characters.
                    if ((fontNameOptions & 254) != 0)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    int charWidth = (fontNameOptions & 1) != 0 ? 2 : 1;
                    // The length must match exactly: a 5-character name with bit 0 set needs
                    // 5*2+16 = 26 bytes, and with bit 0 clear it needs 21.
                    if ((fontNameLength * charWidth) + 16 != record.length)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    String fontName;
                    if ((fontNameOptions & 1) != 0) {
                        fontName = record.readUtf16(16, fontNameLength);
                    } else {
                        record.requireRange(16, fontNameLength);
                        char[] chars = new char[fontNameLength];
                        // One-byte names are widened byte by byte to chars, with no code page
                        // applied.
                        for (int pos = 0; pos < fontNameLength; pos++) {
                            chars[pos] = (char) record.readUInt8(16 + pos);
                        }
                        fontName = new String(chars);
                    }
                    if (!BiffUtil.isValidUtf16(fontName))
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    this.decodedChars += fontName.length();
                    checkDecodedLimit();
                    // Charges two bytes per char plus a fixed 96, so a 5-character name costs 106.
                    this.budget.charge((long) ((fontName.length() * 2) + 96));
                    // A weight of 700 or more passes true in the third slot; flag bits 1 and 3
                    // fill the fourth and fifth slots.
                    this.externSheets.add(new BiffFont(fontName, height, weight >= 700, (fontFlags & 2) != 0, (fontFlags & 8) != 0, underline, colorIndex));
                    break;
                case 60:
                    // A continuation record is only legal inside a group consumed by an earlier
                    // case, so meeting one here means it has no owner.
                    throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, "CONTINUE must belong to a known globals record", 6);
                case 61:
                    if (record.length != 18)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    hasSst = true;
                    break;
                case 66:
                    if (this.codePageSeen)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    this.codePageSeen = true;
                    BiffUtil.checkRecordLength(record, 2, BiffErrorType.InvalidWorkbookGlobals);
                    int codePageValue = record.readUInt16(0);
                    // An unknown code page is tolerated, but codePage stays unset and failed is
                    // raised.
                    if (!BiffUtil.codePages.contains(codePageValue)) {
                        this.failed = true;
                    } else {
                        this.codePage = codePageValue;
                    }
                    break;
                case 77:
                    // Skipped with its continuation records and no warning.
                    index = this.parser.getContinuationGroup(index).endIndex;
                    continue;
                case 93:
                case 127:
                case 235:
                case 236:
                case 438:
                    // These five record ids are dropped with their continuation records under a
                    // single warning.
                    this.ignoredFeatures.add(ParseWarning.DrawingObjectsOmitted);
                    index = this.parser.getContinuationGroup(index).endIndex;
                    continue;
                case 133:
                    if (record.length < 9)
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    // The sheet offset must fit in an int and leave at least 8 bytes in the data:
                    // with 1000 bytes of data, offset 992 passes and 993 throws.
                    long streamOffset = record.readUInt32(0);
                    if (streamOffset > 2147483647L || 8 + streamOffset > this.data.length)
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    int sheetFlags = record.readUInt16(4);
                    // Bits 0–1 give visibility and the high byte gives the sheet type. For
                    // example, flags 0x0201 mean Hidden and Chart; value 3 or an unlisted type
                    // byte throws.
                    int hiddenState = sheetFlags & 3;
                    SheetVisibility visibility;
                    if (hiddenState == 0) {
                        visibility = SheetVisibility.Visible;
                    } else if (hiddenState == 1) {
                        visibility = SheetVisibility.Hidden;
                    } else if (hiddenState == 2) {
                        visibility = SheetVisibility.VeryHidden;
                    } else {
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    }
                    SheetType type = SheetType.WorksheetOrDialog;
                    int sheetKind = (sheetFlags >>> 8) & 255;
                    if (sheetKind != 0) {
                        if (sheetKind == 1) {
                            type = SheetType.Macro;
                        } else if (sheetKind == 2) {
                            type = SheetType.Chart;
                        } else if (sheetKind == 6) {
                            type = SheetType.VisualBasicModule;
                        } else {
                            throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                        }
                    }
                    int sheetNameLength = record.readUInt8(6);
                    int sheetNameOptions = record.readUInt8(7);
                    // An empty name, or any option bit other than bit 0, is rejected.
                    if (sheetNameLength == 0 || (sheetNameOptions & 254) != 0)
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    // For example, a 4-character name needs a length of 12 with one-byte chars or
                    // 16 with two-byte chars.
                    if (record.length != (8 + (((sheetNameOptions & 1) != 0 ? 2 : 1) * sheetNameLength)))
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    String sheetName;
                    if ((sheetNameOptions & 1) != 0) {
                        sheetName = record.readUtf16(8, sheetNameLength);
                    } else {
                        record.requireRange(8, sheetNameLength);
                        char[] chars = new char[sheetNameLength];
                        for (int pos = 0; pos < sheetNameLength; pos++) {
                            chars[pos] = (char) record.readUInt8(8 + pos);
                        }
                        sheetName = new String(chars);
                    }
                    // Names with an embedded NUL or invalid UTF-16 throw, while names failing
                    // BiffUtil.isValidSheetName go through markInvalid.
                    if (!BiffUtil.isValidUtf16(sheetName) || sheetName.indexOf('\0') >= 0)
                        throw new ParseFailure(BiffErrorType.InvalidSheetDirectory, null, 14);
                    markInvalid(BiffUtil.isValidSheetName(sheetName), BiffErrorType.InvalidSheetDirectory);
                    this.decodedChars += sheetName.length();
                    checkDecodedLimit();
                    this.budget.charge((long) ((sheetName.length() * 2) + 128));
                    // The offset is cast to int safely because values above Integer.MAX_VALUE were
                    // rejected earlier.
                    this.boundSheets.add(new BoundSheet((int) streamOffset, visibility, type, sheetName));
                    break;
                case 146:
                    if (this.isHidden)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    this.isHidden = true;
                    if (record.length < 2)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    int colorCount = record.readUInt16(0);
                    // At most 56 colours, each taking 4 bytes after the 2-byte count, so 56
                    // colours need exactly 226 bytes.
                    if (colorCount <= 56 && record.length == (colorCount * 4) + 2) {
                        this.formulaList.clear();
                        for (int entry = 0; entry < colorCount; entry++) {
                            ArrayList palette = this.formulaList;
                            Locale locale = Locale.US;
                            // Entry n reads bytes 4n+2, 4n+3 and 4n+4, formatted as two uppercase
                            // hex digits each; for example 255, 0, 16 gives "#FF0010".
                            int base = entry * 4;
                            palette.add(String.format(locale, "#%02X%02X%02X", Arrays.copyOf(new Object[]{record.readUInt8(base + 2), record.readUInt8(base + 3), record.readUInt8(base + 4)}, 3)));
                        }
                        break;
                    } else {
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    }
                case 224:
                    // At most 8192 cell formats, and each record must be exactly 20 bytes.
                    if (this.extendedFormats.size() >= 8192)
                        throw new TooLargeError(LimitKind.Formats, 8192, (long) (this.extendedFormats.size() + 1));
                    if (record.length != 20)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    this.budget.charge(96L);
                    int fontIndex = record.readUInt16(0);
                    int formatIndex = record.readUInt16(2);
                    // Byte 6 packs horizontal alignment in bits 0–2, wrap in bit 3 and vertical
                    // alignment in bits 4–6; for example 0x2A gives 2, true and 2.
                    int horizontalAlign = record.readUInt8(6) & 7;
                    boolean wrapText = (record.readUInt8(6) & 8) != 0;
                    int verticalAlign = (record.readUInt8(6) >>> 4) & 7;
                    int rotation = record.readUInt8(7);
                    // Byte 8 packs indent in bits 0–3 and shrink-to-fit in bit 4; the fill pattern
                    // is bits 10–15 of the word at 14, and the pattern colour is the low 7 bits of
                    // the word at 18.
                    int indent = record.readUInt8(8) & 15;
                    boolean shrinkToFit = (record.readUInt8(8) & 16) != 0;
                    int fillPattern = (record.readUInt16(14) >>> 10) & 63;
                    int patternColor = record.readUInt16(18) & 127;
                    this.extendedFormats.add(new BiffXf(fontIndex, formatIndex, horizontalAlign, wrapText, verticalAlign, rotation, indent, shrinkToFit, fillPattern, patternColor));
                    break;
                case 252:
                    // Only one shared-string group is accepted; a second one throws, as does an
                    // empty group or a first record shorter than 8 bytes.
                    if (!this.inMergeRange) {
                        this.inMergeRange = true;
                        ContinuationGroup group = this.parser.getContinuationGroup(index);
                        RecordView records = group.records;
                        if (!records.isEmpty()) {
                            if (((RecordView2) CollectionsKt.first(records)).length >= 8) {
                                RecordStream recordStream = new RecordStream(records, BiffErrorType.InvalidSharedStrings, this.abortCheck, true, new ActionDispatcher(13, this));
                                // totalCount becomes minRow for the end-of-globals check, and
                                // uniqueCount bounds how many strings are read, capped at 75000.
                                long totalCount = recordStream.size();
                                long uniqueCount = recordStream.size();
                                markInvalid(totalCount >= uniqueCount, BiffErrorType.InvalidSharedStrings);
                                this.minRow = totalCount;
                                if (uniqueCount > 75000)
                                    throw new TooLargeError(LimitKind.SharedStrings, 75000, Long.valueOf(uniqueCount));
                                ArrayList strings = new ArrayList();
                                while (strings.size() < uniqueCount) {
                                    this.abortCheck.invoke();
                                    String sharedString;
                                    try {
                                        // A string that fails to decode stops the loop early and
                                        // sets failed, keeping the strings read so far.
                                        sharedString = recordStream.readString();
                                    } catch (ParseFailure e) {
                                        failed = true;
                                        break;
                                    }
                                    // Each string costs two bytes per char plus 88 against the
                                    // budget.
                                    budget.charge((sharedString.length() * 2) + 88L);
                                    strings.add(sharedString);
                                }
                                // The stream must be fully consumed with no large string seen; the
                                // result goes to markInvalid.
                                markInvalid(recordStream.remaining == 0L && !recordStream.largeStringSeen, BiffErrorType.InvalidSharedStrings);
                                sharedStrings = strings;
                                // Jumps past the whole continuation group, so its records are not
                                // dispatched again.
                                index = group.endIndex;
                                continue;
                            } else {
                                throw new ParseFailure(BiffErrorType.InvalidSharedStrings, null, 14);
                            }
                        } else {
                            throw new ParseFailure(BiffErrorType.InvalidSharedStrings, null, 14);
                        }
                    } else {
                        throw new ParseFailure(BiffErrorType.InvalidSharedStrings, null, 14);
                    }
                case 255:
                    // Passes validity to markInvalid: the length must be 2 plus a multiple of 8
                    // and the leading count at least 1; for example, length 10 with count 1
                    // passes.
                    markInvalid(record.length >= 2 && (record.length - 2) % 8 == 0 && record.readUInt16(0) >= 1, BiffErrorType.InvalidSharedStrings);
                    break;
                case 1054:
                    if (this.columnWidths.size() >= 8192)
                        throw new TooLargeError(LimitKind.Formats, 8192, (long) (this.columnWidths.size() + 1));
                    if (record.length < 5)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    int formatId = record.readUInt16(0);
                    // The cursor starts at offset 2, right after the format id, within the same
                    // record.
                    PdfParser cursor = new PdfParser(record, 2, BiffErrorType.InvalidWorkbookGlobals, 2);
                    String formatString;
                    try {
                        formatString = BiffUtil.readUnicodeString(cursor, BiffErrorType.InvalidWorkbookGlobals, false, false, false);
                        // Leftover bytes after the string are tolerated but set failed.
                        if (cursor.remaining() != 0L)
                            failed = true;
                    } catch (ParseFailure e) {
                        // An unreadable string skips this record entirely: failed is set and no
                        // format is stored.
                        this.failed = true;
                        break;
                    }
                    this.decodedChars += formatString.length();
                    checkDecodedLimit();
                    this.budget.charge((long) ((formatString.length() * 2) + 64));
                    // putIfAbsent returns the earlier value when the id is already present, so a
                    // repeated id throws.
                    if (this.columnWidths.putIfAbsent(formatId, formatString) != null)
                        throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
                    break;
                case 2057:
                    // A nested opening record is never valid inside the globals.
                    throw new ParseFailure(BiffErrorType.InvalidWorkbookGlobals, null, 14);
            }
            index++;
        }
    }

    /**
     * Starting at an opening record of kind 32, returns the index just past its matching closing
     * record. For example, opens at 10 and 11 with closes at 15 and 20 return 21. Throws if the
     * stream ends first or if a fifth level would be opened, since depth is checked against 4
     * before each increment.
     */
    public final int skipSubstream(int start, BiffErrorType type) throws ParseFailure {
        int depth = 1;
        // The outer record must be kind 32, and so must each nested opening record.
        checkBof(parser.getRecord(start), 32, type);
        for (int nextIndex = start + 1; nextIndex < parser.count; nextIndex++) {
            abortCheck.invoke();
            RecordView2 record = parser.getRecord(nextIndex);
            int id = record.id;
            // 2057 opens a nested substream, 10 closes one
            if (id == 2057) {
                if (depth >= 4) {
                    throw new ParseFailure(type, null, 14);
                }
                checkBof(record, 32, type);
                depth++;
            } else if (id == 10 && --depth == 0) {
                return nextIndex + 1;
            }
        }
        throw new ParseFailure(type, null, 14);
    }

    /**
     * Throws unless the record is id 2057, 8 or 16 bytes long, version 1536 and of the requested
     * kind. A 16-byte record gets extra field checks whose failure only sets failed, so these
     * records still load.
     */
    public final void checkBof(RecordView2 record, int kind, BiffErrorType type) throws ParseFailure {
        boolean valid = ArrayUtils.asSet(new Integer[]{8, 16}).contains(record.length) &&
                record.id == 2057 && record.readUnsignedShort(0) == 1536 &&
                record.readUnsignedShort(2) == kind;
        if (!valid) {
            throw new ParseFailure(type, null, 14);
        }
        boolean isValidMinimalBof = true;
        if (record.length != 8) {
            long flags = record.readUnsignedInt(8);
            long length = record.readUnsignedInt(12);
            // rowMax is bits 14–17 of the word at 8, and colMin is bits 8–11 of the word at 12;
            // the pair is valid only when colMin <= rowMax.
            int rowMax = (int) ((flags >>> 14) & 0xF);
            int colMin = (int) ((length >>> 8) & 0xF);
            // Bits 18–31 must be clear, and a nonzero word must have bit 0 set, so 0 and 0x1 pass
            // but 0x2 does not.
            boolean reservedInvalid = (flags & 0xFFFC0000L) != 0L || ((flags & 0x1L) == 0L && flags != 0L);
            // The value at offset 6 must be 1996 or 1997.
            boolean firstMin = ArrayUtils.asSet(new Integer[]{1996, 1997}).contains(record.readUnsignedShort(6));
            // The word at 12 may use only its low 12 bits, and its low byte must be 6; for example
            // 0x306 passes with colMin 3.
            boolean colHeaderInvalid = (length & 0xFFFFF000L) != 0L || (length & 0xFFL) != 6L;
            isValidMinimalBof = firstMin && !reservedInvalid && !colHeaderInvalid && colMin <= rowMax;
        }
        if (!isValidMinimalBof) {
            failed = true;
        }
    }
}
