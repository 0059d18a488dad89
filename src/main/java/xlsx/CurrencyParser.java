/*
 * Parses a currency or percent string into a Double, returning null when no number remains.
 * parseCurrency trims the input, strips a trailing percent sign, treats enclosing parentheses and
 * a leading minus as negation, drops a leading plus and every comma, removes at most one leading
 * currency symbol, and then parses what is left.
 */
package xlsx;

import java.util.Iterator;
import java.util.List;
import app.opener.StringHelper;
import results.ResultUtils;
import text.NumberParser;
import text.StringUtils;
import text.StringUtils2;
import app.util.Intrinsics;

public abstract class CurrencyParser {
   public static final List currencySymbols = ResultUtils.listOf(new String[]{"USD ", "EUR ", "GBP ", "USD", "EUR", "GBP", "$", "€", "£", "¥"});

   public static final Double parseCurrency(String raw) {
      String text = StringHelper.trimToString(raw, "raw", raw);
      // Input that is empty after trimming yields null.
      if (text.length() == 0) {
         return null;
      } else {
         boolean percent = StringUtils.endsWith(text, "%", false);
         if (percent) {
            text = StringUtils2.trim(StringUtils2.dropLast(1, text)).toString();
         }

         int negative;
         if (StringUtils.startsWith(text, "(", false) && StringUtils.endsWith(text, ")", false)) {
            String inner = text.substring(1, text.length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
            text = StringUtils2.trim(inner).toString();
            negative = 1;
         } else {
            negative = 0;
         }

         // A minus inside parentheses flips the sign back, so "(-5)" parses as 5.
         if (StringUtils.startsWith(text, "-", false)) {
            negative ^= 1;
            text = StringUtils2.drop(1, text);
         } else if (StringUtils.startsWith(text, "+", false)) {
            text = StringUtils2.drop(1, text);
         }

         text = StringUtils2.trim(StringUtils.replace(text, ",", "", false)).toString();
         Iterator symbols = currencySymbols.iterator();

         // Only the first list entry that prefixes the text is removed, after which control falls
         // through to parsing.
         while (true) {
            if (symbols.hasNext()) {
               String symbol = (String)symbols.next();
               if (!StringUtils.startsWith(text, symbol, false)) {
                  continue;
               }

               text = StringUtils2.trim(StringUtils2.removePrefix(symbol, text)).toString();
            }

            Double parsed = NumberParser.toDoubleOrNull(text);
            if (parsed != null) {
               double value = parsed;
               if (negative != 0) {
                  value = -parsed;
               }

               // Example: "-12.5%" loses its percent sign, then its minus, parses as 12.5, is
               // negated to -12.5 and ends as -0.125.
               if (percent) {
                  value /= (double)100;
               }

               return value;
            }

            return null;
         }
      }
   }
}
