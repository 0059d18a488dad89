/*
 * Holds the colors used by rendering, built once in the static initializer, with getters for four
 * of them. It also turns spreadsheet cell data into display values: it reformats a displayed
 * number with a number-format code, maps a horizontal alignment name to an int code, and parses
 * six-digit hex colors. The three helpers share no state and can be called in any order.
 */
package document.render;

import color.Color2;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import xlsx.CellFormatter;
import xlsx.XlsxCellStyle;

import java.util.Locale;

public abstract class ColorPalette {

    public static final int NONE;

    public static final long white;
    public static final long paper;
    public static final long border;
    public static final long dimmed;
    public static final long rose;
    public static final long text;
    public static final long shade;
    public static final long highlight;

    static {
        NONE = 0;
        white = Color2.fromLong(4294967295L);
        paper = Color2.fromLong(4293717746L);
        border = Color2.fromLong(4292073180L);
        dimmed = Color2.fromLong(4279900698L);
        rose = Color2.fromLong(4285231744L);
        text = Color2.fromInt(858749951);
        shade = Color2.fromInt(1442829647);
        highlight = Color2.fromLong(2298458880L);
    }

    public static final long getHighlight() {
        return highlight;
    }

    public static final long getBorder() {
        return border;
    }

    public static final long getShade() {
        return shade;
    }

    public static final long getText() {
        return text;
    }

    /**
     * Parses a displayed number (currency symbols, thousands separators, percent and
     * parenthesised negatives) and formats it with the given code; returns the input
     * unchanged when it can't.
     */
    public static final String formatDisplayedNumber(String displayed, String code, Locale locale) {
        String s = StringUtils.trim(displayed).toString();
        int length = s.length();
        Double value = null;
        if (length != 0) {
            // The percent flag is taken before the "%" is stripped below. A value counts as
            // negative only when it both opens and closes with a parenthesis.
            boolean percent = StringUtils2.endsWith(s, "%", false);
            boolean negative = StringUtils2.startsWith(s, "(", false) && StringUtils2.endsWith(s, ")", false);
            // This strips a trailing "%", a leading "(" and a trailing ")", then removes commas,
            // dollar, euro, pound and yen signs and spaces. Trace: "(1,234.5)%" gives percent and
            // negative, is cleaned to "1234.5", and yields -12.345. A lone "(5" is still stripped
            // to "5" and yields plain 5.
            String cleaned = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(
                    StringUtils.removeSuffix(StringUtils.removePrefix("(", StringUtils.removeSuffix(s, "%")), ")"), ",", "", false), "$", "", false),
                    "\u20ac", "", false), "\u00a3", "", false), "\u00a5", "", false), " ", "", false);
            Double parsed = NumberParser.toDoubleOrNull(StringUtils.trim(cleaned).toString());
            if (parsed != null) {
                double doubleValue = parsed;
                if (negative) {
                    doubleValue = -doubleValue;
                }
                value = percent ? doubleValue / 100.0 : doubleValue;
            }
        }
        // The value stays null for empty or whitespace-only input and for text that doesn't parse.
        if (value != null) {
            // If the formatter returns null, control falls through and the input is returned
            // unchanged.
            String formatted = CellFormatter.formatNumber(value, code, false, locale, 4);
            if (formatted != null) {
                return formatted;
            }
        }
        // The original string comes back untrimmed, exactly as passed in.
        return displayed;
    }

    /** Maps a cell's horizontal alignment to a text-align code, falling back to start or end. */
    public static final int textAlign(XlsxCellStyle style, boolean alignEnd) {
        // A null style or a missing alignment skips the switch and uses the fallback below.
        String alignment = style != null ? style.horizontalAlignment : null;
        if (alignment != null) {
            // Matching is exact and case-sensitive. "center" and "centercontinuous" share 3, and
            // "justify", "fill" and "distributed" share 4.
            switch (alignment) {
                case "center":
                    return 3;
                case "justify":
                    return 4;
                case "fill":
                    return 4;
                case "left":
                    return 5;
                case "right":
                    return 6;
                case "centercontinuous":
                    return 3;
                case "distributed":
                    return 4;
                default:
                    break;
            }
        }
        // An absent or unrecognised alignment gets the same code as "right" when alignEnd is set,
        // and the code for "left" otherwise.
        if (alignEnd) {
            return 6;
        }
        return 5;
    }

    /** Parses an opaque "#RRGGBB" (or "RRGGBB") color; null when it isn't one. */
    public static final c2.v_2 parseHexColor(String s) {
        if (s != null) {
            // Only one leading "#" is removed. A three-digit "#FFF" or an eight-digit value fails
            // the length check and returns null.
            String hex = StringUtils.removePrefix("#", s);
            if (hex.length() != 6) {
                return null;
            }
            // The text is parsed in base 16, and a non-hex digit gives null.
            Long rgb = StringUtils2.toLongOrNull(16, hex);
            if (rgb != null) {
                // ORing in 0xff000000 forces full opacity, so "#336699" becomes 0xff336699 before
                // conversion.
                long color = Color2.fromInt((int) (rgb | 0xff000000L));
                return new c2.v_2(color);
            }
        }
        return null;
    }

}
