/*
 * Decodes Netpbm images (plain and binary PBM, PGM and PPM, plus PAM) into packed ARGB ints,
 * optionally downscaled. decodeImage first accepts the file by extension or by sniffing its first
 * 16 KiB. It then reads up to 64 MiB and parses the header in text mode. The magic number picks
 * readSamples for plain rasters, readBinaryPixels for binary ones, or pamRaw. Each of these
 * returns null on short or out-of-range data. readInfo parses only the header. Samples pass
 * through scaleSample before packRgb or packArgb pack them.
 */
package app.document2;

import app.docs.DocUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.viewer.LambdaDispatcher2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import numeric.RoundingUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public abstract class NetpbmDecoder {
    /**
     * Extensions that let hasValidHeader skip content sniffing; they are matched against
     * FileNames.extensionOf of the display name.
     */
    public static final Set SUPPORTED_EXTENSIONS = ArrayUtils.setOf(new String[]{"pbm", "pgm", "ppm", "pnm", "pam"});

    /**
     * Returns null on any failure; a maxSize of zero or less disables scaling.
     */
    public static final NetpbmImage decodeImage(final int maxSize, final File file, final String displayName) {
        if (!hasValidHeader(file, displayName)) {
            return null;
        }
        // The whole-file read is bounded at 67108864 bytes, which is 64 MiB.
        byte[] chunk = DocumentUtils.readFileBounded(file, 67108864L, 1L);
        if (chunk == null) {
            return null;
        }
        // The first parse is in text mode, and its magic number only selects the raster reader.
        NetpbmHeader h = ByteReader2.parseHeader(chunk, chunk.length, false);
        if (h == null) {
            return null;
        }

        Pair raw;
        switch (h.magicNumber) {
            case 1:
                // Each plain format gives readSamples its own per-pixel reader function.
                raw = new Pair(h, readSamples(chunk, h, new LambdaDispatcher2((byte) 0, 9)));
                break;
            case 2:
                raw = new Pair(h, readSamples(chunk, h, new LambdaDispatcher2((byte) 0, 10)));
                break;
            case 3:
                raw = new Pair(h, readSamples(chunk, h, new LambdaDispatcher2((byte) 0, 11)));
                break;
            case 4:
            case 5:
            case 6: {
                // binary rasters are read with the header parsed in binary mode
                NetpbmHeader inner = ByteReader2.parseHeader(chunk, chunk.length, true);
                if (inner == null) {
                    return null;
                }
                raw = new Pair(inner, readBinaryPixels(inner, chunk));
                break;
            }
            case 7:
                // PAM returns its own header together with the pixels, which may be null.
                raw = pamRaw(h, chunk);
                break;
            default:
                return null;
        }

        // The header returned by the raster step, not the first parse, names the type and sizes
        // the image.
        NetpbmHeader header = (NetpbmHeader) raw.getFirst();
        int[] pixels = (int[]) raw.getSecond();
        if (pixels == null) {
            return null;
        }

        String type;
        switch (header.magicNumber) {
            case 1:
            case 4:
                type = "PBM";
                break;
            case 2:
            case 5:
                type = "PGM";
                break;
            case 3:
            case 6:
                type = "PPM";
                break;
            default:
                // Only magic 7 reaches here, and any tuple type is appended, for example PAM
                // RGB_ALPHA.
                type = header.tupleType != null ? "PAM " + header.tupleType : "PAM";
                break;
        }

        NetpbmImage netpbm = new NetpbmImage(new NetpbmImageInfo(header.width, header.height, header.maxValue, type), pixels);

        int height = netpbm.info.height, width = netpbm.info.width;
        // largest of (height,width) fits maxSize?
        if (maxSize <= 0 || Math.max(width, height) <= maxSize) return netpbm;

        // nearest-neighbour scaling so that the larger side fits maxSize
        float scale = (float) maxSize / Math.max(width, height);
        // Example: 4000x3000 with maxSize 1000 gives scale 0.25 and a 1000x750 result. Each side
        // is kept at least 1 pixel.
        int scaledWidth = RoundingUtils.roundToInt(width * scale); if (scaledWidth < 1) scaledWidth = 1;
        int scaledHeight = RoundingUtils.roundToInt(height * scale); if (scaledHeight < 1) scaledHeight = 1;
        int[] scaledCurrent = new int[scaledWidth * scaledHeight];
        for (int y = 0; y < scaledHeight; y++) {

            // Each target row maps to source row y*height/scaledHeight. This is computed in long
            // so the product cannot overflow int, then clamped into range. Columns use the same
            // rule.
            int srcY = MathUtils.clamp((int) (((long) y * height) / scaledHeight), 0, height - 1);
            int x = 0;
            while (x < scaledWidth) {
                int srcX = MathUtils.clamp((int) (((long) x * width) / scaledWidth), 0, width - 1);
                scaledCurrent[scaledWidth * y + x] = netpbm.pixels[width * srcY + srcX];
                x++;
            }
        }
        // The scaled image keeps the original maxValue and type name.
        String variant = netpbm.info.variant;
        int maxValue = netpbm.info.maxValue;
        NetpbmImageInfo scaledInfo = new NetpbmImageInfo(scaledWidth, scaledHeight, maxValue, variant);
        return new NetpbmImage(scaledInfo, scaledCurrent);
    }


    /**
     * A supported extension is accepted without reading the file. Otherwise the first chunk must
     * be recognised by pnmFormatName.
     */
    public static final boolean hasValidHeader(File file, String displayName) {
        if (!CollectionUtils.containsItem(SUPPORTED_EXTENSIONS, FileNames.extensionOf(displayName))) {
            byte[] chunk = readFirstChunk(file);
            if (chunk == null || ByteReader2.pnmFormatName(chunk.length, chunk) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Header-only probe that parses just the first 16 KiB, so pixel data is never read. Returns
     * null when the check, the read or the parse fails.
     */
    public static final NetpbmImageInfo readInfo(File file, String displayName) {

        NetpbmImageInfo info;

        if (!hasValidHeader(file, displayName)) return null;
        else {
            byte[] chunk = readFirstChunk(file);
            NetpbmHeader header;
            if (chunk == null || (header = ByteReader2.parseHeader(chunk, chunk.length, false)) == null) info = null;
            else {
                String ext;

                switch (header.magicNumber) {
                    case 1:
                        ext = "PBM";
                        break;
                    case 4:
                        ext = "PBM";
                        break;

                    case 2:
                        ext = "PGM";
                        break;
                    case 5:
                        ext = "PGM";
                        break;

                    case 3:
                        ext = "PPM";
                        break;
                    case 6:
                        ext = "PPM";
                        break;

                    default:
                        ext = "PAM";
                        String tuple = header.tupleType;
                        if (tuple != null) {
                            ext = "PAM " + tuple;
                        }
                        break;
                }

                info = new NetpbmImageInfo(header.width, header.height, header.maxValue, ext);
            }
        }
        return info;

    }

    /**
     * Reads up to 16384 bytes from the start of a non-empty file, trimmed to the count actually
     * read. An empty file, a zero-byte read or any thrown error yields null.
     */
    public static final byte[] readFirstChunk(File file) {
        Object result;
        try {
            if (FileSizes.sizeOf(file) <= 0L) {
                result = null;
            } else {
                RandomAccessFile raf = DocUtils.openReadOnly(file);
                try {
                    byte[] bArr = new byte[16384];
                    int iRead = raf.read(bArr);
                    result = iRead <= 0 ? null : Arrays.copyOf(bArr, iRead);
                } catch (Throwable th) {
                    // Closes the file with the pending error before rethrowing, so the outer catch
                    // still receives it.
                    app.document.DocumentUtils.closeFinally(raf, th);
                    throw th;
                }
                raf.close();
            }
        } catch (Throwable th2) {
            result = ComposeUtilsKt.wrapFailure(th2);
        }
        // failures are reported as a missing chunk
        return (byte[]) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Returns null when the pixel count, computed in long, is below 1 or above
     * ByteReader2.MAX_PIXELS. Every raster reader allocates through here.
     */
    public static final int[] allocatePixels(int width, int height) {
        long count = (long) width * height;
        if (1L <= count && count <= ByteReader2.MAX_PIXELS) {
            return new int[(int) count];
        }
        return null;
    }

    /**
     * Calls the reader once per pixel in order, sharing one cursor that starts at dataStart. Any
     * null value aborts the whole image.
     */
    public static final int[] readSamples(byte[] chunk, NetpbmHeader h, Function2<PnmHeaderReader, NetpbmHeader, Integer> readr) {
        int[] pixels = allocatePixels(h.width, h.height);
        if (pixels == null) return null;

        PnmHeaderReader rdr = new PnmHeaderReader(chunk, chunk.length, h.dataStart);
        for (int c = 0; c < pixels.length; c++) {
            Integer value = readr.invoke(rdr, h);
            if (value == null) return null;
            pixels[c] = value;
        }
        return pixels;
    }

    /**
     * Handles magic 4, 5 and 6 only. The whole raster must fit in the chunk before any sample is
     * read.
     */
    private static int[] readBinaryPixels(NetpbmHeader inner, byte[] chunk) {
        int magic = inner.magicNumber;
        int width = inner.width;
        int height = inner.height;
        int maxValue = inner.maxValue;
        int off = inner.dataStart;
        int[] pixels = allocatePixels(width, height);
        if (pixels == null) return null;

        if (magic == 4) {
            // rows are packed one bit per pixel and padded to whole bytes
            int rowBytes = (width + 7) / 8;
            if (off + (long) rowBytes * height > chunk.length) return null;
            int idx = 0;
            for (int row = 0; row < height; row++) {
                int rowStart = row * rowBytes + off;
                for (int col = 0; col < width; col++) {
                    int bit = ((chunk[col / 8 + rowStart] & 0xff) >>> (7 - col % 8)) & 1;
                    // a set bit is black, a clear bit is white
                    pixels[idx] = bit != 0 ? packRgb(0, 0, 0) : packRgb(255, 255, 255);
                    idx++;
                }
            }
            return pixels;
        }

        if (magic != 5 && magic != 6) return null;

        // Samples are one byte when maxValue is below 256; otherwise they are two bytes,
        // big-endian.
        int sampleBytes = maxValue < 256 ? 1 : 2;
        // Gray (magic 5) gives one channel, and colour (magic 6) gives three.
        int channels = magic == 7 ? inner.depth : (magic != 3 && magic != 6 ? 1 : 3);
        if (off + (long) width * height * channels * sampleBytes > chunk.length) return null;

        for (int idx = 0; idx < pixels.length; idx++) {
            Integer first = readSample(chunk, off, sampleBytes);
            // Any sample above maxValue rejects the whole image.
            if (first == null || first < 0 || first > maxValue) return null;
            off += sampleBytes;
            if (magic == 5) {
                int gray = scaleSample(first, maxValue);
                pixels[idx] = packRgb(gray, gray, gray);
                continue;
            }
            Integer second = readSample(chunk, off, sampleBytes);
            if (second == null || second < 0 || second > maxValue) return null;
            off += sampleBytes;
            Integer third = readSample(chunk, off, sampleBytes);
            if (third == null || third < 0 || third > maxValue) return null;
            off += sampleBytes;
            pixels[idx] = packRgb(scaleSample(first, maxValue), scaleSample(second, maxValue), scaleSample(third, maxValue));
        }
        return pixels;
    }

    /**
     * Pairs the header with pixels, or with null when the size, tuple type, depth or data length
     * is invalid. A known tuple type fixes the depth, which must equal the header's depth and lie
     * between 1 and 4. BLACKANDWHITE types also require maxValue 1.
     */
    private static Pair pamRaw(NetpbmHeader hdr, byte[] chunk) {

        int maxValue = hdr.maxValue;
        int dp = hdr.depth;
        int height = hdr.height;
        int width = hdr.width;
        int[] act = allocatePixels(width, height);
        if (act == null) return new Pair(hdr, null);

        String upper = hdr.tupleType != null ? hdr.tupleType.toUpperCase(Locale.ROOT) : null;

        Set valid = ArrayUtils.setOf(new String[]{"BLACKANDWHITE", "BLACKANDWHITE_ALPHA", "GRAYSCALE", "GRAYSCALE_ALPHA", "RGB", "RGB_ALPHA"});
        if (upper != null && !valid.contains(upper)) {
            return new Pair(hdr, null);
        }

        // a known tuple type fixes the expected depth
        if (upper != null) {
            switch (upper) {
                case "BLACKANDWHITE", "GRAYSCALE" -> dp = 1;

                case "BLACKANDWHITE_ALPHA", "GRAYSCALE_ALPHA" -> dp = 2;

                case "RGB" -> dp = 3;

                case "RGB_ALPHA" -> dp = 4;

                default -> {
                }
            }
        }
        if (dp == hdr.depth && 1 <= dp && dp < 5
                && (upper == null || !StringUtils2.startsWith(upper, "BLACKANDWHITE", false) || maxValue == 1)) {

            int mVarBytes = (maxValue >= 256) ? 2 : 1;
            // Example: a 2x2 RGB_ALPHA image with maxValue 65535 needs 2*2*4*2 = 32 bytes after
            // dataStart.
            long requiredBytes = (((long) width * height) * dp) * mVarBytes;
            int off = hdr.dataStart;
            // drop if out of bounds
            if (off + requiredBytes <= chunk.length) {
                for (int idx = 0; idx < act.length; idx++) {
                    int[] sm = new int[dp];
                    for (int c = 0; c < dp; c++) {
                        Integer odt = readSample(chunk, off, mVarBytes);
                        if (odt == null || odt.intValue() < 0 || odt.intValue() > maxValue) return new Pair(hdr, null);
                        sm[c] = odt;
                        off += mVarBytes;
                    }
                    int pixel;
                    switch (dp) {
                        case 1:
                            int gr = scaleSample(sm[0], maxValue);
                            pixel = packArgb(255, gr, gr, gr);
                            break;
                        case 2:
                            int gy = scaleSample(sm[0], maxValue);
                            // With two channels, the first is gray and the second becomes the
                            // alpha byte.
                            pixel = packArgb(scaleSample(sm[1], maxValue), gy, gy, gy);
                            break;
                        case 3:
                            pixel = packRgb(scaleSample(sm[0], maxValue), scaleSample(sm[1], maxValue), scaleSample(sm[2], maxValue));
                            break;
                        case 4:
                            // RGB_ALPHA stores alpha last, so sm[3] goes into the top byte.
                            pixel = packArgb(scaleSample(sm[3], maxValue), scaleSample(sm[0], maxValue), scaleSample(sm[1], maxValue), scaleSample(sm[2], maxValue));
                            break;
                        default:
                            throw new IllegalStateException("unsupported PAM depth");
                    }
                    act[idx] = pixel;
                }
                return new Pair(hdr, act);
            }
        }
        return new Pair(hdr, null);
    }

    /**
     * Example: with maxValue 1, a value of 1 maps to 255. With maxValue 65535, 32768 maps to
     * (32767+8355840)/65535 = 128. maxValue must be non-zero or the division fails.
     */
    public static final int scaleSample(int value, int maxValue) {
        long max = maxValue;
        // rescale 0..maxValue to 0..255 with rounding
        return MathUtils.clamp((int) ((max / 2L + value * 255L) / max), 0, 255);
    }

    /**
     * Reads one byte, or two bytes big-endian, at off. Returns null when they fall outside the
     * array.
     */
    public static final Integer readSample(byte[] chunk, int off, int mVarBytes) {

        int offset = off;
        if (offset >= 0 && offset + mVarBytes <= chunk.length) {
            return (mVarBytes == 1) ?
                    chunk[offset] & 0xff :
                    ((chunk[offset] & 0xff) << 8) | (chunk[offset + 1] & 0xff);
        }
        return null;
    }

    /**
     * Fully opaque; each channel must already be in 0..255, as scaleSample ensures.
     */
    public static final int packRgb(int r, int g, int b) { return 255 << 24 | r << 16 | g << 8 | b; }

    /**
     * Alpha goes in the top byte.
     */
    public static final int packArgb(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
}
