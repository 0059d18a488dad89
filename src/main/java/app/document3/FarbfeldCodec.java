/*
 * Decodes farbfeld image files into packed ARGB pixel arrays and reads their headers. decode
 * checks the format with isFarbfeld and reads the whole file under a byte cap. It then validates
 * the header through parseHeader, which uses match and readU32, and requires the exact pixel-data
 * length. Each 16-bit channel is narrowed with scaleTo8Bit, and the image is downscaled by nearest
 * neighbour when it exceeds maxSize. parseHeaderFromFile applies the same header checks after
 * reading only the first 16 bytes. writeChunk and writeU32 write big-endian, length-prefixed,
 * CRC-32-checked chunks into a byte stream.
 */
package app.document3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.CRC32;
import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import app.util.Intrinsics;
import docx.Closeables;
import math.MathUtils;
import kotlin.Result.Failure;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import results.ResultUtils;
import text.Charsets;

public abstract class FarbfeldCodec {
    /**
     * The bytes every accepted file must start with; match compares against them, and their length
     * sizes the buffer isFarbfeld reads.
     */
    public static final byte[] MAGIC = "farbfeld".getBytes(Charsets.UTF_8);

    /**
     * Upper bound on width times height, enforced by both decode and parseHeader.
     */
    public static final long limit = DefaultTimeout.timeoutMillis();

    /**
     * Returns null when any step fails: the format test, the bounded read, the header, the pixel
     * count or the exact length. A maxSize of zero or less means no downscaling.
     */
    public static final RasterImage decode(int maxSize, File file, String displayName) {
        if (!isFarbfeld(file, displayName)) {
            return null;
        }
        // A null result from the bounded read ends decoding.
        byte[] data = BoundedFileReader.readBounded(file, 134217728L, 16L);
        if (data == null) {
            return null;
        }
        // isFarbfeld can accept a file on its extension alone, so the magic is still checked here
        // before dimensions are trusted.
        ImageSize header = parseHeader(data);
        RasterImage image = null;
        if (header != null) {
            int height = header.height;
            int width = header.width;
            // Computed as long so a large width times height cannot wrap before the limit checks.
            long pixelCount = (long) width * height;
            long expectedLength = (pixelCount * 8) + 16;
            if (!(1 > pixelCount || pixelCount > limit || expectedLength > 134217728L)) {
                // The body must hold exactly 8 bytes per pixel after the 16-byte header, so a
                // truncated or padded file yields null. For 2x3 that is 6*8+16 = 64 bytes.
                if (data.length == expectedLength) {
                    // Fits in an int because expectedLength within the byte cap keeps pixelCount
                    // at most 16777214.
                    int pixelTotal = width * height;
                    int[] pixels = new int[pixelTotal];
                    // Pixel data starts right after the 16-byte header, and offset advances 8
                    // bytes per pixel.
                    int offset = 16;
                    int index = 0;
                    // Each pixel is four big-endian 16-bit channels (RGBA), packed here as ARGB.
                    while (true) {
                        if (index >= pixelTotal) {
                            image = new RasterImage(header, pixels);
                            break;
                        }
                        Integer red = readU16(offset, data);
                        if (red == null) {
                            break;
                        }
                        int red8 = scaleTo8Bit(red.intValue());
                        Integer green = readU16(offset + 2, data);
                        if (green == null) {
                            break;
                        }
                        int green8 = scaleTo8Bit(green.intValue());
                        Integer blue = readU16(offset + 4, data);
                        if (blue == null) {
                            break;
                        }
                        int blue8 = scaleTo8Bit(blue.intValue());
                        Integer alpha = readU16(offset + 6, data);
                        if (alpha == null) {
                            break;
                        }
                        // Alpha goes in the top byte, followed by red, green and blue.
                        pixels[index] = (scaleTo8Bit(alpha.intValue()) << 24) | (red8 << 16) | (green8 << 8) | blue8;
                        offset += 8;
                        index++;
                    }
                }
            }
        }
        if (image == null) {
            return null;
        }
        int sizeLimit;
        // A maxSize of zero or less is treated as no limit.
        if (maxSize > 0) {
            sizeLimit = maxSize;
        } else {
            sizeLimit = Integer.MAX_VALUE;
        }
        ImageSize info = image.info;
        // Images whose longer side already fits are returned unchanged.
        if (Math.max(info.width, info.height) <= sizeLimit) {
            return image;
        }
        // Nearest-neighbour downscale so the longer side fits the limit.
        int width = info.width;
        int height = info.height;
        // Example: a 4000x2000 image with a limit of 1000 gives scale 0.25 and a 1000x500 target.
        float scale = (float) sizeLimit / Math.max(width, height);
        // The floor of 1 keeps a very thin side from rounding to zero.
        int targetWidth = Math.max(MathUtils.roundToInt(width * scale), 1);
        int targetHeight = Math.max(MathUtils.roundToInt(height * scale), 1);
        int[] scaled = new int[targetWidth * targetHeight];
        for (int y = 0; y < targetHeight; y++) {
            // Each target row maps back to floor(y*height/targetHeight), so in the example row 10
            // reads source row 40. The long product avoids overflow, and the clamp keeps the index
            // inside the source.
            int sourceY = ResultUtils.clamp((int) (((long) y * height) / targetHeight), 0, height - 1);
            for (int x = 0; x < targetWidth; x++) {
                int sourceX = ResultUtils.clamp((int) (((long) x * width) / targetWidth), 0, width - 1);
                scaled[(y * targetWidth) + x] = image.pixels[(sourceY * width) + sourceX];
            }
        }
        return new RasterImage(new ImageSize(targetWidth, targetHeight), scaled);
    }

    /**
     * Returns true on an ff extension without opening the file; otherwise it compares the leading
     * bytes with MAGIC. Any exception makes the result false.
     */
    public static final boolean isFarbfeld(File file, String displayName) {
        Object result;
        if (Intrinsics.areEqual(ByteUtils.fileExtension(displayName), "ff")) {
            return true;
        }
        try {
            byte[] header = new byte[MAGIC.length];
            FileInputStream fileInputStream = new FileInputStream(file);
            int read;
            try {
                // This is a single read, so fewer bytes than the magic, including -1 for an empty
                // file, makes match return null.
                read = fileInputStream.read(header);
            } catch (Throwable readError) {
                // Closes the stream with the read error attached, then rethrows it so the outer
                // catch turns it into a failure.
                Closeables.closeFinally(fileInputStream, readError);
                throw readError;
            }
            fileInputStream.close();
            result = match(read, header) != null;
        } catch (Throwable error) {
            result = ResultUtils.failure(error);
        }
        if (result instanceof Failure) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Needs at least 16 bytes: the magic, then a big-endian width at offset 8 and a height at
     * offset 12. Bad magic, invalid dimensions or a pixel count above limit all give null.
     */
    public static final ImageSize parseHeader(byte[] data) {
        if (data.length >= 16 && match(data.length, data) != null) {
            Integer widthValue = readU32(8, data);
            if (widthValue == null) {
                return null;
            }
            int width = widthValue.intValue();
            Integer heightValue = readU32(12, data);
            if (heightValue == null) {
                return null;
            }
            int height = heightValue.intValue();
            if (width > 0 && height > 0) {
                long pixelCount = (long) width * height;
                if (pixelCount <= limit) {
                    return new ImageSize(width, height);
                }
            }
        }
        return null;
    }

    public static final Integer readU16(int offset, byte[] data) {
        if (offset + 2 > data.length) {
            return null;
        }
        // Big-endian: bytes 0x12 0x34 give 0x1234 = 4660.
        return Integer.valueOf((data[offset + 1] & 255) | ((data[offset] & 255) << 8));
    }

    /**
     * Reads four big-endian bytes as unsigned. It returns null when they run past the array or the
     * value is zero or at least 2^31, so a non-null result is always a positive int. Bytes 00 00
     * 01 00 give 256.
     */
    public static final Integer readU32(int offset, byte[] data) {
        if (offset + 4 > data.length) {
            return null;
        }
        long high = ((data[offset] & 255L) << 24) | ((data[offset + 1] & 255L) << 16) | ((data[offset + 2] & 255L) << 8);
        long value = (data[offset + 3] & 255L) | high;
        if (1 <= value && value < 2147483648L) {
            return Integer.valueOf((int) value);
        }
        return null;
    }

    /**
     * Validates only the header, never the pixel data; the file length must lie between 16 and the
     * byte cap inclusive.
     */
    public static final ImageSize parseHeaderFromFile(File file, String displayName) {
        Object result;
        if (isFarbfeld(file, displayName)) {
            long length = file.length();
            if (16 <= length && length < 134217729) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] header = new byte[16];
                    try {
                        int offset = 0;
                        // Loops because read may return fewer bytes than requested; end of stream
                        // before 16 bytes sets header to null.
                        while (offset < 16) {
                            int read = fileInputStream.read(header, offset, 16 - offset);
                            if (read < 0) {
                                header = null;
                                break;
                            }
                            offset += read;
                        }
                    } catch (Throwable readError) {
                        Closeables.closeFinally(fileInputStream, readError);
                        throw readError;
                    }
                    fileInputStream.close();
                    result = header;
                } catch (Throwable error) {
                    result = ResultUtils.failure(error);
                }
                // Any exception, including a failure to open the file, yields null.
                if (result instanceof Failure) {
                    result = null;
                }
                byte[] header = (byte[]) result;
                if (header != null) {
                    return parseHeader(header);
                }
            }
        }
        return null;
    }

    // Writes a length-prefixed chunk followed by a CRC-32 of its type and data.
    public static final void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
        // The length counts only the data bytes, not the type, and is written most significant
        // byte first.
        int length = data.length;
        stream.write((length >>> 24) & 255);
        stream.write((length >>> 16) & 255);
        stream.write((length >>> 8) & 255);
        stream.write(length & 255);
        byte[] typeBytes = type.getBytes(Charsets.UTF_8);
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc32 = new CRC32();
        crc32.update(typeBytes);
        crc32.update(data);
        // The CRC covers the type and data but not the length prefix; the low 32 bits of getValue
        // are written big-endian.
        writeU32(stream, (int) crc32.getValue());
    }

    // Returns the format key when the bytes start with the farbfeld magic.
    public static final String match(int read, byte[] header) {
        // Once read passes this check, the header array must hold at least MAGIC.length bytes for
        // the loop below.
        if (read < MAGIC.length) {
            return null;
        }
        IntRange range = ArrayUtils.indices(MAGIC);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                if (header[index] != MAGIC[index]) {
                    return null;
                }
            }
        }
        return "ff";
    }

    // Rounds a 16-bit channel value to 8 bits.
    public static final int scaleTo8Bit(int value) {
        // Adding 32767, about half of 65535, rounds to nearest: 65535 gives 255, 32768 gives 128
        // and 0 gives 0.
        return ResultUtils.clamp((int) (((value * 255L) + 32767L) / 65535L), 0, 255);
    }

    /**
     * Writes the int big-endian, so 0x01020304 becomes the bytes 01 02 03 04.
     */
    public static final void writeU32(ByteArrayOutputStream stream, int value) {
        stream.write((value >>> 24) & 255);
        stream.write((value >>> 16) & 255);
        stream.write((value >>> 8) & 255);
        stream.write(value & 255);
    }
}
