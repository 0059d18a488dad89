/*
 * Reads objects and pages out of a PDF file, using a cross-reference table passed in as three
 * parallel arrays indexed by object number. readObject is the central entry point: plain entries
 * go to parseObjectAt, which scans the object text at its byte offset and locates any stream data,
 * while compressed entries are cut out of a decoded object stream that is kept in a small
 * insertion-ordered cache. listPages starts at the catalog named by rootRef and walks the page
 * tree through collectPageRefs, which calls readObject for every node. readStreamBytes, copyRange
 * and openStreamReader each seek the one shared RandomAccessFile before reading from it.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import app.sequence.ObjectSequence;
import app.sequence.SequenceUtils;
import app.ui.SwitchedSupplier;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import viewer.layout.ViewerLambda;

public final class PdfDocument2 {

    public final RandomAccessFile file;

    public final long fileLength;

    /**
     * Valid object numbers run from 1 to objectCount - 1, and isInUse checks this range before the
     * arrays below are indexed.
     */
    public final int objectCount;

    /**
     * Type 0 marks a free entry and 1 an object stored at a byte offset; readObject handles any
     * other non-zero type as an object inside an object stream.
     */
    public final byte[] entryTypes;

    /**
     * For type 1 this is the byte offset of "N G obj"; for compressed entries it holds the number
     * of the containing object stream.
     */
    public final long[] offsets;

    /**
     * For type 1 this is the expected generation; for compressed entries it holds the object's
     * index inside its stream.
     */
    public final int[] generations;

    public final String rootRef;

    public final String infoRef;

    public final String idRef;

    /**
     * When true, parseObjectAt gives up instead of searching for endstream, and it rejects an
     * indirect Length object whose generation does not match.
     */
    public final boolean strict;

    /**
     * Null selects the defaults: 16 MiB for object text and the scanner, 64 MiB for object stream
     * data, and a cache of 8 streams; a value applies the same limit everywhere and shrinks the
     * cache to 2.
     */
    public final Integer maxObjectSize;

    public final RandomAccessScanner byteScanner;

    /**
     * Maps an object stream number to a Pair of its decoded Latin-1 text and a table of (object
     * number, absolute offset) pairs; insertion order decides which entry is evicted first.
     */
    public final LinkedHashMap objectCache;

    /**
     * Holds the object numbers whose stream Length is currently being resolved, which stops
     * reference cycles during nested readObject calls.
     */
    public final HashSet resolvingObjects;

    public PdfDocument2(RandomAccessFile file, long fileLength, int objectCount, byte[] entryTypes, long[] offsets, int[] generations, String rootRef, String infoRef, String idRef, boolean strict, Integer maxObjectSize) {
        this.file = file;
        this.fileLength = fileLength;
        this.objectCount = objectCount;
        this.entryTypes = entryTypes;
        this.offsets = offsets;
        this.generations = generations;
        this.rootRef = rootRef;
        this.infoRef = infoRef;
        this.idRef = idRef;
        this.strict = strict;
        this.maxObjectSize = maxObjectSize;
        this.byteScanner = new RandomAccessScanner(file, fileLength, maxObjectSize != null ? maxObjectSize.intValue() : 16777216, maxObjectSize != null);
        this.objectCache = new LinkedHashMap();
        this.resolvingObjects = new HashSet();
    }

    /**
     * Collects page leaves depth-first into pages. Any failure makes the whole walk return false:
     * depth above 64, an object seen twice (even a kid listed twice), more than 1,000,000 pages,
     * or an unreadable node. Example: node 3 with Kids [4 0 R 5 0 R], where 4 and 5 have no Kids,
     * yields pages [4, 5].
     */
    public static final boolean collectPageRefs(HashSet visited, ArrayList pages, PdfDocument2 document, int objectNumber, int depth) {
        String dictionary;
        if (depth > 64 || !visited.add(Integer.valueOf(objectNumber)) || pages.size() > 1000000) {
            return false;
        }
        TimeRange node = document.readObject(objectNumber);
        if (node == null || (dictionary = node.label) == null) {
            return false;
        }
        // A null result aborts the walk, while a result whose present flag is false means that
        // Kids is absent.
        StrictPdfDictionaryValue kidsValue = PdfObjectParser.INSTANCE.getOptionalValue(dictionary, "Kids");
        if (kidsValue == null) {
            return false;
        }
        // A node without Kids is a page leaf.
        if (!kidsValue.present) {
            pages.add(Integer.valueOf(objectNumber));
            return true;
        }
        String kids = kidsValue.raw;
        if (kids == null) {
            return false;
        }
        kids = StringsKt.trim(kids).toString();
        // Kids given as an indirect reference point at the object that holds the array.
        if (!StringsKt.startsWith(kids, "[", false)) {
            // The referenced object's text replaces kids, so that object must hold the array
            // itself.
            kotlin.Pair indirectRef = PdfRepairer.parseIndirectRef(kids);
            if (indirectRef == null) {
                return false;
            }
            TimeRange kidsObject = document.readObject(((Number) indirectRef.getFirst()).intValue());
            if (kidsObject == null || (dictionary = kidsObject.label) == null) {
                return false;
            }
            kids = dictionary;
        }
        // Only the object number of each reference is used and generations are ignored;
        // parseRefList is capped at 1,000,000 entries.
        for (Object kid : PdfObjectParser.parseRefList(1000000, kids)) {
            if (!collectPageRefs(visited, pages, document, ((Number) ((kotlin.Pair) kid).getFirst()).intValue(), depth + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the raw, still-filtered bytes of a stream. It returns null when there is no data
     * position or when the length exceeds maxSize, and it rethrows I/O errors unchecked through
     * sneakyThrow.
     */
    public final byte[] readStreamBytes(TimeRange streamObject, int maxSize) {
        try {
            if (streamObject.hasStart() && streamObject.length <= maxSize) {
                // The cast cannot truncate because length is at most maxSize, which is an int.
                byte[] bytes = new byte[(int) streamObject.length];
                this.file.seek(streamObject.start);
                this.file.readFully(bytes);
                return bytes;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void close() {
        try {
            this.file.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies length bytes from start in chunks of 256 KiB, calling callback before each chunk.
     * Example: length 600000 reads 262144, 262144 and 75712 bytes if every read is full; short
     * reads simply loop again. A zero length writes nothing and never calls callback.
     */
    public final void copyRange(long start, long length, OutputStream output, Function0 callback) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        byte[] buffer = new byte[262144];
        this.file.seek(start);
        long copied = 0;
        while (copied < length) {
            callback.invoke();
            int chunkSize = (int) Math.min(buffer.length, length - copied);
            RandomAccessFile randomAccessFile = this.file;
            int read = randomAccessFile.read(buffer, 0, chunkSize);
            // Inside the loop chunkSize is always positive, so a non-positive result means the
            // file ended before length bytes arrived.
            if (read <= 0) {
                throw new IllegalStateException("The PDF ended while it was copied");
            }
            copied += read;
            output.write(buffer, 0, read);
        }
    }

    /**
     * Searches the first 1024 bytes, or the whole file if it is shorter, for "%PDF-" followed by
     * '1' or '2', a '.', and a digit. Example: "%PDF-1.7" at offset 0 returns "%PDF-1.7", and
     * "%PDF-3.0" does not match, so the scan continues. It returns null when nothing matches.
     */
    public final String readHeaderVersion() {
        long searchLimit = Math.min(this.fileLength, 1024L);
        for (long position = 0; position < searchLimit; position++) {
            RandomAccessScanner scanner = this.byteScanner;
            if (scanner.matchesAt(position, "%PDF-")) {
                int major = scanner.readByteAt(5 + position);
                int minor = scanner.readByteAt(7 + position);
                if (49 <= major && major < 51 && scanner.readByteAt(6 + position) == 46 && 48 <= minor && minor < 58) {
                    char majorChar = (char) major;
                    char minorChar = (char) minor;
                    StringBuilder sb = new StringBuilder();
                    sb.append("%PDF-");
                    sb.append(majorChar);
                    sb.append('.');
                    sb.append(minorChar);
                    return sb.toString();
                }
            }
        }
        return null;
    }

    public final boolean isInUse(int objectNumber) {
        // Object 0 is never in use, and out-of-range numbers return false before the array is
        // indexed.
        return 1 <= objectNumber && objectNumber < this.objectCount && this.entryTypes[objectNumber] != 0;
    }

    public final ObjectSequence objectSequence() {
        // The range is turned into a list first, and each number is then mapped through a
        // ViewerLambda bound to this document.
        Iterable numbers = MathUtils.range(1, this.objectCount);
        List list = CollectionUtils.toList(numbers);
        ViewerLambda mapper = new ViewerLambda(25, this);
        return SequenceUtils.mapToSequence(list, mapper);
    }

    public final RangeFileInputStream openStreamReader(TimeRange streamObject, Function0 callback) throws IOException {
        // The seek happens here, before the reader is built; a range without a data position fails
        // with IllegalArgumentException.
        if (streamObject.hasStart()) {
            this.file.seek(streamObject.start);
            return new RangeFileInputStream(streamObject, callback, this);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns page object numbers in page-tree order, or null if any step fails; a partial list is
     * never returned.
     */
    public final ArrayList listPages() {
        TimeRange rootObject;
        kotlin.Pair pagesRef;
        kotlin.Pair rootRef = PdfRepairer.parseIndirectRef(this.rootRef);
        if (rootRef == null || (rootObject = readObject(((Number) rootRef.getFirst()).intValue())) == null) {
            return null;
        }
        String catalog = rootObject.label;
        if (catalog == null) {
            return null;
        }
        StrictPdfDictionaryValue pagesValue = PdfObjectParser.INSTANCE.getOptionalValue(catalog, "Pages");
        if (pagesValue == null) {
            return null;
        }
        String pagesRaw = pagesValue.raw;
        if (pagesRaw == null || (pagesRef = PdfRepairer.parseIndirectRef(pagesRaw)) == null) {
            return null;
        }
        ArrayList pages = new ArrayList();
        // Each call gets a fresh visited set, so pages can be listed repeatedly.
        if (!collectPageRefs(new HashSet(), pages, this, ((Number) pagesRef.getFirst()).intValue(), 0)) {
            return null;
        }
        return pages;
    }

    /**
     * Returns null for free or out-of-range numbers. Example for a compressed entry: offsets[12] =
     * 7 and generations[12] = 3 mean object 12 is the fourth object of stream 7, so table slot 6
     * must hold 12, the start is slot 7 and the end is slot 9, or the end of the text for the last
     * object.
     */
    public final TimeRange readObject(int objectNumber) {
        if (!isInUse(objectNumber)) {
            return null;
        }
        byte[] types = this.entryTypes;
        byte entryType = types[objectNumber];
        long[] entryOffsets = this.offsets;
        int[] entryGenerations = this.generations;
        if (entryType == 1) {
            return parseObjectAt(objectNumber, entryGenerations[objectNumber], entryOffsets[objectNumber]);
        }
        // A compressed entry stores the object stream number as offset and the index inside it as generation.
        int streamNumber = (int) entryOffsets[objectNumber];
        int indexInStream = entryGenerations[objectNumber];
        Integer streamKey = streamNumber;
        LinkedHashMap cache = this.objectCache;
        kotlin.Pair streamContent = (kotlin.Pair) cache.get(streamKey);
        if (streamContent == null) {
            // The object stream itself must be a type 1 entry; otherwise streamContent stays null
            // and the method returns null.
            Byte streamType = ArrayUtils.getByteAt(streamNumber, types);
            if (streamType != null && streamType.byteValue() == 1) {
                TimeRange streamObject = parseObjectAt(streamNumber, entryGenerations[streamNumber], entryOffsets[streamNumber]);
                if (streamObject == null) {
                    return null;
                }
                String dictionary = streamObject.label;
                StrictPdfDictionaryValue typeValue = PdfObjectParser.INSTANCE.getOptionalValue(dictionary, "Type");
                String typeRaw;
                String type;
                if (typeValue != null && (typeRaw = typeValue.raw) != null) {
                    type = StringsKt.trim(typeRaw).toString();
                } else {
                    type = null;
                }
                if (!Intrinsics.areEqual(type, "/ObjStm")) {
                    return null;
                }
                StrictPdfDictionaryValue countValue = PdfObjectParser.INSTANCE.getOptionalValue(dictionary, "N");
                String countRaw;
                if (countValue == null || (countRaw = countValue.raw) == null) {
                    return null;
                }
                Integer countOrNull = StringsKt.toIntOrNull(StringsKt.trim(countRaw).toString());
                if (countOrNull == null) {
                    return null;
                }
                int count = countOrNull.intValue();
                StrictPdfDictionaryValue firstValue = PdfObjectParser.INSTANCE.getOptionalValue(dictionary, "First");
                String firstRaw;
                if (firstValue != null && (firstRaw = firstValue.raw) != null) {
                    Integer firstOrNull = StringsKt.toIntOrNull(StringsKt.trim(firstRaw).toString());
                    if (firstOrNull == null) {
                        return null;
                    }
                    int first = firstOrNull.intValue();
                    // Stream headers with more than 1,000,000 objects or with negative values are
                    // rejected before any data is read.
                    if (count < 0 || count >= 1000001 || first < 0) {
                        return null;
                    }
                    Integer maxSize = this.maxObjectSize;
                    int limit = maxSize != null ? maxSize.intValue() : 67108864;
                    byte[] rawBytes = readStreamBytes(streamObject, limit);
                    if (rawBytes == null) {
                        return null;
                    }
                    // A null filter list or a failed decode makes the object unreadable.
                    List streamFilters = ArchiveParser.parseStreamFilters(dictionary, new SwitchedSupplier(14));
                    if (streamFilters == null) {
                        return null;
                    }
                    byte[] decoded = ArchiveParser.applyFilters(rawBytes, streamFilters, limit, dictionary, null, 48);
                    if (decoded == null) {
                        return null;
                    }
                    // Latin-1 maps each byte to exactly one char, so string indices equal byte
                    // offsets in the decoded stream.
                    String decodedText = DocumentUtils2.toLatin1String(decoded);
                    if (first > decodedText.length()) {
                        return null;
                    }
                    // The header holds count pairs of object number and offset, and everything
                    // from index first onward is object data.
                    String header = decodedText.substring(0, first);
                    Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
                    ArrayList headerNumbers = PdfRepairer.parseIntArray(count * 2, header);
                    if (headerNumbers == null) {
                        return null;
                    }
                    int[] entries = new int[count * 2];
                    for (int index = 0; index < count; index++) {
                        int pos = index * 2;
                        entries[pos] = ((Number) headerNumbers.get(pos)).intValue();
                        int next = pos + 1;
                        // Header offsets are relative to the first object in the stream.
                        entries[next] = ((Number) headerNumbers.get(next)).intValue() + first;
                    }
                    kotlin.Pair pair = new kotlin.Pair(decodedText, entries);
                    cache.put(streamNumber, pair);
                    // Eviction happens after the insert, so the cache never holds more than 2 or 8
                    // streams. get does not reorder a LinkedHashMap in insertion order, so the
                    // oldest inserted stream is always the one removed.
                    if (cache.size() > (maxSize != null ? 2 : 8)) {
                        Set keySet = cache.keySet();
                        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                        cache.remove(CollectionUtils.first((Iterable) keySet));
                    }
                    streamContent = pair;
                }
            }
        }
        if (streamContent == null) {
            return null;
        }
        String streamText = (String) streamContent.getFirst();
        int[] objectTable = (int[]) streamContent.getSecond();
        if (indexInStream < 0) {
            return null;
        }
        int keyIndex = indexInStream * 2;
        int offsetIndex = keyIndex + 1;
        // The slot must name the requested object, which catches an index that does not match the
        // stream header.
        if (offsetIndex >= objectTable.length || objectTable[keyIndex] != objectNumber) {
            return null;
        }
        int start = objectTable[offsetIndex];
        // keyIndex + 3 is the next object's offset, so each object's text ends where the next one
        // begins.
        int nextOffsetIndex = keyIndex + 3;
        int end;
        if (nextOffsetIndex < objectTable.length) {
            end = objectTable[nextOffsetIndex];
        } else {
            end = streamText.length();
        }
        if (start < 0 || start > streamText.length() || start > end || end > streamText.length()) {
            return null;
        }
        // Objects inside streams get generation 0 and -1 as start and length, so they never carry
        // stream data of their own.
        return new TimeRange(objectNumber, 0, -1L, -1L, ConcurrentHelpers.substringTrimmed(streamText, start, end, "substring(...)"));
    }

    /**
     * Expects "objectNumber generation obj" at offset and returns null on any mismatch. It then
     * copies the body into sb one character at a time until a standalone endobj or stream keyword.
     * String helpers copy literal and hex strings whole, so delimiters inside them cannot end the
     * scan.
     */
    public final TimeRange parseObjectAt(int objectNumber, int generation, long offset) {
        if (0 > offset || offset >= this.fileLength) {
            return null;
        }
        RandomAccessScanner scanner = this.byteScanner;
        kotlin.Pair number = scanner.readNumber(scanner.skipWhitespace(offset));
        if (number == null) {
            return null;
        }
        kotlin.Pair number2 = scanner.readNumber(scanner.skipWhitespace(((Number) number.getSecond()).longValue()));
        if (number2 == null) {
            return null;
        }
        long keywordPosition = scanner.skipWhitespace(((Number) number2.getSecond()).longValue());
        if (((Number) number.getFirst()).longValue() != objectNumber || ((Number) number2.getFirst()).longValue() != generation || !scanner.matchesAt(keywordPosition, "obj")) {
            return null;
        }
        // Skips the three characters of "obj".
        long position = keywordPosition + 3;
        StringBuilder sb = new StringBuilder();
        Integer maxSize = this.maxObjectSize;
        int limit = maxSize != null ? maxSize.intValue() : 16777216;
        // Once sb grows past the limit the loop exits and the method returns null.
        while (sb.length() <= limit) {
            int value = scanner.readByteAt(position);
            // A negative byte value means the scan ran past the readable data before reaching
            // endobj or stream.
            if (value < 0) {
                return null;
            }
            char c = (char) value;
            if (c == '(') {
                Long literalEnd = scanner.readLiteralString(position, sb);
                if (literalEnd == null) {
                    return null;
                }
                position = literalEnd.longValue();
                continue;
            }
            // 60 is '<'. A dictionary opener is copied as it stands so that it is not read as the
            // start of a hex string.
            if (c == '<' && scanner.readByteAt(position + 1) == 60) {
                sb.append("<<");
                position += 2;
                continue;
            }
            if (c == '<') {
                Long hexEnd = scanner.readHexString(position, sb);
                if (hexEnd == null) {
                    return null;
                }
                position = hexEnd.longValue();
                continue;
            }
            if (c == '%') {
                // Skip a comment up to the end of the line.
                while (scanner.readByteAt(position) >= 0 && scanner.readByteAt(position) != 10 && scanner.readByteAt(position) != 13) {
                    position++;
                }
                // A space keeps the tokens on either side of the removed comment apart.
                sb.append(' ');
                continue;
            }
            boolean isStream;
            // The token-start check stops a word that merely contains these letters, such as
            // /Substream, from ending the scan.
            if (c == 'e' && scanner.matchesAt(position, "endobj") && scanner.isAtTokenStart(position)) {
                isStream = false;
            } else {
                if (c != 's' || !scanner.matchesAt(position, "stream") || !scanner.isAtTokenStart(position)) {
                    sb.append(c);
                    position++;
                    continue;
                }
                isStream = true;
            }
            String dictionary = InputUtilsKt.buildNormalizedString("toString(...)", sb);
            if (!isStream) {
                return new TimeRange(objectNumber, generation, -1L, -1L, dictionary);
            }
            // Adds 6 for "stream", then skips an optional CR and then an optional LF, so CRLF, LF
            // or CR after the keyword is not counted as data.
            long dataStart = position + 6;
            if (scanner.readByteAt(dataStart) == 13) {
                dataStart++;
            }
            if (scanner.readByteAt(dataStart) == 10) {
                dataStart++;
            }
            StrictPdfDictionaryValue lengthValue = PdfObjectParser.INSTANCE.getOptionalValue(dictionary, "Length");
            String lengthRaw;
            String lengthText;
            if (lengthValue != null && (lengthRaw = lengthValue.raw) != null) {
                lengthText = StringsKt.trim(lengthRaw).toString();
            } else {
                lengthText = null;
            }
            boolean strict = this.strict;
            Long length;
            if (lengthText == null || (length = StringsKt.toLongOrNull(lengthText)) == null) {
                length = null;
                // The length may be an indirect reference to another object.
                if (lengthText != null) {
                    kotlin.Pair indirectRef = PdfRepairer.parseIndirectRef(lengthText);
                    if (indirectRef != null) {
                        int refNumber = ((Number) indirectRef.getFirst()).intValue();
                        int refGeneration = ((Number) indirectRef.getSecond()).intValue();
                        // A Length that points at the object itself is ignored.
                        if (refNumber != objectNumber) {
                            HashSet resolving = this.resolvingObjects;
                            // Nesting is capped at 16 lookups, and add fails for a reference that
                            // is already being resolved, which ends cycles.
                            if (resolving.size() < 16 && resolving.add(Integer.valueOf(refNumber))) {
                                try {
                                    TimeRange lengthObject = readObject(refNumber);
                                    // The length object must be plain, with no stream data, and in
                                    // strict mode its generation must match the reference.
                                    if (lengthObject != null && (lengthObject.hasStart() || (strict && lengthObject.height != refGeneration))) {
                                        lengthObject = null;
                                    }
                                    String label;
                                    if (lengthObject != null && (label = lengthObject.label) != null) {
                                        length = StringsKt.toLongOrNull(StringsKt.trim(label).toString());
                                    }
                                } finally {
                                    // Removing the number afterwards lets later reads resolve the
                                    // same reference again.
                                    resolving.remove(Integer.valueOf(refNumber));
                                }
                            }
                        }
                    }
                }
            }
            if (length != null) {
                long declaredLength = length.longValue();
                // Checking against fileLength - dataStart keeps dataStart + declaredLength inside
                // the file and free of overflow.
                if (0 <= declaredLength && declaredLength <= this.fileLength - dataStart) {
                    long dataEnd = dataStart + declaredLength;
                    if (scanner.readByteAt(dataEnd) == 13) {
                        dataEnd++;
                    }
                    // Example: dataStart 100 and Length 50 with "\r\nendstream" at 150 give
                    // dataEnd 151, then 152 matches, so the stream is 50 bytes long.
                    if (scanner.matchesAt(scanner.readByteAt(dataEnd) == 10 ? dataEnd + 1 : dataEnd, "endstream")) {
                        return new TimeRange(objectNumber, generation, dataStart, length.longValue(), dictionary);
                    }
                }
            }
            if (strict) {
                return null;
            }
            // Fall back to searching for the endstream keyword.
            long endPosition = dataStart;
            // The loop compares the first character before the full match to keep the byte-by-byte
            // scan cheap.
            while (true) {
                if (endPosition >= scanner.fileLength) {
                    endPosition = -1;
                    break;
                }
                if (scanner.readByteAt(endPosition) == "endstream".charAt(0) && scanner.matchesAt(endPosition, "endstream")) {
                    break;
                }
                endPosition++;
            }
            if (endPosition < 0) {
                return null;
            }
            // Drops one trailing LF and then one CR. Example: dataStart 100 with "\r\n" before
            // endstream at 160 gives 159, then dataEnd 158, so the length is 58.
            if (endPosition > dataStart && scanner.readByteAt(endPosition - 1) == 10) {
                endPosition += -1;
            }
            long dataEnd = endPosition > dataStart && scanner.readByteAt(endPosition - 1) == 13 ? endPosition - 1 : endPosition;
            return new TimeRange(objectNumber, generation, dataStart, dataEnd - dataStart, dictionary);
        }
        // Reached only when the object text grew past the size limit.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Matches "N G R" with a number of up to 10 digits and a generation of up to 5 digits,
     * captured as groups 1 and 2.
     */
    public static final Regex indirectRefPattern = new Regex("(\\d{1,10})\\s+(\\d{1,5})\\s+R");
}
