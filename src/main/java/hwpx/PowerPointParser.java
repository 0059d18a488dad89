/*
 * Opens files and byte arrays as compound files and recovers the live persist state of legacy
 * PowerPoint record streams. Ordinary size and format problems come back as Result or
 * SizeLimitDetails values rather than exceptions. File entry points check size limits and the
 * leading signature, then hand the data to a CompoundFileReader, either fully loaded into memory
 * or through a RandomAccessFile that the reader keeps. readLiveState follows the user edit chain
 * named by the current-user bytes and, if that fails, scans the stream backwards for candidate
 * edit records; parseUserEditChain validates both cases. The caller's Function0 is invoked at
 * checkpoints throughout the long loops.
 */
package hwpx;

import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import docx.Closeables;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import media.extract.MemoryBudget;
import kotlin.ranges.IntProgressionIterator;
import results.ResultUtils;
import app.tagged.TaggedHolder;
import app.ui.SwitchProvider;

public final class PowerPointParser {

    /**
     * Loads the whole file into memory and opens it if the file fits maxBytes and three times its
     * size fits the in-memory budget. Bit 16 of defaults raises the budget to Long.MAX_VALUE, and
     * bits 32 and 64 force the two flags to false. Example: with the default budget of 50,331,648
     * bytes the file may be at most 16,777,216 bytes, so a 20,000,000-byte file within maxBytes is
     * reported as TooLarge(50331648, 60000000).
     */
    public static Result loadInMemory(File file, long maxBytes, Function0 checkActive, boolean firstFlag, boolean secondFlag, int defaults) {
        Result tooLarge;
        long j2 = (defaults & 16) != 0 ? Long.MAX_VALUE : 50331648L;
        boolean z3 = (defaults & 32) == 0 ? firstFlag : false;
        boolean z4 = (defaults & 64) == 0 ? secondFlag : false;
        MemoryBudget memoryBudget = new MemoryBudget(0);
        // maxBytes must lie in 1 to 2^31 - 1 so the content fits a Java array; a violation is
        // thrown, not reported as a result.
        if (!(1 <= maxBytes && maxBytes < 2147483648L) || j2 <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The cancellation check runs before any file access.
        checkActive.invoke();
        long length = file.length();
        if (length > maxBytes) {
            tooLarge = new TooLarge(maxBytes, length);
        } else {
            if (length <= j2 / 3) {
                try {
                    // readFileBounded can return more bytes than the length observed above if the
                    // file grew in between, so its result is checked against both limits again.
                    CabIo content = readFileBounded(file, maxBytes, checkActive);
                    if (content instanceof SizeExceeded) {
                        return new TooLarge(maxBytes, ((SizeExceeded) content).actualBytes);
                    }
                    // Any outcome other than SizeExceeded is taken to be a SuccessResult.
                    SuccessResult a2 = (SuccessResult) content;
                    if (a2.bytes.length > j2 / 3) {
                        return new TooLarge(j2, a2.bytes.length * 3L);
                    }
                    byte[] bytes = a2.bytes;
                    // Anything shorter than 512 bytes cannot hold the header and is reported as
                    // not a compound file rather than as an error.
                    if (bytes.length < 512) {
                        return NotCompoundFile.instance;
                    }
                    byte[] signature = CompoundFileReader.SIGNATURE;
                    if (!startsWith(bytes, signature)) {
                        return NotCompoundFile.instance;
                    }
                    return new Success(new CompoundFileReader(new ByteArrayInput(bytes), false, checkActive, 0L, z3, z4, memoryBudget, false, false, 392));
                } catch (HwpxException ex) {
                    // The description uses the exception message if present, then "method:line" of
                    // the first stack frame, then the error's name.
                    IssueResult issueResult = new IssueResult(ex.error);
                    String message = ex.message;
                    if (message == null) {
                        StackTraceElement[] stackTrace = ex.getStackTrace();
                        StackTraceElement stackTraceElement = stackTrace.length == 0 ? null : stackTrace[0];
                        message = stackTraceElement != null ? stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() : null;
                        if (message == null) {
                            message = ex.error.name();
                        }
                    }
                    issueResult.description = message;
                    return issueResult;
                } catch (IOException unused) {
                    // I/O failures while reading become an Io issue, and IllegalArgumentException
                    // from the reader becomes InvalidHeader.
                    return new IssueResult(FileIssue.Io);
                } catch (IllegalArgumentException unused2) {
                    return new IssueResult(FileIssue.InvalidHeader);
                }
            }
            // Three times the size must still fit the budget; saturate instead of overflowing
            long estimate = length <= 3074457345618258602L ? length * 3L : Long.MAX_VALUE;
            tooLarge = new TooLarge(j2, estimate);
        }
        return tooLarge;
    }

    /**
     * In-memory counterpart of loadInMemory for bytes already held. Only maxBytes applies, with no
     * three-fold budget, and there is no IOException path because nothing is read. Input that is
     * too short or lacks the signature yields NotCompoundFile.
     */
    public static Result openBytes(byte[] bytes, long maxBytes, Function0 checkActive) {
        if (!(1 <= maxBytes && maxBytes < 2147483648L)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (bytes.length > maxBytes) {
            return new TooLarge(maxBytes, bytes.length);
        }
        if (bytes.length < 512 || !startsWith(bytes, CompoundFileReader.SIGNATURE)) {
            return NotCompoundFile.instance;
        }
        try {
            return new Success(new CompoundFileReader(new ByteArrayInput(bytes), false, checkActive, 0L, false, false, null, false, false, 504));
        } catch (HwpxException ex) {
            // Same description fallback as in loadInMemory: message, then first stack frame, then
            // error name.
            IssueResult issueResult = new IssueResult(ex.error);
            String message = ex.message;
            if (message == null) {
                StackTraceElement[] stackTrace = ex.getStackTrace();
                StackTraceElement stackTraceElement = stackTrace.length == 0 ? null : stackTrace[0];
                message = stackTraceElement != null ? stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() : null;
                if (message == null) {
                    message = ex.error.name();
                }
            }
            issueResult.description = message;
            return issueResult;
        } catch (IllegalArgumentException unused) {
            return new IssueResult(FileIssue.InvalidHeader);
        }
    }

    /**
     * Delegates with defaults 480, which sets bits 32, 64, 128 and 256. openRandomAccess therefore
     * turns all four reader flags off while keeping lenient and checkActive as given, and
     * cacheLimit is unlimited.
     */
    public final Result openFile(long maxBytes, File file, Function0 checkActive, boolean lenient) {
        return openRandomAccess(this, file, maxBytes, Long.MAX_VALUE, lenient, checkActive, 480);
    }

    /**
     * Bit 8 replaces checkActive with SwitchProvider(13); lenient is always false here.
     */
    public static Result openFileWithDefaults(int defaults, long maxBytes, File file, Function0 checkActive) {
        return CompoundFileReader.Companion.openFile(maxBytes, file, (defaults & 8) != 0 ? new SwitchProvider(13) : checkActive, false);
    }

    /**
     * Opens the file for random access instead of loading it into memory. Each reader flag is true
     * unless its bit in defaults is set (32, 64, 128 or 256). Bit 8 forces lenient off and bit 16
     * swaps in SwitchProvider(13) as the cancellation check. On every path other than Success the
     * RandomAccessFile is closed before returning or rethrowing.
     */
    public static Result openRandomAccess(PowerPointParser parser, File file, long maxBytes, long cacheLimit, boolean lenient, Function0 checkActive, int defaults) {
        FileIssue fileIssue = FileIssue.Io;
        if ((defaults & 8) != 0) {
            lenient = false;
        }
        Function0 cancellationPolicy = (defaults & 16) != 0 ? new SwitchProvider(13) : checkActive;
        boolean firstFlag = (defaults & 32) == 0;
        boolean thirdFlag = (defaults & 64) == 0;
        boolean secondFlag = (defaults & 128) == 0;
        boolean fourthFlag = (defaults & 256) == 0;
        if (maxBytes <= 0 || cacheLimit <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        cancellationPolicy.invoke();
        // A cacheLimit below 65,536 bytes is reported as TooLarge with 65,536 as the required
        // amount, before the file is opened.
        if (cacheLimit < 65536) {
            return new TooLarge(cacheLimit, 65536L);
        }
        long length = file.length();
        if (length > maxBytes) {
            return new TooLarge(maxBytes, length);
        }
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                try {
                    long length2 = randomAccessFile.length();
                    // The length is checked again on the open handle because the file may have
                    // changed since file.length() was read.
                    if (length2 > maxBytes) {
                        TooLarge tooLarge = new TooLarge(maxBytes, length2);
                        try {
                            randomAccessFile.close();
                        } catch (Throwable th) {
                            ResultUtils.onCloseFailure(th);
                        }
                        return tooLarge;
                    }
                    // Files under 512 bytes skip the signature read and fall through to
                    // NotCompoundFile.
                    if (length2 >= 512) {
                        byte[] signature = CompoundFileReader.SIGNATURE;
                        byte[] bytes = new byte[signature.length];
                        randomAccessFile.seek(0L);
                        randomAccessFile.readFully(bytes);
                        if (Arrays.equals(bytes, signature)) {
                            // The reader keeps the file open on success
                            return new Success(new CompoundFileReader(new CachedFileSource(randomAccessFile, length2), lenient, cancellationPolicy, cacheLimit, firstFlag, secondFlag, null, thirdFlag, fourthFlag, 64));
                        }
                    }
                    try {
                        randomAccessFile.close();
                    } catch (Throwable th) {
                        ResultUtils.onCloseFailure(th);
                    }
                    return NotCompoundFile.instance;
                } catch (Throwable th) {
                    // Any throwable from reading or from the reader's constructor closes the file
                    // and is rethrown to the outer handlers, which turn the known failures into
                    // results.
                    try {
                        randomAccessFile.close();
                    } catch (Throwable th2) {
                        ResultUtils.onCloseFailure(th2);
                    }
                    throw th;
                }
            } catch (ByteRangeException ex) {
                // A ByteRangeException is reported as TooLarge, built from its offset and length
                // fields.
                return new TooLarge(ex.offset, ex.length);
            } catch (HwpxException ex2) {
                IssueResult issueResult = new IssueResult(ex2.error);
                String message = ex2.message;
                if (message == null) {
                    StackTraceElement[] stackTrace = ex2.getStackTrace();
                    StackTraceElement stackTraceElement = stackTrace.length == 0 ? null : stackTrace[0];
                    message = stackTraceElement != null ? stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() : null;
                    if (message == null) {
                        message = ex2.error.name();
                    }
                }
                issueResult.description = message;
                return issueResult;
            } catch (IOException unused) {
                return new IssueResult(fileIssue);
            } catch (IllegalArgumentException unused2) {
                return new IssueResult(FileIssue.InvalidHeader);
            }
        } catch (IOException unused3) {
            // Failure to open the file at all, such as a missing file, is also reported as an Io
            // issue.
            return new IssueResult(fileIssue);
        }
    }

    /**
     * Probes with a limit of 16,777,216 bytes when bit 2 is set and 52,428,800 otherwise; bit 4
     * swaps the cancellation check for SwitchProvider(13).
     */
    public static SizeLimitDetails probeWithDefaults(int defaults, File file, Function0 checkActive) {
        return probe((defaults & 2) != 0 ? 16777216L : 52428800L, file, (defaults & 4) != 0 ? new SwitchProvider(13) : checkActive, false);
    }

    /**
     * Follows the chain of user edit records starting at {@code offset}, collects the persist
     * directory and validates the document container it points to.
     */
    public static LiveState parseUserEditChain(byte[] data, int offset, TaggedHolder progress, boolean recovering) {
        // Maps persist id to record offset across the whole chain. Because putIfAbsent is used
        // below, the record reached first in the chain wins over records reached later.
        HashMap<Integer, Integer> persistOffsets = new HashMap<>();
        // Offsets of edit records already visited. A repeated offset or more than 1024 records
        // fails the parse, so a cyclic chain cannot loop forever.
        HashSet<Integer> visited = new HashSet<>();
        // Set from the first edit record only, and later looked up in persistOffsets.
        int documentId = -1;
        while (true) {
            progress.tick();
            ensure(visited.size() < 1024 && visited.add(offset));
            TextSpan userEdit = readRecordHeader(data, offset, data.length);
            int start = userEdit.start;
            int end = userEdit.end;
            boolean validUserEdit;
            // Type 4085 with a body of 28 to 32 bytes is accepted. When recovering, the options
            // field must also be zero, which rejects more of the chance matches the backward scan
            // finds.
            if (userEdit.type == 4085 && (!recovering || userEdit.options == 0)) {
                int size = end - start;
                validUserEdit = 28 <= size && size < 33;
            } else {
                validUserEdit = false;
            }
            ensure(validUserEdit);
            // A non-zero value in the last field of a full-size record marks an encrypted document
            if (end - start == 32 && readRecordInt(data, userEdit, 28) != 0) {
                break;
            }
            // The field at 16 is the id looked up as the document record. It must lie in 1 to
            // 1,048,575, the range a 20-bit directory id can hold.
            int persistId = readRecordInt(data, userEdit, 16);
            ensure(1 <= persistId && persistId < 1048576);
            if (documentId < 0) {
                documentId = persistId;
            }
            // The field at 12 gives the offset of the persist directory, which must be a record of
            // type 6002.
            TextSpan directory = readRecordHeader(data, readRecordInt(data, userEdit, 12), data.length);
            int directoryEnd = directory.end;
            ensure(directory.type == 6002 && (!recovering || directory.options == 0));
            // An id repeated within one directory fails the parse, but the same id may appear in
            // different directories of the chain.
            HashSet<Integer> seenIds = new HashSet<>();
            int position = directory.start;
            while (position < directoryEnd) {
                progress.tick();
                long limit = directoryEnd;
                ensure((long) position + 4 <= limit);
                int entry = LegacyPptReader.readInt32(position, data);
                position += 4;
                // Low 20 bits: first persist id, high 12 bits: number of offsets that follow
                int firstId = 0xfffff & entry;
                // Example: entry 0x00300005 gives firstId 5 and count 3. Ids 5, 6 and 7 then
                // follow as three 4-byte offsets, which must fit before directoryEnd, and firstId
                // plus count must not exceed 1,048,576.
                int count = entry >>> 20;
                boolean validEntry;
                if (firstId > 0 && count > 0) {
                    long countLong = count;
                    validEntry = firstId + countLong <= 1048576L && countLong * 4L + position <= limit;
                } else {
                    validEntry = false;
                }
                ensure(validEntry);
                for (int index = 0; index < count; index++) {
                    progress.tick();
                    int persistOffset = LegacyPptReader.readInt32(position, data);
                    position += 4;
                    // Each offset must leave room for an 8-byte record header inside data.
                    ensure(persistOffset >= 0 && ((long) persistOffset + 8 <= data.length && seenIds.add(firstId + index)));
                    persistOffsets.putIfAbsent(firstId + index, persistOffset);
                    // The total number of mapped ids across the chain is capped at 100,000.
                    ensure(persistOffsets.size() <= 100000);
                }
            }
            // The field at 8 links to the previous edit record. It must point strictly earlier in
            // the stream, so the chain moves backward and ends.
            int previous = readRecordInt(data, userEdit, 8);
            if (previous != 0) {
                ensure(previous > 0 && previous < offset);
                offset = previous;
                continue;
            }
            // After the last edit record, the document id must resolve through the collected
            // directories.
            Integer documentOffset = persistOffsets.get(documentId);
            if (documentOffset == null) {
                throw new InvalidFormatException();
            }
            TextSpan document = readRecordHeader(data, documentOffset, data.length);
            int documentEnd = document.end;
            // The document must be a type 1000 record whose four low option bits are all set.
            ensure(document.type == 1000 && (document.options & 0xf) == 15);
            int cursor = document.start;
            boolean hasDocumentAtom = false;
            int slideCount = 0;
            while (cursor < documentEnd) {
                progress.tick();
                TextSpan child = readRecordHeader(data, cursor, documentEnd);
                int childType = child.type;
                cursor = child.end;
                // A type 1001 child must hold two ints, each in 1 to 32,256.
                if (childType == 1001) {
                    int width = readRecordInt(data, child, 0);
                    boolean validSize;
                    if (1 <= width && width < 32257) {
                        int height = readRecordInt(data, child, 4);
                        validSize = 1 <= height && height < 32257;
                    } else {
                        validSize = false;
                    }
                    ensure(validSize);
                    hasDocumentAtom = true;
                }
                // Only type 4080 children with zero in the upper 12 option bits are searched for
                // slide entries, and those must have all four low option bits set.
                if (childType == 4080) {
                    int options = child.options;
                    if (options >>> 4 == 0) {
                        ensure((options & 0xf) == 15);
                        int inner = child.start;
                        while (inner < cursor) {
                            progress.tick();
                            TextSpan item = readRecordHeader(data, inner, cursor);
                            inner = item.end;
                            if (item.type == 1011) {
                                // Each 1011 entry needs at least 16 body bytes, and more than 500
                                // entries fail the parse.
                                ensure(inner - item.start >= 16 && ++slideCount <= 500);
                                // The id at field 0 of the entry must resolve to a type 1006
                                // record with all four low option bits set.
                                Integer slideOffset = persistOffsets.get(readRecordInt(data, item, 0));
                                if (slideOffset == null) {
                                    throw new InvalidFormatException();
                                }
                                TextSpan slide = readRecordHeader(data, slideOffset, data.length);
                                ensure(slide.type == 1006 && (slide.options & 0xf) == 15);
                            }
                        }
                    }
                }
            }
            // The document must contain the 1001 child and at least one slide entry.
            ensure(hasDocumentAtom && slideCount > 0);
            return new LiveState(documentId, persistOffsets, false);
        }
        // Reached only through the break taken for a full-size edit record with a non-zero last
        // field.
        LegacyPptReader.fail("Encrypted PowerPoint document");
        throw null;
    }

    /**
     * Opens the file through openFileWithDefaults and wraps the reader in a PropertyStore; any
     * non-Success result gives null. Bit 8 swaps in SwitchProvider(13) as the cancellation check.
     */
    public static PropertyStore openPropertyStore(int defaults, long maxBytes, File file, Function0 checkActive) {
        Function0 active = (defaults & 8) != 0 ? new SwitchProvider(13) : checkActive;
        Result result = openFileWithDefaults(4, maxBytes, file, active);
        Success success = result instanceof Success ? (Success) result : null;
        if (success != null) {
            CompoundFileReader reader = success.reader;
            // With more than 4096 entry names the reader is closed before the exception, since no
            // PropertyStore will take it over.
            if (reader.listEntryNames().size() > 4096) {
                reader.close();
                throw new IllegalArgumentException("The message has too many properties.");
            }
            return new PropertyStore(reader);
        }
        return null;
    }

    /**
     * Classifies a file by loading it with defaults 148. Bit 16 raises the three-fold budget to
     * Long.MAX_VALUE, and because bits 32 and 64 are clear, both reader flags take the value of
     * flag. Once a reader is opened it is closed on every path.
     */
    public static SizeLimitDetails probe(long maxBytes, File file, Function0 checkActive, boolean flag) {
        Result result = loadInMemory(file, maxBytes, checkActive, flag, flag, 148);
        if (result instanceof Success) {
            try {
                CompoundFileReader compoundFileReader = ((Success) result).reader;
                SizeLimitDetails compound;
                try {
                    // Workbook documents report their unique stream names; other compound files
                    // report SegmentType.
                    compound = !compoundFileReader.isWorkbookDocument() ? SegmentType.instance : new Compound(compoundFileReader.getUniqueStreamNames());
                } catch (Throwable th) {
                    // closeFinally closes the reader while the original throwable continues to the
                    // handlers below.
                    Closeables.closeFinally(compoundFileReader, th);
                    throw th;
                }
                compoundFileReader.close();
                return compound;
            } catch (CancellationException e) {
                // Cancellation propagates unchanged; any other Exception raised while inspecting
                // the reader maps to SegmentType.
                throw e;
            } catch (Exception e) {
                return SegmentType.instance;
            }
        } else if (result.equals(NotCompoundFile.instance)) {
            return Bounds.instance;
        } else {
            if (result instanceof TooLarge) {
                TooLarge tooLarge = (TooLarge) result;
                return new TooLargeLimit(tooLarge.maximumBytes, tooLarge.actualBytes);
            }
            // Any result other than the four kinds handled here is treated as an illegal state.
            if (!(result instanceof IssueResult)) {
                throw new IllegalStateError(0);
            }
            return SegmentType.instance;
        }
    }

    /**
     * Reads the whole file into a byte array of at most maxBytes, or returns SizeExceeded once
     * that limit is crossed. The buffer starts at the size the channel reports and grows only if
     * the stream yields more bytes. The stream is closed on each return and on any throw.
     */
    public static CabIo readFileBounded(File file, long maxBytes, Function0 checkActive) throws IOException {
        FileInputStream stream = new FileInputStream(file);
        CabIo result;
        try {
            read:
            {
                checkActive.invoke();
                long size = stream.getChannel().size();
                if (size > maxBytes) {
                    result = new SizeExceeded(size);
                    break read;
                }
                // A negative reported size gives an empty starting buffer; size is at most
                // maxBytes at this point.
                byte[] buffer = new byte[(int) (size < 0L ? 0L : size)];
                int count = 0;
                while (true) {
                    checkActive.invoke();
                    if (count == buffer.length) {
                        // The buffer is full; the file may have grown beyond its reported size
                        int next = stream.read();
                        if (next < 0) {
                            break;
                        }
                        long filled = count;
                        if (filled == maxBytes) {
                            result = new SizeExceeded(maxBytes + 1L);
                            break read;
                        }
                        // The buffer doubles, with a floor of 512 bytes, and is capped at
                        // maxBytes. Example: a 1,000-byte file that keeps growing under a
                        // 1,500-byte limit is copied into a 1,500-byte buffer. Once that buffer is
                        // full, one more byte yields SizeExceeded(1501).
                        buffer = Arrays.copyOf(buffer, (int) Math.min(maxBytes, Math.max(512L, Math.max(2L * filled, filled + 1L))));
                        buffer[count] = (byte) next;
                        count++;
                    } else {
                        // At most 65,536 bytes are read per call so checkActive runs between
                        // chunks; a zero-byte read just loops again.
                        int read = stream.read(buffer, count, Math.min(buffer.length - count, 65536));
                        if (read < 0) {
                            break;
                        }
                        if (read > 0) {
                            count += read;
                        }
                    }
                }
                // Trims the buffer when the stream ended early or a grown buffer was not filled.
                if (count != buffer.length) {
                    buffer = Arrays.copyOf(buffer, count);
                }
                result = new SuccessResult(buffer);
            }
        } catch (Throwable th) {
            Closeables.closeFinally(stream, th);
            throw th;
        }
        stream.close();
        return result;
    }

    /**
     * Finds the live persist state of a record stream, first through the edit offset held in
     * current and otherwise by a backward recovery scan. Only a state found by the scan is rebuilt
     * with true as its last argument. Inputs are bounded to 33,554,432 bytes for data and 4,096
     * for current.
     */
    public static LiveState readLiveState(byte[] data, byte[] current, Function0 active) {
        Integer num;
        if (data.length > 33554432 || current.length > 4096) {
            LegacyPptReader.fail("PowerPoint recovery stream budget");
            throw null;
        }
        // A single TaggedHolder is shared by the direct attempt and every recovery candidate.
        TaggedHolder taggedHolder = new TaggedHolder(active);
        // current is rejected only when it holds type 4086 at offset 2 and a value at 12 other
        // than the one compared here. Current data that is shorter or of another type just leads
        // on to the scan.
        if (current.length >= 16 && LegacyPptReader.readUInt16(2, current) == 4086 && LegacyPptReader.readInt32(12, current) != -476987297) {
            LegacyPptReader.fail("Encrypted or unsupported PowerPoint document");
            throw null;
        }
        // The edit offset at 16 is used only when the declared length at 4, read as unsigned, is
        // at least 20.
        if (current.length >= 28 && LegacyPptReader.readUInt16(2, current) == 4086 && (LegacyPptReader.readInt32(4, current) & 4294967295L) >= 20L) {
            num = LegacyPptReader.readInt32(16, current);
        } else {
            num = null;
        }
        if (num != null) {
            try {
                // An InvalidFormatException from the direct parse falls through to the scan; other
                // exceptions propagate.
                return parseUserEditChain(data, num, taggedHolder, false);
            } catch (InvalidFormatException unused) {
            }
        }
        // Scan backwards for anything that looks like a user edit record header
        int candidates = 0;
        // The scan starts 36 bytes from the end, the 8-byte header plus the smallest accepted
        // 28-byte body, and walks back to 0. checkActive runs once every 4,096 positions.
        for (int position = data.length - 36; -1 < position; position--) {
            if ((position & 4095) == 0) {
                active.invoke();
            }
            // Matches zero options and the little-endian type bytes 0xF5 0x0F, which is type 4085
            // as parseUserEditChain expects.
            if (data[position + 2] == -11 && data[position + 3] == 15 && data[position] == 0 && data[position + 1] == 0) {
                // The declared length is clamped to the bytes left after the header, and only 28
                // or 32 qualifies.
                long min = Math.min(LegacyPptReader.readInt32(position + 4, data) & 4294967295L, (long) data.length - position - 8);
                if (min == 28L || min == 32L) {
                    // More than 128 qualifying candidates aborts the recovery.
                    if (++candidates > 128) {
                        LegacyPptReader.fail("PowerPoint recovery candidate budget");
                        throw null;
                    }
                    try {
                        LiveState recovered = parseUserEditChain(data, position, taggedHolder, true);
                        return new LiveState(recovered.documentId, recovered.offsets, true);
                    } catch (InvalidFormatException unused2) {
                    }
                }
            }
        }
        if (data.length >= 8 && LegacyPptReader.readInt32(0, data) == 3 && LegacyPptReader.readInt32(4, data) == 65535) {
            LegacyPptReader.fail("Unsupported PowerPoint 95 storage: no edit-chain records");
            throw null;
        }
        LegacyPptReader.fail("No recoverable PowerPoint UserEditAtom and persist directory");
        throw null;
    }

    /**
     * Reads a little-endian int at offset within the record body and fails unless all four bytes
     * lie inside the body. Long arithmetic keeps offset + 4 from overflowing.
     */
    public static int readRecordInt(byte[] data, TextSpan textSpan, int offset) {
        int start = textSpan.start;
        ensure(offset >= 0 && (long) offset + 4 <= textSpan.end - start);
        return LegacyPptReader.readInt32(start + offset, data);
    }

    /**
     * Parses an 8-byte header: 16-bit values at offset and offset + 2, and an unsigned 32-bit
     * length at offset + 4. The body end is clamped to limit, so a child cannot extend past its
     * parent. Example: offset 100, length 40 and limit 120 give a body from 108 to 120.
     */
    public static TextSpan readRecordHeader(byte[] data, int offset, int limit) {
        ensure(offset >= 0 && limit <= data.length && (long) offset + 8 <= limit);
        // The long sum avoids int overflow for declared lengths up to 4,294,967,295.
        long end = (long) offset + 8 + (LegacyPptReader.readInt32(offset + 4, data) & 4294967295L);
        return new TextSpan(LegacyPptReader.readUInt16(offset + 2, data), LegacyPptReader.readUInt16(offset, data), offset + 8, (int) Math.min(end, limit));
    }

    /**
     * Compares each index of prefix; an empty prefix matches any array.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes.length < prefix.length) {
            return false;
        }
        Iterable indices = ArrayUtils.getIndices(prefix);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                if (bytes[nextInt] != prefix[nextInt]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The record parsers route structural checks through here so that each failed check is an
     * InvalidFormatException. readLiveState catches that exception to move on to the next attempt.
     */
    public static void ensure(boolean condition) {
        if (!condition) {
            throw new InvalidFormatException();
        }
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the default locale's case
     * rules.
     */
    public static String toLowerCaseRoot(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        return lowerCase;
    }

    /**
     * Little-endian, with bytes[offset] as the low byte; bytes[offset + 3] supplies the sign, so
     * values above 0x7FFFFFFF come back negative. An out-of-range offset throws HwpxException with
     * InvalidHeader.
     */
    public static int readInt32(int offset, byte[] bytes) {
        try {
            if (offset < 0 || offset + 4 > bytes.length) {
                throw new HwpxException(FileIssue.InvalidHeader);
            }
            int byte1 = bytes[offset + 1] & 255;
            int byte2 = bytes[offset + 2] & 255;
            return (bytes[offset + 3] << 24) | (byte2 << 16) | (byte1 << 8) | (bytes[offset] & 255);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns 0 to 65,535 from two little-endian bytes; an out-of-range offset throws
     * HwpxException with InvalidHeader.
     */
    public static int readUInt16(int offset, byte[] bytes) {
        try {
            if (offset < 0 || offset + 2 > bytes.length) {
                throw new HwpxException(FileIssue.InvalidHeader);
            }
            return ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
