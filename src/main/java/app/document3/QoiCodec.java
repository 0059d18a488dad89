/*
 * Decodes images in the QOI format into arrays of packed ARGB ints. decode checks the file with
 * isQoiFile, reads it with a size bound, validates the 14-byte header through parseHeader and
 * readPositiveInt, and checks the trailing end marker. It then walks the op stream, where each op
 * updates the running colour holders and emits through pushPixel, which also fills the 64-slot
 * index that index ops read. Malformed pixel data yields null rather than a partial image.
 * readHeader reads only the header bytes, for dimensions without decoding.
 */
package app.document3;

import java.io.File;
import java.io.FileInputStream;

public abstract class QoiCodec {
    /**
     * Upper bound on width times height, applied in parseHeader and again in decode.
     */
    public static final long MAX_PIXELS = Action.timeoutMillis();
    public static final byte[] QOI_END_MARKER = {0, 0, 0, 0, 0, 0, 0, 1};

    /**
     * Decodes a QOI file into ARGB pixels, scaling it down with nearest-neighbour sampling
     * when its longer side exceeds {@code maxDimension} (a value of 0 or less means no limit).
     */
    public static final DecodedImage decode(int maxDimension, File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isQoiFile(file, displayName)) {
            return null;
        }
        // 22 bytes is the minimum: 14 header bytes plus the 8 end-marker bytes. The value
        // 134217728 is passed as the byte bound.
        byte[] data = FileBytes.readBounded(file, 134217728L, QOI_END_MARKER.length + 14);
        if (data == null) {
            return null;
        }
        ImageInfo header = parseHeader(data);
        DecodedImage image = null;
        // Every break decoding jumps past this block with image still null, so any malformed op
        // stream makes decode return null.
        decoding:
        if (header != null && data.length >= QOI_END_MARKER.length + 14) {
            for (int i = 0; i < QOI_END_MARKER.length; i++) {
                if (data[data.length - QOI_END_MARKER.length + i] != QOI_END_MARKER[i]) {
                    break decoding;
                }
            }
            long pixelCount = (long) header.width * header.height;
            // The product is formed in long arithmetic, so 65536 by 65536 gives 4294967296 instead
            // of wrapping, and that value fails the int-range test.
            if (pixelCount <= 0L || pixelCount > MAX_PIXELS || pixelCount > 2147483647L) {
                break decoding;
            }
            int[] pixels = new int[(int) pixelCount];
            int[] index = new int[64];
            // Single-field holders let pushPixel read the current colour. Decoding starts from
            // opaque black: r, g and b are 0 and alpha is 255.
            ae.v_2 red = new ae.v_2(0);
            ae.v_2 green = new ae.v_2(0);
            ae.v_2 blue = new ae.v_2(0);
            ae.v_2 alpha = new ae.v_2(0);
            alpha.h = 255;
            // end points at the first end-marker byte, so the bounds checks below keep ops from
            // reading into the marker.
            int end = data.length - QOI_END_MARKER.length;
            ae.v_2 position = new ae.v_2(0);
            int offset = 14;
            // Stops once every pixel is written, and bytes between the last op and the end marker
            // are not examined.
            while (position.h < pixels.length) {
                int written = position.h;
                if (offset >= end) {
                    break decoding;
                }
                byte op = data[offset];
                int tag = op & 0xff;
                // Tags 254 and 255 are tested before the two-bit kind, because their top bits
                // would otherwise classify them as runs.
                if (tag == 254) {
                    // QOI_OP_RGB
                    if (offset + 4 > end) {
                        break decoding;
                    }
                    // Takes the three colour bytes after the tag, and alpha carries over from the
                    // previous pixel.
                    red.h = data[offset + 1] & 0xff;
                    green.h = data[offset + 2] & 0xff;
                    blue.h = data[offset + 3] & 0xff;
                    if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                        break decoding;
                    }
                    offset += 4;
                } else if (tag != 255) {
                    int kind = op & 0xc0;
                    if (kind == 0) {
                        // QOI_OP_INDEX
                        int pixel = index[op & 0x3f];
                        // The index starts zero-filled, so a slot that no pixel has filled yields
                        // transparent black with alpha 0.
                        alpha.h = pixel >>> 24;
                        red.h = pixel >>> 16 & 0xff;
                        green.h = pixel >>> 8 & 0xff;
                        blue.h = pixel & 0xff;
                        if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                            break decoding;
                        }
                        offset += 1;
                    } else if (kind == 64) {
                        // QOI_OP_DIFF
                        red.h = red.h + (tag >>> 4 & 3) - 2 & 0xff;
                        // Each two-bit field minus 2 gives a delta from -2 to 1, wrapped with &
                        // 0xff. Op 0x79 means red +1, green 0 and blue -1, and a red of 255
                        // becomes 0.
                        green.h = green.h + (tag >>> 2 & 3) - 2 & 0xff;
                        blue.h = blue.h + (op & 3) - 2 & 0xff;
                        if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                            break decoding;
                        }
                        offset += 1;
                    } else if (kind == 128) {
                        // QOI_OP_LUMA
                        if (offset + 1 >= end) {
                            break decoding;
                        }
                        byte second = data[offset + 1];
                        // greenDiff ranges from -32 to 31 and also shifts red and blue, each
                        // adjusted by its own nibble minus 8. Op 0xA0 with second byte 0x9F leaves
                        // green unchanged, adds 1 to red and adds 7 to blue.
                        int greenDiff = (op & 0x3f) - 32;
                        red.h = red.h + greenDiff + ((second & 0xff) >>> 4 & 0xf) - 8 & 0xff;
                        green.h = green.h + greenDiff & 0xff;
                        blue.h = blue.h + greenDiff + (second & 0xf) - 8 & 0xff;
                        if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                            break decoding;
                        }
                        offset += 2;
                    } else {
                        // QOI_OP_RUN
                        int run = (op & 0x3f) + 1;
                        // With 254 and 255 handled above, the low six bits are 0 to 61, so a run
                        // repeats the previous colour 1 to 62 times. A run that would overshoot
                        // the pixel count rejects the whole image rather than being cut short.
                        if (written + run > pixels.length) {
                            break decoding;
                        }
                        for (int i = 0; i < run; i++) {
                            if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                                break decoding;
                            }
                        }
                        offset += 1;
                    }
                } else {
                    // QOI_OP_RGBA
                    if (offset + 5 > end) {
                        break decoding;
                    }
                    red.h = data[offset + 1] & 0xff;
                    green.h = data[offset + 2] & 0xff;
                    blue.h = data[offset + 3] & 0xff;
                    alpha.h = data[offset + 4] & 0xff;
                    if (!pushPixel(position, pixels, index, red, green, blue, alpha)) {
                        break decoding;
                    }
                    offset += 5;
                }
            }
            image = new DecodedImage(header, pixels);
        }
        if (image == null) {
            return null;
        }
        ImageInfo info = image.info;
        int limit = maxDimension > 0 ? maxDimension : Integer.MAX_VALUE;
        // Images whose longer side fits the limit are returned as decoded, without copying.
        if (Math.max(info.width, info.height) <= limit) {
            return image;
        }
        int width = info.width;
        int height = info.height;
        // The longer side maps to the limit. For 4000 by 3000 with maxDimension 1000 the scale is
        // 0.25, so width * scale is 1000.0 and height * scale is 750.0 before ce.b_2.L.
        float scale = (float) limit / Math.max(width, height);
        int scaledWidth = ce.b_2.L(width * scale);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        int scaledHeight = ce.b_2.L(height * scale);
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        int[] scaled = new int[scaledWidth * scaledHeight];
        for (int y = 0; y < scaledHeight; y++) {
            // The source row y * height / scaledHeight is computed in long math so the product
            // cannot overflow int. With height 3000 and scaledHeight 750, y = 2 samples row 8.
            int sourceY = w7.u_2.A((int) ((long) y * height / scaledHeight), 0, height - 1);
            for (int x = 0; x < scaledWidth; x++) {
                int sourceX = w7.u_2.A((int) ((long) x * width / scaledWidth), 0, width - 1);
                scaled[y * scaledWidth + x] = image.pixels[sourceY * width + sourceX];
            }
        }
        ImageInfo scaledInfo = new ImageInfo(scaledWidth, scaledHeight, info.channels, info.colorSpace);
        return new DecodedImage(scaledInfo, scaled);
    }

    /**
     * A file whose displayName has extension qoi is accepted without opening it. Otherwise the
     * first four bytes must hold the magic that detectFormat checks, and a Throwable during
     * opening or reading ends in false.
     */
    public static final boolean isQoiFile(File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (ae.l_2.c(PathUtils.getExtension(displayName), "qoi")) {
            return true;
        }
        Object result;
        try {
            byte[] peekProbe = new byte[4];
            FileInputStream it = new FileInputStream(file);
            int read;
            try {
                // The byte count actually read goes to detectFormat, so a file shorter than four
                // bytes, or an empty one returning -1, is rejected.
                read = it.read(peekProbe);
            } catch (Throwable th) {
                pb.jb_2.d(it, th);
                throw th;
            }
            it.close();
            result = detectFormat(read, peekProbe) != null;
        } catch (Throwable th2) {
            result = w7.u_2.H(th2);
        }
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    public static final ImageInfo parseHeader(byte[] data) {
        // Header layout used below: magic in bytes 0 to 3, width at 4, height at 8, channels at 12
        // and colour space at 13.
        if (data.length >= 14 && detectFormat(data.length, data) != null) {
            Integer width = readPositiveInt(4, data);
            if (width != null) {
                int widthValue = width;
                Integer height = readPositiveInt(8, data);
                if (height != null) {
                    int heightValue = height;
                    int channels = data[12] & 0xff;
                    int colorSpace = data[13] & 0xff;
                    // Accepts only 3 or 4 channels, colour space 0 or 1, and dimensions whose
                    // product stays within MAX_PIXELS; anything else gives null.
                    if (widthValue > 0 && heightValue > 0 && (long) widthValue * heightValue <= MAX_PIXELS
                            && 3 <= channels && channels < 5 && colorSpace >= 0 && colorSpace < 2) {
                        return new ImageInfo(widthValue, heightValue, channels, colorSpace);
                    }
                }
            }
        }
        return null;
    }

    /** Stores the current colour as the next pixel and in the colour index; false when the image is full. */
    public static final boolean pushPixel(ae.v_2 position, int[] pixels, int[] index, ae.v_2 red, ae.v_2 green,
            ae.v_2 blue, ae.v_2 alpha) {
        int current = position.h;
        if (current >= pixels.length) {
            return false;
        }
        // Packs alpha into the top byte, so alpha 255, red 1, green 2 and blue 3 give 0xFF010203.
        int pixel = (alpha.h & 0xff) << 24 | (red.h & 0xff) << 16 | (green.h & 0xff) << 8 | blue.h & 0xff;
        position.h = current + 1;
        pixels[current] = pixel;
        int r = red.h;
        int g = green.h;
        int b = blue.h;
        // The slot is (r*3 + g*5 + b*7 + a*11) & 63. For the colour above, 3 + 10 + 21 + 2805 =
        // 2839, which gives slot 23.
        index[alpha.h * 11 + (b * 7 + (g * 5 + r * 3)) & 0x3f] = pixel;
        return true;
    }

    /** Recognizes the "qoif" magic bytes. */
    public static final String detectFormat(int length, byte[] data) {
        if (length >= 4 && data[0] == 113 && data[1] == 111 && data[2] == 105 && data[3] == 102) {
            return "qoi";
        }
        return null;
    }

    /** Reads a big-endian 32-bit value at {@code offset}; null when out of range or not positive. */
    public static final Integer readPositiveInt(int offset, byte[] data) {
        if (offset + 4 <= data.length) {
            // Bytes are combined into a long so a set top bit stays positive for the range test.
            // Bytes 00 00 01 00 read as 256, while 0 and values of 2147483648 or more give null.
            long high = (data[offset] & 0xffL) << 24 | (data[offset + 1] & 0xffL) << 16
                    | (data[offset + 2] & 0xffL) << 8;
            long value = data[offset + 3] & 0xffL | high;
            if (1L <= value && value < 2147483648L) {
                return (int) value;
            }
        }
        return null;
    }

    public static final ImageInfo readHeader(File file, String displayName) {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        if (!isQoiFile(file, displayName)) {
            return null;
        }
        int headerSize = QOI_END_MARKER.length + 14;
        long size = file.length();
        // Only sizes from 22 to 134217728 bytes go on to open the file.
        if (headerSize <= size && size < 134217729L) {
            Object result;
            try {
                FileInputStream it = new FileInputStream(file);
                byte[] buffer;
                try {
                    buffer = new byte[14];
                    int offset = 0;
                    // read may return fewer bytes than asked, so this loops until all 14 are in.
                    // Reaching end of stream first sets buffer to null, and the method then
                    // returns null.
                    while (offset < 14) {
                        int read = it.read(buffer, offset, 14 - offset);
                        if (read < 0) {
                            buffer = null;
                            break;
                        }
                        offset += read;
                    }
                } catch (Throwable th) {
                    pb.jb_2.d(it, th);
                    throw th;
                }
                it.close();
                result = buffer;
            } catch (Throwable th2) {
                result = w7.u_2.H(th2);
            }
            byte[] header14 = (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
            if (header14 != null) {
                return parseHeader(header14);
            }
        }
        return null;
    }
}
