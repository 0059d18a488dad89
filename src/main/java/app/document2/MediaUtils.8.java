/*
 * Static helpers for media handling: they check and step bounded durations, rewrite codec metadata
 * entries, pick a color matrix that best explains sample data, read WebP dimensions, walk ZIP
 * local file headers, format timestamps for display, and write big-endian integers, hex text and
 * CRC-checked chunks. The methods keep no shared state and work only on their arguments.
 * requireDurationAtLeast relies on elapsedDuration's range check, and writeChunk builds on
 * writeIntBigEndian. Duration problems surface as MediaException, while malformed WebP or color
 * input raises IllegalArgumentException or IllegalStateException. scanZipEntries passes any
 * exception on unchanged through rethrow.
 */
package app.document2;

import app.docs.CommonUtils;
import app.viewer.DispatchLambda;
import app.zip.SeekableByteSource;
import checks.Checks;
import collections.CollectionHelpers;
import collections.MapHelpers;
import collections.MapLookups;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Pair;
import hex.HexHelpers;
import params.ParameterChecks;
import regex.RegexHelpers;
import text3.Charsets;
import text3.StringUtils2;
import util.RangeHelpers;
import util.ResultHelpers;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;

public abstract class MediaUtils {

    public static final void requireDurationAtLeast(long duration, long minimum) throws MediaException {
        // Calling elapsedDuration with a start of 0 first checks that duration lies between 0 and
        // the duration limit, so a negative or oversized value throws UnknownDuration before the
        // CodecFailed minimum check is reached.
        if (elapsedDuration(duration, 0L) < minimum) {
            throw new MediaException(MediaError.CodecFailed);
        }
    }

    public static final MetadataDocument normalizeCodecFields(MetadataDocument document) {
        Iterable entries = document.entries;
        int capacity = CollectionHelpers.collectionSizeOrDefault(entries, 10);
        ArrayList list = new ArrayList<>(capacity);
        // Entries keep their order, and only those whose key is exactly "codec" and whose value is
        // a TextValue are replaced; non-text codec values and every other entry are copied through
        // as they are.
        for (MetadataEntry entry : (Iterable<MetadataEntry>) entries) {
            if (Checks.areEqual(entry.key, "codec")) {
                MetadataValue value = entry.value;
                if (value instanceof TextValue) {
                    String raw = ((TextValue) value).raw;
                    String normalized = CodecNames.normalize(raw);
                    // Only the value is swapped for the normalized text, so the rest of the entry
                    // is kept.
                    entry = MetadataEntry.copy(entry, new TextValue(normalized), null, 125);
                }
            }
            list.add(entry);
        }
        return MetadataDocument.copy(document, list, null, 2);
    }

    // Durations are limited to 21600000000 units; anything outside is rejected.
    public static final long elapsedDuration(long end, long start) throws MediaException {
        // Both bounds are checked before subtracting, so elapsed is never negative.
        if (start < 0L || end < start) {
            throw new MediaException(MediaError.UnknownDuration);
        }
        long elapsed = end - start;
        // The limit is inclusive: an elapsed value of exactly 21600000000 is returned, and one
        // more unit throws.
        if (elapsed > 21600000000L) {
            throw new MediaException(MediaError.UnknownDuration);
        }
        return elapsed;
    }

    /**
     * Returns a color matrix that explains the given samples clearly better than {@code current},
     * or null when {@code current} should be kept.
     */
    public static ColorMatrix detectColorMatrix(int[] yccSamples, int[] rgbSamples, ColorMatrix current) {
        // Samples are packed as triples (luma, blue difference, red difference, or R, G, B), so
        // both arrays need the same non-zero length divisible by 3.
        if (yccSamples.length != rgbSamples.length || yccSamples.length == 0 || yccSamples.length % 3 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The target signature comes from the real RGB samples, and each candidate's converted
        // samples are compared against it below.
        double[] target = computeColorSignature(rgbSamples.length / 3, new DispatchLambda(27, rgbSamples));
        Iterable candidates = ColorMatrix.ENTRIES;
        int capacity;
        // The LinkedHashMap keeps the order of ColorMatrix.ENTRIES, so the first of several
        // equally close candidates wins in the search below.
        LinkedHashMap signatures = new LinkedHashMap<>(
                (capacity = MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(candidates, 10))) < 16 ? 16 : capacity);
        for (Object candidate : candidates) {
            ColorMatrix matrix = (ColorMatrix) candidate;
            int sampleCount = yccSamples.length / 3;
            double[][] converted = new double[sampleCount][];
            for (int sample = 0; sample < sampleCount; sample++) {
                int base = sample * 3;
                int luma = yccSamples[base];
                int blueDifference = yccSamples[base + 1];
                int redDifference = yccSamples[base + 2];
                kotlin.Pair coefficients = matrix.coefficients();
                double[] weights = (double[]) coefficients.getFirst();
                double[] offsets = (double[]) coefficients.getSecond();
                // Chroma is centred by subtracting 128, so a chroma byte of 128 adds nothing to
                // the weighted sum.
                double[] input = {luma, blueDifference - 128.0, redDifference - 128.0};
                double[] rgb = new double[3];
                for (int channel = 0; channel < 3; channel++) {
                    int row = channel * 3;
                    double partial = weights[row] * input[0];
                    double partial1 = weights[row + 1] * input[1] + partial;
                    // Each channel is the dot product of one weight row with the input plus that
                    // channel's offset, scaled by 255 and clamped, so a raw result of 1.2 becomes
                    // 306 and is clamped to 255, and a negative one becomes 0.
                    rgb[channel] = RangeHelpers.coerceIn((weights[row + 2] * input[2] + partial1 + offsets[channel]) * 255, 0.0, 255.0);
                }
                converted[sample] = rgb;
            }
            signatures.put(candidate, computeColorSignature(sampleCount, new DispatchLambda(28, converted)));
        }
        Iterator iterator = ((Iterable) signatures.entrySet()).iterator();
        // An empty candidate list leaves the map empty and ends here with NoSuchElementException.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object best = iterator.next();
        if (iterator.hasNext()) {
            double bestDistance = signatureDistance((double[]) ((Map.Entry) best).getValue(), target);
            do {
                Object next = iterator.next();
                double distance = signatureDistance((double[]) ((Map.Entry) next).getValue(), target);
                // Only a strictly smaller distance replaces the best entry, so ties keep the
                // earlier candidate.
                if (Double.compare(bestDistance, distance) > 0) {
                    best = next;
                    bestDistance = distance;
                }
            } while (iterator.hasNext());
        }
        ColorMatrix key = (ColorMatrix) ((Map.Entry) best).getKey();
        // A switch is only suggested across matrix families, and only when the two matrices' own
        // signatures differ by at least 6; otherwise they are treated as too alike to tell apart.
        if (key.family != current.family
                && !(signatureDistance((double[]) MapLookups.getValue(current, signatures), (double[]) MapLookups.getValue(key, signatures)) < 6.0)) {
            double currentDistance = signatureDistance((double[]) MapLookups.getValue(current, signatures), target);
            double candidateDistance = signatureDistance((double[]) MapLookups.getValue(key, signatures), target);
            // The candidate must be both under half the current distance and more than 4 closer:
            // current 20 and candidate 9 switches (9 < 10, gap 11), but current 8 and candidate 5
            // does not, because 5 is not below 4.
            if (candidateDistance < 0.5 * currentDistance && currentDistance - candidateDistance > 4.0) {
                return key;
            }
        }
        return null;
    }

    public static final long incrementDuration(long duration) throws MediaException {
        // The last test keeps the result within the limit without overflow: the limit itself is
        // rejected because 1 > limit - limit, so the largest value returned equals the limit.
        if (duration < 0L || duration > 21600000000L || 1L > 21600000000L - duration) {
            throw new MediaException(MediaError.UnknownDuration);
        }
        return duration + 1L;
    }

    /** Returns the byte budget for decoding an image with the given extension, or null if unsupported. */
    public static final Long maxDecodeBytes(String extension) {
        Long limit = 100663296L;
        // Lower-casing with Locale.ROOT makes "TGA" and "tga" match the same way on every default
        // locale.
        String lower = extension.toLowerCase(Locale.ROOT);
        // tga and pcx get the default budget of 100663296 bytes even if ImageLimits.EXTENSIONS
        // does not list them.
        if (!lower.equals("tga") && !lower.equals("pcx")) {
            // These five formats get the larger budget of 134217728 bytes; any other listed
            // extension gets 100663296, and an unlisted one gets null.
            if (lower.equals("ff") || lower.equals("farbfeld") || lower.equals("pfm") || lower.equals("hdr") || lower.equals("qoi")) {
                return 134217728L;
            }
            if (!ImageLimits.EXTENSIONS.contains(lower)) {
                return null;
            }
        }
        return limit;
    }

    /**
     * Walks the local file headers of a ZIP archive and hands each entry to {@code callback}
     * until it returns false.
     */
    public static void scanZipEntries(SeekableByteSource input, int options, Function2 callback) {
        try {
            long size = input.getSize();
            byte[] header = new byte[30];
            long offset = 0L;
            long scannedBytes = 0L;
            // The loop stops after 4000 entries at most, which bounds the work on archives with
            // many or crafted headers.
            for (int entryIndex = 0; entryIndex < 4000; entryIndex++) {
                long nameOffset = 30 + offset;
                // The 30-byte fixed header must fit before the end; a file shorter than that ends
                // the scan quietly without reading.
                if (nameOffset > size) {
                    break;
                }
                if (!CommonUtils.readFullyAt(input, offset, header, 30)) {
                    throw new EOFException(null);
                }
                // local file header signature "PK\3\4"
                if ((readShortLe(0, header) | (long) readShortLe(2, header) << 16) != 67324752L) {
                    break;
                }
                // Fields are read at their offsets in the local header: flags at 6, method at 8,
                // the 32-bit compressed size at 18 and 20, and the name and extra-field lengths at
                // 26 and 28.
                int flags = readShortLe(6, header);
                int method = readShortLe(8, header);
                long compressedSizeLow = readShortLe(18, header);
                long compressedSize = (long) readShortLe(20, header) << 16 | compressedSizeLow;
                int nameLength = readShortLe(26, header);
                // Data starts after the header, name and extra field: at offset 0 with an 8-byte
                // name and 4-byte extra field, the name starts at 30 and the data at 42.
                long dataOffset = nameLength + nameOffset + readShortLe(28, header);
                if (nameLength == 0 || dataOffset > size) {
                    break;
                }
                byte[] nameBytes = new byte[nameLength];
                if (!CommonUtils.readFullyAt(input, nameOffset, nameBytes, nameLength)) {
                    throw new EOFException(null);
                }
                String name;
                // General-purpose bit 11 marks a UTF-8 name; otherwise each byte maps directly to
                // the char with the same 0 to 255 value.
                if ((flags & 0x800) != 0) {
                    name = StringUtils2.decodeToString(nameBytes);
                } else {
                    char[] chars = new char[nameLength];
                    for (int index = 0; index < nameLength; index++) {
                        chars[index] = (char) (nameBytes[index] & 0xff);
                    }
                    name = new String(chars);
                }
                boolean readable = true;
                // Bit 3 means the sizes live in a trailing data descriptor, and a size of
                // 0xFFFFFFFF cannot be used directly, so in both cases the entry's extent is
                // unknown.
                boolean hasKnownSize = (flags & 8) == 0 && compressedSize != 4294967295L;
                // Entries that are encrypted (bit 0), have an unknown size or run past the end of
                // the source are still reported, but with readable set to false.
                if (!hasKnownSize || (flags & 1) != 0 || dataOffset + compressedSize > size) {
                    readable = false;
                }
                // The callback gets the decoded name and a task describing where the data is;
                // returning false stops the scan with no further reads.
                if (!(Boolean) callback.invoke(name, new InflateTask(readable, input, dataOffset, compressedSize, method, options))) {
                    break;
                }
                if (!hasKnownSize) {
                    // Size is in a data descriptor: search for the next local header signature.
                    long scanLimit = 8388608L - scannedBytes;
                    byte[] buffer = new byte[65536];
                    long position = dataOffset;
                    while (true) {
                        Long nextHeader;
                        search: {
                            if (position < size && position - dataOffset < scanLimit) {
                                input.seek(position);
                                // Each read takes at most 65536 bytes and never asks for bytes
                                // past the reported size.
                                int read = input.read(buffer, 0, (int) Math.min(65536L, size - position));
                                if (read >= 4) {
                                    // last is the final index where a 4-byte signature can still
                                    // start within the bytes read.
                                    int last = read - 4;
                                    if (last >= 0) {
                                        int index = 0;
                                        while (true) {
                                            if (buffer[index] == 80 && buffer[index + 1] == 75 && buffer[index + 2] == 3
                                                    && buffer[index + 3] == 4) {
                                                nextHeader = position + index;
                                                break search;
                                            }
                                            if (index == last) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    // keep three bytes of overlap so a signature across reads is found
                                    read -= 3;
                                    // Stepping forward by read - 3 rereads the last three bytes,
                                    // so a signature split across two reads is still found; a read
                                    // of exactly 4 bytes with no match advances by just one byte.
                                    position += (long) read;
                                    continue;
                                }
                            }
                            // Reaching the end, exhausting the budget or a read shorter than 4
                            // bytes all leave no next header, and the scan then returns.
                            nextHeader = null;
                        }
                        if (nextHeader != null) {
                            offset = nextHeader;
                            // The bytes skipped while searching are added to scannedBytes, which
                            // is what shrinks the next search budget.
                            scannedBytes = offset - dataOffset + scannedBytes;
                            break;
                        }
                        return;
                    }
                } else {
                    // With a known size, the next header is expected directly after the compressed
                    // data.
                    offset = dataOffset + compressedSize;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including EOFException from a short read, is passed on unchanged
            // through rethrow, even though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public static final byte[] toLittleEndianBytes(int... values) {
        int length = values.length * 4;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            // Byte index / 4 picks the int and (index % 4) * 8 picks the shift, so 0x01020304
            // becomes 04 03 02 01.
            bytes[index] = (byte) (values[index / 4] >>> ((index % 4) * 8));
        }
        return bytes;
    }

    /** Reads the image size from a WebP file; animated files are rejected. */
    public static final kotlin.Pair parseWebpDimensions(byte[] data) {
        ByteReader reader = new ByteReader(0, 0, 14, false, data);
        // The RIFF size field must equal the file length minus the 8 bytes of the "RIFF" tag and
        // size field, so truncated or padded files are rejected.
        if (!reader.readString(4).equals("RIFF") || reader.readUint32() != (long) data.length - 8 || !reader.readString(4).equals("WEBP")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        kotlin.Pair size = null;
        int chunkCount = 0;
        kotlin.Pair canvasSize = null;
        while (reader.position < reader.limit) {
            // More than 256 chunks is treated as malformed.
            if (++chunkCount > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String chunkId = reader.readString(4);
            int chunkLength = reader.readLength();
            ByteReader chunk = reader.readSub(chunkLength);
            // Odd-length chunks are followed by one padding byte, and that byte must be zero.
            if (chunkLength % 2 != 0 && reader.readByte() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            switch (chunkId) {
                // ANIM and ANMF leave the switch by break and reach the throw after it, so any
                // animation chunk rejects the file.
                case "ANIM":
                    break;
                case "ANMF":
                    break;
                case "VP8 ":
                    {
                        // Only one image chunk is accepted, and the low bit of the first byte must
                        // be clear.
                        if (size != null || chunkLength < 10 || (chunk.readByte() & 1) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        chunk.skip(2);
                        // After skipping two bytes, three fixed marker bytes must follow before
                        // the dimensions.
                        if (chunk.readByte() != 157 || chunk.readByte() != 1 || chunk.readByte() != 42) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Width and height are the low 14 bits of the next two 16-bit values; the
                        // top two bits are masked off.
                        Integer width = chunk.readShort() & 0x3fff;
                        Integer height = chunk.readShort() & 0x3fff;
                        size = new kotlin.Pair(width, height);
                        continue;
                    }
                case "VP8L":
                    {
                        // The chunk must start with signature byte 47, and only one image chunk is
                        // allowed.
                        if (size != null || chunkLength < 5 || chunk.readByte() != 47) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        long bits = chunk.readUint32();
                        // The top three bits of the 32-bit field must be zero.
                        if (bits >>> 29 != 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Width and height are stored minus one in two 14-bit fields: bits = (99
                        // << 14) | 255 gives width 256 and height 100.
                        Integer width = (int) (bits & 0x3fffL) + 1;
                        Integer height = (int) (bits >>> 14 & 0x3fffL) + 1;
                        size = new kotlin.Pair(width, height);
                        continue;
                    }
                case "VP8X":
                    {
                        // VP8X must come before any image chunk and only once, be exactly 10 bytes
                        // long, and have the flag bits in mask 0xc3 clear.
                        if (canvasSize != null || size != null || chunkLength != 10 || (chunk.readByte() & 0xc3) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (chunk.readByte() != 0 || chunk.readByte() != 0 || chunk.readByte() != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Each dimension is a 24-bit little-endian value plus one, so bytes FF 00
                        // 00 give 256.
                        Integer width = chunk.readByte() + 1 + (chunk.readByte() << 8) + (chunk.readByte() << 16);
                        Integer height = chunk.readByte() + 1 + (chunk.readByte() << 8) + (chunk.readByte() << 16);
                        canvasSize = new kotlin.Pair(width, height);
                        continue;
                    }
                default:
                    // Unrecognized chunks were already consumed by readSub and are skipped.
                    continue;
            }
            throw new IllegalStateException("Animated TIFF strip");
        }
        if (size == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The pixel count is checked through ImageLimits before the canvas comparison.
        ImageLimits.checkedPixelCount(((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue());
        // When a VP8X canvas is present it must match the image chunk's size exactly.
        if (canvasSize != null && !canvasSize.equals(size)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return size;
    }

    /** Formats an EXIF or ISO timestamp for display; returns the input unchanged if it can't be parsed. */
    public static final String formatLocalizedDate(String raw, Locale locale) {
        String value = ParameterChecks.checkedParameter(raw, "raw", raw);
        // A leading year:month:day followed by a space or T is rewritten to ISO form with dashes
        // and a T, which turns the EXIF colon-separated date into a parseable one.
        String replaced = RegexHelpers.matcherFor("^(\\d{4}):(\\d{2}):(\\d{2})[ T]", "compile(...)", value, "input", value).replaceAll("$1-$2-$3T");
        // Any remaining space is also turned into T, so an ISO date and time separated by a space
        // parses too.
        String isoText = StringUtils2.replace(replaced, ' ', 'T');
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(locale);
        Object offsetResult;
        try {
            // The parsers are tried in a fixed order, with offset date-time first and then local
            // date-time and date only; the first that parses gives the result.
            OffsetDateTime time = OffsetDateTime.parse(isoText);
            // The offset is appended after the localized text by its ID, for example "+02:00" or
            // "Z", because the local date-time format shows no zone.
            offsetResult = formatter.format(time.toLocalDateTime()) + " " + time.getOffset().getId();
        } catch (Throwable e) {
            offsetResult = ResultHelpers.createFailure(e);
        }
        // Each failure is wrapped by ResultHelpers.createFailure and turned into null here, which
        // moves on to the next parser instead of throwing.
        String withOffset = (String) (offsetResult instanceof Failure ? null : offsetResult);
        if (withOffset == null) {
            Object localResult;
            try {
                localResult = formatter.format(LocalDateTime.parse(isoText));
            } catch (Throwable e) {
                localResult = ResultHelpers.createFailure(e);
            }
            String localDateTime = (String) (localResult instanceof Failure ? null : localResult);
            if (localDateTime == null) {
                Object dateResult;
                try {
                    dateResult = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                            .format(LocalDate.parse(isoText));
                } catch (Throwable e) {
                    dateResult = ResultHelpers.createFailure(e);
                }
                String dateOnly = (String) (!(dateResult instanceof Failure) ? dateResult : null);
                // When all three parses fail, raw is returned unchanged.
                if (dateOnly != null) {
                    raw = dateOnly;
                }
            } else {
                raw = localDateTime;
            }
        } else {
            raw = withOffset;
        }
        return raw;
    }

    public static final void writeIntBigEndian(ByteArrayOutputStream stream, int value) {
        // Bytes are written most significant first, so 0x01020304 is written as 01 02 03 04.
        stream.write((value >>> 24) & 255);
        stream.write((value >>> 16) & 255);
        stream.write((value >>> 8) & 255);
        stream.write(value & 255);
    }

    public static final String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        byte current;
        // the update step appends the low nibble and advances the index
        for (int index = 0; index < length; index = HexHelpers.appendDigit("0123456789abcdef", current & 0xf, builder, index, 1)) {
            current = bytes[index];
            // Masking with 0xff before the shift stops a negative byte from sign-extending: 0xA7
            // gives high nibble 10, "a", and then the update step adds "7".
            builder.append("0123456789abcdef".charAt((current & 0xff) >>> 4));
        }
        String result = builder.toString();
        return result;
    }

    /** Writes a length-prefixed chunk with a trailing CRC32 of its type and data. */
    public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
        // The length prefix counts only the data, not the type or the CRC.
        writeIntBigEndian(stream, data.length);
        byte[] bytes = type.getBytes(Charsets.UTF_8);
        stream.write(bytes);
        stream.write(data);
        CRC32 crc32 = new CRC32();
        // The CRC covers the type bytes followed by the data, but not the length prefix.
        crc32.update(bytes);
        crc32.update(data);
        // Casting to int keeps the low 32 bits of the CRC value, which are all it uses.
        writeIntBigEndian(stream, (int) crc32.getValue());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared; the
        // RuntimeException return type only lets callers write "throw rethrow(...)", and the
        // method never returns normally.
        throw (T) thrown;
    }
}
