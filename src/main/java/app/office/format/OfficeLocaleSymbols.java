/*
 * Builds an OfficeNumberSymbols snapshot for a language tag from java.text.DecimalFormatSymbols,
 * and formats doubles with a fixed count of decimals. Optional DecimalFormatSymbols getters are
 * looked up by reflection once, during class initialization, and kept as nullable Method fields.
 * symbolsForLocale invokes each one that is present and otherwise falls back to a default text or
 * to the plain separator. The minus, percent and per-mille texts come from small DecimalFormat
 * patterns built on the same symbols.
 */
package app.office.format;

import app.coroutine.jobs.HashUtil;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import geom.Intrinsics;

import app.navigation.ComposeUtilsKt;

import kotlin.Result.Failure;

public abstract class OfficeLocaleSymbols {
    /**
     * Assigned in the static block at the end rather than inline, with the same
     * null-when-lookup-fails rule as lookupMethod.
     */
    public static final Method monetaryGroupingSeparatorMethod;
    /**
     * Each of these Method fields is null when the lookup of that public no-argument getter fails.
     */
    public static final Method currencySymbolMethod = lookupMethod("getCurrencySymbol");
    public static final Method internationalCurrencySymbolMethod = lookupMethod("getInternationalCurrencySymbol");
    public static final Method exponentSeparatorMethod = lookupMethod("getExponentSeparator");
    public static final Method monetaryDecimalSeparatorMethod = lookupMethod("getMonetaryDecimalSeparator");

    /**
     * Always formats with Locale.US, so the decimal mark is '.' whatever the default locale:
     * 3.14159 with 2 digits gives "3.14". The format pattern is assembled from "%.", the digit
     * count and "f".
     */
    public static final String formatFixed(double value, int fractionDigits) {
        Locale locale = Locale.US;
        String string = HashUtil.surroundInt(fractionDigits, "%.", "f");
        Double dValueOf = Double.valueOf(value);
        Object[] objArrCopyOf = Arrays.copyOf(new Object[]{dValueOf}, 1);
        return String.format(locale, string, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
    }

    public static final OfficeNumberSymbols symbolsForLocale(String localeTag) {
        try {
            Locale locale = Locale.forLanguageTag(localeTag);
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
            char decimalSeparator = symbols.getDecimalSeparator();
            char groupingSeparator = symbols.getGroupingSeparator();
            char minusSign = symbols.getMinusSign();
            char percent = symbols.getPercent();
            char perMill = symbols.getPerMill();
            Method currencyMethod = currencySymbolMethod;
            // A missing getter or a non-String result leaves currency null, so the "¤" default
            // applies; the same pattern repeats for the next three optional getters.
            Object currencyResult = currencyMethod != null ? currencyMethod.invoke(symbols, new Object[0]) : null;
            String currency = currencyResult instanceof String ? (String) currencyResult : null;
            if (currency == null) {
                currency = "¤";
            }
            Method currencyCodeMethod = internationalCurrencySymbolMethod;
            Object currencyCodeResult = currencyCodeMethod != null ? currencyCodeMethod.invoke(symbols, new Object[0]) : null;
            String currencyCode = currencyCodeResult instanceof String ? (String) currencyCodeResult : null;
            // "XXX" is the ISO 4217 code for no currency.
            if (currencyCode == null) {
                currencyCode = "XXX";
            }
            Method exponentMethod = exponentSeparatorMethod;
            Object exponentResult = exponentMethod != null ? exponentMethod.invoke(symbols, new Object[0]) : null;
            String exponent = exponentResult instanceof String ? (String) exponentResult : null;
            if (exponent == null) {
                exponent = "E";
            }
            Method decimalMethod = monetaryDecimalSeparatorMethod;
            Object decimalResult = decimalMethod != null ? decimalMethod.invoke(symbols, new Object[0]) : null;
            Character ch = decimalResult instanceof Character ? (Character) decimalResult : null;
            // Without the monetary getter, money amounts use the ordinary decimal separator.
            char monetaryDecimalSeparator = ch != null ? ch.charValue() : symbols.getDecimalSeparator();
            char zeroDigit = symbols.getZeroDigit();
            // The negative prefix of a "0" pattern gives the locale's minus text, which is kept as
            // a String because it need not equal the single minusSign char.
            String negativePrefix = new DecimalFormat("0", symbols).getNegativePrefix();
            Intrinsics.checkNotNullExpressionValue(negativePrefix, "getNegativePrefix(...)");
            // The suffixes of "0%" and "0‰" patterns give the texts the locale appends for percent
            // and per-mille.
            String positiveSuffix = new DecimalFormat("0%", symbols).getPositiveSuffix();
            Intrinsics.checkNotNullExpressionValue(positiveSuffix, "getPositiveSuffix(...)");
            String perMilleSuffix = new DecimalFormat("0‰", symbols).getPositiveSuffix();
            Intrinsics.checkNotNullExpressionValue(perMilleSuffix, "getPositiveSuffix(...)");
            Method groupingMethod = monetaryGroupingSeparatorMethod;
            Object groupingResult = groupingMethod != null ? groupingMethod.invoke(symbols, new Object[0]) : null;
            Character ch2 = groupingResult instanceof Character ? (Character) groupingResult : null;
            // Arguments are positional and must follow the constructor's order. The monetary
            // grouping separator falls back to the plain grouping separator.
            return new OfficeNumberSymbols(decimalSeparator, groupingSeparator, minusSign, percent, perMill, currency, currencyCode, exponent, monetaryDecimalSeparator, zeroDigit, negativePrefix, positiveSuffix, perMilleSuffix, ch2 != null ? ch2.charValue() : symbols.getGroupingSeparator());
        } catch (Throwable th) {
            // Any failure, including an exception from a reflective invoke, propagates unchanged
            // rather than being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns DecimalFormatSymbols' public no-argument method with this name, or null when
     * getMethod throws, for instance NoSuchMethodException where the runtime lacks that getter.
     */
    public static final Method lookupMethod(String name) {
        Object objWrapFailure;
        try {
            objWrapFailure = DecimalFormatSymbols.class.getMethod(name, new Class[0]);
        } catch (Throwable th) {
            objWrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        return (Method) (objWrapFailure instanceof Failure ? null : objWrapFailure);
    }

    // Rethrows the reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so this block runs after the four inline
        // lookups and applies the same logic to the monetary grouping getter.
        Object objWrapFailure;
        try {
            objWrapFailure = DecimalFormatSymbols.class.getMethod("getMonetaryGroupingSeparator", new Class[0]);
        } catch (Throwable th) {
            objWrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        monetaryGroupingSeparatorMethod = (Method) (objWrapFailure instanceof Failure ? null : objWrapFailure);
    }
}
