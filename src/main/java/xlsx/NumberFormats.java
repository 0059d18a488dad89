/*
 * Formats doubles for a locale by rendering them with DecodeWindow.format and then swapping the
 * period for the locale's decimal separator.
 */
package xlsx;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import kotlin.text.Regex;
import text.StringUtils;
import app.util.Intrinsics;

public abstract class NumberFormats {
   /**
    * Matches an optional sign, digits with an optional fraction or a bare fraction such as ".5",
    * and an optional exponent, for example "-1.5e3".
    */
   public static final Regex numberPattern = new Regex("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

   public static final String normalizeDecimal(String value, Locale locale) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(locale, "locale");
      char separator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
      // With a locale whose separator is a comma, "1234.5" becomes "1234,5".
      return StringUtils.replaceChar(value, '.', separator);
   }

   public static final String formatNumber(double value, Locale locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      // Reading the field initializes DecodeWindow's static state first.
      List formats = DecodeWindow.formats;
      return normalizeDecimal(DecodeWindow.format(value), locale);
   }
}
