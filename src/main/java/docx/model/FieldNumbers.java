/*
 * Recognises page-related field codes and turns counter values into text. parseFieldType collapses
 * whitespace and matches PAGE, NUMPAGES, SECTION or SECTIONPAGES in any letter case, optionally
 * followed by the MERGEFORMAT switch, and maps the keyword to a PageField. formatNumber renders a
 * value as digits, Roman numerals or letters, based on the ListNumberFormat ordinal. addBounded
 * adds a non-negative delta. formatNumber and addBounded accept values only from 0 to 4294967295
 * and return null outside that range.
 */
package docx.model;

import app.vector.ContextException;
import java.util.List;
import java.util.Locale;

public abstract class FieldNumbers {
    public static final kotlin.text.Regex WHITESPACE;
    public static final kotlin.text.Regex FIELD_CODE_PATTERN;
    public static final List ROMAN_NUMERAL_TABLE;

    static {
        // Matches one or more of space, tab, line feed, vertical tab, form feed and carriage
        // return.
        kotlin.text.Regex regex = new kotlin.text.Regex("[ \\t\\n\\x0B\\f\\r]+");
        WHITESPACE = regex;
        // Anchored at both ends, so extra text makes the match fail. Group 1 holds the keyword.
        // Example: "page \* mergeformat" matches with group 1 "page".
        FIELD_CODE_PATTERN = new kotlin.text.Regex("^(PAGE|NUMPAGES|SECTION|SECTIONPAGES)(?:[ \\t\\n\\x0B\\f\\r]+\\\\\\*[ \\t\\n\\x0B\\f\\r]+MERGEFORMAT)?$", kotlin.text.RegexOption.IGNORE_CASE);
        // Entries must stay in descending order, because toRoman subtracts greedily. The
        // subtractive pairs let 1900 become MCM rather than MDCCCC.
        ROMAN_NUMERAL_TABLE = o7.s_2.x(new kotlin.Pair[]{
                new kotlin.Pair(1000, "M"),
                new kotlin.Pair(900, "CM"),
                new kotlin.Pair(500, "D"),
                new kotlin.Pair(400, "CD"),
                new kotlin.Pair(100, "C"),
                new kotlin.Pair(90, "XC"),
                new kotlin.Pair(50, "L"),
                new kotlin.Pair(40, "XL"),
                new kotlin.Pair(10, "X"),
                new kotlin.Pair(9, "IX"),
                new kotlin.Pair(5, "V"),
                new kotlin.Pair(4, "IV"),
                new kotlin.Pair(1, "I")
        });
    }

    public static PageField parseFieldType(String code) {
        if (code == null) {
            return null;
        }
        // Codes longer than 256 characters are rejected before any regex work is done.
        if (code.length() > 256) {
            code = null;
        }
        if (code == null) {
            return null;
        }
        // Collapse runs of whitespace to single spaces, then trim.
        String trimmed = te.n_2.L1(WHITESPACE.replace(code, " ")).toString();
        String normalized = trimmed.length() > 256 ? null : trimmed;
        if (normalized == null) {
            return null;
        }
        kotlin.text.MatchResult match = FIELD_CODE_PATTERN.matchEntire(normalized);
        if (match == null) {
            return null;
        }
        // Uppercasing with Locale.ROOT keeps the mapping independent of the default locale. For
        // example, "numPages" becomes "NUMPAGES" and maps to NumPages.
        String group = (String) ((List) match.getGroupValues()).get(1);
        String upper = group.toUpperCase(Locale.ROOT);
        switch (upper) {
            case "PAGE":
                return PageField.Page;
            case "NUMPAGES":
                return PageField.NumPages;
            case "SECTION":
                return PageField.Section;
            case "SECTIONPAGES":
                return PageField.SectionPages;
            default:
                return null;
        }
    }

    public static String formatNumber(long value, ListNumberFormat format) {
        // Zero passes this check. Decimal output gives "0", while the Roman and letter forms
        // return null because their helpers need at least 1.
        if (!(0 <= value && value < 4294967296L)) {
            return null;
        }
        // The switch follows ListNumberFormat's declaration order. Ordinal 0 gives plain digits, 1
        // and 2 give upper- and lowercase Roman numerals, and 3 and 4 give upper- and lowercase
        // letters. Reordering the enum changes the output.
        switch (format.ordinal()) {
            case 0:
                return String.valueOf(value);
            case 1: {
                String roman = toRoman(value);
                return roman != null ? roman.toUpperCase(Locale.ROOT) : null;
            }
            case 2: {
                String roman = toRoman(value);
                return roman != null ? roman.toLowerCase(Locale.ROOT) : null;
            }
            case 3: {
                String letters = toLetters(value);
                return letters != null ? letters.toUpperCase(Locale.ROOT) : null;
            }
            case 4: {
                String letters = toLetters(value);
                return letters != null ? letters.toLowerCase(Locale.ROOT) : null;
            }
            default:
                // Any other ordinal throws ContextException instead of returning null.
                throw new ContextException(0);
        }
    }

    /**
     * Returns null when value is outside 0..4294967295, when delta is negative, or when the sum
     * exceeds 4294967295. The addition is done in long, so it cannot overflow. Example: 4294967290
     * plus 5 gives 4294967295, and plus 6 gives null.
     */
    public static Long addBounded(int delta, long value) {
        if (0 <= value && value < 4294967296L && delta >= 0) {
            long sum = value + delta;
            if (sum <= 4294967295L) {
                return Long.valueOf(sum);
            }
            return null;
        }
        return null;
    }

    /**
     * Letter numbering with no zero digit: 1 is A, 26 is Z and 27 is AA. Trace for 28: idx 27
     * appends B and leaves 1, then idx 0 appends A and leaves 0, so reversing gives "AB". Values
     * below 1 give null.
     */
    public static String toLetters(long value) {
        if (value < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        while (value > 0) {
            long idx = value - 1;
            sb.append((char) ('A' + (idx % 26L)));
            value = idx / 26L;
        }
        return sb.reverse().toString();
    }

    public static String toRoman(long value) {
        // Only 1 to 3999 can be written. Example: 1994 takes M, CM, XC and IV to give MCMXCIV.
        if (!(1 <= value && value < 4000)) {
            return null;
        }
        int remaining = (int) value;
        StringBuilder sb = new StringBuilder();
        for (kotlin.Pair entry : (List<kotlin.Pair>) ROMAN_NUMERAL_TABLE) {
            int amount = ((Number) entry.g).intValue();
            String symbol = (String) entry.h;
            while (remaining >= amount) {
                sb.append(symbol);
                remaining -= amount;
            }
        }
        return sb.toString();
    }
}
