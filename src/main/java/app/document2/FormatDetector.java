/*
 * Identifies layered image, design and CAD file formats from header bytes or file extensions, then
 * builds a preview image request and metadata for them. detectFormat and classifyFormat feed
 * loadPreview, which picks a reader by format key: the ZIP path (readZipEntries checks the central
 * directory before withZipArchive opens the archive and hands a VerifiedEntryReader to a
 * callback), the embedded-PNG scanner, the XMP metadata scan, or outside loaders. decodeImage
 * checks the structure and size limits of a PNG or JPEG byte array before it becomes an
 * ImageDecodeRequest. Caps on file size, entry and chunk counts and nesting depth bound the work
 * on malformed input. Wherever exceptions are caught, CancellationException is rethrown; other
 * failures mostly become null.
 */
package app.document2;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.Crc32;
import app.zip.EnumerationIterator;
import app.zip.ZipFileArchive;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import constants.MapUtils;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.IntRef;
import geom.ObjectRef;
import kotlin.Pair;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ooxml.XmlParseLimits;
import preview.PreviewFunction;
import progress.StringResources;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class FormatDetector {

    /**
     * Maps an XMP namespace and property name to a display label, returning null for any pair it
     * does not know. The first namespace branch switches on the field's hashCode and then confirms
     * with equals, because different strings can share a hash; there CreatorTool, CreateDate and
     * ModifyDate map to Software, Created and Modified. In the Dublin Core element namespace,
     * title and creator map to Title and Author.
     */
    public static final String xmpFieldName(String namespace, String field) {
        if (Intrinsics.areEqual(namespace, "")) {
            if (field != null) {
                int hashCode = field.hashCode();
                if (hashCode != -1090597976) {
                    if (hashCode != -932773142) {
                        if (hashCode == 1477185476 && field.equals("CreatorTool")) {
                            return "Software";
                        }
                    } else if (field.equals("CreateDate")) {
                        return "Created";
                    }
                } else if (field.equals("ModifyDate")) {
                    return "Modified";
                }
            }
        } else if (Intrinsics.areEqual(namespace, "http://purl.org/dc/elements/1.1/")) {
            if (Intrinsics.areEqual(field, "title")) {
                return "Title";
            }
            if (Intrinsics.areEqual(field, "creator")) {
                return "Author";
            }
        }
        return null;
    }

    /**
     * Adds a name to the caller's list unless it is null or blank. The list holds at most 256
     * names and each is cut to its first 256 characters, so a 300-character name is stored as 256
     * characters and a 257th name is dropped.
     */
    public static void addArtboardName(String name, ArrayList arrayList) {
        if (name != null && !StringUtils.isBlank(name) && arrayList.size() < 256) {
            arrayList.add(StringUtils.take(256, name));
        }
    }

    /**
     * Parses a decimal dimension and accepts only 1 through 1,000,000. Null, non-numeric text, "0"
     * and "1000001" all give null.
     */
    public static Integer parseDimension(String value) {
        if (value == null) {
            return null;
        }
        Integer parsed = StringUtils2.toIntOrNull(value);
        if (parsed == null) {
            return null;
        }
        int intValue = parsed.intValue();
        return (1 <= intValue && intValue < 1000001) ? parsed : null;
    }

    /**
     * Extension whitelist that classifyFormat applies when no header signature matched. Repeated
     * entries in the literal collapse, since they form a set.
     */
    public static final Set supportedFormats = ArrayUtils.setOf(new String[]{"", "", "procreate", "sketch", "indd", "indt", "", "afphoto", "afdesign", "", "clip", "", "blend", "", "", "", "sldasm"});

    /**
     * Header prefix that detectFormat and matchesEmptyHeader compare against the file's leading
     * bytes.
     */
    public static final byte[] emptyBytes = {};

    /**
     * Returns a format key for the file, or null. The outside detector is asked first; otherwise
     * the first 64 bytes are checked against a fixed sequence of prefixes, and the first prefix
     * that matches decides, so the order of these tests matters. Any exception other than
     * CancellationException turns into null rather than escaping to the caller.
     */
    public static String detectFormat(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            String detectFormat = ImageLoader.detectFormat(file);
            if (detectFormat != null) {
                return detectFormat;
            }
            // The stream is handed to closeFinally together with the failure if the read throws,
            // and is closed directly on success, so it is released on both paths.
            RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
            byte[] header;
            try {
                header = FootnoteReader.readBytes(randomAccessFileStream, 64);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(randomAccessFileStream, th);
                }
            }
            randomAccessFileStream.close();
            if (startsWith(header, emptyBytes)) {
                return "indd";
            }
            if (startsWith(header, StringUtils2.encodeToByteArray(""))) {
                return "";
            }
            if (startsWith(header, StringUtils2.encodeToByteArray("CSFCHUNK"))) {
                return "clip";
            }
            if (startsWith(header, new byte[]{})) {
                // For this signature the extension picks between the keys in the set when it is
                // one of them, for example a matching file named x.afdesign gives afdesign; an
                // unknown or missing extension falls back to afphoto.
                String extension = ByteReader2.extensionOf(DocUtils.fileNameOf(file));
                if (extension != null) {
                    String str = ArrayUtils.setOf(new String[]{"afphoto", "afdesign", ""}).contains(extension) ? extension : null;
                    if (str != null) {
                        return str;
                    }
                }
                return "afphoto";
            }
            if (startsWith(header, new byte[]{})) {
                // Opens the file as a checked ZIP and lets the callback inspect its entries to
                // choose the key. Size or structure failures from withZipArchive throw and become
                // null in the catch below.
                return (String) withZipArchive(file, new DispatchFunction2(23));
            }
            return null;
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * True when data begins with every byte of prefix, compared index by index. Data shorter than
     * the prefix fails at once, so {1,2} against prefix {1,2,3} is false, while {1,2,3} against
     * {1,2} is true.
     */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        Iterable indices = ArrayUtils.indices(prefix);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                if (data[nextInt] != prefix[nextInt]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the first 16 bytes and tests them against emptyBytes. An I/O failure gives a null
     * match, which the final comparison with Boolean.TRUE turns into false; CancellationException
     * is still rethrown.
     */
    public static boolean matchesEmptyHeader(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Boolean matches;
        try {
            RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
            byte[] header;
            try {
                header = FootnoteReader.readBytes(randomAccessFileStream, 16);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(randomAccessFileStream, th);
                }
            }
            randomAccessFileStream.close();
            matches = startsWith(header, emptyBytes);
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception unused) {
            matches = null;
        }
        return Intrinsics.areEqual(matches, Boolean.TRUE);
    }

    /**
     * Unsigned little-endian 16-bit read: the bytes 0x34, 0x12 at i give 0x1234 (4660). Masking
     * with 255 stops sign extension of bytes above 127.
     */
    public static int readShortLE(int i, byte[] bArr) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8);
    }

    /**
     * Little-endian 32-bit read built from two 16-bit halves. When the top bit is set the int is
     * negative, so callers mask with 4294967295L to get the unsigned value.
     */
    public static int readIntLE(int i, byte[] bArr) {
        return readShortLE(i, bArr) | (readShortLE(i + 2, bArr) << 16);
    }

    /**
     * Little-endian 64-bit read. The low word is masked to unsigned before the OR so that its sign
     * bit cannot fill the high 32 bits.
     */
    public static long readLongLE(int i, byte[] bArr) {
        return ((long) readIntLE(i + 4, bArr) << 32) | (readIntLE(i, bArr) & 4294967295L);
    }

    /**
     * Big-endian 32-bit read: the bytes 0,0,1,0 give 256. A first byte of 128 or more gives a
     * negative int, which the PNG chunk walks reject as a length below zero.
     */
    public static int readIntBE(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) | ((bArr[i + 2] & 255) << 8) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16);
    }

    // Reads the ZIP central directory and maps every entry name to its CRC-32
    public static HashMap readZipEntries(File file, long maxFileSize, int maxEntries, long maxDirectorySize) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            HashMap hashMap = new HashMap();
            RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
            try {
                long length = openReadOnly.length();
                // The file must hold at least one 22-byte end record and must not exceed the
                // caller's size cap.
                if (22 > length || length > maxFileSize) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The end record is 22 bytes and its comment is at most 65535 bytes, so it must
                // start within the last 65557 bytes; only that tail is read.
                int tailSize = (int) Math.min(65557L, openReadOnly.length());
                byte[] tail = new byte[tailSize];
                openReadOnly.seek(openReadOnly.length() - tailSize);
                openReadOnly.readFully(tail);
                Object obj = null;
                // Search backwards for the end-of-central-directory record
                Iterator it = MathUtils.downTo(tailSize - 22, 0).iterator();
                while (true) {
                    if (!((IntProgressionIterator) it).hasNext()) {
                        break;
                    }
                    Object next = ((IntIterator) it).next();
                    int intValue = ((Number) next).intValue();
                    // A candidate is taken only if its signature matches and its comment-length
                    // field at offset 20 uses up exactly the bytes left in the tail. Example: with
                    // a 1000-byte tail and no comment the record must sit at 978, since 978 + 22 +
                    // 0 = 1000. This skips stray signature bytes inside a comment.
                    if (readIntLE(intValue, tail) == 101010256) {
                        if ((intValue + 22) + readShortLE(intValue + 20, tail) == tailSize) {
                            obj = next;
                            break;
                        }
                    }
                }
                Integer num = (Integer) obj;
                if (num == null) {
                    throw new IllegalStateException("No ZIP directory");
                }
                int recordOffset = num.intValue();
                // The two 16-bit disk-number fields read together must be zero, so only
                // single-disk archives pass.
                if (readIntLE(recordOffset + 4, tail) != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int totalEntries = readShortLE(recordOffset + 10, tail);
                // The entries-on-this-disk count at offset 8 must equal the total at offset 10,
                // which again rules out split archives.
                if (readShortLE(recordOffset + 8, tail) != totalEntries) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The directory size at offset 12 and offset at offset 16 are unsigned 32-bit
                // values, so they are masked to longs.
                long directorySize = 4294967295L & readIntLE(recordOffset + 12, tail);
                long directoryOffset = 4294967295L & readIntLE(recordOffset + 16, tail);
                long entryCount = totalEntries;
                long tailStart = openReadOnly.length() - tailSize;
                long recordPosition = tailStart + recordOffset;
                // A saturated field, 65535 entries or 4294967295 for size or offset, means the
                // real values are in the ZIP64 record.
                if (totalEntries == 65535 || directorySize == 4294967295L || directoryOffset == 4294967295L) {
                    // ZIP64: locate the ZIP64 end-of-central-directory record through its locator
                    if (recordPosition < 20) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] locator = new byte[20];
                    long locatorPosition = recordPosition - 20;
                    openReadOnly.seek(locatorPosition);
                    openReadOnly.readFully(locator);
                    // The 20-byte locator must sit directly before the end record, carry its
                    // signature, name disk 0 for the ZIP64 record and report exactly one disk.
                    if (readIntLE(0, locator) != 117853008 || readIntLE(4, locator) != 0 || readIntLE(16, locator) != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    recordPosition = readLongLE(8, locator);
                    // The ZIP64 record offset must leave room for the 56-byte fixed part before
                    // the locator.
                    if (recordPosition < 0 || recordPosition > locatorPosition - 56) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] record = new byte[56];
                    openReadOnly.seek(recordPosition);
                    openReadOnly.readFully(record);
                    long recordSize = readLongLE(4, record);
                    // The record's size field counts the bytes after its first 12, and it must be
                    // 44 to 1024 and equal the gap up to the locator minus 12. So the record must
                    // end exactly where the locator starts.
                    if (readIntLE(0, record) != 101075792 || 44 > recordSize || recordSize >= 1025 || recordSize != (locatorPosition - recordPosition) - 12) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Both ZIP64 disk fields must be zero, and the on-disk entry count must equal
                    // the total.
                    if (readIntLE(16, record) != 0 || readIntLE(20, record) != 0 || readLongLE(24, record) != readLongLE(32, record)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long entryCount64 = readLongLE(32, record);
                    long directorySize64 = readLongLE(40, record);
                    long directoryOffset64 = readLongLE(48, record);
                    // A ZIP64 value is adopted only where the 32-bit field was saturated or both
                    // agree; any field that was not saturated but differs is rejected.
                    if ((totalEntries == 65535 || entryCount64 == entryCount) && ((directorySize == 4294967295L || directorySize64 == directorySize) && (directoryOffset == 4294967295L || directoryOffset64 == directoryOffset))) {
                        entryCount = entryCount64;
                        directorySize = directorySize64;
                        directoryOffset = directoryOffset64;
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // After the ZIP64 step recordPosition is the start of whichever end record was
                // used. The directory must end exactly there with no gap, and its entry count and
                // size must stay within the caller's caps.
                if (0 > entryCount || entryCount > maxEntries || 0 > directorySize || directorySize > maxDirectorySize || directoryOffset < 0 || directoryOffset > recordPosition || directorySize != recordPosition - directoryOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                openReadOnly.seek(directoryOffset);
                for (int i = 0; i < entryCount; i++) {
                    // Each pass needs a full 46-byte header before the directory end. This bounds
                    // the loop even when the entry count is larger than the directory can hold.
                    if (openReadOnly.getFilePointer() > (directoryOffset + directorySize) - 46) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] entryHeader = new byte[46];
                    openReadOnly.readFully(entryHeader);
                    if (readIntLE(0, entryHeader) != 33639248) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int nameLength = readShortLE(28, entryHeader);
                    int extraLength = readShortLE(30, entryHeader);
                    int commentLength = readShortLE(32, entryHeader);
                    // Names must be 1 to 1024 bytes, and the name, extra field and comment
                    // together must fit in what is left of the directory.
                    if (1 > nameLength || nameLength >= 1025 || nameLength + extraLength + commentLength > ((directoryOffset + directorySize) - openReadOnly.getFilePointer())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] nameBytes = new byte[nameLength];
                    openReadOnly.readFully(nameBytes);
                    // The value is the unsigned 32-bit CRC from offset 16 of the header. A later
                    // entry with the same decoded name replaces the earlier one in the map;
                    // withZipArchive rejects duplicate names separately.
                    hashMap.put(StringUtils2.decodeToString(nameBytes), Long.valueOf(readIntLE(16, entryHeader) & 4294967295L));
                    // The extra field and comment are skipped by seeking, so the next read starts
                    // at the next header.
                    openReadOnly.seek(openReadOnly.getFilePointer() + extraLength + commentLength);
                }
                // The entries must use up the declared directory size exactly; leftover or overrun
                // bytes reject the archive.
                if (openReadOnly.getFilePointer() != directoryOffset + directorySize) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(openReadOnly, th);
                }
            }
            openReadOnly.close();
            return hashMap;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked I/O exceptions unchanged without a throws clause on
            // this method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the callback on a ZIP archive only after two passes of checks, and returns whatever the
     * callback returns. The archive is closed whether the callback returns or throws.
     */
    public static Object withZipArchive(File file, Function1 function1) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The directory is read by hand first, capped at 128 MiB of file, 4096 entries and 4 MiB
        // of directory, so a malformed archive is rejected before the library opens it. The
        // resulting name-to-CRC map is later handed to the reader.
        HashMap crcByName = readZipEntries(file, 134217728L, 4096, 4194304L);
        ZipFileArchive archive = ColumnNames.openZip(FileUtilsKt.toZipFile(file));
        Object obj;
        try {
            // The entry count is checked again as the library sees it, with the same cap of 4096.
            if (archive.zipFile.size() > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            HashSet hashSet = new HashSet();
            Iterator entries = archive.entries();
            while (((EnumerationIterator) entries).enumeration.hasMoreElements()) {
                ArchiveEntry archiveEntry = (ArchiveEntry) ((EnumerationIterator) entries).next();
                String name = archiveEntry.getName();
                // Library entry names must be at most 1024 characters and unique; a repeated name
                // throws instead of silently shadowing an entry.
                if (name.length() > 1024 || !hashSet.add(name)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // The callback gets a VerifiedEntryReader that pairs the open archive with the CRC map
            // read above.
            obj = function1.invoke(new VerifiedEntryReader(archive, crcByName));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StringResources.closeFinally(archive, th);
            }
        }
        StringResources.closeFinally(archive, null);
        return obj;
    }

    /**
     * Collects artboard names from a parsed JSON-like tree. Maps whose _class is artboard give
     * their name, and every element of a layers list is visited recursively; values that are not
     * maps are ignored.
     */
    public static final void collectArtboardNames(ArrayList arrayList, Object obj, int depth) {
        // The depth check runs before any work, so a caller starting at 0 that meets a 33rd nested
        // level throws rather than recursing without bound.
        if (depth > 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Map map = obj instanceof Map ? (Map) obj : null;
        if (map != null) {
            if (Intrinsics.areEqual(map.get("_class"), "artboard")) {
                Object name = map.get("name");
                addArtboardName(name instanceof String ? (String) name : null, arrayList);
            }
            Object layers = map.get("layers");
            List list = layers instanceof List ? (List) layers : null;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    collectArtboardNames(arrayList, it.next(), depth + 1);
                }
            }
        }
    }

    /**
     * Accepts the bytes of one PNG or JPEG only when their structure checks out and the dimensions
     * fit the limits, and returns null otherwise. Input must be 24 to 16,777,216 bytes long.
     */
    public static ImageDecodeRequest decodeImage(byte[] bArr, FileFormat fileFormat) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        int length = bArr.length;
        if (24 <= length && length < 16777217) {
            int offset = 8;
            boolean isPng = startsWith(bArr, new byte[]{});
            int count = 0;
            kotlin.Pair size;
            if (isPng) {
                if (!BinaryStrings.decodeAscii(bArr, 12, 4).equals("")) {
                    return null;
                }
                // Walk the PNG chunks; every chunk needs a valid CRC and the stream must end with IEND
                boolean sawImageData = false;
                Integer end;
                while (true) {
                    // Each chunk needs 12 bytes for length, type and CRC, and at most 4096 chunks
                    // are walked.
                    if (offset <= bArr.length - 12 && ++count <= 4096) {
                        int chunkLength = readIntBE(offset, bArr);
                        // A negative length, from a first byte of 128 or more, or a length running
                        // past the array rejects the stream.
                        if (chunkLength >= 0 && chunkLength <= bArr.length - offset - 12) {
                            int typeOffset = offset + 4;
                            String type = BinaryStrings.decodeAscii(bArr, typeOffset, 4);
                            // Only the first chunk may have the type tested here, and it must have
                            // a 13-byte body; a repeat of that type later rejects the stream.
                            if ((count != 1 || type.equals("") && chunkLength == 13) && (count <= 1 || !type.equals(""))) {
                                // The CRC covers the 4 type bytes plus the body and is compared as
                                // an unsigned value with the 4 bytes after the body.
                                if (Crc32.crc32(bArr, typeOffset, chunkLength + 4) == (readIntBE(offset + 8 + chunkLength, bArr) & 4294967295L)) {
                                    // The next chunk starts after the body plus 12 bytes; for the
                                    // 13-byte first chunk at offset 8 that is 8 + 13 + 12 = 33.
                                    offset += chunkLength + 12;
                                    if (type.equals("IDAT")) {
                                        sawImageData = true;
                                    }
                                    if (!type.equals("IEND")) {
                                        continue;
                                    }
                                    end = offset;
                                    // Only an empty end chunk that comes after at least one
                                    // image-data chunk ends the walk with success; any other case
                                    // falls through and sets end to null.
                                    if (chunkLength == 0 && sawImageData) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    end = null;
                    break;
                }
                // The end chunk must be the last byte of the array, so trailing data after it
                // rejects the image.
                if (end == null || end.intValue() != bArr.length) {
                    return null;
                }
                // Width and height are read big-endian from offsets 16 and 20, inside the first
                // chunk's body.
                Integer width = readIntBE(16, bArr);
                Integer height = readIntBE(20, bArr);
                size = new kotlin.Pair(width, height);
            } else {
                jpeg:
                {
                    // Walk the JPEG segments until a start-of-frame marker gives the dimensions
                    if (bArr[0] == -1 && bArr[1] == -40) {
                        int segmentStart;
                        int segmentLength;
                        // Segments are walked from offset 2 with at most 4096 steps. The next
                        // position is the byte after the marker plus the segment length, so a
                        // marker at 3 with length 16 leads to 4 + 16 = 20.
                        for (int pos = 2; pos + 4 <= bArr.length && ++count <= 4096; pos = segmentStart + segmentLength) {
                            int markerPos = pos + 1;
                            // Every segment must begin with a 255 byte; anything else ends the
                            // walk without a size.
                            if ((bArr[pos] & 255) != 255) {
                                break;
                            }
                            // Extra 255 fill bytes are skipped, so markerPos lands on the marker
                            // code.
                            for (; markerPos < bArr.length && (bArr[markerPos] & 255) == 255; markerPos++) {
                            }
                            if (markerPos + 3 > bArr.length) {
                                break;
                            }
                            segmentStart = markerPos + 1;
                            int marker = bArr[markerPos] & 255;
                            // The 16-bit big-endian length counts its own two bytes, so it must be
                            // at least 2 and must fit in the array from segmentStart.
                            segmentLength = ((bArr[segmentStart] & 255) << 8) | (bArr[markerPos + 2] & 255);
                            if (segmentLength < 2 || segmentLength > bArr.length - segmentStart) {
                                break;
                            }
                            // For the three frame marker codes in this set the body holds the
                            // height at markerPos+4 and the width at markerPos+6. Those reads need
                            // a length of at least 8.
                            if (ArrayUtils.setOf(new Integer[]{192, 193, 194}).contains(marker)) {
                                if (segmentLength < 8) {
                                    break;
                                }
                                Integer width = ((bArr[markerPos + 6] & 255) << 8) | (bArr[markerPos + 7] & 255);
                                Integer height = ((bArr[markerPos + 4] & 255) << 8) | (bArr[markerPos + 5] & 255);
                                size = new kotlin.Pair(width, height);
                                break jpeg;
                            }
                            // Markers 217 and 218 end the walk, so no size is found after them.
                            if (marker == 217 || marker == 218) {
                                break;
                            }
                        }
                    }
                    // Reached when the walk ends without a frame marker or the first two bytes do
                    // not match.
                    size = null;
                }
                if (size == null) {
                    return null;
                }
            }
            Object second = size.getSecond();
            Number width = (Number) size.getFirst();
            int widthValue = width.intValue();
            // Each side must be 1 to 16384 pixels.
            if (1 <= widthValue && widthValue < 16385) {
                Number height = (Number) second;
                int heightValue = height.intValue();
                if (1 <= heightValue && heightValue < 16385) {
                    long pixelWidth = width.intValue();
                    // The pixel count is worked out in long arithmetic and capped by the smaller
                    // of 16,000,000 and PixelBudget.maxPixels(). With no lower budget, 4000×4000
                    // passes and 4001×4000 fails.
                    if (height.longValue() * pixelWidth <= Math.min(16000000L, PixelBudget.maxPixels())) {
                        return new ImageDecodeRequest(fileFormat, isPng ? ImageFormat3.Png : ImageFormat3.Jpeg, bArr, width.intValue(), height.intValue(), 0, 96);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a preview for a file by format key, or returns null. The key comes from the header,
     * or else from the extension of name, and classifyFormat must also return a category. Every
     * exception except CancellationException becomes null.
     */
    public static ImageDecodeRequest loadPreview(File file, String name) {
        FileFormat classifyFormat;
        PixelImage readImage;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            String detectFormat = detectFormat(file);
            if (detectFormat == null && (detectFormat = ByteReader2.extensionOf(name)) == null) {
                return null;
            }
            classifyFormat = classifyFormat(file, name);
            if (classifyFormat == null) {
                return null;
            }
            // Only the xcf case falls through to the PNG encoding at the end; every other case
            // returns directly.
            switch (detectFormat) {
                case "xcf":
                    // The image is read while the file is open, and the file is closed on both the
                    // success and failure paths before the PNG encoding.
                    RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
                    try {
                        readImage = new XcfReader(openReadOnly).readImage();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            DocumentUtils.closeFinally(openReadOnly, th);
                        }
                    }
                    openReadOnly.close();
                    break;
                case "skp":
                    return ImageLoader.loadPreview(file, detectFormat);
                case "blend":
                    return ImageLoader.loadPreview(file, detectFormat);
                case "ora":
                    // ZIP-based formats go through withZipArchive, so the directory checks run
                    // before PreviewFunction sees any entry.
                    return (ImageDecodeRequest) withZipArchive(file, new PreviewFunction(8, detectFormat, classifyFormat));
                case "kra":
                    return (ImageDecodeRequest) withZipArchive(file, new PreviewFunction(8, detectFormat, classifyFormat));
                case "sketch":
                    return (ImageDecodeRequest) withZipArchive(file, new PreviewFunction(8, detectFormat, classifyFormat));
                case "pdn":
                    return ImageLoader.loadPreview(file, detectFormat);
                case "procreate":
                    return (ImageDecodeRequest) withZipArchive(file, new PreviewFunction(8, detectFormat, classifyFormat));
                case "afpub":
                    // The header must confirm one of these keys before the file is scanned; a
                    // matching extension alone gives no preview. The detectFormat call here reads
                    // the header again.
                    if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"afphoto", "afdesign", "", "clip"}), detectFormat(file))) {
                        return findEmbeddedPng(file, classifyFormat);
                    }
                    return null;
                case "sldasm":
                    return PreviewExtractor.extractPreview(file);
                case "slddrw":
                    return PreviewExtractor.extractPreview(file);
                case "sldprt":
                    return PreviewExtractor.extractPreview(file);
                case "afdesign":
                    if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"afphoto", "afdesign", "", "clip"}), detectFormat(file))) {
                        return findEmbeddedPng(file, classifyFormat);
                    }
                    return null;
                case "afphoto":
                    if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"afphoto", "afdesign", "", "clip"}), detectFormat(file))) {
                        return findEmbeddedPng(file, classifyFormat);
                    }
                    return null;
                case "clip":
                    if (CollectionUtils.contains((Iterable) ArrayUtils.setOf(new String[]{"afphoto", "afdesign", "", "clip"}), detectFormat(file))) {
                        return findEmbeddedPng(file, classifyFormat);
                    }
                    return null;
                case "indd":
                    if (Intrinsics.areEqual(detectFormat(file), "indd")) {
                        // Only files whose header is detected as indd get a preview here, taken
                        // from the first half of the XMP scan result.
                        return (ImageDecodeRequest) readXmpMetadata(file).getFirst();
                    }
                    return null;
                case "indt":
                    if (Intrinsics.areEqual(detectFormat(file), "indd")) {
                        return (ImageDecodeRequest) readXmpMetadata(file).getFirst();
                    }
                    return null;
                default:
                    return null;
            }
            // Encodes the pixels read from the xcf file as PNG data and labels the request with
            // the category from classifyFormat.
            return new ImageDecodeRequest(classifyFormat, ImageFormat3.Png, ByteReader2.encodePng(readImage.width, readImage.height, readImage.pixels), readImage.width, readImage.height, 0, 96);
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception unused) {
            return null;
        }
    }

    // Scans the file for embedded PNG streams and keeps the largest valid one
    public static ImageDecodeRequest findEmbeddedPng(File file, FileFormat fileFormat) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (FileUtilsKt.sizeOf(file) > 134217728L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Total chunk bytes walked across all candidates; the cap applies to the whole scan, so
        // overlapping candidates cannot multiply the work without limit.
        long total = 0L;
        RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
        byte[] bytes;
        try {
            // The byte count passed here is one above the largest array decodeImage accepts.
            bytes = FootnoteReader.readBytes(randomAccessFileStream, 16777217);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                DocumentUtils.closeFinally(randomAccessFileStream, th);
            }
        }
        randomAccessFileStream.close();
        // Candidate starts stop 32 bytes before the end of the data.
        int length = bytes.length - 32;
        ImageDecodeRequest imageDecodeRequest = null;
        int found = 0;
        for (int start = 0; start < length; start++) {
            // Each offset whose four bytes match this test starts a candidate; more than 32
            // candidates makes the whole scan throw.
            if (bytes[start] == -119 && bytes[start + 1] == 80 && bytes[start + 2] == 78 && bytes[start + 3] == 71) {
                if (++found > 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The chunk walk starts 8 bytes past the match, where the first chunk length is
                // expected.
                int pos = start + 8;
                int chunks = 0;
                while (pos <= bytes.length - 12 && ++chunks <= 4096) {
                    int chunkLength = readIntBE(pos, bytes);
                    if (chunkLength < 0 || chunkLength > bytes.length - pos - 12) {
                        break;
                    }
                    // The 12 bytes added per chunk are its length, type and CRC fields; more than
                    // 512 MiB in total throws.
                    total += chunkLength + 12L;
                    if (total > 536870912L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int typeOffset = pos + 4;
                    // A CRC mismatch ends this candidate without a result, and the scan goes on at
                    // the next offset.
                    if (Crc32.crc32(bytes, typeOffset, chunkLength + 4) != (readIntBE(pos + 8 + chunkLength, bytes) & 4294967295L)) {
                        break;
                    }
                    boolean isEnd = BinaryStrings.decodeAscii(bytes, typeOffset, 4).equals("IEND");
                    pos += chunkLength + 12;
                    if (!isEnd) {
                        continue;
                    }
                    // The bytes from the match through the end chunk are copied out and checked
                    // fully by decodeImage, which may still reject them.
                    ImageDecodeRequest decodeImage = decodeImage(ArrayUtils.copyOfRange(bytes, start, pos), fileFormat);
                    if (decodeImage != null) {
                        // A decoded image replaces the current best only when its pixel count is
                        // larger, so the largest valid embedded image wins; on equal size the
                        // earlier one is kept.
                        if (imageDecodeRequest != null && ((long) decodeImage.width) * decodeImage.height <= ((long) imageDecodeRequest.width) * imageDecodeRequest.height) {
                            break;
                        }
                        imageDecodeRequest = decodeImage;
                    }
                    // Each candidate stops at its first end chunk whether or not it decoded.
                    break;
                }
            }
        }
        return imageDecodeRequest;
    }

    // Looks for XMP packets in the head and tail of the file and keeps the InDesign metadata
    public static kotlin.Pair readXmpMetadata(File file) {
        // Returns the preview and a Details built from XMP metadata.
        try {
            // previewRef and pageCountRef are passed to the handler for every packet and read only
            // after the scan, so what the handler stores there is kept across packets.
            final ObjectRef previewRef = new ObjectRef(0);
            final ObjectRef pageCountRef = new ObjectRef(0);
            // Holds the chosen packet's fields, with the Format entry always first; a size of 1
            // means no packet has been adopted yet, or the one adopted added nothing.
            final LinkedHashMap metadata = MapUtils.linkedMapOf(new kotlin.Pair("Format", "Adobe InDesign"));
            RandomAccessFile openReadOnly = DocUtils.openReadOnly(file);
            try {
                if (openReadOnly.length() > 134217728L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // At most two 8 MiB windows are scanned, the start and the end of the file.
                // distinct merges them when the file is 8 MiB or smaller: a 5 MiB file gives
                // positions 0 and 0, so one window. A 20 MiB file gives 0 and 12 MiB.
                Iterator it = CollectionUtils.distinct(ComposeUtilsKt.listOf(new Long[]{0L, Math.max(0L, openReadOnly.length() - 8388608)})).iterator();
                while (it.hasNext()) {
                    long position = ((Number) it.next()).longValue();
                    openReadOnly.seek(position);
                    int size = (int) Math.min(8388608L, openReadOnly.length() - position);
                    byte[] chunk = new byte[size];
                    openReadOnly.readFully(chunk);
                    // Latin-1 maps each byte to one char, so the char-to-byte copy below gets the
                    // original packet bytes back.
                    String str = BinaryStrings.decodeLatin1(chunk, 0, size);
                    int i = 0;
                    int packets = 0;
                    while (i < str.length()) {
                        Pattern compile = Pattern.compile("");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        Matcher matcher = compile.matcher(str);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        MatchResult match = ComposeUtilsKt.findNext(matcher, i, str);
                        if (match == null) {
                            break;
                        }
                        int start = match.getRange().getFirst();
                        // The closing tag is built from the match's first captured group followed
                        // by xmpmeta>.
                        String str3 = "</" + ((ListView) match.getGroupValues()).get(1) + "xmpmeta>";
                        packets++;
                        // At most 16 packets per window are handled; the 17th match ends that
                        // window.
                        if (packets > 16) {
                            break;
                        }
                        int end = StringUtils.indexOf(str, str3, start, false, 4);
                        // A packet with no closing tag, or one longer than 4 MiB, ends the scan of
                        // this window.
                        if (end < start || end - start > 4194304) {
                            break;
                        }
                        // The search resumes after the closing tag so that the packet just taken
                        // is not matched again.
                        i = end + str3.length();
                        try {
                            // Per-packet state for the handler; the map collects this packet's
                            // fields, and the other refs and builders are working state passed to
                            // it.
                            final LinkedHashMap linkedHashMap = new LinkedHashMap();
                            final StringBuilder sb = new StringBuilder();
                            final BooleanRef booleanRef = new BooleanRef(0);
                            final BooleanRef booleanRef2 = new BooleanRef(0);
                            final StringBuilder sb2 = new StringBuilder();
                            final ObjectRef objectRef3 = new ObjectRef(0);
                            final IntRef intRef = new IntRef(0);
                            final IntRef intRef2 = new IntRef(0);
                            final StringBuilder sb3 = new StringBuilder();
                            byte[] bArr = new byte[end + str3.length() - start];
                            for (int k = 0; k < bArr.length; k++) {
                                bArr[k] = (byte) str.charAt(start + k);
                            }
                            Boolean parsed = null;
                            try {
                                // The packet is parsed with explicit XML limits; a failure leaves
                                // parsed null but keeps whatever fields the handler had already
                                // put in the map.
                                android.support.v4.media.session.b_2.T(CommonUtils.toInputStream(bArr), new XmlMetadataHandler(intRef2, objectRef3, booleanRef, sb, booleanRef2, sb2, pageCountRef, intRef, sb3, linkedHashMap, previewRef), new XmlParseLimits(0, 0, 15, false), true);
                                parsed = Boolean.TRUE;
                            } catch (CancellationException ex) {
                                throw ex;
                            } catch (Exception unused) {
                                // a packet that fails to parse may still carry usable fields
                            }
                            // A packet that failed to parse is kept only if its Software field
                            // contains the text tested here.
                            if (!Intrinsics.areEqual(parsed, Boolean.TRUE)) {
                                String software = (String) linkedHashMap.get("Software");
                                if (software == null || !StringUtils.contains(software, "InDesign", false)) {
                                    continue;
                                }
                            }
                            // Once a packet has been adopted, its fields stay if its Software
                            // field contains the text; otherwise only a packet whose own Software
                            // field contains it can replace them.
                            if (metadata.size() != 1) {
                                String current = (String) metadata.get("Software");
                                if (current != null && StringUtils.contains(current, "InDesign", false)) {
                                    continue;
                                }
                                String software = (String) linkedHashMap.get("Software");
                                if (software == null || !StringUtils.contains(software, "InDesign", false)) {
                                    continue;
                                }
                            }
                            // Replacing clears the earlier packet's fields rather than merging, so
                            // keys from two packets never mix.
                            metadata.clear();
                            metadata.put("Format", "Adobe InDesign");
                            metadata.putAll(linkedHashMap);
                        } catch (CancellationException ex) {
                            throw ex;
                        } catch (Exception unused) {
                            // skip this packet
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(openReadOnly, th);
                }
            }
            openReadOnly.close();
            Object preview = previewRef.element;
            Integer pageCount = (Integer) pageCountRef.element;
            Set set = metadata.entrySet();
            Iterable iterable = (Iterable) set;
            // Metadata entries are turned into key/value pairs in insertion order, with Format
            // first.
            ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                list.add(new kotlin.Pair(key, value));
            }
            // The page count stored by the handler goes into Details along with the pairs.
            Details details = new Details(null, null, null, null, null, pageCount, list, 31);
            return new kotlin.Pair(preview, details);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Maps a file to a category, or null when neither its header nor a whitelisted extension names
     * a format. A file with no header match whose extension yields blend gets ModelPicture; one
     * whose extension is missing or not in supportedFormats gets null.
     */
    public static FileFormat classifyFormat(File file, String name) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        String detectFormat = detectFormat(file);
        if (detectFormat == null) {
            detectFormat = ByteReader2.extensionOf(name);
            // The extension is used only when supportedFormats contains it, so an unknown
            // extension gives null rather than the default category.
            if (detectFormat == null || !FormatDetector.supportedFormats.contains(detectFormat)) {
                detectFormat = null;
            }
            if (detectFormat == null) {
                return null;
            }
        }
        switch (detectFormat) {
            case "afphoto":
                return FileFormat.Affinity;
            case "afdesign":
                return FileFormat.Affinity;
            case "afpub":
                return FileFormat.Affinity;
            case "blend":
                return FileFormat.ModelPicture;
            case "skp":
                return FileFormat.ModelPicture;
            case "xcf":
                return FileFormat.Gimp;
            case "clip":
                return FileFormat.ClipStudio;
            case "sldasm":
                return FileFormat.ModelPicture;
            case "slddrw":
                return FileFormat.ModelPicture;
            case "sldprt":
                return FileFormat.ModelPicture;
            default:
                // Any detected or whitelisted key not listed above gets the Creative category.
                return FileFormat.Creative;
        }
    }

    /**
     * Rethrows any Throwable unchecked by casting it to the inferred type parameter, which lets
     * checked exceptions pass through methods without a throws clause. It never returns; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
