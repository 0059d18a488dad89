/*
 * Turns a cell's raw text into display text. Text that parses as a finite number goes to
 * CellFormatter with the format id, the custom format, the date-system flag and the locale. Any
 * other text is tried against the custom format through NumberFormatter. If that also gives
 * nothing, the text comes back unchanged. equals and hashCode both use the same three fields.
 */
package xlsx;

import icons.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class XlsxNumberFormat {

   public final int numFmtId;
   public final String customFormat;
   public final boolean date1904;

   // Bits set in the mask select the default value of the matching argument
   public XlsxNumberFormat(int numFmtId, int defaultsMask, String customFormat, boolean date1904) {
      // Example: mask 6 forces customFormat to null and date1904 to false, while mask 0 keeps both
      // given values; numFmtId is always used as given.
      this((defaultsMask & 2) != 0 ? null : customFormat, (defaultsMask & 4) != 0 ? false : date1904, numFmtId);
   }

   public XlsxNumberFormat(String customFormat, boolean date1904, int numFmtId) {
      this.numFmtId = numFmtId;
      this.customFormat = customFormat;
      this.date1904 = date1904;
   }

   /**
    * LocaleUtils.checkUsLocale runs before formatting, and formatting then always uses Locale.US
    * whatever the default locale is.
    */
   public static String formatUs(XlsxNumberFormat format, String value) {
      LocaleUtils.checkUsLocale();
      return format.format(value, Locale.US);
   }

   public final String format(String value, Locale locale) {
      // Non-numeric text such as "abc" gives null here and goes straight to the custom-format text
      // path.
      Double parsed = StringsKt.toDoubleOrNull(value);
      if (parsed != null) {
         // NaN and infinite values are not formatted as numbers
         if (!(Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE)) {
            // The negated comparison also catches NaN: every comparison with NaN is false, so
            // !(NaN <= MAX_VALUE) is true. Infinity exceeds MAX_VALUE, so it is caught too.
            parsed = null;
         }

         if (parsed != null) {
            double number = parsed;
            // The original text is passed along with the parsed number.
            return CellFormatter.formatCellValue(value, number, this.numFmtId, this.customFormat, this.date1904, locale);
         }
      }

      String customFormat = this.customFormat;
      if (customFormat != null) {
         // A null result from formatText means the custom format produced nothing for this text,
         // so the raw value is returned instead.
         String formatted = NumberFormatter.formatText(value, customFormat);
         if (formatted != null) {
            return formatted;
         }
      }
      return value;
   }

   public final String component2() {
      return this.customFormat;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XlsxNumberFormat)) {
         return false;
      } else {
         XlsxNumberFormat format = (XlsxNumberFormat) other;
         if (this.numFmtId != format.numFmtId) {
            return false;
         } else if (!Intrinsics.areEqual(this.customFormat, format.customFormat)) {
            return false;
         } else {
            return this.date1904 == format.date1904;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.numFmtId);
      String customFormat = this.customFormat;
      int formatHash;
      if (customFormat == null) {
         formatHash = 0;
      } else {
         formatHash = customFormat.hashCode();
      }

      // Same 31-multiplier scheme as the other value classes: a null customFormat contributes 0,
      // and the flag adds 1231 for true or 1237 for false.
      return (result * 31 + formatHash) * 31 + Boolean.hashCode(this.date1904);
   }

   @Override
   public final String toString() {
      return "XlsxNumberFormat(numFmtId=" + this.numFmtId + ", customFormat=" + this.customFormat + ", date1904=" + this.date1904 + ")";
   }
}
