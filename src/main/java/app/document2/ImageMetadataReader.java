/*
 * Extracts camera, exposure, date, size, orientation and GPS details from an image's
 * TIFF-structured metadata block and turns them into display tags and typed values.
 * readFileMetadata loads at most the first 1048576 bytes of a file and hands them to
 * parseContainer. parseContainer finds the block through an ISO-BMFF box path, through bytes
 * returned by HeifParser, or through findPayloadRange, which handles raw TIFF headers, JPEG
 * segments, PNG chunks and RIFF chunks. parseExif then wraps the block in a ByteReader from
 * createTiffReader, collects directory entries into maps keyed by tag with readIfdEntries, and
 * decodes them with readAsciiValue, readLongValue and readRational. The only mutable state shared
 * across calls is the ByteReader's checked flag, which readIfdEntries sets when a directory is cut
 * short and parseExif copies into its result.
 */
package app.document2;

import app.office.format.OfficeLocaleSymbols;
import callbacks.IntFactory;
import document.render.DocxXmlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Every method is static and the class keeps no state of its own. Offsets passed between methods
 * are absolute indices into the byte array. Offsets read from inside a TIFF block are relative to
 * the ByteReader's start and have that start added back before use.
 */
public final class ImageMetadataReader {
    /**
     * Reference bytes that parseContainer compares with the bytes just before a uuid box's data
     * inside moov, to choose which uuid box to read.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * Header words accepted at offset 2 of a TIFF block; createTiffReader returns null for any
     * other value. findPayloadRange checks its own narrower lists rather than this set.
     */
    public static final Set TIFF_MAGIC_VALUES = vd.l_2.a2(new Integer[]{42, 43, 85, 20306, 21330});
    /**
     * Pattern that a time-offset string must match as a whole in putDateTag before it is appended
     * to the date text and marks the IsoDate as carrying an offset.
     */
    public static final kotlin.text.Regex EMPTY_TEXT = new kotlin.text.Regex("");
    /**
     * Pattern that putDateTag matches against the whole reformatted date. Groups 1 to 6 are read
     * as year, month, day, hour, minute and second, and group 6 may be empty.
     */
    public static final kotlin.text.Regex EMPTY_TEXT_ALT = new kotlin.text.Regex("");

    /**
     * Returns the entry's text only for type 2 entries of 1 to 4096 bytes. Anything else,
     * including a null entry, gives null, which callers take as no value.
     */
    public static String readAsciiValue(IfdEntry entry) {
        if (entry == null || entry.type != 2 || entry.count <= 0 || entry.count > 4096) {
            return null;
        }
        String raw = AdmissionDigests.bytesToLatin1String(entry.reader.data, entry.valueOffset, (int) entry.count);
        // trim spaces and control characters from both ends
        int end = raw.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Two-phase scan over one index pair: first start moves right past characters at or below
        // space, then end moves left until it reaches a visible character. Example: raw "  AB12\0"
        // (7 chars) gives start 2 and end 5, so the text is "AB12". An all-blank raw string leaves
        // start one past end, and the text is empty.
        while (start <= end) {
            boolean blank = raw.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!blank) {
                    break;
                }
                end--;
            }
        }
        String text = raw.subSequence(start, end + 1).toString();
        // Control characters left inside the trimmed text, such as a newline between words or a
        // NUL in the middle, reject the whole value instead of being cut out.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < ' ') {
                return null;
            }
        }
        // Text that is empty after trimming returns null, so callers never receive an empty
        // string.
        if (text.length() > 0) {
            return text;
        }
        return null;
    }

    /**
     * Combines four bytes in big-endian order, whatever byte order the surrounding TIFF uses;
     * bytes 00 00 01 02 give 258. Callers mask the result with 0xffffffff when they need the
     * unsigned value, since 80 00 00 00 comes out negative here.
     */
    public static int readInt32BE(int offset, byte[] bytes) {
        int high = readUnsignedByte(offset, bytes) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
        return bytes[offset + 3] & 0xff | high;
    }

    /** Reads the ISO-BMFF boxes between offset and end as (type, data start, box end) triples. */
    public static final ArrayList readBoxes(byte[] bytes, int offset, int end) {
        ArrayList boxes = new ArrayList<>();
        while (true) {
            // Scanning ends at the first box whose 8-byte header would pass end, and also after
            // 256 boxes. A malformed or huge box list therefore returns what was read so far
            // rather than failing.
            int headerEnd = offset + 8;
            if (headerEnd > end || boxes.size() >= 256) {
                return boxes;
            }
            // The 32-bit size is taken unsigned and includes the header. A size under 8 (which
            // includes 0 and 1), or one larger than the bytes left before end, stops the scan, so
            // every returned box lies within offset..end.
            long size = readInt32BE(offset, bytes) & 0xffffffffL;
            if (size < 8L || size > end - offset) {
                return boxes;
            }
            int boxEnd = (int) (offset + size);
            String type = AdmissionDigests.bytesToLatin1String(bytes, offset + 4, 4);
            // uuid boxes carry 16 more header bytes before their data. A uuid box too small to
            // hold them ends the scan through the break below.
            int dataStart = headerEnd + (type.equals("uuid") ? 16 : 0);
            if (dataStart > boxEnd) {
                break;
            }
            // Example: at offset 0, a size of 24 and type "moov" add ("moov", 8, 24), and the next
            // box is read at offset 24.
            boxes.add(new kotlin.Triple(type, Integer.valueOf(dataStart), Integer.valueOf(boxEnd)));
            offset += (int) size;
        }
        return boxes;
    }

    /**
     * Converts a degrees, minutes, seconds triple of rationals into a signed decimal. The entry
     * needs at least three values and a readable first one, or null is returned. Example: 40, 26
     * and 46 give 40 + 26/60 + 46/3600 ≈ 40.44611.
     */
    public static Double parseGpsCoordinate(IfdEntry entry, String reference, String negativeReference) {
        String upperCase = null;
        if (entry != null && entry.count >= 3) {
            Double degrees = readRational(entry, 0);
            if (degrees != null) {
                double degreesValue = degrees.doubleValue();
                Double minutes = readRational(entry, 1);
                // A missing or zero-denominator minutes or seconds value counts as 0 instead of
                // discarding the coordinate.
                double minutesValue = minutes != null ? minutes.doubleValue() : 0.0d;
                Double seconds = readRational(entry, 2);
                double decimal = (seconds != null ? seconds.doubleValue() : 0.0d) / 3600.0d + (minutesValue / 60.0d + degreesValue);
                if (reference != null) {
                    String trimmed = te.n_2.L1(reference).toString();
                    if (trimmed != null) {
                        upperCase = trimmed.toUpperCase(Locale.ROOT);
                    }
                }
                // The sign flips only when the reference, after te.n_2.L1 and upper-casing, equals
                // negativeReference; a null reference leaves upperCase null for the comparison.
                // Locale.ROOT keeps the case mapping independent of the device locale.
                if (Objects.equals(upperCase, negativeReference)) {
                    return -decimal;
                }
                return decimal;
            }
        }
        return null;
    }

    /**
     * Locates the TIFF-structured metadata inside a buffer and returns (start, end) as absolute
     * indices, or null; buffers under 8 bytes give null. The checks run in a fixed order. A bare
     * TIFF header or one of the listed signatures accepts the whole buffer; next comes the chunked
     * container branch. After that, either the pointer at offset 84 is followed or, when that
     * header is absent or the buffer is under 92 bytes, JPEG segments, PNG chunks and RIFF chunks
     * are tried in turn.
     */
    public static kotlin.Pair findPayloadRange(byte[] bytes) {
        if (bytes.length >= 8) {
            int lengthValue;
            // Bytes 0 and 1 of 73 73 ("II") or 77 77 ("MM") give the two TIFF byte orders. The
            // magic is checked bytewise, in byte 2 for the first order and byte 3 for the second,
            // and the block then spans the whole buffer.
            if (bytes[0] == 73 && bytes[1] == 73 && vd.l_2.a2(new Integer[]{42, 43, 85}).contains((int) bytes[2]) && bytes[3] == 0 || bytes[0] == 77 && bytes[1] == 77 && bytes[2] == 0 && vd.l_2.a2(new Integer[]{42, 43}).contains((int) bytes[3]) || matchesSignatureAt(0, "", bytes) || matchesSignatureAt(0, "IIRS", bytes) || matchesSignatureAt(0, "MMOR", bytes)) {
                return new kotlin.Pair(0, Integer.valueOf(bytes.length));
            }
            if (matchesSignatureAt(0, "", bytes)) {
                // Chunks here have an 8-byte header with a big-endian size in its second word. The
                // scan starts at offset 8, visits at most 64 chunks, and is capped at 8 plus the
                // declared length at offset 4 and at the buffer length.
                int lengthValue2 = (int) Math.min(bytes.length, 8 + (readInt32BE(4, bytes) & 4294967295L));
                int position = 8;
                int depth = 0;
                while (depth < 64 && position <= lengthValue2 - 8) {
                    long size = readInt32BE(position + 4, bytes) & 4294967295L;
                    // A chunk claiming more bytes than remain makes the whole lookup fail, rather
                    // than returning a range that runs past the limit.
                    if (size > ((long) (lengthValue2 - position) - 8)) {
                        return null;
                    }
                    if (matchesSignatureAt(position, "", bytes)) {
                        // The returned range is the matching chunk's data, from its header end to
                        // header end plus size. Example: a matching chunk at 20 with size 100
                        // gives (28, 128).
                        lengthValue = position + 8;
                        return new kotlin.Pair(Integer.valueOf(lengthValue), Integer.valueOf(((int) size) + lengthValue));
                    }
                    position += ((int) size) + 8;
                    depth++;
                }
                return null;
            } else if (!matchesSignatureAt(0, "", bytes) || bytes.length < 92) {
                kotlin.Pair jpegRange = findJpegExifRange(0, bytes);
                if (jpegRange != null) {
                    return jpegRange;
                }
                // PNG path: chunks from offset 8 each have a big-endian 4-byte length, a 4-byte
                // type, the data and a 4-byte CRC.
                if ((bytes[0] & 255) == 137 && matchesSignatureAt(1, "PNG", bytes)) {
                    int offset = 8;
                    while (offset + 8 <= bytes.length) {
                        lengthValue = readInt32BE(offset, bytes);
                        offset += 4;
                        String type = AdmissionDigests.bytesToLatin1String(bytes, offset, 4);
                        // A length with the top bit set reads as negative and is refused, as is a
                        // chunk whose data would run past the buffer.
                        if (lengthValue < 0) {
                            return null;
                        }
                        int dataStart = offset + 4;
                        int dataEnd = dataStart + lengthValue;
                        if (dataEnd > bytes.length) {
                            return null;
                        }
                        if (type.equals("")) {
                            return new kotlin.Pair(dataStart, dataEnd);
                        } else if (type.equals("IDAT") || type.equals("IEND")) {
                            return null;
                        } else {
                            // skip the chunk data and its CRC
                            offset = dataEnd + 4;
                        }
                    }
                    return null;
                } else if (!matchesSignatureAt(0, "RIFF", bytes) || bytes.length < 12 || !matchesSignatureAt(8, "", bytes)) {
                    return null;
                } else {
                    int offset2 = 12;
                    while (offset2 + 8 <= bytes.length) {
                        String subSignature = AdmissionDigests.bytesToLatin1String(bytes, offset2, 4);
                        // RIFF chunk lengths are little-endian, unlike the big-endian reads
                        // elsewhere in this method; bytes 10 00 00 00 give 16.
                        int subLength = ((bytes[offset2 + 4] & 255) | ((bytes[offset2 + 5] & 255) << 8)) | (((bytes[offset2 + 6] & 255) << 16) | ((bytes[offset2 + 7] & 255) << 24));
                        if (subLength < 0) {
                            return null;
                        }
                        int subDataStart = offset2 + 8;
                        int subDataEnd = subDataStart + subLength;
                        if (subDataEnd > bytes.length) {
                            return null;
                        }
                        int payloadStart;
                        if (subSignature.equals("EXIF")) {
                            payloadStart = subDataStart;
                            // skip an optional "Exif\0\0" header
                            if (subLength >= 6 && matchesSignatureAt(subDataStart, "Exif", bytes) && bytes[subDataStart + 4] == (byte) 0) {
                                payloadStart = subDataStart + 6;
                            }
                            // Example: an EXIF chunk with data at 100..140 that starts with the
                            // header returns (106, 140); without the header it returns (100, 140).
                            return new kotlin.Pair(payloadStart, subDataEnd);
                        }
                        // Chunk data of odd length is followed by one pad byte, so a chunk at 12
                        // with length 7 moves the scan to 12 + 8 + 7 + 1 = 28.
                        offset2 = subDataEnd + (subLength & 1);
                    }
                    return null;
                }
            } else {
                // The big-endian word at 84 gives the offset of an embedded JPEG stream, which is
                // then searched for its metadata segment. The offset must be at least 92 and below
                // length - 4.
                int exifOffset = readInt32BE(84, bytes);
                if (92 > exifOffset || exifOffset >= bytes.length - 4) {
                    return null;
                }
                return findJpegExifRange(exifOffset, bytes);
            }
        }
        return null;
    }

    /**
     * Prints the magnitude through formatFixed with 5 as its second argument and picks the suffix
     * by sign. So -33.5 uses negativeSuffix with the digits of 33.5, and zero or positive values
     * take positiveSuffix.
     */
    public static String formatCoordinate(double value, String positiveSuffix, String negativeSuffix) {
        return OfficeLocaleSymbols.formatFixed(Math.abs(value), 5) + "" + (value < 0 ? negativeSuffix : positiveSuffix);
    }

    /**
     * Walks JPEG segments from a start-of-image marker (FF D8) at startOffset and returns the
     * range after an APP1 segment's 6-byte header that starts with "Exif", or null. Example: FF D8
     * FF E1 00 20 followed by "Exif" 00 00 at offset 0 gives (12, 36). The length 32 counts its
     * own two bytes, and the data starts at 6.
     */
    public static kotlin.Pair findJpegExifRange(int startOffset, byte[] bytes) {
        if (readUnsignedByte(startOffset, bytes) != 255 || (bytes[startOffset + 1] & 255) != 216) {
            return null;
        }
        int position = startOffset + 2;
        while (position + 4 <= bytes.length) {
            // Any run of FF fill bytes before a marker is skipped; running out of bytes while
            // skipping ends the search.
            while (position < bytes.length && (bytes[position] & 255) == 255) {
                position++;
            }
            if (position >= bytes.length) {
                return null;
            }
            int marker = position + 1;
            int markerByte = bytes[position] & 255;
            // EOI (217) or SOS (218) ends the walk, since entropy-coded data follows a scan start
            // and no metadata segment is looked for after it.
            if (markerByte == 217 || markerByte == 218) {
                return null;
            }
            // markers without a length field
            if (markerByte == 1 || 208 <= markerByte && markerByte < 216) {
                position = marker;
            } else if (position + 3 > bytes.length) {
                return null;
            } else {
                // Segment length is big-endian and includes its own two bytes, so a value under 2
                // is corrupt and stops the walk.
                int segmentLength = ((bytes[marker] & 255) << 8) | (bytes[position + 2] & 255);
                if (segmentLength < 2) {
                    return null;
                }
                int dataStart = marker + 2;
                // The data end is clamped to the buffer, so a truncated last segment still yields
                // a range inside the array.
                int dataEnd = Math.min(marker + segmentLength, bytes.length);
                // APP1 (225) qualifies only with at least 14 data bytes, "Exif" at its start, and
                // a zero at position + 7, the byte right after "Exif". The returned start,
                // position + 9, is six bytes into the data.
                if (markerByte == 225 && dataEnd - dataStart >= 14 && matchesSignatureAt(dataStart, "Exif", bytes) && bytes[position + 7] == (byte) 0) {
                    position += 9;
                    return new kotlin.Pair(position, dataEnd);
                }
                // Other segments are skipped whole; the outer loop needs 4 bytes left to read
                // another marker and length.
                position = dataEnd;
            }
        }
        return null;
    }

    /**
     * Formats a four-rational lens description or returns null. The values are the shortest and
     * longest focal lengths, then the two aperture values. The focal part is one number when both
     * lengths match, and "min-max" otherwise.
     */
    public static String formatLensSpecification(IfdEntry entry) {
        if (entry != null && entry.count == 4L) {
            Double minFocal = readRational(entry, 0);
            if (minFocal != null) {
                double minFocalValue = minFocal;
                Double maxFocal = readRational(entry, 1);
                if (maxFocal != null) {
                    double maxFocalValue = maxFocal;
                    Double minAperture = readRational(entry, 2);
                    if (minAperture != null) {
                        double minApertureValue = minAperture;
                        Double maxAperture = readRational(entry, 3);
                        if (maxAperture != null) {
                            double maxApertureValue = maxAperture;
                            // Focal lengths must be positive, ordered and at most 10000, or the
                            // whole result is dropped. A bad aperture pair below drops only the
                            // aperture part.
                            if (!(minFocalValue <= 0.0) && !(maxFocalValue < minFocalValue) && !(maxFocalValue > 10000.0)) {
                                String focalText = minFocalValue == maxFocalValue ? formatDouble(minFocalValue)
                                        : formatDouble(minFocalValue) + "-" + formatDouble(maxFocalValue);
                                String apertureText = "";
                                // Aperture values are kept only when positive, ordered and at most
                                // 128; equal values print once.
                                if (minApertureValue > 0.0 && maxApertureValue >= minApertureValue && maxApertureValue <= 128.0) {
                                    String minApertureText = formatDouble(minApertureValue);
                                    if (minApertureValue != maxApertureValue) {
                                        apertureText = "-" + formatDouble(maxApertureValue);
                                    }
                                    apertureText = "" + minApertureText + apertureText;
                                }
                                return focalText + "" + apertureText;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Compares each char of signature with the bytes from startOffset, casting it to a byte so
     * only its low 8 bits count. A negative start, or a signature running past the array, gives
     * false instead of an index error.
     */
    public static boolean matchesSignatureAt(int startOffset, String signature, byte[] dataBytes) {
        if (startOffset < 0 || signature.length() + startOffset > dataBytes.length) {
            return false;
        }
        int length = signature.length();
        for (int index = 0; index < length; index++) {
            if (dataBytes[startOffset + index] != (byte) signature.charAt(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the first value of an integer entry, widened to long: type 3 as 16-bit, 4 and 13 as
     * 32-bit, 16 and 18 as 64-bit, and 1 as a single byte. A null entry or any other type,
     * including rationals and text, gives null.
     */
    public static Long readLongValue(IfdEntry entry) {
        Integer type = entry != null ? Integer.valueOf(entry.type) : null;
        if (type == null || type.intValue() != 3) {
            if ((type == null || type.intValue() != 4) && (type == null || type.intValue() != 13)) {
                if ((type == null || type.intValue() != 16) && (type == null || type.intValue() != 18)) {
                    if (type != null && type.intValue() == 1) {
                        // Type 1 reads the byte straight from the data array, so byte order does
                        // not matter.
                        return (long) readUnsignedByte(entry.valueOffset, entry.reader.data);
                    }
                    return null;
                }
                // A 64-bit value with the top bit set comes back negative as a long and is
                // refused.
                long value = entry.reader.readUInt64(entry.valueOffset);
                if (value >= 0) {
                    return value;
                }
                return null;
            }
            return entry.reader.readUInt32(entry.valueOffset);
        }
        return (long) entry.reader.readUInt16(entry.valueOffset);
    }

    /**
     * Finds the metadata block and returns the limit field of the parseExif result. It returns
     * null when no block is found or parsing throws.
     */
    public static Integer readOrientation(byte[] bytes) {
        kotlin.Pair range = findPayloadRange(bytes);
        if (range == null) {
            return null;
        }
        Object result;
        try {
            result = parseExif(bytes, ((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), null).limit;
        } catch (Throwable th) {
            // A thrown error is passed to o7.s_2.h. If the stored value is a kotlin.Result.Failure
            // it maps to null below; otherwise it is cast to Integer.
            result = o7.s_2.h(th);
        }
        return (Integer) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /**
     * Decodes the TIFF block tiffStart..tiffEnd into display tags and typed values. Parsing order
     * matters: readIfdEntries never replaces a tag already in a map, so the block at xmpRange
     * fills exifExtras before the Exif sub-directory and wins on shared tags. An unreadable
     * header, or a first-directory offset outside the block, gives an empty ImageMetadata.
     */
    public static ImageMetadata parseExif(byte[] exifBytes, int tiffStart, int tiffEnd, kotlin.Pair xmpRange) {
        ByteReader reader = createTiffReader(exifBytes, tiffStart, tiffEnd);
        if (reader == null) {
            return new ImageMetadata();
        }
        boolean is64 = reader.wideOffsets;
        int localEnd = reader.end;
        int localStart = reader.start;
        HashMap entryMap = new HashMap<>();
        // The first directory offset sits at +4 in a classic header and at +8 when offsets are
        // 64-bit. It is relative to tiffStart and may not exceed the block length.
        long offset = reader.readOffset(tiffStart + (is64 ? 8 : 4));
        long available = tiffEnd - tiffStart;
        if (!(offset < 0) && offset <= available) {
            int mainIfdOffset = tiffStart + ((int) offset);
            readIfdEntries(reader, mainIfdOffset, entryMap);
            HashMap exifExtras = new HashMap<>();
            if (xmpRange != null) {
                // xmpRange, when given, is read as a separate TIFF block whose 32-bit directory
                // offset sits at its start + 4, relative to that start. Offsets above
                // Integer.MAX_VALUE are skipped.
                ByteReader xmpReader = createTiffReader(exifBytes, ((Number) xmpRange.getFirst()).intValue(), ((Number) xmpRange.getSecond()).intValue());
                if (xmpReader != null) {
                    long xmpDirectoryOffset = xmpReader.readUInt32(((Number) xmpRange.getFirst()).intValue() + 4);
                    if (xmpDirectoryOffset <= 2147483647L) {
                        readIfdEntries(xmpReader, ((Number) xmpRange.getFirst()).intValue() + ((int) xmpDirectoryOffset), exifExtras);
                    }
                }
            }
            // Pointer entries in the main directory lead to the Exif and GPS sub-directories. Each
            // offset is relative to tiffStart and is followed only when it does not exceed the
            // block length.
            IfdEntry exifIfdEntry = (IfdEntry) entryMap.get(34665);
            if (exifIfdEntry != null) {
                Long exifIfdOffset = readLongValue(exifIfdEntry);
                if (exifIfdOffset != null && exifIfdOffset <= available) {
                    readIfdEntries(reader, tiffStart + ((int) exifIfdOffset.longValue()), exifExtras);
                }
            }
            HashMap gpsEntries = new HashMap<>();
            IfdEntry gpsIfdEntry = (IfdEntry) entryMap.get(34853);
            if (gpsIfdEntry != null) {
                Long gpsIfdOffset = readLongValue(gpsIfdEntry);
                if (gpsIfdOffset != null && gpsIfdOffset <= available) {
                    readIfdEntries(reader, tiffStart + ((int) gpsIfdOffset.longValue()), gpsEntries);
                }
            }
            // the IFD that follows the main one holds the thumbnail
            HashMap thumbnailEntries = new HashMap<>();
            Long nextIfdOffset = null;
            // The next-directory offset sits right after the entry table, which has a 2-byte count
            // and 12-byte entries (8 and 20 for 64-bit offsets). Example: a classic directory at 8
            // with 10 entries puts it at 8 + 2 + 120 = 130. Counts of 513 or more are not trusted
            // here.
            if (mainIfdOffset >= localStart && mainIfdOffset <= localEnd - (is64 ? 8 : 2)) {
                long entryCount = is64 ? reader.readUInt64(mainIfdOffset) : (long) reader.readUInt16(mainIfdOffset);
                if (0 <= entryCount && entryCount < 513) {
                    int afterEntriesOffset = mainIfdOffset + (is64 ? 8 : 2) + (((int) entryCount) * (is64 ? 20 : 12));
                    if (afterEntriesOffset >= localStart && afterEntriesOffset + (is64 ? 8 : 4) <= localEnd) {
                        nextIfdOffset = Long.valueOf(reader.readOffset(afterEntriesOffset));
                    }
                }
            }
            // Zero marks the end of the directory chain and offsets past the block are dropped, so
            // only a real following directory is read into thumbnailEntries.
            if (nextIfdOffset != null && (nextIfdOffset <= 0 || nextIfdOffset > available)) {
                nextIfdOffset = null;
            }
            if (nextIfdOffset != null) {
                readIfdEntries(reader, tiffStart + ((int) nextIfdOffset.longValue()), thumbnailEntries);
            }
            boolean hasThumbnailImage = false;
            // A thumbnail counts as present when the following directory has a tag 513 entry with
            // a positive tag 514 value, or a tag 273 entry with a positive tag 279 value. Only
            // presence is recorded; the image bytes are not read.
            if (thumbnailEntries.get(513) != null) {
                Long thumbnailOffset = readLongValue((IfdEntry) thumbnailEntries.get(514));
                if ((thumbnailOffset != null ? thumbnailOffset.longValue() : 0) > 0) {
                    hasThumbnailImage = true;
                }
            }
            if (!hasThumbnailImage && thumbnailEntries.get(273) != null) {
                Long stripOffset = readLongValue((IfdEntry) thumbnailEntries.get(279));
                if ((stripOffset != null ? stripOffset.longValue() : 0) > 0) {
                    hasThumbnailImage = true;
                }
            }
            ArrayList tags = new ArrayList<>();
            String make = readAsciiValue((IfdEntry) entryMap.get(271));
            String model = readAsciiValue((IfdEntry) entryMap.get(272));
            // the model often repeats the make's first word already
            String cameraName = make != null ? model != null ? !te.u_2.p0(model, te.n_2.A1(make, ' ', make), true) ? make + " " + model : model : make : model;
            // When both make and model exist, they are joined with a space unless te.u_2.p0 holds
            // for the model and te.n_2.A1 of the make, in which case the model stands alone. If
            // one of them is missing, the other is used.
            addTextTag("Camera", cameraName, tags);
            // Lens text falls back in order: the text entry 42036, then the four-rational entry
            // 42034, then the maker note entry 37500 of at least 12 bytes. The first non-null
            // result is used.
            String lens = readAsciiValue((IfdEntry) exifExtras.get(42036));
            if (lens == null) {
                lens = formatLensSpecification((IfdEntry) exifExtras.get(42034));
                if (lens == null) {
                    IfdEntry makerNoteEntry = (IfdEntry) exifExtras.get(37500);
                    if (makerNoteEntry != null) {
                        ByteReader makerReader = makerNoteEntry.reader;
                        if (makerNoteEntry.count >= 12) {
                            byte[] makerBytes = makerReader.data;
                            int makerStart = makerNoteEntry.valueOffset;
                            // The maker note end is clamped to the reader's end, so its byte count
                            // cannot lead reads outside the TIFF block.
                            int makerEnd = (int) Math.min((long) makerReader.end, ((long) makerStart) + makerNoteEntry.count);
                            HashMap makerEntries = new HashMap<>();
                            // Three maker note layouts are tried by leading signature, and the
                            // first match wins. This one needs byte 6 equal to 2 and at least 18
                            // bytes. It holds its own TIFF header at +10, whose directory offset
                            // is relative to that header, and entry 132 there is formatted like a
                            // lens specification.
                            if (matchesSignatureAt(makerStart, "", makerBytes) && readUnsignedByte(makerStart + 6, makerBytes) == 2 && makerEnd - makerStart >= 18) {
                                ByteReader tiff = createTiffReader(makerBytes, makerStart + 10, makerEnd);
                                if (tiff != null) {
                                    int tiffBase = tiff.start;
                                    long rel = tiff.readUInt32(tiffBase + 4);
                                    if (rel <= ((long) (makerEnd - tiffBase))) {
                                        readIfdEntries(tiff, tiffBase + ((int) rel), makerEntries);
                                        lens = formatLensSpecification((IfdEntry) makerEntries.get(132));
                                    } else {
                                        lens = null;
                                    }
                                } else {
                                    lens = null;
                                }
                            } else if (matchesSignatureAt(makerStart, "", makerBytes)) {
                                // This layout keeps its directory at +12 and resolves value
                                // offsets through the reader that holds the maker note entry, so
                                // they are relative to that reader's start. Entry 81 holds the
                                // lens text.
                                readIfdEntries(makerReader, makerStart + 12, makerEntries);
                                lens = readAsciiValue((IfdEntry) makerEntries.get(81));
                            } else if (matchesSignatureAt(makerStart, "", makerBytes) && makerEnd - makerStart >= 8) {
                                // This layout names its byte order with "II" or "MM" at +4 and has
                                // its directory at +6. The new ByteReader keeps the outer start
                                // and the maker note end but uses the maker note's own byte order.
                                boolean littleEndian = matchesSignatureAt(makerStart + 4, "II", makerBytes);
                                if (!littleEndian && !matchesSignatureAt(makerStart + 4, "MM", makerBytes)) {
                                    lens = null;
                                } else {
                                    ByteReader makerReader2 = new ByteReader(makerBytes, makerReader.start, makerEnd, littleEndian, false);
                                    readIfdEntries(makerReader2, makerStart + 6, makerEntries);
                                    IfdEntry makerEntry = (IfdEntry) makerEntries.get(63);
                                    // Entry 63, of type 1 or 7 with at least two bytes, is decoded
                                    // from its first two bytes. Only the pair 7 and 222 yields a
                                    // lens text; every other case leaves the lens null.
                                    if (makerEntry != null && vd.l_2.a2(new Integer[]{1, 7}).contains(makerEntry.type) && makerEntry.count >= 2) {
                                        int valueStart = makerEntry.valueOffset;
                                        if ((makerBytes[valueStart] & 255) == 7) {
                                            lens = (makerBytes[valueStart + 1] & 255) == 222 ? "" : null;
                                        } else {
                                            lens = null;
                                        }
                                    } else {
                                        lens = null;
                                    }
                                }
                            } else {
                                lens = null;
                            }
                        } else {
                            lens = null;
                        }
                    } else {
                        lens = null;
                    }
                }
            }
            addTextTag("Lens", lens, tags);
            String str3 = readAsciiValue((IfdEntry) exifExtras.get(36867));
            if (str3 == null) {
                str3 = readAsciiValue((IfdEntry) entryMap.get(306));
            }
            addTextTag("Taken", str3, tags);
            Double exposureTime = readRational((IfdEntry) exifExtras.get(33434), 0);
            if (exposureTime != null) {
                double exposureValue = exposureTime.doubleValue();
                // Exposures under one second print as a rounded reciprocal: 0.004 gives 1/0.004 =
                // 250, so "1/250", and 1/60 rounds to "1/60". Zero, negative values, and values of
                // one second or more print as decimal numbers.
                String str2 = exposureValue <= 0 ? formatDouble(exposureValue) + "" : exposureValue >= 1.0 ? formatDouble(exposureValue) + "" : "1/" + ((long) Math.floor((1.0d / exposureValue) + 0.5d)) + "";
                addTextTag("Exposure", str2, tags);
            }
            Double aperture = readRational((IfdEntry) exifExtras.get(33437), 0);
            if (aperture != null) {
                addTextTag("Aperture", "" + formatDouble(aperture.doubleValue()), tags);
            }
            Long iso = readLongValue((IfdEntry) exifExtras.get(34855));
            if (iso != null) {
                addTextTag("ISO", String.valueOf(iso.longValue()), tags);
            }
            Double focalLength = readRational((IfdEntry) exifExtras.get(37386), 0);
            if (focalLength != null) {
                addTextTag("Focal length", formatDouble(focalLength.doubleValue()) + "", tags);
            }
            Long flashValue = readLongValue((IfdEntry) exifExtras.get(37385));
            if (flashValue != null) {
                // Only bit 0 decides the result: 25 (binary 11001) reads as fired, 16 as did not
                // fire.
                addTextTag("Flash", (flashValue.longValue() & 1) == 1 ? "Fired" : "Did not fire", tags);
            }
            // Dimensions from the main directory accept 1 to 32768 per side; they are the starting
            // candidate for the sub-directory search below.
            kotlin.Pair imageDimensionsInfo = readImageDimensions(entryMap);
            // pick the largest image among the sub-IFDs
            IfdEntry subInfoEntry = (IfdEntry) entryMap.get(330);
            if (subInfoEntry != null) {
                int subReference = subInfoEntry.valueOffset;
                int subType = subInfoEntry.type;
                // Sub-directory offsets are 4 bytes for types 4 and 13 and 8 bytes for types 16
                // and 18; any other type skips the search.
                int subUnitSize = subType == 4 || subType == 13 ? 4 : subType == 16 || subType == 18 ? 8 : 0;
                if (subUnitSize != 0) {
                    kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
                    HashSet visited = new HashSet<>();
                    // At most 64 offsets are queued, and nothing is added while draining, so the
                    // loop below runs at most 64 times.
                    int subArrayCount = (int) Math.min(subInfoEntry.count, 64L);
                    for (int i = 0; i < subArrayCount; i++) {
                        queue.addLast(subUnitSize == 8 ? reader.readUInt64(subReference + (8 * i)) : reader.readUInt32(subReference + (4 * i)));
                    }
                    while (!queue.isEmpty() && visited.size() < 64) {
                        long candidate = ((Number) queue.removeFirst()).longValue();
                        // Offsets are relative to the block start and must be positive and inside
                        // it. visited.add refuses a repeated offset, so the same directory is not
                        // read twice.
                        if (candidate > 0 && candidate <= localEnd - localStart && visited.add(Long.valueOf(candidate))) {
                            HashMap subEntries = new HashMap<>();
                            readIfdEntries(reader, localStart + ((int) candidate), subEntries);
                            kotlin.Pair subDimensions = readImageDimensions(subEntries);
                            if (subDimensions != null) {
                                // The larger pixel area wins, compared as long products; ties keep
                                // the earlier candidate. Example: a main 160 x 120 (19200) loses
                                // to a sub-directory of 6000 x 4000 (24000000).
                                boolean isBetter = imageDimensionsInfo == null || ((Number) subDimensions.getFirst()).longValue() * ((Number) subDimensions.getSecond()).longValue() > ((Number) imageDimensionsInfo.getFirst()).longValue() * ((Number) imageDimensionsInfo.getSecond()).longValue();
                                if (isBetter) {
                                    imageDimensionsInfo = subDimensions;
                                }
                            }
                        }
                    }
                }
            }
            Long exifWidth = readLongValue((IfdEntry) exifExtras.get(40962));
            Long exifHeight = readLongValue((IfdEntry) exifExtras.get(40963));
            // Width and height from the Exif sub-directory take priority when both are positive;
            // otherwise the sizes found above are used. Both reported sides come from the same
            // pair.
            kotlin.Pair exifDimensions = (exifWidth == null || exifHeight == null || exifWidth <= 0 || exifHeight <= 0) ? null : new kotlin.Pair(exifWidth, exifHeight);
            kotlin.Pair selectedDimensions = exifDimensions != null ? exifDimensions : imageDimensionsInfo;
            Long widthToReport = selectedDimensions != null ? (Long) selectedDimensions.getFirst() : null;
            kotlin.Pair preferredDimensions = exifDimensions != null ? exifDimensions : imageDimensionsInfo;
            Long heightToReport = preferredDimensions != null ? (Long) preferredDimensions.getSecond() : null;
            if (widthToReport != null && heightToReport != null && widthToReport > 0 && heightToReport > 0) {
                addTextTag("Recorded size", widthToReport + "" + heightToReport + " pixels", tags);
            }
            Long orientationLong = readLongValue((IfdEntry) entryMap.get(274));
            Integer orientation;
            if (orientationLong != null) {
                int orientationInt = (int) orientationLong.longValue();
                orientation = orientationInt;
                // Orientation values outside 1..8 are treated as absent, both for the tag and for
                // the returned metadata.
                if (1 > orientationInt || orientationInt >= 9) {
                    orientation = null;
                }
            } else {
                orientation = null;
            }
            // Value 1 passes the range check but adds no tag, so only changed orientations are
            // listed.
            if (orientation != null && orientation.intValue() >= 2) {
                String orientationText;
                switch (orientation.intValue()) {
                    case 2:
                        orientationText = "Mirrored";
                        break;
                    case 3:
                        orientationText = "Rotated 180°";
                        break;
                    case 4:
                        orientationText = "Flipped";
                        break;
                    case 5:
                        orientationText = "Mirrored and rotated 90° left";
                        break;
                    case 6:
                        orientationText = "Rotated 90° right";
                        break;
                    case 7:
                        orientationText = "Mirrored and rotated 90° right";
                        break;
                    case 8:
                        orientationText = "Rotated 90° left";
                        break;
                    default:
                        orientationText = "Normal";
                        break;
                }
                addTextTag("Orientation", orientationText, tags);
            }
            String software = readAsciiValue((IfdEntry) entryMap.get(305));
            addTextTag("Software", software, tags);
            String artist = readAsciiValue((IfdEntry) entryMap.get(315));
            addTextTag("Artist", artist, tags);
            String copyright = readAsciiValue((IfdEntry) entryMap.get(33432));
            addTextTag("Copyright", copyright, tags);
            String description = readAsciiValue((IfdEntry) entryMap.get(270));
            addTextTag("Description", description, tags);
            String latRef = readAsciiValue((IfdEntry) gpsEntries.get(1));
            String longRef = readAsciiValue((IfdEntry) gpsEntries.get(3));
            Double latitude = parseGpsCoordinate((IfdEntry) gpsEntries.get(2), latRef, "");
            Double longitude = parseGpsCoordinate((IfdEntry) gpsEntries.get(4), longRef, "");
            // Location needs both coordinates. A latitude beyond ±90 or a longitude beyond ±180
            // clears both, so neither the tag, the location entry nor the returned coordinates are
            // set.
            if (latitude != null && longitude != null) {
                double latitudeValue = latitude.doubleValue();
                if (!(-90.0d <= latitudeValue && latitudeValue <= 90.0d) || !(-180.0d <= longitude.doubleValue() && longitude.doubleValue() <= 180.0d)) {
                    latitude = null;
                    longitude = null;
                } else {
                    addTextTag("Location", formatCoordinate(latitude.doubleValue(), "", "") + ", " + formatCoordinate(longitude.doubleValue(), "", ""), tags);
                    // Altitude is shown only alongside a valid location, and a reference value of
                    // 1 makes it negative: 12.5 with reference 1 gives -12.5.
                    Double altitude = readRational((IfdEntry) gpsEntries.get(6), 0);
                    if (altitude != null) {
                        double altitudeValue = altitude.doubleValue();
                        Long altitudeReference = readLongValue((IfdEntry) gpsEntries.get(5));
                        boolean altitudeBelowReference = altitudeReference != null && altitudeReference.longValue() == 1;
                        addTextTag("Altitude", formatDouble(altitudeBelowReference ? -altitudeValue : altitudeValue) + "", tags);
                    }
                }
            } else {
                latitude = null;
                longitude = null;
            }
            // Typed values are kept in insertion order. Each put helper skips its key when the
            // entry is missing or unreadable, so an absent key means no data rather than a null
            // value. The lens key uses only entry 42036, not the fallbacks used for the Lens tag.
            LinkedHashMap tagsMap = new LinkedHashMap<>();
            putStringTag(tagsMap, "camera_make", (IfdEntry) entryMap.get(271));
            putStringTag(tagsMap, "camera_model", (IfdEntry) entryMap.get(272));
            putStringTag(tagsMap, "lens", (IfdEntry) exifExtras.get(42036));
            putStringTag(tagsMap, "artist", (IfdEntry) entryMap.get(315));
            putStringTag(tagsMap, "copyright", (IfdEntry) entryMap.get(33432));
            putStringTag(tagsMap, "description", (IfdEntry) entryMap.get(270));
            putStringTag(tagsMap, "software", (IfdEntry) entryMap.get(305));
            putStringTag(tagsMap, "body_serial", (IfdEntry) exifExtras.get(42033));
            putStringTag(tagsMap, "lens_serial", (IfdEntry) exifExtras.get(42037));
            putLongTag(tagsMap, "iso", (IfdEntry) exifExtras.get(34855));
            putLongTag(tagsMap, "orientation", (IfdEntry) entryMap.get(274));
            putLongTag(tagsMap, "flash", (IfdEntry) exifExtras.get(37385));
            putLongTag(tagsMap, "metering_mode", (IfdEntry) exifExtras.get(37383));
            putLongTag(tagsMap, "white_balance", (IfdEntry) exifExtras.get(41987));
            putLongTag(tagsMap, "focal_length_35mm", (IfdEntry) exifExtras.get(41989));
            putDoubleTag(tagsMap, "exposure_seconds", (IfdEntry) exifExtras.get(33434), "");
            putDoubleTag(tagsMap, "aperture", (IfdEntry) exifExtras.get(33437), null);
            putDoubleTag(tagsMap, "focal_length", (IfdEntry) exifExtras.get(37386), "mm");
            putDoubleTag(tagsMap, "exposure_compensation", (IfdEntry) exifExtras.get(37380), "");
            // Preview size comes from the directory following the main one and is stored only when
            // both sides are positive.
            Long previewWidth = readLongValue((IfdEntry) thumbnailEntries.get(256));
            Long previewHeight = readLongValue((IfdEntry) thumbnailEntries.get(257));
            if (previewWidth != null && previewHeight != null && previewWidth > 0 && previewHeight > 0) {
                tagsMap.put("preview_dimensions", new Dimensions(previewWidth, previewHeight));
            }
            if (widthToReport != null && heightToReport != null && widthToReport > 0 && heightToReport > 0) {
                tagsMap.put("source_dimensions", new Dimensions(widthToReport, heightToReport));
            }
            // Each date is paired with the sub-second and offset tags given as the last two
            // arguments. Both are read from exifExtras, even for the main-directory date.
            putDateTag(exifExtras, tagsMap, "date", (IfdEntry) exifExtras.get(36867), 37521, 36881);
            putDateTag(exifExtras, tagsMap, "created", (IfdEntry) exifExtras.get(36868), 37522, 36882);
            putDateTag(exifExtras, tagsMap, "modified", (IfdEntry) entryMap.get(306), 37520, 36880);
            if (latitude != null && longitude != null) {
                // Altitude is read again here for the location entry. It stays null when entry 6
                // is missing, while the coordinates are still stored.
                Double altitudeValueDouble = readRational((IfdEntry) gpsEntries.get(6), 0);
                if (altitudeValueDouble != null) {
                    double altitudeValue = altitudeValueDouble.doubleValue();
                    Long altitudeReference2 = readLongValue((IfdEntry) gpsEntries.get(5));
                    boolean altitudeBelowReference2 = altitudeReference2 != null && altitudeReference2.longValue() == 1;
                    altitudeValueDouble = altitudeBelowReference2 ? -altitudeValue : altitudeValue;
                }
                Double altitudeValue2 = altitudeValueDouble;
                tagsMap.put("location", new Coordinates(latitude.doubleValue(), longitude.doubleValue(), altitudeValue2));
            }
            // reader.checked is true when any readIfdEntries call using this reader cut a
            // directory short.
            return new ImageMetadata(tags, latitude, longitude, orientation, readAsciiValue((IfdEntry) exifExtras.get(42033)), readAsciiValue((IfdEntry) exifExtras.get(42037)), hasThumbnailImage, tagsMap, reader.checked);
        }
        return new ImageMetadata();
    }

    /**
     * Stores an IsoDate under key only when the date text passes a calendar check; otherwise
     * nothing is stored. The text is rebuilt from te helper calls on dateText, and the optional
     * sub-seconds and offset are appended.
     */
    public static final void putDateTag(HashMap exifExtras, LinkedHashMap target, String key, IfdEntry value, int subSecondsTag, int offsetTag) {
        String subSecondsValue;
        String offsetValue;
        String dateText = readAsciiValue(value);
        if (dateText == null) {
            return;
        }
        String formatted = te.u_2.m0(te.n_2.H1(10, dateText), ':', '-') + "" + te.n_2.A0(11, dateText);
        String subSeconds = readAsciiValue((IfdEntry) exifExtras.get(subSecondsTag));
        // Sub-seconds are kept only when non-empty and made of digits alone: "123" is appended as
        // ".123", while "12a" is dropped.
        if (subSeconds != null && subSeconds.length() > 0) {
            int i = 0;
            int length = subSeconds.length();
            while (true) {
                if (i >= length) {
                    subSecondsValue = subSeconds;
                    break;
                } else if (!Character.isDigit(subSeconds.charAt(i))) {
                    subSecondsValue = null;
                    break;
                } else {
                    i++;
                }
            }
        } else {
            subSecondsValue = null;
        }
        String offsetText = readAsciiValue((IfdEntry) exifExtras.get(offsetTag));
        // The offset text is appended only when EMPTY_TEXT matches all of it; the IsoDate's flag
        // records whether it was.
        if (offsetText != null && EMPTY_TEXT.matches(offsetText)) {
            offsetValue = offsetText;
        } else {
            offsetValue = null;
        }
        String composite = formatted + (subSecondsValue != null ? "." + subSecondsValue : "") + (offsetValue != null ? offsetValue : "");
        // The calendar check runs on formatted, before sub-seconds and offset are added. A date
        // that does not match EMPTY_TEXT_ALT is not stored.
        kotlin.text.MatchResult exifMatch = EMPTY_TEXT_ALT.matchEntire(formatted);
        if (exifMatch != null) {
            String yearText = (String) ((List) exifMatch.getGroupValues()).get(1);
            String monthText = (String) ((List) exifMatch.getGroupValues()).get(2);
            String dayText = (String) ((List) exifMatch.getGroupValues()).get(3);
            String hourText = (String) ((List) exifMatch.getGroupValues()).get(4);
            String minuteText = (String) ((List) exifMatch.getGroupValues()).get(5);
            String secondText = (String) ((List) exifMatch.getGroupValues()).get(6);
            int year = Integer.parseInt(yearText);
            int month = Integer.parseInt(monthText);
            int day = Integer.parseInt(dayText);
            int maxDay;
            if (month >= 1 && month < 13) {
                if (day >= 1) {
                    if (month != 2) {
                        if (month != 4 && month != 6 && month != 9 && month != 11) {
                            maxDay = 31;
                        } else {
                            maxDay = 30;
                        }
                    } else {
                        // Gregorian leap rule: 2000 is a leap year and 1900 is not. So day 29 of
                        // month 2 is accepted for 2024 and refused for 2023.
                        boolean isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
                        maxDay = isLeapYear ? 29 : 28;
                    }
                    // Hour must be below 24 and minute below 60; the second group may be empty,
                    // and otherwise must be below 60. Month 1..12, and a day from 1 to the month's
                    // last day, are checked above.
                    if (day <= maxDay && Integer.parseInt(hourText) < 24 && Integer.parseInt(minuteText) < 60 && (secondText.length() == 0 || Integer.parseInt(secondText) < 60)) {
                        target.put(key, new IsoDate(composite, offsetValue != null));
                    }
                }
            }
        }
    }

    /**
     * Stores a Count only when readLongValue yields a value; missing or non-integer entries leave
     * the key absent.
     */
    public static final void putLongTag(LinkedHashMap target, String key, IfdEntry value) {
        Long longValue = readLongValue(value);
        if (longValue != null) {
            target.put(key, new Count(longValue.longValue()));
        }
    }

    /**
     * Stores the entry's first rational with its unit, passing a null unit through as given;
     * missing or non-rational entries add nothing.
     */
    public static final void putDoubleTag(LinkedHashMap target, String key, IfdEntry value, String unit) {
        Double doubleValue = readRational(value, 0);
        if (doubleValue != null) {
            target.put(key, new UnitNumber(doubleValue.doubleValue(), unit));
        }
    }

    /**
     * Adds a display pair through DocxXmlUtils.addEntry unless the value is null or te.n_2.P0
     * holds for it.
     */
    public static final void addTextTag(String name, String value, ArrayList target) {
        if (value != null && !te.n_2.P0(value)) {
            DocxXmlUtils.addEntry(name, value, target);
        }
    }

    /**
     * Stores text from readAsciiValue wrapped as PlainText. Entries that are missing, not type 2,
     * or empty after trimming are skipped.
     */
    public static final void putStringTag(LinkedHashMap target, String key, IfdEntry value) {
        String text = readAsciiValue(value);
        if (text != null) {
            target.put(key, new PlainText(text));
        }
    }

    /**
     * Reads rational number index of an entry of type 5 (unsigned) or 10 (signed); each value
     * takes 8 bytes, numerator then denominator. An index beyond count, another type, or a zero
     * denominator gives null. Example: 1 and 250 give 0.004.
     */
    public static Double readRational(IfdEntry entry, int index) {
        if (entry != null) {
            ByteReader reader = entry.reader;
            int type = entry.type;
            if ((type == 5 || type == 10) && ((long) index) < entry.count) {
                int offset = entry.valueOffset + (index * 8);
                long numerator = reader.readUInt32(offset);
                long denominator = reader.readUInt32(offset + 4);
                if (denominator != 0) {
                    // type 10 holds signed rationals
                    boolean isSigned = type == 10;
                    // For type 10 the 32-bit words are reinterpreted as ints, so a numerator of
                    // 4294967294 becomes -2 and -2/3 ≈ -0.6667.
                    double value = isSigned ? (double) ((int) numerator) : (double) numerator;
                    double divisor = isSigned ? (double) ((int) denominator) : (double) denominator;
                    return value / divisor;
                }
            }
        }
        return null;
    }

    /**
     * Reads at most 1048576 bytes of the file and parses them with parseContainer. A Throwable
     * from reading or parsing goes through o7.s_2.h, and a kotlin.Result.Failure result is
     * returned as null.
     */
    public static ImageMetadata readFileMetadata(File file) {
        Object result;
        try {
            OkDocSource source = new OkDocSource(0L, file);
            byte[] data;
            try {
                // only the first megabyte is examined
                byte[] buffer = new byte[1048576];
                int totalRead = 0;
                while (true) {
                    // Reads repeat until the buffer is full or read reports a negative count. A
                    // larger file is cut at that size, and the copy trims unused space.
                    if (totalRead >= 1048576) {
                        break;
                    }
                    int count = source.read(buffer, totalRead, 1048576 - totalRead);
                    if (count >= 0) {
                        totalRead += count;
                    } else {
                        break;
                    }
                }
                data = Arrays.copyOf(buffer, totalRead);
            } catch (Throwable th) {
                // On a reading failure, the source and the error go to a.a_2.q before rethrowing;
                // after success the source is closed explicitly.
                a.a_2.q(source, th);
                throw th;
            }
            source.close();
            result = parseContainer(data);
        } catch (Throwable th3) {
            result = o7.s_2.h(th3);
        }
        return (ImageMetadata) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Finds the metadata block in a whole image buffer and parses it. When detectRawFormat matches
     * and the box path finds a block, that result alone is returned. Otherwise the HEIF embedded
     * bytes, or the buffer itself, go through findPayloadRange, and a JPEG preview referenced from
     * the block is also parsed and merged in. Results with no items and no extras become null.
     */
    public static ImageMetadata parseContainer(byte[] bytes) {
        kotlin.Pair boxRanges = null;
        // The box path needs 16 or more bytes. It takes the first moov box, then inside it the
        // first uuid box whose preceding bytes pass the EMPTY_BYTES comparison, then the boxes
        // inside that.
        if (bytes.length >= 16 && Objects.equals(ImageSniffer.detectRawFormat(bytes.length, bytes), "")) {
            ArrayList outerBoxes = readBoxes(bytes, 0, bytes.length);
            Iterator it = outerBoxes.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Objects.equals(((kotlin.Triple) next).getFirst(), "moov")) {
                    break;
                }
            }
            kotlin.Triple moov = (kotlin.Triple) next;
            if (moov != null) {
                ArrayList moovBoxes = readBoxes(bytes, ((Number) moov.getSecond()).intValue(), ((Number) moov.getThird()).intValue());
                Iterator it2 = moovBoxes.iterator();
                Object next2;
                loop1:
                while (true) {
                    if (!it2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it2.next();
                    kotlin.Triple candidate = (kotlin.Triple) next2;
                    Object tag = candidate.getFirst();
                    Number startNumber = (Number) candidate.getSecond();
                    // Non-uuid boxes, and uuid boxes whose data start minus 16 would be negative,
                    // are skipped.
                    if (!Objects.equals(tag, "uuid") || startNumber.intValue() - 16 < 0) {
                        continue;
                    }
                    // the 16 bytes before the data hold the box's uuid
                    byte[] other = EMPTY_BYTES;
                    kotlin.ranges.IntProgression range = vd.l_2.s1(other);
                    // When the index range from vd.l_2.s1 is an empty collection, the box is
                    // accepted at once. Otherwise any index where the box bytes differ from
                    // EMPTY_BYTES moves on to the next moov child.
                    if (range instanceof Collection && ((Collection) range).isEmpty()) {
                        break;
                    }
                    Iterator it3 = range.iterator();
                    while (it3.hasNext()) {
                        int index = ((kotlin.collections.IntIterator) it3).nextInt();
                        if (bytes[startNumber.intValue() - 16 + index] != other[index]) {
                            continue loop1;
                        }
                    }
                    break;
                }
                kotlin.Triple extendedXmp = (kotlin.Triple) next2;
                if (extendedXmp != null) {
                    // Within the chosen uuid box, the first child matching the exifBox type gives
                    // the main block, and the first matching the xmpBox type gives the optional
                    // second range. Without the exifBox child, the box path gives nothing.
                    ArrayList xmpBoxes = readBoxes(bytes, ((Number) extendedXmp.getSecond()).intValue(), ((Number) extendedXmp.getThird()).intValue());
                    Iterator it4 = xmpBoxes.iterator();
                    Object next3;
                    while (true) {
                        if (!it4.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it4.next();
                        if (Objects.equals(((kotlin.Triple) next3).getFirst(), "")) {
                            break;
                        }
                    }
                    kotlin.Triple exifBox = (kotlin.Triple) next3;
                    if (exifBox != null) {
                        Iterator it5 = xmpBoxes.iterator();
                        Object next4;
                        while (true) {
                            if (!it5.hasNext()) {
                                next4 = null;
                                break;
                            }
                            next4 = it5.next();
                            if (Objects.equals(((kotlin.Triple) next4).getFirst(), "")) {
                                break;
                            }
                        }
                        kotlin.Triple xmpBox = (kotlin.Triple) next4;
                        kotlin.Pair exifRange = new kotlin.Pair(exifBox.getSecond(), exifBox.getThird());
                        kotlin.Pair rangePair = null;
                        if (xmpBox != null) {
                            rangePair = new kotlin.Pair(xmpBox.getSecond(), xmpBox.getThird());
                        }
                        boxRanges = new kotlin.Pair(exifRange, rangePair);
                    }
                }
            }
        }
        if (boxRanges != null) {
            kotlin.Pair exifRange2 = (kotlin.Pair) boxRanges.getFirst();
            kotlin.Pair xmpRange = (kotlin.Pair) boxRanges.getSecond();
            Object safeResult;
            try {
                safeResult = parseExif(bytes, ((Number) exifRange2.getFirst()).intValue(), ((Number) exifRange2.getSecond()).intValue(), xmpRange);
            } catch (Throwable th) {
                safeResult = o7.s_2.h(th);
            }
            ImageMetadata imageMetadata = (ImageMetadata) (safeResult instanceof kotlin.Result.Failure ? null : safeResult);
            // Once box ranges are found, the other paths are not tried, even if this parse fails
            // or comes back empty.
            return imageMetadata != null && (!imageMetadata.items.isEmpty() || !imageMetadata.extras.isEmpty()) ? imageMetadata : null;
        }
        Heifparser_colour defaultLimits = HeifParserKt.defaultLimits;
        IntFactory failureHandler = new IntFactory(17);
        byte[] heifPayload;
        // HEIF input is parsed within a DecodeBudget, and the source must fit
        // budget.maxSourceBytes. A HeifException falls back to scanning the original bytes.
        if (HeifParserKt.detectFormat(bytes, (long) bytes.length) != HeifBrand.NotHeif) {
            DecodeBudget budget = new DecodeBudget(0, 65535, 0L);
            if (bytes.length <= budget.maxSourceBytes) {
                try {
                    heifPayload = new HeifParser(bytes, budget, failureHandler, false).getEmbeddedBytes(false);
                } catch (HeifException e) {
                    heifPayload = null;
                }
            } else {
                heifPayload = null;
            }
        } else {
            heifPayload = null;
        }
        // From here all offsets refer to source, which is the extracted payload when one exists.
        byte[] source = heifPayload != null ? heifPayload : bytes;
        kotlin.Pair exifPayload = findPayloadRange(source);
        if (exifPayload == null) {
            return null;
        }
        Object parsedResult;
        try {
            parsedResult = parseExif(source, ((Number) exifPayload.getFirst()).intValue(), ((Number) exifPayload.getSecond()).intValue(), null);
        } catch (Throwable th2) {
            parsedResult = o7.s_2.h(th2);
        }
        ImageMetadata primary = (ImageMetadata) (parsedResult instanceof kotlin.Result.Failure ? null : parsedResult);
        Object thumbnailResult = null;
        try {
            ByteReader container = createTiffReader(source, ((Number) exifPayload.getFirst()).intValue(), ((Number) exifPayload.getSecond()).intValue());
            // A block whose magic word is 85 is examined for entry 46, a JPEG stream inside the
            // block. That stream's own metadata is parsed with the end clamped to the entry's byte
            // count, capped at Integer.MAX_VALUE.
            if (container != null && container.readUInt16(container.start + 2) == 85) {
                HashMap containerEntries = new HashMap<>();
                long containerOffset = container.readOffset(container.start + (container.wideOffsets ? 8 : 4));
                // The first directory offset is taken relative to the block start and must not
                // exceed the block length, as in parseExif.
                if (containerOffset >= 0 && containerOffset <= container.end - container.start) {
                    readIfdEntries(container, container.start + (int) containerOffset, containerEntries);
                    // embedded JPEG preview with its own EXIF block
                    IfdEntry thumbnailEntry = (IfdEntry) containerEntries.get(46);
                    kotlin.Pair jpegRange;
                    if (thumbnailEntry != null && (jpegRange = findJpegExifRange(thumbnailEntry.valueOffset, source)) != null) {
                        long jpegSize = thumbnailEntry.count;
                        thumbnailResult = parseExif(source, ((Number) jpegRange.getFirst()).intValue(), Math.min(((Number) jpegRange.getSecond()).intValue(), thumbnailEntry.valueOffset + (int) (jpegSize > 2147483647L ? 2147483647L : jpegSize)), null);
                    }
                }
            }
        } catch (Throwable th3) {
            thumbnailResult = o7.s_2.h(th3);
        }
        ImageMetadata thumbnail = (ImageMetadata) (thumbnailResult instanceof kotlin.Result.Failure ? null : thumbnailResult);
        // If only the preview parsed, it stands in for the main result.
        if (primary == null) {
            primary = thumbnail;
        } else if (thumbnail != null) {
            // Display items merge by name, with the main result first: main [Camera=X] and preview
            // [Camera=Y, Lens=Z] give Camera=X, Lens=Z, in that order.
            LinkedHashMap mergedItems = new LinkedHashMap<>();
            for (kotlin.Pair item : (List<kotlin.Pair>) primary.items) {
                mergedItems.put(item.getFirst(), item.getSecond());
            }
            for (kotlin.Pair item : (List<kotlin.Pair>) thumbnail.items) {
                if (!mergedItems.containsKey(item.getFirst())) {
                    mergedItems.put(item.getFirst(), item.getSecond());
                }
            }
            // Each nullable field keeps the main value and falls back to the preview's; the two
            // boolean fields are ORed.
            primary = new ImageMetadata(vd.b0_2.e0(mergedItems), primary.minimum != null ? primary.minimum : thumbnail.minimum, primary.maximum != null ? primary.maximum : thumbnail.maximum, primary.limit != null ? primary.limit : thumbnail.limit, primary.label != null ? primary.label : thumbnail.label, primary.name != null ? primary.name : thumbnail.name, primary.strict || thumbnail.strict, vd.b0_2.a0(thumbnail.extras, primary.extras), primary.enabled || thumbnail.enabled);
        }
        return primary != null && (!primary.items.isEmpty() || !primary.extras.isEmpty()) ? primary : null;
    }

    /**
     * Reads one directory at directoryOffset into entryMap, keyed by tag. The classic layout uses
     * a 2-byte count and 12-byte entries; the 64-bit layout uses an 8-byte count and 20-byte
     * entries. A directory starting outside the reader's bounds, or with count 0, adds nothing.
     */
    public static void readIfdEntries(ByteReader reader, int directoryOffset, HashMap entryMap) {
        int unitSize;
        boolean is64 = reader.wideOffsets;
        int limit = reader.start;
        int limit2 = reader.end;
        if (directoryOffset >= limit) {
            if (directoryOffset <= limit2 - (is64 ? 8 : 2)) {
                long count = is64 ? reader.readUInt64(directoryOffset) : (long) reader.readUInt16(directoryOffset);
                if (count > 0) {
                    // directories with too many entries are truncated
                    if (count > 512) {
                        // Only the first 512 entries are read, and checked is set, which parseExif
                        // passes on in its result.
                        reader.checked = true;
                    }
                    int entryIndex = 0;
                    for (int entryIndex2 = (int) Math.min(count, 512L); entryIndex < entryIndex2; entryIndex++) {
                        int entryOffset = directoryOffset + (is64 ? 8 : 2) + (is64 ? 20 : 12) * entryIndex;
                        // An entry table running past end stops reading and sets checked; entries
                        // read before it stay in the map.
                        if (entryOffset + (is64 ? 20 : 12) > limit2) {
                            reader.checked = true;
                            return;
                        }
                        int tag = reader.readUInt16(entryOffset);
                        int type = reader.readUInt16(entryOffset + 2);
                        long valueCount = reader.readOffset(entryOffset + 4);
                        switch (type) {
                            case 1:
                            case 2:
                            case 6:
                            case 7:
                                unitSize = 1;
                                break;
                            case 3:
                            case 8:
                                unitSize = 2;
                                break;
                            case 4:
                            case 9:
                            case 11:
                            case 13:
                                unitSize = 4;
                                break;
                            case 5:
                            case 10:
                            case 12:
                            case 16:
                            case 18:
                                unitSize = 8;
                                break;
                            default:
                                unitSize = 0;
                                break;
                        }
                        // Unknown types get unit size 0 and are skipped, as are entries with a
                        // zero count.
                        if (unitSize != 0 && valueCount > 0) {
                            long size = ((long) unitSize) * valueCount;
                            // valueCount is capped at Integer.MAX_VALUE / unitSize so that size
                            // fits an int; type 5, for example, allows at most 268435455 values.
                            if (valueCount <= ((long) (Integer.MAX_VALUE / unitSize))) {
                                int valueOffset = entryOffset + (is64 ? 12 : 8);
                                // small values are stored inline in the entry
                                long valueOffset2 = (size <= ((long) (is64 ? 8 : 4)) ? (long) (valueOffset - limit) : reader.readOffset(valueOffset));
                                // The value range, taken relative to start, must lie within the
                                // block: an offset from 0 to the block length, and a size no
                                // larger than what remains after it. A tag already present is
                                // never replaced, so the first directory or entry with that tag
                                // wins.
                                if (valueOffset2 >= 0 && valueOffset2 <= ((long) limit2) - ((long) limit) && size <= (((long) limit2) - ((long) limit)) - valueOffset2 && !entryMap.containsKey(tag)) {
                                    // The stored offset is absolute again. Example: in a classic
                                    // block with start 100, a type 3 entry with count 1 at 110
                                    // stores its 2 inline bytes at 118, and a type 5 entry whose
                                    // field holds 40 stores 140.
                                    entryMap.put(tag, new IfdEntry(reader, type, valueCount, limit + ((int) valueOffset2)));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both sides must read as integers from 1 to 32768; otherwise the method returns null, so one
     * implausible side discards the pair.
     */
    public static final kotlin.Pair readImageDimensions(HashMap hashMap) {
        Long width = readLongValue((IfdEntry) hashMap.get(256));
        if (width != null) {
            long longValue = width;
            Long height = readLongValue((IfdEntry) hashMap.get(257));
            if (height != null) {
                long longValue2 = height;
                if (1 <= longValue && longValue < 32769 && 1 <= longValue2 && longValue2 < 32769) {
                    return new kotlin.Pair(width, height);
                }
            }
        }
        return null;
    }

    /**
     * Builds a ByteReader over startOffset..endOffset from a TIFF header: "II" means
     * little-endian, "MM" big-endian, and anything else gives null. The 64-bit flag comes from a
     * magic byte of 43 in the low-order position of the magic word.
     */
    public static ByteReader createTiffReader(byte[] dataBytes, int startOffset, int endOffset) {
        boolean isLittleEndian;
        if (dataBytes[startOffset] == 73 && dataBytes[startOffset + 1] == 73) {
            isLittleEndian = true;
        } else if (dataBytes[startOffset] != 77 || dataBytes[startOffset + 1] != 77) {
            return null;
        } else {
            isLittleEndian = false;
        }
        boolean isBigFlag = isLittleEndian ? (dataBytes[startOffset + 2] & 255) == 43 : (dataBytes[startOffset + 3] & 255) == 43;
        ByteReader reader = new ByteReader(dataBytes, startOffset, endOffset, isLittleEndian, isBigFlag);
        // The 64-bit header must be at least 16 bytes, with the word at +4 equal to 8 and the word
        // at +6 equal to 0.
        if (isBigFlag && (endOffset - startOffset < 16 || reader.readUInt16(startOffset + 4) != 8 || reader.readUInt16(startOffset + 6) != 0)) {
            return null;
        }
        // The magic word, read in the detected byte order, must be one of TIFF_MAGIC_VALUES.
        if (TIFF_MAGIC_VALUES.contains(Integer.valueOf(reader.readUInt16(startOffset + 2)))) {
            return reader;
        }
        return null;
    }

    /**
     * Formats number through formatFixed with 2 as its second argument, then passes the result to
     * te.n_2.O1 twice. Displayed focal lengths, apertures, exposures and altitudes all go through
     * here.
     */
    public static String formatDouble(double number) {
        return te.n_2.O1(te.n_2.O1(OfficeLocaleSymbols.formatFixed(number, 2), '0'), '.');
    }

    /**
     * Masks a signed byte to 0..255, so byte -1 reads as 255.
     */
    public static int readUnsignedByte(int i, byte[] bArr) {
        return bArr[i] & 255;
    }
}
