/*
 * Turns image streams found in PDF bytes into standalone files: DCT streams are returned unchanged
 * as JPEG, and 8-bit gray or RGB Flate streams are inflated and rewrapped as PNG. resolveFormat
 * picks the case, buildPngForImage finds one image by object number and generation and produces
 * its bytes, and writeImagesZip runs that over up to 2000 headers into a zip. Byte sizes are
 * capped throughout, both by fixed limits and by fractions of the JVM's maximum heap.
 */
package app.document3;

import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import docx.Closeables;
import errors.IllegalStateError;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import sequences.Sequences;
import streams.OutputStreamWrapper;
import text.Charsets;

public final class PdfImageExtractor {
    /**
     * Shared instance; listEmbeddedImages is the only non-static method here.
     */
    public static final PdfImageExtractor shared = new PdfImageExtractor();
    /**
     * Written at the very start of every PNG built by buildPngForImage.
     */
    public static final byte[] pngSignature = {-119, 80, 78, 71, 13, 10, 26, 10};

    /**
     * Returns null when the image can't be exported: no filter, a filter other than the four names
     * below, or a Flate image failing the bit-depth, colour-space or size checks. Lowercasing with
     * Locale.ROOT makes the match ignore case under any default locale.
     */
    public static ExportFormat resolveFormat(ImageInfo2 imageInfo) {
        String filter = imageInfo.filter;
        String filterName;
        if (filter != null) {
            Locale locale = Locale.ROOT;
            filterName = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", filter, locale, "toLowerCase(...)");
        } else {
            filterName = null;
        }
        if (filterName != null) {
            // Each hash branch confirms with equals, since different strings can share a hash.
            int hashCode = filterName.hashCode();
            if (hashCode == -1081794045) {
                if (!filterName.equals("dctdecode")) return null;
            } else if (hashCode == 3270) {
                // Flate qualifies for PNG only with 8 bits per component and DeviceGray or
                // DeviceRGB; the flatedecode branch applies the same checks.
                if (!filterName.equals("fl")) return null;
                Integer bitsPerComponent = imageInfo.bitsPerComponent;
                if (bitsPerComponent == null || bitsPerComponent.intValue() != 8) return null;
                Integer componentCount = parseColorSpace(imageInfo.colorSpace);
                if (componentCount == null) return null;
                int components = componentCount;
                Long rawSize = computeRawSize(imageInfo.width, imageInfo.height, components);
                // Width × height × components must fit 33554432 bytes; e.g. 2048 × 2048 RGB is
                // 12582912 and passes.
                if (rawSize == null || rawSize > 33554432L) return null;
                return new ExportFormat("image/png", "png", ImageEncoding.PngFromFlate);
            } else if (hashCode == 99285) {
                if (!filterName.equals("dct")) return null;
            } else if (hashCode == 826886394) {
                if (!filterName.equals("flatedecode")) return null;
                Integer bitsPerComponent = imageInfo.bitsPerComponent;
                if (bitsPerComponent == null || bitsPerComponent.intValue() != 8) return null;
                Integer componentCount = parseColorSpace(imageInfo.colorSpace);
                if (componentCount == null) return null;
                int components = componentCount;
                Long rawSize = computeRawSize(imageInfo.width, imageInfo.height, components);
                if (rawSize == null || rawSize > 33554432L) return null;
                return new ExportFormat("image/png", "png", ImageEncoding.PngFromFlate);
            } else {
                return null;
            }
            // Reached only from the dct and dctdecode branches.
            return new ExportFormat("image/jpeg", "jpg", ImageEncoding.JpegPassthrough);
        }
        return null;
    }

    /**
     * Returns bytes for the first image whose object number and generation match the header, or
     * null on any failed check; maxLength must lie in 1..33554432 and data may be at most 50331648
     * bytes. For DCT images the raw stream bytes are returned.
     */
    public static byte[] buildPngForImage(byte[] data, ImageHeader image, int maxLength) throws IOException {
        Intrinsics.checkNotNullParameter(image, "image");
        if (maxLength < 1 || maxLength >= 33554433 || data.length > 50331648L) return null;
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        byte[] decoded = PdfUtils.fallbackBytes(data);
        Iterator iterator = pdfUtils.extractImages(decoded).iterator();
        ImageInfo2 match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            ImageInfo2 imageInfo = (ImageInfo2) next;
            if (imageInfo.objectNumber == image.objectNumber && imageInfo.generation == image.generation) {
                match = (ImageInfo2) next;
                break;
            }
        }
        if (match == null) return null;
        // Stream data over 33554432 bytes is rejected before any decoding.
        if (match.data.length > 33554432) match = null;
        if (match == null) return null;
        byte[] imageBytes = match.data;
        int height = match.height;
        int width = match.width;
        String colorSpaceName = match.colorSpace;
        ExportFormat format = resolveFormat(match);
        ImageEncoding encoding;
        if (format != null) {
            encoding = format.kind;
        } else {
            encoding = null;
        }
        if (encoding == null) return null;
        switch (encoding) {
            case PngFromFlate:
                int rgbColorType = 2;
                Integer componentCount = parseColorSpace(colorSpaceName);
                if (componentCount == null) return null;
                // Checked against the caller's maxLength, which can be tighter than the fixed cap
                // resolveFormat used.
                Long rawSize = computeRawSize(width, height, componentCount);
                if (rawSize == null || rawSize > maxLength) return null;
                // The stream dictionary comes from a second parse of the same decoded bytes,
                // matched again by number and generation; without it the filter chain is unknown.
                Iterator iterator1 = PdfUtils.INSTANCE.parseEntries(decoded).iterator();
                PdfObject found;
                do {
                    if (!iterator1.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = iterator1.next();
                    PdfObject entry = (PdfObject) next;
                    if (entry.number == match.objectNumber && entry.generation == match.generation) {
                        found = (PdfObject) next;
                        break;
                    }
                } while (true);
                if (found == null) return null;
                String filterDict = found.dict;
                if (filterDict == null) return null;
                List filterNames = HeaderParser.getFilterNames(filterDict);
                // An empty chain, or any filter besides the two Flate names, returns null.
                if (filterNames.isEmpty()) return null;
                if (!filterNames.isEmpty()) {
                    Iterator iterator2 = filterNames.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        String name = (String) iterator2.next();
                        if (!Intrinsics.areEqual(name, "flatedecode") && !Intrinsics.areEqual(name, "fl")) {
                            return null;
                        }
                    }
                }
                Integer componentCount2 = parseColorSpace(colorSpaceName);
                if (componentCount2 == null) return null;
                int components = componentCount2;
                Long expectedSize = computeRawSize(width, height, components);
                if (expectedSize == null) return null;
                // Narrowing keeps the value, since computeRawSize returns at most 33554432.
                int expected = (int) expectedSize.longValue();
                // Limit is raw size plus one byte per row plus 1024, clamped to Integer.MAX_VALUE;
                // e.g. 100 × 50 RGB gives 15000 + 50 + 1024 = 16074.
                long limit = (long) expected + height + 1024L;
                byte[] inflated = HeaderParser.decodeStream(imageBytes, filterNames, (int) (limit > 2147483647L ? 2147483647L : limit), filterDict, 48);
                // Output must be exactly width × height × components bytes, so the row copy below
                // reads exactly height full rows.
                if (inflated == null || inflated.length != expected) return null;
                // E.g. a 100-pixel-wide RGB image has 300 bytes per row, written as 301-byte
                // scanlines.
                int rowBytes = width * components;
                // Each PNG scanline starts with filter type 0 (None)
                ByteArrayOutputStream rows = new ByteArrayOutputStream(inflated.length + height);
                int srcOffset = 0;
                for (int row = 0; row < height; row++) {
                    rows.write(0);
                    rows.write(inflated, srcOffset, rowBytes);
                    srcOffset += rowBytes;
                }
                // 13-byte IHDR body: width, height, bit depth 8, colour type, then compression,
                // filter and interlace methods, all 0.
                ByteArrayOutputStream ihdr = new ByteArrayOutputStream(13);
                writeInt32(ihdr, width);
                writeInt32(ihdr, height);
                ihdr.write(8);
                // Colour type 0 is grayscale for one component, 2 is truecolour for the
                // three-component case.
                ihdr.write(components == 1 ? 0 : rgbColorType);
                ihdr.write(0);
                ihdr.write(0);
                ihdr.write(0);
                byte[] ihdrBytes = ihdr.toByteArray();
                // Chunks follow the signature in order IHDR, IDAT holding the deflated scanlines,
                // then an empty IEND.
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                png.write(pngSignature);
                Intrinsics.checkNotNull(ihdrBytes);
                writePngChunk(png, "IHDR", ihdrBytes);
                byte[] idatRaw = rows.toByteArray();
                Intrinsics.checkNotNullExpressionValue(idatRaw, "toByteArray(...)");
                writePngChunk(png, "IDAT", HeaderParser.deflate(idatRaw));
                writePngChunk(png, "IEND", new byte[0]);
                byte[] pngBytes = png.toByteArray();
                Intrinsics.checkNotNullExpressionValue(pngBytes, "toByteArray(...)");
                return pngBytes;
            case JpegPassthrough:
                // DCT data is returned only when it fits maxLength.
                if (imageBytes.length > maxLength) return null;
                return imageBytes;
            default:
                throw new IllegalStateError(0);
        }
    }

    /**
     * Returns the product of width, height and component count, or null when any factor is not
     * positive or the product exceeds 33554432. Widening the first operand makes the whole
     * multiplication long, so 4096 × 4096 × 3 = 50331648 is computed exactly and rejected rather
     * than wrapping.
     */
    public static Long computeRawSize(int i, int i1, int i2) {
        if (i > 0 && i1 > 0 && i2 > 0) {
            long l = (long) i * i1 * i2;
            Long l1 = l;
            if (1L <= l && l < 33554433L) return l1;
        }
        return null;
    }

    /**
     * Maps DeviceRGB to 3 components and DeviceGray to 1, ignoring case; any other name, and null,
     * yields null.
     */
    public static Integer parseColorSpace(String s) {
        String s1;
        if (s != null) {
            Locale locale = Locale.ROOT;
            s1 = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", s, locale, "toLowerCase(...)");
        } else {
            s1 = null;
        }
        if (Intrinsics.areEqual(s1, "devicergb")) return 3;
        if (Intrinsics.areEqual(s1, "devicegray")) return 1;
        return null;
    }

    /**
     * Big-endian, high byte first; e.g. 300 becomes 00 00 01 2C.
     */
    public static void writeInt32(ByteArrayOutputStream stream, int i) {
        stream.write(i >>> 24 & 0xff);
        stream.write(i >>> 16 & 0xff);
        stream.write(i >>> 8 & 0xff);
        stream.write(i & 0xff);
    }

    /**
     * Writes one PNG chunk: 4-byte data length, the type name's bytes, the data, then a CRC-32
     * over type and data but not the length.
     */
    public static void writePngChunk(ByteArrayOutputStream stream, String s, byte[] bs) throws IOException {
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        writeInt32(stream, bs.length);
        stream.write(bytes);
        stream.write(bs);
        CRC32 crc = new CRC32();
        crc.update(bytes);
        crc.update(bs);
        // getValue keeps the CRC in the low 32 bits of a long; the int cast keeps exactly those
        // bits.
        writeInt32(stream, (int) crc.getValue());
    }

    /**
     * Writes each exportable image among the first 2000 headers as its own entry and returns
     * written and skipped counts, or null when the input is too large, the list is empty, or
     * nothing was written. The zip stream is closed on both success and failure.
     */
    public static ExtractionResult writeImagesZip(byte[] bs, List list, OutputStream outputStream) throws IOException {
        Intrinsics.checkNotNullParameter(outputStream, "output");
        long length = bs.length;
        long maxMemory = Runtime.getRuntime().maxMemory();
        long memoryDivisor = 16;
        // Input limit is the smaller of 50331648 bytes and a sixteenth of max heap; e.g. a 256 MiB
        // heap allows 16 MiB.
        if (length > Math.min(50331648L, maxMemory / memoryDivisor)) return null;
        List chunks = ListUtils.take(list, 2000);
        if (chunks.isEmpty()) return null;
        ZipOutputStream zip = new ZipOutputStream(new OutputStreamWrapper(outputStream, 2));
        int written;
        int skipped;
        try {
            Iterator iterator = chunks.iterator();
            written = 0;
            skipped = 0;
            long totalBytes = 0;
            while (iterator.hasNext()) {
                ImageHeader imageHeader = (ImageHeader) iterator.next();
                // Per-image cap is the smaller of 33554432 bytes and a thirty-second of max heap.
                byte[] pngBytes = buildPngForImage(bs, imageHeader, (int) Math.min(33554432L, Runtime.getRuntime().maxMemory() / 32));
                if (pngBytes == null) {
                    skipped++;
                } else if (pngBytes.length + totalBytes > Math.min(67108864L, Runtime.getRuntime().maxMemory() / memoryDivisor)) {
                    skipped++;
                } else {
                    // Two headers sharing object number and extension would make putNextEntry
                    // throw ZipException for the duplicate name.
                    ZipEntry entry = new ZipEntry("pdf-image-" + imageHeader.objectNumber + "." + imageHeader.extension);
                    // Fixed timestamp instead of the current time, so entry time does not vary
                    // between runs.
                    entry.setTime(0L);
                    zip.putNextEntry(entry);
                    zip.write(pngBytes);
                    zip.closeEntry();
                    written++;
                    totalBytes += pngBytes.length;
                }
            }
        } catch (Throwable error) {
            // The finally block closes the zip with the error passed in before the error
            // propagates.
            try {
                throw error;
            } finally {
                Closeables.closeFinally(zip, error);
            }
        }
        zip.close();
        ExtractionResult result = new ExtractionResult(written, skipped);
        // With zero written, null is returned even though the zip has already been written and
        // closed.
        if (written > 0) return result;
        return null;
    }

    /**
     * Returns up to 2000 images from the PDF bytes, each mapped through toEmbeddedImage, or an
     * empty list above 50331648 bytes; the sequence is lazy, so mapping stops at the 2000th item.
     */
    public final List listEmbeddedImages(byte[] bs) {
        if (bs.length > 50331648L) return EmptyList.INSTANCE;
        return Sequences.toList(Sequences.take(Sequences.map(ListUtils.asSequence(PdfUtils.INSTANCE.extractImages(PdfUtils.fallbackBytes(bs))), new FunctionAdapter(1, this, PdfImageExtractor.class, "toEmbeddedImage", "toEmbeddedImage(Lcom/cynevex/universalfileopener/viewer/PdfPageEditor$ImageXObject;)Lcom/cynevex/universalfileopener/viewer/PdfEmbeddedImageReader$EmbeddedImage;", 0, 0, 22)), 2000));
    }
}
