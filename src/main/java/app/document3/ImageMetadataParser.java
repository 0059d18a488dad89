/*
 * Detects whether a byte array holds a JPEG, PNG, RIFF-based WebP, GIF or (optionally gzipped) SVG
 * image by its leading bytes, then rebuilds a copy with metadata blocks dropped and records which
 * kinds were dropped. scrub is the entry point: it parses JPEG, RIFF and GIF inline and hands PNG
 * and SVG input to scrubPng and scrubSvg, returning a ScrubbedFile, UnknownResult for malformed or
 * unsupported structure, or NotImage. analyze runs scrub and, for PNG, also lists textual chunk
 * contents read from the original bytes. updateDimensions is a separate path that rewrites size
 * and orientation tags inside a TIFF-structured block in place, walking its directories through
 * recursive patchIfd calls. The only shared state is the static final constants; every method
 * works on the arrays it is given.
 */
package app.document3;

import java.lang.Number;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Declared abstract but holds only static members and no instance state, so it is used purely as a
 * namespace of functions.
 */
public abstract class ImageMetadataParser {
    /**
     * isPng compares each index of this array with the same index of the input, so its length sets
     * how many leading bytes are checked.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * scrubPng keeps a chunk whose type is in this set even when its first letter is lowercase,
     * rather than recording it as removed application data.
     */
    public static final Set<String> IGNORED_CHUNK_TYPES = ld.m_2.n1(new String[]{"", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", ""});
    /**
     * scrub copies a RIFF chunk unchanged when its id is in this set, unless the id is "META" or
     * equals the other excluded constant; ids outside the set are dropped as application data.
     */
    public static final Set<String> IGNORED_SEGMENT_NAMES = ld.m_2.n1(new String[]{"", "", "", "", "", "", ""});
    public static final byte[] EMPTY_PREFIX = {};
    /**
     * FF FE is the UTF-16 little-endian byte order mark and FE FF the big-endian one; isXml and
     * scrubSvg both test for them.
     */
    public static final byte[] UTF16_LE_BOM = {-1, -2};
    public static final byte[] UTF16_BE_BOM = {-2, -1};
    /**
     * isXml skips bytes in this set before requiring '<', so its contents decide how much leading
     * padding an XML file may carry.
     */
    public static final Set<Byte> WHITESPACE_BYTES = ld.m_2.n1(new Byte[]{});
    /**
     * Captures the value of an XML declaration's encoding attribute, case-insensitively; scrubSvg
     * runs it over at most the first 512 bytes when no byte order mark settles the charset.
     */
    public static final kotlin.text.Regex XML_ENCODING_PATTERN = new kotlin.text.Regex("<\\?xml\\s+[^>]*encoding\\s*=\\s*[\\\"']([^\\\"']+)[\\\"']",
            kotlin.text.RegexOption.IGNORE_CASE);

    public static String readAscii(byte[] bs, int offset, int length) {
        // The bound is written as offset <= bs.length - length so a large offset plus length
        // cannot overflow int; with 12 bytes, offset 10 and length 4 gives 10 <= 8, false, so ""
        // is returned instead of an exception.
        if (offset >= 0 && length >= 0 && offset <= bs.length - length) {
            return new String(bs, offset, length, ie.a_2.e);
        }
        return "";
    }

    /** Reads a big-endian 32-bit value; returns -1 if it does not fit in an int. */
    public static int readInt(int offset, byte[] bs) {
        // The three high bytes are assembled in a long so that a first byte of 0x80 or more stays
        // positive; 80 00 00 00 gives 2147483648, which exceeds the int range and yields -1, a
        // value callers reject as a chunk length.
        long high = (long) (bs[offset] & 0xff) << 24 | (long) (bs[offset + 1] & 0xff) << 16 | (long) (bs[offset + 2] & 0xff) << 8;
        long value = bs[offset + 3] & 0xff | high;
        if (value > 2147483647L) {
            return -1;
        }
        return (int) value;
    }

    /** Checks whether the bytes start (after an optional BOM and whitespace) with '<'. */
    public static boolean isXml(byte[] bs) {
        // Empty input is never treated as XML.
        if (bs.length != 0) {
            boolean littleEndian = startsWith(bs, UTF16_LE_BOM);
            Set<Byte> whitespace = WHITESPACE_BYTES;
            // Scanning starts at 2, just past the two-byte byte order mark, and moves one UTF-16
            // code unit (two bytes) per step.
            int index = 2;
            if (littleEndian) {
                int next;
                while (true) {
                    next = index + 1;
                    // In little-endian order a whitespace unit is the whitespace byte followed by
                    // zero; the loop stops at the first unit that is not, or when fewer than two
                    // bytes remain.
                    if (next >= bs.length || !whitespace.contains(bs[index]) || bs[next] != 0) {
                        break;
                    }
                    index += 2;
                }
                // XML only if the first non-whitespace unit is '<' (byte 60) with a zero high
                // byte.
                return next < bs.length && bs[index] == 60 && bs[next] == 0;
            }
            if (startsWith(bs, UTF16_BE_BOM)) {
                int next;
                while (true) {
                    next = index + 1;
                    // Big-endian mirror of the loop above: the zero byte comes first and the
                    // whitespace byte second.
                    if (next >= bs.length || bs[index] != 0 || !whitespace.contains(bs[next])) {
                        break;
                    }
                    index += 2;
                }
                return next < bs.length && bs[index] == 0 && bs[next] == 60;
            }
            // Without a byte order mark, data whose first unit is '<' encoded as UTF-16 in either
            // order counts as XML at once; otherwise it is scanned as single-byte text.
            if ((bs.length < 2 || bs[0] != 0 || bs[1] != 60) && (bs.length < 2 || bs[0] != 60 || bs[1] != 0)) {
                byte[] prefix = EMPTY_PREFIX;
                int position;
                // The EMPTY_PREFIX bytes are skipped when present so the '<' check starts after
                // them.
                if (startsWith(bs, prefix)) {
                    position = prefix.length;
                } else {
                    position = 0;
                }
                for (; position < bs.length && whitespace.contains(bs[position]); position++) {}
                // After skipping whitespace, the next byte must be '<'; running off the end also
                // means not XML.
                if (position >= bs.length || bs[position] != 60) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Skips GIF data sub-blocks and returns the offset after the terminating zero-length block. */
    public static Integer skipSubBlocks(int offset, byte[] bs) {
        // count caps the walk at one million sub-blocks, so a long run of tiny blocks cannot keep
        // the loop going; hitting the cap, a block overrunning the array, or the data ending
        // before a zero-size block all return null.
        int count = 0;
        while (offset < bs.length) {
            int nextCount = count + 1;
            if (count >= 1000000) {
                break;
            }
            int dataStart = offset + 1;
            // The length byte is read unsigned; with bytes 03 a b c 00 at offset, the first block
            // moves offset on by four and the zero byte then returns offset + 5.
            int size = bs[offset] & 0xff;
            if (size == 0) {
                return dataStart;
            }
            // Compared as size > length - dataStart to avoid overflow when adding.
            if (size > bs.length - dataStart) {
                break;
            }
            offset = size + dataStart;
            count = nextCount;
        }
        return null;
    }

    /**
     * Returns null unless scrub produced a ScrubbedFile; the format, removed kinds and trailing
     * byte count come from that result, while PNG text entries are re-read from the original,
     * unscrubbed bytes.
     */
    public static MetadataReport analyze(byte[] bs) {
        Result result = scrub(bs);
        ScrubbedFile scrubbed;
        if (result instanceof ScrubbedFile) {
            scrubbed = (ScrubbedFile) result;
        } else {
            scrubbed = null;
        }
        if (scrubbed != null) {
            ImageFormat format = scrubbed.format;
            Object removed = scrubbed.removed;
            List list;
            if (format == ImageFormat.Png) {
                ArrayList entries = new ArrayList<>();
                list = entries;
                int chunkLength;
                // Chunks start after the 8-byte signature and each carries 12 bytes of overhead
                // (length, type, CRC); the loop also stops after 64 collected entries.
                for (int offset = 8; offset + 12 <= bs.length && entries.size() < 64; offset = chunkLength + offset) {
                    chunkLength = readInt(offset, bs);
                    // A negative length (a 32-bit value that does not fit in an int) or one
                    // running past the array ends the listing quietly instead of failing.
                    if (chunkLength < 0 || chunkLength > bs.length - offset - 12) {
                        break;
                    }
                    String type = readAscii(bs, offset + 4, 4);
                    if (type.equals("IEND")) {
                        break;
                    }
                    int hashCode = type.hashCode();
                    // The hash is checked first and equals confirms it, selecting three chunk
                    // types; chunks of other types contribute no entry.
                    if (hashCode != 3211623
                            ? hashCode != 3524909 ? hashCode == 3718070 && type.equals("") : type.equals("")
                            : type.equals("")) {
                        // Chunk data spans [offset + 8, offset + 8 + chunkLength), after the
                        // length and type fields.
                        int dataStart = offset + 8;
                        int dataEnd = dataStart + chunkLength;
                        // the keyword ends at the first zero byte of the chunk data
                        Iterator iterator = w7.u_2.v0(dataStart, dataEnd).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (bs[((Number) found).intValue()] != 0);
                        Integer separator = (Integer) found;
                        // Without a zero separator the keyword takes the whole data and the text
                        // parts below come out empty.
                        int keywordEnd;
                        if (separator != null) {
                            keywordEnd = separator;
                        } else {
                            keywordEnd = dataEnd;
                        }
                        Charset latin1 = ie.a_2.f;
                        String keyword = new String(bs, dataStart, keywordEnd - dataStart, latin1);
                        String text;
                        if (type.equals("")) {
                            // For this type the text follows the separator directly; with no
                            // separator keywordEnd equals dataEnd, giving -1, which is clamped to
                            // a zero-length string.
                            int textLength = dataEnd - keywordEnd - 1;
                            text = new String(bs, keywordEnd + 1, textLength >= 0 ? textLength : 0, latin1);
                        } else if (!type.equals("")) {
                            // For the remaining matched type a flag byte follows the separator and
                            // one more byte follows it, so the first variable field starts at
                            // keywordEnd + 3; a nonzero flag means the text is not decoded and a
                            // placeholder is used.
                            int flagIndex = keywordEnd + 1;
                            int position = keywordEnd + 3;
                            text = "";
                            // If the data ends before those two bytes, the entry keeps empty text.
                            if (position <= dataEnd) {
                                if (bs[flagIndex] != 0) {
                                    text = "(compressed)";
                                } else {
                                    // skip two more zero-terminated fields before the text
                                    boolean fieldsFound = true;
                                    for (int field = 0; field < 2; field++) {
                                        Iterator fieldIterator = w7.u_2.v0(position, dataEnd).iterator();
                                        Object fieldEnd;
                                        do {
                                            if (!fieldIterator.hasNext()) {
                                                fieldEnd = null;
                                                break;
                                            }
                                            fieldEnd = fieldIterator.next();
                                        } while (bs[((Number) fieldEnd).intValue()] != 0);
                                        // If either zero-terminated field lacks its terminator,
                                        // the text stays empty.
                                        if (fieldEnd == null) {
                                            fieldsFound = false;
                                            break;
                                        }
                                        position = ((Integer) fieldEnd).intValue() + 1;
                                    }
                                    if (fieldsFound && position <= dataEnd) {
                                        // The text runs from after the second field to the end of
                                        // the chunk data and is decoded with a different charset
                                        // constant from the keyword's.
                                        text = new String(bs, position, dataEnd - position, ie.a_2.a);
                                    }
                                }
                            }
                        } else {
                            // The third matched type's text is not decoded; only the placeholder
                            // is reported.
                            text = "(compressed)";
                        }
                        entries.add(keyword + ": " + ie.m_2.h2(4000, text));
                    }
                    // Adding 12 lets the loop update step over header and CRC as well; a 13-byte
                    // chunk at offset 8 moves the next read to offset 33.
                    chunkLength += 12;
                }
            } else {
                list = ld.v_2.h;
            }
            int trailingBytes = scrubbed.trailingBytes;
            return new MetadataReport(format, (Set) removed, list, trailingBytes);
        }
        return null;
    }

    public static boolean isPng(byte[] bs) {
        // Input shorter than eight bytes is rejected before the signature comparison.
        if (bs.length >= 8) {
            byte[] signature = EMPTY_BYTES;
            kotlin.ranges.IntProgression indices = ld.m_2.G0(signature);
            // An empty index range skips the loop, so the method then returns true without
            // comparing anything.
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    if (bs[index] != signature[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /** Reads an unsigned little-endian 32-bit value. */
    public static long readUInt32LittleEndian(int offset, byte[] bs) {
        // Assembled as a long so that a top byte of 0x80 or more cannot make the value negative;
        // the result lies in 0 to 4294967295.
        long low = bs[offset] & 0xff | (long) (bs[offset + 1] & 0xff) << 8 | (long) (bs[offset + 2] & 0xff) << 16;
        return (long) (bs[offset + 3] & 0xff) << 24 | low;
    }

    public static boolean isChunkCrcValid(byte[] bs, int offset, int length) {
        // The stored CRC sits right after the data; for a 13-byte chunk at offset 8 it occupies
        // bytes 29 to 32 and covers bytes 12 to 28, the type and data but not the length field.
        int crcOffset = offset + 8 + length;
        if (crcOffset <= bs.length - 4) {
            CRC32 crc = new CRC32();
            crc.update(bs, offset + 4, length + 4);
            long value = crc.getValue();
            long expected = (long) (bs[crcOffset] & 0xff) << 24 | (long) (bs[crcOffset + 1] & 0xff) << 16 | (long) (bs[crcOffset + 2] & 0xff) << 8;
            crcOffset += 3;
            // CRC32.getValue is unsigned in a long, so the stored big-endian bytes are also
            // combined in a long before comparing.
            if (value == (expected | bs[crcOffset] & 0xff)) {
                return true;
            }
        }
        return false;
    }

    public static byte[] buildPngChunk(String type, byte[] data) {
        // Sized for a 4-byte length, a four-byte type, the data and a 4-byte CRC; ByteBuffer
        // writes the integers big-endian by default, the order PNG uses.
        ByteBuffer buffer = ByteBuffer.allocate(data.length + 12);
        byte[] bytes = type.getBytes(ie.a_2.e);
        buffer.putInt(data.length).put(bytes).put(data);
        CRC32 crc = new CRC32();
        crc.update(bytes);
        crc.update(data);
        // The CRC covers the type bytes and the data, matching what isChunkCrcValid checks; the
        // cast keeps the low 32 bits of the unsigned value.
        buffer.putInt((int) crc.getValue());
        return buffer.array();
    }

    /** Checks whether the region [start, end) of bs begins with the Latin-1 bytes of prefix. */
    public static boolean regionStartsWith(int start, int end, String prefix, byte[] bs) {
        byte[] bytes = prefix.getBytes(ie.a_2.f);
        // The prefix must fit between start and end; a negative start or a region shorter than the
        // prefix returns false.
        if (start >= 0 && bytes.length <= end - start) {
            kotlin.ranges.IntProgression indices = ld.m_2.G0(bytes);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    if (bs[start + index] != bytes[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static Result scrub(byte[] bs) {
        try {
            // JPEG branch: the data must start with the FF D8 start-of-image marker and carry at
            // least four bytes; the marker is copied first and each segment is then copied or
            // dropped.
            if (bs.length >= 4 && (bs[0] & 0xff) == 255 && (bs[1] & 0xff) == 216) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(bs.length);
                LinkedHashSet removed = new LinkedHashSet<>();
                stream.write(bs, 0, 2);
                // The file is accepted only when an end-of-image marker follows at least one
                // start-of-scan segment; scanSeen records that.
                boolean scanSeen = false;
                int position = 2;
                segments:
                while (position < bs.length && (bs[position] & 0xff) == 255) {
                    int markerIndex;
                    // Extra 0xFF fill bytes before the marker code are skipped; they are still
                    // copied for kept segments because copying starts at position.
                    for (markerIndex = position; markerIndex < bs.length && (bs[markerIndex] & 0xff) == 255; markerIndex++) {}
                    if (markerIndex >= bs.length) {
                        break;
                    }
                    int afterMarker = markerIndex + 1;
                    int marker = bs[markerIndex] & 0xff;
                    // end of image
                    if (marker == 217) {
                        if (!scanSeen) {
                            break;
                        }
                        stream.write(255);
                        stream.write(217);
                        // Bytes after the end-of-image marker are left out of the output, reported
                        // as trailingBytes and recorded as application data.
                        if (afterMarker < bs.length) {
                            removed.add(MetadataKind.ApplicationData);
                        }
                        byte[] output = stream.toByteArray();
                        int trailingBytes = bs.length - afterMarker;
                        return new ScrubbedFile(output, ImageFormat.Jpeg, removed, trailingBytes);
                    }
                    // A zero code cannot start a segment here, so the structure is treated as
                    // unknown.
                    if (marker == 0) {
                        break;
                    }
                    // Markers 1 and 208 to 215 (the JPEG restart markers) have no length field and
                    // are copied as bare markers in the else branch below.
                    if (marker != 1 && (208 > marker || marker >= 216)) {
                        int payloadStart = markerIndex + 3;
                        if (payloadStart > bs.length) {
                            break;
                        }
                        // The big-endian length counts its own two bytes, so it must be at least
                        // 2; for FF E1 00 10 the segment ends 16 bytes after the length field
                        // starts and its payload begins right after those two bytes.
                        int high = (bs[afterMarker] & 0xff) << 8;
                        int segmentLength = bs[markerIndex + 2] & 0xff | high;
                        if (segmentLength < 2 || segmentLength > bs.length - afterMarker) {
                            break;
                        }
                        int segmentEnd = afterMarker + segmentLength;
                        MetadataKind kind;
                        // Classification by marker: 224 (APP0) and 225 (APP1) depend on their
                        // identifier, 226 keeps one identifier, 237 is IPTC, 238 is kept, 227 to
                        // 236 and 239 are application data, 254 is a comment and other markers are
                        // kept.
                        if (marker != 224) {
                            if (marker == 225) {
                                // The identifier at the payload start separates Exif from XMP;
                                // other APP1 payloads count as application data.
                                if (regionStartsWith(payloadStart, segmentEnd, "", bs)) {
                                    kind = MetadataKind.Exif;
                                } else if (regionStartsWith(payloadStart, segmentEnd, "", bs)) {
                                    kind = MetadataKind.Xmp;
                                } else {
                                    kind = MetadataKind.ApplicationData;
                                }
                            } else if (marker == 226) {
                                if (regionStartsWith(payloadStart, segmentEnd, "", bs)) {
                                    kind = null;
                                } else {
                                    kind = MetadataKind.ApplicationData;
                                }
                            } else if (marker == 237) {
                                kind = MetadataKind.Iptc;
                            } else if (marker == 238) {
                                kind = null;
                            } else if ((227 > marker || marker >= 237) && marker != 239) {
                                if (marker == 254) {
                                    kind = MetadataKind.Comment;
                                } else {
                                    kind = null;
                                }
                            } else {
                                kind = MetadataKind.ApplicationData;
                            }
                        } else {
                            // An APP0 segment matching this first identifier is dropped as a
                            // thumbnail without further checks.
                            boolean thumbnailSegment = regionStartsWith(payloadStart, segmentEnd, "", bs);
                            kind = MetadataKind.EmbeddedThumbnail;
                            if (!thumbnailSegment) {
                                // an APP0 header with non-zero thumbnail width and height carries a thumbnail
                                if (regionStartsWith(payloadStart, segmentEnd, "", bs) && markerIndex + 17 <= segmentEnd
                                        && (bs[markerIndex + 15] & 0xff) > 0) {
                                    if ((bs[markerIndex + 16] & 0xff) <= 0) {
                                        kind = null;
                                    }
                                } else {
                                    kind = null;
                                }
                            }
                        }
                        if (kind != null) {
                            removed.add(kind);
                        } else {
                            // Kept segments are copied from position, so preceding fill bytes stay
                            // with them.
                            stream.write(bs, position, segmentEnd - position);
                        }
                        // start of scan: copy the entropy-coded data up to the next real marker
                        if (marker == 218) {
                            // The scan data is copied up to the 0xFF of the next real marker; 0xFF
                            // followed by 0 (byte stuffing) or by a restart marker counts as data
                            // and scanning continues past it.
                            position = segmentEnd;
                            while (true) {
                                if (position >= bs.length - 1) {
                                    // Reaching the last byte without a marker sets -1, which
                                    // breaks the segment loop and yields UnknownResult.
                                    position = -1;
                                    break;
                                }
                                if ((bs[position] & 0xff) != 255) {
                                    position++;
                                    continue;
                                }
                                int next;
                                for (next = position + 1; next < bs.length && (bs[next] & 0xff) == 255; next++) {}
                                if (next >= bs.length) {
                                    // Fill bytes that run to the end of the array abandon the
                                    // whole parse.
                                    break segments;
                                }
                                int code = bs[next] & 0xff;
                                if (code != 0 && (208 > code || code >= 216)) {
                                    break;
                                }
                                position = next + 1;
                            }
                            if (position < 0) {
                                break;
                            }
                            stream.write(bs, segmentEnd, position - segmentEnd);
                            scanSeen = true;
                            // position already points at the next marker, so the segmentEnd
                            // assignment below is skipped.
                            continue;
                        }
                        position = segmentEnd;
                    } else {
                        stream.write(bs, position, afterMarker - position);
                        position = afterMarker;
                    }
                }
            } else {
                if (isPng(bs)) {
                    return scrubPng(bs);
                }
                // RIFF branch: "RIFF" at byte 0 and a form type compared against a constant at
                // byte 8; success returns the Webp format.
                if (bs.length >= 12 && readAscii(bs, 0, 4).equals("RIFF") && readAscii(bs, 8, 4).equals("")) {
                    long riffSize = readUInt32LittleEndian(4, bs);
                    // The RIFF size counts everything after the first 8 bytes, form type included,
                    // so it must be at least 4 and fit in the array; bytes past riffEnd are
                    // trailing data.
                    if (riffSize >= 4L && riffSize <= bs.length - 8L) {
                        int riffEnd = (int) (riffSize + 8L);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream(riffEnd);
                        LinkedHashSet removed = new LinkedHashSet<>();
                        boolean hasRequiredChunk = false;
                        int offset;
                        int step;
                        for (offset = 12; offset < riffEnd; offset += step) {
                            int dataStart = offset + 8;
                            if (dataStart > riffEnd) {
                                return UnknownResult.INSTANCE;
                            }
                            String fourCc = readAscii(bs, offset, 4);
                            long chunkSize = readUInt32LittleEndian(offset + 4, bs);
                            // Sizes beyond the int range are rejected so the cast below is exact,
                            // and the chunk must also fit before riffEnd.
                            if (chunkSize < 0L || chunkSize > 2147483647L) {
                                return UnknownResult.INSTANCE;
                            }
                            if (chunkSize > (long) riffEnd - offset - 8L) {
                                return UnknownResult.INSTANCE;
                            }
                            int size = (int) chunkSize;
                            // chunks are padded to an even size
                            step = (size & 1) + size;
                            // step < size catches int overflow when size is Integer.MAX_VALUE and
                            // padding wraps it negative; the padded chunk must still end within
                            // riffEnd.
                            if (step < size || dataStart + step > riffEnd) {
                                return UnknownResult.INSTANCE;
                            }
                            MetadataKind kind;
                            // "EXIF" chunks are dropped as Exif, the chunk id compared next as
                            // XMP, and ids outside IGNORED_SEGMENT_NAMES, "META" and one other
                            // excluded id as application data.
                            if (fourCc.equals("EXIF")) {
                                kind = MetadataKind.Exif;
                            } else if (fourCc.equals("")) {
                                kind = MetadataKind.Xmp;
                            } else if (!fourCc.equals("META") && !fourCc.equals("") && IGNORED_SEGMENT_NAMES.contains(fourCc)) {
                                kind = null;
                            } else {
                                kind = MetadataKind.ApplicationData;
                            }
                            if (kind != null) {
                                removed.add(kind);
                            } else if (fourCc.equals("") && size >= 1) {
                                stream.write(bs, offset, 8);
                                // clear the two metadata flag bits
                                stream.write(bs[dataStart] & 0xf3);
                                stream.write(bs, offset + 9, step - 1);
                            } else {
                                stream.write(bs, offset, step + 8);
                            }
                            // Any of these three chunk ids marks the container as holding image
                            // data; without one the result is UnknownResult.
                            int hashCode = fourCc.hashCode();
                            if (hashCode != 2013830
                                    ? hashCode != 2640674 ? hashCode == 2640718 && fourCc.equals("") : fourCc.equals("")
                                    : fourCc.equals("")) {
                                hasRequiredChunk = true;
                            }
                            // Adding the 8-byte header makes the loop advance to the next chunk.
                            step += 8;
                        }
                        // The chunks must tile the RIFF body exactly, ending at riffEnd.
                        if (offset == riffEnd && hasRequiredChunk) {
                            if (riffEnd < bs.length) {
                                removed.add(MetadataKind.ApplicationData);
                            }
                            byte[] body = stream.toByteArray();
                            ByteArrayOutputStream output = new ByteArrayOutputStream(body.length + 12);
                            output.write("RIFF".getBytes(ie.a_2.e));
                            // The rebuilt size is the body plus the 4-byte form type, written
                            // little-endian one byte at a time; a 1000-byte body gives 1004, bytes
                            // EC 03 00 00.
                            long riffLength = body.length + 4L;
                            for (int shift = 0; shift < 4; shift++) {
                                output.write((int) (riffLength >> shift * 8 & 0xffL));
                            }
                            output.write("".getBytes(ie.a_2.e));
                            output.write(body);
                            byte[] result = output.toByteArray();
                            // Trailing bytes past the RIFF body are dropped and noted as
                            // application data but reported as a count of 0.
                            return new ScrubbedFile(result, ImageFormat.Webp, removed, 0);
                        }
                    }
                } else {
                    // Neither 6-byte signature matched: data starting 1F 8B (the gzip magic) goes
                    // to the gzipped SVG path, XML-looking data to the plain SVG path, and
                    // anything else is not an image.
                    if (bs.length < 6 || !readAscii(bs, 0, 6).equals("") && !readAscii(bs, 0, 6).equals("")) {
                        if (bs.length >= 2 && (bs[0] & 0xff) == 31 && (bs[1] & 0xff) == 139) {
                            return scrubSvg(bs, true);
                        }
                        if (isXml(bs)) {
                            return scrubSvg(bs, false);
                        }
                        return NotImage.INSTANCE;
                    }
                    // The header and logical screen descriptor take 13 bytes; if bit 0x80 of the
                    // flags at byte 10 is set, a global color table of 3 * 2^(n+1) bytes follows,
                    // where n is the low three bits, so flags 0xF7 give 768 bytes and the first
                    // block at 781.
                    if (bs.length >= 13) {
                        byte screenFlags = bs[10];
                        // skip the header, logical screen descriptor and global color table
                        int position = ((screenFlags & 0x80) != 0 ? (1 << (screenFlags & 7) + 1) * 3 : 0) + 13;
                        if (position <= bs.length) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream(bs.length);
                            stream.write(bs, 0, position);
                            LinkedHashSet removed = new LinkedHashSet<>();
                            while (position < bs.length) {
                                int blockType = bs[position] & 0xff;
                                // Blocks are told apart by their first byte: 33 (0x21) starts an
                                // extension, 44 (0x2C) an image and 59 (0x3B) is the trailer; any
                                // other byte ends the parse as unknown.
                                if (blockType != 33) {
                                    if (blockType != 44) {
                                        // trailer
                                        if (blockType != 59) {
                                            break;
                                        }
                                        stream.write(59);
                                        position++;
                                        // Bytes after the trailer are dropped and recorded as
                                        // application data, though the reported trailing count
                                        // stays 0.
                                        if (position < bs.length) {
                                            removed.add(MetadataKind.ApplicationData);
                                        }
                                        byte[] output = stream.toByteArray();
                                        return new ScrubbedFile(output, ImageFormat.Gif, removed, 0);
                                    }
                                    // image descriptor, optional local color table and image data
                                    int descriptorEnd = position + 10;
                                    if (descriptorEnd > bs.length) {
                                        break;
                                    }
                                    byte imageFlags = bs[position + 9];
                                    // The image descriptor is 10 bytes with flags at its last
                                    // byte; a local color table, sized by the same formula as the
                                    // global one, may follow.
                                    int dataStart = descriptorEnd + ((imageFlags & 0x80) != 0 ? (1 << (imageFlags & 7) + 1) * 3 : 0);
                                    if (dataStart >= bs.length) {
                                        break;
                                    }
                                    // The byte skipped here is the LZW minimum code size that
                                    // precedes the image sub-blocks; the check above ensures it
                                    // exists.
                                    dataStart++;
                                    Integer imageEnd = skipSubBlocks(dataStart, bs);
                                    if (imageEnd != null) {
                                        int end = imageEnd;
                                        // Image blocks are always copied whole, from the
                                        // descriptor through the terminating zero-size sub-block.
                                        stream.write(bs, position, end - position);
                                        position = end;
                                        continue;
                                    }
                                    break;
                                }
                                // extension block
                                int sizeIndex = position + 2;
                                if (sizeIndex >= bs.length) {
                                    break;
                                }
                                // An extension holds the label, a header of headerSize bytes and
                                // then data sub-blocks ending in a zero-size block.
                                int label = bs[position + 1] & 0xff;
                                int headerSize = bs[sizeIndex] & 0xff;
                                int headerStart = position + 3;
                                int headerEnd = headerStart + headerSize;
                                if (headerEnd > bs.length) {
                                    break;
                                }
                                Integer extensionEnd = skipSubBlocks(headerEnd, bs);
                                if (extensionEnd == null) {
                                    break;
                                }
                                int end = extensionEnd;
                                MetadataKind kind;
                                // Labels 1 and 249 (plain text and graphic control) are kept, 254
                                // is a comment, and 255 is an application extension identified by
                                // up to 11 header bytes; among the listed identifiers only the XMP
                                // one is removed and unlisted ones count as application data.
                                if (label != 1 && label != 249) {
                                    if (label != 254) {
                                        if (label == 255) {
                                            switch (readAscii(bs, headerStart, Math.min(headerSize, 11))) {
                                                case "ICCRGBG1012":
                                                    kind = null;
                                                    break;
                                                case "ANIMEXTS1.0":
                                                    kind = null;
                                                    break;
                                                case "XMP DataXMP":
                                                    kind = MetadataKind.Xmp;
                                                    break;
                                                case "NETSCAPE2.0":
                                                    kind = null;
                                                    break;
                                                default:
                                                    kind = MetadataKind.ApplicationData;
                                                    break;
                                            }
                                        } else {
                                            kind = MetadataKind.ApplicationData;
                                        }
                                    } else {
                                        kind = MetadataKind.Comment;
                                    }
                                } else {
                                    kind = null;
                                }
                                if (kind == null) {
                                    stream.write(bs, position, end - position);
                                } else {
                                    removed.add(kind);
                                }
                                position = end;
                            }
                        }
                    }
                }
            }
            // Reached when a JPEG, RIFF or GIF parse stops on malformed structure or never reaches
            // its final marker.
            return UnknownResult.INSTANCE;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, including the checked IOException
            // declared by the stream writes, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Validates the PNG strictly while copying: every chunk needs a sane length, a four-letter
     * ASCII type and a valid CRC, a header chunk must come first at offset 8 with length 13, image
     * data must appear, and an empty IEND must close the stream; any failure returns
     * UnknownResult.
     */
    public static Result scrubPng(byte[] bs) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bs.length);
        LinkedHashSet removed = new LinkedHashSet<>();
        boolean endSeen = false;
        stream.write(bs, 0, 8);
        boolean headerSeen = false;
        boolean dataSeen = false;
        int offset = 8;
        while (offset < bs.length) {
            int dataStart = offset + 12;
            if (dataStart > bs.length) {
                return UnknownResult.INSTANCE;
            }
            int length = readInt(offset, bs);
            if (length < 0 || length > bs.length - offset - 12) {
                return UnknownResult.INSTANCE;
            }
            String type = readAscii(bs, offset + 4, 4);
            if (type.length() != 4) {
                return UnknownResult.INSTANCE;
            }
            for (int index = 0; index < type.length(); index++) {
                char charAt = type.charAt(index);
                // Type bytes must be ASCII letters; digits, punctuation or non-ASCII characters
                // reject the file.
                if (!Character.isLetter(charAt) || charAt > '\u007f') {
                    return UnknownResult.INSTANCE;
                }
            }
            int chunkEnd = dataStart + length;
            // The CRC is checked before the type is used, and until the header chunk is seen only
            // that type is accepted, which forces it to be first.
            if (!isChunkCrcValid(bs, offset, length) || !headerSeen && !type.equals("")) {
                return UnknownResult.INSTANCE;
            }
            if (type.equals("")) {
                // A second header chunk, or one at the wrong offset or with the wrong length,
                // rejects the file.
                if (headerSeen || offset != 8 || length != 13) {
                    return UnknownResult.INSTANCE;
                }
                headerSeen = true;
            }
            if (type.equals("IDAT")) {
                dataSeen = true;
            }
            MetadataKind kind;
            // One type is dropped as Exif, three as text and one as capture time; otherwise a
            // lowercase first letter (an ancillary chunk in PNG naming) means removal as
            // application data unless the type is in IGNORED_CHUNK_TYPES.
            if (type.equals("")) {
                kind = MetadataKind.Exif;
            } else if (!type.equals("") && !type.equals("") && !type.equals("")) {
                if (type.equals("")) {
                    kind = MetadataKind.CaptureTime;
                } else if (IGNORED_CHUNK_TYPES.contains(type) || !Character.isLowerCase(type.charAt(0))) {
                    kind = null;
                } else {
                    kind = MetadataKind.ApplicationData;
                }
            } else {
                kind = MetadataKind.Text;
            }
            if (kind == null) {
                stream.write(bs, offset, chunkEnd - offset);
            } else {
                removed.add(kind);
            }
            if (!type.equals("IEND")) {
                offset = chunkEnd;
                continue;
            }
            // IEND must carry no data and must follow at least one IDAT chunk.
            if (length != 0 || !dataSeen) {
                return UnknownResult.INSTANCE;
            }
            offset = chunkEnd;
            endSeen = true;
            break;
        }
        if (headerSeen && dataSeen && endSeen) {
            // Anything after IEND is left out of the output, recorded as application data and
            // counted as trailing bytes.
            if (offset < bs.length) {
                removed.add(MetadataKind.ApplicationData);
            }
            byte[] output = stream.toByteArray();
            int trailingBytes = bs.length - offset;
            return new ScrubbedFile(output, ImageFormat.Png, removed, trailingBytes);
        }
        return UnknownResult.INSTANCE;
    }

    public static Result scrubSvg(byte[] bs, boolean gzipped) throws IOException {
        byte[] data = bs;
        if (gzipped) {
            try (GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(bs))) {
                // Decompression is capped at 33554432 bytes (32 MiB); the buffer starts at twice
                // the compressed size, at least 32 and at most the cap.
                int capacity = (int) Math.min(bs.length * 2L, 33554432L);
                ByteArrayOutputStream output = new ByteArrayOutputStream(capacity < 32 ? 32 : capacity);
                byte[] buffer = new byte[8192];
                data = null;
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        data = output.toByteArray();
                        break;
                    }
                    // give up once the decompressed size would exceed the limit
                    if (output.size() > 33554432 - read) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                // A corrupt gzip stream also ends as UnknownResult rather than an exception.
                data = null;
            }
            if (data == null) {
                return UnknownResult.INSTANCE;
            }
        }
        // Decompressed content that does not look like XML is not treated as an image.
        if (!isXml(data)) {
            return NotImage.INSTANCE;
        }
        DecodedText decodedText;
        try {
            // charset, byte order mark and number of bytes to skip before decoding
            byte[] prefix = EMPTY_PREFIX;
            kotlin.Triple encoding;
            // The charset is chosen in this order: the EMPTY_PREFIX bytes, a UTF-16 byte order
            // mark, BOM-less UTF-16 told apart by where the zero byte of '<' falls, then the
            // declared encoding, then a default; the second element is re-prepended on output and
            // the third is the count of bytes skipped before decoding.
            if (startsWith(data, prefix)) {
                encoding = new kotlin.Triple(ie.a_2.a, prefix, prefix.length);
            } else if (startsWith(data, UTF16_LE_BOM)) {
                encoding = new kotlin.Triple(ie.a_2.d, UTF16_LE_BOM, 2);
            } else if (startsWith(data, UTF16_BE_BOM)) {
                encoding = new kotlin.Triple(ie.a_2.c, UTF16_BE_BOM, 2);
            } else if (data.length >= 2 && data[0] == 0 && data[1] == 60) {
                encoding = new kotlin.Triple(ie.a_2.c, new byte[0], 0);
            } else if (data.length >= 2 && data[0] == 60 && data[1] == 0) {
                encoding = new kotlin.Triple(ie.a_2.d, new byte[0], 0);
            } else {
                // The declaration is searched in at most the first 512 bytes, decoded with a
                // single-byte charset constant so any byte maps to a character.
                String head = new String(data, 0, Math.min(data.length, 512), ie.a_2.f);
                kotlin.text.MatchResult match = XML_ENCODING_PATTERN.find(head, 0);
                String declared;
                if (match != null) {
                    declared = (String) ld.o_2.c1(1, match.getGroupValues());
                } else {
                    declared = null;
                }
                Charset declaredCharset;
                // Charset.forName throws for illegal or unsupported names; the catch below turns
                // that into UnknownResult.
                if (declared == null || (declaredCharset = Charset.forName(declared)) == null) {
                    declaredCharset = ie.a_2.a;
                }
                encoding = new kotlin.Triple(declaredCharset, new byte[0], 0);
            }
            int skip = ((Number) encoding.getThird()).intValue();
            Charset charset = (Charset) encoding.getFirst();
            CharsetDecoder decoder = charset.newDecoder();
            // REPORT makes malformed or unmappable bytes throw instead of being replaced, so text
            // that does not decode cleanly is rejected rather than silently changed.
            CodingErrorAction action = CodingErrorAction.REPORT;
            String decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(data, skip, data.length - skip))
                    .toString();
            decodedText = new DecodedText(decoded, charset, (byte[]) encoding.getSecond());
        } catch (Throwable e) {
            decodedText = null;
        }
        if (decodedText == null) {
            return UnknownResult.INSTANCE;
        }
        byte[] bom = decodedText.bom;
        String text = decodedText.text;
        StringBuilder builder = new StringBuilder(text.length());
        LinkedHashSet removed = new LinkedHashSet<>();
        // copiedUpTo marks how far text has been appended to builder; removed ranges are skipped
        // by appending up to their start and moving copiedUpTo past their end.
        int position = 0;
        int copiedUpTo = 0;
        boolean svgSeen = false;
        Object outcome;
        scan:
        while (true) {
            int tagStart = position < text.length() ? ie.m_2.m1(text, '<', position, false, 4) : -1;
            if (tagStart < 0) {
                // Content without an svg start tag ends as ScanEnd, which maps to NotImage.
                if (!svgSeen) {
                    outcome = ScanEnd.INSTANCE;
                    break;
                }
                String cleaned = builder.append(text, copiedUpTo, text.length()).toString();
                outcome = new CleanResult(cleaned, removed);
                break;
            }
            position = tagStart;
            // Comments are removed from the output and recorded; an unterminated one fails the
            // scan and yields UnknownResult.
            if (ie.t_2.Q0(position, text, "<!--", false)) {
                int commentEnd = ie.m_2.n1(text, "-->", position + 4, false, 4);
                if (commentEnd < 0) {
                    outcome = ScanFailed.INSTANCE;
                    break;
                }
                builder.append(text, copiedUpTo, position);
                copiedUpTo = commentEnd + 3;
                removed.add(MetadataKind.Comment);
                position = copiedUpTo;
                continue;
            }
            // CDATA sections, processing instructions and "<!" declarations are stepped over but
            // kept, since copiedUpTo is not moved.
            if (ie.t_2.Q0(position, text, "<![CDATA[", false)) {
                position += 9;
                int cdataEnd = ie.m_2.n1(text, "]]>", position, false, 4);
                if (cdataEnd < 0) {
                    outcome = ScanFailed.INSTANCE;
                    break;
                }
                position = cdataEnd + 3;
                continue;
            }
            if (ie.t_2.Q0(position, text, "<?", false)) {
                position += 2;
                int instructionEnd = ie.m_2.n1(text, "?>", position, false, 4);
                if (instructionEnd < 0) {
                    outcome = ScanFailed.INSTANCE;
                    break;
                }
                position = instructionEnd + 2;
                continue;
            }
            if (ie.t_2.Q0(position, text, "<!", false)) {
                Integer declarationEnd = findTagEnd(position, text);
                if (declarationEnd == null) {
                    outcome = ScanFailed.INSTANCE;
                    break;
                }
                position = declarationEnd;
                continue;
            }
            TagInfo tag = parseTag(position, text);
            if (tag == null) {
                // Text that does not parse as a tag is skipped one character at a time.
                position++;
                continue;
            }
            boolean closing = tag.isClosing;
            String name = tag.name;
            int end = tag.end;
            String localName = ie.m_2.T1(name, ':', name);
            // The local name is compared case-insensitively, so start tags named svg or metadata
            // are recognized in any letter case.
            if (!closing && localName.equalsIgnoreCase("svg")) {
                svgSeen = true;
            }
            if (!closing && localName.equalsIgnoreCase("metadata")) {
                // A self-closing metadata tag is removed on its own; otherwise the matching end
                // tag is found by keeping a list of open tag names.
                if (!tag.isSelfClosing) {
                    // find the end of the metadata element by tracking nested open tags
                    ArrayList openTags = w7.u_2.g0(new String[]{name});
                    Integer elementEnd = null;
                    while (end < text.length()) {
                        end = ie.m_2.m1(text, '<', end, false, 4);
                        if (end < 0) {
                            break;
                        }
                        if (ie.t_2.Q0(end, text, "<!--", false)) {
                            end += 4;
                            end = ie.m_2.n1(text, "-->", end, false, 4);
                            if (end < 0) {
                                break;
                            }
                            end += 3;
                        } else if (ie.t_2.Q0(end, text, "<![CDATA[", false)) {
                            end += 9;
                            end = ie.m_2.n1(text, "]]>", end, false, 4);
                            if (end < 0) {
                                break;
                            }
                            end += 3;
                        } else if (ie.t_2.Q0(end, text, "<?", false)) {
                            end += 2;
                            end = ie.m_2.n1(text, "?>", end, false, 4);
                            if (end < 0) {
                                break;
                            }
                            end += 2;
                        } else if (ie.t_2.Q0(end, text, "<!", false)) {
                            Integer declarationEnd = findTagEnd(end, text);
                            if (declarationEnd == null) {
                                break;
                            }
                            end = declarationEnd;
                        } else {
                            TagInfo inner = parseTag(end, text);
                            if (inner == null) {
                                end++;
                                continue;
                            }
                            String innerName = inner.name;
                            if (inner.isClosing) {
                                // A closing tag is checked against the open-tag list; when the
                                // check fails the search stops, elementEnd stays null and the
                                // whole scan fails.
                                if (!ae.l_2.c(ld.o_2.l1(openTags), innerName)) {
                                    break;
                                }
                                openTags.remove(w7.u_2.U(openTags));
                            } else if (!inner.isSelfClosing) {
                                openTags.add(innerName);
                            }
                            end = inner.end;
                            // When the list empties, the metadata element ends just after this
                            // closing tag.
                            if (openTags.isEmpty()) {
                                elementEnd = end;
                                break;
                            }
                        }
                    }
                    if (elementEnd == null) {
                        outcome = ScanFailed.INSTANCE;
                        break scan;
                    }
                    end = elementEnd;
                }
                builder.append(text, copiedUpTo, position);
                // The dropped element's lowercased text is searched for two markers; either one
                // records the removal as XMP, otherwise as application data.
                String element = text.substring(position, end).toLowerCase(Locale.ROOT);
                removed.add(!ie.m_2.Y0(element, "", false) && !ie.m_2.Y0(element, "", false)
                        ? MetadataKind.ApplicationData : MetadataKind.Xmp);
                position = end;
                copiedUpTo = position;
                continue;
            }
            // Other tags are kept and scanning resumes after their '>'.
            position = end;
        }
        Result result;
        if (outcome.equals(ScanEnd.INSTANCE)) {
            result = NotImage.INSTANCE;
        } else if (outcome.equals(ScanFailed.INSTANCE)) {
            result = UnknownResult.INSTANCE;
        } else {
            CleanResult cleanResult = (CleanResult) outcome;
            Set removedKinds = cleanResult.removed;
            if (removedKinds.isEmpty()) {
                // When nothing was removed the original input bytes are returned as they are, gzip
                // wrapper included.
                result = new ScrubbedFile(bs, ImageFormat.Svg, ld.x_2.h, 0);
            } else {
                // The cleaned text is re-encoded with the charset used to decode it, so the output
                // keeps its original encoding.
                byte[] bytes = cleanResult.text.getBytes(decodedText.charset);
                if (bom.length != 0) {
                    byte[] withBom = new byte[bom.length + bytes.length];
                    ld.m_2.m0(0, 0, 0, 14, bom, withBom);
                    ld.m_2.m0(bom.length, 0, 0, 12, bytes, withBom);
                    bytes = withBom;
                }
                // Gzipped input is recompressed; the inner try closes the GZIPOutputStream first
                // so its trailer is written before the bytes are read out.
                if (gzipped) {
                    try (ByteArrayOutputStream output = new ByteArrayOutputStream(bytes.length)) {
                        try (GZIPOutputStream gzip = new GZIPOutputStream(output)) {
                            gzip.write(bytes);
                        }
                        bytes = output.toByteArray();
                    }
                }
                result = new ScrubbedFile(bytes, ImageFormat.Svg, removedKinds, 0);
            }
        }
        return result;
    }

    public static boolean startsWith(byte[] bs, byte[] prefix) {
        // An input shorter than the prefix is false; an empty prefix matches any input.
        if (bs.length >= prefix.length) {
            kotlin.ranges.IntProgression indices = ld.m_2.G0(prefix);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    if (bs[index] != prefix[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /** Overwrites the dimension and orientation tags of a TIFF-structured block in place. */
    public static byte[] updateDimensions(byte[] bs, int width, int height) {
        try {
            // A TIFF header is 8 bytes: a two-byte order mark, the value 42, and the offset of the
            // first directory; the array is changed in place and the same array is returned on
            // success.
            if (bs.length < 8) {
                return null;
            }
            String byteOrderMark = new String(bs, 0, 2, ie.a_2.e);
            ByteOrder order;
            if (byteOrderMark.equals("II")) {
                order = ByteOrder.LITTLE_ENDIAN;
            } else if (byteOrderMark.equals("MM")) {
                order = ByteOrder.BIG_ENDIAN;
            } else {
                return null;
            }
            ByteBuffer buffer = ByteBuffer.wrap(bs).order(order);
            if (buffer.getShort(2) != 42) {
                return null;
            }
            // One visited set is shared across the whole recursion so a directory loop stops
            // instead of recursing forever, and at most 16 directories are processed.
            LinkedHashSet visited = new LinkedHashSet<>();
            int firstIfd = buffer.getInt(4);
            if (patchIfd(bs, visited, buffer, width, height, firstIfd)) {
                return bs;
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static final boolean patchIfd(byte[] bs, LinkedHashSet visited, ByteBuffer buffer, int width, int height, int ifdOffset) {
        // A zero offset ends a directory chain and counts as success.
        if (ifdOffset == 0) {
            return true;
        }
        // A directory must lie after the header, fit its entry count, not be visited before, and
        // stay within the 16-directory limit.
        if (ifdOffset >= 8 && ifdOffset <= bs.length - 2 && visited.add(ifdOffset) && visited.size() <= 16) {
            int entryCount = buffer.getShort(ifdOffset) & 0xffff;
            // Entries plus the trailing next-directory pointer must fit; ten entries at offset 8
            // need 10 * 12 + 10 + 4 = 134 bytes.
            if (entryCount <= 1024 && entryCount * 12L + ((long) ifdOffset + 2) + 4 <= bs.length) {
                for (int entry = 0; entry < entryCount; entry++) {
                    // Each 12-byte entry holds a tag, a type, a count and a 4-byte value field
                    // where a single SHORT or LONG is stored inline.
                    int entryOffset = entry * 12 + (ifdOffset + 2);
                    int tag = buffer.getShort(entryOffset) & 0xffff;
                    int type = buffer.getShort(entryOffset + 2) & 0xffff;
                    int count = buffer.getInt(entryOffset + 4);
                    Integer replacement;
                    // Tags 256 and 257 (image width and length) and 40962 and 40963 (Exif pixel
                    // dimensions) get the new size, and 274 (orientation) is set to 1.
                    if (tag != 256) {
                        if (tag != 257) {
                            // orientation is reset to the default
                            if (tag == 274) {
                                replacement = 1;
                            } else {
                                switch (tag) {
                                    case 40962:
                                        replacement = width;
                                        break;
                                    case 40963:
                                        replacement = height;
                                        break;
                                    default:
                                        replacement = null;
                                        break;
                                }
                            }
                        } else {
                            replacement = height;
                        }
                    } else {
                        replacement = width;
                    }
                    if (replacement != null) {
                        // Only a single SHORT (type 3) or LONG (type 4) value can be overwritten
                        // in place; other layouts abort the whole update.
                        if (count != 1 || !ld.m_2.n1(new Integer[]{3, 4}).contains(type)) {
                            return false;
                        }
                        if (type == 3) {
                            // A SHORT field cannot hold more than 65535, so a width of 70000 in a
                            // SHORT entry fails the update.
                            if (replacement.intValue() > 65535) {
                                return false;
                            }
                            buffer.putShort(entryOffset + 8, (short) replacement.intValue());
                        } else {
                            buffer.putInt(entryOffset + 8, replacement.intValue());
                        }
                    }
                    // pointers to nested directories
                    if (tag == 34665 || tag == 34853 || tag == 40965) {
                        if (type != 4 || count != 1) {
                            return false;
                        }
                        if (!patchIfd(bs, visited, buffer, width, height, buffer.getInt(entryOffset + 8))) {
                            return false;
                        }
                    }
                    // Tags 513 and 514 describe an embedded JPEG thumbnail; their presence fails
                    // the update.
                    if (tag == 513 || tag == 514) {
                        return false;
                    }
                }
                // After the entries comes the offset of the next directory in the chain, which is
                // followed the same way.
                return patchIfd(bs, visited, buffer, width, height, buffer.getInt(entryCount * 12 + (ifdOffset + 2)));
            }
        }
        return false;
    }

    /** Returns the index after the '>' closing a "<!" declaration, honouring quotes and brackets. */
    public static Integer findTagEnd(int start, String text) {
        // Scanning starts after "<!"; quotes suspend bracket and '>' handling, and brackets track
        // an internal subset, so a '>' inside quotes or brackets does not end the declaration; an
        // unterminated declaration returns null.
        int depth = 0;
        Character quote = null;
        for (int index = start + 2; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if (quote != null && charAt == quote.charValue()) {
                quote = null;
            } else if (quote == null && (charAt == '\'' || charAt == '"')) {
                quote = charAt;
            } else if (quote == null && charAt == '[') {
                depth++;
            } else if (quote == null && charAt == ']' && depth > 0) {
                depth--;
            } else if (quote == null && charAt == '>' && depth == 0) {
                return index + 1;
            }
        }
        return null;
    }

    public static TagInfo parseTag(int start, String text) {
        // The tag end is the first '>' outside single or double quotes, so a '>' inside an
        // attribute value does not end the tag; without one the result is null.
        int nameStart = start + 1;
        int index = nameStart;
        Character quote = null;
        Integer tagEnd;
        while (true) {
            if (index >= text.length()) {
                tagEnd = null;
                break;
            }
            char charAt = text.charAt(index);
            if (quote != null && charAt == quote.charValue()) {
                quote = null;
            } else if (quote == null && (charAt == '\'' || charAt == '"')) {
                quote = charAt;
            } else if (quote == null && charAt == '>') {
                tagEnd = index + 1;
                break;
            }
            index++;
        }
        if (tagEnd != null) {
            int end = tagEnd;
            for (; nameStart < end && ce.b_2.D(text.charAt(nameStart)); nameStart++) {}
            // A '/' after the '<' and any leading characters skipped above marks a closing tag.
            boolean closing = nameStart < end && text.charAt(nameStart) == '/';
            if (closing) {
                nameStart++;
            }
            for (; nameStart < end && ce.b_2.D(text.charAt(nameStart)); nameStart++) {}
            int nameEnd;
            // The name is the run of letters, digits and characters from the extra set; an empty
            // run, as in "< >", means the text is not a tag and null is returned.
            for (nameEnd = nameStart; nameEnd < end && (Character.isLetterOrDigit(text.charAt(nameEnd))
                    || ld.m_2.n1(new Character[]{}).contains(text.charAt(nameEnd))); nameEnd++) {}
            if (nameEnd != nameStart) {
                int last;
                // Walks back from the character before '>' past trailing characters of the same
                // kind skipped at the name start, so "<metadata/>" is seen as self-closing.
                for (last = end - 2; last > start && ce.b_2.D(text.charAt(last)); last--) {}
                String name = text.substring(nameStart, nameEnd);
                boolean selfClosing = !closing && text.charAt(last) == '/';
                return new TagInfo(end, name, closing, selfClosing);
            }
        }
        return null;
    }

    /**
     * The cast to the type parameter is unchecked, so any throwable is rethrown without being
     * declared; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
