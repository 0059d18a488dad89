/*
 * Moves the relative cell references in a formula string by a row and column delta, leaving parts
 * marked with '$' in place. shiftReferences walks the text one character at a time, copies quoted
 * sheet names and string literals unchanged, and tries CELL_REFERENCE_PATTERN at every other
 * position. A match is rewritten only when its neighbouring characters show it is a whole
 * reference, and a shift that leaves the grid becomes "#REF!".
 */
package xlsx;

import app.document2.ListView;
import geom.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.Locale;

public abstract class ReferenceShifter {
    /**
     * Groups are, in order, the column '$', one to three column letters in either case, the row
     * '$' and one to seven row digits.
     */
    public static final Regex CELL_REFERENCE_PATTERN = new Regex("(\\$?)([A-Za-z]{1,3})(\\$?)(\\d{1,7})");

    public static String shiftReferences(int rowDelta, int columnDelta, String expr) {
        Intrinsics.checkNotNullParameter(expr, "expr");
        // With both deltas zero the input string itself is returned without being scanned.
        if (rowDelta == 0 && columnDelta == 0) {
            return expr;
        }
        // Eight spare characters leave room for references that grow, such as Z9 becoming AA10.
        StringBuilder sb = new StringBuilder(expr.length() + 8);
        int index = 0;
        while (index < expr.length()) {
            char current = expr.charAt(index);
            if (current == '\'') {
                // Quoted sheet name, copied verbatim; a doubled quote is an escaped quote.
                sb.append(current);
                index++;
                // An unclosed quote copies the rest of the expression as is, because this loop
                // stops only at a single closing quote or at the end of the text.
                while (index < expr.length()) {
                    int next = index + 1;
                    char quoted = expr.charAt(index);
                    sb.append(quoted);
                    if (quoted == '\'') {
                        if (next < expr.length() && expr.charAt(next) == '\'') {
                            index += 2;
                            sb.append(expr.charAt(next));
                            continue;
                        }
                        index = next;
                        break;
                    }
                    index = next;
                }
                continue;
            }
            if (current == '\"') {
                // String literal, copied verbatim; a doubled quote is an escaped quote.
                sb.append(current);
                index++;
                while (index < expr.length()) {
                    char quoted = expr.charAt(index);
                    sb.append(quoted);
                    int next = index + 1;
                    if (quoted == '\"') {
                        if (next < expr.length() && expr.charAt(next) == '\"') {
                            sb.append('\"');
                            index += 2;
                            continue;
                        }
                        index = next;
                        break;
                    }
                    index = next;
                }
                continue;
            }
            MatchResult match = CELL_REFERENCE_PATTERN.matchAt(expr, index);
            if (match != null) {
                int end = match.getRange().end;
                Character before = StringUtils.charAtOrNull(expr, index - 1);
                // A letter, digit or underscore just before the match means it sits inside a
                // longer name, so the tail of a name like Sheet1 is not taken as a reference; '!'
                // is allowed, so the A1 in Sheet1!A1 is shifted.
                if (before == null || (!Character.isLetterOrDigit(before.charValue()) && before.charValue() != '_')) {
                    Character after = StringUtils.charAtOrNull(expr, end + 1);
                    // getRange().end is the last matched index, so end + 1 is the next character.
                    // A following letter, digit, underscore, '(' or '!' marks a function name or
                    // sheet prefix, so LOG10( stays text; on any rejection the code falls through
                    // and copies one character.
                    if (after == null || (!Character.isLetter(after.charValue()) && after.charValue() != '(' && after.charValue() != '_' && !Character.isDigit(after.charValue()) && after.charValue() != '!')) {
                        String columnAnchor = (String) ((ListView) match.getGroups()).get(1);
                        String columnLetters = (String) ((ListView) match.getGroups()).get(2);
                        String rowAnchor = (String) ((ListView) match.getGroups()).get(3);
                        String rowDigits = (String) ((ListView) match.getGroups()).get(4);
                        String upperCase = columnLetters.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        int length = upperCase.length();
                        int position = 0;
                        int columnNumber = 0;
                        int column;
                        // Column letters to a zero-based index, -1 when a character is not A-Z.
                        while (true) {
                            if (position >= length) {
                                column = columnNumber - 1;
                                break;
                            }
                            int letter = upperCase.charAt(position);
                            if ('A' > letter || letter >= '[') {
                                column = -1;
                                break;
                            }
                            // Letters count in base 26 with A as 1: "AB" gives 1 * 26 + 2 = 28,
                            // which becomes column 27 after the final subtraction.
                            columnNumber = columnNumber * 26 + (letter - '@');
                            position++;
                        }
                        Integer parsedRow = StringUtils2.parseIntOrNull(rowDigits);
                        int row = (parsedRow != null ? parsedRow.intValue() : 0) - 1;
                        // A reference already outside the grid, including unparsable digits that
                        // give row -1, is copied unchanged instead of shifted.
                        if (column < 0 || column > 16383 || row < 0 || row > 1048575) {
                            sb.append(match.text());
                        } else {
                            // Only parts without '$' move: with rowDelta 2 and columnDelta 1, B3
                            // becomes C5, B$3 becomes C$3 and $B$3 stays as it is.
                            if (!Intrinsics.areEqual(columnAnchor, "$")) {
                                column += columnDelta;
                            }
                            if (!Intrinsics.areEqual(rowAnchor, "$")) {
                                row += rowDelta;
                            }
                            if (column < 0 || row < 0 || column > 16383 || row > 1048575) {
                                // Shifting past an edge replaces the whole reference, so A1 with
                                // rowDelta -1 becomes #REF! and its '$' markers are dropped.
                                sb.append("#REF!");
                            } else {
                                sb.append(columnAnchor);
                                // Converts back with one-based base 26: column 27 gives remaining
                                // 28, emits B and then A, and the reversal reads AB.
                                int remaining = column + 1;
                                StringBuilder letters = new StringBuilder();
                                while (remaining > 0) {
                                    remaining--;
                                    letters.append((char) ((remaining % 26) + 65));
                                    remaining /= 26;
                                }
                                String string = letters.reverse().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                sb.append(string);
                                sb.append(rowAnchor);
                                sb.append(row + 1);
                            }
                        }
                        // Resumes just past the match so its digits are not tried again as a new
                        // reference start.
                        index = match.getRange().end + 1;
                        continue;
                    }
                }
            }
            sb.append(current);
            index++;
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
