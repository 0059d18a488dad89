/*
 * Exports image objects: selectFormat maps a DCT filter to JPEG passthrough and an 8-bit flate
 * filter in DeviceRGB or DeviceGray to PNG, and toExtractableImage wraps that choice with the
 * image's metadata. encodePng inflates flate-only data through ArchiveParser and requires exactly
 * width × height × components bytes. It then stores each row unfiltered, deflates the rows again
 * and assembles signature, IHDR, IDAT and IEND chunks. rawByteSize supplies the 33,554,432-byte
 * ceiling shared by the format check and the encoder.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text3.StringUtils2;
import constants.ArrayUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FlateImageEncoder {
    public static final FlateImageEncoder INSTANCE = new FlateImageEncoder();

    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};

    /**
     * Returns null instead of throwing when the filter list is empty or holds anything but
     * flatedecode/fl, when the size is out of range, or when inflation yields a different byte
     * count. The third argument acts as bytes per pixel: it scales rows, and in IHDR a value of 1
     * selects grayscale while any other value selects RGB.
     */
    public static byte[] encodePng(int width, int height, int bits, String filters, byte[] data) {
        List filterNames = ArchiveParser.parseFilterNames(filters);
        if (filterNames.isEmpty()) {
            return null;
        }
        if (!filterNames.isEmpty()) {
            Iterator iterator = filterNames.iterator();
            while (iterator.hasNext()) {
                String type = (String) iterator.next();
                if (!Intrinsics.areEqual(type, "flatedecode") && !Intrinsics.areEqual(type, "fl")) {
                    return null;
                }
            }
        }
        Long rawSize = rawByteSize(width, height, bits);
        if (rawSize == null) {
            return null;
        }
        // Decoder cap: the expected size plus one byte per row plus 1024 spare bytes, clamped to
        // Integer.MAX_VALUE.
        long rawCapacity = rawSize + (long) height + 1024L;
        byte[] decoded = ArchiveParser.decodeFiltered(data, filterNames, rawCapacity > Integer.MAX_VALUE ? 2147483647 : (int) rawCapacity, filters, null, 48);
        if (decoded == null || decoded.length != rawSize) {
            return null;
        }
        // Example: width 2, height 3 and 3 components give rawSize 18 and rowBytes 6; the loop
        // emits three rows of a zero filter byte plus 6 pixel bytes, 21 bytes in all.
        int rowBytes = width * bits;
        ChunkedOutputStream raw = new ChunkedOutputStream(height + decoded.length, 1);
        int offset = 0;
        for (int y = 0; y < height; y++) {
            raw.write(0);
            raw.write(decoded, offset, rowBytes);
            offset += rowBytes;
        }
        ChunkedOutputStream ihdr = new ChunkedOutputStream(13, 1);
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(8);
        ihdr.write(bits == 1 ? 0 : 2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        byte[] ihdrBytes = ihdr.toByteArray();
        ChunkedOutputStream png = new ChunkedOutputStream((byte) 0, 1);
        png.write(PNG_SIGNATURE);
        writeChunk(png, "IHDR", ihdrBytes);
        writeChunk(png, "IDAT", ArchiveParser.deflate(raw.toByteArray()));
        writeChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    public static ImageExportFormat selectFormat(PdfImageObject image) {
        String filter = image.filter;
        String type;
        if (filter != null) {
            type = filter.toLowerCase(Locale.ROOT);
        } else {
            type = null;
        }
        if (type == null) {
            return null;
        }
        switch (type) {
            case "dctdecode":
            case "dct":
                return new ImageExportFormat("image/jpeg", "jpg", ImageExportMode.JpegPassthrough);
            case "flatedecode":
            case "fl": {
                Integer bitsPerComponent = image.bitsPerComponent;
                if (bitsPerComponent == null || bitsPerComponent.intValue() != 8) {
                    return null;
                }
                Integer components = componentCount(image.colorSpace);
                if (components != null) {
                    Long size = rawByteSize(image.width, image.height, components);
                    if (size != null && size <= 33554432L) {
                        return new ImageExportFormat("image/png", "png", ImageExportMode.PngFromFlate);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Multiplies in long so large int dimensions cannot overflow. Example: 4096 × 2048 × 3 =
     * 25,165,824 is returned; 4096 × 4096 × 3 = 50,331,648 exceeds 33,554,432 and gives null, as
     * does any non-positive input.
     */
    public static Long rawByteSize(int width, int height, int components) {
        if (width > 0 && height > 0 && components > 0) {
            long size = (long) width * height * components;
            Long boxed = size;
            if (1L <= size && size < 33554433L) {
                return boxed;
            }
        }
        return null;
    }

    /**
     * Matching ignores case; null or any name other than DeviceRGB and DeviceGray gives null, so
     * selectFormat refuses flate images in that space.
     */
    public static Integer componentCount(String colorSpace) {
        String name;
        if (colorSpace != null) {
            name = colorSpace.toLowerCase(Locale.ROOT);
        } else {
            name = null;
        }
        if (Intrinsics.areEqual(name, "devicergb")) {
            return 3;
        }
        if (Intrinsics.areEqual(name, "devicegray")) {
            return 1;
        }
        return null;
    }

    /**
     * The size argument must also stay within 33,554,432, and a null filter is stored as an empty
     * string.
     */
    public static ExtractableImage toExtractableImage(PdfImageObject image, int size) {
        ImageExportFormat format = selectFormat(image);
        if (format == null || size > 33554432) {
            return null;
        }
        String filter;
        return new ExtractableImage(BuilderAppender.concat(image.objectNumber, image.generation, ":"), image.objectNumber, image.generation, image.width, image.height, image.bitsPerComponent, image.colorSpace, (filter = image.filter) == null ? "" : filter, size,
                format.mimeType, format.extension);
    }

    // Writes a big-endian 32-bit integer.
    public static void writeInt(ChunkedOutputStream out, int value) {
        // Example: 300 is written as 0, 0, 1, 44.
        out.write(value >>> 24 & 0xff);
        out.write(value >>> 16 & 0xff);
        out.write(value >>> 8 & 0xff);
        out.write(value & 0xff);
    }

    // Writes a PNG chunk: length, type, data and the checksum over type and data.
    public static void writeChunk(ChunkedOutputStream out, String type, byte[] data) {
        // The length field counts only the data; the checksum covers the type and then the data,
        // so even the empty IEND chunk gets one over its four type bytes.
        byte[] typeBytes = StringUtils2.encodeToByteArray(type);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        byte[] crcInput = ArrayUtils.plus(typeBytes, data);
        writeInt(out, (int) ChecksumUtils.crc32(crcInput, 0, crcInput.length));
    }
}
