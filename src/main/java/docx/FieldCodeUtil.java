/*
 * Parses simple page-number field codes and formats numbers as decimal, Roman or alphabetic text.
 * parsePageField collapses whitespace, then matches one of four field names, optionally followed
 * by a MERGEFORMAT switch, and maps it to a PageFieldType. formatNumber picks a style by the
 * ordinal of a NumberFormat2 and delegates to toRoman or toAlphabetic, casing the result with the
 * root locale. addOffset shifts a value while keeping it inside the unsigned 32-bit range that
 * formatNumber accepts. Values outside a method's range yield null instead of an exception.
 */
package docx;

import java.util.List;
import java.util.Locale;

import app.opener.StringHelper;
import database.ValueHelpers;
import errors.IllegalStateError;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class FieldCodeUtil {
   /**
    * Matches any run of whitespace, so tabs and newlines inside a field code become single spaces
    * before the pattern is applied.
    */
   public static final Regex WHITESPACE_REGEX = new Regex("\\s+");
   public static final Regex PAGE_FIELD_REGEX;
   public static final List ROMAN_NUMERALS;

   public FieldCodeUtil() {
   }

   public static final PageFieldType parsePageField(String code) {
      // Codes longer than 256 characters are dropped before any regex work, so the replace and the
      // match only ever see bounded input.
      if (code != null && code.length() > 256) {
         code = null;
      }

      if (code == null) {
         return null;
      } else {
         // Example: "  page   \* MERGEFORMAT " becomes "page \* MERGEFORMAT", which matches
         // ignoring case; group 1 is "page", which uppercases to PAGE.
         CharSequence trimmed = StringsKt.trim(WHITESPACE_REGEX.replace(code, " "));
         String normalized = trimmed.toString();
         if (normalized.length() > 256) {
            normalized = null;
         }

         if (normalized == null) {
            return null;
         } else {
            MatchResult match = PAGE_FIELD_REGEX.matchEntire(normalized);
            if (match == null) {
               return null;
            } else {
               String fieldName = match.getGroupValues().get(1);
               Locale locale = Locale.ROOT;
               // Uppercasing with Locale.ROOT keeps the switch independent of the default locale;
               // this is needed because the regex matched ignoring case.
               switch(StringHelper.toUpperCaseLocale(locale, "ROOT", fieldName, locale, "toUpperCase(...)")) {
               case "PAGE":
                  return PageFieldType.Page;
               case "NUMPAGES":
                  return PageFieldType.NumPages;
               case "SECTION":
                  return PageFieldType.Section;
               case "SECTIONPAGES":
                  return PageFieldType.SectionPages;
               default:
                  return null;
               }
            }
         }
      }
   }

   // Only values in the unsigned 32-bit range are formatted.
   public static final String formatNumber(long value, NumberFormat2 format) {
      // Example: 4294967295 is accepted, while -1 or 4294967296 returns null whatever the format.
      if (value >= 0L && value < 4294967296L) {
         String text;
         String result;
         // Ordinals 0 to 4 select decimal, upper Roman, lower Roman, upper alphabetic and lower
         // alphabetic; any other ordinal throws.
         switch(format.ordinal()) {
         case 0:
            result = String.valueOf(value);
            break;
         case 1:
            // toRoman returns null outside 1 to 3999, so 0 or 4000 yields null in a Roman format
            // even though decimal would format it.
            text = toRoman(value);
            if (text != null) {
               Locale locale = Locale.ROOT;
               result = StringHelper.toUpperCaseLocale(locale, "ROOT", text, locale, "toUpperCase(...)");
            } else {
               result = null;
            }
            break;
         case 2:
            text = toRoman(value);
            if (text != null) {
               Locale locale = Locale.ROOT;
               result = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", text, locale, "toLowerCase(...)");
            } else {
               result = null;
            }
            break;
         case 3:
            // Alphabetic text has no upper bound of its own; the outer range check limits it, so
            // 4294967295 becomes a seven-letter string.
            text = toAlphabetic(value);
            if (text != null) {
               Locale locale = Locale.ROOT;
               result = StringHelper.toUpperCaseLocale(locale, "ROOT", text, locale, "toUpperCase(...)");
            } else {
               result = null;
            }
            break;
         case 4:
            text = toAlphabetic(value);
            if (text != null) {
               Locale locale = Locale.ROOT;
               result = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", text, locale, "toLowerCase(...)");
            } else {
               result = null;
            }
            break;
         default:
            throw new IllegalStateError(0);
         }

         return result;
      } else {
         return null;
      }
   }

   // Adds a non-negative offset; the sum must stay within the unsigned 32-bit range.
   public static final Long addOffset(int offset, long value) {
      // A negative offset, or a value already outside the range, returns null. Example: 4294967290
      // plus 5 gives 4294967295, while plus 6 would reach 4294967296 and returns null.
      if (0L <= value && value < 4294967296L && offset >= 0) {
         long sum = value + offset;
         if (sum <= 4294967295L) {
            return sum;
         }
      }

      return null;
   }

   public static final String toRoman(long value) {
      // Roman numerals have no symbol above M, so only 1 to 3999 are produced and every other
      // value returns null.
      if (1L <= value && value < 4000L) {
         int remaining = (int) value;
         StringBuilder builder = new StringBuilder();
         // Greedy over ROMAN_NUMERALS from largest to smallest: 1994 appends M (994 left), CM
         // (94), XC (4), IV, giving MCMXCIV.
         for (Pair numeral : (List<Pair>) ROMAN_NUMERALS) {
            int numeralValue = ((Number) numeral.getFirst()).intValue();
            String symbol = (String) numeral.getSecond();
            for (; remaining >= numeralValue; remaining -= numeralValue) {
               builder.append(symbol);
            }
         }

         return builder.toString();
      }

      return null;
   }

   // Spreadsheet-style letters: 1 -> A, 26 -> Z, 27 -> AA.
   public static final String toAlphabetic(long value) {
      if (value < 1L) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder();

         // Bijective base 26: subtracting 1 before each step maps 1 to 26 onto A to Z with no zero
         // digit. Example: 28 appends (27 % 26 = 1) B, then 27 / 26 = 1 appends A, and reversing
         // gives AB.
         for(long remaining = value; remaining > 0L; remaining = (remaining - (long)1) / (long)26) {
            builder.append((char)((int)((remaining - (long)1) % (long)26) + 65));
         }

         return builder.reverse().toString();
      }
   }

   static {
      // The optional suffix accepts only a backslash-star MERGEFORMAT switch after whitespace; any
      // other switch or trailing text makes matchEntire fail.
      PAGE_FIELD_REGEX = new Regex("^(PAGE|NUMPAGES|SECTION|SECTIONPAGES)(?:\\s+\\\\\\*\\s+MERGEFORMAT)?$", RegexOption.IGNORE_CASE);
      // Subtractive pairs such as 900 "CM" sit between their neighbours, so the greedy loop never
      // emits four repeated symbols.
      ROMAN_NUMERALS = CollectionsKt.listOf(new Pair[]{new Pair(1000, "M"), new Pair(900, "CM"), new Pair(500, "D"), new Pair(400, "CD"), new Pair(100, "C"), new Pair(90, "XC"), new Pair(50, "L"), new Pair(40, "XL"), new Pair(10, "X"), new Pair(9, "IX"), new Pair(5, "V"), new Pair(4, "IV"), new Pair(1, "I")});
   }
}
