/*
 * Holds static helpers for four jobs: parsing a document file into a result, listing the content
 * categories an inspection flagged, decoding images, and classifying font base names. PCX
 * run-length data is decoded two ways: in memory by decodeRleImage (which loadThumbnail reuses and
 * downscales), or streamed from disk by readImageStreaming, which keeps only sampled rows and
 * columns. Both decoders turn scan-line bytes into ARGB pixels through readPixel, and both return
 * null on bad or over-budget input. decodeImageFile checks a file's leading bytes, reads the whole
 * file and dispatches on the detected format, turning any thrown failure into null. isBoldFont and
 * isItalicFont both match against the name that stripSubsetPrefix returns.
 */
package app.document2;

import app.zip.FileByteSource;
import callbacks.DecodeCallback;
import closing.CloseUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import data.MatchSequenceBuilder;
import dicom.DicomCodecUtil;
import dicom.ProgressReporter;
import files.RandomAccessFiles;
import geom2.FailedOutcome;
import geom2.OutcomeSupport;
import app.traversal.Image2;
import app.traversal.JpxDecoder;
import sampling.SampleGrid;
import sequences.TextSequence;
import support.StdlibUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextPattern;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DocumentUtils2 {

    /**
     * Any throwable, whether from opening the source or from parsing, is wrapped as a failure
     * outcome and then reported as DocumentParseError.Malformed. The original cause is dropped.
     */
    public static DocumentParseResult parseDocument(File src, int flags) {
        // Bit value 4 in flags turns off requireEnd. For example, flags 4 or 5 give false, while
        // flags 0 or 3 give true.
        boolean requireEnd = (flags & 4) == 0;
        Object outcome;
        try {
            FileByteSource source = new FileByteSource(src);
            Throwable pending = null;
            try {
                outcome = DocumentParser.parse(source, 67108864L, requireEnd);
            } catch (Throwable e) {
                pending = e;
                // The exception is recorded first so closeFinally can close the source with it
                // pending, then rethrown so the outer catch wraps it.
                throw e;
            } finally {
                StdlibUtils.closeFinally(source, pending);
            }
        } catch (Throwable e) {
            outcome = ComposeUtilsKt.wrapFailure(e);
        }
        // A successful outcome is cast to DocumentParseResult unchanged. Only a failure outcome is
        // replaced.
        return (DocumentParseResult) (OutcomeSupport.exceptionOrNull(outcome) != null
                ? new DocumentParseFailure(DocumentParseError.Malformed) : outcome);
    }

    /**
     * Checks seven categories in a fixed order and keeps those for which the inspection has a
     * non-null finding. The kept list stays in that order, and it is empty if nothing was found.
     */
    public static RawBytes filterSections(byte[] data, Inspection2 inspection) {
        ContentCategory[] categories = new ContentCategory[7];
        ContentCategory signatures = ContentCategory.Signatures;
        ContentCategory priorVersions = ContentCategory.PriorVersions;
        categories[0] = ContentCategory.Metadata;
        categories[1] = ContentCategory.Annotations;
        categories[2] = ContentCategory.FormData;
        categories[3] = ContentCategory.EmbeddedFiles;
        categories[4] = ContentCategory.Actions;
        categories[5] = signatures;
        categories[6] = priorVersions;
        Iterable all = ComposeUtilsKt.listOf(categories);
        ArrayList found = new ArrayList<>();
        for (Object element : all) {
            if (inspection.findingFor((ContentCategory) element) != null) {
                found.add(element);
            }
        }
        return new RawBytes(data, found);
    }

    /**
     * Returns null when the header does not parse, the pixel count is zero or above both the
     * detector limit and Integer.MAX_VALUE, there is no data after the header, or decoding fails.
     * When allowPartial is true and at least one pixel was written, a failure instead returns the
     * image so far, with undecoded pixels left at 0.
     */
    public static final PcxImage decodeRleImage(byte[] raw, boolean allowPartial) {
        int length = raw.length;
        long maxPixels = PcxDetector.maxPixelCount;
        PcxHeader header = PcxDetector.parseHeader(maxPixels, length, raw);
        if (header != null) {
            int bytesPerLine = header.bytesPerLine;
            int planes = header.colorPlanes;
            long pixelCount = (long) header.getWidth() * header.getHeight();
            long decodedBytes = 0L;
            int[] pixels;
            if (pixelCount > 0L && pixelCount <= maxPixels && pixelCount <= 2147483647L) {
                pixels = new int[(int) pixelCount];
            } else {
                pixels = null;
            }
            if (pixels != null) {
                // 256-colour palette: marker byte 12 followed by 768 RGB bytes at the end of the data
                int[] palette;
                // 897 is the 128-byte header plus the 769-byte palette tail. For a 2000-byte file,
                // the marker is at index 1231 and the colours fill indices 1232 to 1999.
                if (header.bitsPerPixel == 8 && planes == 1 && raw.length >= 897 && raw[raw.length - 769] == 12) {
                    palette = new int[256];
                    int pos = raw.length - 768;
                    for (int k = 0; k < 256; k++) {
                        int r = raw[pos] & 0xff;
                        int g = raw[pos + 1] & 0xff;
                        int b = raw[pos + 2] & 0xff;
                        pos += 3;
                        palette[k] = packArgb(255, r, g, b);
                    }
                } else {
                    palette = null;
                }
                int dataEnd = raw.length;
                if (palette != null) {
                    // Cutting the palette tail off the end stops the run-length reader from
                    // consuming palette bytes as image data.
                    dataEnd -= 769;
                }
                // image data starts after the 128-byte header
                int pos = 128;
                // With no bytes after the header, control falls through to the final return null.
                if (dataEnd > 128) {
                    byte[][] scanLines = new byte[planes][];
                    for (int plane = 0; plane < planes; plane++) {
                        scanLines[plane] = new byte[bytesPerLine];
                    }
                    long start = System.nanoTime();
                    int height = header.getHeight();
                    // Run state lives outside the row and plane loops, so a run may carry over
                    // from one scan line or plane into the next.
                    int runLeft = 0;
                    int runValue = 0;
                    int decodedPixels = 0;
                    for (int y = 0; y < height; y++) {
                        // The byte budget is charged before each row is decoded. For example, 640
                        // bytes per line with 3 planes adds 1920 per row. Decoding stops past
                        // 67108864 bytes in total or after 10 seconds of wall time.
                        decodedBytes = (long) bytesPerLine * planes + decodedBytes;
                        if (decodedBytes > 67108864L || System.nanoTime() - start > 10000000000L) {
                            if (allowPartial && decodedPixels > 0) {
                                return new PcxImage(header.toInfo(), pixels);
                            }
                            return null;
                        }
                        for (int plane = 0; plane < planes; plane++) {
                            for (int x = 0; x < bytesPerLine; x++) {
                                byte[] line = scanLines[plane];
                                Integer value;
                                if (runLeft > 0) {
                                    runLeft--;
                                    value = runValue;
                                } else if (pos >= dataEnd) {
                                    value = null;
                                } else {
                                    int next = pos + 1;
                                    byte current = raw[pos];
                                    int plain = current & 0xff;
                                    // two top bits set: run of (low six bits) copies of the next byte
                                    if ((current & 0xc0) == 192) {
                                        int count = current & 0x3f;
                                        if (count != 0 && next < dataEnd) {
                                            pos += 2;
                                            runValue = raw[next] & 0xff;
                                            runLeft = count - 1;
                                            value = runValue;
                                        } else {
                                            pos = next;
                                            value = null;
                                        }
                                    } else {
                                        value = plain;
                                        pos = next;
                                    }
                                }
                                // A null value means the data ended early or held a zero-length
                                // run, so the image is abandoned or returned partially.
                                if (value == null) {
                                    if (allowPartial && decodedPixels > 0) {
                                        return new PcxImage(header.toInfo(), pixels);
                                    }
                                    return null;
                                }
                                line[x] = (byte) value.intValue();
                            }
                        }
                        // Once every plane of row y is filled, each column is converted through
                        // readPixel and stored row-major at width * y + col.
                        int width = header.getWidth();
                        for (int col = 0; col < width; col++) {
                            int index = header.getWidth() * y + col;
                            Integer pixel = readPixel(header, scanLines, col, palette);
                            if (pixel == null) {
                                if (allowPartial && decodedPixels > 0) {
                                    return new PcxImage(header.toInfo(), pixels);
                                }
                                return null;
                            }
                            pixels[index] = pixel;
                            decodedPixels++;
                        }
                    }
                    return new PcxImage(header.toInfo(), pixels);
                }
            }
        }
        return null;
    }

    /**
     * The file is accepted if its first 4096 bytes match a supported or extra format, or carry
     * BMP, ICO/CUR, TIFF or JPEG magic bytes. Accepted files are read whole, up to 100663296
     * bytes. Anything rejected, unreadable, undecodable or thrown gives null, and a successful
     * raster is scaled to fit maxDim.
     */
    public static final DisplayRaster decodeImageFile(File file, int maxDim, DecodeCallback callback) {
        byte[] head = ImageUtils.readHeadBytes(file, 4096);
        byte[] data;
        if (head == null) {
            data = null;
        } else {
            String format = FormatSniffer.detectImageFormat(head.length, head);
            // 66 and 77 are the ASCII letters 'B' and 'M'.
            boolean isBmp = head.length >= 2 && head[0] == 66 && head[1] == 77;
            boolean isIco = head.length >= 6 && head[0] == 0 && head[1] == 0
                    && ComposeUtilsKt.listOf(new Byte[]{Byte.valueOf((byte) 1), Byte.valueOf((byte) 2)})
                    .contains(Byte.valueOf(head[2])) && head[3] == 0;
            // Both leading bytes must be equal and either 'I' (73) or 'M' (77), which matches "II"
            // or "MM".
            boolean isTiff = head.length >= 4 && head[0] == head[1]
                    && ArrayUtils.indexOf(new byte[]{73, 77}, head[0]) >= 0;
            // As signed bytes, -1 and -40 are 0xFF and 0xD8, the JPEG start-of-image marker
            // followed by the next marker's 0xFF.
            boolean isJpeg = head.length >= 3 && head[0] == -1 && head[1] == -40 && head[2] == -1;
            // && binds tighter than ||, so an icns file over 33554432 bytes is rejected even
            // though its format is otherwise supported.
            if (!CollectionUtils.contains(ImageUtils.supportedFormats, format)
                    && !CollectionUtils.contains(ImageUtils.extraFormats, format)
                    && !isBmp && !isIco && !isTiff && !isJpeg
                    || "icns".equals(format) && FileUtils.sizeOf(file) > 33554432L) {
                data = null;
            } else {
                Object read;
                try {
                    read = ImageLoader.readFileBounded(file, 100663296L, 1L);
                } catch (Throwable e) {
                    read = ComposeUtilsKt.wrapFailure(e);
                }
                data = (byte[]) (read instanceof FailedOutcome ? null : read);
            }
        }
        if (data == null) {
            return null;
        }
        Object decoded;
        try {
            // This repeats the read bound. If it is exceeded, the IllegalArgumentException is
            // caught below and the result becomes null.
            if (data.length > 100663296L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The format is detected again on the full data, so the case chosen here can differ
            // from the head check.
            String kind = FormatSniffer.detectImageFormat(data.length, data);
            DisplayRaster raster;
            // an undetected format takes the generic path
            switch (kind != null ? kind : "") {
                case "gd":
                    raster = ImageLoader.decodeGd(maxDim, data);
                    break;
                case "blp":
                    raster = TextureDecoders.parseBlp(data, callback);
                    break;
                case "dds":
                    raster = TextureDecoders.decodeDds(maxDim, data);
                    break;
                case "exr":
                    raster = DecoderSupport.decodeExr(data);
                    break;
                case "flc":
                case "fli": {
                    // Only the first frame of a FLIC animation is shown. An empty frame list or a
                    // failed parse leaves raster null.
                    Animation animation = FlicDecoder.parseAnimation(32000000L, 1, data);
                    raster = null;
                    if (animation != null) {
                        AnimationFrame first = (AnimationFrame) CollectionUtils.firstOrNull(animation.frames);
                        if (first != null) {
                            raster = first.raster;
                        }
                    }
                    break;
                }
                case "j2k":
                case "jp2": {
                    Image2 image = JpxDecoder.decode(maxDim, data);
                    int width = image.width;
                    int height = image.height;
                    int[] pixels = image.pixels;
                    RasterIssue issue = RasterIssue.ReducedResolution;
                    // A positive reductionLevel marks the raster with ReducedResolution. Zero or
                    // below leaves it with no issue.
                    if (image.reductionLevel <= 0) {
                        issue = null;
                    }
                    raster = new DisplayRaster(width, height, pixels, issue != null, issue);
                    break;
                }
                case "jls":
                    raster = decodeJpegLs(data);
                    break;
                case "ras":
                    raster = LegacyRasterDecoders.parseSunRaster(data);
                    break;
                case "sgi":
                    raster = LegacyRasterDecoders.parseSgi(data);
                    break;
                case "fits":
                    raster = LegacyRasterDecoders.parseFits(data);
                    break;
                case "icns":
                    raster = IconDecoders.decodeIcns(data, callback);
                    break;
                default:
                    // Unrecognised data tries TIFF, then the generic decoder, then the icon
                    // fallback, and keeps the first non-null raster.
                    raster = RasterDecoders.readTiff(data, callback, false);
                    if (raster == null) {
                        raster = RasterDecoders.decodeGeneric(data, callback, false, null, 28);
                        if (raster == null) {
                            raster = IconDecoders.decodeFallback(data, callback, false);
                        }
                    }
                    break;
            }
            if (raster != null) {
                decoded = ImageUtils.scaleToFit(raster, maxDim);
            } else {
                decoded = null;
            }
        } catch (Throwable e) {
            decoded = ComposeUtilsKt.wrapFailure(e);
        }
        return (DisplayRaster) (decoded instanceof FailedOutcome ? null : decoded);
    }

    public static final TextSequence toTextSequence(String text, TextPattern regex) {
        // The regex and text are passed to the builder along with a null and 5, and the resulting
        // TextSequence just wraps the builder.
        MatchSequenceBuilder builder = new MatchSequenceBuilder(regex, text, null, 5);
        return new TextSequence(builder);
    }

    /**
     * Throws IllegalArgumentException if the frame header cannot be parsed or a size check fails.
     * Sample values are rescaled to 8 bits and packed as opaque RGBA.
     */
    public static final DisplayRaster decodeJpegLs(byte[] data) {
        JpegLsInfo info = FormatSniffer.parseJpegFrame(data.length, data);
        if (info == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int channels = info.channels;
        int height = info.height;
        int width = info.width;
        int pixelCount = ImageUtils.checkedPixelCount(width, height);
        long pixelCountLong = pixelCount;
        long sampleCount = channels * pixelCountLong;
        // Caps are 8,000,000 pixels and 16,000,000 samples. For example, 1000×1000 RGB gives 1e6
        // pixels and 3e6 samples.
        if (pixelCount > 8000000 || sampleCount > 16000000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Estimated memory is 4 bytes per output pixel, plus 4 bytes per decoded sample, plus the
        // input length. It must not exceed the smaller of 134217728 bytes and half of
        // availableMemory().
        if (pixelCountLong * 4L + (sampleCount * 4 + data.length) > Math.min(134217728L, DecoderSupport.availableMemory() / 2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] samples = DicomCodecUtil.decodeJpegLs(data, info.width, info.height, info.channels, info.precision,
                false, new ProgressReporter(0), true);
        // With a precision of 12, maxValue is 4095. A sample of 2048 then scales to (2048*255 +
        // 2047) / 4095 = 128.
        int maxValue = (1 << info.precision) - 1;
        int[] pixels = new int[pixelCount];
        for (int p = 0; p < pixelCount; p++) {
            int first = scaleSample(samples, p, info, maxValue, 0);
            // One channel gives grey. With more channels, the first three are used as RGB and any
            // further channels are ignored.
            pixels[p] = channels == 1
                    ? ImageUtils.packRgba(first, first, first, 255)
                    : ImageUtils.packRgba(first, scaleSample(samples, p, info, maxValue, 1),
                            scaleSample(samples, p, info, maxValue, 2), 255);
        }
        // walk the marker segments; an LSE segment of type 2 carries a mapping table that is not applied
        int segments = 0;
        boolean missingColours = false;
        int segLen;
        // Segments are scanned from just past the two-byte start marker. The walk stops at a byte
        // that is not 0xFF, after 4096 segments, when fewer than 4 bytes remain, at an impossible
        // length, or at marker 218 (start of scan).
        for (int pos = 2; pos <= data.length - 4 && ++segments <= 4096 && data[pos] == -1; pos += segLen) {
            int marker = data[pos + 1] & 0xff;
            segLen = (data[pos + 2] & 0xff) << 8 | data[pos + 3] & 0xff;
            // The length check keeps pos + 4 inside the array for the LSE type test below.
            if (segLen < 2 || segLen > data.length - pos - 2 || marker == 218) {
                break;
            }
            if (marker == 248 && segLen >= 5 && data[pos + 4] == 2) {
                missingColours = true;
            }
            // The stored length excludes the two marker bytes, so 2 is added to step to the next
            // 0xFF.
            segLen += 2;
        }
        RasterIssue issue = missingColours ? RasterIssue.MissingColours : null;
        return new DisplayRaster(width, height, pixels, issue != null, issue);
    }

    /**
     * The name is checked first for weight words. If none is found, it is checked for a wght tag:
     * the hex value 02BC0000, for example, is 700 in 16.16 fixed point and so counts as bold.
     */
    public static final boolean isBoldFont(String baseFont) {
        String name = stripSubsetPrefix(baseFont);
        List weights = ComposeUtilsKt.listOf(new String[]{"Bold", "Black", "Heavy", "Semibold", "SemiBold", "Demi"});
        for (Object weight : weights) {
            if (StringUtils.contains(name, (String) weight, true)) {
                return true;
            }
        }
        // variable-font instance names carry the weight as 16.16 fixed point in hex
        Pattern pattern = Pattern.compile("(?:^|[_-])wght([0-9A-Fa-f]{6,8})(?=$|[_-])", androidx.lifecycle.u0_2.e(2));
        String stripped = stripSubsetPrefix(baseFont);
        Matcher matcher = pattern.matcher(stripped);
        // The tag must be 6 to 8 hex digits after start, '_' or '-', and followed by end, '_' or
        // '-'.
        MatchResult match = ComposeUtilsKt.findMatch(matcher, 0, stripped);
        Float weightValue = null;
        if (match != null) {
            Long fixed = StringUtils2.toLongOrNull(16, (String) ((MatchGroupList) match.getGroupValues()).get(1));
            if (fixed != null) {
                float value = fixed.longValue() / 65536.0F;
                // Decoded weights outside 1 to 2000 are discarded and treated as 0, which is below
                // the 700 threshold.
                if (1.0F <= value && value <= 2000.0F) {
                    weightValue = value;
                }
            }
        }
        return (weightValue != null ? weightValue.floatValue() : 0.0F) >= 700.0F;
    }

    /**
     * Channels are interleaved per pixel. Adding half of maxValue before dividing rounds to the
     * nearest step on 0 to 255, and the long product keeps 16-bit samples from overflowing.
     */
    public static final int scaleSample(int[] samples, int pixelIndex, JpegLsInfo info, int maxValue, int channel) {
        return (int) (((long) samples[pixelIndex * info.channels + channel] * 255 + maxValue / 2) / maxValue);
    }

    /**
     * The first '+' must sit at index 6, with A to Z before it ('[' follows 'Z'). For example,
     * "ABCDEF+Arial" is true, while "abcdef+Arial" and "ABC+Arial" are false.
     */
    public static final boolean isSubsetFontName(String baseFont) {
        String cleaned = FontNames.clean(baseFont);
        int plusIndex = StringUtils.indexOfChar(cleaned, '+', 0, false, 6);
        // subset fonts are tagged with six upper-case letters and a '+'
        if (plusIndex == 6) {
            String prefix = StringUtils.take(plusIndex, cleaned);
            for (int k = 0; k < prefix.length(); k++) {
                char c = prefix.charAt(k);
                if ('A' > c || c >= '[') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Decodes only files that isPcxFile accepts, decoding strictly with no partial images. A
     * maxSide of zero or less means no limit. Larger images are shrunk, keeping the aspect ratio,
     * so the longer side equals the limit.
     */
    public static final PcxImage loadThumbnail(int maxSide, File file, String displayName) {
        boolean isPcx = isPcxFile(file, displayName);
        if (!isPcx) {
            return null;
        }
        byte[] bytes = ImageLoader.readFileBounded(file, 100663296L, 128L);
        if (bytes == null) {
            return null;
        }
        PcxImage decoded = decodeRleImage(bytes, false);
        if (decoded == null) {
            return null;
        }
        PcxImageInfo info = decoded.info;
        int limit = maxSide > 0 ? maxSide : Integer.MAX_VALUE;
        if (Math.max(info.width, info.height) <= limit) {
            return decoded;
        }
        int width = info.width;
        int height = info.height;
        // For a 1000×500 image with a limit of 200, the scale is 0.2 and the output is 200×100.
        // Each side is kept at least 1 pixel.
        float scale = (float) limit / Math.max(width, height);
        int newWidth = StdlibUtils.roundToInt(width * scale);
        if (newWidth < 1) {
            newWidth = 1;
        }
        int newHeight = StdlibUtils.roundToInt(height * scale);
        if (newHeight < 1) {
            newHeight = 1;
        }
        // nearest-neighbour downscale
        int[] pixels = new int[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++) {
            // The long product avoids int overflow on large images, and coerceIn keeps the source
            // index inside the image.
            int srcY = MathUtils.coerceIn((int) ((long) y * height / newHeight), 0, height - 1);
            for (int x = 0; x < newWidth; x++) {
                int srcX = MathUtils.coerceIn((int) ((long) x * width / newWidth), 0, width - 1);
                pixels[y * newWidth + x] = decoded.pixels[srcY * width + srcX];
            }
        }
        int bitsPerPixel = info.bitsPerPixel;
        int colorPlanes = info.colorPlanes;
        // The scaled image keeps the source bit depth and plane count with the new dimensions.
        PcxImageInfo scaledInfo = new PcxImageInfo(newWidth, newHeight, bitsPerPixel, colorPlanes);
        return new PcxImage(scaledInfo, pixels);
    }

    public static final boolean isItalicFont(String baseFont) {
        String name = stripSubsetPrefix(baseFont);
        List styles = ComposeUtilsKt.listOf(new String[]{"Italic", "Oblique", "Slanted"});
        for (Object style : styles) {
            if (StringUtils.contains(name, (String) style, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns packed ARGB for column x of the current scan lines, or null when the bit depth and
     * plane count match no supported layout or a packed index falls past the line.
     */
    public static final Integer readPixel(PcxHeader header, byte[][] scanLines, int x, int[] palette) {
        int bits = header.bitsPerPixel;
        int[] palette16 = header.palette16;
        int planes = header.colorPlanes;
        int alpha = 255;
        if (bits == 8 && planes >= 3) {
            int r = scanLines[0][x] & 0xff;
            int g = scanLines[1][x] & 0xff;
            int b = scanLines[2][x] & 0xff;
            // A fourth plane, when present, supplies alpha. Otherwise the pixel is opaque.
            return packArgb(planes >= 4 ? 0xff & scanLines[3][x] : alpha, r, g, b);
        }
        if (bits == 8 && planes == 1) {
            int value = scanLines[0][x] & 0xff;
            // A 256-entry file palette wins. Without it, paletteInfo 2 means grey, and other
            // values below 16 use the header's 16-colour palette. For example, value 20 with
            // paletteInfo 1 is grey (20,20,20).
            return palette != null ? palette[value]
                    : header.paletteInfo == 2 ? packArgb(255, value, value, value)
                    : value < 16 ? palette16[value] : packArgb(255, value, value, value);
        }
        if (planes == 1 && ArrayUtils.toSet(new Integer[]{1, 2, 4}).contains(bits)) {
            byte[] line = scanLines[0];
            // Pixels are packed from the high bits down. For 4-bit pixels at x = 3, bitPos is 12,
            // so byte 1 is read with shift 0, giving its low nibble.
            int bitPos = x * bits;
            int byteIndex = bitPos / 8;
            Integer index;
            if (byteIndex >= 0 && byteIndex < line.length) {
                int shift = 8 - bits - bitPos % 8;
                index = (line[byteIndex] & 0xff) >>> shift & (1 << bits) - 1;
            } else {
                index = null;
            }
            if (index != null) {
                return palette16[MathUtils.coerceIn(index, 0, 15)];
            }
        } else if (bits == 1) {
            // one bit per plane, combined into a 16-colour palette index
            int index = 0;
            for (int plane = 0; plane < planes; plane++) {
                // Plane k contributes bit k of the index. For example, bits 1,0,1,1 across four
                // planes give 1 + 4 + 8 = 13.
                index |= ((scanLines[plane][x / 8] & 0xff) >>> 7 - (x & 7) & 1) << plane;
            }
            return palette16[MathUtils.coerceIn(index, 0, 15)];
        }
        return null;
    }

    /**
     * Returns the text after the first '+' of the cleaned name, or the whole cleaned name when
     * there is none. For example, "ABCDEF+Arial-Bold" gives "Arial-Bold". Any prefix is removed,
     * not only six-letter tags.
     */
    public static final String stripSubsetPrefix(String baseFont) {
        String cleaned = FontNames.clean(baseFont);
        return StringUtils.substringAfter(cleaned, '+', cleaned);
    }

    /**
     * Handles files larger than 128 bytes and at most 1073741824 bytes, streaming the run-length
     * data row by row so the whole file is never held in memory. Only sampled pixels are kept. Any
     * decode failure, a limit check or the 20-second budget returns null rather than a partial
     * image.
     */
    public static final DisplayRaster readImageStreaming(File file) throws IOException {
        long length = FileUtils.sizeOf(file);
        if (length <= 1073741824L && length > 128L) {
            RandomAccessFile input = RandomAccessFiles.open(file);
            Throwable failure = null;
            try {
                byte[] headerBytes = new byte[128];
                input.readFully(headerBytes);
                PcxHeader header = PcxDetector.parseHeader(Long.MAX_VALUE, 128, headerBytes);
                if (header == null) {
                    return null;
                }
                int bytesPerLine = header.bytesPerLine;
                int planes = header.colorPlanes;
                if (!RasterDecoders.isWithinLimits(file, 100663296L, (long) header.getWidth() * header.getHeight())) {
                    return null;
                }
                SampleGrid grid = RasterDecoders.computeSampleSize(header.getWidth(), header.getHeight());
                if (grid == null) {
                    return null;
                }
                int rowStep = grid.rowStep;
                int colCount = grid.colCount;
                int[] palette;
                // The palette tail is checked as in decodeRleImage: index 0 of the 769-byte buffer
                // is the marker, and the colours start at index 1.
                if (header.bitsPerPixel == 8 && planes == 1 && length >= 897L) {
                    byte[] paletteBuf = new byte[769];
                    input.seek(length - 769);
                    input.readFully(paletteBuf);
                    if (paletteBuf[0] == 12) {
                        palette = new int[256];
                        for (int k = 0; k < 256; k++) {
                            int base = k * 3;
                            palette[k] = packArgb(255, paletteBuf[base + 1] & 0xff, paletteBuf[base + 2] & 0xff,
                                    paletteBuf[base + 3] & 0xff);
                        }
                    } else {
                        palette = null;
                    }
                } else {
                    palette = null;
                }
                if (palette != null) {
                    // Lowering length puts the end of the run-length data before the palette,
                    // because reads stop when bufferOffset plus bufferPosition reaches it.
                    length -= (long) 769;
                }
                // Reading the palette moved the file pointer to the end, so it must be reset to
                // the first byte after the header before the reader is created.
                input.seek(128L);
                BufferedFileReader reader = new BufferedFileReader(input);
                byte[][] scanLines = new byte[planes][];
                for (int plane = 0; plane < planes; plane++) {
                    scanLines[plane] = new byte[bytesPerLine];
                }
                int[] pixels = grid.createPixels();
                long start = System.nanoTime();
                int height = header.getHeight();
                int runLeft = 0;
                int runValue = 0;
                for (int y = 0; y < height; y++) {
                    if (System.nanoTime() - start > 20000000000L) {
                        return null;
                    }
                    for (int plane = 0; plane < planes; plane++) {
                        for (int x = 0; x < bytesPerLine; x++) {
                            byte[] line = scanLines[plane];
                            Integer value;
                            if (runLeft > 0) {
                                runLeft--;
                                value = runValue;
                            } else {
                                int next;
                                if (reader.bufferOffset + reader.bufferPosition >= length) {
                                    next = -1;
                                } else {
                                    next = reader.readUnsignedByte();
                                }
                                if (next >= 0) {
                                    if ((next & 0xc0) != 192) {
                                        value = next;
                                    } else {
                                        int count = next & 0x3f;
                                        if (count != 0) {
                                            if (reader.bufferOffset + reader.bufferPosition >= length) {
                                                // Data that ends right after a run byte sets -1,
                                                // which becomes a null value and aborts the decode.
                                                runValue = -1;
                                            } else {
                                                runValue = reader.readUnsignedByte();
                                            }
                                            if (runValue >= 0) {
                                                runLeft = count - 1;
                                                value = runValue;
                                            } else {
                                                value = null;
                                            }
                                        } else {
                                            value = null;
                                        }
                                    }
                                } else {
                                    value = null;
                                }
                            }
                            if (value == null) {
                                return null;
                            }
                            line[x] = (byte) value.intValue();
                        }
                    }
                    // only every rowStep-th row is sampled into the output
                    if (y % rowStep == 0) {
                        for (int col = 0; col < colCount; col++) {
                            int index = y / rowStep * colCount + col;
                            Integer pixel = readPixel(header, scanLines, col * rowStep, palette);
                            if (pixel == null) {
                                return null;
                            }
                            pixels[index] = pixel;
                        }
                    }
                }
                return grid.toRaster(pixels);
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                if (failure != null) {
                    CloseUtils.closeFinally(input, failure);
                } else {
                    input.close();
                }
            }
        }
        return null;
    }
}
