/*
 * Image helpers. They decide whether a file counts as a supported image, read a file's leading
 * bytes, pack ARGB pixels, check pixel counts and shrink a raster. isSupportedImage first tries
 * the display name's extension against the fixed sets. If that fails, it reads up to 128 head
 * bytes with readHeadBytes and lets ImageSniffer judge them. scaleToFit relies on
 * checkedPixelCount to bound the size of the array it allocates.
 */
package app.document2;

import app.docs.DocUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Set;

public abstract class ImageUtils {
    /**
     * isSupportedImage joins these two sets with bmp, ico and cur to form its list of accepted
     * extensions.
     */
    public static final Set rasterExtensions = vd.l_2.a2(new String[]{"icns", "dds", "exr", "jls", "sgi", "rgb", "rgba", "bw", "ras", "sun", "fli", "flc", "blp", "fits", "fit", "fts", "gd"});
    public static final Set jpeg2000Extensions = vd.l_2.a2(new String[]{"jp2", "j2k", "jpx", "jpf", "j2c", "jpc"});

    public static final Set getRasterExtensions() {
        return rasterExtensions;
    }

    public static final int packArgb(int red, int green, int blue, int alpha) {
        // Each channel passes through o7.t_2.t with bounds 0 and 255, then is shifted into place:
        // alpha in bits 24–31, red 16–23, green 8–15 and blue 0–7.
        return (o7.t_2.t(alpha, 0, 255) << 24) | (o7.t_2.t(red, 0, 255) << 16) | (o7.t_2.t(green, 0, 255) << 8) | o7.t_2.t(blue, 0, 255);
    }

    /**
     * Width and height must each be 1 to 131072. The product is formed in long because 131072 ×
     * 131072 = 2^34 would overflow int. It must also not exceed CachedTimestamp.getTimestamp();
     * any failure throws IllegalArgumentException.
     */
    public static final int checkedPixelCount(int width, int height) {
        if (1 <= width && width < 131073 && 1 <= height && height < 131073) {
            long count = (long) width * height;
            if (count <= CachedTimestamp.getTimestamp()) {
                return (int) count;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final boolean isSupportedImage(File file, String displayName) {
        le.k_2.g(file, "file");
        le.k_2.g(displayName, "displayName");
        Set set = vd.g0_2.S0(vd.g0_2.S0(rasterExtensions, (Iterable) jpeg2000Extensions), (Iterable) vd.l_2.a2(new String[]{"bmp", "ico", "cur"}));
        if (!vd.o_2.l0(set, ByteReader2.extensionOf(displayName))) {
            // Unknown extensions are accepted only when the file header is recognised.
            byte[] headBytes = readHeadBytes(file, 128);
            // headBytes is null when the file could not be read.
            if (headBytes == null || ImageSniffer.detectImageFormat(headBytes.length, headBytes) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at most limit bytes from the start of the file, fewer if the file is shorter, or
     * null on any failure, including a limit outside 1–4096.
     */
    public static final byte[] readHeadBytes(File file, int limit) {
        le.k_2.g(file, "file");
        Object result;
        try {
            if (1 > limit || limit >= 4097) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
            try {
                byte[] buffer = new byte[limit];
                int filled = 0;
                while (filled < limit) {
                    int read = randomAccessFile.read(buffer, filled, limit - filled);
                    if (read < 0) {
                        break;
                    }
                    // A read that returns 0 bytes falls back to a single-byte read, so the loop
                    // keeps making progress or stops at end of file.
                    if (read != 0) {
                        filled += read;
                        continue;
                    }
                    int single = randomAccessFile.read();
                    if (single < 0) {
                        break;
                    }
                    buffer[filled] = (byte) single;
                    filled++;
                }
                result = Arrays.copyOf(buffer, filled);
                le.k_2.f(result, "copyOf(...)");
            } catch (Throwable t) {
                a.a_2.q(randomAccessFile, t);
                throw t;
            }
            randomAccessFile.close();
        } catch (Throwable t) {
            result = o7.s_2.h(t);
        }
        return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static final DisplayRaster scaleToFit(DisplayRaster displayRaster, int maxSize) {
        int height = displayRaster.height;
        int width = displayRaster.width;
        // A non-positive maxSize, or a raster already within it, returns the same object.
        if (maxSize <= 0 || Math.max(width, height) <= maxSize) {
            return displayRaster;
        }
        // Example: a 4000×3000 raster with maxSize 1000 gives scale 0.25 and a 1000×750 target. A
        // 5000×10 raster with maxSize 100 gives height 0.2, which is raised to 1.
        double scale = (double) maxSize / Math.max(width, height);
        int targetWidth = ne.b_2.Z(width * scale);
        if (targetWidth < 1) {
            targetWidth = 1;
        }
        int targetHeight = ne.b_2.Z(height * scale);
        if (targetHeight < 1) {
            targetHeight = 1;
        }
        int[] pixels = new int[checkedPixelCount(targetWidth, targetHeight)];
        // Nearest-neighbour sampling of the source pixels.
        for (int index = 0; index < pixels.length; index++) {
            // Target index i maps to column i % targetWidth and row i / targetWidth, each scaled
            // back to the source in long arithmetic. Example: with width 4000 and targetWidth
            // 1000, target column 3 reads source column 12.
            pixels[index] = displayRaster.pixels[(int) ((long) (index % targetWidth) * width / targetWidth) + ((int) ((long) (index / targetWidth) * height / targetHeight) * width)];
        }
        return new DisplayRaster(targetWidth, targetHeight, pixels, displayRaster.incomplete, displayRaster.recovery);
    }
}
