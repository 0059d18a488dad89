/*
 * Reads and checks binary compound-file and PowerPoint data and emits DrawingML fragments for it.
 * The open helpers turn a file or byte array into one result variant (opened, not compound, too
 * large, failed) under a byte limit, a memory budget and a periodically invoked cancellation
 * callback, and detectEncryption builds on them or on Sniffer. parseDocument walks the edit chain
 * backwards from a given offset, filling one persist-id-to-offset map that later steps use to find
 * the document and slide records. recoverPowerpoint95 feeds it offsets from the current-user
 * stream or from a backward byte scan. Most structural checks go through require, so one
 * DocumentFormatException type marks a rejected candidate.
 */
package app.rtf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.async.ConcurrentHelpers;
import app.coroutine2.TypedValue2;
import builders.BuilderTail;
import callbacks.DefaultAction;
import cfb.ParseState;
import detect.Sniffer;
import document.render.DocxXmlUtils;
import errors.UnmatchedBranchException;
import fileio.RandomFiles;
import files.FileSizes;
import input.FileInput;
import markup.AttrBuilder;
import messages.MessageMapper;
import sniff.SniffDetected;
import sniff.SniffFailed;
import sniff.SniffNone;
import sniff.SniffResult;
import sniff.SniffTooLarge;
import strings.StringJoin;
import support.Clamp;
import support.CloseErrors;
import text2.HashUtils;

/**
 * Holds static helpers plus one instance entry point, openFile; there are no fields, so calls
 * share no state.
 */
public final class PptStreamKt {
    /**
     * Delegates with an unlimited memory budget and defaults 992, which is
     * 0x20|0x40|0x80|0x100|0x200, so openFileChecked turns all five of its optional reader flags
     * off. Bits 8 and 0x10 are clear, so strict and checkActive are kept. The parameter order
     * differs from openFileChecked's.
     */
    public CompoundOpenResult openFile(long maxBytes, File file, kotlin.jvm.functions.Function0 checkActive, boolean strict) {
        return openFileChecked(this, file, maxBytes, Long.MAX_VALUE, strict, checkActive, 992);
    }

    public static final String lowerCaseRoot(String str) {
        // Locale.ROOT keeps the result independent of the default locale, so the same input
        // lower-cases the same way on every machine.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public static final int readInt32(int offset, byte[] data) {
        try {
            // Reads four bytes little-endian as a signed int. The bounds test rejects a negative
            // offset or one within the last three bytes and reports it as an invalid header.
            if (offset < 0 || offset + 4 > data.length) {
                throw new CompoundFileException(CompoundFileError.InvalidHeader);
            }
            int low = data[offset] & 0xff | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16;
            // The top byte is shifted without masking, but its sign bits leave through bit 31, so
            // bytes FF FF FF FF give -1 and 01 00 00 00 gives 1.
            return data[offset + 3] << 24 | low;
        } catch (Throwable thrown) {
            // rethrow passes any throwable out unchanged, so the catch adds no wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Little-endian unsigned 16-bit read, always 0..65535. Bytes 34 12 give 0x1234 = 4660.
     */
    public static final int readUInt16(int offset, byte[] data) {
        try {
            if (offset < 0 || offset + 2 > data.length) {
                throw new CompoundFileException(CompoundFileError.InvalidHeader);
            }
            int low = data[offset] & 0xff;
            return (data[offset + 1] & 0xff) << 8 | low;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final String buildRelationshipsXml(List<?> items) {
        // Wraps the result of vd.o_2.A0 over the items, with an empty separator, in a
        // Relationships element that carries the package relationships namespace.
        return HashUtils.join("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">", vd.o_2.A0(items, "", null, null, new Converter(16), 30), "</Relationships>");
    }

    /**
     * Walks the UserEditAtom chain starting at {@code offset}, collects the persist directory and
     * checks that the document container it points to is usable.
     */
    public static PptStream parseDocument(byte[] data, int offset, TypedValue2 budget, boolean recovering) {
        // One map is shared across the whole chain, and ids from the newest edit are read first;
        // require caps the map at 100000 entries.
        Map<Integer, Integer> persistOffsets = new HashMap<>();
        // Offsets already visited. Together with the rule that each previous-edit pointer is
        // smaller, this stops cycles, and the 1024 cap bounds the chain length.
        HashSet<Integer> visitedEdits = new HashSet<>();
        // Only the newest edit's document reference is kept; older edits in the chain cannot
        // replace it.
        int documentRef = -1;
        int editOffset = offset;
        while (true) {
            // The same budget object is checked in every loop of one parse, so long inputs can be
            // stopped at any depth.
            budget.checkBudget();
            // add returns false for a repeated offset, so revisiting an edit fails the parse.
            require(visitedEdits.size() < 1024 && visitedEdits.add(editOffset));
            TextSpan userEdit = readRecordHeader(data, editOffset, data.length);
            int start = userEdit.start;
            int end = userEdit.end;
            boolean validEdit = false;
            // The edit record must have type 4085 and a body of 28 to 32 bytes. During recovery
            // its version/instance word must also be zero, matching the zero bytes the backward
            // scan looks for.
            if (userEdit.recordType == 4085 && (!recovering || userEdit.versionInstance == 0)) {
                int length = end - start;
                if (28 <= length && length < 33) {
                    validEdit = true;
                }
            }
            require(validEdit);
            // a non-zero encryption session reference marks an encrypted document
            if (end - start == 32 && readRecordInt(data, userEdit, 28) != 0) {
                PptParser.fail("Encrypted PowerPoint document");
                throw null;
            }
            // Body offset 16 is the document's persist id. It must fall in 1..1048575, the range a
            // 20-bit id field can hold.
            int docRef = readRecordInt(data, userEdit, 16);
            require(1 <= docRef && docRef < 1048576);
            if (documentRef < 0) {
                documentRef = docRef;
            }
            // Body offset 12 gives the absolute offset of this edit's persist directory, which
            // must have type 6002.
            TextSpan directory = readRecordHeader(data, readRecordInt(data, userEdit, 12), data.length);
            int directoryEnd = directory.end;
            require(directory.recordType == 6002 && (!recovering || directory.versionInstance == 0));
            HashSet<Integer> seenIds = new HashSet<>();
            int position = directory.start;
            while (position < directoryEnd) {
                budget.checkBudget();
                long limit = directoryEnd;
                require((long) position + 4 <= limit);
                // Each directory run starts with a header int whose low 20 bits are the first
                // persist id and whose high 12 bits are the count. Header 0x00300005 means ids 5,
                // 6 and 7, with three offsets following.
                int entry = PptParser.readInt(position, data);
                position += 4;
                int firstId = entry & 0xfffff;
                int count = entry >>> 20;
                // The check uses long arithmetic so firstId + count and count * 4 cannot overflow.
                // The run must stay below 1048576 and inside the directory body.
                require(firstId > 0 && count > 0 && firstId + (long) count <= 1048576L && (long) count * 4L + position <= limit);
                for (int index = 0; index < count; index++) {
                    budget.checkBudget();
                    int persistOffset = PptParser.readInt(position, data);
                    position += 4;
                    // Each target needs room for an 8-byte record header, and an id may appear
                    // only once per directory. seenIds is reset for each edit, so the same id in
                    // an older edit is allowed.
                    require(persistOffset >= 0 && (long) persistOffset + 8 <= data.length && seenIds.add(firstId + index));
                    CommonUtils.putValue(persistOffsets, firstId + index, persistOffset);
                    require(persistOffsets.size() <= 100000);
                }
            }
            // Body offset 8 links to the previous edit; zero ends the chain.
            int previousEdit = readRecordInt(data, userEdit, 8);
            if (previousEdit != 0) {
                // Requiring a strictly smaller offset means the chain always walks toward the
                // start of the stream.
                require(previousEdit > 0 && previousEdit < editOffset);
                editOffset = previousEdit;
                continue;
            }
            // The document id is resolved only after the whole chain has been read, so an entry
            // from any edit in the chain can satisfy it.
            Integer documentOffset = persistOffsets.get(documentRef);
            if (documentOffset == null) {
                throw new DocumentFormatException();
            }
            TextSpan document = readRecordHeader(data, documentOffset, data.length);
            int documentEnd = document.end;
            // The document record must have type 1000 and 15 in its low four bits.
            require(document.recordType == 1000 && (document.versionInstance & 0xf) == 15);
            int child = document.start;
            boolean hasDocumentAtom = false;
            int slideCount = 0;
            while (child < documentEnd) {
                budget.checkBudget();
                // Children are bounded by documentEnd so a child's declared length cannot reach
                // past its parent; child then jumps to each record's clamped end.
                TextSpan record = readRecordHeader(data, child, documentEnd);
                int type = record.recordType;
                child = record.end;
                // Type 1001 carries two ints at body offsets 0 and 4, and both must be in
                // 1..32256. readRecordInt fails if the body is too short.
                if (type == 1001) {
                    int width = readRecordInt(data, record, 0);
                    boolean validSize = false;
                    if (1 <= width && width < 32257) {
                        int height = readRecordInt(data, record, 4);
                        if (1 <= height && height < 32257) {
                            validSize = true;
                        }
                    }
                    require(validSize);
                    hasDocumentAtom = true;
                }
                // Only type 4080 records whose instance, the high 12 bits of the version/instance
                // word, is zero are searched for slide entries, and they must have 15 in the low
                // four bits.
                if (type == 4080) {
                    int versionInstance = record.versionInstance;
                    if (versionInstance >>> 4 == 0) {
                        require((versionInstance & 0xf) == 15);
                        int entryPosition = record.start;
                        while (entryPosition < child) {
                            budget.checkBudget();
                            TextSpan slide = readRecordHeader(data, entryPosition, child);
                            entryPosition = slide.end;
                            if (slide.recordType == 1011) {
                                // Each type 1011 entry needs at least 16 body bytes, and more than
                                // 500 such entries across all lists fails the parse.
                                require(entryPosition - slide.start >= 16 && ++slideCount <= 500);
                                // The int at entry body offset 0 is a persist id. It must map to a
                                // record of type 1006 with 15 in its low four bits.
                                Integer slideOffset = persistOffsets.get(readRecordInt(data, slide, 0));
                                if (slideOffset == null) {
                                    throw new DocumentFormatException();
                                }
                                TextSpan slideRecord = readRecordHeader(data, slideOffset, data.length);
                                require(slideRecord.recordType == 1006 && (slideRecord.versionInstance & 0xf) == 15);
                            }
                        }
                    }
                }
            }
            // Both the 1001 record and at least one verified slide entry are required, or the
            // candidate is rejected.
            require(hasDocumentAtom && slideCount > 0);
            // Returns the document's persist id, the full map, and false for the flag that
            // recoverPowerpoint95 sets to true.
            return new PptStream(documentRef, persistOffsets, false);
        }
    }

    /** Converts PowerPoint master units (576 per inch) to EMU. */
    public static long toEmu(int value) {
        // The range keeps the product well inside long. 576 units give 576 * 15875 / 10 = 914400,
        // and integer division truncates toward zero, so 1 gives 1587.
        if (!(-1000000 <= value && value < 1000001)) {
            PptParser.fail("PowerPoint coordinate limit");
            throw null;
        }
        return (long) value * 15875 / 10;
    }

    public static PptStream recoverPowerpoint95(byte[] data, byte[] current, kotlin.jvm.functions.Function0 active) {
        // Caps the main stream at 32 MiB and the current-user stream at 4096 bytes before any
        // parsing.
        if (!(data.length <= 33554432 && current.length <= 4096)) {
            PptParser.fail("PowerPoint recovery stream budget");
            throw null;
        }
        // One token is shared by every parse attempt below, so checkBudget calls from the direct
        // try and from all scanned candidates go to the same object.
        TypedValue2 resourceToken = new TypedValue2(active);
        // A current-user stream of type 4086 whose int at offset 12 differs from the fixed value
        // compared here is rejected outright instead of being scanned.
        if (current.length >= 16 && PptParser.readUInt16(2, current) == 4086 && PptParser.readInt(12, current) != -476987297) {
            PptParser.fail("Encrypted or unsupported PowerPoint document");
            throw null;
        }
        Integer num = null;
        // The offset at 16 is used only when the stream has 28 bytes and the record's declared
        // length at offset 4, read unsigned, is at least 20.
        if (current.length >= 28 && PptParser.readUInt16(2, current) == 4086 && (PptParser.readInt(4, current) & 0xffffffffL) >= 20L) {
            num = PptParser.readInt(16, current);
        }
        if (num != null) {
            try {
                // The pointed-to chain is parsed strictly, with recovering false. A format failure
                // falls through to the scan rather than ending recovery.
                return parseDocument(data, num.intValue(), resourceToken, false);
            } catch (DocumentFormatException ignored) {
            }
        }
        int candidates = 0;
        // scan backwards for UserEditAtom headers when the current-user pointer is unusable
        for (int offset = data.length - 36; -1 < offset; offset--) {
            // The callback runs once per 4096 offsets, so a long scan can be cancelled.
            if ((offset & 4095) == 0) {
                active.invoke();
            }
            // Bytes F5 0F at offset+2 read little-endian as type 4085, and the two zero bytes
            // before them are a zero version/instance word; these are the same conditions
            // parseDocument enforces in recovery mode.
            if (data[offset + 2] == -11 && data[offset + 3] == 15 && data[offset] == 0 && data[offset + 1] == 0) {
                // Size is the smaller of the unsigned declared length and the bytes left after the
                // header. Only 28 or 32 counts as a candidate.
                long size = Math.min(PptParser.readInt(offset + 4, data) & 4294967295L, (long) data.length - offset - 8);
                if (size == 28L || size == 32L) {
                    candidates++;
                    // At most 128 candidates are parsed. The 129th matching header ends recovery
                    // with a failure instead of scanning on.
                    if (candidates <= 128) {
                        try {
                            PptStream candidate = parseDocument(data, offset, resourceToken, true);
                            // Rebuilds the result with the flag set to true, copying the first
                            // field and the persist map.
                            return new PptStream(candidate.editAtomOffset, candidate.persistOffsets, true);
                        } catch (DocumentFormatException ignored) {
                        }
                    } else {
                        PptParser.fail("PowerPoint recovery candidate budget");
                        throw null;
                    }
                }
            }
        }
        // A specific 8-byte leading pattern gets its own failure message instead of the generic
        // one.
        if (data.length >= 8 && PptParser.readInt(0, data) == 3 && PptParser.readInt(4, data) == 65535) {
            PptParser.fail("Unsupported PowerPoint 95 storage: no edit-chain records");
            throw null;
        }
        PptParser.fail("No recoverable PowerPoint UserEditAtom and persist directory");
        throw null;
    }

    public static int readRecordInt(byte[] data, TextSpan record, int offset) {
        int start = record.start;
        // offset is relative to the record body, and the four bytes must lie between start and the
        // clamped end; a 28-byte body allows offsets 0..24.
        require(offset >= 0 && (long) offset + 4 <= record.end - start);
        return PptParser.readInt(start + offset, data);
    }

    public static boolean isDingbatsFont(String fontName) {
        // Candidates are stored already lowercased. The font name goes through te.u_2.l0 with a
        // space and an empty string, then Locale.ROOT lowercasing, and a null name yields a null
        // key for vd.o_2.l0.
        Iterable names = vd.l_2.a2(new String[]{"zapfdingbats", "monotypesorts", "itczapfdingbats",
                "dingbats"});
        String key;
        if (fontName != null) {
            key = te.u_2.l0(fontName, " ", "", false).toLowerCase(Locale.ROOT);
        } else {
            key = null;
        }
        return vd.o_2.l0(names, key);
    }

    public static MsgMessage openMessage(int defaults, long maxBytes, File file, kotlin.jvm.functions.Function0 checkActive) {
        // Bit 8 of defaults replaces the caller's callback with DefaultAction(14).
        kotlin.jvm.functions.Function0 active = (defaults & 8) != 0 ? new DefaultAction(14) : checkActive;
        // Passes 4 as defaults, which leaves bit 8 clear, so openFileDefault keeps the callback
        // chosen here.
        CompoundOpenResult result = openFileDefault(4, maxBytes, file, active);
        CompoundOpened opened;
        if (result instanceof CompoundOpened) {
            opened = (CompoundOpened) result;
        } else {
            opened = null;
        }
        // Every other result (not compound, too large, failed) maps to null.
        if (opened != null) {
            CompoundFile compound = opened.file;
            // The compound file is closed before throwing because no MsgMessage takes it; on
            // success the MsgMessage receives the open file.
            if (compound.entries().size() > 4096) {
                compound.close();
                throw new IllegalArgumentException("The message has too many properties.");
            }
            return new MsgMessage(compound);
        }
        return null;
    }

    /**
     * Loads the whole file into memory and parses it from the byte array. Bit 0x10 of defaults
     * lifts the memory budget, and bits 0x20 and 0x40 force flag20 and flag40 off.
     */
    public static CompoundOpenResult openInMemory(File file, long maxBytes, kotlin.jvm.functions.Function0 checkActive, boolean flag20, boolean flag40, int defaults) {
        long unlimited = Long.MAX_VALUE;
        long memoryBudget;
        if ((defaults & 0x10) != 0) {
            memoryBudget = Long.MAX_VALUE;
        } else {
            // 48 MiB. A third of it, 16 MiB, is the largest file accepted, because the checks
            // below assume three times the file size is needed.
            memoryBudget = 50331648L;
        }
        boolean useFlag20 = (defaults & 0x20) != 0 ? false : flag20;
        boolean useFlag40 = (defaults & 0x40) != 0 ? false : flag40;
        ParseState state = new ParseState();
        // maxBytes must fit a Java array length: 1..2147483647.
        if (1L > maxBytes || maxBytes >= 2147483648L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long fileSize = 0L;
        if (memoryBudget <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        checkActive.invoke();
        try {
            fileSize = FileSizes.sizeOf(file);
        } catch (Exception e) {
            // an unknown size is checked again while reading
            if (!(e instanceof IOException)) {
                throw rethrow(e);
            }
        }
        CompoundOpenResult result;
        if (fileSize > maxBytes) {
            result = new TooLarge(maxBytes, fileSize);
        } else if (fileSize > memoryBudget / 3L) {
            // 3074457345618258602 is Long.MAX_VALUE / 3, so fileSize * 3 cannot overflow, and
            // larger sizes report Long.MAX_VALUE. With the 48 MiB budget, a 20 MiB file gives
            // TooLarge(50331648, 62914560).
            long needed = fileSize <= 3074457345618258602L ? fileSize * 3L : unlimited;
            result = new TooLarge(memoryBudget, needed);
        } else {
            try {
                // The read enforces maxBytes again, since the file can grow after sizeOf.
                ReadResult read = readLimited(file, maxBytes, checkActive);
                if (read instanceof ReadTooLarge) {
                    result = new TooLarge(maxBytes, ((ReadTooLarge) read).size);
                } else {
                    byte[] bytes = ((ReadBytes) read).bytes;
                    // The size limits are repeated on the bytes actually read, which also covers a
                    // size that was unknown before.
                    if (bytes.length > memoryBudget / 3L) {
                        result = new TooLarge(memoryBudget, bytes.length * 3L);
                    } else {
                        // At least 512 bytes and the compound signature are required. Anything
                        // else is reported as not compound rather than as a failure.
                        result = bytes.length >= 512 && startsWith(bytes, CompoundFile.SIGNATURE)
                                ? new CompoundOpened(new CompoundFile(new ByteArraySource(bytes), false, checkActive, 0L, useFlag20, useFlag40, state, false, false, false, 904))
                                : NotCompound.INSTANCE;
                    }
                }
            } catch (Exception e) {
                // Reader errors become OpenFailed with their kind. The message comes from the
                // error's detail, then CommonUtils.findMessage, then the kind's name.
                if (e instanceof CompoundFileException) {
                    CompoundFileException error = (CompoundFileException) e;
                    CompoundFileError kind = error.kind;
                    OpenFailed failed = new OpenFailed(kind);
                    result = failed;
                    String message = error.detail;
                    if (message == null) {
                        message = CommonUtils.findMessage(error, new MessageMapper(28));
                        if (message == null) {
                            message = kind.name();
                        }
                    }
                    failed.message = message;
                } else if (e instanceof IOException) {
                    // IOException maps to Io and IllegalArgumentException to InvalidHeader; any
                    // other exception propagates unchanged.
                    result = new OpenFailed(CompoundFileError.Io);
                } else if (e instanceof IllegalArgumentException) {
                    result = new OpenFailed(CompoundFileError.InvalidHeader);
                } else {
                    throw rethrow(e);
                }
            }
        }
        return result;
    }

    public static CompoundOpenResult openBytes(byte[] bytes, long maxBytes, kotlin.jvm.functions.Function0 checkActive) {
        // Same checks as openInMemory but without a memory budget or file I/O, so only reader
        // errors and IllegalArgumentException are mapped here.
        if (1L > maxBytes || maxBytes >= 2147483648L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A 10-byte array with maxBytes 8 gives TooLarge(8, 10).
        if (bytes.length > maxBytes) {
            return new TooLarge(maxBytes, bytes.length);
        }
        if (bytes.length >= 512 && startsWith(bytes, CompoundFile.SIGNATURE)) {
            OpenFailed failed;
            try {
                return new CompoundOpened(new CompoundFile(new ByteArraySource(bytes), false, checkActive, 0L, false, false, null, false, false, false,
                        1016));
            } catch (Exception e) {
                if (e instanceof CompoundFileException) {
                    CompoundFileException error = (CompoundFileException) e;
                    CompoundFileError kind = error.kind;
                    failed = new OpenFailed(kind);
                    String message = error.detail;
                    if (message == null) {
                        message = CommonUtils.findMessage(error, new MessageMapper(28));
                        if (message == null) {
                            message = kind.name();
                        }
                    }
                    failed.message = message;
                } else if (e instanceof IllegalArgumentException) {
                    failed = new OpenFailed(CompoundFileError.InvalidHeader);
                } else {
                    throw rethrow(e);
                }
            }
            return failed;
        }
        return NotCompound.INSTANCE;
    }

    public static CompoundOpenResult openFileDefault(int defaults, long maxBytes, File file, kotlin.jvm.functions.Function0 checkActive) {
        // Only bit 8 is honoured here, and the strict flag passed on is always false.
        kotlin.jvm.functions.Function0 active = (defaults & 8) != 0 ? new DefaultAction(14) : checkActive;
        return CompoundFile.Companion.openFile(maxBytes, file, active, false);
    }

    public static CompoundOpenResult openFileChecked(PptStreamKt owner, File file, long maxBytes, long memoryBudget, boolean strict, kotlin.jvm.functions.Function0 checkActive, int defaults) {
        CompoundFileError ioError = CompoundFileError.Io;
        // defaults is a bit mask: 8 turns strict off, 0x10 replaces checkActive, and each of 0x20,
        // 0x40, 0x80, 0x100 and 0x200 turns one reader flag off. With defaults 0, all five flags
        // stay true.
        boolean strictOpen = (defaults & 8) != 0 ? false : strict;
        kotlin.jvm.functions.Function0 active;
        if ((defaults & 0x10) != 0) {
            active = new DefaultAction(14);
        } else {
            active = checkActive;
        }
        boolean flag20 = (defaults & 0x20) == 0;
        boolean flag40 = (defaults & 0x40) == 0;
        boolean flag80 = (defaults & 0x80) == 0;
        boolean flag100 = (defaults & 0x100) == 0;
        boolean flag200 = (defaults & 0x200) == 0;
        if (maxBytes <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (memoryBudget <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        active.invoke();
        // A budget below 64 KiB is reported as too large, with 65536 as the needed amount, before
        // the file is sized or opened.
        if (memoryBudget < 65536L) {
            return new TooLarge(memoryBudget, 65536L);
        }
        long fileSize = 0L;
        try {
            fileSize = FileSizes.sizeOf(file);
        } catch (Exception e) {
            // an unknown size is checked again on the opened file
            if (!(e instanceof IOException)) {
                throw rethrow(e);
            }
        }
        // A size already known to exceed maxBytes is rejected before the file is opened.
        if (fileSize > maxBytes) {
            return new TooLarge(maxBytes, fileSize);
        }
        RandomAccessFile input;
        try {
            input = RandomFiles.openRead(file);
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw rethrow(e);
            }
            return new OpenFailed(ioError);
        }
        // the file stays open only when it is handed over to the compound reader
        boolean closeInput = true;
        try {
            // The open handle's length is checked again, because the size read earlier may be
            // stale or unknown.
            long length = input.length();
            if (length > maxBytes) {
                return new TooLarge(maxBytes, length);
            }
            // Files under 512 bytes are never read; otherwise the first 8 bytes are compared with
            // CompoundFile.SIGNATURE.
            if (length >= 512L) {
                byte[] signature = CompoundFile.SIGNATURE;
                byte[] header = new byte[8];
                input.seek(0L);
                input.readFully(header);
                if (Arrays.equals(header, signature)) {
                    // From here the handle goes to the compound reader. If this constructor
                    // throws, closeInput is still true and the finally block closes the handle.
                    CompoundFile compound = new CompoundFile(new FileSource(input, length), strictOpen, active, memoryBudget, flag20, flag80,
                            null, flag40, flag100, flag200, 64);
                    closeInput = false;
                    return new CompoundOpened(compound);
                }
            }
            return NotCompound.INSTANCE;
        } catch (Exception e) {
            if (e instanceof SizeLimitException) {
                // SizeLimitException carries its own limit and size, which pass into TooLarge
                // unchanged.
                SizeLimitException limitError = (SizeLimitException) e;
                return new TooLarge(limitError.limit, limitError.size);
            }
            if (e instanceof CompoundFileException) {
                CompoundFileException error = (CompoundFileException) e;
                OpenFailed failed = new OpenFailed(error.kind);
                String message = error.detail;
                if (message == null) {
                    message = CommonUtils.findMessage(error, new MessageMapper(28));
                    if (message == null) {
                        message = error.kind.name();
                    }
                }
                failed.message = message;
                return failed;
            }
            if (e instanceof IOException) {
                return new OpenFailed(ioError);
            }
            if (e instanceof IllegalArgumentException) {
                return new OpenFailed(CompoundFileError.InvalidHeader);
            }
            throw rethrow(e);
        } finally {
            // Close failures are reported through CloseErrors instead of replacing the result or
            // the original exception.
            if (closeInput) {
                try {
                    input.close();
                } catch (Throwable e) {
                    CloseErrors.report(e);
                }
            }
        }
    }

    public static DetectionResult detectEncryption(long maxBytes, File file, kotlin.jvm.functions.Function0 checkActive, boolean compoundMode) {
        DetectionResult notApplicable = NotApplicable.INSTANCE;
        DetectionResult notDetected = NotDetected.INSTANCE;
        // compoundMode picks the path. False runs Sniffer on the file stream; true opens the file
        // as a compound file and asks it about encryption.
        if (!compoundMode) {
            try {
                FileInput input = new FileInput(file);
                SniffResult sniffed;
                try {
                    sniffed = Sniffer.sniff(input, maxBytes, checkActive);
                } catch (Throwable e) {
                    // On both exits of the sniff, the input is handed to ne.b_2.s, with the
                    // failure or with null.
                    ne.b_2.s(input, e);
                    throw e;
                }
                ne.b_2.s(input, null);
                if (sniffed instanceof SniffDetected) {
                    return new Detected(((SniffDetected) sniffed).value);
                }
                if (sniffed.equals(SniffNone.INSTANCE)) {
                    return notApplicable;
                }
                if (sniffed instanceof SniffTooLarge) {
                    return new DetectionTooLarge(((SniffTooLarge) sniffed).limit, ((SniffTooLarge) sniffed).size);
                }
                // Any sniff result other than the four known ones is an unmatched branch, not a
                // silent default.
                if (!sniffed.equals(SniffFailed.INSTANCE)) {
                    throw new UnmatchedBranchException(0);
                }
                return notDetected;
            } catch (Exception e) {
                // unreadable files count as not detected
                if (!(e instanceof IOException)) {
                    throw rethrow(e);
                }
                return notDetected;
            }
        }
        // defaults 148 is 0x80|0x10|0x4. Bit 0x10 lifts the memory budget, and since 0x20 and 0x40
        // are clear, both flags stay equal to compoundMode, which is true here.
        CompoundOpenResult opened = openInMemory(file, maxBytes, checkActive, compoundMode, compoundMode, 148);
        if (opened instanceof CompoundOpened) {
            try {
                CompoundFile compound = ((CompoundOpened) opened).file;
                DetectionResult detected;
                try {
                    // encryptionInfo is read only when isEncrypted is true. On a failure the file
                    // goes to a.a_2.q with the error; on success it is closed before returning.
                    detected = !compound.isEncrypted() ? notDetected : new Detected(compound.encryptionInfo());
                } catch (Throwable e) {
                    a.a_2.q(compound, e);
                    throw e;
                }
                compound.close();
                return detected;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return notDetected;
            }
        }
        // A file that is not compound gives NotApplicable, which differs from a failed open, which
        // gives NotDetected.
        if (opened.equals(NotCompound.INSTANCE)) {
            return notApplicable;
        }
        if (opened instanceof TooLarge) {
            TooLarge tooLarge = (TooLarge) opened;
            return new DetectionTooLarge(tooLarge.limit, tooLarge.size);
        }
        if (!(opened instanceof OpenFailed)) {
            throw new UnmatchedBranchException(0);
        }
        return notDetected;
    }

    public static DetectionResult detectEncryptionDefault(File file, int defaults) {
        // Bit 2 selects a 16 MiB limit, otherwise 50 MiB. compoundMode is false, so this always
        // takes the Sniffer path, with DefaultAction(14) as the callback.
        return detectEncryption((defaults & 2) != 0 ? 16777216L : 52428800L, file, new DefaultAction(14), false);
    }

    public static ReadResult readLimited(File file, long maxBytes, kotlin.jvm.functions.Function0 checkActive) throws IOException {
        // Reads the whole file into an exactly sized array. The file's reported length is only a
        // starting size, and the loop relies on actual reads.
        RandomAccessFile input = RandomFiles.openRead(file);
        ReadResult result;
        try {
            checkActive.invoke();
            long length = input.length();
            // A length over maxBytes returns ReadTooLarge with that length without reading.
            if (length > maxBytes) {
                result = new ReadTooLarge(length);
            } else {
                // A negative length is treated as 0, so the buffer starts empty and grows as data
                // arrives.
                byte[] buffer = new byte[(int) (length < 0L ? 0L : length)];
                int count = 0;
                ReadResult overflow = null;
                while (true) {
                    checkActive.invoke();
                    if (count == buffer.length) {
                        // the reported length was reached: probe for more data
                        int next = input.read();
                        if (next < 0) {
                            break;
                        }
                        long size = count;
                        // More data arriving when maxBytes bytes are already held means the file
                        // is over the limit. The size reported is maxBytes + 1 because the real
                        // size is unknown.
                        if (size == maxBytes) {
                            overflow = new ReadTooLarge(maxBytes + 1L);
                            break;
                        }
                        // Growth doubles, with a floor of 512 and a ceiling of maxBytes. A full
                        // empty buffer grows to 512 and a full 1000-byte buffer to 2000, or to
                        // 1500 if maxBytes is 1500.
                        buffer = Arrays.copyOf(buffer, (int) Math.min(maxBytes, Math.max(512L, Math.max(2L * size, size + 1L))));
                        buffer[count] = (byte) next;
                        count++;
                    } else {
                        // Reads at most 64 KiB per call so the callback runs between chunks; a
                        // read of 0 simply loops again.
                        int read = input.read(buffer, count, Math.min(buffer.length - count, 65536));
                        if (read < 0) {
                            break;
                        }
                        if (read > 0) {
                            count += read;
                        }
                    }
                }
                if (overflow != null) {
                    result = overflow;
                } else {
                    // Trims spare capacity left by growth or by a file that shrank.
                    if (count != buffer.length) {
                        buffer = Arrays.copyOf(buffer, count);
                    }
                    result = new ReadBytes(buffer);
                }
            }
        } catch (Throwable e) {
            // On both exits, the file is handed to ne.b_2.s, with the error or with null.
            ne.b_2.s(input, e);
            throw e;
        }
        ne.b_2.s(input, null);
        return result;
    }

    public static TextSpan readRecordHeader(byte[] data, int offset, int limit) {
        // The 8-byte header must sit inside the limit, and the limit itself may not exceed the
        // array.
        require(offset >= 0 && limit <= data.length && (long) offset + 8 <= limit);
        // The length word is read unsigned and added in long, so a declared 0xFFFFFFFF cannot
        // wrap; the end is then clamped to limit. Offset 100, length 50 and limit 120 give a body
        // of 108..120.
        long end = (long) offset + 8 + (PptParser.readInt(offset + 4, data) & 4294967295L);
        // The word at offset + 2 is the record type, the value the recovery scan matches, and the
        // word at offset is the version/instance.
        return new TextSpan(PptParser.readUInt16(offset + 2, data), PptParser.readUInt16(offset, data), offset + 8, (int) Math.min(end, limit));
    }

    public static String buildRunProperties(RunStyle style) {
        StringBuilder builder = new StringBuilder();
        // Size is clamped to 1..4000 and written in hundredths, so 12 gives sz="1200" and 0 gives
        // 100.
        int size = Clamp.clamp(style.size, 1, 4000) * 100;
        int bold = style.bold ? 1 : 0;
        int italic = style.italic ? 1 : 0;
        builder.append(AttrBuilder.startWithTwoInts(size, bold, "<a:rPr sz=\"", "\" b=\"", "\" i=\"").append(italic).append("\"").toString());
        if (style.underline) {
            builder.append(" u=\"sng\"");
        }
        int baseline = style.baseline;
        // Baseline is emitted only when non-zero, clamped to ±100 and scaled by 1000, so 30 gives
        // baseline="30000".
        if (baseline != 0) {
            DocxXmlUtils.appendIntBetween(Clamp.clamp(baseline, -100, 100) * 1000, " baseline=\"", "\"", builder);
        }
        // Attributes end here; the fill and typeface are child elements and must follow the
        // closing bracket.
        builder.append('>');
        String color = style.color;
        if (color != null) {
            DocxXmlUtils.appendBetween("<a:solidFill><a:srgbClr val=\"", color, "\"/></a:solidFill>", builder);
        }
        String font = style.font;
        if (font != null) {
            // A font for which te.n_2.P0 is true is dropped; otherwise it is XML-escaped before
            // going into the attribute.
            if (te.n_2.P0(font)) {
                font = null;
            }
            if (font != null) {
                DocxXmlUtils.appendBetween("<a:latin typeface=\"", PptParser.escapeXml(font), "\"/>", builder);
            }
        }
        return builder.append("</a:rPr>").toString();
    }

    /** Non-negative values are line percentages, negative values are point spacing. */
    public static String buildSpacing(Integer value, String tag) {
        // null yields an empty string, so callers can append the result unconditionally.
        if (value == null) {
            return "";
        }
        if (value.intValue() >= 0) {
            // Percentages are capped at 1000 and scaled by 1000, so 150 gives spcPct val="150000".
            int percent = value;
            return StringJoin.concat3(ConcurrentHelpers.joinAroundInt((percent > 1000 ? 1000 : percent) * 1000, "<a:", tag, "><a:spcPct val=\"",
                    "\"/></a:"), tag, ">");
        }
        // Negation is done in long so Integer.MIN_VALUE does not overflow. -12 gives spcPts
        // val="1200", and results above 158400 are capped.
        long points = -(long) value.intValue() * 100;
        return BuilderTail.appendAndFinish("\"/></a:", tag, ">", HashUtils.newTagBuilder(points > 158400L ? 158400L : points, "<a:", tag, "><a:spcPts val=\""));
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        // An empty prefix always matches; data shorter than the prefix never does.
        if (data.length >= prefix.length) {
            for (int index = 0; index < prefix.length; index++) {
                if (data[index] != prefix[index]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String buildTransform(BoundingBox box) {
        long x = box.x;
        long y = box.y;
        long cx = box.cx;
        // Extents below zero become 0, while the offsets x and y are written as they are,
        // negatives included.
        long width = cx < 0L ? 0L : cx;
        long cy = box.cy;
        long height = cy >= 0L ? cy : 0L;
        StringBuilder sb = HashUtils.newBuilder(x, "<a:xfrm><a:off x=\"", "\" y=\"");
        sb.append(y);
        HashUtils.appendLongBetween(width, "\"/><a:ext cx=\"", "\" cy=\"", sb);
        return ConcurrentHelpers.appendLongAndString(height, "\"/></a:xfrm>", sb);
    }

    public static void require(boolean condition) {
        // Throws DocumentFormatException, the type the recovery code catches to move on to the
        // next candidate.
        if (!condition) {
            throw new DocumentFormatException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked ones included, is thrown as it
        // is; the return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
