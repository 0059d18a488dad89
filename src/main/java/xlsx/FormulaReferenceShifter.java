/*
 * Rewrites a spreadsheet formula by moving every relative A1-style cell reference by a row and
 * column offset, scanning the text left to right with one index. Quoted sheet names and string
 * literals are copied through untouched. At every other position the reference pattern is tried; a
 * match is rewritten only when no letter, digit or underscore sits directly before it, and no
 * letter, digit, underscore, '(' or '!' sits directly after it. Parts marked with '$' keep their
 * value, and a reference shifted off the sheet grid becomes #REF!.
 */
package xlsx;

import app.util.l_2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import ie.m_2;
import ie.t_2;
import java.util.Locale;

public abstract class FormulaReferenceShifter {
    /**
     * Groups: column '$', one to three letters, row '$', one to seven digits; matchAt anchors the
     * match at the current index, so it never skips ahead.
     */
    public static final Regex CELL_REF_PATTERN = new Regex("(\\$?)([A-Za-z]{1,3})(\\$?)(\\d{1,7})");

    public static String shiftFormula(int deltaRow, String expr, int deltaCol) {
        l_2.g(expr, "expr");
        // Zero offsets return the input without scanning.
        if (deltaRow == 0 && deltaCol == 0) {
            return expr;
        }
        StringBuilder result = new StringBuilder(expr.length() + 8);
        int index = 0;
        while (index < expr.length()) {
            char ch = expr.charAt(index);
            if (ch == '\'') {
                // Quoted sheet name: copied as is, a doubled quote is an escaped quote
                result.append(ch);
                index++;
                while (index < expr.length()) {
                    int next = index + 1;
                    char inner = expr.charAt(index);
                    result.append(inner);
                    if (inner != '\'') {
                        index = next;
                        continue;
                    }
                    if (next < expr.length() && expr.charAt(next) == '\'') {
                        result.append(expr.charAt(next));
                        index = next + 1;
                        continue;
                    }
                    // A lone quote closes the name; if the text ends first, the rest is copied and
                    // scanning stops.
                    index = next;
                    break;
                }
            } else if (ch == '\"') {
                // String literal: copied as is, a doubled quote is an escaped quote
                result.append(ch);
                index++;
                while (index < expr.length()) {
                    char next = expr.charAt(index);
                    result.append(next);
                    if (next == '\"') {
                        if (index + 1 < expr.length() && expr.charAt(index + 1) == '\"') {
                            result.append('\"');
                            index += 2;
                        } else {
                            index++;
                            break;
                        }
                    } else {
                        index++;
                    }
                }
            } else {
                MatchResult match = CELL_REF_PATTERN.matchAt(expr, index);
                if (match == null) {
                    result.append(ch);
                    index++;
                } else {
                    boolean boundaryBefore;
                    Character before = m_2.j1(expr, index - 1);
                    boundaryBefore = before == null || (!Character.isLetterOrDigit(before.charValue()) && before.charValue() != '_');
                    // A word character before the match consumes just one character; for example
                    // "_A1" is left unchanged, since 'A' fails this check and neither '_' nor '1'
                    // starts a match.
                    if (!boundaryBefore) {
                        result.append(ch);
                        index++;
                    } else {
                        boolean boundaryAfter;
                        Character after = m_2.j1(expr, match.getRange().getLast() + 1);
                        // Rejecting '(' keeps function names such as LOG10( intact, and rejecting
                        // '!' keeps a sheet prefix such as A1!B2 from having its sheet name
                        // shifted.
                        boundaryAfter = after == null || (!Character.isLetter(after.charValue()) && after.charValue() != '(' && after.charValue() != '_' && !Character.isDigit(after.charValue()) && after.charValue() != '!');
                        if (!boundaryAfter) {
                            result.append(ch);
                            index++;
                        } else {
                            String dollarCol = match.getGroupValues().get(1);
                            String letters = match.getGroupValues().get(2);
                            String dollarRow = match.getGroupValues().get(3);
                            String digits = match.getGroupValues().get(4);

                            String upper = letters.toUpperCase(Locale.ROOT);
                            l_2.f(upper, "toUpperCase(...)");
                            // Column letters to a zero-based index, -1 if a character is not A-Z
                            int colNumber = 0;
                            boolean lettersValid = true;
                            for (char c : upper.toCharArray()) {
                                // '[' is the character after 'Z', so only A to Z pass; bijective
                                // base 26 gives "AB" = 1*26 + 2 = 28, so col0 = 27.
                                if ('A' <= c && c < '[') {
                                    colNumber = (colNumber * 26) + ((c - 'A') + 1);
                                } else {
                                    lettersValid = false;
                                    break;
                                }
                            }
                            int col0 = lettersValid ? colNumber - 1 : -1;
                            Integer rowNum = t_2.U0(digits);
                            // Unparsable digits give r0 = -1, which fails the range check below.
                            int r0 = (rowNum != null ? rowNum.intValue() : 0) - 1;
                            // Matches outside columns 0..16383 or rows 0..1048575 (zero-based),
                            // such as "ZZZ1" (column 18277), are not references and are copied as
                            // written.
                            if (col0 < 0 || col0 > 16383 || r0 < 0 || r0 > 1048575) {
                                result.append(match.getValue());
                            } else {
                                if (!l_2.c(dollarCol, "$")) {
                                    col0 += deltaCol;
                                }
                                if (!l_2.c(dollarRow, "$")) {
                                    r0 += deltaRow;
                                }
                                // A shift past the grid edge, such as A1 with deltaRow -1,
                                // replaces the whole reference, dollars included, with #REF!.
                                if (col0 < 0 || r0 < 0 || col0 > 16383 || r0 > 1048575) {
                                    result.append("#REF!");
                                } else {
                                    result.append(dollarCol);
                                    StringBuilder colRef = new StringBuilder();
                                    int colValue = col0 + 1;

                                    // Reverse of the decoding above: for col0 = 27, colValue 28
                                    // yields 'B' then 'A', reversed to "AB"; lowercase input
                                    // therefore comes out uppercase.
                                    while (colValue > 0) {
                                        colValue--;
                                        colRef.append((char) ('A' + (colValue % 26)));
                                        colValue /= 26;
                                    }
                                    String colText = colRef.reverse().toString();
                                    l_2.f(colText, "toString(...)");
                                    result.append(colText);
                                    result.append(dollarRow);
                                    int rowRef = r0 + 1;
                                    result.append(rowRef);
                                }
                            }
                            // Both the copied-as-is and the rewritten paths resume right after the
                            // full match.
                            index = match.getRange().getLast() + 1;
                        }
                    }
                }
            }
        }
        String built = result.toString();
        l_2.f(built, "toString(...)");
        return built;
    }
}
