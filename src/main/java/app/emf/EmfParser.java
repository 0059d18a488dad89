/*
 * Static helpers that sort image files by extension and MIME type, recognize EMF and WMF data from
 * their first bytes, and turn metafile font, pen and brush values into charsets, font-style
 * guesses, hatch tiles and stroke styles. Bitmap records take one path: the blit and alpha-blend
 * readers pull header fields through ByteReader, build ARGB int pixels, map the destination
 * through DeviceContext, and pass the pixels to encodePng, which writes chunks through writeChunk
 * and writeInt32. dashSegmentsWithinLimit and normalizedDashOffset read StrokeStyle values such as
 * those strokeStyle builds. The class holds no fields beyond two constants, so its methods can be
 * called in any order.
 */
package app.emf;

import app.common.ResultUtils;
import app.errors.IllegalStateError;
import app.io.ByteReader;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.ranges.ProgressionUtils;
import app.text.Charsets;
import app.text.StringUtils;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import text.StringUtils2;
import java.util.zip.CRC32;

/// Helpers for EMF/WMF playback: format detection, image types, fonts, pens, hatches and bitmap records.
public abstract class EmfParser {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The eight-byte PNG file signature; encodePng writes it before the first chunk.
     */
    public static final byte[] PNG_SIGNATURE = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};

    /// Lower-cased text after the last dot, or an empty string when there is none.
    public static String extension(String path) {
        // Example: "docs/Pic.Final.PNG" gives "png", and a path with no dot gives the empty
        // default.
        return StringUtils.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
    }

    public static ImagePlaceholder placeholderFor(ImagePart part, String id, ImageLayout layout) {
        String path = part.path;
        // Takes the text after the last slash, or the whole path when there is no slash; a path
        // ending in a slash leaves a blank name, so the title falls back to "image".
        String name = StringUtils.substringAfterLast(path, '/', path);
        if (StringUtils.isBlank(name)) {
            name = null;
        }
        String title = name == null ? "image" : name;
        // The description depends only on the extension, so a path such as "a.png" is described as
        // "Unsupported image".
        return new ImagePlaceholder(id, formatDescription(path), title, layout);
    }

    public static String formatDescription(String path) {
        switch (extension(path)) {
            case "emf":
            case "svm":
            case "wmf":
                return "Vector image";
            case "pdf":
                return "PDF image";
            case "tif":
            case "tiff":
                return "TIFF image";
            default:
                return "Unsupported image";
        }
    }

    /// Maps a LOGFONT character set to a Java charset; unknown sets fall back to windows-1252.
    public static final Charset charsetFor(int charset) {
        String name;
        switch (charset) {
            case 128:
                name = "windows-31j";
                break;
            case 129:
                name = "x-windows-949";
                break;
            case 134:
                name = "GBK";
                break;
            case 136:
                name = "Big5";
                break;
            case 161:
                name = "windows-1253";
                break;
            case 162:
                name = "windows-1254";
                break;
            case 177:
                name = "windows-1255";
                break;
            case 178:
                name = "windows-1256";
                break;
            case 186:
                name = "windows-1257";
                break;
            case 204:
                name = "windows-1251";
                break;
            case 222:
                name = "x-windows-874";
                break;
            case 238:
                name = "windows-1250";
                break;
            case 255:
                name = "IBM437";
                break;
            default:
                name = "windows-1252";
                break;
        }
        // Charset.forName throws when the runtime lacks the named charset; that case returns
        // Charsets.DEFAULT instead of failing.
        try {
            return Charset.forName(name);
        } catch (Throwable e) {
            return Charsets.DEFAULT;
        }
    }

    /// 8x8 tile for a hatch brush style (0..5); other styles have no pattern.
    public static final PatternTile hatchPattern(int style, int foreground, int background) {
        // Styles outside 0 to 5, including negative ones, skip the tile and return null.
        if (style >= 0 && style < 6) {
            int[] pixels = new int[64];
            // Pixels are laid out row by row, so index 10 is x 2, y 1; each case decides whether
            // that cell takes the foreground color.
            for (int index = 0; index < 64; index++) {
                int x = index % 8;
                int y = index / 8;
                boolean set;
                switch (style) {
                    case 0:
                        // Style 0 marks only the top row, and style 1 only the left column.
                        set = y == 0;
                        break;
                    case 1:
                        set = x == 0;
                        break;
                    case 2:
                        // Cells where x + y is 7 form the diagonal from top right to bottom left,
                        // such as (7,0) and (0,7).
                        set = (x + y) % 8 == 7;
                        break;
                    case 3:
                        // Adding 8 keeps the remainder non-negative; the test holds only where x
                        // equals y.
                        set = (x - y + 8) % 8 == 0;
                        break;
                    case 4:
                        set = x == 0 || y == 0;
                        break;
                    default:
                        // Only style 5 reaches this branch because of the range check; it combines
                        // both diagonals.
                        set = (x + y) % 8 == 7 || (x - y + 8) % 8 == 0;
                        break;
                }
                pixels[index] = set ? foreground : background;
            }
            return new PatternTile(8, 8, pixels, false);
        }
        return null;
    }

    public static final boolean isMonospace(int pitchAndFamily, String face) {
        // An upper nibble of 3 or low two bits of 1 count as fixed width before any face name is
        // checked; other fonts match by name fragment.
        return pitchAndFamily >>> 4 == 3 || (pitchAndFamily & 3) == 1 || StringUtils.contains(face, "Courier", true)
                || StringUtils.contains(face, "Mono", true) || StringUtils.contains(face, "Consolas", true);
    }

    public static final boolean isSerif(int pitchAndFamily, String face) {
        // A family nibble of 1 decides serif at once, before the face name is read.
        if (pitchAndFamily >>> 4 == 1) {
            return true;
        }
        List names = ResultUtils.listOf(new String[]{"Times", "Roman", "Cambria", "Georgia", "Garamond", "Palatino"});
        for (Object name : names) {
            if (StringUtils.contains(face, (String) name, true)) {
                return true;
            }
        }
        // A face containing "Serif" counts only without "Sans", so "Foo Serif" is serif and "Foo
        // Sans Serif" is not.
        return StringUtils.contains(face, "Serif", true) && !StringUtils.contains(face, "Sans", true);
    }

    /// Builds the stroke style of a pen. Built-in dash patterns are in pen widths; user styles are taken as given.
    public static final StrokeStyle strokeStyle(float width, int penStyle, List customDashes) {
        // Built-in patterns use a 3-unit dash and 1-unit dots or gaps, multiplied by the width
        // further down.
        Float dash = 3.0F;
        float scale = 1.0F;
        Float dot = 1.0F;
        // Zero, negative and NaN widths all become 1, since NaN fails the greater-than test.
        if (!(width > 0.0F)) {
            width = 1.0F;
        }
        // After the step above, only positive infinity can fail here.
        if (!(Math.abs(width) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the low four bits choose the pattern; higher bits are read separately for the
        // returned style.
        int style = penStyle & 0xf;
        List dashes;
        switch (style) {
            case 1:
                dashes = ResultUtils.listOf(new Float[]{dash, dot});
                break;
            case 2:
                dashes = ResultUtils.listOf(new Float[]{dot, dot});
                break;
            case 3:
                dashes = ResultUtils.listOf(new Float[]{dash, dot, dot, dot});
                break;
            case 4:
                dashes = ResultUtils.listOf(new Float[]{dash, dot, dot, dot, dot, dot});
                break;
            case 7:
                // Style 7 takes the caller's list as is; every style not listed here gets an empty
                // pattern.
                dashes = customDashes;
                break;
            case 8:
                dashes = ResultUtils.listOf(new Float[]{dot, dot});
                break;
            default:
                dashes = EmptyList.INSTANCE;
                break;
        }
        // The size limit and the checks below run before the odd-length doubling, so a 255-entry
        // user list passes and grows to 510 entries.
        if (dashes.size() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (Object value : dashes) {
            float length = ((Number) value).floatValue();
            // Every entry must be finite and strictly positive; NaN fails the greater-than test
            // and is rejected as well.
            if (!(Math.abs(length) <= Float.MAX_VALUE) || !(length > 0.0F)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // An empty user pattern is an error, while built-in styles without a pattern return a
        // stroke with no dashes.
        if (style == 7 && dashes.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // an odd pattern is repeated so dashes and gaps alternate
        if (dashes.size() % 2 != 0) {
            dashes = CollectionUtils.plus(dashes, dashes);
        }
        // User lengths stay unscaled; built-in ones are multiplied by the pen width, so style 3 at
        // width 2 gives 6, 2, 2, 2.
        if (style != 7) {
            scale = width;
        }
        ArrayList<Float> scaled = new ArrayList<>(ListUtils.collectionSizeOrDefault(dashes, 10));
        for (Object value : dashes) {
            float length = ((Number) value).floatValue() * scale;
            // Scaling can overflow, for example 3 times 2e38 is infinite, so each product is
            // checked again.
            if (!(Math.abs(length) <= Float.MAX_VALUE) || !(length > 0.0F)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            scaled.add(Float.valueOf(length));
        }
        // Bits 8 and 9 and bits 12 and 13 of the pen style become the first two constructor
        // values, followed by a fixed 24.
        return new StrokeStyle(penStyle >>> 8 & 3, penStyle >>> 12 & 3, 24, scaled);
    }

    /// Estimates how many dash segments the dashed strokes produce and refuses drawings above one million.
    public static final boolean dashSegmentsWithinLimit(VectorDrawing drawing, float minimumWidth) {
        // A non-finite, zero or negative minimum width refuses the drawing outright.
        if (!(Math.abs(minimumWidth) <= Float.MAX_VALUE) || minimumWidth <= 0.0F) {
            return false;
        }
        double segments = 0.0;
        for (Object item : drawing.elements) {
            if (!(item instanceof VectorElement)) {
                continue;
            }
            VectorElement element = (VectorElement) item;
            StrokeStyle stroke = element.stroke;
            // A non-finite dash offset refuses the whole drawing, even on an element without a
            // pen, because this check comes first.
            if (!(Math.abs(stroke.dashOffset) <= Float.MAX_VALUE)) {
                return false;
            }
            if (element.pen == null || stroke.dashes.isEmpty()) {
                continue;
            }
            // Dividing by the shortest dash gives the highest estimate of how many pieces a length
            // splits into.
            Float shortest = CollectionUtils.minOrNull(stroke.dashes);
            if (shortest == null) {
                return false;
            }
            double dashLength = shortest.floatValue();
            if (!(Math.abs(dashLength) <= Double.MAX_VALUE) || dashLength <= 0.0) {
                return false;
            }
            // Start and current point reset for each element, so a path is measured from the
            // origin until an ordinal 0 segment sets them.
            double startX = 0.0;
            double startY = 0.0;
            double lastX = 0.0;
            double lastY = 0.0;
            double length = 0.0;
            for (PathSegment segment : (List<PathSegment>) element.segments) {
                float[] points = segment.points;
                switch (segment.verb.ordinal()) {
                    case 0:
                        // Ordinal 0 moves both the subpath start and the current point without
                        // adding length.
                        startX = points[0];
                        startY = points[1];
                        lastX = startX;
                        lastY = startY;
                        break;
                    case 1:
                    case 2: {
                        // Steps over the points as x,y pairs; the loop runs only when the computed
                        // last even index is not negative, so an empty point array adds nothing.
                        int last = ProgressionUtils.lastElement(0, points.length - 1, 2);
                        if (last >= 0) {
                            for (int i = 0; ; i += 2) {
                                double x = points[i];
                                double y = points[i + 1];
                                double dx = x - lastX;
                                double dy = y - lastY;
                                // Each pair adds the straight distance from the current point, so
                                // ordinal 2 points are measured as straight steps too.
                                length = Math.sqrt(dy * dy + dx * dx) + length;
                                lastX = x;
                                lastY = y;
                                if (i == last) {
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Ordinal 3 adds the distance back to the subpath start and moves there.
                        double dx = startX - lastX;
                        double dy = startY - lastY;
                        length = Math.sqrt(dy * dy + dx * dx) + length;
                        lastX = startX;
                        lastY = startY;
                        break;
                    }
                    default:
                        throw new IllegalStateError(0);
                }
            }
            // Example: a path from (0,0) to (30,40) has length 50; with a shortest dash of 1 that
            // is 50 repeats.
            double repeats = length / dashLength;
            float widthFactor = 1.0F;
            // A stroke width of zero or less multiplies the repeats by the minimum width, but by
            // at least 1; with minimum width 3 the 50 repeats above count as 150.
            if (element.strokeWidth <= 0.0F) {
                widthFactor = Math.max(1.0F, minimumWidth);
            }
            segments = repeats * widthFactor + segments;
            // The sum runs across all elements, so the method stops at the first element that
            // takes the total past one million.
            if (!(Math.abs(segments) <= Double.MAX_VALUE) || segments > 1E06) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSupportedImage(String path, String mimeType) {
        // Both the extension and the MIME type must be listed, so "a.png" with "image/tiff" is not
        // supported.
        return ArrayUtils.toSet(new String[]{"png", "jpg", "jpeg", "gif", "bmp", "svg", "webp"}).contains(extension(path))
                && isSupportedImageMime(mimeType);
    }

    public static boolean isSupportedImageMime(String mimeType) {
        return ArrayUtils.toSet(new String[]{"image/png", "image/jpeg", "image/gif", "image/bmp", "image/svg+xml",
                "image/webp"}).contains(mimeType);
    }

    public static boolean isRasterImage(String path, String mimeType) {
        // Either list matching is enough; a gif or svg path with a gif or svg type is supported
        // but not raster.
        return ArrayUtils.toSet(new String[]{"png", "jpg", "jpeg", "webp", "bmp"}).contains(extension(path))
                || ArrayUtils.toSet(new String[]{"image/png", "image/jpeg", "image/webp", "image/bmp"}).contains(mimeType);
    }

    public static boolean isSkippedEmfRecord(int type) {
        return ArrayUtils.toSet(new Integer[]{44, 53, 65, 66, 69, 71, 72, 73, 74, 78, 79, 80, 92, 93, 96}).contains(type);
    }

    /// EMF header record (type 1) with the " EMF" signature at offset 40.
    public static boolean isEmf(byte[] bytes) {
        if (bytes.length >= 48) {
            // Both fields are little-endian 32-bit integers: the record type at offset 0 and the
            // signature at offset 40.
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            if (buffer.getInt(0) == 1 && buffer.getInt(40) == 1179469088) {
                return true;
            }
        }
        return false;
    }

    /// WMF with a placeable header key, or a plain WMF header (type 1 or 2, 9 words, version 0x100 or 0x300).
    public static boolean isWmf(byte[] bytes) {
        if (bytes.length >= 18) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // When the first four bytes match the placeable key, the data is accepted without
            // checking the rest of the header.
            if (buffer.getInt(0) != -1698247209) {
                short type = buffer.getShort(0);
                short headerSize = buffer.getShort(2);
                short version = buffer.getShort(4);
                // Otherwise the first three little-endian 16-bit words must give type 1 or 2,
                // header size 9 and one of the two versions; any mismatch rejects.
                if (type != 1 && type != 2 || headerSize != 9 || version != 256 && version != 768) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isSkippedWmfRecord(int function) {
        return ArrayUtils.toSet(new Integer[]{2071, 2096, 2610, 3379, 1564, 1077, 1078, 1313, 2851, 290, 1055}).contains(function);
    }

    /// Decodes a bitmap and makes masked pixels transparent; without a matching mask, black pixels become transparent.
    public static BitmapImage maskedBitmapImage(WmfState state, byte[] bytes, ByteBuffer buffer, int offset, int size,
                                                int mode, DecodedBitmap mask) {
        DecodedBitmap bitmap = decodeDib(offset, size, mode, bytes);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.width;
        int height = bitmap.height;
        int[] pixels = bitmap.pixels;
        int[] masked = new int[pixels.length];
        // The mask is used only when its size matches exactly; any mask pixel with non-zero color
        // makes that output pixel fully transparent, whatever the bitmap holds.
        if (mask != null && width == mask.width && height == mask.height) {
            for (int i = 0; i < pixels.length; i++) {
                masked[i] = (mask.pixels[i] & 0xffffff) != 0 ? 0 : pixels[i];
            }
        } else {
            // Without a usable mask, pixels whose color bits are all zero become 0, which clears
            // their alpha too; all other pixels keep their value.
            for (int i = 0; i < pixels.length; i++) {
                int pixel = pixels[i];
                if ((pixel & 0xffffff) == 0) {
                    pixel = 0;
                }
                masked[i] = pixel;
            }
        }
        byte[] png;
        try {
            // Any failure in encoding, including encodePng's requirement exceptions, becomes a
            // null result instead of propagating.
            png = encodePng(width, height, masked);
        } catch (Throwable e) {
            png = null;
        }
        if (png == null) {
            return null;
        }
        // The destination rectangle is computed only after encoding succeeds; a null from either
        // step returns null.
        float[] rect = destinationRect(state, buffer, offset, size, mode);
        if (rect == null) {
            return null;
        }
        return new BitmapImage(png, rect[0], rect[1], rect[2], rect[3], false, false);
    }

    public static String mimeType(String path) {
        switch (extension(path)) {
            case "bmp":
                return "image/bmp";
            case "emf":
                return "image/x-emf";
            case "gif":
                return "image/gif";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "pdf":
                return "application/pdf";
            case "png":
                return "image/png";
            case "svg":
                return "image/svg+xml";
            case "tif":
            case "tiff":
                return "image/tiff";
            case "wmf":
                return "image/x-wmf";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    /// Dash offset reduced into one pattern length.
    public static final float normalizedDashOffset(StrokeStyle stroke) {
        float offset = stroke.dashOffset;
        List dashes = stroke.dashes;
        if (dashes.isEmpty()) {
            return 0.0F;
        }
        double total = 0.0;
        for (Object value : dashes) {
            total += (double) ((Number) value).floatValue();
        }
        // A total that is zero, negative or infinite, or a non-finite offset, raises an exception.
        if (!(Math.abs(total) <= Double.MAX_VALUE) || !(total > 0.0) || !(Math.abs(offset) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Java's % keeps the sign of the offset, so the total is added before a second %; offset
        // -1 with dashes 3 and 1 gives 3, and offset 9 gives 1.
        return (float) ((offset % total + total) % total);
    }

    public static VectorDrawing tryParseEmf(byte[] bytes) {
        try {
            // Only argument and index errors from parsing become null; any other exception still
            // reaches the caller.
            return parseEmf(bytes, false);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public static VectorDrawing tryParseWmf(byte[] bytes) {
        try {
            return parseWmf(bytes, false);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /// EMR_ALPHABLEND with an identity source transform and an uncompressed 32bpp source bitmap.
    public static BitmapImage alphaBlendImage(ByteReader record, DeviceContext context, byte[] bytes, int recordOffset) {
        // The record must hold at least 108 bytes, which covers the last fixed field read, at
        // offset 104.
        if (!record.hasRange(0, 108)) {
            return null;
        }
        // The field at offset 40 is split into bytes: the low byte must be 0, the top byte chooses
        // per-pixel alpha (1) or a fixed 255 (0), and bits 16 to 23 give a constant alpha for
        // every pixel.
        int blend = record.i32(40);
        if ((blend & 0xff) != 0) {
            return null;
        }
        int alphaFormat = blend >>> 24;
        if (alphaFormat < 0 || alphaFormat >= 2) {
            return null;
        }
        int bmiOffset = record.i32(84);
        int bmiSize = record.i32(88);
        int bitsOffset = record.i32(92);
        int bitsSize = record.i32(96);
        // The info block and the pixel bits must both lie inside the record, and the info block
        // must hold at least a 40-byte header.
        if (bmiSize < 40 || !record.hasRange(bmiOffset, bmiSize) || !record.hasRange(bitsOffset, bitsSize) || bitsSize < 0) {
            return null;
        }
        int headerSize = record.i32(bmiOffset);
        // The header must fit its block, its 16-bit field at +12 must be 1, and the source
        // transform at 52 must be the identity, since no source scaling is applied.
        if (headerSize < 40 || headerSize > bmiSize || record.u16(bmiOffset + 12) != 1
                || !record.readTransform(52).equals(Transform.IDENTITY)) {
            return null;
        }
        int width = record.i32(bmiOffset + 4);
        int signedHeight = record.i32(bmiOffset + 8);
        // A negative height marks top-down rows; taking the absolute value as a long keeps the
        // smallest int from overflowing.
        long height = Math.abs((long) signedHeight);
        if (width < 1 || width >= 16385 || height < 1L || height >= 16385L) {
            return null;
        }
        // The product is a long; 2000 by 2000 is exactly 4000000 and passes, while 2001 by 2000
        // fails, and only 32 bits per pixel are accepted.
        long pixelCount = width * height;
        if (pixelCount > 4000000L || record.u16(bmiOffset + 14) != 32) {
            return null;
        }
        int compression = record.i32(bmiOffset + 16);
        // Only uncompressed (0) or bit-field (3) data is read, and bit fields pass only with the
        // three fixed masks checked below.
        if (compression != 0 && compression != 3) {
            return null;
        }
        // Four bytes are needed for each pixel, so a 10 by 10 source needs at least 400 bytes of
        // bits.
        if (4 * pixelCount > bitsSize) {
            return null;
        }
        if (compression == 3 && !(bmiSize >= 52 && record.i32(bmiOffset + 40) == 16711680
                && record.i32(bmiOffset + 44) == 65280 && record.i32(bmiOffset + 48) == 255)) {
            return null;
        }
        // The source origin must be 0,0 and the source size must equal the bitmap size, because
        // the whole bitmap is copied without cropping.
        if (record.i32(44) != 0 || record.i32(48) != 0 || record.i32(100) != width || record.i32(104) != height) {
            return null;
        }
        int constantAlpha = blend >>> 16 & 0xff;
        int count = (int) pixelCount;
        int[] pixels = new int[count];
        for (int index = 0; index < count; index++) {
            int column = index % width;
            int row = index / width;
            int bitsStart = recordOffset + bitsOffset;
            // positive heights are stored bottom-up
            if (signedHeight > 0) {
                // With height 2, output row 0 reads stored row 1, and output row 1 reads stored
                // row 0.
                row = (int) height - 1 - row;
            }
            // Example: at width 2, output index 0 of a bottom-up bitmap reads the four bytes
            // starting 8 bytes past the start of the bits.
            int pixel = (row * width + column) * 4 + bitsStart;
            int alpha = alphaFormat == 1 ? bytes[pixel + 3] & 0xff : 255;
            // Bytes 2, 1 and 0 become red, green and blue after unpremultiplying; alpha 128 with
            // constant 255 stays 128, and a stored channel of 64 becomes 64 * 255 / 128 = 127.
            pixels[index] = alpha * constantAlpha / 255 << 24 | unpremultiply(alpha, pixel, 2, bytes) << 16
                    | unpremultiply(alpha, pixel, 1, bytes) << 8 | unpremultiply(alpha, pixel, 0, bytes);
        }
        // The destination origin at 24 and 28 and its size at 32 and 36 are mapped as two opposite
        // corners through the device context.
        float[] topLeft = context.mapPoint(record.i32(24), record.i32(28));
        float[] bottomRight = context.mapPoint((float) record.i32(24) + record.i32(32),
                (float) record.i32(28) + record.i32(36));
        // Mapping can reverse an axis, so the image sits at the smaller corner with positive sizes
        // and is flagged as flipped on each axis where the far corner came out before the near
        // one.
        return new BitmapImage(encodePng(width, (int) height, pixels), Math.min(topLeft[0], bottomRight[0]),
                Math.min(topLeft[1], bottomRight[1]), Math.abs(bottomRight[0] - topLeft[0]),
                Math.abs(bottomRight[1] - topLeft[1]), bottomRight[0] < topLeft[0], bottomRight[1] < topLeft[1]);
    }

    public static final int unpremultiply(int alpha, int pixelOffset, int channel, byte[] bytes) {
        // Zero alpha returns 0 instead of dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        // Integer division truncates; a channel above its alpha exceeds 255, for example 200 with
        // alpha 100 gives 510, and is clamped.
        int value = (bytes[pixelOffset + channel] & 0xff) * 255 / alpha;
        if (value > 255) {
            return 255;
        }
        return value;
    }

    /// EMR_BITBLT (100 bytes) or EMR_STRETCHBLT (108 bytes) with its source bitmap.
    public static BitmapImage bitBltImage(ByteReader record, int recordSize, DeviceContext context, byte[] bytes,
                                          int recordOffset, boolean stretch) {
        // Every field passed on sits at the same offset in both record kinds, so the flag only
        // raises the minimum size.
        if (recordSize < (stretch ? 108 : 100)) {
            return null;
        }
        return blitImage(context, bytes, recordOffset, recordSize, record.i32(24), record.i32(28), record.i32(32),
                record.i32(36), record.i32(84), record.i32(88), record.i32(92), record.i32(96));
    }

    /** Encodes ARGB pixels as an 8-bit RGBA PNG without filtering. */
    public static byte[] encodePng(int width, int height, int[] argbPixels) {
        try {
            // Non-positive sizes and a pixel array shorter than width times height are rejected
            // before anything is written.
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (argbPixels.length < width * height) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ByteArrayOutputStream builder = new ByteArrayOutputStream();
            byte[] pngSignature = PNG_SIGNATURE;
            builder.write(pngSignature);

            // Width and height are written big-endian, then one byte each for bit depth, color
            // type, and the compression, filter and interlace methods, the last three 0.
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream(13);
            writeInt32(ihdr, width);
            writeInt32(ihdr, height);
            ihdr.write(8);
            ihdr.write(6);
            ihdr.write(0);
            ihdr.write(0);
            ihdr.write(0);
            byte[] ihdrBytes = ihdr.toByteArray();
            writeChunk(builder, "IHDR", ihdrBytes);

            // Each row takes width * 4 bytes plus one leading filter byte, so a 2 by 1 image has 9
            // raw bytes.
            ByteArrayOutputStream raw = new ByteArrayOutputStream((width * 4 + 1) * height);
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    int pixel = argbPixels[y * width + x];
                    // ARGB ints are written as R, G, B, A, with alpha moved from the top byte to
                    // the end.
                    raw.write((pixel >>> 16) & 0xFF);
                    raw.write((pixel >>> 8) & 0xFF);
                    raw.write(pixel & 0xFF);
                    raw.write((pixel >>> 24) & 0xFF);
                }
            }

            byte[] rawBytes = raw.toByteArray();

            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            // Closing the deflater through try-with-resources finishes the zlib stream before the
            // compressed bytes are read.
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
                deflater.write(rawBytes);
            }

            byte[] compressedBytes = compressed.toByteArray();
            writeChunk(builder, "IDAT", compressedBytes);
            writeChunk(builder, "IEND", new byte[0]);
            return builder.toByteArray();
        } catch (Throwable thrown) {
            // Every exception, including checked IOException from the streams, is rethrown
            // unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    public static void writeChunk(ByteArrayOutputStream builder, String type, byte[] data) throws IOException {
        // A chunk is the data length, the type bytes, the data, then a CRC-32 over type and data
        // but not the length.
        byte[] typeBytes = StringUtils2.encodeToByteArray(type);
        writeInt32(builder, data.length);
        builder.write(typeBytes);
        builder.write(data);

        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // CRC32 holds an unsigned 32-bit value in a long; the int cast keeps exactly those 32 bits
        // for writing.
        writeInt32(builder, (int) crc.getValue());
    }

    public static void writeInt32(ByteArrayOutputStream out, int value) {
        // Writes the most significant byte first, as PNG integers are big-endian; 13 becomes 0, 0,
        // 0, 13.
        out.write((value >>> 24) & 0xFF);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write(value & 0xFF);
    }
}
