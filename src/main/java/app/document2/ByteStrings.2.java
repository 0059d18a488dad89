/*
 * Static helpers for four jobs: rotating points and rectangles inside a width-by-height page,
 * converting strings to and from byte encodings, preparing pixel data, and classifying a file by
 * its name and leading bytes. The rotation helpers build on rotatePoint, and the bounds methods
 * turn rotated corners into a new Rect3 from their minimum and maximum coordinates. matchAt and
 * toMatchResult run a regex at a fixed index and return a PdfRegexMatch whose offsets are relative
 * to the whole text. classifyFile reads a file prefix once and tries a series of checks in a fixed
 * order, and the first check that matches decides the result. If that result is a Debian package,
 * classifyFile then adds details from the package control data. No method keeps state between
 * calls.
 */
package app.document2;

import app.debian.DebControlReader;
import app.debian.DebPackageInfo;
import app.ledger.WorkerFunction;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.scan2.BufferedFileReader;
import app.viewer.FileContentLoader;
import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ByteStrings {

    /**
     * Branches on the normalized angle: 90 gives (width - y, x), 180 gives (width - x, height -
     * y), 270 gives (y, height - x), and any other value returns the point unchanged. Example with
     * width 100, height 200 and point (10, 20): 90 gives (80, 10), 180 gives (90, 180), 270 gives
     * (20, 90).
     */
    public static Pair rotatePoint(float x, float y, float width, float height, int rotation) {
        int normalized = normalizeAngle(rotation);
        if (normalized == 90) {
            return new Pair(Float.valueOf(width - y), Float.valueOf(x));
        }
        if (normalized == 180) {
            return new Pair(Float.valueOf(width - x), Float.valueOf(height - y));
        }
        if (normalized != 270) {
            return new Pair(Float.valueOf(x), Float.valueOf(y));
        }
        return new Pair(Float.valueOf(y), Float.valueOf(height - x));
    }

    /**
     * Rotates all four corners, because after a quarter turn a different corner can hold each
     * extreme. The rectangle is built from min x, min y, max x and max y, in that order.
     */
    public static Rect3 rotatedBounds(Rect3 rect, int rotation, float width, float height) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Iterable verticesIn = ComposeUtilsKt.listOfElements(new Pair[]{rotatePoint(rect.left, rect.bottom, width, height, rotation), rotatePoint(rect.right, rect.bottom, width, height, rotation), rotatePoint(rect.left, rect.top, width, height, rotation), rotatePoint(rect.right, rect.top, width, height, rotation)});
        // The same Iterable is walked four times, once for each extreme, so listOfElements must
        // return something that can be iterated again. An empty walk throws
        // NoSuchElementException.
        Iterator it = verticesIn.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMin = ((Number) ((Pair) it.next()).getFirst()).floatValue();
        while (it.hasNext()) {
            fMin = Math.min(fMin, ((Number) ((Pair) it.next()).getFirst()).floatValue());
        }

        Iterator it2 = verticesIn.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMin2 = ((Number) ((Pair) it2.next()).getSecond()).floatValue();
        while (it2.hasNext()) {
            fMin2 = Math.min(fMin2, ((Number) ((Pair) it2.next()).getSecond()).floatValue());
        }

        Iterator it3 = verticesIn.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMax = ((Number) ((Pair) it3.next()).getFirst()).floatValue();
        while (it3.hasNext()) {
            fMax = Math.max(fMax, ((Number) ((Pair) it3.next()).getFirst()).floatValue());
        }

        Iterator it4 = verticesIn.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMax2 = ((Number) ((Pair) it4.next()).getSecond()).floatValue();
        while (it4.hasNext()) {
            fMax2 = Math.max(fMax2, ((Number) ((Pair) it4.next()).getSecond()).floatValue());
        }

        return new Rect3(fMin, fMin2, fMax, fMax2);
    }

    /**
     * Applies rotatePoint with toRotation first and then unrotatePoint with fromRotation.
     * transformedBounds uses the opposite pairing for each corner, so the two methods are not
     * interchangeable.
     */
    public static Pair transformPoint(float x, float y, float width, float height, int fromRotation, int toRotation) {
        Pair pairRotatePoint = rotatePoint(x, y, width, height, toRotation);
        return unrotatePoint(((Number) pairRotatePoint.getFirst()).floatValue(), ((Number) pairRotatePoint.getSecond()).floatValue(), width, height, fromRotation);
    }

    /**
     * Maps each corner with rotatePoint under fromRotation, then unrotatePoint under toRotation,
     * and then takes the same min/max bounding box as rotatedBounds. Unlike rotatedBounds, there
     * is no explicit null check on rect.
     */
    public static Rect3 transformedBounds(Rect3 rect, int fromRotation, int toRotation, float width, float height) {
        Pair[] corners = new Pair[4];
        float left = rect.left;
        float bottom = rect.bottom;
        Pair rotated = rotatePoint(left, bottom, width, height, fromRotation);
        corners[0] = unrotatePoint(((Number) rotated.getFirst()).floatValue(), ((Number) rotated.getSecond()).floatValue(), width, height, toRotation);
        float right = rect.right;
        Pair rotated1 = rotatePoint(right, bottom, width, height, fromRotation);
        corners[1] = unrotatePoint(((Number) rotated1.getFirst()).floatValue(), ((Number) rotated1.getSecond()).floatValue(), width, height, toRotation);
        float top = rect.top;
        Pair rotated2 = rotatePoint(left, top, width, height, fromRotation);
        corners[2] = unrotatePoint(((Number) rotated2.getFirst()).floatValue(), ((Number) rotated2.getSecond()).floatValue(), width, height, toRotation);
        Pair rotated3 = rotatePoint(right, top, width, height, fromRotation);
        corners[3] = unrotatePoint(((Number) rotated3.getFirst()).floatValue(), ((Number) rotated3.getSecond()).floatValue(), width, height, toRotation);
        Iterable verticesIn = ComposeUtilsKt.listOfElements(corners);
        Iterator it = verticesIn.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMin = ((Number) ((Pair) it.next()).getFirst()).floatValue();
        while (it.hasNext()) {
            fMin = Math.min(fMin, ((Number) ((Pair) it.next()).getFirst()).floatValue());
        }

        Iterator it2 = verticesIn.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMin2 = ((Number) ((Pair) it2.next()).getSecond()).floatValue();
        while (it2.hasNext()) {
            fMin2 = Math.min(fMin2, ((Number) ((Pair) it2.next()).getSecond()).floatValue());
        }

        Iterator it3 = verticesIn.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMax = ((Number) ((Pair) it3.next()).getFirst()).floatValue();
        while (it3.hasNext()) {
            fMax = Math.max(fMax, ((Number) ((Pair) it3.next()).getFirst()).floatValue());
        }

        Iterator it4 = verticesIn.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float fMax2 = ((Number) ((Pair) it4.next()).getSecond()).floatValue();
        while (it4.hasNext()) {
            fMax2 = Math.max(fMax2, ((Number) ((Pair) it4.next()).getSecond()).floatValue());
        }

        return new Rect3(fMin, fMin2, fMax, fMax2);
    }

    /**
     * A normalized rotation of 90 or 270 swaps the axes, so the height is returned as the width.
     * All other angles keep the width.
     */
    public static float orientedWidth(float width, float height, int rotation) {
        if (normalizeAngle(rotation) != 90 && normalizeAngle(rotation) != 270) {
            return width;
        }
        return height;
    }

    /**
     * Mirror of orientedWidth: a normalized rotation of 90 or 270 returns the width as the height.
     */
    public static float orientedHeight(float width, float height, int rotation) {
        if (normalizeAngle(rotation) != 90 && normalizeAngle(rotation) != 270) {
            return height;
        }
        return width;
    }


    /**
     * Writes one byte per char, so the output length always equals str.length(). A surrogate pair
     * therefore becomes two bytes.
     */
    public static final byte[] toLatin1Bytes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bArr = new byte[str.length()];
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Chars from 128 to 255 keep their bit pattern but read as negative Java bytes, for
            // example 233 becomes -23. Chars above 255 are all written as the byte 63.
            bArr[i] = cCharAt > 255 ? (byte) 63 : (byte) cCharAt;
        }
        return bArr;
    }


    public static final String utf16String(int offset, int length, boolean bigEndian, byte[] bytes) {
        // Compares offset with bytes.length - length rather than offset + length, so a very large
        // length cannot overflow past the check.
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + bytes.length);
        }
        // An odd byte count leaves one trailing byte with no partner. For example, length 5 gives
        // 2 full chars plus 1 extra slot, 3 chars in all.
        int pairCount = length / 2;
        int odd = length & 1;
        int charCount = pairCount + odd;
        char[] chars = new char[charCount];
        int index = 0;
        for (int i = 0; i < pairCount; i++) {
            int position = i * 2 + offset;
            int first = bytes[position] & 0xff;
            int second = bytes[position + 1] & 0xff;
            // bigEndian puts the first byte in the high half: bytes 0x00 0x41 give 'A' when
            // bigEndian is true and 0x4100 when it is false.
            chars[i] = (char) (bigEndian ? second | first << 8 : second << 8 | first);
        }
        if (odd == 1) {
            // The leftover odd byte is never decoded; its slot becomes U+FFFD.
            chars[pairCount] = '\ufffd';
        }
        // Replace unpaired surrogates with the replacement character
        for (; index < charCount; index++) {
            char c = chars[index];
            // A high surrogate survives only if a low surrogate follows it. A low surrogate
            // survives only if the char before it is still a high surrogate. A high surrogate
            // replaced earlier therefore also marks a low surrogate right after it as unpaired.
            if (Character.isHighSurrogate(c)) {
                int next = index + 1;
                if (next >= charCount || !Character.isLowSurrogate(chars[next])) {
                    chars[index] = '\ufffd';
                }
            } else if (Character.isLowSurrogate(c) && (index == 0 || !Character.isHighSurrogate(chars[index - 1]))) {
                chars[index] = '\ufffd';
            }
        }
        return new String(chars);
    }

    public static final byte[] toUtf16BeBytes(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // The capacity is two bytes per char plus two. Only char bytes are written, high byte
        // first, with no byte-order mark.
        ByteArrayBuilder out = new ByteArrayBuilder(s.length() * 2 + 2, 0);
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            int next;
            // A valid high/low pair writes the high surrogate here and then falls through to write
            // the low one. i is advanced past the low surrogate so the loop does not visit it
            // again.
            if (Character.isHighSurrogate(charAt) && (next = i + 1) < s.length() && Character.isLowSurrogate(s.charAt(next))) {
                out.write(charAt >>> 8);
                out.write(charAt & 0xff);
                charAt = s.charAt(next);
                i = next;
            } else if (ViewerHelpers.isSurrogate(charAt)) {
                charAt = '?';
            }
            out.write(charAt >>> 8);
            out.write(charAt & 0xff);
        }
        return out.toByteArray();
    }

    /**
     * shift picks which byte of argb is the channel; for example, 16 reads bits 16 to 23. The
     * alpha always comes from the top byte.
     */
    public static byte blendChannelOnWhite(int argb, int shift) {
        int alpha = argb >>> 24;
        int channel = argb >>> shift & 0xff;
        // A fully opaque pixel skips the blend. This keeps the exact channel value and avoids the
        // rounding step.
        if (alpha == 255) {
            return (byte) channel;
        }
        // Composite the channel over a white background
        return (byte) (((255 - alpha) * 255 + channel * alpha + 127) / 255);
    }

    public static final byte[] encodePixels(PixelImage image) {
        int[] pixels = image.pixels;
        int length = pixels.length;
        int width = image.width;
        int height = image.height;
        // The pixel array must hold exactly ImageSizes.pixelCount(width, height) entries before
        // Codecs.packPixels gets it. Otherwise an IllegalArgumentException is thrown and nothing
        // is packed.
        if (length != ImageSizes.pixelCount(width, height)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return Codecs.packPixels(width, height, pixels);
    }

    public static final PdfRegexMatch matchAt(Regex regex, String text, int index) {
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(text, "text");
        // Match inside a window around the index first; retry on the whole text if the match may run past it
        int max = Math.max(0, index - 64);
        // Example: index 100 in a 10000-char text gives a window from 36 to 4196 and a matcher
        // region from 64 to 4160. A match found at 64..70 in the window is reported as 100..106.
        int min = Math.min(text.length(), index + 4096);
        Pattern pattern = regex.toPattern();
        String window = text.substring(max, min);
        Intrinsics.checkNotNullExpressionValue(window, "substring(...)");
        // Transparent bounds let lookbehind and lookahead see the window text outside the region.
        // Turning off anchoring bounds keeps ^ and $ from matching at the region edges. lookingAt
        // requires the match to start exactly at index. The index must lie within the text, or
        // region() throws.
        Matcher matcher = pattern.matcher(window).useTransparentBounds(true).useAnchoringBounds(false);
        matcher.region(index - max, min - max);
        // lookingAt must run before the hitEnd check, because hitEnd reports on the most recent
        // match attempt.
        boolean lookingAt = matcher.lookingAt();
        // When the window was cut short and the matcher reached its end, the full-text match is
        // used instead, whether it succeeds or fails. Its offsets are already absolute, so the
        // base is 0.
        if (min < text.length() && matcher.hitEnd()) {
            Matcher fullMatcher = pattern.matcher(text).useTransparentBounds(true).useAnchoringBounds(false);
            fullMatcher.region(index, text.length());
            if (fullMatcher.lookingAt()) {
                return toMatchResult(fullMatcher, 0);
            }
            return null;
        }
        if (lookingAt) {
            // The window matcher's offsets are relative to max, which is added back to make them
            // text offsets.
            return toMatchResult(matcher, max);
        }
        return null;
    }

    public static final PdfRegexMatch toMatchResult(Matcher matcher, int base) {
        // Adds base to the matcher's start and end so a match made on a substring maps back to
        // positions in the original text.
        IntRange intRange = MathUtils.until(matcher.start() + base, matcher.end() + base);
        // IntRange is inclusive, so the list holds groupCount + 1 entries, with index 0 as the
        // whole match. Groups that did not take part become empty strings instead of null.
        IntRange intRange2 = new IntRange(0, matcher.groupCount());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange2, 10));
        Iterator<Integer> it = intRange2.iterator();
        while (it.hasNext()) {
            String strG = matcher.group(((IntIterator) it).nextInt());
            if (strG == null) {
                strG = "";
            }
            arrayList.add(strG);
        }
        return new PdfRegexMatch(intRange, arrayList);
    }

    /**
     * Returns an empty string when the key is missing, when its value is not a string token, or
     * when the decoded text is empty after trimming.
     */
    public static String extractValue(String content, String key) {
        String value = PdfObjectParser2.findDictValue(content, key);
        String result = null;
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            // Only literal "(...)" and hex "<...>" strings are accepted, not "<<" dictionaries
            if (!StringsKt.startsWith(trimmed, "(", false) && (!StringsKt.startsWith(trimmed, "<", false) || StringsKt.startsWith(trimmed, "<<", false))) {
                value = null;
            }
            if (value != null) {
                result = StringsKt.trim(PdfObjectParser2.decodeStringToken(value)).toString();
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * str must occur at i, and the char just after it must pass isDelimiterOrSpace. If z is true,
     * the char just before must pass as well. getOrNull passes null when that position falls
     * outside the reader, for example i - 1 when i is 0.
     */
    public static boolean matchesWordAt(BufferedFileReader bufferedFileReader, int i, String str, boolean z) {
        return StringsKt.startsWith(bufferedFileReader, str, i, false) && (!z || isDelimiterOrSpace(StringsKt.getOrNull(bufferedFileReader, i - 1))) && isDelimiterOrSpace(StringsKt.getOrNull(bufferedFileReader, str.length() + i));
    }

    /**
     * Returns the index just past a run of ASCII digits starting at i, or null if the char at i is
     * not a digit. For example, "123 " from 0 gives 3.
     */
    public static Integer digitRunEnd(BufferedFileReader bufferedFileReader, int i, boolean z) {
        int i2 = i;
        while (i2 < bufferedFileReader.length) {
            char cCharAt = bufferedFileReader.charAt(i2);
            if ('0' > cCharAt || cCharAt >= ':') {
                break;
            }
            i2++;
        }
        if (i2 == i) {
            return null;
        }
        Character ch = StringsKt.getOrNull(bufferedFileReader, i2);
        // If z is true, the run must not be followed by a letter, digit or underscore. "12ab" from
        // 0 then gives null, and with z false it gives 2. A run that ends at the end of the reader
        // is always accepted.
        if (z && ch != null && (('a' <= ch.charValue() && ch.charValue() < '{') || (('A' <= ch.charValue() && ch.charValue() < '[') || (('0' <= ch.charValue() && ch.charValue() < ':') || ch.charValue() == '_')))) {
            return null;
        }
        return Integer.valueOf(i2);
    }

    public static final FileClassification classifyFile(File file, String displayName, boolean inspectContents) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // The control reader is created before any checks run, but its get() is only consulted
        // once the result kind is DebianPackage.
        DebControlReader controlReader = new DebControlReader(file, 6);
        Ref.LongRef sizeRef = new Ref.LongRef();
        Ref.ObjectRef trailerRef = new Ref.ObjectRef();
        // sizeRef and trailerRef are handed to the prefix callback and read back afterwards as the
        // file size and the trailing bytes. sizeRef starts at 0 until the callback sets it.
        byte[] header = (byte[]) FileContentLoader.readPrefix(new File(path), new WorkerFunction(17, sizeRef, trailerRef));
        BinaryInfo binaryInfo;
        // When the header is recognized as a binary format, the whole file is parsed by path.
        // Otherwise binaryInfo stays null until the header-only fallback below.
        if (BinaryFormats.detect(header.length, header) != null) {
            binaryInfo = BinaryParser.parseFile(path);
        } else {
            binaryInfo = null;
        }
        long size = sizeRef.element;
        byte[] trailer = (byte[]) trailerRef.element;
        FileKind unfinishedDownload = FileKind.UnfinishedDownload;
        FileKind debianPackage = FileKind.DebianPackage;
        FileClassification result;
        // Every path through this block assigns result. A break out of it skips all remaining
        // checks and goes straight to the Debian enrichment step.
        classified: {
            // A negative size skips every check, and the method returns null.
            if (size >= 0L) {
                String afterSlash = StringsKt.substringAfterLast(displayName, '/', displayName);
                // Both '/' and '\\' are treated as separators. For example, "a/b\\c.SAV" gives
                // name "c.SAV" and extension "sav".
                String name = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                // Exact, case-sensitive match on the whole name, checked before any content test.
                if (name.equals(".nomedia")) {
                    boolean empty = size == 0L;
                    FileKind kind = FileKind.AndroidNoMedia;
                    result = new FileClassification(kind, empty, null, null, 60);
                } else {
                    // The extension is lowercased with Locale.ROOT so the result does not depend
                    // on the device locale. A name with no dot gives "".
                    String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    // If the full-path parse gave nothing, this retries on the header bytes alone.
                    // Any failure other than cancellation is swallowed as null, and
                    // CancellationException is rethrown so cancellation still propagates.
                    if (binaryInfo == null) {
                        byte[] binaryHeader;
                        if (BinaryFormats.detect(header.length, header) != null) {
                            binaryHeader = header;
                        } else {
                            binaryHeader = null;
                        }
                        if (binaryHeader != null) {
                            try {
                                binaryInfo = BinaryParser.parse(new ByteArraySource(binaryHeader));
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                binaryInfo = null;
                            }
                        } else {
                            binaryInfo = null;
                        }
                    }
                    Map emptyMap = MapsKt.emptyMap();
                    binary: {
                        if (binaryInfo != null) {
                            String type = binaryInfo.type;
                            String architecture = binaryInfo.architecture;
                            String archLabel;
                            if (architecture != null) {
                                // Turns parser architecture names into display labels. Several
                                // names share a label, for example "arm64", "arm64x" and "arm64ec"
                                // all become "ARM64". Names not listed are uppercased, so "mips"
                                // becomes "MIPS".
                                switch (architecture) {
                                    case "loongarch64":
                                        archLabel = "LoongArch";
                                        break;
                                    case "arm64x":
                                        archLabel = "ARM64";
                                        break;
                                    case "x86-64":
                                        archLabel = "x64";
                                        break;
                                    case "arm64ec":
                                        archLabel = "ARM64";
                                        break;
                                    case "powerpc":
                                        archLabel = "PowerPC";
                                        break;
                                    case "arm":
                                        archLabel = "ARM";
                                        break;
                                    case "x86":
                                        archLabel = "32-bit x86";
                                        break;
                                    case "arm64":
                                        archLabel = "ARM64";
                                        break;
                                    case "armv7":
                                        archLabel = "ARM";
                                        break;
                                    case "riscv":
                                        archLabel = "RISC-V";
                                        break;
                                    case "powerpc64":
                                        archLabel = "PowerPC";
                                        break;
                                    case "riscv32":
                                        archLabel = "RISC-V";
                                        break;
                                    case "riscv64":
                                        archLabel = "RISC-V";
                                        break;
                                    case "loongarch":
                                        archLabel = "LoongArch";
                                        break;
                                    case "arm-thumb":
                                        archLabel = "ARM";
                                        break;
                                    default:
                                        archLabel = architecture.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(archLabel, "toUpperCase(...)");
                                        break;
                                }
                            } else {
                                archLabel = null;
                            }
                            // A binary with no architecture gives no binary result and falls
                            // through to the name-based checks.
                            if (archLabel != null) {
                                // Depends on the declaration order of the format enum: ordinal 0
                                // gives the Windows kinds and ordinal 1 the Linux kinds.
                                // Reordering that enum changes the classification.
                                int ordinal = binaryInfo.format.ordinal();
                                FileKind kind;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        result = null;
                                        break binary;
                                    }
                                    if (Intrinsics.areEqual(type, "executable")) {
                                        kind = FileKind.LinuxProgram;
                                    } else {
                                        // For ordinal 1, a type other than "executable" or
                                        // "shared_library" gives no binary result and falls
                                        // through to the later checks.
                                        if (!Intrinsics.areEqual(type, "shared_library")) {
                                            result = null;
                                            break binary;
                                        }
                                        kind = FileKind.LinuxLibrary;
                                    }
                                } else {
                                    // Only the type "dll" counts as a library for ordinal 0; every
                                    // other type becomes a program.
                                    kind = Intrinsics.areEqual(type, "dll") ? FileKind.WindowsLibrary : FileKind.WindowsProgram;
                                }
                                String signer = binaryInfo.signer;
                                Map signerMap;
                                if (signer != null) {
                                    MetadataKey signerKey = MetadataKey.Signer;
                                    signerMap = MapsKt.mapOf(new Pair(signerKey, signer));
                                } else {
                                    signerMap = null;
                                }
                                // details is either the single signer entry or an empty map, never
                                // null.
                                Map details = signerMap == null ? emptyMap : signerMap;
                                result = new FileClassification(kind, size == 0L, details, archLabel, 48);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    }
                    if (result == null) {
                        int length = header.length;
                        byte[] arMagic = FileSniffer.arMagic;
                        // The header must hold the archive magic plus 13 more bytes. Those 13
                        // bytes must decode to "debian-binary", and only then is the file taken as
                        // a Debian package.
                        if (length >= arMagic.length + 13) {
                            byte[] prefix = Arrays.copyOf(header, arMagic.length);
                            Intrinsics.checkNotNullExpressionValue(prefix, "copyOf(...)");
                            if (Arrays.equals(prefix, arMagic) && FileSniffer.decodeAscii(header, arMagic.length, arMagic.length + 13).equals("debian-binary")) {
                                result = new FileClassification(debianPackage, size == 0L, null, null, 60);
                                break classified;
                            }
                        }
                        // A name recognized as an unfinished download takes priority over the
                        // save, PostScript and bin checks. The original name is kept as the label
                        // only when Codecs.findByName knows it.
                        String originalName = FileSniffer.unfinishedDownloadName(name);
                        if (originalName != null) {
                            boolean empty = size == 0L;
                            String knownName = Codecs.findByName(originalName) != null ? originalName : null;
                            result = new FileClassification(unfinishedDownload, empty, null, knownName, 52);
                        } else {
                            notSave: {
                                // Save detection only runs when inspectContents is true and the
                                // extension is in saveExtensions. Breaking out of notSave goes on
                                // to the PostScript and bin checks instead of giving up.
                                if (inspectContents && FileSniffer.saveExtensions.contains(extension)) {
                                    // .sav files starting with "$FL2" or "$FL3" are not game saves
                                    if (extension.equals("sav") && header.length >= 4 && header[0] == 36 && header[1] == 70 && header[2] == 76) {
                                        byte b = header[3];
                                        if (b == 50 || b == 51) {
                                            break notSave;
                                        }
                                    }
                                    boolean empty = size == 0L;
                                    FileKind kind = FileKind.GameSave;
                                    result = new FileClassification(kind, empty, null, null, 60);
                                    break classified;
                                }
                            }
                            // A negative value means no PostScript start was found. In that case
                            // metadata is not read, and ps/eps files are not matched.
                            int postScriptStart = FileSniffer.findPostScriptStart(header);
                            // An "ai" file counts as Illustrator without PDF only if "%PDF-" does
                            // not appear in its first 1024 header bytes. It still gets empty
                            // details when no PostScript start exists.
                            if (extension.equals("ai") && !StringsKt.contains(FileSniffer.decodeAscii(header, 0, Math.min(header.length, 1024)), "%PDF-", false)) {
                                boolean empty = size == 0L;
                                Map details = postScriptStart >= 0 ? FileSniffer.readPostScriptMetadata(header, size, postScriptStart, trailer) : emptyMap;
                                FileKind kind = FileKind.IllustratorWithoutPdf;
                                result = new FileClassification(kind, empty, details, null, 56);
                            } else if (ArraysKt.toSet(new String[]{"ps", "eps"}).contains(extension) && postScriptStart >= 0) {
                                boolean empty = size == 0L;
                                LinkedHashMap details = FileSniffer.readPostScriptMetadata(header, size, postScriptStart, trailer);
                                FileKind kind = FileKind.PostScript;
                                result = new FileClassification(kind, empty, details, null, 56);
                            } else if (extension.equals("bin") && inspectContents) {
                                int isCdImage;
                                syncChecked: {
                                    noSync: {
                                        // Raw CD sectors start with the sync pattern 00 FF*10 00
                                        if (header.length >= 12 && (header[0] == 0 && header[11] == 0)) {
                                            IntProgression range = new IntRange(1, 10);
                                            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                                Iterator iterator = range.iterator();
                                                while (iterator.hasNext()) {
                                                    // Each of bytes 1 to 10 must be -1, which is 0xFF as
                                                    // a signed Java byte. The first byte that differs
                                                    // clears the CD image flag.
                                                    if (header[((IntIterator) iterator).nextInt()] != -1) {
                                                        break noSync;
                                                    }
                                                }
                                            }
                                            isCdImage = 1;
                                            break syncChecked;
                                        }
                                    }
                                    isCdImage = 0;
                                }
                                FileKind kind = isCdImage != 0 ? FileKind.CdImage : FileKind.RawData;
                                result = new FileClassification(kind, size == 0L, null, null, 60);
                            } else {
                                result = null;
                            }
                        }
                    }
                }
            } else {
                result = null;
            }
        }
        // Only a DebianPackage result is enriched. If the control reader returns null, the basic
        // classification is returned unchanged.
        if (result != null) {
            FileKind kind = result.kind;
            if (kind == debianPackage) {
                DebPackageInfo info = (DebPackageInfo) controlReader.get();
                if (info != null) {
                    String packageName = (String) info.packageName;
                    MetadataKey packageKey = MetadataKey.Package;
                    Pair packageEntry = packageName != null ? new Pair(packageKey, packageName) : null;
                    String version = (String) info.version;
                    MetadataKey versionKey = MetadataKey.Version;
                    Pair versionEntry = version != null ? new Pair(versionKey, version) : null;
                    String architecture = (String) info.architecture;
                    Pair architectureEntry;
                    if (architecture != null) {
                        MetadataKey processorKey = MetadataKey.Processor;
                        architectureEntry = new Pair(processorKey, architecture);
                    } else {
                        architectureEntry = null;
                    }
                    String description = (String) info.description;
                    Pair descriptionEntry;
                    if (description != null) {
                        MetadataKey descriptionKey = MetadataKey.Description;
                        descriptionEntry = new Pair(descriptionKey, description);
                    } else {
                        descriptionEntry = null;
                    }
                    // filterNotNull drops fields the control data lacks, so details holds only the
                    // keys that are present, in the order package, version, processor,
                    // description.
                    Map details = MapsKt.toMap(ArraysKt.filterNotNull(new Pair[]{packageEntry, versionEntry, architectureEntry, descriptionEntry}));
                    if (info.partial) {
                        // Incomplete package: report it as an unfinished download with only name and version
                        String afterSlash = StringsKt.substringAfterLast(displayName, '/', displayName);
                        String originalName = FileSniffer.unfinishedDownloadName(StringsKt.substringAfterLast(afterSlash, '\\', afterSlash));
                        AbstractMap kept = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) details.entrySet()) {
                            MetadataKey key = (MetadataKey) entry.getKey();
                            // Entries other than Package and Version are skipped.
                            if (key != packageKey && key != versionKey) {
                                continue;
                            }
                            kept.put(entry.getKey(), entry.getValue());
                        }
                        // The original name is kept as the label only when the name is recognized
                        // as an unfinished download and Codecs.findByName also knows it. The empty
                        // flag is set to false regardless of size.
                        String knownName = originalName != null && Codecs.findByName(originalName) != null ? originalName : null;
                        result = new FileClassification(unfinishedDownload, false, kept, knownName, 48);
                    } else {
                        // A complete package keeps the kind, empty flag and label from the earlier
                        // result and adds the file list and installed size. A null file list fails
                        // the not-null check.
                        List files = (List) info.files;
                        Integer installedSize = (Integer) info.installedSize;
                        boolean empty = result.empty;
                        String label = result.label;
                        Intrinsics.checkNotNullParameter(kind, "kind");
                        Intrinsics.checkNotNullParameter(files, "files");
                        result = new FileClassification(kind, empty, details, label, files, installedSize);
                    }
                }
            }
        }
        // Null means no check matched, or the size was negative.
        return result;
    }

}
