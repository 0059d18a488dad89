package app.document2;
import shared.reader.HashCombiner;
import app.viewer.LambdaDispatcher2;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;

// TIFF header parsing, tag lookups and image-size checks.
public abstract class MediaUtils {

    public static final TiffDisplayPlan readImageInfo(byte[] bytes, boolean strict) {
        if (bytes.length < 8 || bytes[0] != bytes[1]) {
            return null;
        }
        byte byteOrderMark = bytes[0];
        if (vd.l_2.A1(new byte[]{73, 77}, byteOrderMark) < 0) {
            return null;
        }
        ByteReader3 reader = new ByteReader3(0, 0, 12, bytes[0] == 77, bytes);
        reader.position = 2;
        int version = reader.readShort();
        if (!o7.s_2.x(new Integer[]{42, 43}).contains(version)) {
            return null;
        }
        boolean isBigTiff = version == 43;
        // BigTIFF: offset byte size must be 8, followed by a zero reserved field
        if (isBigTiff && (reader.readShort() != 8 || reader.readShort() != 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        reader.position = readOffset(isBigTiff, bytes, reader);
        long entryCount = isBigTiff ? reader.readLong() : reader.readShort();
        if (1L > entryCount || entryCount >= 1025L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int entrySize = isBigTiff ? 20 : 12;
        if (entrySize * entryCount > reader.limit - reader.position) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashMap map = new HashMap<>();
        int entries = (int) entryCount;
        for (int index = 0; index < entries; index++) {
            int tagId = reader.readShort();
            int fieldType = reader.readShort();
            long valueCount = isBigTiff ? reader.readLong() : reader.readUnsignedInt();
            int valueOffset = reader.position;
            int inlineSize = isBigTiff ? 8 : 4;
            reader.skip(inlineSize);
            if (vd.l_2.a2(new Integer[]{256, 257, 258, 259, 262, 273, 274, 277, 278, 279, 284, 317, 320, 322, 323, 324, 325, 338, 339, 513, 514}).contains(tagId)) {
                if (map.containsKey(tagId)
                        || !o7.s_2.x(new Integer[]{1, 3, 4, 16}).contains(fieldType)
                        || 1L > valueCount || valueCount > (tagId == 320 ? 196608 : 4096)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long byteSize = (fieldType != 1 ? fieldType != 3 ? fieldType != 4 ? 8 : 4 : 2 : 1) * valueCount;
                // values that do not fit in the entry are stored at an offset
                if (byteSize > inlineSize) {
                    valueOffset = readOffset(isBigTiff, bytes, reader.slice(valueOffset));
                }
                if (valueOffset < 0 || byteSize > (long) bytes.length - valueOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                map.put(tagId, new Tag6(fieldType, (int) valueCount, valueOffset));
            }
        }
        long width = getLongTag(map, reader, 256, null);
        long height = getLongTag(map, reader, 257, null);
        if (1L > width || width >= 131073L || 1L > height || height >= 131073L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int imageWidth = (int) width;
        int imageHeight = (int) height;
        ImageUtils.checkedPixelCount(imageWidth, imageHeight);
        long compression = getLongTag(map, reader, 259, 1L);
        if (!o7.s_2.x(new Long[]{1L, 5L, 8L, 32946L, 34925L, 50001L}).contains(compression)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int compressionCode = (int) compression;
        int photometric = getIntTag(map, reader, 262, 1L, new kotlin.ranges.IntRange(0, 5));
        if (photometric == 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int samplesPerPixel = getIntTag(map, reader, 277, 1L, new kotlin.ranges.IntRange(1, 4));
        if ((photometric == 2 && samplesPerPixel < 3) || (photometric == 5 && samplesPerPixel != 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List bitsPerSample = getTagValues(map, reader, 258);
        if (bitsPerSample.isEmpty() || !o7.s_2.x(new Integer[]{1, samplesPerPixel}).contains(bitsPerSample.size())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterator iterator = bitsPerSample.iterator();
        while (iterator.hasNext()) {
            if (((Number) iterator.next()).longValue() != ((Number) vd.o_2.s0(bitsPerSample)).longValue()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        long firstBits = ((Number) vd.o_2.s0(bitsPerSample)).longValue();
        if (1L > firstBits || firstBits >= 33L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int bitDepth = (int) ((Number) vd.o_2.s0(bitsPerSample)).longValue();
        boolean isFloat;
        if (bitDepth == 32) {
            Long sampleFormat = (Long) vd.o_2.u0(getTagValues(map, reader, 339));
            isFloat = sampleFormat != null && sampleFormat.longValue() == 3L;
        } else {
            isFloat = false;
        }
        long planarConfig = getLongTag(map, reader, 284, 1L);
        if (1L > planarConfig || planarConfig >= 3L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean isPlanar = planarConfig == 2L;
        if (isFloat && isPlanar) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List sampleFormats = getTagValues(map, reader, 339);
        Iterator formatIterator = sampleFormats.iterator();
        while (formatIterator.hasNext()) {
            if (((Number) formatIterator.next()).longValue() != (isFloat ? 3L : 1L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (isFloat && (getTagValues(map, reader, 339).isEmpty() || photometric < 0 || photometric >= 3 || compressionCode == 50001)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int predictor = getIntTag(map, reader, 317, 1L, new kotlin.ranges.IntRange(1, 3));
        if (isFloat) {
            if (!o7.s_2.x(new Integer[]{1, 3}).contains(predictor)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (1 > predictor || predictor >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean isTiled = map.containsKey(324);
        int tileWidth = isTiled ? getIntTag(map, reader, 322, 0L, new kotlin.ranges.IntRange(1, 131072)) : imageWidth;
        long rawTileLength = isTiled ? getLongTag(map, reader, 323, null) : getLongTag(map, reader, 278, (long) imageHeight);
        // strips may be taller than a tile, but are clamped to the image height
        if (!(1L <= rawTileLength && rawTileLength < 131073L)
                && (isTiled || !(1L <= rawTileLength && rawTileLength < 2147483648L))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int tileLength = isTiled ? (int) rawTileLength : (int) Math.min(rawTileLength, imageHeight);
        int tilesAcross = HashCombiner.countTiles(imageWidth, tileWidth, 1, tileWidth);
        int tilesDown = HashCombiner.countTiles(imageHeight, tileLength, 1, tileLength);
        long tileCount = (isPlanar ? samplesPerPixel : 1) * ((long) tilesDown * tilesAcross);
        List offsets = getTagValues(map, reader, isTiled ? 324 : 273);
        List byteCounts = getTagValues(map, reader, isTiled ? 325 : 279);
        if (1L > tileCount || tileCount >= 4097L || offsets.size() != tileCount || byteCounts.size() != tileCount) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (isTiled && (map.containsKey(273) || map.containsKey(279))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (photometric == 3 && bitDepth > 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List palette;
        if (photometric == 3) {
            palette = getTagValues(map, reader, 320);
            if (palette.size() != (1 << bitDepth) * 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterator paletteIterator = palette.iterator();
            while (paletteIterator.hasNext()) {
                long entry = ((Number) paletteIterator.next()).longValue();
                if (0L > entry || entry >= 65536L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } else {
            palette = vd.v_2.g;
        }
        List extraSamples = getTagValues(map, reader, 338);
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
        boolean hasAlpha = samplesPerPixel == (photometric == 2 ? 4 : 2)
                && vd.o_2.l0(o7.s_2.x(new Long[]{1L, 2L}), vd.o_2.u0(extraSamples));
        Long extraSample = (Long) vd.o_2.u0(extraSamples);
        boolean premultipliedAlpha = extraSample != null && extraSample.longValue() == 1L;
        int orientation = getIntTag(map, reader, 274, 1L, new kotlin.ranges.IntRange(1, 8));
        int size = offsets.size();
        for (int index = 0; index < size; index++) {
            if (!strict) {
                long offset = ((Number) offsets.get(index)).longValue();
                if (0L > offset || offset > bytes.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long remaining = bytes.length - ((Number) offsets.get(index)).longValue();
                long byteCount = ((Number) byteCounts.get(index)).longValue();
                if (1L > byteCount || byteCount > remaining) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            int rows = isTiled ? tileLength : Math.min(tileLength, imageHeight - index % tilesDown * tileLength);
            long chunkBytes = (bitDepth * ((long) (isPlanar ? 1 : samplesPerPixel) * tileWidth) + 7) / 8 * rows;
            if (1L > chunkBytes || chunkBytes >= 33554433L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        return new TiffDisplayPlan(imageWidth, imageHeight, compressionCode, photometric, samplesPerPixel, predictor, tileLength, offsets, byteCounts, palette, hasAlpha, premultipliedAlpha, orientation, tileWidth, tilesAcross, isTiled, bitDepth, isFloat, bytes[0] == 77, isPlanar);
    }


    public static final int readOffset(boolean isBigTiff, byte[] bytes, ByteReader3 reader) {
        if (isBigTiff) {
            long offset = reader.readLong();
            if (0L <= offset && offset <= bytes.length) {
                return (int) offset;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        return reader.readInt();
    }

    public static final DisplayRaster readTiff(byte[] bytes, kotlin.jvm.functions.Function1 callback, boolean strict) throws DataFormatException {
        le.k_2.g(bytes, "bytes");
        return decode(bytes, callback, strict, new LambdaDispatcher2((byte) 0, 14), 8);
    }

    public static final long getLongTag(HashMap map, ByteReader3 reader, int tag, Long defaultValue) {
        List values = getTagValues(map, reader, tag);
        if (values.size() > 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Long value = (Long) vd.o_2.u0(values);
        if (value != null) {
            return value;
        }
        if (defaultValue == null) {
            throw new IllegalStateException("TIFF tag missing");
        }
        return defaultValue;
    }

    public static final String decodeString(byte[] bytes, int length, boolean endOfInput) {
        CharsetDecoder decoder = te.b_2.a.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPORT;
        CharsetDecoder strictDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer buffer = CharBuffer.allocate(length);
        CoderResult result = strictDecoder.decode(ByteBuffer.wrap(bytes, 0, length), buffer, endOfInput);
        if (result.isError()) {
            return null;
        }
        ((Buffer) buffer).flip();
        return buffer.toString();
    }

    public static final int getIntTag(HashMap map, ByteReader3 reader, int tag, long defaultValue, kotlin.ranges.IntRange range) {
        long value = getLongTag(map, reader, tag, Long.valueOf(defaultValue));
        if (value <= range.h && range.g <= value) {
            return (int) value;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final void checkTimeout(long startNanos) {
        if (System.nanoTime() - startNanos > 10000000000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Cancellation.isCancelled()) {
            throw new CancellationException();
        }
    }

    public static final List getTagValues(HashMap map, ByteReader3 reader, int tag) {
        Tag6 entry = (Tag6) map.get(tag);
        if (entry == null) {
            return vd.v_2.g;
        }
        ByteReader3 slice = reader.slice(entry.at);
        int count = entry.count;
        ArrayList values = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            int type = entry.type;
            long value;
            if (type != 1) {
                if (type != 3) {
                    if (type != 4) {
                        value = slice.readLong();
                        if (value < 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        value = slice.readUnsignedInt();
                    }
                } else {
                    value = slice.readShort();
                }
            } else {
                value = slice.readByte();
            }
            values.add(Long.valueOf(value));
        }
        return values;
    }
}
