/*
 * Static helpers for turning document drawings and images into renderable output. They sort image
 * files by extension, MIME type and header bytes, map legacy charset and font codes, and build
 * hatch pixel patterns and dashed strokes. They also decode bitmap records into PNG tiles placed
 * at mapped bounds. The members share no mutable state. Several chain together: the extension
 * checks all go through normalizeExtension, findCharByteLength probes through decodeString, and
 * both bitmap decoders end in encodePng. isValidPathLength and getDashPhase read the VectorStroke
 * fields that createLineDash fills.
 */
package graphics3;

import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import charsets.CharsetDecoding;
import app.shortcut.ActionBar;
import app.vector.ContextException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.Result.Failure;
import pptx.ByteSource;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.math.MathKt;

/**
 * Every member is static, so no instance state is ever kept or shared between calls.
 */
public abstract class GlyphLayout {

    public static final int ZERO = 0;

    /**
     * The eight bytes every PNG file starts with.
     */
    public static final byte[] PNG_SIGNATURE = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};

    /**
     * Reduces an image file name to a lowercase extension without any dot.
     */
    public static String normalizeExtension(String value) {
        // Locale.ROOT keeps the lowercasing independent of the default locale, so "PNG" gives
        // "png" under any locale, including one with special case rules for I.
        return StringUtils.replaceCharWith(value, '.', "").toLowerCase(Locale.ROOT);
    }

    /**
     * A fallback entry for an image part, labelled with the part's file name
     * (or "image" when it has none) and a description of its format.
     */
    public static Fallback createImageInfo(MediaPart part, String hyperlink, ConversionFailure reason) {
        String path = part.path;
        String title = StringUtils.replaceCharWith(path, '/', path);
        // A null or blank title becomes null here, which the next line turns into the literal
        // "image".
        String alt = !StringUtils.isNullOrBlank(title) ? title : null;
        String extension = alt != null ? alt : "image";
        // The third argument holds the title-or-"image" label, whatever the local is called. The
        // format description comes from the raw path, not the title.
        return new Fallback(hyperlink, getFormatDescription(path), extension, reason);
    }

    /**
     * Returns a generic type name for image formats the renderer does not handle.
     */
    public static String getFormatDescription(String imageFileName) {
        // Only the exact normalized values listed match. Every other value, raster formats such as
        // png included, takes the default branch.
        String readingDirection = normalizeExtension(imageFileName);
        switch (readingDirection) {
            case "emf":
            case "wmf":
            case "svm":
                return "Vector image";
            case "tif":
            case "tiff":
                return "TIFF image";
            case "pdf":
                return "PDF image";
            default:
                return "Unsupported image";
        }
    }

    /**
     * The character set a legacy document used for a given Windows character
     * set number, falling back to ISO-8859-1 when it is not supported.
     */
    public static final String charsetForCode(int charsetNum) {
        String it;
        // Each case maps one Windows charset number to a Java charset name. Any number not listed,
        // 0 for example, gets windows-1252.
        switch (charsetNum) {
            case 128:
                it = "windows-31j";
                break;
            case 129:
                it = "x-windows-949";
                break;
            case 134:
                it = "GBK";
                break;
            case 136:
                it = "Big5";
                break;
            case 177:
                it = "windows-1255";
                break;
            case 178:
                it = "windows-1256";
                break;
            case 186:
                it = "windows-1257";
                break;
            case 204:
                it = "windows-1251";
                break;
            case 222:
                it = "x-windows-874";
                break;
            case 238:
                it = "windows-1250";
                break;
            case 255:
                it = "IBM437";
                break;
            case 161:
                it = "windows-1253";
                break;
            case 162:
                it = "windows-1254";
                break;
            default:
                it = "windows-1252";
                break;
        }
        // The caller always receives either a name CharsetDecoding reports as supported or
        // ISO-8859-1, which every Java runtime provides.
        return (CharsetDecoding.isSupported(it) ? it : "ISO-8859-1");
    }

    /**
     * Returns the smallest byte count, at most 4 and at most [available], that
     * decodes to [text] in the given character set, and 0 if none does or
     * [text] holds a replacement character.
     */
    public static final int findCharByteLength(int start, int available, String text, final String charsetName, final byte[] buffer) {
        // 65533 is U+FFFD, the Unicode replacement character. decodeString substitutes that same
        // character for malformed bytes, so a match against it would not pin down real bytes and 0
        // is returned at once.
        if (StringUtils.containsChar(text, (char) 65533)) {
            return 0;
        }
        // The probe length is capped at 4 and at the bytes left. With available 2, only lengths 1
        // and 2 are tried; with available 0 or less the loop never runs and the result is 0.
        final int max = Math.min(4, available);
        for (int nextCount = 1; nextCount <= max; nextCount++) {
            // Each probe decodes from the same start, shortest first. For a two-byte character,
            // length 1 decodes to something else and length 2 matches, so 2 is returned.
            if (decodeString(start, nextCount, charsetName, buffer).equals(text)) {
                return nextCount;
            }
        }
        return 0;
    }

    /**
     * An 8×8 hatch pattern for a hatch style code 0 to 5, with the hatch
     * pixels in the first colour and the rest in the second, or null for any
     * other code.
     */
    public static final PixelPattern createDitherPattern(int hatchStyle, int patternHexFg, int patternHexBg) {
        // Codes outside 0 to 5 have no pattern and the caller gets null, not a solid fill.
        if (hatchStyle < 0 || hatchStyle >= 6) {
            return null;
        }
        // The 64 pixels are in row-major order, so index j is row*8 + col, e.g. j 19 is row 2, col
        // 3.
        int[] pixels = new int[64];
        for (int j = 0; j < 64; j++) {
            int col = j % 8;
            int row = j / 8;
            // The nested tests pick the hatch rule: 0 marks row 0, 1 marks column 0, 2 marks the
            // anti-diagonal where col+row is 7, 3 marks the diagonal where col equals row, 4 marks
            // row 0 and column 0 together, and 5 marks both diagonals. For style 2 at col 3, row 4
            // the sum is 7, so that pixel is foreground.
            pixels[j] = (hatchStyle != 0 ? hatchStyle != 1 ? hatchStyle != 2 ? hatchStyle != 3 ? hatchStyle != 4
                    ? (col + row) % 8 == 7 || (col - row + 8) % 8 == 0
                    : col == 0 || row == 0
                    : (col - row + 8) % 8 == 0
                    : (col + row) % 8 == 7
                    : col == 0
                    : row == 0) ? patternHexFg : patternHexBg;
        }
        return new PixelPattern(8, 8, pixels, false);
    }

    /**
     * True when the pitch-and-family byte or the font name marks a fixed-pitch font.
     */
    public static final boolean isFixedPitchFont(int pitchAndFamily, String fontName) {
        // The first test needs the high nibble to equal 3, the second needs the low two bits to
        // equal 1. Failing both, the name is searched case-insensitively for Courier, Mono or
        // Consolas. For example, 0x31 passes on the first test.
        return pitchAndFamily >>> 4 == 3 || (pitchAndFamily & 3) == 1 || StringUtils.containsIgnoreCase(fontName, "Courier", true) || StringUtils.containsIgnoreCase(fontName, "Mono", true) || StringUtils.containsIgnoreCase(fontName, "Consolas", true);
    }

    /**
     * True when a font's family is serif.
     */
    public static final boolean isSerifFont(int pitchAndFamily, String fontName) {
        // A high nibble of 1 returns true before any name is looked at.
        if (pitchAndFamily >>> 4 == 1) {
            return true;
        }
        // These are substring matches, so a longer name that contains "Times" or "Roman" also
        // counts.
        List<String> serifNames = ComposeUtilsKt.listOfElements(new String[]{"Times", "Roman", "Cambria", "Georgia", "Garamond", "Palatino"});
        for (String name : serifNames) {
            if (StringUtils.containsIgnoreCase(fontName, name, true)) {
                return true;
            }
        }
        // A generic "Serif" counts only when "Sans" is absent, so a name holding both words
        // returns false here.
        return StringUtils.containsIgnoreCase(fontName, "Serif", true) && !StringUtils.containsIgnoreCase(fontName, "Sans", true);
    }

    /**
     * A [VectorStroke] for a pen style code: its dash pattern (scaled by the
     * line width, except for a user-defined pattern) with the end-cap and
     * join bits of the code.
     */
    public static final VectorStroke createLineDash(float widthPx, int styleCode, List<Float> winPattern) {
        // Zero, negative and NaN widths all become 1, since NaN fails the greater-than comparison
        // too.
        if (!(widthPx > 0.0f)) {
            widthPx = 1.0f;
        }
        // After the replacement above, only an infinite width can still fail here, and it is
        // rejected.
        if (!(Math.abs(widthPx) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the low 4 bits pick the dash style. Bits 8-9 and 12-13 are extracted separately at
        // the end for the cap and join arguments.
        int code = styleCode & 15;
        List visibleDash;
        // Built-in patterns are in units of line width: code 1 is 3 on, 1 off; code 3 adds one
        // dot; code 4 adds two dots; codes 2 and 8 alternate 1 and 1.
        if (code == 1) {
            visibleDash = ComposeUtilsKt.listOfElements(new Float[]{Float.valueOf(3.0f), Float.valueOf(1.0f)});
        } else if (code == 2) {
            visibleDash = ComposeUtilsKt.listOfElements(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f)});
        } else if (code == 3) {
            visibleDash = ComposeUtilsKt.listOfElements(new Float[]{Float.valueOf(3.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)});
        } else if (code == 4) {
            visibleDash = ComposeUtilsKt.listOfElements(new Float[]{Float.valueOf(3.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)});
        } else if (code == 7) {
            // Code 7 takes the caller's pattern as given and, further down, leaves it unscaled.
            visibleDash = winPattern;
        } else if (code == 8) {
            visibleDash = ComposeUtilsKt.listOfElements(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f)});
        } else {
            // Any other code, such as 0 or 5, gets an empty pattern, which passes the checks below
            // unchanged.
            visibleDash = EmptyLists.INSTANCE;
        }
        String str2 = "Failed requirement.";
        // At most 256 entries are allowed, and the loop below requires every entry to be finite
        // and strictly positive.
        if (visibleDash.size() > 256) {
            throw new IllegalArgumentException(str2);
        }
        for (Object item : visibleDash) {
            float it = ((Number) item).floatValue();
            if (!(Math.abs(it) <= Float.MAX_VALUE) || !(it > 0.0f)) {
                throw new IllegalArgumentException(str2);
            }
        }
        // Only code 7 must supply a non-empty pattern; every other code may end with an empty
        // list.
        if (code == 7 && visibleDash.isEmpty()) {
            throw new IllegalArgumentException(str2);
        }
        // An odd count is doubled so on and off lengths pair up: [3,1,1] becomes [3,1,1,3,1,1].
        if (visibleDash.size() % 2 != 0) {
            visibleDash = CollectionUtils.concatLists(visibleDash, visibleDash);
        }
        // Built-in patterns scale by width, so width 2 turns [3,1] into [6,2]. A code 7 pattern
        // keeps scale 1.
        float scale = code != 7 ? widthPx : 1.0f;
        List<Float> dash = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(visibleDash, 10));
        for (Object item : visibleDash) {
            float stroked = ((Number) item).floatValue() * scale;
            // The entry is checked again because the multiplication can overflow to infinity even
            // when the entry and the width are each finite.
            if (!(Math.abs(stroked) <= Float.MAX_VALUE) || !(stroked > 0.0f)) {
                throw new IllegalArgumentException(str2);
            }
            dash.add(Float.valueOf(stroked));
        }
        return new VectorStroke((styleCode >>> 8) & 3, (styleCode >>> 12) & 3, 24, dash);
    }

    /**
     * Decodes [length] bytes from [offset] with the named character set,
     * replacing malformed input.
     */
    public static final String decodeString(final int offset, final int length, String str, final byte[] bytes) {
        // With ErrorAction.Replace, malformed sequences decode to replacement characters instead
        // of throwing. findCharByteLength depends on that when it rules out U+FFFD.
        return CharsetDecoding.decode(bytes, str, ErrorAction.Replace, offset, length);
    }

    /**
     * True when the dashed strokes in [drawing] together need no more than a
     * million dash repeats; a hairline stroke counts [dpi] times.
     */
    public static final boolean isValidPathLength(VectorDrawing drawing, float dpi) {
        double scale;
        // A non-finite, zero or negative dpi fails straight away.
        if (!(Math.abs(dpi) <= Float.MAX_VALUE) || dpi <= 0.0f) {
            return false;
        }
        // Only FilledPath ops are measured; any other op type never affects the result.
        Iterable allOps = drawing.ops;
        List<FilledPath> paths = new ArrayList<>();
        for (Object element : allOps) {
            if (element instanceof FilledPath) {
                paths.add((FilledPath) element);
            }
        }

        double maxDashes = 0.0d;
        for (FilledPath path : paths) {
            VectorStroke stroke = path.strokeStyle;
            // A non-finite dash phase fails the whole drawing, even on a path that has no stroke
            // colour.
            if (!(Math.abs(stroke.dashPhase) <= Float.MAX_VALUE)) {
                return false;
            }
            // A path with no stroke colour or no dash pattern adds nothing to the total.
            if (path.strokeArgb != null && !stroke.dash.isEmpty()) {
                Float firstOrNull = CollectionUtils.firstOrNull(stroke.dash);
                if (firstOrNull == null) {
                    return false;
                }
                // Only the first dash entry is used as the divisor. Path length divided by it
                // counts how many first-dash lengths fit along the path.
                double dashLen = firstOrNull.floatValue();
                if (!(Math.abs(dashLen) <= Double.MAX_VALUE) || dashLen <= 0.0d) {
                    return false;
                }
                double lineLength = 0.0d;
                double startX = 0.0d;
                double startY = 0.0d;
                double currentY = 0.0d;
                double currentX = 0.0d;
                // The walk tracks both the current point and the subpath start, so a closing
                // segment can add the edge back to the start.
                for (Object item : path.segments) {
                    VectorSegment seg = (VectorSegment) item;
                    PathVerb kind = seg.kind;
                    float[] p = seg.points;
                    int ordinal = kind.ordinal();
                    // Ordinal 0 starts a subpath: it moves both the start and the current point
                    // and adds no length.
                    if (ordinal == 0) {
                        startX = (double) p[0];
                        startY = (double) p[1];
                        currentX = startX;
                        currentY = startY;
                    } else if (ordinal == 1 || ordinal == 2) {
                        // The loop visits even indices from 0 and stops once i equals the value
                        // returned here.
                        int progressionLast = ActionBar.progressionLast(0, p.length - 1, 2);
                        if (0 <= progressionLast) {
                            int i = 0;
                            while (true) {
                                double px = (double) p[i];
                                double py = (double) p[i + 1];
                                lineLength += Math.sqrt(((px - currentX) * (px - currentX)) + ((py - currentY) * (py - currentY)));
                                currentX = px;
                                currentY = py;
                                if (i == progressionLast) {
                                    break;
                                }
                                i += 2;
                            }
                        }
                    } else if (ordinal == 3) {
                        // Ordinal 3 adds the straight distance back to the subpath start and moves
                        // the current point there.
                        lineLength += Math.sqrt(((startX - currentX) * (startX - currentX)) + ((startY - currentY) * (startY - currentY)));
                        currentX = startX;
                        currentY = startY;
                    } else {
                        // Any other verb ordinal ends the check with a ContextException instead of
                        // a result.
                        throw new ContextException(0);
                    }
                }
                double stroked = lineLength / dashLen;
                // A stroke width of zero or less counts max(1, dpi) times. Length 100 with first
                // dash 2 at dpi 300 gives 50 * 300 = 15000 repeats.
                if (path.strokeWidth <= 0.0f) {
                    scale = Math.max(1.0f, dpi);
                } else {
                    scale = 1.0f;
                }
                maxDashes = stroked * scale + maxDashes;
                // The running total over all paths must stay finite and at most 1,000,000. The
                // first path that pushes it past the cap returns false without looking at later
                // paths.
                if (!(Math.abs(maxDashes) <= Double.MAX_VALUE) || maxDashes > 1000000.0d) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isSupportedImage(String extension, String mimeType) {
        // Both the normalized extension and the exact MIME type must be listed: "PNG" with
        // "image/png" passes, but "png" with "image/x-png" fails.
        return ArrayUtils.asList(new String[]{"png", "jpg", "jpeg", "gif", "bmp", "svg", "webp"}).contains(GlyphLayout.normalizeExtension(extension)) && GlyphLayout.isSupportedMimeType(mimeType);
    }

    public static boolean isSupportedMimeType(String string) {
        // The whole MIME string must match exactly and case-sensitively, with no parameters.
        return ArrayUtils.asList(new String[]{"image/png", "image/jpeg", "image/gif", "image/bmp", "image/svg+xml", "image/webp"}).contains(string);
    }

    public static boolean isBrowserImage(String extension, String mimeType) {
        // Unlike isSupportedImage, either test alone is enough here. gif and svg appear in neither
        // list.
        return ArrayUtils.asList(new String[]{"png", "jpg", "jpeg", "webp", "bmp"}).contains(GlyphLayout.normalizeExtension(extension)) || ArrayUtils.asList(new String[]{"image/png", "image/jpeg", "image/webp", "image/bmp"}).contains(mimeType);
    }

    public static boolean isKnownCode(int n) {
        // The values are boxed as Integer, so contains compares by value; n is autoboxed the same
        // way.
        return ArrayUtils.asList(new Integer[]{44, 53, 65, 66, 69, 71, 72, 73, 74, 78, 79, 80, 92, 93, 96}).contains(n);
    }

    public static boolean isEmf(byte[] bArray) {
        // 48 bytes cover both reads: the int at offset 0 and the int spanning offsets 40 to 43.
        if (bArray.length >= 48) {
            ByteSource source = new ByteSource(5, bArray);
            // Both little-endian ints must match fixed values: 1 at offset 0 and a fixed signature
            // value at offset 40.
            if (source.readIntLe(0) == 1 && source.readIntLe(40) == 1179469088) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWmf(byte[] bArray) {
        if (bArray.length >= 18) {
            ByteSource source = new ByteSource(5, bArray);
            // A leading int equal to the fixed key value is accepted at once. Otherwise the first
            // three little-endian shorts must form a plain header.
            if (source.readIntLe(0) != -1698247209) {
                short type = source.readShortLe(0);
                short headerSize = source.readShortLe(2);
                short left = source.readShortLe(4);
                // A plain header needs type 1 or 2, header size 9, and a third short of 256 or
                // 768, so 1, 9, 768 passes.
                if ((type != 1 && type != 2) || headerSize != 9 || (left != 256 && left != 768)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isKnownRecordCode(int n) {
        return ArrayUtils.asList(new Integer[]{2071, 2096, 2610, 3379, 1564, 1077, 1078, 1313, 2851, 290, 1055}).contains(n);
    }

    /**
     * Decodes a raw DIB, makes black pixels (or, with a matching [mask], the
     * pixels the mask sets) transparent, and re-encodes it as a PNG placed at
     * the bounds read from [source].
     */
    public static BmpImage loadRasterImage(DrawingState2 ctx, byte[] buf, ByteSource source, int x, int y, int pitch, DecodedImage mask) {
        // A null result from decodeSlice ends the method with null.
        DecodedImage decoded = GlyphLayout.decodeSlice(x, y, pitch, buf);
        if (decoded != null) {
            int width = decoded.width;
            int height = decoded.height;
            int[] pixels = decoded.pixels;
            DecodedImage opaque;
            if (mask != null) {
                // The mask is used only when its size matches the image. Mask pixels with any RGB
                // bit set make the output pixel 0; the rest keep the source pixel.
                if (width == mask.width && height == mask.height) {
                    int[] arr = new int[pixels.length];
                    for (int i = 0; i < arr.length; i++) {
                        arr[i] = (mask.pixels[i] & 16777215) != 0 ? 0 : pixels[i];
                    }
                    opaque = new DecodedImage(width, height, arr);
                } else {
                    opaque = null;
                }
                // When the sizes differ, the code falls back to the same black-keying as the
                // no-mask branch.
                if (opaque == null) {
                    int[] arr3 = new int[pixels.length];
                    for (int i3 = 0; i3 < arr3.length; i3++) {
                        // A pixel whose low 24 RGB bits are all 0 becomes 0 whatever its alpha:
                        // 0xFF000000 gives 0, while 0xFF010000 is kept.
                        arr3[i3] = (pixels[i3] & 16777215) != 0 ? pixels[i3] : 0;
                    }
                    opaque = new DecodedImage(width, height, arr3);
                }
            } else {
                int[] arr4 = new int[pixels.length];
                for (int i4 = 0; i4 < arr4.length; i4++) {
                    arr4[i4] = (pixels[i4] & 16777215) != 0 ? pixels[i4] : 0;
                }
                opaque = new DecodedImage(width, height, arr4);
            }
            Object encodePng;
            // Any Throwable from encoding is caught as a Failure, so a failed encode yields null
            // instead of propagating.
            try {
                encodePng = encodePng(opaque.width, opaque.height, opaque.pixels);
            } catch (Throwable e) {
                encodePng = ComposeUtilsKt.createFailure(e);
            }
            byte[] png = (byte[]) (encodePng instanceof Failure ? null : encodePng);
            if (png != null) {
                // Bounds are read only after a successful encode, and null bounds also give null.
                float[] bounds = GlyphLayout.readBounds(ctx, source, x, y, pitch);
                if (bounds != null) {
                    // The bounds are passed as x, y, width, height. The two false flags fill the
                    // slots where decodeV4Bitmap passes its reversed-axis tests.
                    return new BmpImage(png, bounds[0], bounds[1], bounds[2], bounds[3], false, false);
                }
            }
        }
        return null;
    }

    /**
     * Common image MIME type for a part's file extension.
     */
    public static String getMimeType(String path) {
        // Unknown extensions fall through to application/octet-stream. Unlike isSupportedMimeType,
        // this also names types for wmf, emf, tiff and pdf.
        String readingDirection = GlyphLayout.normalizeExtension(path);
        switch (readingDirection) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "wmf":
                return "image/x-wmf";
            case "svg":
                return "image/svg+xml";
            case "tif":
            case "tiff":
                return "image/tiff";
            case "emf":
                return "image/x-emf";
            case "pdf":
                return "application/pdf";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * The stroke's dash phase normalized into one period of its dash pattern,
     * or 0 when it has no pattern.
     */
    public static final float getDashPhase(VectorStroke stroke) {
        float phase = stroke.dashPhase;
        List<Float> list = stroke.dash;
        // An empty pattern returns 0 whatever phase is stored.
        if (list.isEmpty()) {
            return 0.0f;
        }
        double total = 0.0d;
        Iterator<Float> it = list.iterator();
        while (it.hasNext()) {
            float f = it.next().floatValue();
            total += (double) f;
        }
        // A zero or non-finite pattern total, or a non-finite phase, is rejected instead of
        // producing NaN below.
        if (!(Math.abs(total) <= Double.MAX_VALUE) || !(total > 0.0d) || !(Math.abs(phase) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The double modulo keeps negative phases in range: phase -1 with total 4 gives (-1 % 4 +
        // 4) % 4 = 3, and phase 9 gives 1.
        return (float) ((phase % total + total) % total);
    }

    /**
     * [bytes] as a drawing, or null when parsing throws an
     * IllegalArgumentException or IndexOutOfBoundsException.
     */
    public static VectorDrawing tryParseEmf(byte[] bytes) {
        try {
            // Only these two exception types are caught; any other exception propagates to the
            // caller.
            return parse(bytes, false);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * [bytes] as a drawing, or null when parsing throws an
     * IllegalArgumentException or IndexOutOfBoundsException.
     */
    public static VectorDrawing tryParseWmf(byte[] bytes) {
        try {
            // As in tryParseEmf, any exception other than these two propagates.
            return parse2(bytes, false);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Reads an alpha-blended 32-bit bitmap record into a PNG placed at its
     * destination rectangle, or null when the record is not in this form.
     */
    public static BmpImage decodeV4Bitmap(BitStreamReader reader, DrawingState ctx, byte[] buf, int pos) {
        long height;
        int pitch;
        // At least 108 record bytes must be readable before any of the fixed-offset reads below.
        if (!reader.checkRange(0, 108)) {
            return null;
        }
        int compression = reader.readInt(40);
        // The int at 40 is split by bytes: the low byte must be 0, the top byte is the type (0 or
        // 1), and bits 16-23 hold the alpha scale used later.
        if ((compression & 255) != 0) {
            return null;
        }
        int compressionType = compression >>> 24;
        if (!(compressionType >= 0 && compressionType < 2)) {
            return null;
        }
        int bitsOffset = reader.readInt(84);
        int bitsSize = reader.readInt(88);
        int colorTableOffset = reader.readInt(92);
        int colorTableSize = reader.readInt(96);
        // This rejects the record when: the bitmap header is under 40 bytes or out of range; the
        // second range is invalid; the header's own first int, kept as pitch, is below 40 or above
        // bitsSize; the short at +12 is not 1; or the matrix at 52 is not the identity. The pixels
        // are read below from the range named colorTable here.
        if ((bitsSize < 40 || !reader.checkRange(bitsOffset, bitsSize) || !reader.checkRange(colorTableOffset, colorTableSize) || colorTableSize < 0) || 40 > (pitch = reader.readInt(bitsOffset)) || pitch > bitsSize || reader.readUnsignedShort(bitsOffset + 12) != 1 || !reader.readMatrix(52).equals(Transform.IDENTITY)) {
            return null;
        }
        int width = reader.readInt(bitsOffset + 4);
        int signedHeight = reader.readInt(bitsOffset + 8);
        // Width and the absolute height must each lie in 1 to 16384, and their product may be at
        // most 4,000,000. The sign of the height only sets the row order.
        if ((1 > width || width >= 16385) || (1 > (height = Math.abs((long) signedHeight)) || height >= 16385 || ((long) width) * height > 4000000L)) {
            return null;
        }
        // Only 32 bits per pixel is accepted.
        if (reader.readUnsignedShort(bitsOffset + 14) != 32) {
            return null;
        }
        int method = reader.readInt(bitsOffset + 16);
        // Method must be 0 or 3, and the pixel range must hold 4 bytes per pixel: a 10 by 10 image
        // needs 400 bytes.
        if ((method != 0 && method != 3) || 4 * ((long) width) * height > colorTableSize) {
            return null;
        }
        // Method 3 also needs a header of at least 52 bytes, and the ints at +40, +44 and +48 must
        // equal fixed values.
        if (method == 3 && (bitsSize < 52 || reader.readInt(bitsOffset + 40) != 16711680 || reader.readInt(bitsOffset + 44) != 65280 || reader.readInt(bitsOffset + 48) != 255)) {
            return null;
        }
        // The ints at 44 and 48 must both be zero.
        if (reader.readInt(44) != 0 || reader.readInt(48) != 0) {
            return null;
        }
        // The ints at 100 and 104 must repeat the width and the absolute height.
        if (reader.readInt(100) != width || reader.readInt(104) != ((int) height)) {
            return null;
        }
        int alphaScale = (compression >>> 16) & 255;
        int[] pixels = new int[(int) (((long) width) * height)];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            int d = pos + colorTableOffset;
            // A positive height means rows are stored bottom-up, so output row y reads stored row
            // height-1-y: with height 10, y 0 reads row 9.
            if (signedHeight > 0) {
                y = ((int) height - 1) - y;
            }
            // Each pixel is 4 bytes. Bytes 2, 1 and 0 become the high, middle and low colour
            // channels, and byte 3 is alpha.
            int offset = d + ((y * width) + x) * 4;
            // Type 0 ignores the stored alpha and treats every pixel as opaque.
            int alpha = compressionType == 1 ? buf[offset + 3] & 255 : 255;
            // Output alpha is alpha * alphaScale / 255, so alpha 255 with scale 128 gives 128. The
            // colours are un-premultiplied by the unscaled source alpha.
            pixels[i] = (((((alpha * alphaScale) / 255) << 24) | (GlyphLayout.getPremultipliedChannel(alpha, offset, 2, buf) << 16)) | (GlyphLayout.getPremultipliedChannel(alpha, offset, 1, buf) << 8)) | GlyphLayout.getPremultipliedChannel(alpha, offset, 0, buf);
        }
        // The corners are mapped from the ints at 24 and 28, and from those plus the ints at 32
        // and 36. min and abs give a positive box, and the two comparisons record whether mapping
        // reversed an axis.
        float[] p0 = ctx.mapPoint(reader.readInt(24), reader.readInt(28));
        float[] p1 = ctx.mapPoint(((float) reader.readInt(24)) + reader.readInt(32), ((float) reader.readInt(28)) + reader.readInt(36));
        return new BmpImage(GlyphLayout.encodePng(width, (int) height, pixels), Math.min(p0[0], p1[0]), Math.min(p0[1], p1[1]), Math.abs(p1[0] - p0[0]), Math.abs(p1[1] - p0[1]), p1[0] < p0[0], p1[1] < p0[1]);
    }

    /**
     * Un-premultiplies one colour channel as c * 255 / alpha, clamped to 255.
     * A fully transparent pixel gives 0.
     */
    public static final int getPremultipliedChannel(int alpha, int base, int i, byte[] bArray) {
        if (alpha == 0) {
            return 0;
        }
        // Stored 64 with alpha 128 gives 64 * 255 / 128 = 127. A stored value above alpha would
        // exceed 255 and is clamped.
        int c = ((bArray[base + i] & 255) * 255) / alpha;
        if (c > 255) {
            c = 255;
        }
        return c;
    }

    /**
     * Builds an image tile from a bitmap record's destination and bitmap
     * fields, or null when the record is shorter than its fixed part.
     */
    public static BmpImage decodeBitmapFile(BitStreamReader reader, int size, DrawingState ctx, byte[] buf, int pos, boolean isV4) {
        // The fixed part is 108 bytes for the V4 form and 100 otherwise.
        if (size < (isV4 ? 108 : 100)) {
            return null;
        }
        // The destination ints at 24 to 36 and the four ints at 84 to 96 go to buildImageTile
        // unchanged.
        return GlyphLayout.buildImageTile(ctx, buf, pos, size, reader.readInt(24), reader.readInt(28), reader.readInt(32), reader.readInt(36), reader.readInt(84), reader.readInt(88), reader.readInt(92), reader.readInt(96));
    }

    public static final float[] concatArrays(float[] first, float[] second) {
        float[] result = new float[first.length + second.length];
        ArrayUtils.copyInto(0, 14, first, result);
        ArrayUtils.copyInto(first.length, 12, second, result);
        return result;
    }

   public static Pair<Integer, Integer> computeScaledSize(int sourceWidthPx, int sourceHeightPx, PixelSize renderSize, int maxPixels) {
      // Source sizes below 1 are treated as 1, so the ratio divisions below never divide by zero.
      int baseWidth = sourceWidthPx;
      int baseHeight = sourceHeightPx;
      if (sourceWidthPx < 1) {
         baseWidth = 1;
      }
      if (sourceHeightPx < 1) {
         baseHeight = 1;
      }

      // A requested size of zero or less is treated as not given.
      Integer targetWidth = renderSize != null ? renderSize.widthPx : null;
      if (targetWidth != null && targetWidth.intValue() <= 0) {
         targetWidth = null;
      }
      Integer targetHeight = renderSize != null ? renderSize.heightPx : null;
      if (targetHeight != null && targetHeight.intValue() <= 0) {
         targetHeight = null;
      }

      // With only a height requested, the width keeps the aspect ratio: a 200x100 source with
      // height 50 gives round(50 / 100 * 200) = 100. With neither requested, the source width is
      // kept.
      int outW = targetWidth != null ? (int) targetWidth : (targetHeight != null ? MathKt.roundToInt((double) targetHeight.intValue() / baseHeight * baseWidth) : baseWidth);
      if (outW < 1) {
         outW = 1;
      }

      // The height mirrors the width rule: with only width 50 requested for that 200x100 source,
      // it is round(50 / 200 * 100) = 25.
      int outH = targetHeight != null ? (int) targetHeight : (targetWidth != null ? MathKt.roundToInt((double) targetWidth.intValue() / baseWidth * baseHeight) : baseHeight);
      if (outH < 1) {
         outH = 1;
      }

      double pixels = (double) outW * (double) outH;
      // A maxPixels below 1 is treated as 1.
      double limit = maxPixels >= 1 ? (double) maxPixels : 1.0;
      if (pixels > limit) {
         // Both sides shrink by sqrt(limit / pixels), keeping the ratio. Truncation then keeps the
         // area at or below the limit unless a side is clamped to 1: 2000x1000 with limit 500000
         // gives scale 0.5 and 1000x500.
         double scale = Math.sqrt(limit / pixels);
         outW = (int) ((double) outW * scale);
         if (outW < 1) {
            outW = 1;
         }
         outH = (int) ((double) outH * scale);
         if (outH < 1) {
            outH = 1;
         }
      }

      return new Pair<>(outW, outH);
   }
}
