/*
 * Decodes a GIMP XCF image read from a RandomAccessFile into an ImageData of packed ARGB ints,
 * enforcing size, count and time limits on each step. decode checks the header, reads the image
 * property list, then seeks to each layer, reads its properties, hierarchy and tile pointers,
 * unpacks every tile (raw, zlib or run-length) and alpha-composites its pixels onto a canvas that
 * starts fully transparent. All reads go through readBytes, which charges a running byte budget
 * and a 15-second clock that starts when the decoder is built. The version field picks the pointer
 * width for readOffset, and tileCount, propertyCount, totalPixels and bytesRead accumulate across
 * every layer of one decode, so an instance serves a single decode call.
 */
package app.document3;

import java.lang.Number;
import app.ripple.StringUtils;
import app.viewer2.ViewerContentLambda;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class XcfDecoder {
    public final RandomAccessFile file;
    /**
     * Format version from the header; 0 for the "file" tag, otherwise 1 to 11; from 11 on,
     * readOffset reads 64-bit pointers.
     */
    public int version;
    /**
     * Tile encoding read by decode: 0 raw, 2 zlib, any other value run-length; this class's own
     * methods never assign it, and decode reads it after the image property callback, which is
     * handed this decoder.
     */
    public int compression;
    /**
     * Palette of packed RGB ints for indexed images; decode requires it to be non-empty for base
     * type 2 and rejects palette indices past its end.
     */
    public int[] colormap = new int[0];
    /**
     * Tiles decoded so far across all layers, capped together with each new layer's tiles at
     * 32768.
     */
    public int tileCount;
    /**
     * Properties read across every property list of the file, capped at 8192.
     */
    public int propertyCount;
    public long totalPixels;
    /**
     * Bytes requested through readBytes so far, capped at 268435456 (256 MiB).
     */
    public long bytesRead;
    public final long startTime = System.nanoTime();
    public final double[] gammaTable;

    public XcfDecoder(RandomAccessFile file) {
        this.gammaTable = new double[256];
        this.file = file;
        // sRGB to linear lookup for 8-bit values
        for (int i = 0; i < 256; i++) {
            double v = i / 255.0;
            // Example: i = 10 gives v = 0.0392, under 0.04045, so the entry is 0.0392 / 12.92,
            // about 0.00304.
            this.gammaTable[i] = (v <= 0.04045) ? (v / 12.92) : Math.pow((v + 0.055) / 1.055, 2.4);
        }
    }

    public final ImageData decode() throws IOException, DataFormatException {
        // 26 bytes is the smallest possible file: the 14-byte header plus width, height and base
        // type as three 4-byte ints; 134217729 caps the file at 128 MiB.
        if (this.file.length() < 26 || this.file.length() >= 134217729) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] header = this.readBytes(14);
        if (!new String(header, 0, 9, ie.a_2.e).equals("gimp xcf ") || header[13] != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String version = new String(header, 9, 4, ie.a_2.e);
        // The 4 bytes after "gimp xcf " hold either the word file or a v with three digits, and
        // the number must fall in 0 to 11.
        if (version.equals("file")) {
            this.version = 0;
        } else {
            if (!StringUtils.matches("v[0-9]{3}", "compile(...)", version)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.version = Integer.parseInt(ie.m_2.b1(1, version));
        }
        if (this.version < 0 || this.version >= 12) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int width = this.readInt32();
        int height = this.readInt32();
        XcfDecoder.checkDimensions(width, height);
        int baseType = this.readInt32();
        if (0 > baseType || baseType >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.version >= 4) {
            int precision = this.readInt32();
            // Version 4 files must state precision 0 and later ones 150; any other precision is
            // refused.
            if (precision != ((this.version == 4) ? 0 : 150)) {
                throw new IllegalArgumentException("XCF precision unsupported");
            }
        }
        this.readProperties(new AnnotationFunction(9, this));
        // Indexed images (base type 2) need a colormap from the image properties and a version
        // above 0.
        if (baseType == 2 && (this.colormap.length == 0 || this.version <= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<Long> layerPointers = this.readOffsetList(256);
        if (layerPointers.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.readOffsetList(256);
        int[] pixels = new int[width * height];
        // layers are stored top first, so they are drawn in reverse order
        Iterator<Long> layerIterator = ld.o_2.M0(layerPointers).iterator();
        while (layerIterator.hasNext()) {
            long layerPointer = layerIterator.next();
            this.seekTo(layerPointer);
            int layerWidth = this.readInt32();
            int layerHeight = this.readInt32();
            XcfDecoder.checkDimensions(layerWidth, layerHeight);
            int layerType = this.readInt32();
            // Layer types come in pairs per base type, the odd one of each pair carrying alpha: 0
            // and 1 for base 0, 2 and 3 for base 1, 4 and 5 for base 2; dividing by 2 must give
            // the image's base type.
            if (0 > layerType || layerType >= 6 || layerType / 2 != baseType) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int nameLength = this.readInt32();
            // The name length counts its final byte, which the code drops when it builds the
            // String; 0 means no name, and lengths above 4096 are refused.
            if (0 > nameLength || nameLength >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (nameLength != 0) {
                byte[] nameBytes = this.readBytes(nameLength);
                if (ld.m_2.T0(nameBytes) != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ie.m_2.h2(256, new String(nameBytes, 0, nameLength - 1, ie.a_2.a));
            }
            // Holders start at the values that hold when the layer's properties do not change
            // them: visible, opacity 255, linear true, lockFlags 1, no offset, mask, floating
            // selection or mode.
            ae.s_2 visible = new ae.s_2(0);
            visible.h = true;
            ae.v_2 opacity = new ae.v_2(0);
            opacity.h = 255;
            ae.v_2 offsetX = new ae.v_2(0);
            ae.v_2 offsetY = new ae.v_2(0);
            ae.s_2 hasMask = new ae.s_2(0);
            ae.s_2 floatingSelection = new ae.s_2(0);
            ae.s_2 linear = new ae.s_2(0);
            linear.h = true;
            ae.v_2 mode = new ae.v_2(0);
            ae.v_2 lockFlags = new ae.v_2(0);
            lockFlags.h = 1;
            this.readProperties(new ViewerContentLambda(opacity, this, mode, visible, linear, offsetX, offsetY, floatingSelection, lockFlags, hasMask, 5));
            long hierarchyPointer = this.readOffset();
            final long maskPointer = this.readOffset();
            if (floatingSelection.h) {
                throw new IllegalArgumentException("XCF groups unsupported");
            }
            if (visible.h) {
                if (opacity.h == 0) {
                    continue;
                }
                // A mask pointer is refused only while linear is still set; with linear cleared,
                // the mask pointer is not read.
                if (maskPointer != 0 && linear.h) {
                    throw new IllegalArgumentException("XCF groups or masks unsupported");
                }
                if ((mode.h == 0 || mode.h == 28) && lockFlags.h != 1 && lockFlags.h != -1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Example: type 1 (base 0 with alpha) takes 4 bytes per pixel, type 3 takes 2, and
                // types 2 and 4 take 1.
                final int bytesPerPixel = switch (layerType) {
                    case 0 -> 3;
                    case 1 -> 4;
                    case 2, 4 -> 1;
                    default -> 2;
                };
                this.seekTo(hierarchyPointer);
                // The hierarchy must repeat the layer's width, height and bytes per pixel; a
                // mismatch would make the tile sizes computed below wrong.
                if (this.readInt32() != layerWidth || this.readInt32() != layerHeight || this.readInt32() != bytesPerPixel) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList<Long> levelPointers = this.readOffsetList(32);
                if (levelPointers.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                this.seekTo(((Number) ld.o_2.Z0(levelPointers)).longValue());
                if (this.readInt32() != layerWidth || this.readInt32() != layerHeight) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long pixels2 = layerWidth;
                // Tiles are 64 by 64, counted by rounding up each side; example: a 100 by 70 layer
                // needs 2 by 2, so 4 tiles.
                final int layerTileCount = ((layerWidth + 64 - 1) / 64) * ((layerHeight + 64 - 1) / 64);
                if (layerTileCount > 32768 || this.tileCount + layerTileCount > 32768) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Widened to long before the multiply; the pixel sum over all visible layers may
                // not pass 32,000,000.
                this.totalPixels += pixels2 * layerHeight;
                if (this.totalPixels > 32000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList<Long> layerOffsetList = this.readOffsetList(layerTileCount);
                // tile offsets must be strictly increasing
                if (layerOffsetList.size() != layerTileCount || !ld.o_2.d2(layerOffsetList).stream().allMatch((pair) -> ((Number) ((kotlin.Pair) pair).getSecond()).longValue() > ((Number) ((kotlin.Pair) pair).getFirst()).longValue())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (int i = 0; i < layerOffsetList.size(); i++) {
                    long offset = layerOffsetList.get(i);
                    this.tileCount++;
                    if (System.nanoTime() - this.startTime >= 15000000000L) {
                        throw new IllegalArgumentException("XCF work limit");
                    }
                    // Tiles run row by row, so for a 100-wide layer (2 tiles per row) tile 3
                    // starts at x 64, y 64, is 36 wide, and for a 70-high layer is 6 high, needing
                    // 36 * 6 * bytesPerPixel bytes.
                    int tileX = (i % (((layerWidth + 64 - 1) / 64))) * 64;
                    int tileW = Math.min(64, layerWidth - tileX);
                    int tileY = (i / (((layerWidth + 64 - 1) / 64))) * 64;
                    int tileH = Math.min(64, layerHeight - tileY);
                    int expected = tileW * tileH * bytesPerPixel;
                    this.seekTo(offset);
                    // A compressed tile may span at most up to the next tile's offset, or to the
                    // file end for the last one, and never more than 65536 bytes, the most
                    // readBytes allows; raw tiles read exactly the expected size instead.
                    long nextOffset = (layerOffsetList.size() > i + 1) ? layerOffsetList.get(i + 1) : this.file.length();
                    int length = (int) Math.min(1 << 16, nextOffset - offset);
                    int compress = length;
                    if (this.compression == 0) compress = expected;
                    byte[] compressed = this.readBytes(compress);
                    byte[] decompressed;
                    switch (this.compression) {
                        case 0: {
                            if (compressed.length != expected) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            decompressed = compressed;
                            break;
                        }
                        case 2: {
                            Inflater inflater = new Inflater();
                            try {
                                inflater.setInput(compressed);
                                // One spare byte lets an over-long stream show up as pos exceeding
                                // expected instead of being cut off unnoticed.
                                byte[] buffer = new byte[expected + 1];
                                int pos = 0;
                                while (!inflater.finished() && pos < buffer.length) {
                                    int filled = inflater.inflate(buffer, pos, buffer.length - pos);
                                    // Zero output while unfinished means the input ran out or the
                                    // stream stalled, so the tile is refused rather than looping
                                    // forever.
                                    if (filled <= 0 && !inflater.finished()) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    pos += filled;
                                }
                                if (pos != expected || !inflater.finished()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                decompressed = Arrays.copyOf(buffer, expected);
                            }
                            finally {
                                inflater.end();
                            }

                            break;
                        }
                        default: {
                            // run-length encoded, one channel after another
                            decompressed = new byte[expected];
                            int pixelCount = expected / bytesPerPixel;
                            ae.v_2 readPos = new ae.v_2(0);
                            for (int channel = 0; channel < bytesPerPixel; ++channel) {
                                int x = 0;
                                while (x < pixelCount) {
                                    int value = XcfDecoder.readUnsignedByte(readPos, compressed);
                                    // Example opcodes: 3 repeats the next byte 4 times, 253 copies
                                    // the next 3 bytes, 127 and 128 read a big-endian 16-bit count
                                    // for a long repeat or copy, so 128 0 5 copies the 5 following
                                    // bytes.
                                    int count = (value == 127 || value == 128) ? ((XcfDecoder.readUnsignedByte(readPos, compressed) << 8) | XcfDecoder.readUnsignedByte(readPos, compressed)) : ((value >= 0 && value < 127) ? (1 + value) : (256 - value));
                                    // A run may not be empty or spill past the tile's pixel count,
                                    // which keeps every write inside decompressed.
                                    if (1 > count || count > pixelCount - x) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (value <= 127) {
                                        byte v = (byte)XcfDecoder.readUnsignedByte(readPos, compressed);
                                        for (int i2 = 0; i2 < count; ++i2) {
                                            // Channels are stored one after another in the stream
                                            // but interleaved in the output, at index pixel *
                                            // bytesPerPixel + channel.
                                            decompressed[x++ * bytesPerPixel + channel] = v;
                                        }
                                    }
                                    else {
                                        for (int i2 = 0; i2 < count; ++i2) {
                                            decompressed[x++ * bytesPerPixel + channel] = (byte)XcfDecoder.readUnsignedByte(readPos, compressed);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }

                    // x2 walks the tile's rows and y its columns; pixels shifted by the layer
                    // offsets outside the canvas are skipped.
                    for (int x2 = 0; x2 < tileH; ++x2) {
                        for (int y = 0; y < tileW; ++y) {
                            long px = (long) offsetX.h + tileX + y;
                            long py = (long) offsetY.h + tileY + x2;
                            if (0 <= px && px < width && 0 <= py && py < height) {
                                int p2 = (x2 * tileW + y) * bytesPerPixel;
                                int color = switch (baseType) {
                                    case 0 -> (decompressed[p2] & 0xFF) << 16 | (decompressed[p2 + 1] & 0xFF) << 8 | (decompressed[p2 + 2] & 0xFF);
                                    // 65793 is 0x010101, so a gray byte is copied into all three
                                    // channels: 0x80 becomes 0x808080.
                                    case 1 -> (decompressed[p2] & 0xFF) * 65793;
                                    default -> {
                                        int index = decompressed[p2] & 0xFF;
                                        if (index >= this.colormap.length) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        yield this.colormap[index];
                                    }
                                };
                                int layerAlpha = layerType % 2 == 1 ? (decompressed[bytesPerPixel - 1 + p2] & 0xFF) : 255;
                                // Example: opacity 128 on a fully opaque layer pixel gives alpha
                                // 128; alpha 0 leaves the canvas pixel untouched, which also keeps
                                // mixedAlpha above zero for the divisions in blendChannel.
                                int alpha = opacity.h * layerAlpha / 255;
                                int pixelIndex = (int)py * width + (int)px;
                                if (alpha != 0) {
                                    int destAlpha = pixels[pixelIndex] >>> 24;
                                    // mixedAlpha is the result alpha scaled by 255; for alpha 128
                                    // over a transparent pixel it is 32640, so outAlpha is (32640
                                    // + 127) / 255 = 128, and over an opaque pixel it is 65025,
                                    // giving 255.
                                    int mixedAlpha = alpha * 255 + (255 - alpha) * destAlpha;
                                    int outAlpha = (mixedAlpha + 127) / 255;
                                    int red = XcfDecoder.blendChannel(color, pixels[pixelIndex], hasMask.h, alpha, destAlpha, mixedAlpha, this, 16);
                                    int green = XcfDecoder.blendChannel(color, pixels[pixelIndex], hasMask.h, alpha, destAlpha, mixedAlpha, this, 8);
                                    int blue = XcfDecoder.blendChannel(color, pixels[pixelIndex], hasMask.h, alpha, destAlpha, mixedAlpha, this, 0);
                                    pixels[pixelIndex] = outAlpha << 24 | red << 16 | green << 8 | blue;
                                }
                            }
                        }
                    }
                }
            }
            else {
                continue;
            }
        }
        return new ImageData(width, height, pixels);
    }

    /**
     * Reads zero-terminated pointers: a list like a, b, 0 returns [a, b], while a repeated pointer
     * or more than max pointers before the zero is refused, which bounds the work and prevents
     * revisiting one block.
     */
    public final ArrayList<Long> readOffsetList(int max) throws IOException {
        ArrayList<Long> offsets = new ArrayList<>();
        HashSet<Long> offsetsSeen = new HashSet<>();
        for (int i = 0; i < max + 1; ++i) {
            long offset = this.readOffset();
            if (offset == 0) {
                return offsets;
            }
            if (offsets.size() >= max || !offsetsSeen.add(offset)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            offsets.add(offset);
        }
        throw new IllegalStateException("XCF pointer limit");
    }

    public final long readOffset() throws IOException {
        long offset;
        // pointers are 64 bits wide from version 11 on
        if (this.version >= 11) {
            // The high word is shifted as signed and the low word masked to unsigned; a high word
            // with its top bit set yields a negative offset, refused below.
            offset = ((long)this.readInt32()) << 32 | (long)this.readInt32() & 0xFFFFFFFFL;
        }
        else {
            offset = this.readInt32() & 0xFFFFFFFFL;
        }
        // Zero is allowed as the list terminator; any other pointer must land after the 14-byte
        // header and before the file end.
        if (offset < 0 || (offset != 0 && (14 > offset || offset >= this.file.length()))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return offset;
    }

    /**
     * The action gets each record's type and length with the file positioned at the payload; it
     * may read less but not more, because the file is then moved to the payload end, which skips
     * any unread bytes.
     */
    public final void readProperties(kotlin.jvm.functions.Function2 action) throws IOException {
        int i = 0;
        // Each list may hold at most 256 records before its type-0 terminator, and the running
        // propertyCount caps all lists together at 8192.
        while (i < 256) {
            this.propertyCount = this.propertyCount + 1;
            if (this.propertyCount > 8192) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int type = this.readInt32();
            int length = this.readInt32();
            // Lengths run from 0 to 4194304 (4 MiB) and must fit in what is left of the file.
            if (length < 0 || length >= 4194305 || length > this.file.length() - this.file.getFilePointer()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (type == 0) {
                if (length != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
            else {
                long offset = this.file.getFilePointer();
                action.invoke(type, length);
                if (this.file.getFilePointer() > offset + length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                this.file.seek(offset + (long)length);
                ++i;
            }
        }
        throw new IllegalStateException("XCF property limit");
    }

    public final byte[] readBytes(int length) {
        try {
            // Each read is at most 65536 bytes and must fit in the rest of the file; the budget is
            // charged only after those two checks pass.
            if (0 > length || length >= 65537 || length > this.file.length() - this.file.getFilePointer() || (this.bytesRead += length) > 268435456) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (System.nanoTime() - this.startTime >= 15000000000L) {
                throw new IllegalArgumentException("XCF work limit");
            }
            byte[] bytes = new byte[length];
            this.file.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            // The generic cast rethrows the original IOException unchanged without it being
            // declared, so callers such as readInt32 need no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final int readInt32() {
        byte[] bytes = this.readBytes(4);
        // Big-endian: bytes 00 00 01 00 give 256; the first byte keeps its sign, so the result can
        // be negative.
        return (bytes[0] << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    public final void seekTo(long offset) throws IOException {
        // Every seek target must lie past the 14-byte header and inside the file.
        if (14L <= offset && offset < this.file.length()) {
            this.file.seek(offset);
        }
        else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkDimensions(int width, int height) {
        // Each side runs from 1 to 16384, and the area, computed in long, may not pass 8,000,000
        // or DefaultTimeout.maxPixels(), whichever is smaller.
        if (1 > width || width >= 16385 || 1 > height || height >= 16385 || width * (long)height > Math.min(8000000L, DefaultTimeout.maxPixels())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static final int readUnsignedByte(ae.v_2 pos, byte[] bytes) {
        int index = pos.h;
        // A compressed tile that runs out before its runs are complete is refused here rather than
        // read out of bounds.
        if (index >= bytes.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        pos.h = index + 1;
        return bytes[index] & 0xFF;
    }

    // Blends one 8-bit channel; in linear mode the blend goes through the sRGB lookup table.
    public static final int blendChannel(int source, int target, boolean composites, int alpha, int targetAlpha, int mixedAlpha, XcfDecoder xcfDecoder, int shift) {
        // composites comes from the layer's hasMask holder: false gives a straight weighted
        // average in 8-bit values, true blends the gammaTable values and converts the result back
        // with the sRGB curve.
        int sourceChannel = source >>> shift & 0xFF;
        int targetChannel = target >>> shift & 0xFF;
        if (!composites) {
            // Example: alpha 128 over a transparent pixel gives (32640 * s + 16320) / 32640, which
            // is s, with mixedAlpha / 2 rounding to nearest.
            return (alpha * 255 * sourceChannel + (255 - alpha) * targetAlpha * targetChannel + (mixedAlpha / 2)) / mixedAlpha;
        }
        double composited = (xcfDecoder.gammaTable[targetChannel] * targetAlpha * (255 - alpha) + xcfDecoder.gammaTable[sourceChannel] * alpha * 255.0) / mixedAlpha;
        // 0.4166666666666667 is 1 / 2.4, the exponent of the sRGB encoding curve, the inverse of
        // the constructor's table.
        double correct = (composited <= 0.0031308) ? (composited * 12.92) : (Math.pow(composited, 0.4166666666666667) * 1.055 - 0.055);
        return w7.u_2.A(ce.b_2.K(correct * 255), 0, 255);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
