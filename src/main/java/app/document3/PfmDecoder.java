/*
 * Decodes PFM (portable float map) images from files into packed ARGB pixel arrays. isPfmFile
 * accepts a file by its display name's extension or by parsing a header from its first bytes.
 * parseHeader walks whitespace tokens through nextToken to get the magic, width, height and scale.
 * loadScaled reads the whole file, requires its size to match the header exactly, converts each
 * float sample with readFloat and toByteChannel, and may shrink the result by nearest-neighbour
 * sampling. loadRaster returns only the header info, and writeChunk emits length, type, data and
 * CRC records to a byte stream, apart from the decode path.
 */
package app.document3;

import java.lang.Number;
import app.util.Intrinsics;
import common.ButtonKt;
import docx.Closeables;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;
import results.ResultUtils;
import kotlin.Result.Failure;
import textutil.NumberParser;
import textutil.StringUtils2;

public abstract class PfmDecoder {
    /**
     * Header parsing always starts at the first byte of the buffer.
     */
    public static final int baseOffset = 0;

    /** Upper bound on `width * height` accepted from a header. */
    public static final long maxPixelCount = DefaultTimeout.timeoutMillis();

    /**
     * Returns null on any malformed field rather than throwing. For "PF\n640 480\n-1.0\n" the
     * result is colour, 640 by 480, little-endian, scale 1.0, with dataStart 16 (3 + 4 + 4 + 5
     * bytes).
     */
    public static final PfmHeader parseHeader(int length, byte[] data) {
        PfmToken magic = nextToken(data, length, baseOffset);
        if (magic == null) {
            return null;
        }
        int offset = magic.nextOffset;
        boolean color;
        String magicText = magic.value;
        // "PF" marks three channels per pixel and "Pf" one, and any other magic is rejected.
        if (magicText.equals("PF")) {
            color = true;
        } else {
            if (!magicText.equals("Pf")) {
                return null;
            }
            color = false;
        }
        PfmToken wTok = nextToken(data, length, offset);
        if (wTok == null) {
            return null;
        }
        PfmToken hTok = nextToken(data, length, wTok.nextOffset);
        if (hTok == null) {
            return null;
        }
        PfmToken scaleTok = nextToken(data, length, hTok.nextOffset);
        if (scaleTok == null) {
            return null;
        }
        int dataStart = scaleTok.nextOffset;

        Integer width = StringUtils2.parseIntOrNull(wTok.value);
        if (width == null) {
            return null;
        }
        int w = width;
        Integer height = StringUtils2.parseIntOrNull(hTok.value);
        if (height == null) {
            return null;
        }
        int h = height;
        Float scale = NumberParser.parseFloatOrNull(scaleTok.value);
        if (scale == null) {
            return null;
        }
        float s = scale;
        // A NaN scale passes this test, because NaN == 0 is false, and is caught by the next
        // check.
        if (w <= 0 || h <= 0 || s == 0.0f) {
            return null;
        }
        // Reject non-finite scales.
        if (!(Math.abs(s) <= Float.MAX_VALUE)) {
            return null;
        }
        // The long product avoids int overflow: 65536 by 65536 is 2^32, which wraps to 0 as an int
        // and would slip past the limit.
        if ((long) w * h > maxPixelCount) {
            return null;
        }
        // A negative scale means little-endian samples, and only its magnitude is kept as the
        // scale.
        PfmImageInfo info = new PfmImageInfo(w, h, color, s < 0.0f, Math.abs(s));
        return new PfmHeader(info, dataStart);
    }

    public static final PfmImage loadScaled(int maxDimension, File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (!isPfmFile(file, displayName)) {
            return null;
        }
        // 134217728 bytes is 128 MiB, the same cap that the size check below and loadRaster use.
        byte[] bytes = FileBytes.readBounded(file, 134217728L, 1L);
        if (bytes == null) {
            return null;
        }
        PfmHeader header = parseHeader(bytes.length, bytes);
        PfmImage image;
        if (header == null) {
            image = null;
        } else {
            int offset = header.dataOffset;
            PfmImageInfo headerInfo = header.info;
            boolean color = headerInfo.color;
            int rows = headerInfo.height;
            int columns = headerInfo.width;
            boolean littleEndian = headerInfo.littleEndian;
            // The file must hold exactly the header plus 4 bytes per channel sample. For 640 by
            // 480 colour with offset 16 that is 3,686,416 bytes. Because extra or missing bytes
            // are rejected, readFloat can never read past the array.
            long expectedSize = (long) columns * rows * (color ? 3 : 1) * 4L + offset;
            if (expectedSize == bytes.length && expectedSize <= 134217728L) {
                int[] pixels = new int[columns * rows];
                float absScale = Math.abs(headerInfo.scale);
                Float usableScale = absScale;
                // Falls back to a factor of 1.0 if the scale is not finite and positive, though
                // parseHeader already rejects such scales.
                if (!(Math.abs(absScale) <= Float.MAX_VALUE) || !(absScale > 0.0F)) {
                    usableScale = null;
                }
                float factor;
                if (usableScale != null) {
                    factor = usableScale;
                } else {
                    factor = 1.0F;
                }
                // Rows are stored bottom to top.
                for (int row = rows - 1; -1 < row; row--) {
                    int rowStart = row * columns;
                    for (int column = 0; column < columns; column++) {
                        float red;
                        float green;
                        float blue;
                        if (color) {
                            red = readFloat(offset, littleEndian, bytes) * factor;
                            green = readFloat(offset + 4, littleEndian, bytes) * factor;
                            blue = readFloat(offset + 8, littleEndian, bytes) * factor;
                            offset += 12;
                        } else {
                            red = readFloat(offset, littleEndian, bytes) * factor;
                            offset += 4;
                            green = red;
                            blue = green;
                        }
                        // Alpha is fixed at 0xff, and each channel is multiplied by the scale
                        // before clamping to a byte.
                        pixels[rowStart + column] = toByteChannel(red) << 16 | 0xff000000
                                | toByteChannel(green) << 8 | toByteChannel(blue);
                    }
                }
                image = new PfmImage(headerInfo, pixels);
            } else {
                image = null;
            }
        }
        if (image == null) {
            return null;
        }
        PfmImageInfo info = image.info;
        int width = info.width;
        int height = info.height;
        // A non-positive maxDimension means no limit, so the image is returned unscaled.
        Integer maxD = maxDimension > 0 ? Integer.valueOf(maxDimension) : null;
        if (Math.max(width, height) <= (maxD != null ? maxD : Integer.MAX_VALUE)) {
            return image;
        }

        // The longer side is scaled to exactly maxDimension. For 4000 by 2000 with a limit of
        // 1000, the ratio is 0.25 and the target is 1000 by 500. Each target side is kept at least
        // 1.
        float ratio = (float) ((maxD != null ? maxD : Integer.MAX_VALUE)) / (float) Math.max(width, height);
        int targetW = ButtonKt.roundToInt((float) width * ratio);
        int w2 = targetW > 0 ? targetW : 1;
        int targetH = ButtonKt.roundToInt((float) height * ratio);
        int h2 = targetH > 0 ? targetH : 1;
        int[] scaled = new int[w2 * h2];
        for (int y = 0; y < h2; y++) {
            // Nearest-neighbour source row, computed in long so y * height cannot overflow, then
            // clamped into the source range.
            int srcY = ResultUtils.clamp((int) ((long) y * (long) height / (long) h2), 0, height - 1);
            for (int x = 0; x < w2; x++) {
                int srcX = ResultUtils.clamp((int) ((long) x * (long) width / (long) w2), 0, width - 1);
                scaled[y * w2 + x] = image.pixels[srcY * width + srcX];
            }
        }
        PfmImageInfo info2 = image.info;
        boolean z = info2.color;
        boolean z2 = info2.littleEndian;
        float f = info2.scale;
        // The scaled info keeps the source's colour flag, endianness and scale and changes only
        // the dimensions.
        PfmImageInfo scaledInfo = new PfmImageInfo(w2, h2, z, z2, f);
        return new PfmImage(scaledInfo, scaled);
    }

    public static final boolean isPfmFile(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // A ".pfm" display name is accepted without opening the file, while other names fall back
        // to parsing the file's first bytes.
        if (Intrinsics.areEqual(PathUtils.extensionOf(displayName), "pfm")) {
            return true;
        }
        Object runCatching;
        try {
            byte[] head = readHeaderBytes(file);
            // Any exception while reading or parsing becomes a Failure, which is then treated as
            // false.
            runCatching = (head == null || detectFormat(head.length, head) == null) ? false : true;
        } catch (Throwable t) {
            runCatching = ResultUtils.failureOf(t);
        }
        if (runCatching instanceof Failure) {
            runCatching = false;
        }
        return ((Boolean) runCatching).booleanValue();
    }

    /**
     * Reads a whitespace-delimited token from `data`, starting at `start` and
     * skipping leading whitespace. Returns the token and the offset right after
     * one trailing whitespace byte, or null when nothing follows the token.
     */
    public static final PfmToken nextToken(byte[] data, int end, int start) {
        // Whitespace is judged per byte, cast to char, so each byte is treated as one character.
        int p = start;
        while (p < end && ButtonKt.isSpaceChar((char) data[p])) {
            ++p;
        }
        if (p >= end) {
            return null;
        }
        int tokenStart = p;
        while (p < end && !ButtonKt.isSpaceChar((char) data[p])) {
            ++p;
        }
        if (tokenStart == p) {
            return null;
        }
        // A token that runs to the end of the buffer is refused, so a header cut off inside the
        // 256-byte prefix fails to parse.
        if (p >= end) {
            return null;
        }
        String token = StringUtils2.decodeRange(data, tokenStart, p);
        if (p < end && ButtonKt.isSpaceChar((char) data[p])) {
            ++p;
        }
        return new PfmToken(token, p);
    }

    /**
     * An empty buffer is rejected before parsing, and any parsable header yields "pfm".
     */
    public static final String detectFormat(int length, byte[] data) {
        if (length <= 0) {
            return null;
        }
        PfmHeader header = parseHeader(length, data);
        if (header == null) {
            return null;
        }
        return "pfm";
    }

    /**
     * Assembles four bytes into IEEE 754 bits, least significant byte first when littleEndian. The
     * caller must make sure offset + 3 is inside the array.
     */
    public static final float readFloat(int offset, boolean littleEndian, byte[] data) {
        int bits;
        if (littleEndian) {
            bits = ((data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8)
                    | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24));
        } else {
            bits = (((data[offset] & 0xff) << 24) | ((data[offset + 1] & 0xff) << 16)
                    | ((data[offset + 2] & 0xff) << 8) | (data[offset + 3] & 0xff));
        }
        return Float.intBitsToFloat(bits);
    }

    /**
     * A single read call may return fewer than 256 bytes. End of file (-1), zero bytes or any I/O
     * failure gives null, and otherwise only the bytes actually read are copied.
     */
    public static final byte[] readHeaderBytes(File file) {
        byte[] buf = new byte[256];
        Object runCatching;
        try {
            FileInputStream stream = new FileInputStream(file);
            Throwable kotlinEx = null;
            try {
                runCatching = stream.read(buf);
            } catch (Throwable t) {
                kotlinEx = t;
                throw t;
            } finally {
                // The stream is closed whether the read succeeds or throws, with the pending
                // exception handed along.
                Closeables.closeSuppressed(stream, kotlinEx);
            }
        } catch (Throwable t) {
            runCatching = ResultUtils.failureOf(t);
        }
        Object readResult = runCatching;
        if (readResult instanceof Failure) {
            readResult = -1;
        }
        int read = ((Number) readResult).intValue();
        if (read <= 0) {
            return null;
        }
        return Arrays.copyOf(buf, read);
    }

    /**
     * Parses only the first 256 bytes, so it returns dimensions and flags without decoding any
     * pixels. It also enforces loadScaled's 1 to 134217728 byte size range.
     */
    public static final PfmImageInfo loadRaster(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (!isPfmFile(file, displayName)) {
            return null;
        }
        long size = file.length();
        if (size < 1L || size >= 134217729L) {
            return null;
        }
        byte[] header = readHeaderBytes(file);
        if (header == null) {
            return null;
        }
        PfmHeader parsed = parseHeader(header.length, header);
        if (parsed == null) {
            return null;
        }
        return parsed.info;
    }

    /**
     * Maps a linear sample to 0 through 255 with no gamma curve. NaN and values at or below 0 give
     * 0, values at or above 1 give 255, and for example 0.2 gives 51.
     */
    public static final int toByteChannel(float linear) {
        if (Float.isNaN(linear) || linear <= (float) 0) {
            return 0;
        }
        if (linear >= (float) 1 || linear == Float.POSITIVE_INFINITY) {
            return 255;
        }
        return ResultUtils.clamp(ButtonKt.roundToInt(linear * 255.0f), 0, 255);
    }

    /**
     * Writes the most significant byte first, so 13 becomes 00 00 00 0D.
     */
    public static final void writeIntBigEndian(ByteArrayOutputStream stream, int value) {
        stream.write((value >>> 24) & 0xFF);
        stream.write((value >>> 16) & 0xFF);
        stream.write((value >>> 8) & 0xFF);
        stream.write(value & 0xFF);
    }

    /**
     * Lays out a PNG-style chunk: a 4-byte data length, the type bytes, the data, then a CRC-32
     * over the type and data but not the length. The cast keeps the CRC's low 32 bits.
     */
    public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
        writeIntBigEndian(stream, data.length);
        byte[] typeBytes = type.getBytes(ie.a_2.e);
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeIntBigEndian(stream, (int) crc.getValue());
    }
}
