/*
 * Turns a number typed with a locale's decimal separator into a dot-based canonical form, and
 * turns it back for display. Anything that is not a plain finite number is left unchanged.
 */
package xlsx;

import app.office.format.OfficeLocaleSymbols;
import geom.Intrinsics;
import icons.LocaleUtils;
import java.util.Locale;
import text3.NumberParser;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class NumericText {
  /**
   * Must match the whole string: an optional sign, digits with an optional fraction or a dot-led
   * fraction, and an optional exponent; "-1.5e3", ".5" and "3." match, "1,5" does not.
   */
  public static final Regex numberPattern = new Regex("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

  public static final String normalizeNumber(String value, Locale locale) {
    Double d;
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(locale, "locale");
    // Text starting with an apostrophe, or a formula whose first non-space character is =, is
    // returned exactly as typed.
    if (StringUtils2.startsWith(value, "'", false) || StringUtils2.startsWith(StringUtils.trimStart(value).toString(), "=", false)) {
      return value;
    }
    char decimalSeparator = OfficeLocaleSymbols.symbolsForLocale(LocaleUtils.getLanguageTag(locale)).decimalSeparator;
    String canonical = StringUtils2.replace(StringUtils.trimEnd(value).toString(), decimalSeparator, '.');
    // Only trailing spaces are trimmed, so " 1" stays as typed; "1e999" parses to infinity, fails
    // the bound and is also kept.
    return (!numberPattern.matches(canonical) || (d = NumberParser.parseDoubleOrNull(canonical)) == null || Math.abs(d.doubleValue()) > Double.MAX_VALUE) ? value : canonical;
  }

  public static final String localizeNumber(String value, Locale locale) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(locale, "locale");
    // Every dot is replaced, so "1.5" becomes "1,5" for a locale whose separator is a comma.
    return StringUtils2.replace(value, '.', OfficeLocaleSymbols.symbolsForLocale(LocaleUtils.getLanguageTag(locale)).decimalSeparator);
  }
}
