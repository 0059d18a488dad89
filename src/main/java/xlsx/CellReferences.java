/*
 * Turns spreadsheet text into positions and numbers. parseCellAddress reads one A1 address into a
 * zero-based (row, column) pair, and parseRangeReference builds on it to read a range, possibly
 * sheet-qualified, into a RangeRef with ordered corners. parseNumericValue reads a cell string as
 * a Double. All three are static, keep no state, and return null for text they do not accept.
 */
package xlsx;

import docx.model.ShapeHelpers;
import kotlin.Pair;
import java.util.List;
import java.util.Locale;
import shared.reader.HashCombiner;
import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Pure helpers for cell-reference concerns: parsing an A1 address/range
 * reference, and interpreting a cell's string value as a number (plain,
 * parenthesized, {@code %}, and currency forms).
 */
public abstract class CellReferences {
    /**
     * Matches a whole address only: an optional $ before 1 to 3 letters and before 1 to 7 digits.
     * So "$B$12" and "b12" match, but "B12:C3" and "AAAA1" do not.
     */
    public static final Regex cellPattern = new Regex("^\\$?([A-Za-z]{1,3})\\$?(\\d{1,7})$");

    public CellReferences() {
        super();
    }

    /**
     * Parses an A1 address into a zero-based (row, column) pair; null when the
     * text is not a valid address.
     */
    public static kotlin.Pair parseCellAddress(String refText) {
        String trimmed = StringUtils.trim(refText).toString();
        MatchResult match = cellPattern.find(trimmed, 0);
        if (match == null) {
            return null;
        }
        // Upper-casing lets lowercase letters go through the same A to Z arithmetic.
        String letters = ((String) match.getGroupValues().get(1)).toUpperCase(Locale.ROOT);
        int length = letters.length();
        int parsePos = 0;
        int column = 0;
        int col;
        // Column letters are read as a base-26 number where A = 1.
        while (true) {
            if (parsePos >= length) {
                // Subtracting one makes columns zero-based: "AB" gives 1*26+2 = 28, so col 27.
                col = column - 1;
                break;
            }
            char ch = letters.charAt(parsePos);
            // Any character outside 'A'..'Z' rejects the address, since 91 is the code just after
            // 'Z'.
            if (('A' > ch) || (ch >= 91)) {
                col = -1;
                break;
            }
            column = column * 26 + (ch - 64);
            parsePos++;
        }
        if (col < 0) {
            return null;
        }
        Integer row = StringUtils2.parseIntOrNull((String) match.getGroupValues().get(2));
        if (row == null) {
            return null;
        }
        // Rows are one-based in the text, so "B12" yields (11, 1), while "A0" gives -1 and is
        // rejected.
        int index0 = row - 1;
        if (index0 < 0) {
            return null;
        }
        return new kotlin.Pair(index0, col);
    }

    /**
     * Tries a plain parse first and only strips formatting when that fails: a trailing %, then
     * wrapping parentheses as a minus sign, then commas, spaces and the $, €, £, ¥ and ₹ signs.
     * The % check runs before the parentheses check, so "(12.5)%" gives -12.5/100 = -0.125, but
     * "(12.5%)" leaves "12.5%" and returns null. Empty text returns null.
     */
    public static Double parseNumericValue(String value) {
        String str = HashCombiner.checkedValue(value, "text", value);
        if (str.length() == 0) {
            return null;
        }
        Double plain = NumberParser.parseNumber(str);
        if (plain != null) {
            return plain.doubleValue();
        }
        boolean percent = StringUtils2.endsWith(str, "%", false);
        if (percent) {
            str = StringUtils.trim(StringUtils.dropLast(1, str)).toString();
        }
        boolean negative = (StringUtils2.startsWith(str, "(", false) && StringUtils2.endsWith(str, ")", false));
        if (negative) {
            // Keeps the text inside the parentheses; the sign is applied after parsing.
            str = ShapeHelpers.substringBetween(str, 1, 1, "substring(...)");
        }
        str = StringUtils2.replace(str, ",", "", false);
        String digits = StringUtils2.replace(str, " ", "", false);
        Double parsed = NumberParser.parseNumber(StringUtils.removeChars(digits, new char[]{'$', '\u20ac', '\u00a3', '\u00a5', '\u20b9'}));
        if (parsed == null) {
            return null;
        }
        double result = parsed;
        if (negative) {
            result = -result;
        }
        if (percent) {
            return result / 100.0;
        }
        return result;
    }

    /**
     * Reads a range such as "'My ''Q'' Sheet'!C5:A2". Outer parentheses are dropped and only the
     * part before the first comma is used. Text before the first '!' becomes the sheet name, with
     * its edge quotes trimmed and doubled apostrophes collapsed; the rest is split on ':'. The
     * example gives sheet "My 'Q' Sheet" and corners (4,2) and (1,0), stored as RangeRef(1, 0, 4,
     * 2, sheet).
     */
    public static RangeRef parseRangeReference(String ref) {
        String trimmedRef = HashCombiner.checkedValue(ref, "ref", ref);
        if (StringUtils2.startsWith(trimmedRef, "(", false) && StringUtils2.endsWith(trimmedRef, ")", false)) {
            String inner = trimmedRef.substring(1, trimmedRef.length() - 1);
            trimmedRef = StringUtils.trim(inner).toString();
        }
        String first = StringUtils.trim(StringUtils.substringBefore(trimmedRef, ',', trimmedRef)).toString();
        String stripped = StringUtils.trim(StringUtils.removeSurrounding(first, "(", ")")).toString();
        if (stripped.length() == 0) {
            return null;
        }
        int bang = StringUtils.indexOf(stripped, '!', 0, 6);
        String sheet = null;
        if (bang >= 0) {
            String rawSheet = StringUtils.trimChars(StringUtils.trim(stripped.substring(0, bang)).toString(), "'");
            // quoted sheet names double their apostrophes
            rawSheet = StringUtils2.replace(rawSheet, "''", "'", false);
            // A blank prefix such as in "!A1" leaves sheet null but still parses the address.
            if (!StringUtils.isBlank(rawSheet)) {
                sheet = rawSheet;
            }
            stripped = ShapeHelpers.substringFrom(bang, 1, stripped, "substring(...)");
        }
        List pair = StringUtils.split(stripped, new char[]{':'}, 0, 6);
        kotlin.Pair start = parseCellAddress((String) pair.get(0));
        if (start == null) {
            return null;
        }
        Object startCol = start.getSecond();
        Object startRow = start.getFirst();
        // A single address makes a one-cell range whose corners coincide.
        kotlin.Pair end = start;
        if (pair.size() > 1) {
            kotlin.Pair second = parseCellAddress((String) pair.get(1));
            if (second == null) {
                return null;
            }
            end = second;
        }
        Object endCol = end.getSecond();
        Object endRow = end.getFirst();
        // min and max put the corners in top-left, bottom-right order, however the reference wrote
        // them.
        return new RangeRef(Math.min(((Number) startRow).intValue(), ((Number) endRow).intValue()),
                Math.min(((Number) startCol).intValue(), ((Number) endCol).intValue()),
                Math.max(((Number) startRow).intValue(), ((Number) endRow).intValue()),
                Math.max(((Number) startCol).intValue(), ((Number) endCol).intValue()), sheet);
    }
}
