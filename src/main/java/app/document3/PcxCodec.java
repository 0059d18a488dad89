/*
 * Reads PCX images. parsePcxHeader validates the fixed 128-byte header, decodePcxPixels run-length
 * decodes scanlines into packed ARGB ints, and loadScaled chains format detection, a bounded file
 * read, decoding and nearest-neighbour downscaling. isPcxFile and readPcxInfo detect the format or
 * read dimensions from the header alone, without decoding pixels. Shared limits sit in static
 * fields and are checked by both the header parser and the decoder: the pixel-count cap and the
 * accepted versions and bit depths. Two unrelated helpers write big-endian ints and a length,
 * type, data and CRC32 record to a byte stream.
 */
package app.document3;

import app.util.l_2;
import app.layout.LayoutMath;
import ce.b_2;
import ie.a_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Set;
import java.util.zip.CRC32;
import kotlin.Result.Failure;
import app.kotlin.collections.m_2;
import docx.jb_2;
import w7.u_2;

public abstract class PcxCodec {
    /**
     * Upper bound on width × height. The header check and the pixel-array allocation both test
     * against it, and its value comes from DefaultTimeout.timeoutMillis().
     */
    public static final long defaultSizeLimit = DefaultTimeout.timeoutMillis();

    /**
     * Header version bytes that parsePcxHeader accepts; any other version makes the header
     * invalid.
     */
    public static final Set pcxVersions = m_2.n1(new Integer[]{0, 2, 3, 4, 5});

    /**
     * Bits per pixel per plane that parsePcxHeader accepts. Which of them decode depends also on
     * the plane count checked in decodePcxPixels.
     */
    public static final Set pcxBitsPerPixel = m_2.n1(new Integer[]{1, 2, 4, 8});

    /**
     * Each channel is masked to its low 8 bits, so an out-of-range value wraps instead of spilling
     * into the neighbouring channel. For example, packArgb(255, 1, 2, 3) gives 0xFF010203.
     */
    public static final int packArgb(int alpha, int red, int green, int blue) {
        return (alpha & 255) << 24
                | (red & 255) << 16
                | (green & 255) << 8
                | blue & 255;
    }

    /**
     * Returns null when the file is not recognised as PCX, the bounded read fails, or decoding
     * fails. Decoding runs with allowPartial false, so truncated or malformed data yields null
     * rather than a partly filled image.
     */
    public static final PcxImage loadScaled(int maxDimension, File file, String displayName) {
        l_2.g(file, "file");
        l_2.g(displayName, "displayName");
        if (!isPcxFile(file, displayName)) {
            return null;
        } else {
            // Passes the same 96 MiB figure that readPcxInfo uses as its file-size cap, together
            // with the 128-byte header size; a null result ends the load.
            byte[] data = FileBytes.readBounded(file, 96L * 1024L * 1024L, 128L);
            if (data == null) {
                return null;
            } else {
                PcxImage image = decodePcxPixels(data, false);
                if (image == null) {
                    return null;
                } else {
                    PcxImageInfo info = image.info;
                    Integer positiveLimit;
                    // A maxDimension of zero or less becomes Integer.MAX_VALUE below, so every
                    // decoded image passes the size test unchanged.
                    if (maxDimension > 0) {
                        positiveLimit = maxDimension;
                    } else {
                        positiveLimit = null;
                    }

                    int limit;
                    if (positiveLimit != null) {
                        limit = positiveLimit.intValue();
                    } else {
                        limit = Integer.MAX_VALUE;
                    }

                    // Images whose longer side already fits are returned as decoded, without
                    // copying.
                    if (Math.max(info.width, info.height) <= limit) {
                        return image;
                    } else {
                        int width = info.width;
                        int height = info.height;
                        // The scale comes from the longer side. For a 1000×500 image and a limit
                        // of 200, scale is 0.2, so the products 200.0 and 100.0 are what b_2.L
                        // receives.
                        float scale = (float) limit / Math.max(width, height);
                        int scaledWidth = b_2.L(width * scale);
                        // A very thin image can yield 0 on its short side. Forcing at least 1
                        // keeps the array non-empty and the divisions in the loop below nonzero.
                        if (scaledWidth < 1) {
                            scaledWidth = 1;
                        }

                        int scaledHeight = b_2.L(height * scale);
                        if (scaledHeight < 1) {
                            scaledHeight = 1;
                        }

                        int[] scaledPixels = new int[scaledWidth * scaledHeight];

                        // Nearest-neighbour downscaling
                        for (int y = 0; y < scaledHeight; y++) {
                            // The source row is y × height / scaledHeight in long arithmetic, so
                            // the product cannot overflow int. With height 500 and scaledHeight
                            // 100, output row 3 samples source row 15.
                            int sourceY = u_2.A(
                                    (int) ((long) y * (long) height / (long) scaledHeight), 0,
                                    height - 1);

                            for (int x = 0; x < scaledWidth; x++) {
                                int sourceX = u_2.A(
                                        (int) ((long) x * (long) width / (long) scaledWidth), 0,
                                        width - 1);
                                scaledPixels[y * scaledWidth + x] =
                                        image.pixels[sourceY * width + sourceX];
                            }
                        }

                        // The new info keeps the original bitsPerPixel and colorPlanes; only the
                        // dimensions change.
                        return new PcxImage(new PcxImageInfo(scaledWidth, scaledHeight,
                                info.bitsPerPixel, info.colorPlanes), scaledPixels);
                    }
                }
            }
        }
    }

    /**
     * A displayName whose extension equals lowercase "pcx" is accepted without opening the file.
     * Otherwise one read of up to 128 bytes is made, and its count is passed as the length, so a
     * shorter read fails the header check. Any exception while opening or reading ends as false.
     */
    public static final boolean isPcxFile(File file, String displayName) {
        l_2.g(file, "file");
        l_2.g(displayName, "displayName");
        if (l_2.c(PathUtils.extension(displayName), "pcx")) {
            return true;
        } else {
            Object result;
            try {
                byte[] header = new byte[128];
                FileInputStream stream = new FileInputStream(file);
                int read;
                try {
                    read = stream.read(header);
                } catch (Throwable e) {
                    jb_2.d(stream, e);
                    throw e;
                }
                stream.close();
                result = parsePcxHeader(read, header) != null;
            } catch (Throwable e) {
                result = u_2.H(e);
            }

            // A Failure value produced by the catch branch maps to false.
            if (result instanceof kotlin.Result.Failure) {
                result = false;
            }

            return ((Boolean) result).booleanValue();
        }
    }

    public static final PcxHeader parsePcxHeader(int length, byte[] data) {
        if (length >= 128 && data.length >= 128 && (data[0] & 255) == 10) {
            int version = data[1] & 255;
            int encoding = data[2] & 255;
            int bitsPerPixel = data[3] & 255;
            Integer xMinValue = readUnsignedShortLe(4, data);
            if (xMinValue != null) {
                int xMin = xMinValue.intValue();
                Integer yMinValue = readUnsignedShortLe(6, data);
                if (yMinValue != null) {
                    int yMin = yMinValue.intValue();
                    Integer xMaxValue = readUnsignedShortLe(8, data);
                    if (xMaxValue != null) {
                        int xMax = xMaxValue.intValue();
                        Integer yMaxValue = readUnsignedShortLe(10, data);
                        if (yMaxValue != null) {
                            int yMax = yMaxValue.intValue();
                            int planes = data[65] & 255;
                            Integer bytesPerLineValue = readUnsignedShortLe(66, data);
                            if (bytesPerLineValue != null) {
                                int bytesPerLine = bytesPerLineValue.intValue();
                                Integer paletteInfoValue = readUnsignedShortLe(68, data);
                                int paletteInfo = paletteInfoValue != null ? paletteInfoValue.intValue() : 0;
                                // Beyond the version and bit-depth sets, this requires encoding 1
                                // (run-length), a zero reserved byte at 64, one to four planes and
                                // a positive bytes-per-line.
                                if (pcxVersions.contains(version)
                                        && encoding == 1
                                        && pcxBitsPerPixel.contains(bitsPerPixel)
                                        && (data[64] & 255) == 0
                                        && 1 <= planes
                                        && planes < 5
                                        && bytesPerLine > 0) {
                                    // Window bounds are inclusive, so xMin 0 and xMax 639 give
                                    // width 640. A maximum below its minimum gives a non-positive
                                    // size and rejection.
                                    int width = xMax - xMin + 1;
                                    int height = yMax - yMin + 1;
                                    // Width and height are widened to long before multiplying, so
                                    // even a 65535×65535 window cannot overflow before the
                                    // comparison with the cap.
                                    if (width > 0 && height > 0
                                            && (long) width * (long) height <= defaultSizeLimit
                                            && bytesPerLine >= LayoutMath.divideLinear(width, bitsPerPixel, 7, 8)) {
                                        long lineBytes = (long) bytesPerLine * (long) planes;
                                        // A full row across all planes is limited to 8 MiB (8 ×
                                        // 1024 × 1024 = 8388608 bytes).
                                        if (lineBytes > 0L && lineBytes <= 8388608L) {
                                            // 16-colour EGA palette stored in the header
                                            int[] palette = new int[16];
                                            // The sixteen RGB triples occupy bytes 16 through 63,
                                            // just before the reserved byte, and every entry gets
                                            // alpha 255.
                                            int offset = 16;

                                            for (int index = 0; index < 16; index++) {
                                                palette[index] = packArgb(255, data[offset] & 255,
                                                        data[offset + 1] & 255,
                                                        data[offset + 2] & 255);
                                                offset += 3;
                                            }

                                            return new PcxHeader(version, bitsPerPixel, xMin, yMin, xMax,
                                                    yMax, palette, planes, bytesPerLine, paletteInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Decodes the whole byte array. With allowPartial, running out of data, a bad run, an
     * unsupported pixel format or an exceeded budget returns the pixels written so far, with the
     * rest left 0. That happens only when at least one pixel was written; otherwise the result is
     * null.
     */
    public static final PcxImage decodePcxPixels(byte[] data, boolean allowPartial) {
        PcxHeader header = parsePcxHeader(data.length, data);
        if (header == null) {
            return null;
        }

        int yMin = header.yMin;
        int yMax = header.yMax;
        int xMin = header.xMin;
        int xMax = header.xMax;
        int bitsPerPixel = header.bitsPerPixel;
        int bytesPerLine = header.bytesPerLine;
        int planes = header.colorPlanes;
        long pixelCount = (long) (xMax - xMin + 1) * (long) (yMax - yMin + 1);
        int[] pixels;
        // The pixel count is recomputed in long and also checked against Integer.MAX_VALUE,
        // because the array length must fit in an int.
        if (pixelCount > 0L && pixelCount <= defaultSizeLimit && pixelCount <= 2147483647L) {
            pixels = new int[(int) pixelCount];
        } else {
            pixels = null;
        }

        if (pixels == null) {
            return null;
        }

        // 256-colour palette appended after the image data, marked by 0x0C
        int[] palette256;
        if (bitsPerPixel == 8 && planes == 1) {
            // The trailing palette is 768 bytes (256 × 3) preceded by marker 12. The figure 897 is
            // 128 header bytes + 1 marker + 768, so the array must hold at least the header, the
            // marker and the palette.
            if (data.length >= 897 && data[data.length - 768 - 1] == 12) {
                palette256 = new int[256];
                int offset = data.length - 768;

                for (int index = 0; index < 256; index++) {
                    palette256[index] = packArgb(255, data[offset] & 255,
                            data[offset + 1] & 255, data[offset + 2] & 255);
                    offset += 3;
                }
            } else {
                palette256 = null;
            }
        } else {
            palette256 = null;
        }

        int dataEnd = data.length;
        if (palette256 != null) {
            // Cutting off the marker and palette keeps the run-length reader from consuming
            // palette bytes as image data.
            dataEnd -= 768 + 1;
        }

        int position = 128;
        // No bytes after the header means no image data, so the result is null even when
        // allowPartial is set.
        if (dataEnd <= 128) {
            return null;
        }

        // One buffer per plane is allocated once and overwritten for every row.
        byte[][] scanline = new byte[planes][];

        for (int plane = 0; plane < planes; plane++) {
            scanline[plane] = new byte[bytesPerLine];
        }

        long startTime = System.nanoTime();
        int height = yMax - yMin + 1;
        // Run state lives outside the row loop, so a run may continue across plane and scanline
        // boundaries.
        int runRemaining = 0;
        int runValue = 0;
        int decodedPixels = 0;
        long decodedBytes = 0L;

        for (int row = 0; row < height; row++) {
            // Counts planes × bytesPerLine per row. With 3 planes of 640 bytes that is 1920 per
            // row, so the 34,953rd row passes the 64 MiB budget.
            decodedBytes += (long) planes * (long) bytesPerLine;
            // Both budgets are checked once per row, before that row is decoded: 64 MiB of decoded
            // bytes and 10 seconds of elapsed time (10,000,000,000 ns).
            if (decodedBytes > 64L * 1024L * 1024L || System.nanoTime() - startTime > 10000000000L) {
                if (allowPartial && decodedPixels > 0) {
                    return new PcxImage(header.toImageInfo(), pixels);
                }
                return null;
            }

            // RLE decoding of one scanline per plane
            for (int plane = 0; plane < planes; plane++) {
                byte[] line = scanline[plane];
                for (int column = 0; column < bytesPerLine; column++) {
                    Integer value;
                    if (runRemaining > 0) {
                        runRemaining--;
                        value = runValue;
                    } else if (position < dataEnd) {
                        int next = position + 1;
                        byte current = data[position];
                        int unsigned = current & 255;
                        // A byte with its top two bits set (0xC0–0xFF) starts a run, with its low
                        // six bits as the count and the next byte as the value; any other byte is
                        // a literal. For example, 0xC3 0x7F emits 0x7F now and leaves runRemaining
                        // at 2.
                        if ((current & 192) != 192) {
                            value = unsigned;
                            position = next;
                        } else {
                            int runLength = current & 63;
                            // A run count of zero, or a run byte that is the last data byte,
                            // produces null and ends decoding.
                            if (runLength != 0 && next < dataEnd) {
                                position += 2;
                                runValue = data[next] & 255;
                                runRemaining = runLength - 1;
                                value = runValue;
                            } else {
                                position = next;
                                value = null;
                            }
                        }
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        if (allowPartial && decodedPixels > 0) {
                            return new PcxImage(header.toImageInfo(), pixels);
                        }
                        return null;
                    }

                    line[column] = (byte) value.intValue();
                }
            }

            // Pixels are stored row-major at row × width + x. Scanline bytes beyond those the
            // width needs are decoded but never read.
            int width = xMax - xMin + 1;
            for (int x = 0; x < width; x++) {
                int pixelIndex = (xMax - xMin + 1) * row + x;
                int[] palette16 = header.palette16;
                Integer color;
                // With 8 bits and three or more planes, the planes are taken as red, green, blue
                // and optionally alpha; three planes give opaque pixels.
                if (bitsPerPixel == 8 && planes >= 3) {
                    int red = scanline[0][x] & 255;
                    int green = scanline[1][x] & 255;
                    int blue = scanline[2][x] & 255;
                    int alpha;
                    if (planes >= 4) {
                        alpha = scanline[3][x] & 255;
                    } else {
                        alpha = 255;
                    }

                    color = packArgb(alpha, red, green, blue);
                } else if (bitsPerPixel == 8 && planes == 1) {
                    int level = scanline[0][x] & 255;
                    color = palette256 != null ? palette256[level]
                            : header.paletteInfo == 2 ? packArgb(255, level, level, level)
                            : level < 16 ? palette16[level] : packArgb(255, level, level, level);
                } else if (planes == 1 && m_2.n1(new Integer[]{1, 2, 4}).contains(bitsPerPixel)) {
                    byte[] line = scanline[0];
                    int bitOffset = x * bitsPerPixel;
                    int byteIndex = bitOffset / 8;
                    Integer paletteIndex;
                    if (byteIndex >= 0 && byteIndex < line.length) {
                        int shift = 8 - bitsPerPixel - bitOffset % 8;
                        paletteIndex = (line[byteIndex] & 255) >>> shift & (1 << bitsPerPixel) - 1;
                    } else {
                        paletteIndex = null;
                    }

                    if (paletteIndex != null) {
                        color = palette16[u_2.A(paletteIndex, 0, 15)];
                    } else {
                        color = null;
                    }
                } else if (bitsPerPixel == 1) {
                    // One bit per plane combined into a 16-colour palette index
                    int paletteIndex = 0;
                    // Plane p supplies bit p of the index. For four planes whose bits are 1, 0, 1,
                    // 1, the index is 1 + 4 + 8 = 13.
                    for (int plane = 0; plane < planes; plane++) {
                        paletteIndex |= ((scanline[plane][x / 8] & 255) >>> 7 - (x & 7) & 1) << plane;
                    }
                    color = palette16[u_2.A(paletteIndex, 0, 15)];
                } else {
                    // Other combinations, such as 2 or 4 bits with several planes or 8 bits with
                    // two planes, yield null and stop decoding.
                    color = null;
                }

                if (color == null) {
                    if (allowPartial && decodedPixels > 0) {
                        return new PcxImage(header.toImageInfo(), pixels);
                    }
                    return null;
                }

                pixels[pixelIndex] = color;
                decodedPixels++;
            }
        }

        // A full decode also reports the header's own dimensions through toImageInfo.
        return new PcxImage(header.toImageInfo(), pixels);
    }

    /**
     * Little-endian: bytes 0x7F 0x02 give 0x027F = 639. Returns null when the two bytes do not fit
     * in the array.
     */
    public static final Integer readUnsignedShortLe(int offset, byte[] data) {
        if (offset + 2 > data.length) {
            return null;
        } else {
            return (data[offset + 1] & 255) << 8 | data[offset] & 255;
        }
    }

    /**
     * Rejects files outside 128 bytes to 96 MiB before opening them. Unlike isPcxFile, it loops
     * until exactly 128 bytes are read. Only the header is parsed; the result is null for anything
     * not recognised.
     */
    public static final PcxImageInfo readPcxInfo(File file, String displayName) {
        l_2.g(file, "file");
        l_2.g(displayName, "displayName");
        PcxImageInfo info = null;
        if (isPcxFile(file, displayName)) {
            long length = file.length();
            if (128L <= length && length <= 96L * 1024L * 1024L) {
                Object result;
                try {
                    FileInputStream stream = new FileInputStream(file);
                    byte[] header;
                    try {
                        header = new byte[128];
                        int offset = 0;
                        while (offset < 128) {
                            int read = stream.read(header, offset, 128 - offset);
                            // End of stream before 128 bytes means a truncated header, which makes
                            // the result null.
                            if (read < 0) {
                                header = null;
                                break;
                            }
                            offset += read;
                        }
                    } catch (Throwable e) {
                        jb_2.d(stream, e);
                        throw e;
                    }
                    stream.close();
                    result = header;
                } catch (Throwable e) {
                    result = u_2.H(e);
                }

                // A Failure from the catch branch is treated the same as a truncated header.
                byte[] headerBytes = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
                if (headerBytes != null) {
                    PcxHeader parsed = parsePcxHeader(headerBytes.length, headerBytes);
                    if (parsed != null) {
                        info = parsed.toImageInfo();
                    }
                }
            }
        }
        return info;
    }

    /**
     * Writes the most significant byte first, so 0x01020304 becomes 01 02 03 04.
     */
    public static final void writeIntBigEndian(ByteArrayOutputStream stream, int value) {
        stream.write(value >>> 24 & 255);
        stream.write(value >>> 16 & 255);
        stream.write(value >>> 8 & 255);
        stream.write(value & 255);
    }

    /**
     * Writes the data length as four big-endian bytes, then the type bytes, the data, and a CRC32
     * over type and data. Neither the length nor the CRC counts the length field itself.
     */
    public static final void writeZipLocalEntry(ByteArrayOutputStream stream, String type, byte[] data)
            throws IOException {
        writeIntBigEndian(stream, data.length);
        byte[] typeBytes = type.getBytes(a_2.e);
        l_2.f(typeBytes, "getBytes(...)");
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // Casting the CRC to int keeps exactly its 32 significant bits, which writeIntBigEndian
        // then emits.
        writeIntBigEndian(stream, (int) crc.getValue());
    }
}
