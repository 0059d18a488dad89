package docx;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.parquet.ArrowFormatException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Locale;
import org.xml.sax.Attributes;

/**
 * The static helpers of the columnar readers, the package-part paths, the Word style attributes,
 * the iWork values and the ribbon icons, by the names their callers use. DocumentHelpers.kt beside
 * this file is another version of the same class (its failures throw a type of its own); the two
 * cannot be built together.
 */
public final class DocumentHelpers {
    /** Built by the ribbon on first use and kept here. */
    public static ImageVector cachedIconB;
    /** Built by the ribbon on first use and kept here. */
    public static ImageVector cachedIconF;
    /** Built by the editor on first use and kept here. */
    public static ImageVector rateReviewIcon;
    /** Built by the viewer menu on first use and kept here. */
    public static ImageVector wrapText;

    private static final String HEX_DIGITS = "0123456789abcdef";

    private DocumentHelpers() {
    }

    /**
     * Throws ArrowFormatException with the message; declared to return it so callers may write
     * throw in front of the call.
     */
    public static ArrowFormatException failWith(String message) {
        throw new ArrowFormatException(message);
    }

    public static void requireOrFail(String message, boolean condition) {
        if (!condition) {
            failWith(message);
        }
    }

    public static void checkReaderLimit(boolean value) {
        requireOrFail("This columnar table exceeds the reader limits.", value);
    }

    public static ArrowFormatException throwDamagedTable() {
        throw failWith("This columnar table is damaged or incomplete.");
    }

    /**
     * Little-endian value of length (0 to 8) bytes from offset; a range outside the array fails as
     * a damaged table.
     */
    public static long readLongAt(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || length >= 9 || length > bytes.length - offset) {
            throw throwDamagedTable();
        }
        long result = 0;
        for (int i = 0; i < length; i++) {
            result |= (long) (bytes[offset + i] & 255) << (i * 8);
        }
        return result;
    }

    /**
     * Text of at most 32768 bytes of UTF-8; malformed input is replaced, not failed.
     */
    public static String bytesToCheckedString(byte[] bytes) {
        checkReaderLimit(bytes.length <= 32768);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Binary values as "0x" and two lower-case hex digits a byte: [0x0A, 0xFF] gives "0x0aff". The
     * input is capped at 16383 bytes, so the text stays within 32768 characters.
     */
    public static String toHexString(byte[] input) {
        checkReaderLimit(input.length <= 16383);
        char[] codes = new char[input.length * 2 + 2];
        codes[0] = '0';
        codes[1] = 'x';
        for (int i = 0; i < input.length; i++) {
            int x = input[i] & 255;
            codes[2 + i * 2] = HEX_DIGITS.charAt(x >>> 4);
            codes[2 + i * 2 + 1] = HEX_DIGITS.charAt(x & 15);
        }
        return new String(codes);
    }

    public static String bytesToString(byte[] input) {
        return toHexString(input);
    }

    public static String encodeBytes(byte[] input) {
        return toHexString(input);
    }

    /**
     * The value in double quotes, with tab, line breaks, quote and backslash escaped and other
     * control characters written as \\uXXXX.
     */
    public static String toQuotedString(String s) {
        StringBuilder builder = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                default:
                    if (ch >= 32) {
                        builder.append(ch);
                    } else {
                        builder.append(String.format("\\u%04x", (int) ch));
                    }
            }
        }
        return builder.append('"').toString();
    }

    /**
     * Backslashes count as separators, blank and "." segments are dropped, and ".." removes the
     * previous segment (or is dropped when there is none), so the result never climbs above the
     * package root or starts with "/".
     */
    public static String normalizePath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.replace('\\', '/').split("/", -1)) {
            if (segment.isBlank() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
                continue;
            }
            segments.add(segment);
        }
        return String.join("/", segments);
    }

    public static String normalizePartName(String path) {
        return normalizePath(path);
    }

    /**
     * The relationships part of a part: "word/document.xml" gives "word/_rels/document.xml.rels",
     * "doc.xml" gives "_rels/doc.xml.rels", and a blank path the package-level "_rels/.rels".
     */
    public static String relsPathFor(String partPath) {
        String normalized = normalizePath(partPath);
        if (normalized.isBlank()) {
            return "_rels/.rels";
        }
        int slash = normalized.lastIndexOf('/');
        String directory = slash < 0 ? "" : normalized.substring(0, slash);
        String fileName = normalized.substring(slash + 1);
        if (directory.isBlank()) {
            return "_rels/" + fileName + ".rels";
        }
        return directory + "/_rels/" + fileName + ".rels";
    }

    public static String relsPath(String partPath) {
        return relsPathFor(partPath);
    }

    /**
     * External targets have no part path. A leading slash makes the target relative to the package
     * root; anything else is relative to the base part's directory, so "../media/a.png" from
     * "word/document.xml" gives "media/a.png".
     */
    public static String resolveRelationshipTarget(String basePartPath, String target, String targetMode) {
        if ("External".equalsIgnoreCase(targetMode)) {
            return null;
        }
        if (target.startsWith("/")) {
            return normalizePath(target.substring(1));
        }
        int slash = basePartPath.lastIndexOf('/');
        String directory = slash < 0 ? "" : basePartPath.substring(0, slash);
        return normalizePath(!directory.isBlank() ? directory + "/" + target : target);
    }

    public static String resolveTarget(String basePartPath, String target, String targetMode) {
        return resolveRelationshipTarget(basePartPath, target, targetMode);
    }

    public static String resolvePartName(String basePartPath, String target, String targetMode) {
        return resolveRelationshipTarget(basePartPath, target, targetMode);
    }

    /** The first attribute, in document order, whose qualified or local name is among names. */
    private static String attributeValue(Attributes attributes, String... names) {
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String localName = attributes.getLocalName(i);
            if (localName == null || localName.isBlank()) {
                localName = qName.substring(qName.indexOf(':') + 1);
            }
            for (String name : names) {
                if (name.equals(qName) || name.equals(localName)) {
                    return attributes.getValue(i);
                }
            }
        }
        return null;
    }

    /**
     * A Word on/off property: a missing w:val counts as on, "false", "0" and "off" (any case) as
     * off.
     */
    public static boolean isEnabledAttribute(Attributes attributes) {
        String value = attributeValue(attributes, "w:val", "val");
        if (value == null) {
            return true;
        }
        String lowered = value.toLowerCase(Locale.ROOT);
        return !(lowered.equals("false") || lowered.equals("0") || lowered.equals("off"));
    }

    /**
     * A theme color wins over the plain color: themeColor "accent1" with themeShade "BF" gives
     * "theme:accent1;shade=BF" (tint and shade come from the fill attributes when a theme name ends
     * in "themeFill"). A plain color of "auto" counts as none.
     */
    public static String readColorAttribute(Attributes attributes, String[] colorNames, String[] themeNames) {
        String theme = attributeValue(attributes, themeNames);
        if (theme != null && !theme.isBlank()) {
            boolean isFill = false;
            for (String name : themeNames) {
                if (name.endsWith("themeFill")) {
                    isFill = true;
                    break;
                }
            }
            String tint = hexByteAttribute(isFill ? "themeFillTint" : "themeTint", attributes);
            String shade = hexByteAttribute(isFill ? "themeFillShade" : "themeShade", attributes);
            return "theme:" + theme + (tint != null ? ";tint=" + tint : "") + (shade != null ? ";shade=" + shade : "");
        }
        String color = attributeValue(attributes, colorNames);
        if (color == null || color.isBlank() || color.equalsIgnoreCase("auto")) {
            return null;
        }
        return color;
    }

    /** Exactly two hex digits, such as "BF"; anything else gives null. */
    private static String hexByteAttribute(String name, Attributes attributes) {
        String value = attributeValue(attributes, "w:" + name, name);
        if (value == null || value.length() != 2) {
            return null;
        }
        for (int i = 0; i < 2; i++) {
            if (Character.digit(value.charAt(i), 16) < 0) {
                return null;
            }
        }
        return value;
    }

    /**
     * An iWork date (seconds from 2001-01-01T00:00:00Z, fraction dropped) in pattern, or in the
     * locale's short style when the pattern is missing, over 128 characters or unusable. A time of
     * exactly midnight is a date alone, and its pattern is cut to the span of its date letters.
     */
    public static String formatIWorkDate(double seconds, String pattern, Locale locale) {
        if (!(Math.abs(seconds) <= Double.MAX_VALUE) || !(-6.21355968E10 <= seconds) || !(seconds <= 2.53402300799E11)) {
            throw new IllegalArgumentException("Invalid iWork date.");
        }
        LocalDateTime time = Instant.ofEpochSecond(((long) seconds) + 978307200L).atOffset(ZoneOffset.UTC).toLocalDateTime();
        boolean dateOnly = time.toLocalTime().equals(LocalTime.MIDNIGHT);
        String effectivePattern = null;
        if (pattern != null && pattern.length() <= 128) {
            if (dateOnly) {
                boolean quoted = false;
                int first = -1;
                int last = -1;
                for (int index = 0; index < pattern.length(); index++) {
                    char ch = pattern.charAt(index);
                    if (ch == '\'') {
                        quoted = !quoted;
                    } else if (!quoted && "GyYuMLwWdDFEec".indexOf(ch) >= 0) {
                        if (first < 0) {
                            first = index;
                        }
                        last = index;
                    }
                }
                if (first >= 0) {
                    effectivePattern = pattern.substring(first, last + 1);
                }
            } else {
                effectivePattern = pattern;
            }
        }
        if (effectivePattern != null && !effectivePattern.isBlank()) {
            try {
                return time.format(DateTimeFormatter.ofPattern(effectivePattern, locale));
            } catch (IllegalArgumentException | DateTimeException ignored) {
                // falls back to the localized short style
            }
        }
        if (dateOnly) {
            return time.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale));
        }
        return time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale));
    }

    /**
     * Rounded to 15 significant digits, so 0.1 + 0.2 prints "0.3"; no exponent, and 0.0 and -0.0
     * both print "0".
     */
    public static String formatIWorkNumber(double value) {
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Invalid iWork number.");
        }
        BigDecimal decimal = BigDecimal.valueOf(value).round(new MathContext(15));
        return (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString();
    }

    public static String formatNumber(double value) {
        return formatIWorkNumber(value);
    }

    public static String formatDate(double seconds, String pattern, Locale locale) {
        return formatIWorkDate(seconds, pattern, locale);
    }

    /** Fails with IllegalArgumentException("Failed requirement.") when the condition is false. */
    public static void requireArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * The headline, followed by the root cause's type and single-line message (at most 220
     * characters) as a diagnostic, when there is one.
     */
    public static String describeFailure(String headline, Throwable failure) {
        Throwable root = failure;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        String type = root.getClass().getSimpleName();
        String detail = root.getMessage();
        if (detail != null) {
            detail = detail.trim().replace('\n', ' ').replace('\r', ' ');
            if (detail.length() > 220) {
                detail = detail.substring(0, 220);
            }
        }
        StringBuilder diagnostic = new StringBuilder();
        if (!type.isBlank()) {
            diagnostic.append(type);
        }
        if (detail != null && !detail.isBlank()) {
            if (diagnostic.length() > 0) {
                diagnostic.append(": ");
            }
            diagnostic.append(detail);
        }
        if (diagnostic.length() == 0) {
            return headline;
        }
        return headline + "\n\n(diagnostic: " + diagnostic + ")";
    }

    public static String formatWithCause(String headline, Throwable failure) {
        return describeFailure(headline, failure);
    }

    public static String withCause(String headline, Throwable failure) {
        return describeFailure(headline, failure);
    }

    public static ImageVector getKeyboardArrowDownIcon() {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    public static ImageVector getNavigateNextIcon() {
        return androidx.compose.material.icons.automirrored.outlined.NavigateNextKt.getNavigateNext(Icons.AutoMirrored.Outlined.INSTANCE);
    }

    public static ImageVector getBrushIcon() {
        return androidx.compose.material.icons.filled.BrushKt.getBrush(Icons.Filled.INSTANCE);
    }
}
