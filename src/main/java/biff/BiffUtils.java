/*
 * Decodes little-endian fields and BIFF cell values, and opens a workbook file as a ParseResult
 * rather than throwing for expected failures. openWorkbook parses a file with a BIFF header
 * directly. Otherwise it opens the file as a compound file and parses its workbook stream. When
 * the compound reader reports an issue, readCompoundWorkbook checks the header and FAT by hand and
 * looks for exactly one sector whose first eight bytes match a fixed pattern, then parses from
 * there. Failures are thrown through throwStreamingError, failTooLarge and rethrow, and the outer
 * catch of openWorkbook turns them back into InvalidResult, Refusal or TooLargeResult values.
 */
package biff;

import app.codec.CabIo;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import docx.Closeables;
import docx.OfficeIcons;
import errors.IllegalStateError;
import hwpx.CompoundFileReader;
import hwpx.Invalid;
import hwpx.IssueResult;
import hwpx.Missing;
import hwpx.NotCompoundFile;
import hwpx.ParseResult2;
import hwpx.PowerPointParser;
import hwpx.Result;
import hwpx.StreamSource;
import hwpx.Success;
import hwpx.TooLarge;
import hwpx.TooLarge2;
import indexing.StringConcat;
import iteration.HashMix;
import kotlin.ranges.IntProgression;
import results.ResultUtils;
import sets.ButtonKt;
import text.StringUtils2;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Constants and utilities for BIFF parsing.
 */
public final class BiffUtils {

    public static final Set<BiffVersion> BYTE_SHEET_VERSIONS = ArrayUtils.toSet(new BiffVersion[]{BiffVersion.Biff2, BiffVersion.ByteSheet, BiffVersion.Biff34});

    public static final Set<BiffVersion> BIFF_VERSIONS = ArrayUtils.toSet(new BiffVersion[]{BiffVersion.Biff2, BiffVersion.Biff34, BiffVersion.Biff5});

    /**
     * 2057 is 0x809, the value the sector scan in readCompoundWorkbook requires in a sector's
     * first two bytes.
     */
    public static final Set<Integer> BOF_RECORD_IDS = ArrayUtils.toSet(new Integer[]{2057, 9, 521, 1033});

    public static final Set<Integer> ZERO_OR_CHART_IDS = ArrayUtils.toSet(new Integer[]{0, 1280});
    /**
     * Allowed values of the 16-bit field at byte 2 of a candidate sector in the
     * readCompoundWorkbook scan.
     */
    public static final Set<Integer> SIZE_FLAGS = ArrayUtils.toSet(new Integer[]{8, 16});
    /**
     * Allowed values of the 16-bit field at byte 4 of a candidate sector in the same scan.
     */
    public static final Set<Integer> CHART_RECORD_IDS = ArrayUtils.toSet(new Integer[]{1280, 1408, 1536});
    public static final Set<Integer> EXT_CHART_IDS = ButtonKt.setOf(1536);

    public static final Set<Integer> FORMULA_RECORD_IDS = ArrayUtils.toSet(new Integer[]{521, 1033});
    public static final Set<Integer> CHART_SUBSET_IDS = ArrayUtils.toSet(new Integer[]{1280, 1408});

    /**
     * Stream names that openWorkbook passes to openStream when it looks for the workbook inside a
     * compound file.
     */
    public static final Set<String> BOOK_SHEET_NAMES = ArrayUtils.toSet(new String[]{"Workbook", "Book"});

    public static final Set<Integer> DATA_TABLE_IDS = ArrayUtils.toSet(new Integer[]{0x221, 0x236, 0x4bc, 0x91});
    public static final Set<Integer> ROW_RECORD_IDS = ArrayUtils.toSet(new Integer[]{0x20b, 0x208, 0xd7});
    public static final Set<Integer> CELL_RECORD_IDS = ArrayUtils.toSet(new Integer[]{2, 3});
    public static final Set<Integer> VALID_RECORD_IDS = ArrayUtils.toSet(new Integer[]{1, 2, 3, 4, 5, 0x203, 0x27e, 0x201, 0x205, 0xbd, 0xbe, 0xfd, 0x204, 6, 0x206, 0x406, 0xd6});

    public static final Set<Integer> KNOWN_RECORD_IDS = ArrayUtils.toSet(new Integer[]{0, 1, 2, 3, 4, 5, 0x42, 0x22, 0x200, 0x208, 0x7d, 0x203, 0x27e, 0x201, 0x205, 0xbd, 0xbe, 0xfd, 0x204, 6, 0x206, 0x406, 0xd6, 0x207, 7, 0x407});

    public static final Set<Integer> LENGTH_FLAGS = ArrayUtils.toSet(new Integer[]{0xec, 0x5d});
    public static final Set<Integer> TABLE_RECORD_IDS = ArrayUtils.toSet(new Integer[]{0xeb, 0xec, 0xe9, 0x5d, 0x7f, 0x1b6});
    public static final Set<Integer> EXTENDED_RECORD_IDS = ArrayUtils.toSet(new Integer[]{0xeb, 0xec, 0xe9, 0x5d, 0x7f, 0x1b6, 0x4d});

    public static final Set<Integer> STRING_RECORD_IDS = ArrayUtils.toSet(new Integer[]{7, 0x207, 0x407});

    /**
     * The header int at byte 68 must be one of these values, or readCompoundWorkbook rejects the
     * container.
     */
    public static final Set<Integer> INVALID_INDEXES = ArrayUtils.toSet(new Integer[]{-1, -2});

    public static final Set getCellRecordIds() {
        return CELL_RECORD_IDS;
    }

    public static final Set getExtChartIds() {
        return EXT_CHART_IDS;
    }

    public static final Set getBofRecordIds() {
        return BOF_RECORD_IDS;
    }

    public static final Set getValidRecordIds() {
        return VALID_RECORD_IDS;
    }

    public static final Set getLengthFlags() {
        return LENGTH_FLAGS;
    }

    public static final Set getExtendedRecordIds() {
        return EXTENDED_RECORD_IDS;
    }

    public static final Set getTableRecordIds() {
        return TABLE_RECORD_IDS;
    }

    public static final Set getZeroOrChartIds() {
        return ZERO_OR_CHART_IDS;
    }

    public static final Set getFormulaRecordIds() {
        return FORMULA_RECORD_IDS;
    }

    public static final Set getKnownRecordIds() {
        return KNOWN_RECORD_IDS;
    }

    /**
     * Never returns normally, because throwStreamingError always ends in a throw; the record
     * supplies the id and offset for the diagnostic.
     */
    public static final void failStreamingAt(BiffErrorType error, BiffRecord currentRecord) {
        throwStreamingError(error, currentRecord);
    }

    /**
     * The WorkbookException carries the TooLargeResult, and openWorkbook's catch returns that
     * result unchanged to its caller.
     */
    public static final void failTooLarge(FileEntry entry, long maximumBytes, long actualBytes) {
        throw rethrow(new WorkbookException(new TooLargeResult(entry, maximumBytes, actualBytes)));
    }

    /**
     * Little-endian unsigned 16-bit read, so the result is always in 0..65535; for example, bytes
     * 0x09, 0x08 give 0x0809 = 2057. The caller must leave offset + 1 inside the array, or
     * indexing throws.
     */
    public static final int readUnsignedShort(int offset, byte[] data) {
        int low = data[offset] & 0xFF;
        return (data[offset + 1] & 0xFF) << 8 | low;
    }

    /**
     * Gives the same value as readUnsignedShort: the low byte comes first and the result is never
     * negative.
     */
    public static final int readShortLe(int offset, byte[] data) {
        int low = data[offset] & 0xFF;
        int high = (data[offset + 1] & 0xFF) << 8;
        return high | low;
    }

    /**
     * Builds a little-endian int by putting byte offset + i at bit 8 * i for each index the
     * iterator yields. For example, bytes 0x00, 0x10, 0x00, 0x00 give 0x1000 = 4096, the value
     * readCompoundWorkbook expects at header byte 56.
     */
    public static final int readIntLe(int offset, byte[] data) {
        int result = 0;
        
        java.util.Iterator it = HashMix.rangeIterator(0, 3, 1);
        while (it.hasNext()) {
            int i = ((IntIterator)it).nextInt();
            result |= (int) ((data[offset + i] & 0xFF) << (i * 8));
        }
        
        return result;
    }

    /**
     * Same byte assembly as readIntLe, but StringConcat.tableIndex finds each byte from the entry
     * number, a stride of 128, the field offset and the byte number. readCompoundWorkbook uses
     * this to read fields 116 and 120 of each 128-byte entry in a sector.
     */
    public static final int readIntAtSector(byte[] data, int sector, int index) {
        int result = 0;
        
        java.util.Iterator it = HashMix.rangeIterator(0, 3, 1);
        while (it.hasNext()) {
            int i = ((IntIterator)it).nextInt();
            result |= (int) ((data[StringConcat.tableIndex(sector, 128, index, i)] & 0xFF) << (i * 8));
        }
        
        return result;   
    }

    /**
     * A third form of the little-endian unsigned 16-bit read. It is used on the 8-byte sector
     * prefixes in readCompoundWorkbook.
     */
    public static final int readShortAt(int offset, byte[] data) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * Returns false on any high surrogate that is not directly followed by a low surrogate, and on
     * any low surrogate with no high surrogate before it. An empty string returns true.
     */
    public static final boolean isWellFormedUtf16(String value) {
        int i = 0;
        while (i < value.length()) {
            char ch = value.charAt(i++);
            if (Character.isHighSurrogate(ch)) {
                if (i < value.length() && Character.isLowSurrogate(value.charAt(i))) {
                    // Skips the low half of a valid pair, so it is not checked again as a lone low
                    // surrogate.
                    i++;
                    continue;
                }
                return false;
            }
            if (Character.isLowSurrogate(ch)) {
                return false;
            }
        }
        return true;
    }

    public static final double decodeRkValue(int raw) {
        // Bit 0 makes the decoded value get divided by 100, and bit 1 selects the integer form;
        // both flag bits are dropped from the value itself.
        boolean multiplyByOne = (raw & 0x01) != 0;
        boolean signed = (raw & 0x02) != 0;
        double value;
        if (signed) {
            // The arithmetic shift keeps the sign of the 30-bit integer. For example, raw 403 has
            // both flag bits set, and 403 >> 2 = 100, which the division turns into 1.0.
            value = (double) (raw >> 2);
        } else {
            // Otherwise the upper 30 bits become the top 32 bits of an IEEE double, with the two
            // flag bits cleared and the low 32 bits zero.
            long bits = ((long) raw & 0xFFFFFFFCL) << 32;
            value = Double.longBitsToDouble(bits);
        }
        if (multiplyByOne) {
            value /= 100.0;
        }
        return value;
    }

    /**
     * An errorFlag of 0 means a boolean value, 0 or 1, and an errorFlag of 1 means an error code.
     * Any other flag, or a boolean value other than 0 or 1 when unknown errors are not allowed,
     * throws InvalidCell.
     */
    public static String formatBoolOrError(int value, int errorFlag, boolean allowUnknownErrors) {
        switch (errorFlag) {
            case 0:
                if (value == 0) {
                    return "FALSE";
                } else if (value == 1) {
                    return "TRUE";
                }
                if (allowUnknownErrors) {
                    // The value is read as an error code here, so a code that errorCodeToString
                    // does not know still throws.
                    return errorCodeToString(value, true);
                }
                throwStreamingError(BiffErrorType.InvalidCell, null);
                // Never reached, because throwStreamingError always throws; the return only
                // satisfies the compiler.
                return "";
            case 1:
                // Always passes true, so code 0x2B maps to "#GETTING_DATA" here no matter what
                // allowUnknownErrors is.
                return errorCodeToString(value, true);
            default:
                throwStreamingError(BiffErrorType.InvalidCell, null);
                return "";
        }
    }

    /**
     * Maps the seven fixed error codes to their text. Code 0x2B is accepted only when allowUnknown
     * is true and otherwise throws InvalidFormulaResult; any other code throws InvalidCell.
     */
    public static String errorCodeToString(int code, boolean allowUnknown) {
        switch (code) {
            case 0x00:
                return "#NULL!";
            case 0x07:
                return "#DIV/0!";
            case 0x0F:
                return "#VALUE!";
            case 0x17:
                return "#REF!";
            case 0x1D:
                return "#NAME?";
            case 0x24:
                return "#NUM!";
            case 0x2A:
                return "#N/A";
            case 0x2B:
                if (allowUnknown) {
                    return "#GETTING_DATA";
                }
                throwStreamingError(BiffErrorType.InvalidFormulaResult, null);
                return "";
            default:
                throwStreamingError(BiffErrorType.InvalidCell, null);
                return "";
        }
    }

    /**
     * Same as throwStreamingError with no record, so the diagnostic carries a null record id and a
     * null offset.
     */
    public static void failStreaming(BiffErrorType error) {
        throwStreamingError(error, null);
    }

    /**
     * Builds a Biff8Diagnostic with the record id, the record offset and a message naming the
     * error and a stack location, then throws a BiffParseException. openWorkbook maps that
     * exception to InvalidResult, so callers of the helpers in this file see an error value rather
     * than an exception.
     */
    public static void throwStreamingError(BiffErrorType error, BiffRecord currentRecord) {
        // A fresh Throwable is used only to capture the current call stack.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StackTraceElement location = null;
        int i = 0;
        int length = trace.length;
        // First frame that is not an "invalid..." helper or a synthetic accessor
        while (i < length) {
            StackTraceElement element = trace[i];
            String method = element.getMethodName();
            if (!StringUtils2.startsWith(method, "invalid", false)) {
                String javaMethod = element.getMethodName();
                if (!StringUtils2.startsWith(javaMethod, "access$", false)) {
                    location = element;
                    break;
                }
            }
            i++;
        }

        Integer rid = currentRecord != null ? currentRecord.recordId : null;
        // The record offset is narrowed to int for the diagnostic.
        Integer offset = currentRecord != null ? (int) currentRecord.offset : null;
        String methodName = location != null ? location.getMethodName() : null;
        // If no frame qualifies, or the runtime gives an empty trace, the method name and the line
        // are both null and appear as "null" in the message.
        Integer line = location != null ? location.getLineNumber() : null;
        
        String call = "streaming prefix: " + error + " at " + methodName + ":" + line;
        Biff8Diagnostic diag = new Biff8Diagnostic(
            rid,
            offset,
            call
        );
        // rethrow throws the exception itself, so the throw keyword here only tells the compiler
        // that control ends.
        throw rethrow(new BiffParseException(error, diag));
    }

    /**
     * shouldCancel is called before each main step, and its return value is ignored, so it can
     * stop the work only by throwing. Expected failures come back as ParseResult values; any other
     * throwable goes to the caller unchanged.
     */
    public static ParseResult openWorkbook(File file, Biff8Limits limits, Function0 shouldCancel, WindowRequest windowRequest) {
        try {
            shouldCancel.invoke();
            
            // A file with a BIFF header is parsed as one raw stream whose size is the file length,
            // and the compound-file path is skipped.
            boolean hasBiff = WorkbookOpener.hasBiffHeader(file);
            if (hasBiff) {
                FileInputStream input = new FileInputStream(file);
                ParseResult parsed;
                try {
                    parsed = new Dispatchers(
                        input, 
                        file, 
                        file.length(), 
                        null, 
                        limits, 
                        shouldCancel, 
                        0, 
                        0, 
                        windowRequest, 
                        null, 
                        2816
                    ).parse();
                } catch (Throwable th) {
                    // The stream is closed while the original failure is kept, and that failure is
                    // then thrown again; on success it is closed normally below.
                    Closeables.closeFinally(input, th);
                    throw th;
                }
                input.close();
                return parsed;
            }
            
            // Opens the file as a compound file with the limits given here. The result is one of
            // Success, TooLarge, IssueResult or NotCompoundFile, and any other type is treated as
            // an illegal state.
            Result compoundResult = PowerPointParser.openFileFull(
                CompoundFileReader.UTIL, 
                file, 
                Long.MAX_VALUE, 
                50_331_648, 
                false, 
                shouldCancel,
                200
            );
            
            if (compoundResult instanceof Success) {
                CompoundFileReader reader = ((Success) compoundResult).reader;
                ParseResult result;
                try {
                    boolean isWorkbookDoc = reader.isWorkbookDocument();
                    
                    if (isWorkbookDoc) {
                        // Looks for a stream named by BOOK_SHEET_NAMES. A missing stream, an
                        // oversized stream or an invalid stream each becomes its own result value
                        // instead of an exception.
                        ParseResult2 streamResult = reader.openStream(BOOK_SHEET_NAMES, Integer.MAX_VALUE);
                        
                        if (streamResult instanceof StreamSource) {
                            StreamSource streamsrc = (StreamSource) streamResult;
                            InputStream stream = streamsrc.stream;
                            try {
                                // Unlike the raw-file path, this passes the reader and its memory
                                // estimate, and the size comes from the stream source rather than
                                // from the file length.
                                result = new Dispatchers(
                                    stream, file, streamsrc.size, reader, limits, 
                                    shouldCancel, reader.estimateMemory(), 0, windowRequest, null, 2816
                                ).parse();
                            } catch (Throwable th) {
                                Closeables.closeFinally(stream, th);
                                throw th;
                            }
                            stream.close();
                            
                        } else if (streamResult instanceof Missing) {
                            result = new Refusal(ParseError.MissingWorkbookStream);
                            
                        } else if (streamResult instanceof TooLarge2) {
                            result = new TooLargeResult(
                                FileEntry.WorkbookStreamBytes,
                                ((TooLarge2) streamResult).maximumBytes,
                                ((TooLarge2) streamResult).actualBytes
                            );
                            
                        } else if (streamResult instanceof Invalid) {
                            result = new InvalidResult(BiffErrorType.CompoundContainer);
                            
                        } else {
                            throw new IllegalStateError(0);
                        }
                        
                    } else {
                        // The throw is caught by the outer catch of this method, so a compound
                        // file that is not a workbook returns InvalidResult(CompoundContainer);
                        // the null assignment is never used.
                        throwStreamingError(BiffErrorType.CompoundContainer, null);
                        result = null;
                    }
                    
                } catch (Throwable th) {
                    // The reader is closed on every path: here when a step throws, and at the next
                    // close on success.
                    Closeables.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
                return result;
                
            } else if (compoundResult instanceof TooLarge) {
                return new TooLargeResult(
                    FileEntry.EstimatedRetainedHeap,
                    ((TooLarge) compoundResult).maximumBytes,
                    ((TooLarge) compoundResult).actualBytes
                );
                
            } else if (compoundResult instanceof IssueResult) {
                // When the compound reader reports an issue, the file is checked and scanned by
                // hand instead of being rejected.
                return readCompoundWorkbook(file, limits, shouldCancel);
                
            } else if (compoundResult.equals(NotCompoundFile.instance)) {
                return new Refusal(ParseError.NotCompoundFile);
                
            } else {
                throw new IllegalStateError(0);
            }
            
        } catch (Throwable thrown) {
            // Maps the exceptions thrown by the helpers above back to result values.
            // BiffParseException keeps its error type, and ParseException keeps its reason.
            if (thrown instanceof BiffParseException) {
                return new InvalidResult(((BiffParseException) thrown).error);
            }
            if (thrown instanceof ParseException) {
                return new Refusal(((ParseException) thrown).reason);
            }
            if (thrown instanceof WorkbookException) {
                return ((WorkbookException) thrown).result;
            }
            // Any I/O failure, including one that propagates out of readCompoundWorkbook, is
            // reported as a truncated record.
            if (thrown instanceof IOException) {
                return new InvalidResult(BiffErrorType.TruncatedRecord);
            }
            throw rethrow(thrown);
        }
    }

    /**
     * Rejects the file with InvalidResult(CompoundContainer) unless the header fields, the FAT
     * chains and a single matching sector start all pass. It then parses from that sector through
     * CabIo. Every early return passes through the finally block, which closes the input.
     */
    public static ParseResult readCompoundWorkbook(File file, Biff8Limits limits, Function0 shouldCancel) {
        try {
            InvalidResult invalid = new InvalidResult(BiffErrorType.CompoundContainer);
            FileInputStream input = new FileInputStream(file);
            Throwable failure = null;
            try {
                byte[] header = OfficeIcons.readAtMost(input, 512);
                byte[] expected = new byte[]{(byte) 208, (byte) 207, (byte) 17, (byte) 224, (byte) 161, (byte) 177, (byte) 26, (byte) 225};

                // A file shorter than 512 bytes cannot hold the header, so it fails here before
                // any field is read.
                if (header.length != 512) {
                    return invalid;
                }

                byte[] prefix = Arrays.copyOf(header, 8);
                // The first eight bytes must equal this fixed signature exactly.
                if (!Arrays.equals(prefix, expected)) {
                    return invalid;
                }

                // Header bytes 8..23 and 34..39 must be zero
                Iterator zeroIt = ResultUtils.until(8, 24).iterator();
                while (zeroIt.hasNext()) {
                    if (header[((IntIterator) zeroIt).nextInt()] != 0) {
                        return invalid;
                    }
                }

                Iterator reservedIt = ResultUtils.until(34, 40).iterator();
                while (reservedIt.hasNext()) {
                    if (header[((IntIterator) reservedIt).nextInt()] != 0) {
                        return invalid;
                    }
                }

                // Each of these four 16-bit header fields must hold exactly the value given.
                if (readShortLe(26, header) != 3 || readShortLe(28, header) != 0xFFFE || readShortLe(30, header) != 9 || readShortLe(32, header) != 6) {
                    return invalid;
                }

                // The int at byte 68 may be either value in INVALID_INDEXES; the two other fields
                // must match exactly.
                if (readIntLe(56, header) != 4096 || readIntLe(72, header) != 0 || !INVALID_INDEXES.contains(readIntLe(68, header))) {
                    return invalid;
                }

                // Counts the whole 512-byte sectors after the header, with any partial tail
                // dropped. For example, a 10,752-byte file gives (10752 - 512) / 512 = 20 sectors.
                long sectorCount = (file.length() - 512) / 512;
                int fatSectorCount = readIntLe(44, header);

                // The header has 109 four-byte slots for FAT sector numbers, starting at byte 76.
                // A count below 1 or at least 110 cannot be checked here, so the file is rejected.
                if (sectorCount < 1 || fatSectorCount < 1 || fatSectorCount >= 110) {
                    return invalid;
                }

                // Unused header slots after the FAT sector numbers must all be -1
                Iterator unusedIt = ResultUtils.until(fatSectorCount, 109).iterator();
                while (unusedIt.hasNext()) {
                    if (readIntLe(((IntIterator) unusedIt).nextInt() * 4 + 76, header) != -1) {
                        return invalid;
                    }
                }

                // FAT sector numbers from the header; none may be negative
                IntProgression fatIndexes = ResultUtils.until(0, fatSectorCount);
                ArrayList<Long> fatSectorNumbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fatIndexes, 10));
                Iterator fatIndexIt = fatIndexes.iterator();
                while (fatIndexIt.hasNext()) {
                    fatSectorNumbers.add(Long.valueOf(readIntLe(((IntIterator) fatIndexIt).nextInt() * 4 + 76, header)));
                }

                for (Long number : fatSectorNumbers) {
                    if (number < 0L) {
                        return invalid;
                    }
                }

                Set<Integer> validated = new HashSet<>();
                Set<Integer> treaty = new HashSet<>();
                // The int at header byte 48 names a sector that is read only if it lies inside the
                // file. Start sectors collected from it go into treaty, and a FAT entry that
                // points at one of them fails the check below.
                int treatyCandidate = readIntLe(48, header);

                boolean largerSectors = false;

                if (treatyCandidate < sectorCount) {
                    FileChannel channel = input.getChannel();
                    // Sector n starts at byte n * 512 + 512, because the header takes the first
                    // 512 bytes.
                    channel.position(treatyCandidate * 512L + 512);
                    byte[] sector = OfficeIcons.readAtMost(input, 512);

                    // Start sectors of stream entries of at least 4096 bytes in the first directory sector
                    for (int i = 0; i < sector.length / 128; i++) {
                        if (sector[128 * i + 66] == 2 && readIntAtSector(sector, i, 120) >= 4096 && readIntAtSector(sector, i, 116) >= 0) {
                            treaty.add(readIntAtSector(sector, i, 116));
                        }
                    }
                }

                // currentIndex counts the position in the FAT list. It also advances for sectors
                // skipped as beyond the end, so the self-reference check stays aligned.
                int currentIndex = 0;

                for (Object obj : fatSectorNumbers) {
                    long fatSector = ((Number) obj).longValue();
                    // FAT sectors past the end of the file are not read, but they still count
                    // toward currentIndex.
                    if (fatSector < sectorCount) {
                        shouldCancel.invoke();
                        FileChannel channel = input.getChannel();
                        channel.position(512L + fatSector * 512L);
                        byte[] chunk = OfficeIcons.readAtMost(input, 512);
                        if (chunk.length != 512) {
                            return invalid;
                        }

                        for (int chainIndex = 0; chainIndex < 512 / 4; chainIndex++) {
                            int entryLong = 0;
                            
                            // Little-endian int of this chain entry
                            java.util.Iterator numericIt = new IntProgression(0, 3, 1).iterator();
                            while (numericIt.hasNext()) {
                                int b = ((IntIterator)numericIt).nextInt();
                                entryLong |= (((chunk[chainIndex * 4 + b]) & 0xFF) << (b * 8));
                            }

                            // Negative entries are skipped, so only nonnegative sector pointers
                            // are checked.
                            if (entryLong >= 0) {
                                long unsignedLong = entryLong;
                                // The FAT sectors hold fatSectorCount * 128 entries in total, so
                                // any pointer at or above that count is out of range. For example,
                                // with one FAT sector, entry 128 already fails.
                                if (unsignedLong >= fatSectorCount * 128L
                                        // Self-reference
                                        || entryLong == currentIndex * 512 / 4 + chainIndex
                                        // Referenced twice
                                        || !validated.add(entryLong)
                                        || treaty.contains(entryLong)
                                        ) {
                                    return invalid;
                                }

                                // Entry points beyond the end of the file
                                if (unsignedLong >= sectorCount) {
                                    largerSectors = true;
                                }
                            }
                        }
                    }
                    currentIndex++;
                }

                // A consistent container gives no reason to scan for the workbook stream
                if (readIntLe(48, header) < sectorCount) {
                    boolean anyBeyondEnd = false;
                    for (Long number : fatSectorNumbers) {
                        if (number >= sectorCount) {
                            anyBeyondEnd = true;
                            break;
                        }
                    }
                    if (!anyBeyondEnd && !largerSectors) {
                        return invalid;
                    }
                }

                // Scan sector starts for exactly one matching BOF record
                FileChannel channel = input.getChannel();
                Long rootSector = null;
                
                // Checks at most 4096 sector starts. rootSector holds a byte offset, not a sector
                // number; for example, a match at sector 3 stores 3 * 512 + 512 = 2048.
                for (long rawSector = 0, maximum = Math.min(sectorCount, 4096); rawSector < maximum; rawSector++) {
                    shouldCancel.invoke();
                    long offset = rawSector * 512L + 512L;
                    channel.position(offset);
                    byte[] rootChunk = OfficeIcons.readAtMost(input, 8);
                    // A match needs all 8 bytes, 0x809 in the first field, a value from SIZE_FLAGS
                    // at byte 2, a value from CHART_RECORD_IDS at byte 4 and 5 at byte 6.
                    if (rootChunk.length != 8
                            || readShortAt(0, rootChunk) != 0x809
                            || !SIZE_FLAGS.contains(readShortAt(2, rootChunk))
                            || !CHART_RECORD_IDS.contains(readShortAt(4, rootChunk))
                            || readShortAt(6, rootChunk) != 5) {
                        continue; 
                    } else if (rootSector != null) {
                        // A second matching sector makes the start ambiguous, so the file is
                        // rejected rather than a start being picked.
                        return invalid;
                    } else {
                        rootSector = offset;
                    }
                }
                
                if (rootSector == null) {
                    return invalid;
                }

                int mstickIndex = readIntLe(48, header);

                // The list is derived from the FAT sector numbers and the header int at byte 48.
                ArrayList fatDifatSectors = ListUtils.minus(fatSectorNumbers, (long) mstickIndex);
                
                ArrayList nonProblemSectors = new ArrayList();
                for (Object item : fatDifatSectors) {
                    long value = ((Number) item).longValue();
                    // Keeps only the sector numbers that lie inside the file and start after the
                    // matched offset; sectors at or before the start are dropped.
                    if (value < 0 || (value * 512 + 512) <= rootSector || value >= sectorCount) {
                        continue;
                    }
                    nonProblemSectors.add(item);
                }

                TreeSet sortedNonProblemFatDifatSectorNumbers = new TreeSet();
                // The TreeSet holds these sector numbers in ascending order with duplicates
                // removed, and the same set is given to CabIo and to Dispatchers.
                ListUtils.toCollection(nonProblemSectors, sortedNonProblemFatDifatSectorNumbers); 
                
                // The bytes from the matched start to the end of the file, minus 512 for each kept
                // sector. For example, a 10,752-byte file with a start at 2048 and two kept
                // sectors gives 10752 - 2048 - 1024 = 7680.
                long dangerousOverhead = (file.length() - rootSector - (sortedNonProblemFatDifatSectorNumbers.size() * 512L));
                CabIo cabIo = new CabIo(file, rootSector, sortedNonProblemFatDifatSectorNumbers, 0L);
                
                ParseResult parsed;
                try {
                    // The inner min is always 8,388,608, so the length is capped at 8 MiB; the
                    // 7680 from the example stays 7680.
                    long minimumLength = Math.min(dangerousOverhead, Math.min(16777216L, 8388608L));
                    parsed = new Dispatchers(cabIo, file, minimumLength, null, limits, shouldCancel, 0, rootSector, null, sortedNonProblemFatDifatSectorNumbers, 1024).parse();
                } catch (Throwable th) {
                    // CabIo is closed on both paths, like the streams in openWorkbook.
                    Closeables.closeFinally(cabIo, th);
                    throw th;
                }
                cabIo.close();
                return parsed;

            } catch (Throwable thrown) {
                // The failure is kept so that the finally block can close the input without losing
                // the original throwable.
                failure = thrown;
                throw thrown;
            } finally {
                if (failure == null) {
                    input.close();
                } else {
                    Closeables.closeFinally(input, failure);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable goes out unchanged and undeclared, including IOException.
            // openWorkbook then maps it to a result value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
