/*
 * Parses a compound-storage document into a PublisherDocument, checking offsets and lengths as it
 * reads and signalling malformed input with a Structure PublisherException through require.
 * openDocument opens the storage and runs readDocument in strict mode. openDocumentLenient retries
 * in lenient mode, where failing optional streams or sub-parsers yield empty results instead of
 * errors; a Protected failure is not retried. readDocument checks the contents stream header and
 * gathers text lines from the quill stream or from the contents stream itself. It then reads items
 * from the escher streams, parses the contents with one of two parsers chosen by the format field,
 * and attaches a preview picture. The little-endian readers and range checks are shared by the
 * chunked text reader, the BMP wrapper and the property-set thumbnail extractor.
 */
package publisher;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import charsets.CharsetDecoding;
import app.rtf.MessageReader;
import app.rtf.PptStreamKt;
import callbacks.PreviewTask;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import parsing.Assertions;
import parsing.PageMapper;
import progress.StringResources;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import tasks.EscherTask;
import tasks.QuillTask;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Used here only through its static members; being abstract, it cannot itself be instantiated.
 */
public abstract class PublisherReader {
    /** Storage path of the quill text stream. */
    public static final List QUILL_PATH = ComposeUtilsKt.listOfElements(new String[]{"quill", "quillsub", "contents"});

    /** True when the storage holds a Word, Excel or PowerPoint stream at its root. */
    public static final boolean hasDocumentStream(MessageReader messageReader) {
        // The key set holds storage paths as lists of names; an empty set returns false without
        // iterating.
        Iterable iterable = messageReader.lowerCaseMap.keySet();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // Only one-element paths, that is streams directly under the root, are checked; the
            // names are lower-case literals, so keys are matched exactly as stored. A new set is
            // built for every key.
            if (list.size() == 1 && ArrayUtils.toSet(new String[]{"worddocument", "workbook", "book", "powerpoint document"}).contains(list.get(0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws a Structure PublisherException when the condition is false; most format checks in
     * this class go through here.
     */
    public static final void require(boolean condition) {
        if (condition) {
            return;
        }
        throwStructureError();
        throw null;
    }

    public static final void checkRange(byte[] bytes, int offset, int length) {
        // The sum is computed in long so large values cannot wrap: offset 2,000,000,000 plus
        // length 500,000,000 would be negative as an int and slip past the bound.
        require(offset >= 0 && length >= 0 && ((long) offset) + length <= bytes.length);
    }

    /** Wraps a device-independent bitmap in a BMP file header. */
    public static final byte[] buildBmpFile(byte[] dib) {
        Integer alphaBitFields = 6;
        Integer bitFields = 3;
        // The 40-byte minimum covers the smallest accepted header, so the reads at offsets 14, 16
        // and 32 stay in bounds.
        require(dib.length >= 40);
        int headerSize = readInt32(0, dib);
        // The first field is the header size; only the listed sizes are accepted, and the header
        // must fit inside the input.
        require(ArrayUtils.toSet(new Integer[]{40, 52, 56, 108, 124}).contains(Integer.valueOf(headerSize)) && headerSize <= dib.length);
        int bitCount = readUInt16(14, dib);
        require(ArrayUtils.toSet(new Integer[]{1, 4, 8, 16, 24, 32}).contains(Integer.valueOf(bitCount)));
        int compression = readInt32(16, dib);
        // Compression must be 0, 3 or 6.
        require(ArrayUtils.toSet(new Integer[]{0, bitFields, alphaBitFields}).contains(Integer.valueOf(compression)));
        int colorCount = readInt32(32, dib);
        require(colorCount >= 0 && colorCount <= 256);
        // A colour count of zero means the full palette for depths up to 8 bits, e.g. 8 bits gives
        // 1 << 8 = 256 entries, and no palette above 8 bits.
        if (colorCount <= 0) {
            colorCount = bitCount <= 8 ? 1 << bitCount : 0;
        }
        // Colour masks follow a 40-byte header when bit fields are used
        int maskSize = headerSize == 40 && ArrayUtils.toSet(new Integer[]{bitFields, alphaBitFields}).contains(Integer.valueOf(compression)) ? compression == 6 ? 16 : 12 : 0;
        // Each palette entry takes 4 bytes, so 256 colours need 1024 bytes.
        int paletteSize = colorCount * 4;
        // 14 is the size of the file header prepended here, so headersEnd is where any colour
        // masks start in the output.
        int headersEnd = headerSize + 14;
        int maskEnd = maskSize + headersEnd;
        // The pixel data offset must not lie past the end of the output file.
        require(paletteSize + maskEnd <= dib.length + 14);
        byte[] file = new byte[dib.length + 14];
        // Writes the two-byte BMP signature.
        file[0] = 66;
        file[1] = 77;
        int length = dib.length + 14;
        // Stores the total file size little-endian in bytes 2 to 5.
        for (int i = 0; i < 4; i++) {
            file[i + 2] = (byte) (length >>> (i * 8));
        }
        // Stores the pixel data offset in bytes 10 to 13; for a 40-byte header, 8 bits per pixel
        // and no masks that is 14 + 40 + 0 + 1024 = 1078.
        for (int i = 0; i < 4; i++) {
            file[i + 10] = (byte) ((paletteSize + maskEnd) >>> (i * 8));
        }
        ArrayUtils.copyInto(14, 0, 0, 12, dib, file);
        return file;
    }

    public static byte[] readStream(MessageReader messageReader, List path) {
        // Returns null when the path is absent, so callers treat a missing stream as optional;
        // readBytes is only called for keys that exist.
        if (messageReader.lowerCaseMap.containsKey(path)) {
            return messageReader.readBytes(16777216L, path);
        }
        return null;
    }

    public static PublisherDocument readDocument(MessageReader messageReader, Function0 checkCancelled, boolean lenient) {
        byte[] quill = null;
        List lines;
        EscherData escherData;
        // Checks cancellation before any stream is read.
        checkCancelled.invoke();
        Iterable iterable = messageReader.lowerCaseMap.keySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object path : iterable) {
                // A path whose last name is one of these, at any depth, marks the file as
                // protected; that is reported as Protected rather than Structure, and
                // openDocumentLenient does not retry it.
                if (ArrayUtils.toSet(new String[]{"encryptioninfo", "encryptedpackage", "encryption"}).contains(CollectionUtils.last((List) path))) {
                    throw new PublisherException(FailureKind.Protected);
                }
            }
        }
        // A storage that also holds a root document stream of another kind is rejected.
        require(!hasDocumentStream(messageReader));
        byte[] contents = readStream(messageReader, ComposeUtilsKt.singletonListOf("contents"));
        if (contents == null) {
            throwStructureError();
            throw null;
        }
        // The contents stream needs the 8-byte header read below, starting with a fixed signature
        // value.
        require(contents.length >= 8 && readUInt16(0, contents) == 44264);
        int format = readUInt16(2, contents);
        // Format 34 must carry the two fixed values checked here; any other format must be 44 with
        // 1000 in the next field and a version of 261 or 262, so version 263 fails.
        if (format == 34) {
            if (readUInt16(4, contents) != 300 || readUInt16(6, contents) != 261) {
                require(false);
                throw null;
            }
        } else {
            if (format != 44 || readUInt16(4, contents) != 1000) {
                require(false);
                throw null;
            }
            int version = readUInt16(6, contents);
            if (261 > version || version >= 263) {
                require(false);
                throw null;
            }
        }
        // In lenient mode a failed read leaves quill null while cancellation still propagates; in
        // strict mode the exception escapes to the caller.
        if (lenient) {
            try {
                quill = readStream(messageReader, QUILL_PATH);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
            }
        } else {
            quill = readStream(messageReader, QUILL_PATH);
        }
        java.util.List emptyLists = EmptyLists.INSTANCE;
        List parsedLines = emptyLists;
        // The fallback text path is used only for format 34 without a quill stream; format 44
        // without quill gets no lines.
        if (quill == null && readUInt16(2, contents) == 34) {
            // Older files keep their plain text inside the contents stream
            if (contents.length >= 30) {
                // The 32-bit value at offset 18 points to a text header inside the contents
                // stream.
                int textHeader = PageMapper.readInt(18, contents);
                // The header must start past the 30-byte prefix, leave 22 bytes to read and begin
                // with the expected marker; long arithmetic keeps the bound check from wrapping.
                if (textHeader >= 30 && ((long) textHeader) + 22 <= contents.length && PageMapper.readUShort(textHeader, contents) == 61662) {
                    int headerSize = PageMapper.readUShort(textHeader + 2, contents);
                    int textStart = PageMapper.readInt(textHeader + 14, contents);
                    int textEnd = PageMapper.readInt(textHeader + 18, contents);
                    // The header size must be 22 to 4096, and the text range must start after the
                    // header, not run backwards and end inside the stream; if any check fails the
                    // lines stay empty instead of raising an error.
                    if (22 <= headerSize && headerSize < 4097 && ((long) textHeader) + headerSize <= contents.length && textStart >= textHeader + headerSize && textEnd >= textStart && textEnd <= contents.length) {
                        // Decodes at most 2,000,000 bytes as single-byte text, replacing
                        // undecodable bytes.
                        String decoded = CharsetDecoding.decode(contents, "windows-1252", ErrorAction.Replace, textStart, Math.min(textEnd - textStart, 2000000));
                        // CR LF pairs become LF first, then lone CR becomes LF, so each break
                        // counts once.
                        String text = StringUtils2.replaceChar(StringUtils2.replaceText(decoded, "\r\n", "\n", false), '\r', '\n');
                        StringBuilder sb = new StringBuilder();
                        int length = text.length();
                        int lineCount = 0;
                        for (int i = 0; i < length; i++) {
                            char ch = text.charAt(i);
                            // Stops when the 20,001st line break is reached, dropping the rest of
                            // the text.
                            if (ch == '\n' && (lineCount = lineCount + 1) > 20000) {
                                break;
                            }
                            // Control characters other than newline and tab are removed.
                            if (Intrinsics.compare(ch, 32) >= 0 || ch == '\n' || ch == '\t') {
                                sb.append(ch);
                            }
                        }
                        String string = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        Iterable splitLines = ComposeUtilsKt.singletonListOf(StringUtils.split(string, '\n'));
                        ArrayList filtered = new ArrayList();
                        // Only non-blank entries are kept.
                        for (Object line : splitLines) {
                            if (!StringUtils.isBlank((String) line)) {
                                filtered.add(line);
                            }
                        }
                        parsedLines = filtered;
                    }
                }
            }
            lines = parsedLines;
        } else {
            // Quill text is parsed by QuillTask; in lenient mode a parse failure gives an empty
            // list.
            lines = quill != null ? (List) tryOrDefault(lenient, emptyLists, new QuillTask(quill, checkCancelled, lenient, 4)) : emptyLists;
        }
        byte[] escher = null;
        // Both escher streams are read under the same lenient rule as the quill stream.
        if (lenient) {
            try {
                escher = readStream(messageReader, ComposeUtilsKt.listOfElements(new String[]{"escher", "escherstm"}));
            } catch (CancellationException e2) {
                throw e2;
            } catch (Exception unused2) {
            }
        } else {
            escher = readStream(messageReader, ComposeUtilsKt.listOfElements(new String[]{"escher", "escherstm"}));
        }
        byte[] escherDelay = null;
        if (lenient) {
            try {
                escherDelay = readStream(messageReader, ComposeUtilsKt.listOfElements(new String[]{"escher", "escherdelaystm"}));
            } catch (CancellationException e3) {
                throw e3;
            } catch (Exception unused3) {
            }
        } else {
            escherDelay = readStream(messageReader, ComposeUtilsKt.listOfElements(new String[]{"escher", "escherdelaystm"}));
        }
        // Escher data exists only when the main stream was read; a missing delay stream is
        // replaced by an empty array so EscherData always receives both.
        if (escher != null) {
            if (escherDelay == null) {
                escherDelay = new byte[0];
            }
            escherData = new EscherData(escher, escherDelay, checkCancelled);
        } else {
            escherData = null;
        }
        // In lenient mode an EscherTask failure yields an empty list; without escher data the null
        // result is replaced by an empty list below.
        List escherItems = escherData != null ? (List) tryOrDefault(lenient, emptyLists, new EscherTask(escherData, lenient, 3)) : null;
        if (escherItems == null) {
            escherItems = emptyLists;
        }
        ContentsResult contentsResult;
        // The format field picks the contents parser: PageMapper for 34, Assertions otherwise,
        // which also receives the escher bytes.
        try {
            if (readUInt16(2, contents) == 34) {
                contentsResult = PageMapper.parse(contents, quill, lines, checkCancelled);
            } else {
                contentsResult = Assertions.parse(contents, escher, quill, lines, checkCancelled);
            }
        } catch (CancellationException e4) {
            throw e4;
        } catch (Exception unused4) {
            // Any non-cancellation parser failure, in strict and lenient mode alike, yields empty
            // blocks and entries instead of an error.
            contentsResult = new ContentsResult(emptyLists, emptyLists, null, 24);
        }
        List blocks = contentsResult.blocks;
        // In lenient mode a failing PreviewTask gives a null picture rather than an error.
        PublisherPicture publisherPicture = (PublisherPicture) tryOrDefault(lenient, null, new PreviewTask(26, messageReader));
        boolean hasText = false;
        for (Object line : lines) {
            if (!StringUtils.isBlank((String) line)) {
                hasText = true;
                break;
            }
        }
        boolean hasContent = true;
        // A document with no non-blank line, no escher items, no preview and no blocks is rejected
        // as a Structure error, even in lenient mode.
        if (!hasText && escherItems.isEmpty() && publisherPicture == null && blocks.isEmpty()) {
            hasContent = false;
        }
        require(hasContent);
        // Escher records are copied into a list, or left empty when there is no escher data.
        return new PublisherDocument(lines, escherItems, publisherPicture, lenient, blocks, contentsResult.entries, escherData != null ? CollectionUtils.toList(escherData.records) : emptyLists, contentsResult.metrics, contentsResult.details, contentsResult.extras);
    }

    public static int readInt32(int offset, byte[] bytes) {
        // Combines two unsigned 16-bit reads little-endian into a signed int, so bytes 01 00 00 80
        // give 0x80000001, a negative value; a result of -1 ends the block chain in
        // readTextBlocks.
        return (readUInt16(offset + 2, bytes) << 16) | readUInt16(offset, bytes);
    }

    /** Reads a little-endian unsigned 16-bit value. */
    public static final int readUInt16(int offset, byte[] bytes) {
        // Bytes 34 12 at the offset give 0x1234; the caller must keep offset + 1 inside the array,
        // otherwise Java throws ArrayIndexOutOfBoundsException.
        return ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
    }

    public static final void throwStructureError() {
        // Structure is the generic failure kind; openDocument also maps unexpected exceptions to
        // it.
        throw new PublisherException(FailureKind.Structure);
    }

    /** Runs the task; in lenient mode a failure yields the fallback instead. */
    public static Object tryOrDefault(boolean lenient, EmptyLists fallback, Function0 task) {
        try {
            return task.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // Strict mode rethrows the original exception, leaving callers to map it.
            if (lenient) {
                return fallback;
            }
            throw e2;
        }
    }

    public static ArrayList readTextBlocks(Function0 checkCancelled, byte[] data) throws IOException {
        List lengths;
        // The data must hold a 32-byte header that starts with the 8-byte ASCII tag "CHNKINK "
        // including its trailing space.
        require(data.length >= 32 && Arrays.equals(ArrayUtils.copyOfRange(data, 0, 8), StringUtils2.toBytes("CHNKINK ")));
        // The two 16-bit fields after the tag must equal 4 and 7.
        require(readUInt16(8, data) == 4 && readUInt16(10, data) == 7);
        ArrayList chunks = new ArrayList();
        ArrayList indexRanges = new ArrayList();
        HashSet visited = new HashSet();
        // The first chunk index block sits at offset 24; each block names the next one, and -1
        // ends the chain.
        int blockOffset = 24;
        while (blockOffset != -1) {
            checkCancelled.invoke();
            // The visited set stops a chain that loops back and caps the chain at 256 blocks.
            require(visited.size() < 256 && visited.add(Integer.valueOf(blockOffset)));
            checkRange(data, blockOffset, 8);
            // Each index block begins with the marker 504, then its entry count and the next
            // block's offset, in 8 bytes.
            require(readUInt16(blockOffset, data) == 504);
            int entryCount = readUInt16(blockOffset + 2, data);
            // The entry total across all blocks is capped at 4096.
            require(entryCount <= 4096 - chunks.size());
            int entriesStart = blockOffset + 8;
            // Entries are 24 bytes each; with at most 4096 entries the product stays far inside
            // int range.
            checkRange(data, entriesStart, entryCount * 24);
            // The block's byte range, header and entries together, is recorded so chunk data can
            // be checked against it.
            indexRanges.add(MathUtils.rangeUntil(blockOffset, (entryCount * 24) + entriesStart));
            for (int i = 0; i < entryCount; i++) {
                checkCancelled.invoke();
                int entry = (i * 24) + entriesStart;
                // Each entry starts with its own size 24, then a 4-character ASCII tag at +2, the
                // chunk offset at +16 and its length at +20.
                require(readUInt16(entry, data) == 24);
                int chunkOffset = readInt32(entry + 16, data);
                int chunkLength = readInt32(entry + 20, data);
                checkRange(data, chunkOffset, chunkLength);
                chunks.add(new Chunk(CharsetDecoding.decode(data, "US-ASCII", ErrorAction.Replace, entry + 2, 4), chunkOffset, chunkLength));
            }
            // The next block offset comes from the block header at +4.
            blockOffset = readInt32(blockOffset + 4, data);
        }
        Iterable iterable = chunks;
        ArrayList nonEmptyChunks = new ArrayList();
        for (Object obj : iterable) {
            // Zero-length chunks skip the placement check.
            if (((Chunk) obj).length > 0) {
                nonEmptyChunks.add(obj);
            }
        }
        // Chunk data must lie after the file header and outside every chunk index block
        Iterator it = nonEmptyChunks.iterator();
        while (it.hasNext()) {
            Chunk chunk = (Chunk) it.next();
            boolean valid = chunk.offset >= 32;
            if (valid) {
                for (Object obj : indexRanges) {
                    IntProgression range = (IntRange) obj;
                    int offset = chunk.offset;
                    // rangeUntil excludes the end, so a block at 24 with 2 entries covers 24 to
                    // 79; a chunk at 80 passes, while one at 70 of length 10 overlaps and fails.
                    // long keeps offset + length from wrapping.
                    if (offset <= range.getLast() && (long) offset + chunk.length > range.getFirst()) {
                        valid = false;
                        break;
                    }
                }
            }
            require(valid);
        }
        List list = chunks;
        ArrayList textChunks = new ArrayList();
        for (Object obj2 : list) {
            if (((Chunk) obj2).tag.equals("TEXT")) {
                textChunks.add(obj2);
            }
        }
        // Exactly one TEXT chunk must exist.
        require(textChunks.size() == 1);
        Chunk textChunk = (Chunk) CollectionUtils.first(textChunks);
        int textLength = textChunk.length;
        // The text is UTF-16LE, so its byte length must be even, and it may hold at most 2,000,000
        // characters.
        require(textLength % 2 == 0 && textLength / 2 <= 2000000);
        String text = CharsetDecoding.decode(data, "UTF-16LE", ErrorAction.Replace, textChunk.offset, textChunk.length);
        int breakCount = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // CR, LF and vertical tab (11) each count as a break; more than 20,000 rejects the
            // data.
            if (ch == 13 || ch == '\n' || ch == 11) {
                breakCount++;
            }
        }
        require(breakCount <= 20000);
        Iterable iterable2 = list;
        ArrayList stringChunks = new ArrayList();
        for (Object obj3 : iterable2) {
            if (((Chunk) obj3).tag.equals("STRS")) {
                stringChunks.add(obj3);
            }
        }
        // An optional single STRS chunk splits the text into strings.
        require(stringChunks.size() <= 1);
        Chunk stringsChunk = (Chunk) CollectionUtils.firstOrNull(stringChunks);
        if (stringsChunk != null) {
            int stringsLength = stringsChunk.length;
            // Its 12-byte header holds the string count at 0 and a field at +4 that must be 8; the
            // 4-byte lengths follow from +12.
            require(stringsLength >= 12);
            int stringCount = readInt32(stringsChunk.offset, data);
            // A count below 4097 keeps stringCount * 4 + 12 small, and the length table must fit
            // in the chunk.
            require(stringCount >= 0 && stringCount < 4097 && ((long) ((stringCount * 4) + 12)) <= stringsLength);
            require(readInt32(stringsChunk.offset + 4, data) == 8);
            ArrayList stringLengths = new ArrayList(stringCount);
            for (int i = 0; i < stringCount; i++) {
                int stringLength = readInt32((i * 4) + stringsChunk.offset + 12, data);
                require(stringLength >= 0 && stringLength < 2000001);
                stringLengths.add(Integer.valueOf(stringLength));
            }
            lengths = stringLengths;
        } else {
            // Without STRS the whole text is one string.
            lengths = ComposeUtilsKt.singletonListOf(text.length());
        }
        Iterator it2 = lengths.iterator();
        // A long total avoids overflow: 4096 lengths of up to 2,000,000 can reach 8,192,000,000.
        long total = 0;
        while (it2.hasNext()) {
            total += ((Number) it2.next()).intValue();
        }
        // The lengths must add up to the text length exactly, so the substrings below cover the
        // text without gaps or overrun.
        require(total == text.length());
        ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault(lengths, 10));
        int start = 0;
        for (Object obj4 : lengths) {
            int length = ((Number) obj4).intValue();
            checkCancelled.invoke();
            int end = start + length;
            String part = text.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
            // CR LF and lone CR become LF, vertical tab becomes LF and code 7 becomes a tab,
            // before other control characters are dropped.
            String normalized = StringUtils2.replaceChar(StringUtils2.replaceChar(StringUtils2.replaceChar(StringUtils2.replaceText(part, "\r\n", "\n", false), '\r', '\n'), (char) 11, '\n'), (char) 7, '\t');
            StringBuilder sb = new StringBuilder();
            int normalizedLength = normalized.length();
            for (int i = 0; i < normalizedLength; i++) {
                char ch = normalized.charAt(i);
                if (Intrinsics.compare(ch, 32) >= 0 || ch == '\n' || ch == '\t') {
                    sb.append(ch);
                }
            }
            // Each string adds its own list of lines, in STRS order.
            result.add(StringUtils.split(sb.toString(), '\n'));
            start = end;
        }
        return result;
    }

    /**
     * Opens the file and reads it in strict mode; the reader is closed on success and failure
     * alike, PublisherException and cancellation pass through, and any other exception becomes a
     * Structure error.
     */
    public static PublisherDocument openDocument(File file, Function0 checkCancelled) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            // A null reader means the file could not be opened as a storage.
            MessageReader reader = PptStreamKt.openMessage(4, 52428800L, file, checkCancelled);
            if (reader == null) {
                throwStructureError();
                throw null;
            }
            PublisherDocument document;
            try {
                document = readDocument(reader, checkCancelled, false);
            } catch (Throwable th) {
                // Closes the reader with the failure attached, then rethrows it to the outer
                // handlers.
                StringResources.closeFinally(reader, th);
                throw th;
            }
            StringResources.closeFinally(reader, null);
            return document;
        } catch (CancellationException e) {
            throw e;
        } catch (PublisherException e2) {
            throw e2;
        } catch (Exception unused) {
            throwStructureError();
            throw null;
        }
    }

    /** Opens the file strictly and, unless it is protected, retries while skipping unreadable parts. */
    public static PublisherDocument openDocumentLenient(File file, Function0 checkCancelled) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            return openDocument(file, checkCancelled);
        } catch (CancellationException e) {
            throw e;
        } catch (PublisherException e2) {
            if (e2.kind == FailureKind.Protected) {
                throw e2;
            }
            try {
                // The lenient retry reopens the file, since openDocument already closed its
                // reader.
                MessageReader reader = PptStreamKt.openMessage(4, 52428800L, file, checkCancelled);
                if (reader == null) {
                    throwStructureError();
                    throw null;
                }
                PublisherDocument document;
                try {
                    // Passing true lets readDocument skip unreadable optional parts.
                    document = readDocument(reader, checkCancelled, true);
                } catch (Throwable th) {
                    StringResources.closeFinally(reader, th);
                    throw th;
                }
                StringResources.closeFinally(reader, null);
                return document;
            } catch (CancellationException e3) {
                throw e3;
            } catch (PublisherException e4) {
                // A failure in the lenient pass is final and is not retried.
                throw e4;
            } catch (Exception unused) {
                throwStructureError();
                throw null;
            }
        }
    }

    /** Reads the clipboard thumbnail from an OLE property set stream; the last one found wins. */
    public static PublisherPicture extractPreviewImage(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        try {
            // The property-set header needs at least 48 bytes, covering the section count at 24
            // and the first section entry.
            checkRange(bytes, 0, 48);
            require(readUInt16(0, bytes) == 65534);
            int sectionCount = readInt32(24, bytes);
            // Between 1 and 8 sections are accepted, each listed in a 20-byte entry from offset
            // 28.
            require(1 <= sectionCount && sectionCount < 9);
            checkRange(bytes, 28, sectionCount * 20);
            PublisherPicture publisherPicture = null;
            for (int i = 0; i < sectionCount; i++) {
                // The section offset is the last 4 bytes of its entry, at 28 + 16 + i * 20.
                int sectionOffset = readInt32((i * 20) + 44, bytes);
                checkRange(bytes, sectionOffset, 8);
                int sectionSize = readInt32(sectionOffset, bytes);
                int propertyCount = readInt32(sectionOffset + 4, bytes);
                // The whole section must lie inside the input; its table of 8-byte id and offset
                // pairs follows its 8-byte header.
                checkRange(bytes, sectionOffset, sectionSize);
                require(propertyCount >= 0 && propertyCount < 4097 && 8 + ((long) (propertyCount * 8)) <= sectionSize);
                for (int j = 0; j < propertyCount; j++) {
                    int propertyId = readInt32(sectionOffset + 8 + (j * 8), bytes);
                    // Only property 17 is read; its value offset is relative to the section start.
                    if (propertyId == 17) {
                        int valueOffset = readInt32(sectionOffset + 12 + (j * 8), bytes);
                        // The value must lie after the property table and leave 16 bytes for its
                        // type, size, tag and format fields.
                        require(valueOffset >= (propertyCount * 8) + 8 && valueOffset <= sectionSize - 16);
                        int value = sectionOffset + valueOffset;
                        require(readInt32(value, bytes) == 71);
                        int dataSize = readInt32(value + 4, bytes);
                        // The data size counts from the tag at value + 8 and must fit in the
                        // section, so dataEnd below is value + 8 + dataSize.
                        require(8 <= dataSize && dataSize < 8388609 && ((long) valueOffset) + 8 + dataSize <= sectionSize);
                        int clipboardTag = readInt32(value + 8, bytes);
                        // Only a tag of -1 carries a clipboard format; other tags leave any
                        // earlier picture in place.
                        if (clipboardTag == -1) {
                            int clipboardFormat = readInt32(value + 12, bytes);
                            int dataStart = value + 16;
                            int dataEnd = dataSize + value + 8;
                            // Format 3 yields a metafile after skipping 8 more bytes, format 8 a
                            // bitmap wrapped by buildBmpFile and format 14 an enhanced metafile;
                            // any other format clears the result.
                            if (clipboardFormat == 3) {
                                require(dataEnd - dataStart >= 8);
                                publisherPicture = new PublisherPicture("wmf", ArrayUtils.copyOfRange(bytes, value + 24, dataEnd));
                            } else if (clipboardFormat == 8) {
                                publisherPicture = new PublisherPicture("bmp", buildBmpFile(ArrayUtils.copyOfRange(bytes, dataStart, dataEnd)));
                            } else if (clipboardFormat == 14) {
                                publisherPicture = new PublisherPicture("emf", ArrayUtils.copyOfRange(bytes, dataStart, dataEnd));
                            } else {
                                publisherPicture = null;
                            }
                        }
                    }
                }
            }
            return publisherPicture;
        } catch (Exception unused) {
            // Any exception, including the Structure errors from require and buildBmpFile, yields
            // no preview rather than an error.
            return null;
        }
    }
}
