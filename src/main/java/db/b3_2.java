/*
 * Provides shared tail steps for hashCode and toString bodies, plus two Compose helpers. The hash
 * helpers add Objects.hashCode of a value, which is 0 for null, to a running hash and then
 * multiply. The text helpers append through String.valueOf, so null prints as "null".
 */
package db;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class b3_2 {

    private b3_2() {
    }

    public static int a(int hash, int multiplier, Object value) {
        // For example, hash 5, multiplier 31 and value null give (5 + 0) * 31 = 155, and int
        // overflow wraps silently.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int b(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int d(Object value, int hash, int multiplier) {
        // Does the same arithmetic as a and b, with the value first.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static String g(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String h(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String l(StringBuilder builder, Object value, String suffix) {
        // Appends to and finishes the caller's builder, which keeps the added text.
        return builder.append(value).append(suffix).toString();
    }

    public static void u(Object first, String separator, Object second, StringBuilder builder) {
        builder.append(first).append(separator).append(second);
    }

    public static androidx.compose.ui.focus.FocusRequester f(androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.focus.FocusRequester focusRequester = new androidx.compose.ui.focus.FocusRequester();
        // Stores the new requester as the value of the composer's current remembered slot.
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    public static String i(Object value, String text, String separator, String suffix, StringBuilder builder) {
        return builder.append(text).append(separator).append(value).append(suffix).toString();
    }

    public static String j(String first, String open, String middle, String close, String last) {
        // Plain concatenation, in which a null String prints as "null".
        return first + open + middle + close + last;
    }

    public static String k(String suffix, StringBuilder builder, Object value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String n(java.util.Locale locale, String localeMessage, String text, java.util.Locale textLocale, String message) {
        // Throws a NullPointerException naming localeMessage if locale is null, while text itself
        // is lowercased with textLocale.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String lower = text.toLowerCase(textLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, message);
        return lower;
    }

    public static void r(int keyHash, androidx.compose.runtime.Composer composer, Object setKeyHash, androidx.compose.runtime.Composer applyComposer, Object applyKeyHash) {
        // Boxes keyHash before passing it to f1.t_2.R, and N then runs on applyComposer, in that
        // order.
        f1.t_2.R(composer, Integer.valueOf(keyHash), setKeyHash);
        f1.t_2.N(applyComposer, applyKeyHash);
    }

    public static void t(Object value, String separator, String text, String suffix, StringBuilder builder) {
        builder.append(value).append(separator).append(text).append(suffix);
    }
}
