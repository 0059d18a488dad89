/*
 * Converts A1-style cell references into zero-based (row, column) pairs and loosely formatted
 * numeric text into Doubles. Both methods are static and share no state apart from the public
 * pattern that parseCellRef matches against. Each signals rejected input by returning null rather
 * than by throwing.
 */
package xlsx;

import java.util.Locale;

import app.util.l_2;
import app.opener.StringHelper;
import app.viewer4.PathBuilder;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import ie.m_2;
import ie.s_2;
import ie.t_2;
import kotlin.Pair;

/**
 * Shared helpers for parsing spreadsheet numbers and cell references.
 */
public abstract class CellParser {
  /**
   * Anchored: an optional '$', one to three letters, an optional '$', then one to seven digits.
   * Group 1 holds the column letters and group 2 the row digits, so "$B$12" and "b12" both match.
   */
  public static final Regex cellRefPattern = new Regex("^\\$?([A-Za-z]{1,3})\\$?(\\d{1,7})$");

  /**
   * Returns Pair(row, column), both zero-based, or null when the text fails the pattern or names
   * row zero. For example, "AB3" gives Pair(2, 27).
   */
  public static kotlin.Pair parseCellRef(String ref) {
    String input = m_2.l2(ref).toString();
    MatchResult match = cellRefPattern.find(input, 0);
    if (match == null) {
      return null;
    }
    // Uppercasing with Locale.ROOT keeps letters inside the 65 to 90 range that the loop accepts,
    // whatever the default locale is.
    String upperCase = ((String) ((List) match.getGroupValues()).get(1)).toUpperCase(Locale.ROOT);
    l_2.f(upperCase, "toUpperCase(...)");
    int length = upperCase.length();
    // Column letters to a zero-based index; -1 on any non-letter
    int column = -1;
    int index = 0;
    int value = 0;
    while (true) {
      if (index >= length) {
        column = value - 1;
        break;
      }
      int charAt = upperCase.charAt(index);
      if (65 > charAt || charAt >= 91) {
        break;
      }
      // Bijective base 26 with A=1 through Z=26. For "AB", A gives 1, then B gives 2 + 1*26 = 28,
      // and the end-of-input branch subtracts one to give column 27.
      value = (charAt - 64) + (value * 26);
      index++;
    }
    if (column < 0) {
      return null;
    }
    Integer rowNumber = t_2.U0((String) ((List) match.getGroupValues()).get(2));
    if (rowNumber == null) {
      return null;
    }
    // Row digits are one-based, so "0" becomes -1 and is rejected.
    int row = rowNumber.intValue() - 1;
    if (row < 0) {
      return null;
    }
    return new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(column));
  }

  /**
   * Returns null for empty text, or when both the direct parse and the cleaned-up second parse
   * fail.
   */
  public static Double parseNumber(String value) {
    String trim = StringHelper.checkedText(value, "text", value);
    if (trim.length() == 0) {
      return null;
    }
    Double number = s_2.z0(trim);
    if (number != null) {
      return Double.valueOf(number.doubleValue());
    }
    // Reached only when the direct parse fails. A trailing '%' is removed, and the flag is
    // remembered so that the result is divided by 100.
    boolean endsWith = t_2.G0(trim, "%", false);
    if (endsWith) {
      trim = m_2.l2(m_2.c1(1, trim)).toString();
    }
    boolean startsWith = t_2.R0(trim, "(", false);
    if (startsWith && t_2.G0(trim, ")", false)) {
      trim = PathBuilder.substringTrimTail(trim, 1, 1, "substring(...)");
    } else {
      // Negation needs both an opening and a closing parenthesis. A lone '(' clears the flag and
      // stays in the text.
      startsWith = false;
    }
    // Commas and spaces go first, then the text passes through m_2.m2 together with '$' and four
    // further characters before the second parse.
    String cleaned = m_2.m2(t_2.M0(t_2.M0(trim, ",", "", false), " ", "", false), '$', (char) 8364, (char) 163, (char) 165, (char) 8377);
    Double parsed = s_2.z0(cleaned);
    if (parsed == null) {
      return null;
    }
    double doubleValue = parsed.doubleValue();
    if (startsWith) {
      doubleValue = -doubleValue;
    }
    // The sign is applied before scaling. A parsed 1250 with both flags set gives -1250 / 100 =
    // -12.5.
    return Double.valueOf(endsWith ? doubleValue / 100.0d : doubleValue);
  }
}
