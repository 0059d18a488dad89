/*
 * Opens a legacy spreadsheet file and turns it into a Table: either what Document2.parse returns
 * or a failure value such as Invalid, Refused or TooLarge. openWorkbook first probes whether the
 * file is a bare record stream and, if so, parses it directly. Otherwise it opens the file as a
 * compound container and parses the stream named by workbookSheetNames, falling back to
 * openRawWorkbook when the container reports an InvalidIssue. openRawWorkbook checks the header
 * and allocation tables by hand and parses from the one start record found at a sector start.
 * Little-endian readers, fixed id sets and throw helpers support this; openWorkbook turns the
 * helpers' exceptions back into Table values.
 */
package biff;

import app.alert.SwitchLambda;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.IntSequenceIterator;
import app.docs.FootnoteReader;
import docs.Util2;
import app.document2.RandomAccessFileStream;
import kotlin.jvm.functions.Function0;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import resources.Closeables;
import app.rtf.CompoundFileReader;
import app.rtf.CompoundOpenResult;
import app.rtf.HwpTextExtractor;
import app.rtf.InvalidIssue;
import app.rtf.Missing;
import app.rtf.NotCompoundFile;
import app.rtf.PackageTooLarge;
import app.rtf.ParseSuccess;
import app.rtf.PptStreamKt;
import app.rtf.Result;
import app.rtf.SizeLimitExceeded;
import app.rtf.StreamSource;
import text2.HashUtils;
import app.ui2.DispatchLambda;
import app.vector.ContextException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ArchiveOpener {
    /**
     * Sets of record ids, stream names and version values, filled once by the static block at
     * class load and shared with other code through the getters; some are also consulted by the
     * checks in openRawWorkbook.
     */
    public static final Set cellBlankIds;
    /**
     * Stream names passed to openNamed when a compound container is opened.
     */
    public static final Set workbookSheetNames;
    /**
     * Allowed values for the header int at offset 68 in openRawWorkbook.
     */
    public static final Set errorIndexes;
    /**
     * Values accepted for the second short of the start record found by the sector scan in
     * openRawWorkbook.
     */
    public static final Set pixelDepths;
    /**
     * Values accepted for the third short of that same start record.
     */
    public static final Set xfBiffVersions;
    public static final Set blankRecordIds;
    public static final Set earlyXfBiffVersions;
    public static final Set legacyBiffVersions;
    public static final Set workbookBiffTypes;
    public static final Set sheetRecordSet;
    public static final Set formatRecordIds;
    public static final Set rowRecordIds;
    public static final Set continueRecordIds;
    public static final Set dataRecordIds;
    public static final Set extendedDataRecordIds;
    public static final Set cellRecordIds;
    public static final Set booleanRecordIds;
    public static final Set labelRecordIds;
    public static final Set ruleRecordIds;
    public static final Set bofRecordIds;

    static {
        cellBlankIds = ArrayUtils.setOf(new Integer[]{1, 2, 3, 4, 5, 515, 638, 513, 517, 189, 190, 253, 516, 6, 518, 1030, 214});
        workbookSheetNames = ArrayUtils.setOf(new String[]{"Workbook", "Book"});
        errorIndexes = ArrayUtils.setOf(new Integer[]{-1, -2});
        pixelDepths = ArrayUtils.setOf(new Integer[]{8, 16});
        xfBiffVersions = ArrayUtils.setOf(new Integer[]{1280, 1408, 1536});
        blankRecordIds = ArrayUtils.setOf(new Integer[]{521, 1033});
        earlyXfBiffVersions = ArrayUtils.setOf(new Integer[]{1280, 1408});
        // These two sets hold BiffVersion constants rather than ints; Biff2 and Biff34 are in
        // both.
        legacyBiffVersions = ArrayUtils.setOf(new BiffVersion[]{BiffVersion.Biff2, BiffVersion.Biff34, BiffVersion.Biff5});
        workbookBiffTypes = ArrayUtils.setOf(new BiffVersion[]{BiffVersion.Biff2, BiffVersion.ByteSheet, BiffVersion.Biff34});
        // Built through ViewerHelpers.singletonSet, so it holds the single value 1536.
        sheetRecordSet = ViewerHelpers.singletonSet(1536);
        formatRecordIds = ArrayUtils.setOf(new Integer[]{2057, 9, 521, 1033});
        rowRecordIds = ArrayUtils.setOf(new Integer[]{0, 1280});
        continueRecordIds = ArrayUtils.setOf(new Integer[]{236, 93});
        dataRecordIds = ArrayUtils.setOf(new Integer[]{235, 236, 233, 93, 127, 438});
        // extendedDataRecordIds is dataRecordIds plus 77, and continueRecordIds is contained in
        // both.
        extendedDataRecordIds = ArrayUtils.setOf(new Integer[]{235, 236, 233, 93, 127, 438, 77});
        // cellRecordIds contains every id of cellBlankIds, booleanRecordIds and ruleRecordIds,
        // plus others such as 0, 66 and 34.
        cellRecordIds = ArrayUtils.setOf(new Integer[]{0, 1, 2, 3, 4, 5, 66, 34, 512, 520, 125, 515, 638, 513, 517, 189, 190, 253, 516, 6, 518, 1030, 214, 519, 7, 1031});
        booleanRecordIds = ArrayUtils.setOf(new Integer[]{2, 3});
        labelRecordIds = ArrayUtils.setOf(new Integer[]{545, 566, 1212, 145});
        ruleRecordIds = ArrayUtils.setOf(new Integer[]{7, 519, 1031});
        bofRecordIds = ArrayUtils.setOf(new Integer[]{523, 520, 215});
    }

    /**
     * Each getter returns the shared set instance the static block built, not a copy.
     */
    public static final Set getBooleanRecordIds() {
        return booleanRecordIds;
    }

    public static final Set getSheetRecordSet() {
        return sheetRecordSet;
    }

    public static final Set getFormatRecordIds() {
        return formatRecordIds;
    }

    public static final Set getCellBlankIds() {
        return cellBlankIds;
    }

    public static final Set getContinueRecordIds() {
        return continueRecordIds;
    }

    public static final Set getExtendedDataRecordIds() {
        return extendedDataRecordIds;
    }

    public static final Set getDataRecordIds() {
        return dataRecordIds;
    }

    public static final Set getRowRecordIds() {
        return rowRecordIds;
    }

    public static final Set getBlankRecordIds() {
        return blankRecordIds;
    }

    public static final Set getCellRecordIds() {
        return cellRecordIds;
    }

    /**
     * Bit 1 selects a signed integer in the upper 30 bits; otherwise those 30 bits become the high
     * word of a double whose low 34 bits are zero. Bit 0 then divides by 100. For example, rk 15
     * gives 15 >> 2 = 3, and with bit 0 set the result is 0.03.
     */
    public static final double decodeRkNumber(int rk) {
        double value;
        if ((rk & 2) != 0) {
            // The arithmetic shift keeps the sign, so a negative rk yields a negative integer.
            value = rk >> 2;
        } else {
            // The long mask stops sign extension, so only the high 30 bits reach the double's
            // upper word; rk 0x3FF00000 decodes to 1.0.
            value = Double.longBitsToDouble((rk & 0xfffffffcL) << 32);
        }
        return (rk & 1) != 0 ? value / 100.0d : value;
    }

    public static final boolean isValidUtf16(String text) {
        int index = 0;
        while (index < text.length()) {
            int next = index + 1;
            char current = text.charAt(index);
            if (Character.isHighSurrogate(current)) {
                if (next >= text.length() || !Character.isLowSurrogate(text.charAt(next))) {
                    return false;
                }
                // Skips both halves of a valid pair so the low half is not judged on its own.
                index += 2;
            } else {
                if (Character.isLowSurrogate(current)) {
                    return false;
                }
                index = next;
            }
        }
        return true;
    }

    /**
     * kind 0 reads value as a boolean (0 FALSE, 1 TRUE); other values fall through to an error
     * code only when allowError is set. kind 1 is an error code, and any other kind raises
     * InvalidCell. Error codes are looked up with allowGettingData true, so code 43 yields
     * #GETTING_DATA here.
     */
    public static String booleanOrErrorToString(int value, int kind, boolean allowError) {
        ErrorKind errorKind = ErrorKind.InvalidCell;
        if (kind == 0) {
            if (value == 0) {
                return "FALSE";
            }
            if (value == 1) {
                return "TRUE";
            }
            if (!allowError) {
                // throwWithStackInfo always throws; the throw after it only ends the branch for
                // Java's flow rules.
                throwWithStackInfo(errorKind, null);
                throw null;
            }
            return errorCodeToString(value, true);
        }
        if (kind == 1) {
            return errorCodeToString(value, true);
        }
        throwWithStackInfo(errorKind, null);
        throw null;
    }

    /**
     * Code 43 is accepted only when allowGettingData is true and otherwise raises
     * InvalidFormulaResult; any code not listed raises InvalidCell.
     */
    public static String errorCodeToString(int code, boolean allowGettingData) {
        if (code == 0) {
            return "#NULL!";
        }
        if (code == 7) {
            return "#DIV/0!";
        }
        if (code == 15) {
            return "#VALUE!";
        }
        if (code == 23) {
            return "#REF!";
        }
        if (code == 29) {
            return "#NAME?";
        }
        if (code == 36) {
            return "#NUM!";
        }
        if (code == 42) {
            return "#N/A";
        }
        if (code == 43) {
            if (!allowGettingData) {
                throwWithStackInfo(ErrorKind.InvalidFormulaResult, null);
                throw null;
            }
            return "#GETTING_DATA";
        }
        throwWithStackInfo(ErrorKind.InvalidCell, null);
        throw null;
    }

    /**
     * Unsigned 16-bit little-endian read: bytes 0x34, 0x12 give 0x1234 = 4660. The 255 masks keep
     * negative bytes from sign-extending; offset + 1 must lie inside the array.
     */
    public static final int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8);
    }

    /**
     * ParseException becomes Invalid with its kind, XlsRefusedException becomes Refused,
     * XlsReadException hands back the Table it carries, and IOException becomes Invalid with
     * TruncatedRecord.
     */
    public static Table openWorkbook(File file, ActionSafety xlsActionSafety, Function0 cancellationToken, ConvertResult2 convertDoc) {
        try {
            // The token is invoked first, so a cancelled request stops before the file is opened.
            cancellationToken.invoke();
            boolean isPlainStream = false;
            try {
                // An IOException from the probe counts as not a plain stream, so the compound path
                // is tried next; a CancellationException is passed on.
                isPlainStream = (Boolean) Util2.useFile(file, new DispatchLambda(11));
            } catch (CancellationException e) {
                throw e;
            } catch (IOException ignored) {
            }
            if (isPlainStream) {
                // A plain stream is parsed from byte 0 over the whole file length, with no
                // container reader and a zero memory estimate.
                RandomAccessFileStream plainStream = new RandomAccessFileStream(0L, file);
                // The failure is kept so the finally block can pass it to closeQuietly together
                // with the stream.
                Throwable plainFailure = null;
                try {
                    return new Document2(plainStream, file, HwpTextExtractor.fileLength(file), null, xlsActionSafety, cancellationToken, 0L, 0L, convertDoc, null, 2816).parse();
                } catch (Throwable th) {
                    plainFailure = th;
                    throw th;
                } finally {
                    Closeables.closeQuietly(plainStream, plainFailure);
                }
            }
            // Each result kind maps to a Table below; only an InvalidIssue leads to the manual
            // checks in openRawWorkbook.
            CompoundOpenResult openResult = PptStreamKt.openFileChecked(CompoundFileReader.helper, file, Long.MAX_VALUE, 50331648L, false, cancellationToken, 712);
            if (!(openResult instanceof ParseSuccess)) {
                if (openResult instanceof SizeLimitExceeded) {
                    return new TooLarge(LimitKind.EstimatedRetainedHeap, ((SizeLimitExceeded) openResult).maximumBytes, ((SizeLimitExceeded) openResult).actualBytes);
                }
                if (openResult instanceof InvalidIssue) {
                    return openRawWorkbook(file, xlsActionSafety, cancellationToken);
                }
                if (!openResult.equals(NotCompoundFile.INSTANCE)) {
                    // A result type not handled above raises ContextException instead of producing
                    // a Table.
                    throw new ContextException(0);
                }
                return new Refused(XlsReadError.NotCompoundFile);
            }
            CompoundFileReader compoundFileReader = ((ParseSuccess) openResult).reader;
            Table table;
            Throwable readerFailure = null;
            try {
                // A container that fails this check raises CompoundContainer, which the outer
                // catch turns into an Invalid.
                boolean looksLikeDocument = compoundFileReader.looksLikeDocument();
                ErrorKind errorKind = ErrorKind.CompoundContainer;
                if (!looksLikeDocument) {
                    throwWithStackInfo(errorKind, null);
                    throw null;
                }
                // Asks for a stream named in workbookSheetNames with Integer.MAX_VALUE as the size
                // argument; the result type picks the branch below.
                Result resultOpenNamed = compoundFileReader.openNamed(workbookSheetNames, Integer.MAX_VALUE);
                if (resultOpenNamed instanceof StreamSource) {
                    InputStream inputStream = ((StreamSource) resultOpenNamed).content;
                    Throwable streamFailure = null;
                    try {
                        // The reader and its estimateMemory value go to the parser together with
                        // the stream and its reported size.
                        table = new Document2(inputStream, file, ((StreamSource) resultOpenNamed).size, compoundFileReader, xlsActionSafety, cancellationToken, compoundFileReader.estimateMemory(), 0L, convertDoc, null, 2816).parse();
                    } catch (Throwable th) {
                        streamFailure = th;
                        throw th;
                    } finally {
                        Closeables.closeQuietly(inputStream, streamFailure);
                    }
                } else if (resultOpenNamed instanceof Missing) {
                    table = new Refused(XlsReadError.MissingWorkbookStream);
                } else if (resultOpenNamed instanceof PackageTooLarge) {
                    table = new TooLarge(LimitKind.WorkbookStreamBytes, ((PackageTooLarge) resultOpenNamed).maximumBytes, ((PackageTooLarge) resultOpenNamed).actualBytes);
                } else if (resultOpenNamed instanceof rtf.Invalid) {
                    table = new Invalid(errorKind);
                } else {
                    throw new ContextException(0);
                }
            } catch (Throwable th) {
                readerFailure = th;
                throw th;
            } finally {
                // Closes the reader on both the success and the failure path.
                Closeables.closeQuietly(compoundFileReader, readerFailure);
            }
            return table;
        } catch (ParseException e) {
            return new Invalid(e.kind);
        } catch (XlsRefusedException e) {
            return new Refused(e.reason);
        } catch (XlsReadException e) {
            return e.error;
        } catch (IOException e) {
            return new Invalid(ErrorKind.TruncatedRecord);
        }
    }

    /**
     * Every failed check returns the same Invalid with CompoundContainer; I/O errors propagate to
     * openWorkbook. The token is invoked per FAT sector read and per sector probed.
     */
    public static Table openRawWorkbook(File file, ActionSafety xlsActionSafety, Function0 cancellationToken) throws IOException {
        Invalid invalid = new Invalid(ErrorKind.CompoundContainer);
        RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(file);
        Throwable failure = null;
        try {
            // The full 512-byte header is required; a short read means the file ends early and is
            // rejected just below.
            byte[] header = FootnoteReader.readBytes(randomAccessFileStream, 512);
            byte[] signature = {-48, -49, 17, -32, -95, -79, 26, -31};
            if (header.length != 512) {
                return invalid;
            }
            if (!Arrays.equals(Arrays.copyOf(header, 8), signature)) {
                return invalid;
            }
            // The class id and the reserved header bytes must be zero
            Iterable classIdRange = MathUtils.until(8, 24);
            // Iteration is skipped only when the range is a known-empty Collection; otherwise
            // every index is checked.
            if (!(classIdRange instanceof Collection) || !((Collection) classIdRange).isEmpty()) {
                Iterator it = classIdRange.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    if (header[((IntSequenceIterator) it).nextInt()] != 0) {
                        return invalid;
                    }
                }
            }
            Iterable reservedRange = MathUtils.until(34, 40);
            if (!(reservedRange instanceof Collection) || !((Collection) reservedRange).isEmpty()) {
                Iterator it = reservedRange.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    if (header[((IntSequenceIterator) it).nextInt()] != 0) {
                        return invalid;
                    }
                }
            }
            // Shorts at 26, 28, 30 and 32 must be 3, 65534, 9 and 6; ints at 56 and 72 must be
            // 4096 and 0; the int at 68 must be in errorIndexes.
            if (readShortAt(26, header) != 3 || readShortAt(28, header) != 65534 || readShortAt(30, header) != 9 || readShortAt(32, header) != 6
                    || readIntLe(56, header) != 4096 || readIntLe(72, header) != 0 || !errorIndexes.contains(readIntLe(68, header))) {
                return invalid;
            }
            long fileLength = HwpTextExtractor.fileLength(file);
            long sectorSize = 512;
            // Counts whole sectors after the header: a 5,120-byte file gives (5120 - 512) / 512 =
            // 9 sectors, numbered 0 to 8, with sector n starting at byte n * 512 + 512.
            long sectorCount = (fileLength - sectorSize) / sectorSize;
            int fatSectorCount = readIntLe(44, header);
            // The FAT sector count from offset 44 must be 1 to 109, matching the header slot
            // indexes 0 to 108 used below.
            if (sectorCount < 1L || 1 > fatSectorCount || fatSectorCount >= 110) {
                return invalid;
            }
            // Header slots past the used FAT sectors must be free
            Iterable unusedSlots = MathUtils.until(fatSectorCount, 109);
            if (!(unusedSlots instanceof Collection) || !((Collection) unusedSlots).isEmpty()) {
                Iterator it = unusedSlots.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    // Slot i sits at byte 76 + 4 * i, so slot 108 ends at byte 511, the last
                    // header byte; every unused slot must hold -1.
                    if (readIntLe(((IntSequenceIterator) it).nextInt() * 4 + 76, header) != -1) {
                        return invalid;
                    }
                }
            }
            IntRange usedSlots = MathUtils.until(0, fatSectorCount);
            ArrayList fatSectors = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usedSlots, 10));
            Iterator slotIterator = usedSlots.iterator();
            while (((IntProgressionIterator) slotIterator).hasNext()) {
                // FAT sector numbers are collected in slot order; a negative one is rejected just
                // after.
                fatSectors.add(Long.valueOf(readIntLe(((IntSequenceIterator) slotIterator).nextInt() * 4 + 76, header)));
            }
            int fatSectorTotal = fatSectors.size();
            for (int index = 0; index < fatSectorTotal; index++) {
                if (((Number) fatSectors.get(index)).longValue() < 0L) {
                    return invalid;
                }
            }
            HashSet seenSectors = new HashSet();
            HashSet streamStartSectors = new HashSet();
            // The int at 48 names the directory's first sector, which is read only when it lies
            // within the file.
            int directoryStart = readIntLe(48, header);
            long directoryStartSector = directoryStart;
            RandomAccessFile randomAccessFile = randomAccessFileStream.file;
            if (directoryStartSector < sectorCount) {
                randomAccessFile.seek(readIntLe(48, header) * 512L + sectorSize);
                byte[] directory = FootnoteReader.readBytes(randomAccessFileStream, 512);
                // A full sector gives four 128-byte entries; a short read just yields fewer whole
                // entries.
                int entryCount = directory.length / 128;
                for (int entry = 0; entry < entryCount; entry++) {
                    // Entries whose byte 66 is 2, whose field 120 is at least 4096 and whose field
                    // 116 is non-negative add field 116 to streamStartSectors, which the FAT scan
                    // forbids as a chain target.
                    if (directory[entry * 128 + 66] == 2 && readSectorInt(directory, entry, 120) >= 4096 && readSectorInt(directory, entry, 116) >= 0) {
                        streamStartSectors.add(readSectorInt(directory, entry, 116));
                    }
                }
            }
            // Every FAT entry must be unique and stay inside the allocation table
            Iterator fatIterator = fatSectors.iterator();
            // fatIndex advances for every slot, including FAT sectors past the end that are
            // skipped, so fatIndex * 128 + slot stays each entry's own position.
            int fatIndex = 0;
            boolean pointsPastEnd = false;
            while (fatIterator.hasNext()) {
                int nextFatIndex = fatIndex + 1;
                long fatSector = ((Number) fatIterator.next()).longValue();
                // FAT sectors beyond the file are not read; they count only in the past-end check
                // further down.
                if (fatSector < sectorCount) {
                    cancellationToken.invoke();
                    randomAccessFile.seek(fatSector * sectorSize + sectorSize);
                    byte[] fat = FootnoteReader.readBytes(randomAccessFileStream, 512);
                    if (fat.length != 512) {
                        return invalid;
                    }
                    for (int slot = 0; slot < 128; slot++) {
                        Iterator byteIterator = new IntProgression(0, 3, 1).iterator();
                        int entryValue = 0;
                        while (((IntProgressionIterator) byteIterator).hasNext()) {
                            int byteIndex = ((IntSequenceIterator) byteIterator).nextInt();
                            // Each entry is built little-endian from fat[slot * 4] upward.
                            entryValue |= (fat[slot * 4 + byteIndex] & 0xff) << byteIndex * 8;
                        }
                        if (entryValue >= 0) {
                            long target = entryValue;
                            // With two FAT sectors, entry value 130 in FAT sector 1, slot 2, names
                            // its own position (1 * 128 + 2) and is rejected; any value named a
                            // second time fails the seenSectors add.
                            if (target >= fatSectorCount * 128L || entryValue == fatIndex * 128 + slot
                                    || !seenSectors.add(entryValue) || streamStartSectors.contains(entryValue)) {
                                return invalid;
                            }
                            // Records that some chain target lies beyond the last sector of the
                            // file.
                            if (target >= sectorCount) {
                                pointsPastEnd = true;
                            }
                        }
                    }
                }
                fatIndex = nextFatIndex;
            }
            // When the directory sector is in range, the file is accepted only if a FAT sector or
            // an entry refers beyond the end of the file.
            if (readIntLe(48, header) < sectorCount) {
                boolean fatSectorPastEnd = false;
                int size = fatSectors.size();
                for (int index = 0; index < size; index++) {
                    if (((Number) fatSectors.get(index)).longValue() >= sectorCount) {
                        fatSectorPastEnd = true;
                        break;
                    }
                }
                if (!fatSectorPastEnd && !pointsPastEnd) {
                    return invalid;
                }
            }
            // Look for exactly one workbook BOF record at a sector start
            long scanLimit = Math.min(sectorCount, 4096L);
            Long workbookOffset = null;
            // Only the first 4,096 sector starts are probed, 8 bytes each; invoking the token on
            // each pass lets a long scan be cancelled.
            for (long sector = 0L; sector < scanLimit; sector += 1L) {
                cancellationToken.invoke();
                long offset = sector * sectorSize + sectorSize;
                randomAccessFile.seek(offset);
                byte[] record = FootnoteReader.readBytes(randomAccessFileStream, 8);
                if (record.length == 8 && readShortValue(0, record) == 2057
                        && pixelDepths.contains(readShortValue(2, record)) && xfBiffVersions.contains(readShortValue(4, record))
                        && readShortValue(6, record) == 5) {
                    // A second match returns invalid at once.
                    if (workbookOffset != null) {
                        return invalid;
                    }
                    workbookOffset = offset;
                }
            }
            if (workbookOffset == null) {
                return invalid;
            }
            long workbookStart = workbookOffset;
            // Passes fatSectors and the directory start number to CollectionUtils.take; the loop
            // below keeps only non-negative sector numbers inside the file.
            ArrayList remainingSectors = CollectionUtils.take(fatSectors, (long) readIntLe(48, header));
            ArrayList trailingSectors = new ArrayList();
            int remainingCount = remainingSectors.size();
            for (int index = 0; index < remainingCount; index++) {
                Object item = remainingSectors.get(index);
                long sectorNumber = ((Number) item).longValue();
                // The test uses the sector's start byte: sector 2 starts at 2 * 512 + 512 = 1536,
                // so it is kept when the workbook starts at 1024.
                if (sectorNumber >= 0L && sectorNumber * sectorSize + sectorSize > workbookStart && sectorNumber < sectorCount) {
                    trailingSectors.add(item);
                }
            }
            BoundValue boundValue = new BoundValue(trailingSectors);
            // A 10,240-byte file with the workbook at 1,024 and two kept sectors leaves 10240 -
            // 1024 - 1024 = 8192 bytes.
            long available = HwpTextExtractor.fileLength(file) - workbookStart - ((List) boundValue.value).size() * 512L;
            DocumentBody documentBody = new DocumentBody(file, workbookStart, boundValue, 0L);
            Throwable bodyFailure = null;
            try {
                // The length is capped at min(16777216, 8388608) = 8388608 bytes; the same
                // BoundValue goes to DocumentBody and to the parser along with the start offset.
                return new Document2(documentBody, file, Math.min(available, Math.min(16777216L, 8388608L)), null, xlsActionSafety, cancellationToken, 0L, workbookStart, null, boundValue, 1024).parse();
            } catch (Throwable th) {
                bodyFailure = th;
                throw th;
            } finally {
                // The body is closed here, before the outer file stream is closed in the enclosing
                // finally.
                Closeables.closeQuietly(documentBody, bodyFailure);
            }
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeQuietly(randomAccessFileStream, failure);
        }
    }

    /**
     * Returns 0 to 65535; bytes 0xFE, 0xFF give the 65534 checked in the header.
     */
    public static final int readShortAt(int offset, byte[] data) {
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8);
    }

    /**
     * Each stepped byte is ORed in at byteIndex * 8 bits, least significant first; bytes 00 10 00
     * 00 give 0x1000 = 4096.
     */
    public static final int readIntLe(int offset, byte[] data) {
        int value = 0;
        Iterator it = InputUtilsKt.intRangeIterator(0, 3, 1);
        while (((IntProgressionIterator) it).hasNext()) {
            int byteIndex = ((IntSequenceIterator) it).nextInt();
            value |= (data[offset + byteIndex] & 255) << (byteIndex * 8);
        }
        return value;
    }

    /**
     * Same assembly as readIntLe, but each byte position comes from HashUtils.computeIndex with
     * the entry, the size 128, the field offset and the byte index.
     */
    public static final int readSectorInt(byte[] data, int entry, int fieldOffset) {
        int value = 0;
        Iterator it = InputUtilsKt.intRangeIterator(0, 3, 1);
        while (((IntProgressionIterator) it).hasNext()) {
            int byteIndex = ((IntSequenceIterator) it).nextInt();
            value |= (data[HashUtils.computeIndex(entry, 128, fieldOffset, byteIndex)] & 255) << (byteIndex * 8);
        }
        return value;
    }

    /**
     * Little-endian unsigned 16-bit read used on the 8-byte record in the sector scan.
     */
    public static final int readShortValue(int offset, byte[] data) {
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8);
    }

    /**
     * Always throws a {@link ParseException} that carries the caller location.
     */
    public static void throwWithStackInfo(ErrorKind errorKind, BiffRecord biffRecord) {
        // The location comes from a fresh Throwable's stack through findErrorLocation; if none is
        // found, the text reads null:null.
        String location = HwpTextExtractor.findErrorLocation(new Throwable(), new SwitchLambda((byte) 0, 1));
        String detail = location == null ? "null:null" : location;
        // Record id and offset are filled only when a record is given, and the offset is narrowed
        // to int.
        throw new ParseException(errorKind, new Diagnostic(biffRecord != null ? Integer.valueOf(biffRecord.id) : null,
                biffRecord != null ? Integer.valueOf((int) biffRecord.offset) : null, "streaming prefix: " + errorKind + " at " + detail));
    }

    /**
     * Never returns normally; the trailing throw only ends the method for Java's flow rules.
     */
    public static void throwInvalidStream(ErrorKind errorKind) {
        throwWithStackInfo(errorKind, null);
        throw null;
    }

    /**
     * Same as throwInvalidStream, but forwards the record so its id and offset reach the
     * Diagnostic.
     */
    public static final void throwStreamingError(ErrorKind errorKind, BiffRecord biffRecord) {
        throwWithStackInfo(errorKind, biffRecord);
        throw null;
    }

    /**
     * openWorkbook catches XlsReadException and returns the wrapped TooLarge as its Table.
     */
    public static final void throwWrappedStreamError(LimitKind limitKind, long limit, long actual) {
        throw new XlsReadException(new TooLarge(limitKind, limit, actual));
    }
}
