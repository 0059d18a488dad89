/*
 * Reads XBM images, which are C source text holding width and height defines and a brace-enclosed
 * list of numbers. isXbm accepts a file by its display name's extension or by sniffing its header
 * through detectFormat. readDimensions and loadScaled both gate on isXbm, read the file as text
 * and call parseHeader, which finds the dimensions, the data range and the bits per number.
 * loadScaled then unpacks the numbers into ARGB pixels and shrinks the result by nearest-neighbour
 * sampling when a side exceeds maxSize. writeInt32 and writeChunk write a length, type, data and
 * CRC-32 record to a byte stream.
 */
package app.document3;

import java.lang.Number;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public abstract class XbmReader {
    public static final long MAX_PIXELS = DefaultTimeout.timeoutMillis();
    public static final kotlin.text.Regex WIDTH_PATTERN =
        new kotlin.text.Regex("(?m)^[ \\t]*#define[ \\t]+\\S+_width[ \\t]+(\\d+)\\b");
    public static final kotlin.text.Regex HEIGHT_PATTERN =
        new kotlin.text.Regex("(?m)^[ \\t]*#define[ \\t]+\\S+_height[ \\t]+(\\d+)\\b");
    public static final kotlin.text.Regex NUMBER_PATTERN =
        new kotlin.text.Regex("0[xX][0-9a-fA-F]+|\\d+");

    /**
     * The display name's extension is checked first; otherwise up to 4096 leading bytes go to
     * detectFormat. A CancellationException is rethrown, and any other exception, such as an
     * unreadable file, gives false.
     */
    public static final boolean isXbm(File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (ae.l_2.c(PathUtils.extensionOf(displayName), "xbm")) return true;
        try {
            byte[] header = new byte[4096];
            int read;
            FileInputStream stream = new FileInputStream(file);
            try {
                read = stream.read(header);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    pb.jb_2.d(stream, th);
                    throw th2;
                }
            }
            stream.close();
            return detectFormat(read, header) != null;
        } catch (CancellationException e) { throw e;
        } catch (Exception unused) { return false; }
    }

    /**
     * Returns only the header's info, without reading pixel data; null when the file is not XBM,
     * the text is unavailable or the header fails to parse.
     */
    public static final XbmImageInfo readDimensions(File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isXbm(file, displayName)) return null;
        byte[] bytes = FileBytes.readBounded(file, 16777216L, 1L);
        String text = bytes != null ? new String(bytes, ie.a_2.a) : null;
        if (text == null) return null;
        XbmHeader header = parseHeader(text);
        if (header == null) return null;
        return header.info;
    }

    public static final XbmImage loadScaled(int maxSize, File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isXbm(file, displayName)) return null;
        byte[] bytes = FileBytes.readBounded(file, 16777216L, 1L);
        String text = bytes != null ? new String(bytes, ie.a_2.a) : null;
        if (text == null) return null;
        XbmImage image = null;
        XbmHeader header = parseHeader(text);
        if (header != null) {
            int width = header.info.width;
            int height = header.info.height;
            int unitBits = header.info.unitBits;
            long total = (long) width * height;
            // The product is taken in long so that large sides cannot overflow; an empty or
            // oversized image leaves pixels null and the method returns null.
            int[] pixels = total > 0 && total <= MAX_PIXELS && total <= Integer.MAX_VALUE ? new int[(int) total] : null;
            if (pixels != null) {
                int unitidth = ic.d2_2.c(width, unitBits, 1, unitBits);
                String data = text.substring(header.dataStart, header.dataEnd);
                ae.l_2.f(data, "substring(...)");
                he.l_2 it = new he.l_2(ie.k_2.c(NUMBER_PATTERN, data));
                for (int i = 0; i < height; i++) {
                    for (int j = 0; j < unitidth; j++) {
                        Integer value = null;
                        // Pulls tokens until one yields a number; tokens that yield none are
                        // skipped, and running out of tokens ends the loop with value null.
                        do {
                            if (!it.hasNext()) {
                                value = null;
                                break;
                            }
                            String token = ((kotlin.text.MatchResult) it.next()).getValue();
                            Number num;
                            if (ie.t_2.R0(token, "0x", true)) {
                                num = ie.t_2.T0(16, ie.m_2.b1(2, token));
                            } else {
                                num = ie.t_2.U0(token);
                            }
                            if (num != null) {
                                value = num.intValue();
                                break;
                            }
                        } while (true);
                        // Too few numbers for the declared size makes the whole load fail rather
                        // than return a partial image.
                        if (value == null) {
                            return null;
                        }
                        int bits = value.intValue();
                        int base = j * unitBits;
                        // The last unit of a row may be partly used: with width 10 and unitBits 8,
                        // unit 0 covers pixels 0–7 and unit 1 only pixels 8–9.
                        int count = Math.min(unitBits, width - base);
                        // Least significant bit is the leftmost pixel; a set bit is black.
                        for (int bit = 0; bit < count; bit++) {
                            boolean on = (bits >>> bit & 1) != 0;
                            // -16777216 is 0xFF000000, opaque black in ARGB, and -1 is opaque
                            // white.
                            pixels[i * width + (base + bit)] = on ? -16777216 : -1;
                        }
                    }
                }
                image = new XbmImage(header.info, pixels);
            }
        }
        if (image == null) return null;
        int height = image.info.height;
        int width = image.info.width;
        Integer valueOf = maxSize;
        // A maxSize of zero or below means no limit, so the image is returned unscaled.
        if (maxSize <= 0) valueOf = null;
        int maxSide0 = valueOf != null ? valueOf : Integer.MAX_VALUE;
        if (Math.max(width, height) <= maxSide0) return image;
        // One factor for both sides keeps the aspect ratio: 200×100 with maxSize 50 gives a factor
        // of 0.25, so the target is about 50×25.
        float factor = (float) maxSide0 / Math.max(width, height);
        int w = ce.b_2.L(width * factor);
        if (w < 1) w = 1;
        int h = ce.b_2.L(height * factor);
        if (h < 1) h = 1;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Nearest-neighbour row choice, multiplied in long before dividing: with height 100
            // and h 25, row 3 samples source row 12.
            int sourceY = w7.u_2.A((int) ((long) y * height / h), 0, height - 1);
            for (int x = 0; x < w; x++) {
                int sourceX = w7.u_2.A((int) ((long) x * width / w), 0, width - 1);
                pixels[y * w + x] = image.pixels[sourceY * width + sourceX];
            }
        }
        return new XbmImage(new XbmImageInfo(w, h, image.info.unitBits), pixels);
    }

    /**
     * The first _width and _height defines give the size; origLength holds the width and origWidth
     * the height, in the order passed to XbmImageInfo. The data range runs from just after the
     * first '{' to the next '}'.
     */
    public static final XbmHeader parseHeader(String text) {
        kotlin.text.MatchResult match = WIDTH_PATTERN.find(text, 0);
        if (match == null) return null;
        String widthText = (String) ((java.util.List) match.getGroupValues()).get(1);
        if (widthText == null) return null;
        Integer width0 = ie.t_2.U0(widthText);
        if (width0 == null) return null;
        int origLength = width0;
        kotlin.text.MatchResult heightMatch = HEIGHT_PATTERN.find(text, 0);
        if (heightMatch == null) return null;
        String heightText = (String) ((java.util.List) heightMatch.getGroupValues()).get(1);
        if (heightText == null) return null;
        Integer height0 = ie.t_2.U0(heightText);
        if (height0 == null) return null;
        int origWidth = height0;
        if (origLength <= 0) return null;
        if (origWidth <= 0) return null;
        // The product is taken in long, so sides near Integer.MAX_VALUE cannot overflow and slip
        // past the limit.
        if ((long) origLength * origWidth > MAX_PIXELS) return null;
        int openIndex = ie.m_2.m1(text, '{', 0, false, 6);
        if (openIndex < 0) return null;
        int dataStart = openIndex + 1;
        int dataEnd0 = ie.m_2.m1(text, '}', dataStart, false, 4);
        Integer valueOf = dataEnd0;
        if (dataEnd0 < 0) valueOf = null;
        if (valueOf == null) return null;
        int dataEnd = valueOf;
        String prefix = text.substring(0, openIndex);
        ae.l_2.f(prefix, "substring(...)");
        String lowerCase = prefix.toLowerCase(Locale.ROOT);
        ae.l_2.f(lowerCase, "toLowerCase(...)");
        // Any whole word "short" before the brace, matched on lowercased text, marks 16-bit data;
        // otherwise each number carries 8 pixels.
        Pattern compile = Pattern.compile("\\bshort\\b");
        ae.l_2.f(compile, "compile(...)");
        int unitBits = compile.matcher(lowerCase).find() ? 16 : 8;
        return new XbmHeader(new XbmImageInfo(origLength, origWidth, unitBits), dataStart, dataEnd);
    }

    /**
     * Big-endian: 0x01020304 is written as bytes 1, 2, 3, 4.
     */
    public static final void writeInt32(ByteArrayOutputStream stream, int value) {
        stream.write(value >>> 24 & 0xff);
        stream.write(value >>> 16 & 0xff);
        stream.write(value >>> 8 & 0xff);
        stream.write(value & 0xff);
    }

    // Writes the data length, the type, the data and a CRC-32 over type and data.
    public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
        writeInt32(stream, data.length);
        byte[] typeBytes = type.getBytes(ie.a_2.e);
        ae.l_2.f(typeBytes, "getBytes(...)");
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // CRC32 yields an unsigned 32-bit value in a long; the cast keeps its low 32 bits, which
        // writeInt32 writes in full.
        writeInt32(stream, (int) crc.getValue());
    }

    /**
     * Needs both a width and a height define, plus "_bits" and "{", within the sampled bytes; with
     * a 4096-byte header, a file whose brace comes later is not detected here.
     */
    public static final String detectFormat(int count, byte[] header) {
        if (count <= 0) return null;
        String sample = ie.t_2.E0(header, 0, count);
        if (!WIDTH_PATTERN.containsMatchIn(sample) || !HEIGHT_PATTERN.containsMatchIn(sample)) return null;
        if (!ie.m_2.Y0(sample, "_bits", false)) return null;
        if (!ie.m_2.Y0(sample, "{", false)) return null;
        return "xbm";
    }
}
