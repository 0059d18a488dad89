/*
 * Turns images embedded in office documents into PNG or JPEG bytes that fit a target box and a
 * pixel budget, returning null whenever an input is rejected. The instance method convert chooses
 * one route by package path and media type: PDFs go to renderPdfFirstPage, TIFFs to
 * rasterizeImage, EMF/WMF to EmfParser and then renderMetafile, and the remaining rasters to
 * recompressImage. rasterizeImage first tries the built-in TIFF decoder, which chains
 * parseTiffHeader, readIfdEntries, readTagValues and decompressLzw into ARGB pixels, and falls
 * back to platform decoding when that yields null. The byte readers signal a short buffer with -1,
 * and the offset and count checks downstream reject that as negative. Each method recycles the
 * bitmaps it creates.
 */
package app.emf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import app.ui.SwitchProvider;
import app.ui.edge.SdkCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Converts images embedded in office documents (PDF, TIFF, EMF/WMF and common rasters) into
 * bounded PNG or JPEG output.
 */
public final class ImageCodec {

    /**
     * Shared instance used to reach convert, the only instance method; every other member is
     * static and keeps no state between calls.
     */
    public static final ImageCodec INSTANCE = new ImageCodec();

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private ImageCodec() {}

    /**
     * Returns -1 rather than throwing when the two bytes don't fit, so a caller can test for a
     * negative count; for example bytes 0x2A 0x00 read as 42 in Little order and as 10752 in Big
     * order.
     */
    public static int readUInt16(byte[] bytes, int offset, ByteOrder2 order) {
        if (offset < 0 || offset + 2 > bytes.length) return -1;
        int a = bytes[offset] & 0xFF, b = bytes[offset + 1] & 0xFF;
        switch (order) { case Little: return a | (b << 8); case Big: return (a << 8) | b; }
        // Reached only when the switch matches neither Little nor Big.
        throw new IllegalStateException();
    }

    /**
     * Builds the value in a long so that counts and offsets above Integer.MAX_VALUE stay positive;
     * a short buffer gives -1, which validOffset and toPositiveInt then reject. Example: bytes 08
     * 00 00 00 read as 8 in Little order.
     */
    public static long readUInt32(byte[] bytes, int offset, ByteOrder2 order) {
        if (offset < 0 || offset + 4 > bytes.length) return -1;
        long a = bytes[offset] & 0xFFL, b = bytes[offset + 1] & 0xFFL;
        long c = bytes[offset + 2] & 0xFFL, d = bytes[offset + 3] & 0xFFL;
        switch (order) {
            case Little: return a | (b << 8) | (c << 16) | (d << 24);
            case Big: return (a << 24) | (b << 16) | (c << 8) | d;
        }
        throw new IllegalStateException();
    }

    /** Packs 8-bit channels into one ARGB colour. */
    public static int packArgb(int red, int green, int blue, int alpha) {
        // Each channel is masked to 8 bits first, so 256 wraps to 0; packArgb(255, 0, 0, 255)
        // gives 0xFFFF0000, opaque red.
        return (red & 0xff) << 16 | (alpha & 0xff) << 24 | (green & 0xff) << 8 | blue & 0xff;
    }

    /**
     * Always throws IllegalArgumentException and never returns normally.
     */
    public static void throwUnsupportedEmfPlusRecord() {
        throw new IllegalArgumentException("Unsupported EMF+ record");
    }

    /** True when the first TIFF directory links to a second directory that is not a
     * reduced-resolution copy (NewSubfileType bit 0). */
    public static boolean isMultiPageTiff(byte[] bytes) {
        // A TIFF header needs 8 bytes: two byte-order bytes, the 16-bit value 42 and a 32-bit
        // offset to the first directory.
        if (bytes.length < 8) return false;
        ByteOrder2 order;
        // "II" marks little-endian and "MM" big-endian, as the TIFF standard defines.
        if (bytes[0] == 'I' && bytes[1] == 'I') order = ByteOrder2.Little;
        else if (bytes[0] == 'M' && bytes[1] == 'M') order = ByteOrder2.Big;
        else return false;
        // A failed read returns -1, which also fails this test.
        if (readUInt16(bytes, 2, order) != 42) return false;
        Integer firstIfd = validOffset(readUInt32(bytes, 4, order), bytes);
        // The first directory must leave room for its 2-byte entry count.
        if (firstIfd == null || firstIfd < 0 || firstIfd + 2 > bytes.length) return false;
        int entryCount = readUInt16(bytes, firstIfd, order);
        // Each directory entry is 12 bytes and the next-directory offset follows the last one; for
        // example 10 entries at offset 8 put that offset at 8 + 2 + 120 = 130.
        int nextOffsetPos = firstIfd + 2 + entryCount * 12;
        if (entryCount < 0 || nextOffsetPos + 4 > bytes.length) return false;
        long next = readUInt32(bytes, nextOffsetPos, order);
        // A next offset of zero ends the chain, so the file holds one image.
        if (next == 0) return false;
        Integer nextIfd = validOffset(next, bytes);
        // A second directory that is declared but cannot be read still counts as a second page.
        if (nextIfd == null) return true;
        java.util.LinkedHashMap<Integer, TiffTag> tags = readIfdEntries(bytes, nextIfd, order);
        if (tags == null) return true;
        // Tag 254 is NewSubfileType; only a value with bit 0 set, a reduced-resolution copy, makes
        // this false, and a null value counts as a real page.
        Long subfile = (Long) ld.o_2.b1(readTagValues(tags, 254, bytes, order));
        return subfile == null || (subfile & 1L) == 0;
    }

    /**
     * Applies the same header checks as isMultiPageTiff and reads only the first directory; null
     * means not a TIFF or a directory that does not fit.
     */
    public static TiffDirectory parseTiffHeader(byte[] bytes) {
        if (bytes.length < 8) return null;
        ByteOrder2 order;
        if (bytes[0] == 'I' && bytes[1] == 'I') order = ByteOrder2.Little;
        else if (bytes[0] == 'M' && bytes[1] == 'M') order = ByteOrder2.Big;
        else return null;
        if (readUInt16(bytes, 2, order) != 42) return null;
        Integer ifdOffset = validOffset(readUInt32(bytes, 4, order), bytes);
        if (ifdOffset == null) return null;
        java.util.LinkedHashMap<Integer, TiffTag> tags = readIfdEntries(bytes, ifdOffset, order);
        return tags == null ? null : new TiffDirectory(order, tags);
    }

    /**
     * Accepts an offset from 0 up to and including bytes.length; for a 4-byte array, 4 is returned
     * and 5 gives null. Callers still check that the data they read at the offset fits.
     */
    public static Integer validOffset(long value, byte[] bytes) {
        if (value < 0 || value > Integer.MAX_VALUE) return null;
        int offset = (int) value;
        return offset >= 0 && offset < bytes.length || offset == bytes.length ? offset : null;
    }

    /**
     * Zero, negatives (including the -1 from a failed read) and values over Integer.MAX_VALUE all
     * give null.
     */
    public static Integer toPositiveInt(long value) {
        return value <= 0 || value > Integer.MAX_VALUE ? null : (int) value;
    }

    /**
     * Handles only types 1 (BYTE), 3 (SHORT) and 4 (LONG); any other type, a bad count or data out
     * of range returns ld.v_2.h instead of values.
     */
    public static java.util.List<Long> readTagValues(java.util.LinkedHashMap<Integer, TiffTag> tags, int tag, byte[] bytes, ByteOrder2 order) {
        TiffTag entry = tags.get(tag);
        if (entry == null) return ld.v_2.h;
        int typeSize;
        switch (entry.type) {
            case 1: typeSize = 1; break;
            case 3: typeSize = 2; break;
            case 4: typeSize = 4; break;
            default: return ld.v_2.h;
        }
        // count is a long, so the product cannot overflow; the 100,000 cap bounds it, for example
        // 100,000 LONGs make 400,000 bytes.
        long byteCount = typeSize * entry.count;
        if (entry.count <= 0 || entry.count > 100_000 || byteCount > Integer.MAX_VALUE) {
            return ld.v_2.h;
        }
        int start = entry.valueOffset;
        // Data of up to 4 bytes sits inline in the entry's value field; larger data sits at the
        // offset stored there, for example 3 SHORTs take 6 bytes and are read through the pointer.
        if (byteCount > 4) {
            Integer pointer = validOffset(readUInt32(bytes, entry.valueOffset, order), bytes);
            if (pointer == null) return ld.v_2.h;
            start = pointer;
        }
        // The whole array must lie inside the file before any value is read.
        if (start < 0 || (int) byteCount + start > bytes.length) return ld.v_2.h;
        java.util.List values = w7.u_2.N();
        int count = (int) entry.count;
        for (int index = 0; index < count; index++) {
            int offset = start + index * typeSize;
            switch (entry.type) {
                case 1: values.add((long) (bytes[offset] & 0xFF)); break;
                case 3: values.add((long) readUInt16(bytes, offset, order)); break;
                case 4: values.add(readUInt32(bytes, offset, order)); break;
                default: return ld.v_2.h;
            }
        }
        return w7.u_2.p(values);
    }

    /**
     * Maps each tag to its type, count and the position of its 4-byte value field (entry start +
     * 8) within the 12-byte entry layout of tag, type, count, value. Returns null unless every
     * entry and the trailing next-directory offset fit. A repeated tag keeps the last entry, and
     * the LinkedHashMap keeps file order.
     */
    public static java.util.LinkedHashMap<Integer, TiffTag> readIfdEntries(byte[] bytes, int ifdOffset, ByteOrder2 order) {
        if (ifdOffset < 0 || ifdOffset + 2 > bytes.length) return null;
        int entryCount = readUInt16(bytes, ifdOffset, order);
        if (entryCount < 0 || ifdOffset + 2 + entryCount * 12 + 4 > bytes.length) return null;
        java.util.LinkedHashMap<Integer, TiffTag> entries = new java.util.LinkedHashMap<>();
        for (int index = 0; index < entryCount; index++) {
            int entryOffset = ifdOffset + 2 + (index * 12);
            int tag = readUInt16(bytes, entryOffset, order);
            int type = readUInt16(bytes, entryOffset + 2, order);
            long count = readUInt32(bytes, entryOffset + 4, order);
            entries.put(tag, new TiffTag(type, entryOffset + 8, count));
        }
        return entries;
    }

    /** LZW with TIFF's MSB-first 9->12 bit codes, 256=clear and 257=EOI (compression 5). */
    public static byte[] decompressLzw(byte[] source, int offset, int length, int capacity, kotlin.jvm.functions.Function0 checkCancelled) {
        // Returns null on a bad range, an unknown code or output that would pass capacity;
        // decoding stops at the end code, when too few bits remain, or once capacity bytes are
        // written.
        if (length <= 0 || offset < 0 || offset + length > source.length) return null;
        ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
        int clearCode = 256;
        int endCode = 257;
        // Codes 0 to 255 stand for single bytes and 256 and 257 are reserved, so the first new
        // string gets code 258.
        byte[][] table = new byte[4096][];
        for (int i = 0; i < 4096; i++) table[i] = i < 256 ? new byte[]{(byte) i} : null;
        int tableSize = 258;
        int codeSize = 9;
        // The bit cursor is a long so that offset * 8 cannot overflow for large offsets.
        long bitPosition = offset * 8L;
        int byteLength = offset + length;
        long totalBits = byteLength * 8L;
        byte[] previous = null;
        int iterations = 0;
        while (output.size() < capacity) {
            // Polls checkCancelled on iterations 0, 1024, 2048 and so on, keeping the callback
            // cost low on long streams.
            if ((iterations++ & 0x3FF) == 0) checkCancelled.invoke();
            // A trailing partial code shorter than the current width is dropped.
            if (totalBits - bitPosition < codeSize) break;
            int code = 0;
            for (int i = 0; i < codeSize; i++) {
                // Reads bits from bit 7 down to bit 0 of each byte, the MSB-first order TIFF uses.
                code = (code << 1) | ((source[(int) (bitPosition / 8)] >>> (7 - (int) (bitPosition % 8))) & 1);
                bitPosition++;
            }
            // A clear code resets the table and code width and drops previous, so the next code
            // does not form a new entry with data from before the clear.
            if (code == clearCode) {
                table = new byte[4096][];
                for (int i = 0; i < 4096; i++) table[i] = i < 256 ? new byte[]{(byte) i} : null;
                tableSize = 258;
                codeSize = 9;
                previous = null;
                continue;
            }
            if (code == endCode) break;
            byte[] currentBytes;
            if (code < tableSize && table[code] != null) {
                currentBytes = table[code];
            } else if (previous != null && code == tableSize) {
                currentBytes = Arrays.copyOf(previous, previous.length + 1);
                currentBytes[previous.length] = previous[0];
            } else {
                return null;
            }
            // Output that would pass capacity fails the whole strip instead of being truncated.
            if (output.size() + currentBytes.length > capacity) return null;
            output.write(currentBytes, 0, currentBytes.length);
            // Each code after the first adds previous plus the first byte of the current string;
            // at 4096 entries the table stops growing.
            if (previous != null && tableSize < 4096) {
                byte[] entry = Arrays.copyOf(previous, previous.length + 1);
                entry[previous.length] = currentBytes[0];
                table[tableSize++] = entry;
                // The width grows one code early: when tableSize reaches 511 the next code is read
                // with 10 bits, then 11 bits at 1023 and 12 bits at 2047.
                if (tableSize == (1 << codeSize) - 1 && codeSize < 12) codeSize++;
            }
            previous = currentBytes;
        }
        return output.toByteArray();
    }

    /** Decodes an uncompressed device-independent bitmap (core or info header) at {@code offset};
     * with {@code keepBitValues} a 1-bit image keeps its raw 0/1 values instead of palette colours. */
    public static DibBitmap decodeDib(int offset, int length, boolean keepBitValues, byte[] bytes) {
        // At least 12 bytes are needed, the size of the smallest header.
        if (length < 12 || offset < 0 || offset > bytes.length || length > bytes.length - offset) return null;
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The first field is the header size: 12 for the core header, 40 or more for the info
        // header.
        int headerSize = buffer.getInt(offset);
        boolean coreHeader = headerSize == 12;
        // Parsed as (!coreHeader && headerSize < 40) || headerSize > length, so any other small
        // size and any header longer than the data is rejected.
        if (!coreHeader && headerSize < 40 || headerSize > length) return null;
        int width;
        int height;
        short bitCount;
        int colorCount;
        int compression;
        // The core header stores width and height as 16-bit values with the bit count at offset
        // 10, and its palette always has 2^bitCount entries for depths up to 8.
        if (coreHeader) {
            width = buffer.getShort(offset + 4);
            height = buffer.getShort(offset + 6);
            bitCount = buffer.getShort(offset + 10);
            colorCount = bitCount <= 8 ? 1 << bitCount : 0;
            compression = 0;
        } else {
            // Info header fields: width at +4, height at +8, bit count at +14, compression at +16
            // and used-colour count at +32.
            width = buffer.getInt(offset + 4);
            height = buffer.getInt(offset + 8);
            bitCount = buffer.getShort(offset + 14);
            compression = buffer.getInt(offset + 16);
            colorCount = buffer.getInt(offset + 32);
            // A colour count of zero or less means the full 2^bitCount palette; 24-bit and 32-bit
            // images get none.
            if (colorCount <= 0) colorCount = bitCount <= 8 ? 1 << bitCount : 0;
        }
        // Only uncompressed data (compression 0) at depths 1, 4, 8, 24 or 32 is decoded.
        if (compression != 0 || !(bitCount == 1 || bitCount == 4 || bitCount == 8 || bitCount == 24
                || bitCount == 32)) return null;
        int rows = height < 0 ? -height : height;
        if (width <= 0 || rows <= 0) return null;
        long rowCount = rows;
        // Caps the image at 16 million pixels and the palette at 256 entries; rowCount is a long
        // so width * rows cannot overflow.
        if (width * rowCount > 16_000_000L || colorCount < 0 || colorCount >= 257) return null;
        // Core palette entries take 3 bytes and info entries 4, each stored blue, green, red.
        int paletteEntrySize = coreHeader ? 3 : 4;
        int paletteStart = headerSize + offset;
        int pixelStart = colorCount * paletteEntrySize + paletteStart;
        // Rows are padded to a 4-byte boundary; width 10 at 24 bits gives (240 + 31) / 32 * 4 = 32
        // bytes.
        int stride = (width * bitCount + 31) / 32 * 4;
        // The palette and every padded row must lie within the given length before any pixel is
        // read.
        if (stride * rowCount + pixelStart > offset + length) return null;
        int[] palette = new int[colorCount];
        for (int index = 0; index < colorCount; index++) {
            int entry = index * paletteEntrySize + paletteStart;
            int blue = bytes[entry] & 0xFF;
            int green = bytes[entry + 1] & 0xFF;
            // Any fourth palette byte is ignored and each colour is made fully opaque.
            palette[index] = 0xFF000000 | (bytes[entry + 2] & 0xFF) << 16 | green << 8 | blue;
        }
        int[] pixels = new int[width * rows];
        // A positive height means the rows are stored bottom-up.
        boolean bottomUp = height > 0;
        for (int row = 0; row < rows; row++) {
            int rowStart = row * stride + pixelStart;
            // For bottom-up data the first stored row is written to the last output row.
            int destination = (bottomUp ? rows - 1 - row : row) * width;
            if (bitCount == 1) {
                for (int x = 0; x < width; x++) {
                    // Parsed as byte >> (7 - (x & 7)) & 1, taking the most significant bit first;
                    // x = 9 reads byte 1 shifted right by 6.
                    int value = bytes[(x >> 3) + rowStart] >> 7 - (x & 7) & 1;
                    // With keepBitValues the pixel keeps the raw 0 or 1 instead of a colour.
                    if (!keepBitValues) {
                        // When the palette lacks the entry, 0 becomes opaque black and 1 becomes
                        // -1, which is opaque white (0xFFFFFFFF).
                        if (value >= 0 && value < colorCount) {
                            value = palette[value];
                        } else if (value == 0) {
                            value = 0xFF000000;
                        } else {
                            value = -1;
                        }
                    }
                    pixels[destination + x] = value;
                }
            } else if (bitCount == 4) {
                for (int x = 0; x < width; x++) {
                    byte packed = bytes[(x >> 1) + rowStart];
                    // Even pixels take the high nibble and odd pixels the low one.
                    int index = (x & 1) == 0 ? (packed & 0xFF) >> 4 : packed & 0x0F;
                    pixels[destination + x] = index >= 0 && index < colorCount ? palette[index] : 0xFF000000;
                }
            } else if (bitCount == 8) {
                for (int x = 0; x < width; x++) {
                    int index = bytes[rowStart + x] & 0xFF;
                    // An index beyond the palette paints opaque black.
                    pixels[destination + x] = index >= 0 && index < colorCount ? palette[index] : 0xFF000000;
                }
            } else if (bitCount == 24) {
                for (int x = 0; x < width; x++) {
                    int source = x * 3 + rowStart;
                    int blue = bytes[source] & 0xFF;
                    int green = bytes[source + 1] & 0xFF;
                    pixels[destination + x] = (bytes[source + 2] & 0xFF) << 16 | 0xFF000000 | green << 8 | blue;
                }
            } else {
                // In 32-bit data the fourth byte of each pixel is ignored, so the result is
                // opaque.
                for (int x = 0; x < width; x++) {
                    int source = x * 4 + rowStart;
                    int blue = bytes[source] & 0xFF;
                    int green = bytes[source + 1] & 0xFF;
                    pixels[destination + x] = (bytes[source + 2] & 0xFF) << 16 | 0xFF000000 | green << 8 | blue;
                }
            }
        }
        // rows is the absolute height, so top-down and bottom-up images report the same size.
        return new DibBitmap(width, rows, pixels);
    }

    /** Decodes the first image of a baseline TIFF (uncompressed, LZW or PackBits strips) into ARGB
     * pixels, undoing the horizontal predictor and applying the orientation tag. */
    public static TiffImage decodeTiff(byte[] bytes) {
        // Any check that fails below returns null, and rasterizeImage then treats the bytes as a
        // platform-decodable image.
        TiffDirectory directory = parseTiffHeader(bytes);
        if (directory == null) return null;
        ByteOrder2 order = directory.byteOrder;
        java.util.LinkedHashMap<Integer, TiffTag> tags = directory.tags;

        // Tags 256 and 257 are ImageWidth and ImageLength; both must exist and be positive.
        Long rawWidth = (Long) ld.o_2.b1(readTagValues(tags, 256, bytes, order));
        if (rawWidth == null) return null;
        Integer width = toPositiveInt(rawWidth);
        if (width == null) return null;
        Long rawHeight = (Long) ld.o_2.b1(readTagValues(tags, 257, bytes, order));
        if (rawHeight == null) return null;
        Integer height = toPositiveInt(rawHeight);
        // The 16-million-pixel cap is computed in long arithmetic, so large dimensions cannot
        // overflow.
        if (height == null || (long) width * height > 16_000_000) return null;
        // Compression (tag 259) defaults to 1, no compression; codes 1, 5 (LZW) and 32773
        // (PackBits) match the three branches of the strip loop below.
        Long rawCompression = (Long) ld.o_2.b1(readTagValues(tags, 259, bytes, order));
        int compression = (int) (rawCompression == null ? 1 : rawCompression);
        if (!ld.m_2.n1(new Integer[]{1, 5, 32773}).contains(compression)) return null;
        // Tags 262 PhotometricInterpretation, 277 SamplesPerPixel, 284 PlanarConfiguration and 317
        // Predictor default to 1 when absent.
        Long rawPhotometric = (Long) ld.o_2.b1(readTagValues(tags, 262, bytes, order));
        int photometric = (int) (rawPhotometric == null ? 1 : rawPhotometric);
        Long rawSamples = (Long) ld.o_2.b1(readTagValues(tags, 277, bytes, order));
        int samplesPerPixel = (int) (rawSamples == null ? 1 : rawSamples);
        Long rawPlanar = (Long) ld.o_2.b1(readTagValues(tags, 284, bytes, order));
        int planar = (int) (rawPlanar == null ? 1 : rawPlanar);
        Long rawPredictor = (Long) ld.o_2.b1(readTagValues(tags, 317, bytes, order));
        int predictor = (int) (rawPredictor == null ? 1 : rawPredictor);
        // Only chunky data, with the samples of each pixel stored together, is handled.
        if (planar != 1) return null;
        if (!ld.m_2.n1(new Integer[]{1, 2}).contains(predictor)) return null;

        // BitsPerSample holds one value broadcast across channels or one value per channel; mixed
        // per-channel depths cannot be packed into the RGBA contract and are unsupported.
        java.util.List<Long> rawBits = readTagValues(tags, 258, bytes, order);
        // Without a BitsPerSample tag the image is taken as 1 bit per sample; non-positive entries
        // are dropped.
        java.util.List<Long> bitsValues = rawBits.isEmpty() ? java.util.Collections.singletonList(1L) : rawBits;
        java.util.List<Integer> bits = new ArrayList<>();
        for (long b : bitsValues) {
            Integer value = toPositiveInt(b);
            if (value != null) bits.add(value);
        }
        // A single depth is repeated for every sample, so one value 8 with 3 samples gives 8, 8,
        // 8.
        if (bits.size() == 1 && samplesPerPixel > 1) {
            List<Integer> expanded = new ArrayList<>(samplesPerPixel);
            for (int i = 0; i < samplesPerPixel; i++) expanded.add(((Number) ld.o_2.Z0(bits)).intValue());
            bits = expanded;
        }
        // Grayscale or palette (1 sample), RGB (3) and RGBA (4) only; fewer depths than samples
        // rejects the image.
        if (!ld.m_2.n1(new Integer[]{1, 3, 4}).contains(samplesPerPixel)
                || bits.size() < samplesPerPixel) return null;

        // Build the colour-map palette (PhotometricInterpretation = 3) from the ColourMap tag: it is
        // stored as three SHORT arrays (R, then G, then B) with each entry scaled to 16 bits, so the
        // 8-bit colour is the high byte. The map needs 3 * 2^BitsPerSample values; a malformed map
        // rejects the image.
        int[] colorMap = null;
        if (photometric == 3) {
            if (samplesPerPixel != 1 || !ld.m_2.n1(new Integer[]{4, 8}).contains(ld.o_2.Z0(bits))) return null;
            // 2^bits entries: 8 bits give 256 entries and a ColorMap (tag 320) of 768 values.
            int entries = 1 << ((Number) ld.o_2.Z0(bits)).intValue();
            java.util.List<Long> raw = readTagValues(tags, 320, bytes, order);
            if (raw.size() != entries * 3) return null;
            colorMap = new int[entries];
            for (int i = 0; i < entries; i++) {
                // The high byte of each 16-bit value is taken, so 0xFF00 becomes 255 and 0x8080
                // becomes 128.
                int r = (int) ((raw.get(i) >> 8) & 0xFF);
                int g = (int) ((raw.get(entries + i) >> 8) & 0xFF);
                int b = (int) ((raw.get(entries * 2 + i) >> 8) & 0xFF);
                colorMap[i] = packArgb(r, g, b, 255);
            }
        }
        // Single-channel images without a colour map must be bilevel or 8-bit grayscale.
        if (samplesPerPixel == 1 && colorMap == null
                && !ld.m_2.n1(new Integer[]{1, 8}).contains(ld.o_2.Z0(bits))) return null;
        // Colour images need 8 bits per channel.
        if (samplesPerPixel >= 3 && samplesPerPixel < 5 && !ld.o_2.O1(bits, samplesPerPixel).isEmpty()) {
            for (Object value : ld.o_2.O1(bits, samplesPerPixel)) if (((Number) value).intValue() != 8) return null;
        }
        // Accepted photometric values are 0 WhiteIsZero, 1 BlackIsZero, 2 RGB and 3 palette.
        if (!ld.m_2.n1(new Integer[]{0, 1, 2, 3}).contains(photometric)) return null;
        if (photometric == 2 && samplesPerPixel < 3) return null;
        // Horizontal differencing is only undone for 8-bit samples.
        if (predictor == 2 && !ld.o_2.O1(bits, samplesPerPixel).isEmpty()) {
            for (Object value : ld.o_2.O1(bits, samplesPerPixel)) if (((Number) value).intValue() != 8) return null;
        }

        // StripOffsets is tag 273; any zero or over-int offset rejects the whole image.
        List<Long> offsets = readTagValues(tags, 273, bytes, order);
        List<Integer> validOffsets = new ArrayList<>(offsets.size());
        for (long value : offsets) {
            if (value <= 0 || value > Integer.MAX_VALUE) return null;
            validOffsets.add((int) value);
        }

        // StripByteCounts is tag 279; invalid counts are dropped here, so the size comparison that
        // follows rejects the image.
        List<Long> byteCounts = readTagValues(tags, 279, bytes, order);
        List<Integer> validByteCounts = new ArrayList<>();
        for (long value : byteCounts) {
            Integer checked = toPositiveInt(value);
            if (checked != null) validByteCounts.add(checked);
        }
        if (validOffsets.isEmpty() || validOffsets.size() != validByteCounts.size()) return null;

        // RowsPerStrip is tag 278; when it is absent or not positive the whole image is one strip.
        Long rawRowsPerStrip = (Long) ld.o_2.b1(readTagValues(tags, 278, bytes, order));
        int rowsPerStrip = rawRowsPerStrip == null
                ? height : (toPositiveInt(rawRowsPerStrip) != null ? toPositiveInt(rawRowsPerStrip) : height);
        int bitsPerPixel = ld.o_2.M1(ld.o_2.O1(bits, samplesPerPixel));
        // Math.ceil rounds the bits of each row up to whole bytes; 10 pixels at 1 bit give 2 bytes
        // and at least 1 byte is kept.
        int bytesPerRow = Math.max(1, ce.b_2.K(Math.ceil(width * (double) bitsPerPixel / 8.0)));
        int destinationLength = height * bytesPerRow;
        // Sized for every row; rows no strip fills stay zero and are made transparent further
        // down.
        byte[] raw = new byte[destinationLength];
        int currentRow = 0;
        int decoded = 0;
        int stripIndex = 0;
        int[] stripDecodedLengths = new int[validOffsets.size()];
        for (int offset : validOffsets) {
            int index = stripIndex++;
            // Strips beyond the image height are skipped.
            if (currentRow >= height) break;
            int rowsInStrip = Math.min(rowsPerStrip, height - currentRow);
            int expected = rowsInStrip * bytesPerRow;
            int byteCount = validByteCounts.get(index);
            int start = offset;
            // Clamps the strip to the bytes present in the file; a start past the end gives an
            // empty strip rather than an error.
            int end = start + Math.min(byteCount, Math.max(0, bytes.length - start));
            byte[] stripDecoded;
            if (compression == 1) {
                // Uncompressed strips copy at most the expected bytes, even when the declared byte
                // count is larger.
                stripDecoded = end == start ? new byte[0] : Arrays.copyOfRange(bytes, start, start + Math.min(end - start, expected));
            } else if (compression == 5) {
                // LZW output is capped at the strip's expected size, and a failed strip becomes
                // empty instead of rejecting the image.
                stripDecoded = end == start ? new byte[0] : decompressLzw(bytes, start, end - start, expected, new SwitchProvider(13));
                if (stripDecoded == null) stripDecoded = new byte[0];
            } else { // 32773 PackBits.
                ByteArrayOutputStream stripOutput = new ByteArrayOutputStream(expected);
                int position = start;
                while (position < end && stripOutput.size() < expected) {
                    // The PackBits header byte is signed: 0 to 127 copies n + 1 literal bytes, -1
                    // to -127 repeats the next byte 1 - n times (-3 gives 4 copies), and -128
                    // matches neither branch and is skipped.
                    int command = bytes[position++];
                    if (command >= 0 && command < 128) {
                        int count = command + 1;
                        if (position + count > end) { stripOutput = null; break; }
                        stripOutput.write(bytes, position, count);
                        position += count;
                    } else if (command >= -127 && command < 0) {
                        if (position >= end) { stripOutput = null; break; }
                        int count = 1 - command;
                        byte value = bytes[position++];
                        for (int i = 0; i < count; i++) stripOutput.write(value);
                    }
                }
                // A PackBits strip that is truncated or decodes to a size other than expected
                // becomes empty.
                stripDecoded = stripOutput == null || stripOutput.size() != expected
                        ? null : stripOutput.toByteArray();
                if (stripDecoded == null) stripDecoded = new byte[0];
            }
            ld.m_2.j0(stripDecoded, currentRow * bytesPerRow, 0, raw, stripDecoded.length);
            // The decoded length of each strip is kept so the transparency pass below knows where
            // each strip stopped.
            stripDecodedLengths[index] = stripDecoded.length;
            decoded += stripDecoded.length;
            currentRow += rowsInStrip;
        }
        // Nothing decoded at all rejects the image instead of returning a blank one.
        if (currentRow <= 0 || decoded == 0) return null;
        // Undoes horizontal differencing by adding the same channel of the previous pixel,
        // wrapping mod 256: stored 10 then 5 becomes 10, 15. Only 8-bit samples reach this step.
        if (predictor == 2) {
            int rowSamples = width * samplesPerPixel;
            for (int row = 0; row < height; row++) {
                int rowOffset = row * bytesPerRow;
                for (int sample = samplesPerPixel; sample < rowSamples; sample++) {
                    raw[rowOffset + sample] = (byte) ((raw[rowOffset + sample] & 0xFF)
                            + (raw[rowOffset + sample - samplesPerPixel] & 0xFF));
                }
            }
        }

        int[] pixels = new int[width * height];
        if (colorMap != null) {
            for (int y = 0; y < height; y++) {
                int rowStart = y * bytesPerRow;
                for (int x = 0; x < width; x++) {
                    int index;
                    if (((Number) ld.o_2.Z0(bits)).intValue() == 8) {
                        index = raw[rowStart + x] & 0xFF;
                    } else {
                        // 4-bit palette data puts even pixels in the high nibble.
                        int packed = raw[rowStart + x / 2] & 0xFF;
                        index = (x % 2 == 0) ? (packed >> 4) : (packed & 0x0F);
                    }
                    pixels[y * width + x] = colorMap[index];
                }
            }
        } else if (samplesPerPixel == 1 && ((Number) ld.o_2.Z0(bits)).intValue() == 1) {
            // A 0 bit is black unless the image is WhiteIsZero, where it is white.
            boolean invert = photometric == 0; // WhiteIsZero.
            for (int y = 0; y < height; y++) {
                int rowStart = y * bytesPerRow;
                for (int x = 0; x < width; x++) {
                    int bit = (raw[rowStart + x / 8] & 0xFF) >> (7 - (x % 8)) & 1;
                    int value = invert ? (bit == 0 ? 255 : 0) : (bit == 0 ? 0 : 255);
                    pixels[y * width + x] = packArgb(value, value, value, 255);
                }
            }
        } else if (samplesPerPixel == 1) {
            boolean invert = photometric == 0;
            for (int y = 0; y < height; y++) {
                int rowStart = y * bytesPerRow;
                for (int x = 0; x < width; x++) {
                    int value = raw[rowStart + x] & 0xFF;
                    if (invert) value = 255 - value;
                    pixels[y * width + x] = packArgb(value, value, value, 255);
                }
            }
        } else {
            // Chunky RGB or RGBA; a fourth sample is treated as alpha and three-sample pixels are
            // opaque.
            for (int y = 0; y < height; y++) {
                int rowStart = y * bytesPerRow;
                for (int x = 0; x < width; x++) {
                    int offset = rowStart + x * samplesPerPixel;
                    int red = raw[offset] & 0xFF;
                    int green = raw[offset + 1] & 0xFF;
                    int blue = raw[offset + 2] & 0xFF;
                    int alpha = samplesPerPixel >= 4 ? raw[offset + 3] & 0xFF : 255;
                    pixels[y * width + x] = packArgb(red, green, blue, alpha);
                }
            }
        }
        // Pixels past the decoded end of a short strip are made transparent.
        for (int y = 0; y < height; y++) {
            // Picks the strip holding row y; with 16 rows per strip, row 20 is row 4 of strip 1.
            int stripRowStart = y / rowsPerStrip;
            int stripRowEnd = w7.u_2.A(
                    (stripRowStart >= 0 && stripRowStart < validOffsets.size()
                            ? stripDecodedLengths[stripRowStart] : 0)
                            - (y % rowsPerStrip) * bytesPerRow, 0, bytesPerRow);
            // Keeps only the pixels covered by decoded bytes: bytes * 8 / bitsPerPixel, so 15
            // decoded bytes of a 24-bit row keep 5 pixels and the rest are cleared.
            int fillStart = y * width + Math.min(width,
                    (stripRowEnd * 8) / bitsPerPixel);
            Arrays.fill(pixels, fillStart, (y + 1) * width, 0);
        }

        Long rawOrientation = (Long) ld.o_2.b1(readTagValues(tags, 274, bytes, order));
        int orientation = (int) (rawOrientation == null ? 1 : rawOrientation);
        // The image is flagged incomplete when fewer bytes were decoded than the full buffer
        // holds.
        TiffImage pageImage = new TiffImage(width, height, pixels, destinationLength > decoded);
        // Orientation 1 and unknown values keep the stored layout.
        if (orientation <= 1 || orientation > 8) return pageImage;
        // Remap the pixels into the displayed orientation.
        boolean swapped = orientation >= 5;
        int outWidth = swapped ? height : width;
        int outHeight = swapped ? width : height;
        int[] oriented = new int[outWidth * outHeight];
        for (int y = 0; y < height; y++) {
            int base = y * width;
            for (int x = 0; x < width; x++) {
                int displayedX, displayedY;
                switch (orientation) {
                    // Each case follows the TIFF/EXIF orientation meanings; with 6 the stored
                    // pixel (0, 0) lands at (height - 1, 0), the top-right of the rotated output.
                    case 2: displayedX = width - 1 - x; displayedY = y; break;
                    case 3: displayedX = width - 1 - x; displayedY = height - 1 - y; break;
                    case 4: displayedX = x; displayedY = height - 1 - y; break;
                    case 5: displayedX = y; displayedY = x; break;
                    case 6: displayedX = height - 1 - y; displayedY = x; break;
                    case 7: displayedX = height - 1 - y; displayedY = width - 1 - x; break;
                    // The default case is orientation 8, the only remaining value.
                    default: displayedX = y; displayedY = width - 1 - x; break;
                }
                oriented[displayedY * outWidth + displayedX] = pixels[base + x];
            }
        }
        return new TiffImage(outWidth, outHeight, oriented, pageImage.incomplete);
    }

    /** Displayed width and height of the first TIFF image, swapped for rotating orientations. */
    public static kotlin.Pair readTiffSize(byte[] bytes) {
        // Reads only the header tags without decoding pixels, so the 16-million-pixel cap and the
        // compression checks of decodeTiff do not apply here.
        TiffDirectory directory = parseTiffHeader(bytes);
        if (directory == null) return null;
        ByteOrder2 order = directory.byteOrder;
        java.util.LinkedHashMap<Integer, TiffTag> tags = directory.tags;
        Long width = (Long) ld.o_2.b1(readTagValues(tags, 256, bytes, order));
        if (width == null) return null;
        Integer intWidth = toPositiveInt(width);
        if (intWidth == null) return null;
        Long height = (Long) ld.o_2.b1(readTagValues(tags, 257, bytes, order));
        if (height == null) return null;
        Integer intHeight = toPositiveInt(height);
        if (intHeight == null) return null;
        Long rawOrientation = (Long) ld.o_2.b1(readTagValues(tags, 274, bytes, order));
        int orientation = (int) (rawOrientation == null ? 1 : rawOrientation);
        // Orientations 5 to 8 rotate the image, so the pair is returned as (height, width).
        boolean rotated = orientation >= 5 && orientation < 9;
        return rotated ? new kotlin.Pair(intHeight, intWidth) : new kotlin.Pair(intWidth, intHeight);
    }

    /** Decodes a TIFF or platform-decodable image and encodes it as PNG within the target box and
     * pixel limit. */
    public static OfficeAssetConversionResult rasterizeImage(OfficeAssetConversionRequest request) throws IOException {
        byte[] bytes = request.sourceBytes;
        // decodeTiff returns null for non-TIFF input too, so every other format falls through to
        // the platform decoder below.
        TiffImage tiff = decodeTiff(bytes);
        if (tiff != null) {
            boolean incomplete = tiff.incomplete;
            int sourceWidth = tiff.width, sourceHeight = tiff.height;
            Integer targetWidth = request.targetBox == null || request.targetBox.width == null || request.targetBox.width <= 0
                    ? null : request.targetBox.width;
            Integer targetHeight = request.targetBox == null || request.targetBox.height == null || request.targetBox.height <= 0
                    ? null : request.targetBox.height;
            // With one box side the other follows the source aspect, for example a 400x300 source
            // in a box 150 high gives a width of about 150 / 300 * 400 = 200; with no box the
            // source size stays.
            int width = targetWidth != null ? targetWidth
                    : (targetHeight != null ? ce.b_2.K((double) targetHeight / sourceHeight * sourceWidth) : sourceWidth);
            width = Math.max(1, width);
            int height = targetHeight != null ? targetHeight
                    : (targetWidth != null ? ce.b_2.K((double) targetWidth / sourceWidth * sourceHeight) : sourceHeight);
            height = Math.max(1, height);
            double maxOutputPixels = Math.max(1, request.maxOutputPixels);
            // Both sides shrink by the square root of the excess ratio; 2000x1000 with a
            // 500,000-pixel limit scales by 0.5 to 1000x500.
            if ((double) width * height > maxOutputPixels) {
                double scale = Math.sqrt(maxOutputPixels / ((double) width * height));
                width = Math.max(1, (int) (width * scale));
                height = Math.max(1, (int) (height * scale));
            }
            if (width != sourceWidth || height != sourceHeight) {
                // Box-filter each output pixel over the source pixels it covers.
                int[] resized = new int[width * height];
                for (int y = 0; y < height; y++) {
                    // Output row y averages source rows from y * sourceHeight / height up to (y +
                    // 1) * sourceHeight / height; shrinking 300 rows to 100 makes row 1 cover rows
                    // 3 to 5.
                    int sourceY0 = w7.u_2.A((int) ((long) y * sourceHeight / height), 0, sourceHeight - 1);
                    int sourceY1 = w7.u_2.A((int) ((long) (y + 1) * sourceHeight / height), sourceY0 + 1, sourceHeight);
                    for (int x = 0; x < width; x++) {
                        int sourceX0 = w7.u_2.A((int) ((long) x * sourceWidth / width), 0, sourceWidth - 1);
                        int sourceX1 = w7.u_2.A((int) ((long) (x + 1) * sourceWidth / width), sourceX0 + 1, sourceWidth);
                        long alpha = 0, red = 0, green = 0, blue = 0, count = 0;
                        for (int sy = sourceY0; sy < sourceY1; sy++) for (int sx = sourceX0; sx < sourceX1; sx++) {
                            int color = tiff.pixels[sy * sourceWidth + sx];
                            alpha += (color >>> 24) & 0xFF;
                            red += (color >>> 16) & 0xFF;
                            green += (color >>> 8) & 0xFF;
                            blue += color & 0xFF;
                            count++;
                        }
                        // Alpha is averaged like the colour channels, so partly transparent rows
                        // from short strips blend with their neighbours.
                        resized[y * width + x] = packArgb((int) (red / count), (int) (green / count),
                                (int) (blue / count), (int) (alpha / count));
                    }
                }
                tiff = new TiffImage(width, height, resized, incomplete);
            }
            // The incomplete flag from decodeTiff is passed through to the result.
            return new OfficeAssetConversionResult(EmfParser.encodeArgbPng(tiff.width, tiff.height, tiff.pixels), "image/png", incomplete, 8);
        }

        Bitmap bitmap;
        // From API 28 decoding goes through SdkCompat with a SampleSizeListener made from the
        // request; older versions use BitmapFactory in two passes.
        if (Build.VERSION.SDK_INT >= 28) {
            bitmap = SdkCompat.decodeBitmap(SdkCompat.createSource(ByteBuffer.wrap(bytes)), new SampleSizeListener(request));
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // A bounds-only decode reads the image size without allocating pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            int sourceWidth = bounds.outWidth, sourceHeight = bounds.outHeight;
            if (sourceWidth <= 0 || sourceHeight <= 0) return null;
            kotlin.Pair target = EmfParser.computeScaledSize(sourceWidth, sourceHeight,
                    request.targetBox, request.maxOutputPixels);
            int targetWidth = ((Number) target.getFirst()).intValue(), targetHeight = ((Number) target.getSecond()).intValue();
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            while (sourceWidth / (sample * 2) >= targetWidth && sourceHeight / (sample * 2) >= targetHeight) sample *= 2;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        if (bitmap == null) return null;
        kotlin.Pair target = EmfParser.computeScaledSize(bitmap.getWidth(), bitmap.getHeight(),
                request.targetBox, request.maxOutputPixels);
        int width = ((Number) target.getFirst()).intValue(), height = ((Number) target.getSecond()).intValue();
        // A filtered scale gives the exact size from computeScaledSize; when the decoded size
        // already matches, the decoded bitmap is encoded directly.
        Bitmap output = width != bitmap.getWidth() || height != bitmap.getHeight()
                ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
        OfficeAssetConversionResult result = encodePng(output);
        // The scaled copy and the source are recycled separately, and only when they differ, so a
        // bitmap is never recycled twice.
        if (output != bitmap) output.recycle();
        bitmap.recycle();
        return result;
    }

    /** True for the raster types that the platform decoder can recompress, judged by extension or
     * media type. */
    public static boolean isRecompressibleImage(OfficeAssetConversionRequest request) {
        // Accepted when the value taken from the package path is one of the listed extensions, or
        // failing that when the lower-cased media type is one of the listed types.
        String extension = ie.m_2.X1(request.packagePath, '.', "").toLowerCase(Locale.ROOT);
        if (!ld.m_2.n1(new String[]{"png", "jpg", "jpeg", "webp", "bmp"}).contains(extension)) {
            Set mediaTypes = ld.m_2.n1(new String[]{"image/png", "image/jpeg", "image/webp", "image/bmp"});
            if (!mediaTypes.contains(request.mediaType.toLowerCase(Locale.ROOT))) return false;
        }
        return true;
    }

    public static OfficeAssetConversionResult recompressImage(OfficeAssetConversionRequest request) {
        byte[] bytes = request.sourceBytes;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode gives the source size without allocating pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int sourceWidth = bounds.outWidth, sourceHeight = bounds.outHeight;
        // chooseSampling is given a fixed 32,768-pixel box; a null plan rejects the image and
        // plan.sample is the smallest sample size used.
        RasterPreviewPlan plan = EmfParser.chooseSampling(sourceWidth, sourceHeight,
                new TargetBox(32_768, 32_768), request.maxOutputPixels);
        if (plan == null) return null;
        kotlin.Pair target = EmfParser.computeScaledSize(sourceWidth, sourceHeight,
                request.targetBox, request.maxOutputPixels);
        int targetWidth = ((Number) target.getFirst()).intValue(), targetHeight = ((Number) target.getSecond()).intValue();
        // When the source already has no more pixels than the target and no decoded raster is
        // required, the method returns null.
        if (!request.requireDecodedRaster && (long) sourceWidth * sourceHeight <= (long) targetWidth * targetHeight) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (sourceWidth / (sample * 2) >= targetWidth && sourceHeight / (sample * 2) >= targetHeight) sample *= 2;
        options.inSampleSize = Math.max(plan.sample, sample);
        Bitmap source = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (source == null) return null;
        // Only downscales: a decoded image that already fits both target sides is kept as it is.
        Bitmap scaled = source.getWidth() > targetWidth || source.getHeight() > targetHeight
                ? Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true) : source;
        // Images with alpha are stored as lossless PNG; opaque ones as JPEG at quality 82.
        boolean preserveAlpha = scaled.hasAlpha();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        boolean encoded = preserveAlpha
                ? scaled.compress(Bitmap.CompressFormat.PNG, 100, output)
                : scaled.compress(Bitmap.CompressFormat.JPEG, 82, output);
        // Both bitmaps are recycled before the encode result is checked, so a failed encode does
        // not keep them alive.
        if (scaled != source) scaled.recycle();
        source.recycle();
        if (!encoded) return null;
        byte[] encodedBytes = output.toByteArray();
        if (encodedBytes.length == 0) return null;
        return new OfficeAssetConversionResult(encodedBytes, preserveAlpha ? "image/png" : "image/jpeg", false, 12);
    }

    /** Renders the first page of a PDF with Android's platform rasterizer. */
    public static OfficeAssetConversionResult renderPdfFirstPage(OfficeAssetConversionRequest request) throws IOException {
        // PdfRenderer reads from a ParcelFileDescriptor, so the bytes go through a temporary file
        // that the outer finally deletes on every path.
        File temporary = File.createTempFile("ufo-office-asset-", ".pdf");
        try {
            wd.j_2.Y0(temporary, request.sourceBytes);
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(
                    temporary, ParcelFileDescriptor.MODE_READ_ONLY)) {
                try (PdfRenderer renderer = new PdfRenderer(descriptor)) {
                    // A PDF without pages falls through to the null return.
                    if (renderer.getPageCount() > 0) {
                        PdfRenderer.Page page = renderer.openPage(0);
                        try {
                            kotlin.Pair target = EmfParser.computeScaledSize(page.getWidth(),
                                    page.getHeight(), request.targetBox, request.maxOutputPixels);
                            int targetWidth = ((Number) target.getFirst()).intValue(), targetHeight = ((Number) target.getSecond()).intValue();
                            Bitmap surface = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                            // The page is drawn over opaque white, so unpainted page areas come
                            // out white.
                            surface.eraseColor(Color.WHITE);
                            android.graphics.Matrix matrix = new android.graphics.Matrix();
                            // Maps page units onto the target pixels on each axis; a page 612 wide
                            // rendered 1224 wide is scaled by 2.
                            matrix.postScale((float) targetWidth / page.getWidth(), (float) targetHeight / page.getHeight());
                            page.render(surface, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            OfficeAssetConversionResult result = encodePng(surface);
                            surface.recycle();
                            return result;
                        } finally {
                            // The page is closed before the renderer and descriptor close around
                            // it.
                            page.close();
                        }
                    }
                }
            }
        } finally {
            temporary.delete();
        }
        return null;
    }

    public static OfficeAssetConversionResult encodePng(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; an empty encoding counts as
        // failure.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
            byte[] bytes = output.toByteArray();
            if (bytes.length != 0) return new OfficeAssetConversionResult(bytes, "image/png", false, 12);
        }
        return null;
    }

    public static OfficeAssetConversionResult renderMetafileOptional(
            VectorDrawing drawing, TargetBox targetBox, int maxOutputPixels, kotlin.Pair size, int defaults) {
        // Bit 8 of defaults drops the given size so the size is derived from the box; convert
        // passes 24, and 24 & 8 = 8, so its size is always derived.
        return renderMetafile(drawing, targetBox, maxOutputPixels, (defaults & 8) != 0 ? null : size, false);
    }

    /** Draws a parsed metafile into a transparent ARGB bitmap and encodes it as PNG; returns null
     * when the drawing is out of bounds or nothing visible was drawn. */
    public static OfficeAssetConversionResult renderMetafile(
            VectorDrawing drawing, TargetBox targetBox, int maxOutputPixels, kotlin.Pair size,
            boolean alreadyChecked) {
        float minX = drawing.minX, minY = drawing.minY, width = drawing.width, height = drawing.height;
        List<RenderItem> ops = drawing.items;
        // A drawing with no items yields null instead of an empty image.
        if (ops.isEmpty()) return null;
        // Unless the caller checked already, reject drawings with too many unsupported records.
        if (!alreadyChecked) {
            if (drawing.hasUnrenderableContent) return null;
            int recordCount = drawing.recordCount;
            // At least 75% of the records must be supported: 100 records with 30 unsupported give
            // 0.70 and return null, and zero records count as 0.
            if ((recordCount == 0 ? 0.0
                    : (double) (recordCount - drawing.unsupportedRecordCount) / recordCount) < 0.75) return null;
        }
        // The path limit is checked once at scale 1 here and again at the real output scale after
        // sizing.
        if (!EmfParser.isWithinPathLimit(drawing, 1.0F)
                || !Float.isFinite(minX) || !Float.isFinite(minY)
                || !Float.isFinite(width) || !Float.isFinite(height)
                || width <= 0 || height <= 0) return null;
        List<FilledPath> filledPaths = new ArrayList<>();
        for (RenderItem item : ops) if (item instanceof FilledPath) filledPaths.add((FilledPath) item);
        if (!filledPaths.isEmpty()) {
            for (FilledPath path : filledPaths) {
                VectorStroke vectorStroke = path.strokeStyle;
                // Every stroke must have a finite, non-negative width, at most 512 dash values and
                // a miter limit from 1 to 1000.
                if (!Float.isFinite(path.strokeWidth) || path.strokeWidth < 0
                        || vectorStroke.dash.size() > 512
                        || !Float.isFinite(vectorStroke.miterLimit)
                        || vectorStroke.miterLimit < 1
                        || vectorStroke.miterLimit > 1_000) return null;
                List<Float> intervals = vectorStroke.dash;
                // An empty dash list is a solid line, so no interval check is needed.
                if (intervals != null && intervals.isEmpty()) continue;
                for (float interval : intervals) {
                    if (!Float.isFinite(interval) || interval <= 0) return null;
                }
            }
        }
        kotlin.Pair outputSize;
        if (size == null) {
            // Without an explicit size, render at twice the target box, bounded by the pixel limit.
            float aspect = width / height;
            Integer boxWidth = targetBox == null || targetBox.width == null || targetBox.width <= 0
                    ? null : targetBox.width;
            Integer boxHeight = targetBox == null || targetBox.height == null || targetBox.height <= 0
                    ? null : targetBox.height;
            int rasterWidth = boxWidth != null ? boxWidth * 2
                    : (boxHeight != null ? ce.b_2.L(boxHeight * 2 * aspect) : ce.b_2.L(width));
            rasterWidth = Math.max(1, rasterWidth);
            int rasterHeight = boxHeight != null ? boxHeight * 2
                    : (boxWidth != null ? ce.b_2.L(boxWidth * 2 / aspect) : ce.b_2.L(height));
            rasterHeight = Math.max(1, rasterHeight);
            double pixelLimit = Math.max(1, maxOutputPixels);
            // The same square-root shrink as rasterizeImage keeps the raster within
            // maxOutputPixels.
            if ((double) rasterWidth * rasterHeight > pixelLimit) {
                double scale = Math.sqrt(pixelLimit / ((double) rasterWidth * rasterHeight));
                rasterWidth = Math.max(1, (int) (rasterWidth * scale));
                rasterHeight = Math.max(1, (int) (rasterHeight * scale));
            }
            outputSize = new kotlin.Pair(rasterWidth, rasterHeight);
        } else {
            outputSize = size;
        }
        int outputWidth = ((Number) outputSize.getFirst()).intValue();
        int outputHeight = ((Number) outputSize.getSecond()).intValue();
        // An explicit size must also fit the pixel limit.
        if (outputWidth < 1 || outputHeight < 1
                || (long) outputWidth * outputHeight > maxOutputPixels) return null;
        float scaleX = (float) outputWidth / width;
        if (!EmfParser.isWithinPathLimit(drawing, scaleX)) return null;
        Bitmap bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scaleY = (float) outputHeight / height;
        // Scaling before translating maps drawing point (minX, minY) to pixel (0, 0): with minX 50
        // and scaleX 2, x = 60 lands at pixel 20.
        canvas.scale(scaleX, scaleY);
        canvas.translate(-minX, -minY);
        // Each Clip item restores to this base state before applying its paths, so a new clip
        // replaces the previous one instead of narrowing it.
        int saved = canvas.save();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        // End points of drawn text, by item index, for text that continues from an earlier span.
        java.util.Map<Integer, float[]> textAdvances = new java.util.HashMap<>();
        int index = 0;
        for (RenderItem item : ops) {
            int operationIndex = index++;
            if (item instanceof Clip) {
                canvas.restoreToCount(saved);
                canvas.save();
                // All paths of one clip item combine: included ones intersect and excluded ones
                // are cut out.
                for (VectorClipPath clip : (List<VectorClipPath>) ((Clip) item).paths) {
                    // Only the segments matter to toPath; the other constructor values are
                    // placeholders.
                    Path path = toPath(new FilledPath(
                            clip.segments, null, clip.fillEvenOdd, null, 0.0F, null, null, 96));
                    path.setFillType(clip.fillEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                    if (clip.exclude) canvas.clipOutPath(path);
                    else canvas.clipPath(path);
                }
            } else if (item instanceof FilledPath) {
                FilledPath itemPath = (FilledPath) item;
                float widthPoints = itemPath.strokeWidth;
                Path path = toPath(itemPath);
                if (itemPath.fillColor != null) {
                    fill.setColor(itemPath.fillColor.intValue());
                    path.setFillType(itemPath.evenOdd
                            ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                    Bitmap pattern = null;
                    if (itemPath.pattern != null) {
                        int[] samples = itemPath.pattern.pixels;
                        // Monochrome patterns hold 0/1 values, turned into zeroColor for 0 and
                        // oneColor for anything else.
                        if (itemPath.pattern.monochrome) {
                            samples = new int[samples.length];
                            for (int sample = 0; sample < samples.length; sample++) {
                                samples[sample] = itemPath.pattern.pixels[sample] == 0
                                        ? itemPath.pattern.zeroColor : itemPath.pattern.oneColor;
                            }
                        }
                        pattern = Bitmap.createBitmap(
                                samples, itemPath.pattern.width, itemPath.pattern.height, Bitmap.Config.ARGB_8888);
                    }
                    try {
                        Shader patternShader = pattern == null ? null : new BitmapShader(
                                pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        if (patternShader != null) {
                            android.graphics.Matrix patternMatrix = new android.graphics.Matrix();
                            // The inverse of the canvas scale and translation makes one pattern
                            // pixel cover one output pixel, anchored at the bitmap origin whatever
                            // the drawing scale.
                            patternMatrix.setScale(1 / scaleX, 1 / scaleY);
                            patternMatrix.postTranslate(minX, minY);
                            patternShader.setLocalMatrix(patternMatrix);
                        }
                        fill.setShader(patternShader);
                        // Full alpha keeps the pattern from being faded by the alpha of the fill
                        // colour.
                        if (pattern != null) fill.setAlpha(255);
                        canvas.drawPath(path, fill);
                    } finally {
                        // Clearing the shader in finally keeps later plain fills from reusing this
                        // pattern, and the pattern bitmap is freed even if drawing throws.
                        fill.setShader(null);
                        if (pattern != null) pattern.recycle();
                    }
                }
                if (itemPath.strokeColor != null) {
                    stroke.setColor(itemPath.strokeColor.intValue());
                    stroke.setStrokeWidth(
                            widthPoints > 0 ? widthPoints : 1 / Math.max(0.01F, scaleX));
                    VectorStroke vectorStroke = itemPath.strokeStyle;
                    // Cap 1 is square and 2 butt, join 1 bevel and 2 miter; every other value is
                    // round.
                    stroke.setStrokeCap(vectorStroke.cap == 1 ? Paint.Cap.SQUARE
                            : (vectorStroke.cap == 2 ? Paint.Cap.BUTT : Paint.Cap.ROUND));
                    stroke.setStrokeMiter(vectorStroke.miterLimit);
                    stroke.setStrokeJoin(vectorStroke.join == 1 ? Paint.Join.BEVEL
                            : (vectorStroke.join == 2 ? Paint.Join.MITER : Paint.Join.ROUND));
                    // The phase is divided by the same factor as the intervals below, so it stays
                    // in step with them.
                    float phase = EmfParser.normalizedDashPhase(vectorStroke)
                            / (widthPoints > 0 ? 1 : Math.max(0.01F, scaleX));
                    List<Float> hardwareDash = vectorStroke.dash.isEmpty() ? null : vectorStroke.dash;
                    DashPathEffect effect = null;
                    if (hardwareDash != null) {
                        List<Float> scaledDash = new ArrayList<>(hardwareDash.size());
                        for (float interval : hardwareDash) {
                            // Zero-width (cosmetic) pens keep their dash lengths in device pixels.
                            scaledDash.add(widthPoints > 0
                                    ? interval : interval / Math.max(0.01F, scaleX));
                        }
                        effect = new DashPathEffect(ld.o_2.T1(scaledDash), phase);
                    }
                    stroke.setPathEffect(effect);
                    canvas.drawPath(path, stroke);
                }
            } else if (item instanceof TextSpan) {
                TextSpan textSpan = (TextSpan) item;
                String textContent = textSpan.text;
                boolean textItalic = textSpan.italic;
                float textHeight = textSpan.height, rotationDegrees = textSpan.rotationDegrees;
                int alignFlags = textSpan.alignFlags;
                text.setColor(textSpan.argb);
                text.setTextSize(textHeight);
                text.setUnderlineText(textSpan.underline);
                text.setStrikeThruText(textSpan.strikeout);
                int style = textSpan.bold && textItalic ? Typeface.BOLD_ITALIC
                        : (textSpan.bold ? Typeface.BOLD
                        : (textItalic ? Typeface.ITALIC : Typeface.NORMAL));
                Typeface base = textSpan.monospace ? Typeface.MONOSPACE
                        : (textSpan.serif ? Typeface.SERIF : Typeface.SANS_SERIF);
                Typeface face = null;
                String requestedFont = textSpan.fontFamily;
                if (requestedFont != null) {
                    String family = ie.m_2.q1(requestedFont) || requestedFont.length() > 128
                            ? null : requestedFont;
                    face = family == null ? null : Typeface.create(family, style);
                }
                // A requested family is used only when it yields a typeface other than the default
                // for this style; otherwise the generic serif, sans or monospace base is used.
                // Family names over 128 characters are ignored.
                text.setTypeface(face == null || face.equals(Typeface.create(Typeface.DEFAULT, style))
                        ? Typeface.create(base, style) : face);
                if (textSpan.cellHeight) {
                    Paint.FontMetrics measured = text.getFontMetrics();
                    // Sets the size so the ascent-to-descent span equals the given height: height
                    // 20 with a measured span of 24 gives 20 * 20 / 24 ≈ 16.7.
                    text.setTextSize(textHeight * textHeight
                            / (measured.descent - measured.ascent));
                }
                // The flags follow the EMF text-alignment bits: 6 centre and 2 right horizontally,
                // 24 baseline and 8 bottom vertically, 0x100 right-to-left reading; anything else
                // is left and top.
                int horizontal = alignFlags & 6;
                text.setTextAlign(horizontal == 6
                        ? Paint.Align.CENTER : ((alignFlags & 2) != 0
                        ? Paint.Align.RIGHT : Paint.Align.LEFT));
                int vertical = alignFlags & 24;
                // Top alignment moves text down by the ascent and bottom alignment up by the
                // descent, so the y coordinate names the top, bottom or baseline.
                float baseline = vertical == 24
                        ? 0 : -((alignFlags & 8) != 0 ? text.getFontMetrics().descent : text.getFontMetrics().ascent);
                CharSequence charSequence = textContent;
                TextPaint layoutPaint = new TextPaint(text);
                // The layout is built left-aligned; the span's own alignment is applied through
                // offsetX instead.
                layoutPaint.setTextAlign(Paint.Align.LEFT);
                // Width is the measured text rounded up and held between 1 and 16,000,000, so the
                // text should stay on one line.
                StaticLayout layout = StaticLayout.Builder.obtain(charSequence, 0, textContent.length(),
                        layoutPaint, w7.u_2.A((int) Math.ceil(text.measureText(textContent)), 1, 16_000_000))
                        .setTextDirection((alignFlags & 0x100) != 0
                                ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                        .setIncludePad(false).build();
                float measured = layout.getLineWidth(0);
                Float explicitWidth = textSpan.advanceWidth;
                // An explicit advance stretches or squeezes the text to that width through the
                // scale applied when drawing.
                float advance = explicitWidth != null ? explicitWidth : measured;
                if (!Float.isFinite(advance) || advance < 0 || advance > 1_000_000_000_000F) {
                    bitmap.recycle();
                    return null;
                }
                // Centred text starts half the advance to the left and right-aligned text a full
                // advance to the left.
                float offsetX = horizontal == 6
                        ? -advance / 2 : ((alignFlags & 2) != 0 ? -advance : 0);
                float[] startAdvance = null;
                Number positionFrom = textSpan.positionFrom;
                if (positionFrom != null) {
                    // A span that continues an earlier one starts from that span's end point; an
                    // unknown index aborts the render after freeing the bitmap.
                    startAdvance = textAdvances.get(positionFrom.intValue());
                    if (startAdvance == null) {
                        bitmap.recycle();
                        return null;
                    }
                }
                float originX = textSpan.x;
                if (startAdvance != null) originX += startAdvance[0];
                float originY = textSpan.y;
                if (startAdvance != null) originY += startAdvance[1];
                if (!Float.isFinite(rotationDegrees)
                        || !Float.isFinite(originX) || !Float.isFinite(originY)) {
                    bitmap.recycle();
                    return null;
                }
                double rotationRadians = Math.toRadians(rotationDegrees);
                // Stores the end point along the rotated baseline for later spans: left-aligned
                // text at (10, 0), no rotation and advance 50 ends at (60, 0), while right-aligned
                // text ends at its origin.
                textAdvances.put(operationIndex, new float[]{originX + (float) (Math.cos(rotationRadians) * (offsetX + advance)),
                        originY + (float) (Math.sin(rotationRadians) * (offsetX + advance))});
                canvas.save();
                canvas.translate(originX, originY);
                canvas.rotate(rotationDegrees);
                // The steps run in order: move to the origin, rotate, shift by alignment and
                // baseline, stretch to the advance, then cancel the layout's left offset.
                canvas.translate(offsetX, baseline - layout.getLineBaseline(0));
                if (measured > 0) canvas.scale(advance / measured, 1);
                canvas.translate(-layout.getLineLeft(0), 0);
                layout.draw(canvas);
                canvas.restore();
            } else {
                BitmapImage imageItem = (BitmapImage) item;
                Bitmap image;
                try {
                    // Any decode failure, errors included, counts as no image, and a missing image
                    // makes the whole render return null.
                    image = BitmapFactory.decodeByteArray(imageItem.bmpBytes, 0, imageItem.bmpBytes.length);
                } catch (Throwable e) {
                    image = null;
                }
                if (image == null) {
                    bitmap.recycle();
                    return null;
                }
                int imageSaved = canvas.save();
                try {
                    // A flip translates by the image size and then scales by -1, so the mirrored
                    // image still fills the same rectangle.
                    canvas.translate(imageItem.left + (imageItem.flipX ? imageItem.width : 0),
                            imageItem.top + (imageItem.flipY ? imageItem.height : 0));
                    canvas.scale(imageItem.flipX ? -1 : 1, imageItem.flipY ? -1 : 1);
                    canvas.drawBitmap(image, null,
                            new RectF(0, 0, imageItem.width, imageItem.height), null);
                } finally {
                    canvas.restoreToCount(imageSaved);
                    image.recycle();
                }
            }
        }

        // Only encode when at least one pixel is not fully transparent.
        int[] row = new int[outputWidth];
        for (int y = 0; y < outputHeight; y++) {
            bitmap.getPixels(row, 0, outputWidth, 0, y, outputWidth, 1);
            for (int pixel : row) {
                if ((pixel >>> 24) != 0) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    boolean encoded = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    bitmap.recycle();
                    if (!encoded) return null;
                    byte[] bytes = output.toByteArray();
                    if (bytes.length == 0) return null;
                    return new OfficeAssetConversionResult(bytes, "image/png", false, 12);
                }
            }
        }
        bitmap.recycle();
        return null;
    }

    /**
     * Segments become an Android Path in order. A LINE or CUBIC with no current point first moves
     * to its own first point, so a cubic then starts from its first control point. CLOSE keeps the
     * current point.
     */
    public static Path toPath(FilledPath item) {
        Path path = new Path();
        boolean hasPoint = false;
        for (VectorSegment segment : (List<VectorSegment>) item.segments) {
            float[] p = segment.points;
            switch (segment.kind) {
                case MOVE:
                    path.moveTo(p[0], p[1]);
                    hasPoint = true;
                    break;
                case LINE:
                    if (!hasPoint) { path.moveTo(p[0], p[1]); hasPoint = true; }
                    else path.lineTo(p[0], p[1]);
                    break;
                case CUBIC:
                    if (!hasPoint) { path.moveTo(p[0], p[1]); hasPoint = true; }
                    path.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]);
                    break;
                case CLOSE:
                    path.close();
                    break;
            }
        }
        return path;
    }

    /**
     * A closed rectangle through the four corners, clockwise in y-down coordinates.
     */
    public static List rectPath(float x, float y, float w, float h) {
        return w7.u_2.d0(new VectorSegment[]{
                new VectorSegment(SegmentType.MOVE, new float[]{x, y}),
                new VectorSegment(SegmentType.LINE, new float[]{x + w, y}),
                new VectorSegment(SegmentType.LINE, new float[]{x + w, y + h}),
                new VectorSegment(SegmentType.LINE, new float[]{x, y + h}),
                new VectorSegment(SegmentType.CLOSE, new float[0])});
    }

    /** An ellipse inside the given box, as four cubic Bezier arcs. */
    public static List ovalPath(float x, float y, float w, float h) {
        float rx = w / 2, ry = h / 2, cx = x + rx, cy = y + ry;
        // K is the usual 4/3 * (sqrt(2) - 1) factor that makes each cubic a close quarter ellipse;
        // the path starts at the rightmost point and passes the lower point (cy + ry) first.
        float K = 0.5522848F;
        return w7.u_2.d0(new VectorSegment[]{
                new VectorSegment(SegmentType.MOVE, new float[]{cx + rx, cy}),
                new VectorSegment(SegmentType.CUBIC, new float[]{
                        cx + rx, cy + K * ry, cx + K * rx, cy + ry, cx, cy + ry}),
                new VectorSegment(SegmentType.CUBIC, new float[]{
                        cx - K * rx, cy + ry, cx - rx, cy + K * ry, cx - rx, cy}),
                new VectorSegment(SegmentType.CUBIC, new float[]{
                        cx - rx, cy - K * ry, cx - K * rx, cy - ry, cx, cy - ry}),
                new VectorSegment(SegmentType.CUBIC, new float[]{
                        cx + K * rx, cy - ry, cx + rx, cy - K * ry, cx + rx, cy}),
                new VectorSegment(SegmentType.CLOSE, new float[0])});
    }

    // ---- Dispatch ----

    /** Converts one embedded asset by its path and media type; returns null when it is unsupported
     * or conversion fails. */
    public OfficeAssetConversionResult convert(OfficeAssetConversionRequest request) {
        // Each given box side is tripled into decodeBox; null and non-positive sides stay null, so
        // that side is later derived from the aspect ratio.
        TargetBox targetBox = request.targetBox;
        // Decode at three times the requested box.
        TargetBox decodeBox;
        if (targetBox == null) {
            decodeBox = null;
        } else {
            Integer boxWidth = targetBox.width;
            Integer scaledWidth = boxWidth != null && boxWidth > 0 ? ce.b_2.K(boxWidth * 3.0) : null;
            Integer boxHeight = targetBox.height;
            Integer scaledHeight = boxHeight != null && boxHeight > 0 ? ce.b_2.K(boxHeight * 3.0) : null;
            decodeBox = new TargetBox(scaledWidth, scaledHeight);
        }
        String packagePath = request.packagePath;
        String mediaType = request.mediaType;
        byte[] sourceBytes = request.sourceBytes;
        int maxOutputPixels = request.maxOutputPixels;
        boolean requireDecodedRaster = request.requireDecodedRaster;
        // The copy carries everything from the request except the box, which becomes decodeBox.
        OfficeAssetConversionRequest scaledRequest = new OfficeAssetConversionRequest(
                packagePath, mediaType, sourceBytes, decodeBox, maxOutputPixels, requireDecodedRaster);
        try {
            // The first matching route wins and a failed route does not try the next, so a PDF
            // path whose bytes do not render gives null.
            if (ie.t_2.G0(packagePath, ".pdf", true) || mediaType.equalsIgnoreCase("application/pdf")) {
                return renderPdfFirstPage(scaledRequest);
            }
            if (ie.t_2.G0(packagePath, ".tif", true) || ie.t_2.G0(packagePath, ".tiff", true)
                    || mediaType.equalsIgnoreCase("image/tiff")) {
                return rasterizeImage(scaledRequest);
            }
            if (ie.t_2.G0(packagePath, ".emf", true) || ie.t_2.G0(packagePath, ".wmf", true)
                    || mediaType.equalsIgnoreCase("image/x-emf") || mediaType.equalsIgnoreCase("image/x-wmf")) {
                VectorDrawing drawing;
                // The bytes, not the name, decide between EMF and WMF parsing; bytes that are
                // neither give null.
                if (EmfParser.isEmf(sourceBytes)) {
                    drawing = EmfParser.parseEmf(sourceBytes);
                } else if (EmfParser.isWmf(sourceBytes)) {
                    drawing = EmfParser.parseWmf(sourceBytes);
                } else {
                    drawing = null;
                }
                // renderMetafile doubles decodeBox again when no size is given, so a box 100 wide
                // is drawn into a raster 600 wide when the pixel limit allows.
                return drawing != null ? renderMetafileOptional(drawing, decodeBox, maxOutputPixels, null, 24) : null;
            }
            // Other types are converted only when isRecompressibleImage accepts them.
            return isRecompressibleImage(scaledRequest) ? recompressImage(scaledRequest) : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
