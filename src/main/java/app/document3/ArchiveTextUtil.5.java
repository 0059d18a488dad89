/*
 * Checks a TIFF or BigTIFF byte array, first the header and then each tag. When every limit holds,
 * it packs the image geometry, sample layout, chunk offsets and palette into a TiffDisplayPlan. A
 * header that is too short or wrongly marked yields null, and any later broken rule throws
 * IllegalArgumentException. parseTiff reads the directory once into a tag map, and readLongTag and
 * the other tag readers then pull values from that map through the same ByteReader. readOffset
 * serves both the header and entries whose values lie outside the entry, while the last two
 * helpers pick media-track indices by MIME prefix and build a file name.
 */
package app.document3;
import app.math.MathHelper;
import app.opener.StringHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ArchiveTextUtil {

    /**
     * acceptTruncatedData skips only the per-chunk offset and byte-count bounds check near the
     * end; every other rule still applies.
     */
    public static final TiffDisplayPlan parseTiff(byte[] bytes, boolean acceptTruncatedData) {
        // Eight bytes cover the two-byte order mark, the two-byte magic number and the four-byte
        // first-directory offset of a classic header.
        if (bytes.length < 8) {
            return null;
        }
        byte order = bytes[0];
        // Byte order marker must be "II" or "MM"
        if (order != bytes[1] || ld.m_2.O0(new byte[]{73, 77}, order) < 0) {
            return null;
        }
        // The fourth argument selects big-endian reads when the array starts with 77, and the same
        // test is handed to the plan at the end.
        ByteReader reader = new ByteReader(0, 0, 12, bytes[0] == 77, bytes);
        // Skips the two order-mark bytes so that the magic number is read next.
        reader.pos = 2;
        int magic = reader.readUnsigned16();
        if (!w7.u_2.d0(new Integer[]{42, 43}).contains(magic)) {
            return null;
        }
        // 43 marks the BigTIFF layout, which makes each directory entry 20 bytes instead of 12 and
        // widens the in-entry value field to 8 bytes.
        boolean bigTiff = magic == 43;
        // BigTIFF header: offset size 8 followed by a zero word
        if (bigTiff && (reader.readUnsigned16() != 8 || reader.readUnsigned16() != 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        reader.pos = readOffset(bigTiff, bytes, reader);
        long entryCount;
        if (bigTiff) {
            entryCount = reader.readUnsigned32();
        } else {
            entryCount = reader.readUnsigned16();
        }
        // Between 1 and 1024 entries are allowed, and all of them must fit before the reader
        // limit; for example, 10 classic entries need 120 bytes.
        if (1L > entryCount || entryCount >= 1025L || (bigTiff ? 20 : 12) * entryCount > reader.limit - reader.pos) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashMap tags = new HashMap<>();
        int entries = (int) entryCount;
        for (int entryIndex = 0; entryIndex < entries; entryIndex++) {
            int tag = reader.readUnsigned16();
            int valueType = reader.readUnsigned16();
            long valueCount = bigTiff ? reader.readUnsigned32() : reader.readLong64();
            // valueOffset first points at the in-entry value field. That field is skipped even for
            // ignored tags, so the next entry starts at the right position.
            int valueOffset = reader.pos;
            int headSize = bigTiff ? 8 : 4;
            reader.skip(headSize);
            // Only the tags the decoder understands are kept
            if (ld.m_2.n1(new Integer[]{256, 257, 258, 259, 262, 273, 274, 277, 278, 279, 284, 317, 320, 322, 323, 324, 325, 338, 339}).contains(tag)) {
                // A repeated tag, a value type outside the listed four, a zero count or more than
                // 4096 values (196608 for tag 320) rejects the file.
                if (tags.containsKey(tag) || !w7.u_2.d0(new Integer[]{1, 3, 4, 16}).contains(valueType)
                        || 1L > valueCount || valueCount > (tag == 320 ? 196608 : 4096)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Types 1, 3 and 4 take 1, 2 and 4 bytes, and type 16 takes 8. For example, three
                // type-3 values need 6 bytes, more than the 4-byte classic field holds.
                long totalSize = (valueType != 1 ? valueType != 3 ? valueType != 4 ? 8 : 4 : 2 : 1) * valueCount;
                // Values that do not fit into the entry are stored at an offset
                if (totalSize > headSize) {
                    valueOffset = readOffset(bigTiff, bytes, reader.seekTo(valueOffset));
                }
                // Whether the values sit inline or at an offset, the whole run must lie inside the
                // byte array.
                if (valueOffset < 0 || totalSize > (long) bytes.length - valueOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                tags.put(tag, new Tag(valueType, (int) valueCount, valueOffset));
            }
        }

        long widthValue = readLongTag(tags, reader, 256, null);
        long heightValue = readLongTag(tags, reader, 257, null);
        // Both dimensions must lie in 1..131072.
        if (1L > widthValue || widthValue >= 131073L || 1L > heightValue || heightValue >= 131073L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int width = (int) widthValue;
        int height = (int) heightValue;
        ImageDecoder2.pixelCount(width, height);
        // The value of tag 259, defaulting to 1, must be one of the six listed codes and is passed
        // to the plan unchanged.
        long bitsPerSampleValue = readLongTag(tags, reader, 259, 1L);
        if (!w7.u_2.d0(new Long[]{1L, 5L, 8L, 32946L, 34925L, 50001L}).contains(bitsPerSampleValue)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int bitsPerSampleTag = (int) bitsPerSampleValue;
        // Tag 262 must lie in 0..5 with 4 excluded; the values 2, 3 and 5 drive the later
        // sample-count and palette rules.
        int compressionTag = readCheckedInt(tags, reader, 262, 1L, new kotlin.ranges.IntRange(0, 5));
        if (compressionTag == 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int samplesPerPixelTag = readCheckedInt(tags, reader, 277, 1L, new kotlin.ranges.IntRange(1, 4));
        // Value 2 needs at least three samples per pixel and value 5 needs exactly four.
        if (compressionTag == 2 && samplesPerPixelTag < 3 || compressionTag == 5 && samplesPerPixelTag != 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List bitsPerSampleValues = readLongValues(tags, reader, 258);
        // Tag 258 may give either one shared depth or one depth for each sample.
        if (bitsPerSampleValues.isEmpty() || !w7.u_2.d0(new Integer[]{1, samplesPerPixelTag}).contains(bitsPerSampleValues.size())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // All samples must share one bit depth
        Iterator sampleIterator = bitsPerSampleValues.iterator();
        while (sampleIterator.hasNext()) {
            if (((Number) sampleIterator.next()).longValue() != ((Number) ld.o_2.Z0(bitsPerSampleValues)).longValue()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        long firstBits = ((Number) ld.o_2.Z0(bitsPerSampleValues)).longValue();
        // The shared depth must lie in 1..32.
        if (1L > firstBits || firstBits >= 33L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int bitsPerUniformSample = (int) ((Number) ld.o_2.Z0(bitsPerSampleValues)).longValue();
        Long firstSampleFormat;
        // floatSamples is set only for a 32-bit depth whose tag 339 lookup through b1 yields 3.
        boolean floatSamples = bitsPerUniformSample == 32
                && (firstSampleFormat = (Long) ld.o_2.b1(readLongValues(tags, reader, 339))) != null
                && firstSampleFormat.longValue() == 3L;
        // Tag 284 defaults to 1 and may be 1 or 2. The value 2 multiplies the expected chunk count
        // by the sample count and sizes each chunk row for one sample.
        long predictor = readLongTag(tags, reader, 284, 1L);
        if (1L > predictor || predictor >= 3L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean predictorName = predictor == 2L;
        if (floatSamples && predictorName) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every tag 339 value must be 3 when float samples were detected and 1 otherwise.
        Iterator formatIterator = readLongValues(tags, reader, 339).iterator();
        while (formatIterator.hasNext()) {
            if (((Number) formatIterator.next()).longValue() != (floatSamples ? 3L : 1L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Float data also requires tag 339 to be present, tag 262 to lie in 0..2 and tag 259 to
        // differ from 50001.
        if (floatSamples && (readLongValues(tags, reader, 339).isEmpty() || compressionTag < 0 || compressionTag >= 3 || bitsPerSampleTag == 50001)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int planarConfig = readCheckedInt(tags, reader, 317, 1L, new kotlin.ranges.IntRange(1, 3));
        // Float data accepts the tag 317 values 1 or 3, while other data accepts only 1 or 2.
        if (floatSamples ? !w7.u_2.d0(new Integer[]{1, 3}).contains(planarConfig) : 1 > planarConfig || planarConfig >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The presence of tag 324 alone decides between tiled and strip layout, and so which
        // offset and byte-count tags are read below.
        boolean tiled = tags.containsKey(324);
        int outWidth;
        if (tiled) {
            outWidth = readCheckedInt(tags, reader, 322, 0L, new kotlin.ranges.IntRange(1, 131072));
        } else {
            outWidth = width;
        }
        long rowsPerStrip;
        if (tiled) {
            rowsPerStrip = readLongTag(tags, reader, 323, null);
        } else {
            // Strips default to one chunk covering the full image height.
            rowsPerStrip = readLongTag(tags, reader, 278, (long) height);
        }
        // Tiles need a height in 1..131072, while strips accept up to 2^31−1 rows; the strip
        // height is then capped at the image height.
        if (!(1L <= rowsPerStrip && rowsPerStrip < 131073L) && (tiled || !(1L <= rowsPerStrip && rowsPerStrip < 2147483648L))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int outHeight;
        if (tiled) {
            outHeight = (int) rowsPerStrip;
        } else {
            outHeight = (int) Math.min(rowsPerStrip, height);
        }
        // The chunk columns and rows come from the image size and chunk size through MathHelper.
        int tileColumns = MathHelper.subtractThenDivideInt(width, outWidth, 1, outWidth);
        int tileRows = MathHelper.subtractThenDivideInt(height, outHeight, 1, outHeight);
        // With tag 284 set to 2 each sample gets its own chunks, so three samples triple the
        // count.
        long tileCountLong = (long) tileColumns * tileRows * (predictorName ? samplesPerPixelTag : 1);
        List offsets = readLongValues(tags, reader, tiled ? 324 : 273);
        List byteCounts = readLongValues(tags, reader, tiled ? 325 : 279);
        // Between 1 and 4096 chunks are allowed, and each needs exactly one offset and one byte
        // count.
        if (!(1L <= tileCountLong && tileCountLong < 4097L && offsets.size() == tileCountLong && byteCounts.size() == tileCountLong)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Tiled images may not also carry strip tags
        if (tiled && (tags.containsKey(273) || tags.containsKey(279))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (compressionTag == 3 && bitsPerUniformSample > 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List colorMap;
        if (compressionTag == 3) {
            colorMap = readLongValues(tags, reader, 320);
            // The palette holds three channels of 2^depth entries each, for example 768 values for
            // 8-bit data. Each value must fit in 16 bits.
            if (colorMap.size() != (1 << bitsPerUniformSample) * 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterator colorIterator = colorMap.iterator();
            while (colorIterator.hasNext()) {
                long entry = ((Number) colorIterator.next()).longValue();
                if (0L > entry || entry >= 65536L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } else {
            colorMap = ld.v_2.h;
        }
        List extraSamples = readLongValues(tags, reader, 338);
        // At most one extra-sample value is allowed, and it must lie in 0..2.
        if (extraSamples.size() > 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterator extraIterator = extraSamples.iterator();
        while (extraIterator.hasNext()) {
            long extra = ((Number) extraIterator.next()).longValue();
            if (0L > extra || extra >= 3L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Alpha needs one sample beyond the color samples (4 when tag 262 is 2, else 2), and the
        // extra-sample value is tested against 1 and 2 through S0. associatedAlpha needs that
        // value to be 1.
        boolean hasAlpha = samplesPerPixelTag == (compressionTag == 2 ? 4 : 2)
                && ld.o_2.S0(w7.u_2.d0(new Long[]{1L, 2L}), ld.o_2.b1(extraSamples));
        Long firstExtraSample = (Long) ld.o_2.b1(extraSamples);
        boolean associatedAlpha = firstExtraSample != null && firstExtraSample.longValue() == 1L;
        // Tag 274 defaults to 1 and must lie in 1..8.
        int predictorTag = readCheckedInt(tags, reader, 274, 1L, new kotlin.ranges.IntRange(1, 8));
        int tileCount = offsets.size();
        for (int i = 0; i < tileCount; i++) {
            // Each chunk must start inside the array, hold at least one byte and end within it.
            if (!acceptTruncatedData) {
                int length = bytes.length;
                long offset = ((Number) offsets.get(i)).longValue();
                if (0L > offset || offset > length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long remaining = bytes.length - ((Number) offsets.get(i)).longValue();
                long byteCount = ((Number) byteCounts.get(i)).longValue();
                if (1L > byteCount || byteCount > remaining) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // For strips the last chunk may be short. With height 100, chunk height 32 and
            // tileRows 4, i = 3 leaves 100 − 96 = 4 rows, and i % tileRows restarts after every
            // tileRows chunks.
            int rowsInChunk = tiled ? outHeight : Math.min(outHeight, height - i % tileRows * outHeight);
            // Each row is rounded up to whole bytes. For example, 100 pixels × 3 samples × 8 bits
            // gives (2400 + 7) / 8 = 300 bytes, and the chunk total must stay within 33554432.
            long chunkSize = ((long) outWidth * (predictorName ? 1 : samplesPerPixelTag) * bitsPerUniformSample + 7) / 8 * rowsInChunk;
            if (1L > chunkSize || chunkSize >= 33554433L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        return new TiffDisplayPlan(width, height, bitsPerSampleTag, compressionTag, samplesPerPixelTag, planarConfig,
                outHeight, offsets, byteCounts, colorMap, hasAlpha, associatedAlpha, predictorTag, outWidth,
                tileColumns, tiled, bitsPerUniformSample, floatSamples, bytes[0] == 77, predictorName);
    }

    /**
     * Accepts 1 to 16 MIME entries, of which at most one may pass the "video/" test, and returns
     * the positions of entries matching the requested kinds. Every other case ends in
     * UnsupportedTrackException(0), which, like any throwable raised inside, goes through
     * rethrow$.
     */
    public static final ArrayList filterMediaIndices(ArrayList mediaTypes, boolean video, boolean audio) {
        try {
            int size = mediaTypes.size();
            if (1 <= size && size < 17) {
                int videoCount = 0;
                if (!mediaTypes.isEmpty()) {
                    for (String mime : (ArrayList<String>) mediaTypes) {
                        if (mime != null && ie.t_2.R0(mime, "video/", false) && ++videoCount < 0) {
                            w7.u_2.s0();
                            throw null;
                        }
                    }
                }
                // At most one video track is accepted
                if (videoCount <= 1) {
                    boolean hasOtherTrack = false;
                    // When video is requested, a null entry or one matching neither "video/" nor
                    // "audio/" makes the whole list unsupported.
                    if (video) {
                        Iterator iterator = mediaTypes.iterator();
                        while (iterator.hasNext()) {
                            String mime = (String) iterator.next();
                            if (mime == null || !(ie.t_2.R0(mime, "video/", false) || ie.t_2.R0(mime, "audio/", false))) {
                                hasOtherTrack = true;
                                break;
                            }
                        }
                    }
                    if (!hasOtherTrack) {
                        kotlin.ranges.IntProgression indices = w7.u_2.S(mediaTypes);
                        ArrayList selected = new ArrayList<>();
                        Iterator iterator = indices.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) iterator).j) {
                            Object index = ((kotlin.collections.IntIterator) iterator).next();
                            String mime = (String) mediaTypes.get(((Number) index).intValue());
                            // A null entry, which reaches this point only when video is false, is
                            // tested as an empty string.
                            if (mime == null) {
                                mime = "";
                            }
                            if (video && ie.t_2.R0(mime, "video/", false) || audio && ie.t_2.R0(mime, "audio/", false)) {
                                selected.add(index);
                            }
                        }
                        return selected;
                    }
                }
            }
            throw new UnsupportedTrackException(0);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * BigTIFF offsets are read as an unsigned 32-bit value and must not exceed the array length.
     * Classic offsets are returned as read, and the tag loop bound-checks them afterwards.
     */
    public static final int readOffset(boolean bigTiff, byte[] bytes, ByteReader reader) {
        if (bigTiff) {
            long value = reader.readUnsigned32();
            if (0L > value || value > bytes.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return (int) value;
        }
        return reader.readInt32();
    }

    /**
     * Takes the base from displayName through d2 with '.', and falls back to "media" when q1
     * holds. It then replaces each of \ / : * ? " < > | with '_' and passes the base through h2
     * with 60 before appending "-suffix.extension". For example, "a:b" with "x" and "png" becomes
     * "a_b-x.png" if h2 leaves it intact.
     */
    public static final String buildOutputName(String displayName, String suffix, String extension) {
        String originalBaseName = ie.m_2.d2(displayName, '.', displayName);
        String baseName = ie.m_2.q1(originalBaseName) ? "media" : originalBaseName;
        // Characters that are not allowed in file names
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        String safeBaseName = pattern.matcher(baseName).replaceAll("_");
        return StringHelper.concatFive(ie.m_2.h2(60, safeBaseName), "-", suffix, ".", extension);
    }

    /**
     * A tag carrying more than one value is rejected, and a missing value falls back to
     * defaultValue. A null default makes the tag mandatory and fails with IllegalStateException,
     * as width, height and the tiled chunk height require.
     */
    public static final long readLongTag(HashMap tags, ByteReader reader, int tag, Long defaultValue) {
        List values = readLongValues(tags, reader, tag);
        if (values.size() > 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Long value = (Long) ld.o_2.b1(values);
        if (value != null) {
            return value;
        }
        if (defaultValue == null) {
            throw new IllegalStateException("TIFF tag missing");
        }
        return defaultValue;
    }
}
