/*
 * Decodes TGA images from files into packed ARGB int pixels: color-mapped, truecolor and
 * grayscale, each either raw or run-length. parseHeader validates the 18-byte header, getDataEnd
 * finds where pixel data begins after the ID field and color map, and readColorMap and readColor
 * turn stored entries into ARGB values. putPixel and writePixel place each decoded value while
 * honouring the descriptor's orientation bits. decodeScaled reads the whole file into memory and
 * shrinks the result by nearest-neighbour sampling, while loadImage streams from a
 * RandomAccessFile and keeps only grid-sampled pixels. Malformed input yields null, and loadImage
 * rethrows exceptions after closing the file.
 */
package app.document2;

import app.docs.DocUtils;
import app.media.SampleGrid;
import geom.IntRef;
import geom.LongRef;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class TgaReader {
    public static final int $stable;
    public static final long maxPixels;

    static {
        $stable = 0;
        // The pixel cap is read once at class load. decodeScaled and readDimensions check headers
        // against it, whereas loadImage parses with no cap and relies on its own size checks.
        maxPixels = ImageLimits.maxPixelCount();
    }

    /**
     * Each channel is masked to 8 bits before shifting, so packArgb(255, 0x12, 0x34, 0x56) gives
     * 0xFF123456 even if an argument carries extra high bits.
     */
    public static final int packArgb(int a, int r, int g, int b) {
        return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    /**
     * Decode a TGA image and downscale to fit within {@code maxDimension} pixels. Returns the original
     * if small enough.
     */
    public static final TgaImage decodeScaled(int maxDimension, File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (!isTga(file, displayName)) return null;
        // At most 96 MiB is loaded. The minimum is 18 bytes, the header length.
        byte[] data = FileFormats.readFileBounded(file, 100663296L, 18L);
        if (data == null) return null;
        long limit = maxPixels;
        TgaHeader h = parseHeader(limit, data);
        TgaImage image = null;
        // Every "break decode" leaves image null, so a truncated or corrupt stream returns null
        // rather than a partly filled image.
        decode:
        if (h != null) {
            long count = (long) h.width * h.height;
            // The product is computed in long so it cannot overflow, and it must also fit the size
            // of a Java int array.
            if (count <= 0L || count > limit || count > 2147483647L) break decode;
            int[] pixels = new int[(int) count];
            int[] colorMap = readColorMap(data, h);
            if (colorMap == null) break decode;
            Integer dataEnd = getDataEnd(h);
            if (dataEnd == null || dataEnd > data.length) break decode;
            StreamCodec valReader = new StreamCodec(data, dataEnd, h, colorMap);
            int total = pixels.length;
            IntRef index = new IntRef(0);
            if (h.isRunLength()) {
                while (index.element < total) {
                    Integer header = valReader.readPacketHeader();
                    if (header == null) break decode;
                    // The low 7 bits hold the count minus one. Header 0x83 means one value
                    // repeated 4 times, while 0x03 means 4 separately stored values.
                    int runLen = (header & 0x7f) + 1;
                    if ((header & 0x80) != 0) {
                        // Run-length packet: one value repeated
                        Integer color = valReader.readValue();
                        if (color == null) break decode;
                        for (int i = 0; i < runLen; i++) {
                            // putPixel returns false once the index reaches the last pixel, so a
                            // run that overshoots the image counts as corrupt.
                            if (!putPixel(index, total, h, pixels, color)) break decode;
                        }
                    } else {
                        // Raw packet: one value per pixel
                        for (int i = 0; i < runLen; i++) {
                            Integer color = valReader.readValue();
                            if (color == null || !putPixel(index, total, h, pixels, color)) break decode;
                        }
                    }
                }
            } else {
                for (int i = 0; i < total; i++) {
                    Integer color = valReader.readValue();
                    if (color == null || !putPixel(index, total, h, pixels, color)) break decode;
                }
            }
            image = new TgaImage(new TgaImageInfo(h.width, h.height, h.pixelDepth, h.imageType), pixels);
        }
        if (image == null) return null;

        int srcW = image.info.width;
        int srcH = image.info.height;
        // A zero or negative maxDimension means no limit, so the original image is returned.
        int m = (maxDimension <= 0) ? Integer.MAX_VALUE : maxDimension;
        if (Math.max(srcW, srcH) <= m) return image;

        // Example: a 1000x500 image with maxDimension 200 gets a scale of 0.2, giving a 200x100
        // result. Destination x=3 reads source column 3*1000/200 = 15.
        float scale = (float)m / (float)Math.max(srcW, srcH);
        int dstW = MathKt.roundToInt(srcW * scale); if (dstW < 1) dstW = 1;
        int dstH = MathKt.roundToInt(srcH * scale); if (dstH < 1) dstH = 1;
        int[] dst = new int[dstW * dstH];
        for (int y = 0; y < dstH; y++) {
            int sy = RangesKt.coerceIn((int)(((long)y * srcH) / dstH), 0, srcH - 1);
            for (int x = 0; x < dstW; x++) {
                int sx = RangesKt.coerceIn((int)(((long)x * srcW) / dstW), 0, srcW - 1);
                dst[y * dstW + x] = image.pixels[sy * srcW + sx];
            }
        }
        // The info keeps the source bit depth and image type even though the pixels were
        // resampled.
        return new TgaImage(new TgaImageInfo(dstW, dstH, image.info.bitsPerPixel, image.info.imageType), dst);
    }

    /** Load a full-resolution (or adaptively subsampled) bitmap. */
    public static final DisplayRaster loadImage(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        long fileSize = DocumentUtils.fileLength(file);
        // Files over 1 GiB or shorter than the 18-byte header are rejected before opening.
        if (fileSize > 1073741824 || fileSize < 18) return null;

        RandomAccessFile raf = DocUtils.openReadOnly(file);
        Throwable failure = null;

        try {
            byte[] hdrBuf = new byte[18];
            raf.readFully(hdrBuf);
            // Long.MAX_VALUE disables the pixel cap in parseHeader for this path.
            TgaHeader h = parseHeader(Long.MAX_VALUE, hdrBuf);
            if (h == null) return null;

            int descriptor = h.descriptor;
            int origWidth = h.width;
            int origHeight = h.height;
            long origPixels = (long)origWidth * (long)origHeight;

            if (!MediaUtils.exceedsSizeLimit(file, 100663296L, origPixels)) return null;

            Integer dataEnd = getDataEnd(h);
            if (dataEnd == null || dataEnd > fileSize) return null;
            int dataStart = dataEnd;

            SampleGrid grid = MediaUtils.computeSampleSize(origWidth, origHeight);
            if (grid == null) return null;

            int scale = grid.step;
            // Bits are rounded up to whole bytes: 15 or 16 bits take 2 bytes, 24 bits take 3.
            int bytesPerPixel = (h.pixelDepth + 7) / 8;
            // Uncompressed data must fit in the file, checked in long. For example, 100x100 at 24
            // bits needs dataStart + 30000 bytes.
            if (!h.isRunLength() && dataStart + origPixels * (long)bytesPerPixel > fileSize) return null;

            raf.seek(0);
            // The bytes from the file start up to dataStart are read because readColorMap indexes
            // from offset 18 + idLength within the file.
            byte[] fileData = new byte[dataStart];
            raf.readFully(fileData);
            int[] colorMap = readColorMap(fileData, h);
            if (colorMap == null) return null;

            raf.seek(dataStart);
            PdfImageCompressor reader = new PdfImageCompressor(raf);
            int[] pixels = grid.createBuffer();
            // These are the full dimensions; any reduction comes only from grid.step sampling.
            int scaledW = h.width;
            int scaledH = h.height;
            // This records the start time that the 20-second budget is measured against.
            long deadline = System.nanoTime();

            if (!h.isRunLength()) {
                int stride = scaledW * bytesPerPixel;
                byte[] rowBuf = new byte[stride];
                // One codec reads the reused row buffer, with its position reset for each pixel.
                StreamCodec valReader = new StreamCodec(rowBuf, 0, h, colorMap);

                for (int y0 = 0; y0 < scaledH; y0++) {
                    // Give up after 20 seconds of decoding
                    if (System.nanoTime() - deadline > 20_000_000_000L) return null;
                    // When descriptor bit 32 is clear, rows are stored bottom-up, so the first
                    // stored row is the last image row.
                    int pixelY = ((descriptor & 32) != 0) ? y0 : scaledH - 1 - y0;

                    // Only rows and columns that are multiples of the step are kept: step 4 keeps
                    // rows 0, 4, 8 and so on. Skipped rows are still consumed with skipBytes so
                    // later reads stay aligned.
                    boolean yMiss = pixelY % scale != 0;
                    if (yMiss) {
                        reader.skipBytes(stride);
                    } else {
                        if (!reader.readFully(stride, rowBuf)) return null;
                        for (int x0 = 0; x0 < scaledW; x0++) {
                            int pixelX = ((descriptor & 16) != 0) ? scaledW - 1 - x0 : x0;
                            boolean xMiss = pixelX % scale != 0;
                            if (!xMiss) {
                                // The read offset uses the stored column x0, while the destination
                                // uses pixelX after mirroring.
                                valReader.position = x0 * bytesPerPixel;
                                Integer c = valReader.readValue();
                                if (c == null) return null;
                                grid.putSample(pixelX, pixelY, c, pixels);
                            }
                        }
                    }
                }
            } else {
                byte[] bpp = new byte[bytesPerPixel];
                StreamCodec valReader = new StreamCodec(bpp, 0, h, colorMap);
                var col = new IntRef(0);
                var row = new IntRef(0);
                var produced = new LongRef(0);
                long total = (long)scaledH * scaledW;
                int timeCheck = 0;

                while (produced.element < total) {
                    // The clock is checked only once every 2^20 packets to keep the timing cost
                    // low.
                    if ((++timeCheck & 1048575) == 0) {
                        if (System.nanoTime() - deadline > 20_000_000_000L) return null;
                    }
                    int pktByte = reader.readUnsignedByte();
                    if (pktByte < 0) return null;
                    int runLen = (pktByte & 127) + 1;
                    // A packet that would overrun the image is rejected, so writePixel never
                    // advances past the last row.
                    if (produced.element + runLen > total) return null;

                    if ((pktByte & 128) != 0) {
                        Integer color;
                        if (reader.readFully(bytesPerPixel, bpp)) {
                            valReader.position = 0;
                            color = valReader.readValue();
                        } else {
                            color = null;
                        }
                        if (color == null) return null;
                        for (int i = 0; i < runLen; i++) {
                            writePixel(col, row, grid, pixels, produced, scaledW, h, scaledH, color);
                        }
                    } else {
                        for (int i = 0; i < runLen; i++) {
                            Integer color;
                            if (reader.readFully(bytesPerPixel, bpp)) {
                                valReader.position = 0;
                                color = valReader.readValue();
                            } else {
                                color = null;
                            }
                            if (color == null) return null;
                            writePixel(col, row, grid, pixels, produced, scaledW, h, scaledH, color);
                        }
                    }
                }
            }
            return grid.toBitmap(pixels);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // closeFinally closes the file in both the success and failure paths, with failure
            // passed in when an exception is propagating.
            CloseableKt.closeFinally(raf, failure);
        }
    }

    /**
     * Advances the row-major position for every stored pixel, including those dropped by sampling,
     * and wraps col to 0 at scaledW. With width 3, the fourth call maps to col 0 of row 1.
     * Orientation flips match the uncompressed path, so both paths place pixels identically.
     */
    public static final void writePixel(IntRef col, IntRef row, SampleGrid grid, int[] pixels,
                                   LongRef produced, int scaledW, TgaHeader h, int scaledH, int value) {
        int x = col.element;
        if ((h.descriptor & 16) != 0) x = scaledW - 1 - x;
        int pixelY = row.element;
        if ((h.descriptor & 32) == 0) pixelY = scaledH - 1 - pixelY;

        int scale = grid.step;
        if (pixelY % scale == 0 && x % scale == 0) {
            grid.putSample(x, pixelY, value, pixels);
        }
        produced.element++;
        col.element++;
        if (col.element == scaledW) {
            col.element = 0;
            row.element++;
        }
    }

    /**
     * Any exception raised while checking the file content becomes a Result.Failure, which is
     * reported as false.
     */
    public static final boolean isValidTga(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            result = (Boolean) DocUtils.useFile(file, new RecordTransform(20));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    /**
     * A "tga" extension is accepted without reading the file; any other name falls back to the
     * content check.
     */
    public static final boolean isTga(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return Intrinsics.areEqual(ByteReader2.fileExtension(displayName), "tga") ? true : isValidTga(file);
    }

    /**
     * The header offsets follow the TGA layout: 0 is the ID length, 1 the color map type, 2 the
     * image type, 3 and 5 are 16-bit color map fields, 7 is the entry size, 12 and 14 are width
     * and height, 16 is the pixel depth and 17 is the descriptor.
     */
    public static final TgaHeader parseHeader(long maxPixels, byte[] hdr) {
        if (hdr.length < 18) return null;

        var h = new TgaHeader(
                hdr[0] & 255, hdr[1] & 255, hdr[2] & 255,
                readShort(3, hdr), readShort(5, hdr), hdr[7] & 255,
                readShort(12, hdr), readShort(14, hdr), hdr[16] & 255, hdr[17] & 255
        );

        if (h.width <= 0 || h.height <= 0) return null;
        // The width is widened to long so that, for example, 65535x65535 cannot overflow before
        // the comparison.
        if (h.width * (long)h.height > maxPixels) return null;

        if (h.imageType != 1 && h.imageType != 9 && h.imageType != 2 && h.imageType != 10
                && h.imageType != 3 && h.imageType != 11) return null;
        if (h.colorMapType < 0 || h.colorMapType >= 2) return null;

        // Types 2 and 10 are truecolor and accept 15, 16, 24 or 32 bits; types 3 and 11 are
        // grayscale and accept 8 or 16 bits.
        if (h.imageType != 1 && h.imageType != 9) {
            if ((h.imageType == 2 || h.imageType == 10)
                    && !CollectionsKt.listOf(new Integer[]{15, 16, 24, 32}).contains(h.pixelDepth)) {
                return null;
            }
            if ((h.imageType == 3 || h.imageType == 11)
                    && !CollectionsKt.listOf(new Integer[]{8, 16}).contains(h.pixelDepth)) {
                return null;
            }
            return h;
        }

        // Color-mapped types 1 and 9 need a present, non-empty map, an 8- or 16-bit index, and an
        // entry size allowed for truecolor.
        if (h.colorMapType != 1 || h.colorMapLength <= 0) return null;
        if (!CollectionsKt.listOf(new Integer[]{8, 16}).contains(h.pixelDepth)) return null;
        return CollectionsKt.listOf(new Integer[]{15, 16, 24, 32}).contains(h.colorMapEntryBits) ? h : null;
    }

    /**
     * The value is read little-endian: bytes 0x20, 0x03 give 0x0320 = 800.
     */
    public static final int readShort(int off, byte[] bytes) {
        return (bytes[off] & 255) | ((bytes[off + 1] & 255) << 8);
    }

    /**
     * Example: idLength 0 with a 256-entry map of 24-bit entries gives 3 bytes per entry, so the
     * map takes 768 bytes and pixel data starts at 786.
     */
    public static final Integer getDataEnd(TgaHeader h) {
        long cmOff = 0;
        if (h.colorMapType == 1) {
            int cmBytes = (h.colorMapEntryBits + 7) / 8;
            cmOff = (long)h.colorMapLength * cmBytes;
        }
        long end = 18L + h.idLength + cmOff;
        // Offsets that do not fit an int give null, which callers treat as unreadable.
        return (18L <= end && end < 0x80000000L) ? (int)end : null;
    }

    /**
     * Converts a sequential index into a position, mirroring for orientation. With width 4 and
     * height 3 stored bottom-up, index 0 maps to y = 3-1-0 = 2, so it is written into the last
     * row. The method returns false without writing once the index reaches total.
     */
    public static final boolean putPixel(IntRef pixelIndex, int total, TgaHeader h,
                                    int[] pixels, int color) {
        int idx = pixelIndex.element;
        if (idx >= total) return false;
        int x = idx % h.width;
        int y = idx / h.width;
        if ((h.descriptor & 16) != 0) x = h.width - 1 - x;
        if ((h.descriptor & 32) == 0) y = h.height - 1 - y;
        pixels[y * h.width + x] = color;
        pixelIndex.element = idx + 1;
        return true;
    }

    public static final TgaImageInfo readDimensions(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (!isTga(file, displayName)) return null;
        long fileSize = DocumentUtils.fileLength(file);
        // Files under 18 bytes or larger than 96 MiB are rejected.
        if (fileSize < 18 || fileSize >= 100663297) return null;
        Object result;
        try {
            RandomAccessFile raf = DocUtils.openReadOnly(file);
            Throwable failure = null;

            try {
                byte[] hdr = new byte[18];
                byte[] header = hdr;
                int offset = 0;

                // Reading loops because a single read may return fewer bytes than requested; end
                // of file before 18 bytes gives null.
                while (offset < 18) {
                    int read = raf.read(hdr, offset, 18 - offset);
                    if (read < 0) {
                        header = null;
                        break;
                    }

                    offset += read;
                }
                result = header;
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(raf, failure);
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // Open or read failures were captured as a failure result, which becomes null here.
        byte[] hdrBuf = (byte[]) (result instanceof Result.Failure ? null : result);
        if (hdrBuf == null) return null;
        TgaHeader h = parseHeader(maxPixels, hdrBuf);
        return h == null ? null : new TgaImageInfo(h.width, h.height, h.pixelDepth, h.imageType);
    }

    public static final Integer readColor(int off, int bits, int alphaMask, byte[] data) {
        switch (bits) {
            case 15:
            case 16: {
                Integer b0 = readUnsignedByte(off, data);
                if (b0 == null) return null;

                int lo = b0;
                b0 = readUnsignedByte(off + 1, data);
                if (b0 == null) return null;

                // Bits are laid out as ARGB 1-5-5-5 from the low end: blue in bits 0-4, green in
                // 5-9, red in 10-14. Each 5-bit channel expands to 8 bits as (c<<3)|(c>>>2), so 31
                // becomes 255 and 1 becomes 8.
                int wBGRA = lo | (b0 << 8);
                int b = wBGRA & 31;
                int g = wBGRA >>> 5 & 31;
                int r = wBGRA >>> 10 & 31;
                // A pixel is transparent only when alpha is requested, the width is 16 bits and
                // bit 15 is clear. Color map entries pass alphaMask 0, so they are always opaque.
                int a = alphaMask > 0 && bits == 16 && (wBGRA & 32768) == 0 ? 0 : 255;
                return packArgb(a, r >>> 2 | r << 3, g >>> 2 | g << 3, b >>> 2 | b << 3);
            }

            // Stored byte order is blue, green, red.
            case 24: {
                Integer blue = readUnsignedByte(off, data);
                if (blue == null) return null;

                Integer green = readUnsignedByte(off + 1, data);
                if (green == null) return null;

                Integer red = readUnsignedByte(off + 2, data);
                if (red == null) return null;

                return packArgb(255, red, green, blue);
            }

            case 32: {
                Integer blue = readUnsignedByte(off, data);
                if (blue == null) return null;

                Integer green = readUnsignedByte(off + 1, data);
                if (green == null) return null;

                Integer red = readUnsignedByte(off + 2, data);
                if (red == null) return null;

                Integer alpha = readUnsignedByte(off + 3, data);
                if (alpha == null) return null;

                return packArgb(alpha, red, green, blue);
            }
        }

        // Any other width yields null, which callers treat as a decoding failure.
        return null;
    }

    public static final int[] readColorMap(byte[] fileData, TgaHeader h) {
        // With no color map, an empty non-null array is returned so decoding still proceeds.
        if (h.colorMapType == 0) return new int[0];
        int entryBytes = (h.colorMapEntryBits + 7) / 8;
        int base = 18 + h.idLength;
        // The end offset is computed in long so a large map length cannot overflow the bounds
        // check.
        if (base < 18 || base + (long)h.colorMapLength * entryBytes > fileData.length) return null;
        int[] map = new int[h.colorMapLength];
        for (int i = 0; i < h.colorMapLength; i++) {
            int off = base + i * entryBytes;
            Integer color = readColor(off, h.colorMapEntryBits, 0, fileData);
            if (color == null) return null;
            map[i] = color;
        }
        return map;
    }

    /**
     * Out-of-range offsets return null rather than throwing; readColor passes that null up to its
     * callers.
     */
    public static final Integer readUnsignedByte(int offset, byte[] data) {
        return (offset >= 0 && offset < data.length) ? (data[offset] & 255) : null;
    }
}
