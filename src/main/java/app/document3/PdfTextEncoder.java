/*
 * Builds the pieces of PDF content text: literal strings with parentheses and backslashes escaped,
 * hex strings, and short decimal numbers. A single static table is built once when the class loads
 * and gives the WinAnsi byte for characters outside Latin-1. Both escape and isEncodable read that
 * table, so their answers agree.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.util.Intrinsics;
import docx.AtomicCasUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import numeric.ButtonKt;
import kotlin.Pair;

public abstract class PdfTextEncoder {
    // Unicode code points mapped to their WinAnsi byte values in the 0x80-0x9F range
    public static final LinkedHashMap winAnsiCodes;

    static {
        kotlin.Pair[] pairs = {
                new kotlin.Pair(8364, 128), new kotlin.Pair(8218, 130), new kotlin.Pair(402, 131), new kotlin.Pair(8222, 132),
                new kotlin.Pair(8230, 133), new kotlin.Pair(8224, 134), new kotlin.Pair(8225, 135), new kotlin.Pair(710, 136),
                new kotlin.Pair(8240, 137), new kotlin.Pair(352, 138), new kotlin.Pair(8249, 139), new kotlin.Pair(338, 140),
                new kotlin.Pair(381, 142), new kotlin.Pair(8216, 145), new kotlin.Pair(8217, 146), new kotlin.Pair(8220, 147),
                new kotlin.Pair(8221, 148), new kotlin.Pair(8226, 149), new kotlin.Pair(8211, 150), new kotlin.Pair(8212, 151),
                new kotlin.Pair(732, 152), new kotlin.Pair(8482, 153), new kotlin.Pair(353, 154), new kotlin.Pair(8250, 155),
                new kotlin.Pair(339, 156), new kotlin.Pair(382, 158), new kotlin.Pair(376, 159)
        };
        Map map = MapFactory.mapOf(pairs);
        LinkedHashMap result = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Values are narrowed to char but keys stay boxed Integer, so lookups must pass an int
            // code point, because a Character key would never match.
            result.put(entry.getKey(), (char) ((Number) entry.getValue()).intValue());
        }
        winAnsiCodes = result;
    }

    public static final String escape(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The extra 8 is only headroom for escapes, and the builder grows if more are needed.
        StringBuilder builder = new StringBuilder(text.length() + 8);
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch == '(') {
                builder.append("\\(");
            } else if (ch == ')') {
                builder.append("\\)");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (' ' <= ch && ch < '\u007f') {
                builder.append(ch);
            } else if ('\u00a0' <= ch && ch < '\u0100') {
                builder.append(ch);
            } else {
                // Anything else, including control characters such as a newline, goes through the
                // table and becomes '?' when it has no entry.
                Character mapped = (Character) winAnsiCodes.get((int) ch);
                builder.append(mapped != null ? mapped.charValue() : '?');
            }
        }
        String escaped = builder.toString();
        Intrinsics.checkNotNullExpressionValue(escaped, "toString(...)");
        return escaped;
    }

    // Encodes the bytes as a PDF hex string: <...>
    public static final String toHex(byte[] bytes) {
        int capacity = bytes.length * 2 + 2;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append('<');
        int length = bytes.length;
        byte value;
        // Each pass appends the high nibble in the body, then the update step hands the low
        // nibble, builder and index to AtomicCasUtils.appendCharAt, whose return value becomes the
        // next index.
        for (int index = 0; index < length; index = AtomicCasUtils.appendCharAt("0123456789ABCDEF", value & 0xf, builder, index, 1)) {
            value = bytes[index];
            // Masking with 0xff stops negative bytes from sign-extending: for the byte 0xAF the
            // masked value is 175, and 175 >>> 4 is 10, giving 'A'.
            builder.append("0123456789ABCDEF".charAt((value & 0xff) >>> 4));
        }
        return builder.append('>').toString();
    }

    /**
     * Accepts the characters that escape keeps or maps through the table, so false means escape
     * would write '?' for it.
     */
    public static final boolean isEncodable(char c) {
        if (' ' <= c && c < '\u007f') return true;
        if ('\u00a0' <= c && c < '\u0100') return true;
        return winAnsiCodes.containsKey((int) c);
    }

    public static final String formatFloat(float f) {
        // Non-finite values have no PDF number form, so they become "0".
        if (Float.isNaN(f) || Float.isInfinite(f)) return "0";
        // Scaling by 100 before rounding keeps two decimal places, and the product is computed in
        // double.
        double rounded = ButtonKt.round(f * 100.0) / 100.0;
        long whole = (long) rounded;
        // A value that rounds to a whole number, such as 3.0, prints as "3" with no trailing ".0".
        if (rounded == whole) {
            return String.valueOf(whole);
        }
        return String.valueOf(rounded);
    }
}
