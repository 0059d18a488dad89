/*
 * Decodes icon containers into DisplayRaster pixel buffers. decodeIco takes a "BM" bitmap file
 * straight to decodeDib, or walks an ICO/CUR directory. decodeIcns walks an icns block list. Both
 * container decoders try their candidate images in sorted order and return the first whose decoded
 * size matches the size the container declares. Embedded PNG data goes to Decoder.decodeImage,
 * with convertVector as a fallback; JPEG 2000 goes to JpxDecoder, RGB planes to decodeRgbIcon, and
 * bitmaps to decodeDib. decodeDib parses the header, masks and palette, then writes through
 * setPixel, which flips bottom-up rows and counts writes so that a lenient decode can keep a
 * partial image.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.traversal.Image2;
import app.traversal.Info;
import app.traversal.JpxDecoder;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import factories.IntFactory;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state apart from the lazily built lookupTable, and every member is static. Errors are
 * raised as IllegalArgumentException with the same message, so callers cannot tell the failing
 * checks apart by message.
 */
public abstract class IconDecoder {

    /**
     * Built once, on first use, through ViewerHelpers.createUnsafeLazy, and only read by
     * readTableValue, which indexes it with a position clamped to 0..8192.
     */
    public static final kotlin.Lazy lookupTable = ViewerHelpers.createUnsafeLazy(
            new IntFactory(6));

    public static final DisplayRaster decodeIco(
            byte[] bytes,
            Function1 convertVector,
            boolean alphaOnly) {
        // Input shorter than six bytes is never parsed and yields null.
        if (bytes.length >= 6) {
            ByteReader3 reader = new ByteReader3(0, 0, 14, false, bytes);
            // "BM" bitmap file header
            if (reader.readShort() == 19778) {
                // After the two-byte signature, eight bytes are skipped and the next length is
                // passed to decodeDib as the pixel-data offset. The DIB header is taken to start
                // at byte 14, loose is false because a plain bitmap has no AND mask, and the
                // caller's alphaOnly flag becomes decodeDib's lenient flag.
                reader.skip(8);
                int dibSize = reader.readLength();
                return decodeDib(bytes, 14, bytes.length, dibSize, false, alphaOnly);
            }
            // Rewinds so that the first short can be re-read as the directory's reserved field.
            // When that field is not zero, the method falls through to null rather than throwing.
            reader.position = 0;
            // ICO/CUR directory
            if (reader.readShort() == 0) {
                // Only directory types 1 and 2 are accepted; any other type throws at the else
                // branch below.
                int type = reader.readShort();
                if (1 <= type && type < 3) {
                    int count = reader.readShort();
                    // Requires 1 to 1000 entries, with the whole directory of 16 bytes per entry
                    // fitting in the remaining data. The product is computed as a long so that the
                    // comparison cannot overflow.
                    if (1 <= count && count < 1001 && (long) count * 16 <= reader.limit - reader.position) {
                        List<ImageEntry> candidates = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            // A stored width or height byte of 0 stands for 256, so an entry
                            // declaring 0x0 is expected to decode to 256x256.
                            int w = reader.readByte();
                            if (w == 0) {
                                w = 256;
                            }
                            int h = reader.readByte();
                            if (h == 0) {
                                h = 256;
                            }
                            // Skips the six directory bytes between the dimensions and the data
                            // size, then reads the data size and offset.
                            reader.skip(6);
                            int size = reader.readLength();
                            int offset = reader.readLength();
                            // An entry is kept only when its data starts past the directory, its
                            // size is positive and its range lies inside the file. For example,
                            // with count 2 the offset must be at least 6 + 32 = 38. Rejected
                            // entries are dropped silently instead of failing the whole file.
                            if (offset >= count * 16 + 6 && size > 0 && (long) offset + size <= bytes.length) {
                                candidates.add(new ImageEntry(w, h, offset, size));
                            }
                        }
                        // Candidates are tried in the order KeyComparator(4) gives them, and the
                        // loop stops at the first successful match.
                        List<ImageEntry> sorted = (List<ImageEntry>) CollectionUtils.sortWith(
                                candidates, new KeyComparator(4));
                        for (ImageEntry entry : sorted) {
                            // For a type-2 directory with a single entry declaring fewer than 40
                            // bytes, the declared size is ignored and the bitmap may read up to
                            // the end of the file.
                            boolean iconDib = type == 2 && count == 1 && entry.size < 40;
                            int entryEnd = iconDib ? bytes.length : entry.offset + entry.size;
                            DisplayRaster result;
                            try {
                                ByteReader3 dataReader = new ByteReader3(entry.offset, entryEnd, 2, false, bytes);
                                // PNG data is recognised by a leading byte of 137 followed by the
                                // text "PNG"; anything else is decoded as a headerless bitmap.
                                if (dataReader.readByte() == 137 && dataReader.readString(3).equals("PNG")) {
                                    byte[] pngData = ArrayUtils.copyRange(bytes, entry.offset, entry.offset + entry.size);
                                    // The PNG's own size must agree with the directory entry
                                    // before any decoding work is done. A mismatch throws, and the
                                    // catch below turns that into a skipped entry.
                                    if (!Decoder.matchesSize(pngData, entry.width, entry.height)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // When Decoder.decodeImage returns null, the PNG bytes are
                                    // handed to convertVector if one was supplied; otherwise the
                                    // entry yields null.
                                    DisplayRaster pngResult = Decoder.decodeImage(pngData, false);
                                    if (pngResult == null) {
                                        if (convertVector != null) {
                                            result = (DisplayRaster) convertVector.invoke(pngData);
                                        } else {
                                            result = null;
                                        }
                                    } else {
                                        result = pngResult;
                                    }
                                } else {
                                    // A null offset makes decodeDib place the pixel data right
                                    // after the palette. loose is true, so the height is halved
                                    // and the AND mask is applied, and lenient is false, so any
                                    // error rejects the entry.
                                    result = decodeDib(bytes, entry.offset, entryEnd, null, true, false);
                                }
                            } catch (Throwable factoryEx) {
                                // Any failure while decoding one entry, including the size checks
                                // above, becomes a null result, so the loop moves on to the next
                                // candidate instead of propagating the error.
                                Object exObj = ComposeUtilsKt.wrapFailure(factoryEx);
                                if (exObj instanceof Failure) {
                                    exObj = null;
                                }
                                result = (DisplayRaster) exObj;
                            }
                            // The decoded raster must match the directory dimensions exactly. For
                            // example, an entry listed as 32x32 that decodes to 16x16 is skipped.
                            if (result != null && result.width == entry.width && result.height == entry.height) {
                                return result;
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // Reached when the input is too short, when the reserved field is not zero, or when no
        // directory entry decoded to its declared size.
        return null;
    }

    /**
     * Decodes one RGB icon plane set of size x size pixels. The data is either stored raw and
     * interleaved or as three run-length planes, and each pixel takes its alpha from the optional
     * mask array, which must hold at least size*size bytes when present.
     */
    public static final DisplayRaster decodeRgbIcon(int size, byte[] image, byte[] alpha) {
        // Only 16, 32, 48 and 128 are accepted; any other size throws before any data is read.
        Set validSizes = ArrayUtils.setOf(new Integer[]{16, 32, 48, 128});
        if (!validSizes.contains(size)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            int count = size * size;
            ByteReader3 reader = new ByteReader3(0, 0, 14, false, image);
            // A 128-pixel icon must begin with a four-byte zero word; reading it also moves the
            // pixel data start past it.
            if (size == 128 && reader.readInt() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                int[] pixels = new int[count];
                int limit = reader.limit;
                // Data of exactly three bytes per pixel is taken as raw interleaved RGB. For size
                // 16 that means count 256 and exactly 768 bytes; any other length is decoded as
                // run-length planes.
                int dataSize = limit - reader.position;
                int maxSize = 3 * count;
                int i;
                byte[] channels;
                if (dataSize == maxSize) {
                    int p = 0;
                    while (p < count) {
                        int r = reader.readByte();
                        int g = reader.readByte();
                        int b = reader.readByte();
                        // Without a mask, every pixel is fully opaque at 255.
                        int a = alpha != null ? alpha[p] & 255 : 255;
                        pixels[p] = ImageUtils.packArgb(r, g, b, a);
                        p++;
                    }
                } else {
                    // Each channel is stored as its own run-length encoded plane
                    channels = new byte[maxSize];
                    int c = 0;
                    while (c < 3) {
                        // The red plane starts at 0, green at count and blue at 2*count in the
                        // channels buffer.
                        int offset = c * count;
                        i = 0;
                        while (i < count) {
                            int header = reader.readByte();
                            // Headers below 128 start a literal run of header+1 bytes (1 to 128),
                            // and higher headers a repeat run of header-125 bytes (3 to 130). For
                            // example, header 0 copies 1 byte, while header 128 repeats the next
                            // byte 3 times.
                            int length = header < 128 ? header + 1 : header - 125;
                            // A run may not extend past the end of the current plane, so runs
                            // never spill from red into green or from green into blue.
                            if (length > count - i) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (header < 128) {
                                // Literal run: require confirms the bytes are present, they are
                                // copied into the current plane at offset+i, and the reader is
                                // advanced past them.
                                reader.require(length);
                                int start = reader.position;
                                ArrayUtils.copyInto(reader.data, offset + i, start, channels, start + length);
                                reader.skip(length);
                            } else {
                                // Repeat run: a single value byte is read and written length
                                // times.
                                Arrays.fill(channels, offset + i, offset + i + length,
                                        (byte) reader.readByte());
                            }
                            i += length;
                        }
                        c++;
                    }
                    // All input must be consumed by the three planes; any leftover byte rejects
                    // the icon.
                    if (reader.position != limit) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    i = 0;
                    while (i < count) {
                        int alphaVal = alpha != null ? alpha[i] & 255 : 255;
                        // Recombines the planes: pixel i takes red from i, green from i+count and
                        // blue from i+2*count.
                        int blueOffset = count * 2;
                        pixels[i] = ImageUtils.packArgb(
                                channels[i] & 255,
                                channels[i + count] & 255,
                                channels[i + blueOffset] & 255,
                                alphaVal);
                        i++;
                    }
                }
                return new DisplayRaster(size, size, pixels, false, 24);
            }
        }
    }

    /**
     * Decodes a device-independent bitmap whose header starts at base, reading no further than
     * end. offset gives an absolute pixel-data position, or null to place the data after the
     * palette. loose selects the icon layout, in which the header height covers both the colour
     * rows and a 1-bit AND mask. lenient loosens the header-size and data-size checks and may
     * return a partial image.
     */
    public static final DisplayRaster decodeDib(
            byte[] bytes,
            int base,
            int end,
            Integer offset,
            boolean loose,
            boolean lenient) {
        ByteReader3 headerReader = new ByteReader3(base, end, 2, false, bytes);
        // The header size is both the format selector and the distance from base to where the
        // palette or bit masks begin.
        int headerSize = headerReader.readLength();
        // The known header sizes pass, and lenient mode also accepts any size from 40 to 4096.
        // Either way the header must fit between base and end. For example, size 200 passes only
        // when lenient is set.
        if (!ComposeUtilsKt.listOfElements(new Integer[]{12, 16, 40, 52, 56, 64, 108, 124})
                .contains(headerSize)
                && (!lenient || (40 > headerSize || headerSize >= 4097)) || headerSize > end - base) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The 12-byte header stores width and height as 16-bit values and uses three-byte palette
        // entries.
        boolean oldFmt = headerSize == 12;
        int w = oldFmt ? headerReader.readShort() : headerReader.readInt();
        int hRaw = oldFmt ? headerReader.readShort() : headerReader.readInt();
        // Integer.MIN_VALUE is rejected because Math.abs would leave it negative.
        if (hRaw == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A positive height marks rows stored bottom-up, and a negative height marks rows stored
        // top-down.
        boolean bottomUp = hRaw > 0;
        int h = Math.abs(hRaw);
        // Icon bitmaps store the colour rows and the AND mask rows together
        if (loose && h % 2 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (loose) {
            h /= 2;
        }
        // Icon images must be between 1 and 256 pixels on each side after halving.
        if (loose && (1 > w || w >= 257 || 1 > h || h >= 257)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int count = ImageUtils.checkedPixelCount(w, h);
        // The plane count must be exactly 1.
        if (headerReader.readShort() != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int bpp = headerReader.readShort();
        if (!ComposeUtilsKt.listOfElements(new Integer[]{1, 2, 4, 8, 16, 24, 32, 64})
                .contains(bpp)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Compression and the used-colour count exist only in headers of 40 bytes or more. The 12
        // skipped bytes lie between those two fields, and smaller headers default both to 0.
        int compression = headerSize >= 40 ? headerReader.readLength() : 0;
        if (headerSize >= 40) {
            headerReader.skip(12);
        }
        int usedColors = headerSize >= 40 ? headerReader.readLength() : 0;
        if (!ComposeUtilsKt.listOfElements(new Integer[]{0, 1, 2, 3, 6}).contains(compression)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 64 bits per pixel is accepted only uncompressed, outside icon mode, and with at least a
        // 40-byte header.
        if (bpp == 64 && (compression != 0 || loose || headerSize < 40)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Run-length compression 1 requires 8 bits per pixel and compression 2 requires 4;
        // bit-field compressions 3 and 6 require 16 or 32; and both run-length modes must be
        // stored bottom-up.
        if (compression == 1 && bpp != 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (compression == 2 && bpp != 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ComposeUtilsKt.listOfElements(new Integer[]{3, 6}).contains(compression)
                && !ComposeUtilsKt.listOfElements(new Integer[]{16, 32}).contains(bpp)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ComposeUtilsKt.listOfElements(new Integer[]{1, 2}).contains(compression) && !bottomUp) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Jumps to the end of the declared header whatever fields were read, so extra header bytes
        // are skipped. headerEnd is kept for the offset test below.
        int headerEnd = headerReader.position = base + headerSize;
        int[] masks;
        if (ComposeUtilsKt.listOfElements(new Integer[]{3, 6}).contains(compression)) {
            // Bit field masks follow the 40-byte header
            ByteReader3 maskReader = headerSize >= 52 ? headerReader.slice(base + 40) : headerReader;
            masks = new int[4];
            for (int i = 0; i < 4; i++) {
                masks[i] = i == 3 && compression != 6 && headerSize < 56 ? 0 : maskReader.readInt();
            }
        } else if (bpp == 16) {
            // Without bit fields, 16-bit pixels use fixed default colour masks and no alpha mask.
            masks = new int[]{31744, 992, 31, 0};
        } else {
            // The alpha mask is set only for 32-bit icon images; other formats decode without
            // per-pixel alpha.
            masks = new int[]{16711680, 65280, 255, loose && bpp == 32 ? -16777216 : 0};
        }
        if (ComposeUtilsKt.listOfElements(new Integer[]{16, 24, 32}).contains(bpp)) {
            // Direct-colour masks are validated by AdmissionDigests.requireDisjointBitMasks before
            // any pixel is read.
            AdmissionDigests.requireDisjointBitMasks(bpp, masks);
        }
        int colorCount;
        // Only 1- to 8-bit images have a palette. A used-colour count of 0 means the full 1<<bpp
        // entries, so 4 bits gives 16, and a count above that maximum is rejected.
        if (bpp <= 8) {
            int maxPalette = 1 << bpp;
            if (usedColors > maxPalette) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            colorCount = usedColors != 0 ? usedColors : maxPalette;
        } else {
            colorCount = 0;
        }
        // Checks the whole palette is present before reading it. For example, 256 colours in a
        // 40-byte-header bitmap need 1024 bytes.
        headerReader.require((oldFmt ? 3 : 4) * colorCount);
        int[] palette = new int[colorCount];
        for (int i = 0; i < colorCount; i++) {
            // Entries are stored blue, green, red, plus a reserved fourth byte outside the 12-byte
            // format, and every palette colour is made fully opaque.
            int b = headerReader.readByte();
            int g = headerReader.readByte();
            int r = headerReader.readByte();
            if (!oldFmt) {
                headerReader.readByte();
            }
            palette[i] = ImageUtils.packArgb(r, g, b, 255);
        }
        // An offset pointing at the palette start is treated as pointing past it
        int dataOffset;
        // A null offset also places the data right after the palette, where the reader now stands.
        if (!loose && colorCount > 0 && offset != null && offset.intValue() == headerEnd || offset == null) {
            dataOffset = headerReader.position;
        } else {
            dataOffset = offset;
        }
        // The data may not begin inside the header, masks or palette, nor beyond end.
        if (dataOffset < headerReader.position || dataOffset > end) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        headerReader.position = dataOffset;
        boolean rleMode = ComposeUtilsKt.listOfElements(new Integer[]{1, 2}).contains(compression);
        // Strict size check for uncompressed data. Rows are padded to 32 bits: width 10 at 24 bits
        // gives 240 bits and a stride of 32 bytes. Icon mode needs h full strides, while plain
        // bitmaps accept a last row of only (240+7)/8 = 30 bytes. Lenient plain bitmaps skip this
        // check so that truncated data can still give a partial image.
        if (!rleMode && (!lenient || loose)) {
            long rowBits = (long) w * bpp;
            long stride = 4 * ((31 + rowBits) / 32);
            long pixDataSize;
            if (loose) {
                pixDataSize = stride * h;
            } else {
                pixDataSize = (rowBits + 7) / 8 + (h - 1) * stride;
            }
            if (pixDataSize > (long) end - dataOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        int[] pixels = new int[count];
        // Counts every setPixel call; the catch uses it to decide whether a lenient decode
        // produced anything worth keeping.
        IntRef dirty = new IntRef(0);
        boolean partial;
        try {
            if (rleMode) {
                int x = 0;
                int y = 0;
                boolean rleDone = false;
                while (true) {
                    // The run-length stream must end with an end-of-bitmap marker. Running out of
                    // data before that marker throws, and anything after the marker is ignored.
                    if (headerReader.position >= headerReader.limit || rleDone) {
                        if (!rleDone) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        partial = false;
                        break;
                    }
                    int encoded1 = headerReader.readByte();
                    int encoded2 = headerReader.readByte();
                    if (encoded1 == 0) {
                        if (encoded2 == 0) {
                            // End of line
                            y++;
                            // y may reach h after the final end-of-line, but one more line end
                            // throws.
                            if (y > h) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            x = 0;
                            continue;
                        }
                        if (encoded2 == 1) {
                            // End of bitmap
                            rleDone = true;
                            continue;
                        }
                        if (encoded2 == 2) {
                            // Delta move
                            x += headerReader.readByte();
                            y += headerReader.readByte();
                            if (x > w || y >= h) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            continue;
                        }
                        // Absolute mode: encoded2 literal palette indices, padded to a word
                        if (encoded2 > w - x || y >= h) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // At 8 bits each index takes one byte; at 4 bits two indices share a byte.
                        // For example, 5 pixels take 3 bytes, and because 3 is odd one pad byte is
                        // skipped afterwards.
                        int byteLen = bpp == 8 ? encoded2 : (encoded2 + 1) / 2;
                        ByteReader3 rowReader = headerReader.readSub(byteLen);
                        for (int idx = 0; idx < encoded2; idx++) {
                            byte packed = rowReader.data[rowReader.position + (bpp == 8 ? idx : idx / 2)];
                            int colorIdx = packed & 255;
                            if (bpp != 8) {
                                if (idx % 2 == 0) {
                                    // Even positions use the high nibble and odd positions the low
                                    // nibble of the shared byte.
                                    colorIdx >>>= 4;
                                } else {
                                    colorIdx = packed & 15;
                                }
                            }
                            // An index beyond the palette throws rather than reading outside it.
                            if (colorIdx >= colorCount) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            setPixel(w, h, pixels, bottomUp, dirty, x, y, palette[colorIdx]);
                            x++;
                        }
                        if (byteLen % 2 != 0) {
                            headerReader.skip(1);
                        }
                        continue;
                    }
                    // Encoded mode: encoded1 pixels from the index (or index pair) in encoded2
                    if (encoded1 <= w - x && y < h) {
                        for (int idx = 0; idx < encoded1; idx++) {
                            int colorIdx;
                            if (bpp == 8) {
                                colorIdx = encoded2;
                            } else if (idx % 2 == 0) {
                                // At 4 bits the two nibbles alternate, so a count of 3 with byte
                                // 0x12 writes indices 1, 2, 1.
                                colorIdx = encoded2 >>> 4;
                            } else {
                                colorIdx = encoded2 & 15;
                            }
                            if (colorIdx >= colorCount) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            setPixel(w, h, pixels, bottomUp, dirty, x, y, palette[colorIdx]);
                            x++;
                        }
                        continue;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else {
                long rowBits = (long) w * bpp;
                int xorStride = (int) ((31 + rowBits) / 32 * 4);
                long rowBytes = (rowBits + 7) / 8;
                long pixDataSize = loose ? h * (long) xorStride : (h - 1) * (long) xorStride + rowBytes;
                // Lenient plain bitmaps proceed even when the data is short. The per-row require
                // then throws at the first incomplete row, and the catch keeps the rows already
                // written.
                if (lenient && !loose || pixDataSize <= (long) end - dataOffset) {
                    boolean anyAlpha = false;
                    for (int y = 0; y < h; y++) {
                        // Each row is positioned independently at its stride, so the padding after
                        // a row's pixel bytes is never read.
                        headerReader.position = y * xorStride + dataOffset;
                        headerReader.require((int) rowBytes);
                        for (int x = 0; x < w; x++) {
                            int argb;
                            if (bpp <= 8) {
                                int bitPos = x * bpp;
                                // Indices are read most-significant bits first. For 1 bit at x=3
                                // the bit offset is 3 and the shift is 8-1-3=4; for 4 bits at x=1
                                // the shift is 0 with mask 15.
                                int idx = (bytes[headerReader.position + bitPos / 8] & 255) >>> 8 - bpp - bitPos % 8
                                        & (1 << bpp) - 1;
                                if (idx >= colorCount) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                argb = palette[idx];
                            } else if (bpp == 64) {
                                // Four 16-bit values are read: blue, green, then red (Java
                                // evaluates the arguments left to right) through the lookup table,
                                // then alpha, which is clamped and scaled by
                                // ConcurrentHelpers.affineDivide.
                                int blue = readTableValue(headerReader);
                                int green = readTableValue(headerReader);
                                argb = ImageUtils.packArgb(readTableValue(headerReader), green, blue,
                                        ConcurrentHelpers.affineDivide(
                                                MathUtils.clamp((short) headerReader.readShort(), 0, 8192),
                                                255, 4096, 8192));
                            } else {
                                // Bytes are assembled little-endian, so 24-bit bytes 0x01, 0x02,
                                // 0x03 give the value 0x030201 before masking.
                                int byteCount = bpp / 8;
                                int value = 0;
                                for (int b = 0; b < byteCount; b++) {
                                    value |= headerReader.readByte() << b * 8;
                                }
                                int alphaVal = AdmissionDigests.extractMaskedBits(value, masks[3], 255);
                                // Records whether any pixel carries a nonzero alpha value; the
                                // AND-mask step below depends on this.
                                if (alphaVal != 0) {
                                    anyAlpha = true;
                                }
                                argb = ImageUtils.packArgb(
                                        AdmissionDigests.extractMaskedBits(value, masks[0], 0),
                                        AdmissionDigests.extractMaskedBits(value, masks[1], 0),
                                        AdmissionDigests.extractMaskedBits(value, masks[2], 0),
                                        alphaVal);
                            }
                            setPixel(w, h, pixels, bottomUp, dirty, x, y, argb);
                        }
                    }
                    if (loose) {
                        // AND mask: one bit per pixel, rows padded to 32 bits
                        int maskStart = xorStride * h + dataOffset;
                        int maskStride = (w + 31) / 32 * 4;
                        boolean maskFits = (long) maskStride * h <= (long) end - maskStart;
                        // A missing or short mask is tolerated only for 32-bit images that carry
                        // their own alpha.
                        if (!maskFits && (bpp != 32 || !anyAlpha)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // 32-bit images whose alpha is 0 everywhere are made fully opaque, so that
                        // the mask alone decides transparency.
                        if (bpp == 32 && !anyAlpha) {
                            for (int i = 0; i < count; i++) {
                                pixels[i] |= 0xff000000;
                            }
                        }
                        // The mask is applied only when it fits and the image does not already
                        // carry its own alpha. Each set bit clears the pixel to fully transparent
                        // 0.
                        if (maskFits && (bpp != 32 || !anyAlpha)) {
                            for (int y = 0; y < h; y++) {
                                for (int x = 0; x < w; x++) {
                                    int rowStart = y * maskStride + maskStart;
                                    byte maskByte = bytes[rowStart + x / 8];
                                    // Mask bits are read most-significant first within each byte,
                                    // matching the palette index layout.
                                    if ((maskByte >>> 7 - x % 8 & 1) != 0) {
                                        setPixel(w, h, pixels, bottomUp, dirty, x, y, 0);
                                    }
                                }
                            }
                        }
                    }
                    partial = false;
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } catch (IllegalArgumentException e) {
            // A lenient bitmap keeps the pixels decoded before the error
            if (!lenient || loose || dirty.element == 0) {
                throw e;
            }
            partial = true;
        }
        return new DisplayRaster(w, h, pixels, partial, 16);
    }

    /**
     * Reads a signed 16-bit value, clamps it to 0..8192 through MathUtils.clamp, and returns the
     * lookupTable entry at that position. Out-of-range samples therefore map to the first or last
     * entry.
     */
    public static final int readTableValue(ByteReader3 reader) {
        int pos = MathUtils.clamp((short) reader.readShort(), 0, 8192);
        return ((int[]) lookupTable.getValue())[pos];
    }

    /**
     * Writes one pixel, mapping bottom-up rows so that y=0 lands on the last stored row; with h=4,
     * y=0 goes to row 3. Coordinates outside the image throw. Every write, including a rewrite of
     * the same pixel, increments drawn.
     */
    public static final void setPixel(
            int w, int h, int[] pixels,
            boolean bottomUp, IntRef drawn,
            int x, int y, int argb) {
        if (x < 0 || x >= w) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (y < 0 || y >= h) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            int idx = (bottomUp ? h - 1 - y : y) * w + x;
            pixels[idx] = argb;
            drawn.element++;
        }
    }

    public static final DisplayRaster decodeIcns(
            byte[] bytes,
            Function1 convertVector) {
        // Inputs above the fixed byte limit are rejected before any parsing.
        if (bytes.length > 33554432) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            ByteReader3 reader = new ByteReader3(0, 0, 12, true, bytes);
            // The container must start with "icns", and its declared length must equal the array
            // length exactly; otherwise it throws.
            if (reader.readString(4).equals("icns") && reader.readLength() == bytes.length) {
                List<TypedRange> typedBlocks = new ArrayList<>();
                Map<String, kotlin.Pair> maskBlocks = new HashMap<>();
                Map<String, Integer> typeMap = MapUtils.mapOf(new kotlin.Pair[]{
                        new kotlin.Pair("icp4", 16),
                        new kotlin.Pair("icp5", 32),
                        new kotlin.Pair("icp6", 64),
                        new kotlin.Pair("ic07", 128),
                        new kotlin.Pair("ic08", 256),
                        new kotlin.Pair("ic09", 512),
                        new kotlin.Pair("ic10", 1024),
                        new kotlin.Pair("ic11", 32),
                        new kotlin.Pair("ic12", 64),
                        new kotlin.Pair("ic13", 256),
                        new kotlin.Pair("ic14", 512),
                        new kotlin.Pair("is32", 16),
                        new kotlin.Pair("il32", 32),
                        new kotlin.Pair("ih32", 48),
                        new kotlin.Pair("it32", 128)
                });

                int blockBudget = 0;
                // Walks the blocks in order. Each block has a four-character tag and a length that
                // includes its 8-byte header. A length below 8, or a payload running past the
                // data, throws. At most 1024 blocks are allowed; reaching block 1025 throws.
                while (reader.position < reader.limit) {
                    int blockCount = blockBudget + 1;
                    if (blockBudget + 1 > 1024) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        String tag = reader.readString(4);
                        int lengthAnn = reader.readLength();
                        if (lengthAnn >= 8 && lengthAnn - 8 <= reader.limit - reader.position) {
                            Integer side = typeMap.get(tag);
                            if (side != null) {
                                // Only tags listed in typeMap become candidates, each recorded
                                // with its side length and payload range.
                                typedBlocks.add(new TypedRange(side, reader.position, reader.position + lengthAnn - 8, tag));
                            }

                            // Mask blocks are remembered by tag, and when a tag repeats only its
                            // first occurrence is kept.
                            if (ArrayUtils.setOf(new String[]{"s8mk", "l8mk", "h8mk", "t8mk"}).contains(tag)
                                    && !maskBlocks.containsKey(tag)) {
                                int start = reader.position;
                                int end = reader.position + lengthAnn - 8;
                                maskBlocks.put(tag, new kotlin.Pair(start, end));
                            }

                            reader.skip(lengthAnn - 8);

                            blockBudget = blockCount;
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }

                // Candidates are tried in the order KeyComparator(5) gives them, and the first one
                // that decodes at its expected side is returned.
                List<TypedRange> candidates = (List<TypedRange>) CollectionUtils.sortWith(
                        typedBlocks, new KeyComparator(5));
                for (TypedRange block : candidates) {
                    Set sizes = ArrayUtils.setOf(new String[]{"is32", "il32", "ih32", "it32"});
                    String type = block.type;
                    int start = block.start;
                    int end = block.end;
                    int side = block.side;
                    // Skip RGB blocks larger than any valid encoding of their size
                    boolean quickCheck = sizes.contains(type) && end - start > side * side * 6 + 4;
                    if (!quickCheck) {
                        byte[] blockData = ArrayUtils.copyRange(bytes, start, end);
                        Object ico;
                        try {
                            if (sizes.contains(type)) {
                                Map<String, String> maskMap = MapUtils.mapOf(new kotlin.Pair[]{
                                        new kotlin.Pair("is32", "s8mk"),
                                        new kotlin.Pair("il32", "l8mk"),
                                        new kotlin.Pair("ih32", "h8mk"),
                                        new kotlin.Pair("it32", "t8mk")
                                });
                                // Each RGB tag is paired with its mask tag through maskMap. A mask
                                // must hold exactly one byte per pixel, and a wrong size throws,
                                // which skips the block.
                                kotlin.Pair range = maskBlocks.get((String) MapUtils.getValue(block.type, maskMap));
                                byte[] maskData;
                                if (range != null) {
                                    int rs = ((Number) range.getFirst()).intValue();
                                    int re = ((Number) range.getSecond()).intValue();
                                    if (re - rs != side * side) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    maskData = ArrayUtils.copyRange(bytes, rs, re);
                                } else {
                                    maskData = null;
                                }
                                // Every RGB tag maps to a side of 16, 32, 48 or 128, all of which
                                // decodeRgbIcon accepts.
                                ico = decodeRgbIcon(side, blockData, maskData);
                            } else {
                                boolean isPng;
                                // PNG is recognised by comparing the first eight bytes, read as
                                // one long, against a fixed constant; shorter blocks cannot be
                                // PNG.
                                if (blockData.length >= 8) {
                                    ByteReader3 sub = new ByteReader3(0, 0, 12, true, blockData);
                                    long pngHeader = sub.readLong();
                                    isPng = pngHeader == -8552249625308161526L;
                                } else {
                                    isPng = false;
                                }

                                // Non-PNG blocks are accepted only when ImageSniffer reports a
                                // format listed in ImageUtils.jpeg2000Extensions; anything else
                                // throws, and the block is skipped.
                                if (isPng || CollectionUtils.containsItem(
                                        (Iterable) ImageUtils.jpeg2000Extensions,
                                        ImageSniffer.detectImageFormat(blockData.length, blockData))) {
                                    if (isPng) {
                                        if (!Decoder.matchesSize(blockData, side, side)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        DisplayRaster png = Decoder.decodeImage(blockData, false);
                                        // A PNG that decodeImage cannot read is handed to
                                        // convertVector instead.
                                        ico = png != null ? png : (DisplayRaster) convertVector.invoke(blockData);
                                    } else {
                                        // The JPEG 2000 header dimensions are checked against the
                                        // expected side before the full decode.
                                        Info info = JpxDecoder.readInfo(blockData);
                                        if (info.width != side) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        if (info.height != side) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        Image2 jpxImg = JpxDecoder.decodeAt(0, blockData);
                                        ico = new DisplayRaster(
                                                jpxImg.width, jpxImg.height, jpxImg.pixels, false, 24);
                                    }
                                } else {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        } catch (Throwable decodeException) {
                            // Any failure in a block becomes null, so the loop tries the next
                            // candidate.
                            Object exObj = ComposeUtilsKt.wrapFailure(decodeException);
                            if (exObj instanceof Failure) {
                                exObj = null;
                            }
                            ico = exObj;
                        }

                        DisplayRaster result = (DisplayRaster) ico;
                        if (result != null && result.width == side && result.height == side) {
                            return result;
                        }
                    }
                }

                // Reached when no candidate decodes to its expected square size.
                return null;
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }
}
