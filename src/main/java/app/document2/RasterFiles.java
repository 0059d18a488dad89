/*
 * Reads farbfeld images: a 16-byte header with width and height as big-endian 32-bit ints at
 * offsets 8 and 12, then eight bytes per pixel. isSupportedFormat decides by extension or by magic
 * bytes, and parseHeader validates the header. decodeThumbnail loads the whole file, packs the
 * 16-bit channels into 8-bit ARGB ints and downscales by nearest neighbour. readPixels instead
 * seeks through the file row by row, reading only the rows and columns that PixelLayout samples.
 * readHeaderFromFile reads just the header.
 */
package app.document2;

import app.docs.DocUtils;
import app.media.PixelLayout;
import closing.Closeables;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import le.k_2;
import progress.StringResources;
import kotlin.Result.Failure;

public abstract class RasterFiles {
    public static final int DEFAULT_FLAGS = 0;
    public static final long MAX_PIXEL_BYTES = CachedTimestamp.getTimestamp();

    /**
     * Every failed check yields null, whether the format is unsupported, the data unreadable, the
     * header malformed or the size wrong.
     */
    public static final FarbfeldImage decodeThumbnail(int maxSize, File file, String displayName) {
        k_2.g(file, "file");
        k_2.g(displayName, "displayName");
        if (!RasterFiles.isSupportedFormat(file, displayName)) {
            return null;
        }
        // Reads with a 134217728-byte (128 MiB) bound, and the same bound caps expectedSize below.
        byte[] data = FileFormats.readFileBounded(file, 134217728L, 16L);
        if (data == null) {
            return null;
        }
        FarbfeldImageInfo imageInfo = RasterFiles.parseHeader(MAX_PIXEL_BYTES, data);
        if (imageInfo == null) {
            return null;
        }
        int height = imageInfo.h;
        int width = imageInfo.w;
        long pixelCount = (long) width * height;
        // Eight bytes per pixel plus the 16-byte header, computed in long. For example, 100 x 50
        // is 5000 pixels and 40016 bytes.
        long expectedSize = 8 * pixelCount + 16;
        if (1L > pixelCount || pixelCount > MAX_PIXEL_BYTES || expectedSize > 134217728L) {
            return null;
        }
        // The data must be exactly that size, so trailing or missing bytes reject the file.
        if (data.length != expectedSize) {
            return null;
        }
        // Fits in int here, because expectedSize is at most 134217728, which keeps count at or
        // below 16777214.
        int count = width * height;
        int[] pixels = new int[count];
        int readOffset = 16;
        // Each pixel is four big-endian 16-bit channels: red, green, blue, alpha.
        for (int n = 0; n < count; n++) {
            // Reads stay in bounds because data.length equals expectedSize, so the null checks act
            // only as a second guard.
            Integer red = RasterFiles.readUInt16(readOffset, data);
            if (red == null) {
                return null;
            }
            int r = RasterFiles.scaleTo8Bit(red);
            Integer green = RasterFiles.readUInt16(readOffset + 2, data);
            if (green == null) {
                return null;
            }
            int g = RasterFiles.scaleTo8Bit(green);
            Integer blue = RasterFiles.readUInt16(readOffset + 4, data);
            if (blue == null) {
                return null;
            }
            int b = RasterFiles.scaleTo8Bit(blue);
            Integer alpha = RasterFiles.readUInt16(readOffset + 6, data);
            if (alpha == null) {
                return null;
            }
            // Packs the pixel as 0xAARRGGBB, with alpha in bits 24-31, red in 16-23, green in 8-15
            // and blue in 0-7.
            pixels[n] = r << 16 | (RasterFiles.scaleTo8Bit(alpha) << 24) | (g << 8) | b;
            readOffset += 8;
        }
        FarbfeldImage image = new FarbfeldImage(imageInfo, pixels);
        FarbfeldImageInfo info = image.info;
        int originalHeight = info.h;
        int originalWidth = info.w;
        // A non-positive size means no limit.
        int limit = maxSize > 0 ? maxSize : Integer.MAX_VALUE;
        // An image whose longer side is already within the limit is returned at full size.
        if (Math.max(originalWidth, originalHeight) <= limit) {
            return image;
        }
        // Fits the longer side to the limit and keeps the aspect ratio. For example, 1000 x 500
        // with limit 200 gives scale 0.2 and a 200 x 100 result.
        float scale = (float) limit / Math.max(originalWidth, originalHeight);
        int targetWidth = StringResources.roundToInt(originalWidth * scale);
        // Rounding a very thin side can give 0, so each side is forced to at least 1.
        if (targetWidth < 1) {
            targetWidth = 1;
        }
        int targetHeight = StringResources.roundToInt(originalHeight * scale);
        if (targetHeight < 1) {
            targetHeight = 1;
        }
        int[] scaled = new int[targetWidth * targetHeight];
        // Nearest-neighbour downscaling.
        for (int y = 0; y < targetHeight; y++) {
            // Maps the destination row to a source row in long arithmetic, and the clamp keeps the
            // index inside the source. For example, y=99 with 100 target rows over 500 source rows
            // gives 495.
            int sourceY = MathUtils.clamp((int) ((long) y * originalHeight / targetHeight), 0, originalHeight - 1);
            for (int x = 0; x < targetWidth; x++) {
                int sourceX = MathUtils.clamp((int) ((long) x * originalWidth / targetWidth), 0, originalWidth - 1);
                scaled[y * targetWidth + x] = image.pixels[sourceY * originalWidth + sourceX];
            }
        }
        return new FarbfeldImage(new FarbfeldImageInfo(targetWidth, targetHeight), scaled);
    }

    /**
     * Returns null for files shorter than the header or failing any check. I/O errors propagate as
     * IOException after the file is closed.
     */
    public static final DisplayRaster readPixels(File file) throws IOException {
        k_2.g(file, "file");
        long fileLength = DocumentUtils.fileLength(file);
        if (fileLength < 16L) {
            return null;
        }
        RandomAccessFile r = DocUtils.openReadOnly(file);
        DisplayRaster raster = null;
        try {
            // Labelled block: any failed check breaks out and leaves raster null, and the file is
            // still closed afterwards.
            decode: {
                byte[] header = new byte[16];
                r.readFully(header);
                // Long.MAX_VALUE lifts the pixel-count cap here, so size is bounded instead by the
                // exact-length check and the size-limit check.
                FarbfeldImageInfo info = parseHeader(Long.MAX_VALUE, header);
                if (info == null) {
                    break decode;
                }
                int height = info.h;
                int width = info.w;
                long pixelCount = (long) width * height;
                long dataOffset = 16;
                if (fileLength != 8 * pixelCount + dataOffset) {
                    break decode;
                }
                if (!MediaUtils.exceedsSizeLimit(file, 134217728L, pixelCount)) {
                    break decode;
                }
                // Returns the output columns, rows and step used for sampling, and a null result
                // ends decoding.
                PixelLayout sample = MediaUtils.computeSampleSize(width, height);
                if (sample == null) {
                    break decode;
                }
                int columns = sample.columns;
                int step = sample.rowStep;
                // Holds one full source row at 8 bytes per pixel, and only every step-th row is
                // read into it.
                int rowBytes = width * 8;
                byte[] rowBuffer = new byte[rowBytes];
                int[] pixels = sample.createPixelBuffer();
                int rows = sample.rows;
                for (int dstY = 0; dstY < rows; dstY++) {
                    // Output row dstY comes from source row dstY*step, offset past the 16-byte
                    // header. For example, step 4 and width 100 put output row 3 at 3*4*800+16 =
                    // 9616.
                    r.seek((long) dstY * step * rowBytes + dataOffset);
                    r.readFully(rowBuffer);
                    for (int dstX = 0; dstX < columns; dstX++) {
                        // Output column dstX samples source column dstX*step within the row
                        // buffer.
                        int sourceOffset = dstX * step * 8;
                        Integer red = readUInt16(sourceOffset, rowBuffer);
                        if (red == null) {
                            break decode;
                        }
                        int r8 = scaleTo8Bit(red);
                        Integer green = readUInt16(sourceOffset + 2, rowBuffer);
                        if (green == null) {
                            break decode;
                        }
                        int g8 = scaleTo8Bit(green);
                        Integer blue = readUInt16(sourceOffset + 4, rowBuffer);
                        if (blue == null) {
                            break decode;
                        }
                        int b8 = scaleTo8Bit(blue);
                        Integer alpha = readUInt16(sourceOffset + 6, rowBuffer);
                        if (alpha == null) {
                            break decode;
                        }
                        // Uses the same 0xAARRGGBB packing as decodeThumbnail.
                        pixels[dstY * columns + dstX] = scaleTo8Bit(alpha) << 24 | r8 << 16 | g8 << 8 | b8;
                    }
                }
                raster = sample.toDisplayRaster(pixels);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(r, e);
            }
        }
        r.close();
        return raster;
    }

    /**
     * Accepts the "ff" extension without opening the file, and otherwise sniffs the magic bytes.
     * Any exception while opening or reading becomes a Result failure, which maps to false.
     */
    public static final boolean isSupportedFormat(File file, String displayName) {
        k_2.g(file, "file");
        k_2.g(displayName, "displayName");
        if (k_2.c(FileNames.normalizedExtension(displayName), "ff")) {
            return true;
        }
        Object obj;
        try {
            // Reads only as many bytes as the magic is long and passes the count actually read, n,
            // to detection.
            byte[] b = new byte[ImageSniffer.farbfeldMagic.length];
            RandomAccessFile r = DocUtils.openReadOnly(file);
            int n;
            try {
                n = r.read(b);
            } catch (Throwable e) {
                Closeables.closeFinally(r, e);
                throw e;
            }
            r.close();
            obj = ImageSniffer.detectFarbfeld(n, b) != null;
        } catch (Throwable t) {
            obj = ComposeUtilsKt.wrapFailure(t);
        }
        Object h = obj instanceof kotlin.Result.Failure ? Boolean.FALSE : obj;
        return (Boolean) h;
    }

    /**
     * Returns null when the buffer is under 16 bytes, lacks the magic, or has a width or height
     * that readInt32 rejects, that is non-positive, or whose product exceeds maxPixelBytes.
     */
    public static final FarbfeldImageInfo parseHeader(long maxPixelBytes, byte[] buf) {
        if (buf.length < 16) {
            return null;
        }
        if (ImageSniffer.detectFarbfeld(buf.length, buf) == null) {
            return null;
        }
        Integer width = RasterFiles.readInt32(8, buf);
        if (width == null) {
            return null;
        }
        Integer height = RasterFiles.readInt32(12, buf);
        if (height == null) {
            return null;
        }
        int w = width;
        int h = height;
        // The product is taken in long, because for example 70000 x 70000 = 4.9e9 would overflow
        // int.
        if (w <= 0 || h <= 0 || (long) w * h > maxPixelBytes) {
            return null;
        }
        return new FarbfeldImageInfo(w, h);
    }

    /**
     * Big-endian: bytes 0x12, 0x34 give 0x1234 = 4660. Returns null when fewer than two bytes
     * remain.
     */
    public static final Integer readUInt16(int offset, byte[] buf) {
        if (offset + 2 > buf.length) {
            return null;
        }
        int high = (buf[offset] & 0xff) << 8;
        return buf[offset + 1] & 0xff | high;
    }

    /**
     * Assembles four big-endian bytes in a long so the top byte cannot turn negative. Values
     * outside 1..2147483647 give null, so zero and anything with the high bit set are rejected.
     */
    public static final Integer readInt32(int offset, byte[] buf) {
        if (offset + 4 > buf.length) {
            return null;
        }
        long v = (buf[offset] & 0xffL) << 24 | (buf[offset + 1] & 0xffL) << 16 | (buf[offset + 2] & 0xffL) << 8;
        long value = buf[offset + 3] & 0xffL | v;
        if (!(1L <= value && value < 2147483648L)) {
            return null;
        }
        return (int) value;
    }

    public static final FarbfeldImageInfo readHeaderFromFile(File file, String displayName) {
        k_2.g(file, "file");
        k_2.g(displayName, "displayName");
        if (!RasterFiles.isSupportedFormat(file, displayName)) {
            return null;
        }
        long bytes = DocumentUtils.fileLength(file);
        // Rejects a file outside 16..134217728 bytes before opening it.
        if (bytes < 16L || bytes >= 134217729L) {
            return null;
        }
        Object result;
        try {
            RandomAccessFile r = DocUtils.openReadOnly(file);
            byte[] b;
            try {
                b = new byte[16];
                int n = 0;
                // Loops because read may return fewer bytes than requested, and reaching end of
                // file before 16 bytes gives null.
                while (n < 16) {
                    int read = r.read(b, n, 16 - n);
                    if (read < 0) {
                        b = null;
                        break;
                    }
                    n += read;
                }
            } catch (Throwable e) {
                Closeables.closeFinally(r, e);
                throw e;
            }
            r.close();
            result = b;
        } catch (Throwable t) {
            result = ComposeUtilsKt.wrapFailure(t);
        }
        // A Result failure from opening or reading is turned into null here.
        byte[] header16 = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
        if (header16 == null) {
            return null;
        }
        return RasterFiles.parseHeader(MAX_PIXEL_BYTES, header16);
    }

    /**
     * Rounds 0..65535 to 0..255 by adding half the divisor before dividing: 65535 gives 255, 32768
     * gives 128 (8388607/65535), and 128 gives 0 (65407/65535). The clamp covers inputs beyond 16
     * bits.
     */
    public static final int scaleTo8Bit(int value) {
        return MathUtils.clamp((int) ((value * 255L + 32767L) / 65535L), 0, 255);
    }
}
