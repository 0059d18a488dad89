/*
 * Gathers small static helpers for StringBuilder assembly, tag-name checks, resource and
 * composable string lookup, trigonometric scaling, integer arithmetic, map insertion and atomic
 * field updates, then repeats many of them under further names that only delegate. The builder
 * helpers append their arguments in parameter order, which is not always the order in which they
 * appear in the text. Each either returns the whole builder text, returns the builder for more
 * appends, or returns nothing. Several helpers hand an intermediate value and a message string to
 * ae.l_2.f or ae.l_2.g before returning.
 */
package app.opener;

import android.content.Context;
import android.content.res.Resources;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.w3c.dom.Element;

/**
 * Abstract and made only of static members, so it is used through the class name.
 */
public abstract class StringHelper {
    public static boolean matchesTagName(Element element, String message, char separator, String name) {
        String tagName = element.getTagName();
        ae.l_2.f(tagName, message);
        // The tag name and separator go to ie.m_2.X1, and the result is compared with name by
        // case-sensitive String.equals, so a difference in case never matches.
        return ie.m_2.X1(tagName, separator, tagName).equals(name);
    }

    public static double sinScaleOffset(double angle, double scale, double offset) {
        // Math.sin takes radians: angle Math.PI / 2, scale 10 and offset 5 give 1 * 10 + 5 = 15.
        return Math.sin(angle) * scale + offset;
    }

    public static double cosScaleOffset(double angle, double scale, double offset) {
        // Also radians: angle 0 gives cos 0 = 1, so the result is scale + offset, and angle
        // Math.PI gives offset - scale.
        return Math.cos(angle) * scale + offset;
    }

    public static double normalizeDifference(Number number, double value, double divisor) {
        // Distance from number to value in units of divisor: number 2, value 10 and divisor 4 give
        // 2.0. A divisor of 0 yields Infinity or NaN rather than an exception, and a null number
        // throws NullPointerException.
        return (value - number.doubleValue()) / divisor;
    }

    public static int subtractThenDivideInt(int first, int second, int third, int divisor) {
        // Int arithmetic truncates toward zero: (7 + 3 - 1) / 4 = 9 / 4 = 2, and -9 / 4 = -2. A
        // divisor of 0 throws ArithmeticException, and a sum past Integer.MAX_VALUE wraps before
        // the division.
        return (first + second - third) / divisor;
    }

    public static long subtractThenDivideLong(long first, long second, long third, long divisor) {
        // Same formula in long, so larger sums stay exact; the division still truncates, and a
        // zero divisor throws ArithmeticException.
        return (first + second - third) / divisor;
    }

    public static String substringRange(int start, int length, int from, String source, String message) {
        // from is the begin index and start + length the end, so start only shifts the end: start
        // 2, length 3 and from 1 on "abcdef" give substring(1, 5) = "bcde". A negative from, from
        // past the end, or an end beyond the text throws StringIndexOutOfBoundsException.
        String result = source.substring(from, start + length);
        ae.l_2.f(result, message);
        return result;
    }

    public static String getResourceString(Resources resources, int id, String message, Context context, String contextName) {
        // Resources.getString throws Resources.NotFoundException for an unknown id; the lookup
        // uses resources alone, and context only goes to ae.l_2.g with contextName afterwards.
        String string = resources.getString(id);
        ae.l_2.f(string, message);
        ae.l_2.g(context, contextName);
        return string;
    }

    public static String formatComposableString(androidx.compose.runtime.Composer composer, int key, int stringId, androidx.compose.runtime.Composer inner, boolean flag) {
        // The lookup through b4.d_2.k0 runs on the inner composer between the start and end of a
        // replace group keyed by key on the outer composer; the two group calls must stay paired.
        composer.startReplaceGroup(key);
        String text = b4.d_2.k0(stringId, inner);
        composer.endReplaceGroup();
        return text;
    }

    public static String trimToString(String value, String message, String source) {
        ae.l_2.g(value, message);
        // The returned text is built from source, not from value; value is only passed to ae.l_2.g
        // with message.
        return ie.m_2.l2(source).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char c) {
        // StringBuilder.append(int) writes decimal digits: a builder holding "x=" with 5 and ';'
        // returns "x=5;" and keeps that text for later appends.
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntStringInt(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Mutates the given builder and returns all of its text, including whatever was there
        // before: an empty builder with 3, "x", 4, ")" gives "3x4)".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same, for callers whose start helper already returns the text. */
    public static String appendIntStringInt(String start, int first, String separator, int second, String suffix) {
        // Seeds a fresh builder with start: "(", 3, ",", 4, ")" give "(3,4)".
        return appendIntStringInt(new StringBuilder(start), first, separator, second, suffix);
    }

    public static String appendIntegerString(StringBuilder builder, Integer value, String suffix) {
        // append(Object) goes through String.valueOf, so a null value writes "null" instead of
        // throwing.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String trimBuilder(StringBuilder builder, String message) {
        String text = builder.toString();
        ae.l_2.f(text, message);
        // Unlike asString, the returned text also passes through ie.m_2.l2 before toString; the
        // builder keeps its own text unchanged.
        return ie.m_2.l2(text).toString();
    }

    public static String appendBooleanPair(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        // Booleans print as true or false: true, "/", false, "]" append "true/false]".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    public static String toUpperCaseLocale(Locale locale, String message, String text, Locale targetLocale, String message2) {
        // Only locale goes to ae.l_2.f; the case mapping uses targetLocale, which changes results
        // for some letters, such as lowercase i becoming dotted capital İ under Turkish rules.
        ae.l_2.f(locale, message);
        String upper = text.toUpperCase(targetLocale);
        ae.l_2.f(upper, message2);
        return upper;
    }

    public static String formatStyledString(androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer, int stringId, androidx.compose.runtime.Composer inner) {
        // y.x1_2.i runs on composer with y.n2_2.s(modifier, size) before the string lookup, and
        // the lookup itself uses inner.
        y.x1_2.i(composer, y.n2_2.s(modifier, size));
        return b4.d_2.k0(stringId, inner);
    }

    public static StringBuilder buildIntPair(int first, int second, String prefix, String separator, String suffix) {
        // The ints come first in the parameters, but the text starts with prefix: 1, 2, "(", ", ",
        // ")" give a builder holding "(1, 2)" that callers can keep appending to.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static void putIntPair(int value, HashMap map, String key, int value2, String key2) {
        // Both ints are autoboxed; if key equals key2, the second put replaces the first, and the
        // map ends with value2 under that key.
        map.put(key, value);
        map.put(key2, value2);
    }

    public static void copyToClipboard(String prefix, String suffix, String destination) {
        // prefix and suffix are joined in that order and passed to k5.a_2.q after destination.
        k5.a_2.q(destination, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void putEncodedBytes(String source, Charset charset, String message, LinkedHashMap map, String key) {
        // String.getBytes(Charset) replaces characters the charset cannot encode with its
        // replacement bytes instead of throwing; putting an existing key swaps the value but keeps
        // the key's place in the LinkedHashMap's iteration order.
        byte[] bytes = source.getBytes(charset);
        ae.l_2.f(bytes, message);
        map.put(key, bytes);
    }

    public static void appendIntStringIntVoid(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Same appends as appendIntStringInt, but nothing is returned, so no String is built.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendIntStringBoolVoid(StringBuilder builder, int first, String separator, boolean second, String suffix) {
        // An int followed by a boolean: 2, " is ", true, "." append "2 is true.".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendStringIntPair(StringBuilder builder, String first, int second, String separator, int third) {
        // Text order follows parameter order here: "w", 3, "h", 4 append "w3h4".
        builder.append(first);
        builder.append(second);
        builder.append(separator);
        builder.append(third);
    }

    public static void appendBoolList(StringBuilder builder, boolean first, String separator, List list, String suffix) {
        builder.append(first);
        builder.append(separator);
        // append(Object) uses the list's toString, which for an ArrayList holding 1 and 2 is "[1,
        // 2]", so true, ": ", list, ";" append "true: [1, 2];".
        builder.append(list);
        builder.append(suffix);
    }

    public static void putIntegerPair(HashMap map, String key, Integer value, int value2, String key2) {
        // value may be null, which HashMap stores as a null value; value2 is autoboxed.
        map.put(key, value);
        map.put(key2, value2);
    }

    // Retries the swap while the field still holds the expected value.
    public static void compareAndSetLoop(AtomicReferenceFieldUpdater updater, kotlinx.coroutines.Job target, kotlinx.coroutines.Incomplete expected, kotlinx.coroutines.Incomplete update) {
        do {
            // compareAndSet compares by identity; after a failed attempt the loop retries only
            // while the field still holds expected, and it returns without swapping once the field
            // holds anything else, which the void result does not report.
            if (updater.compareAndSet(target, expected, update)) {
                return;
            }
        } while (updater.get(target) == expected);
    }

    // Sets the value only while the holder is still uninitialized.
    public static boolean compareAndSetEmpty(AtomicReferenceFieldUpdater updater, kotlin.Lazy holder, Object value) {
        kotlin.UNINITIALIZED_VALUE expected;
        do {
            // The comparison is by identity with the UNINITIALIZED_VALUE singleton; true means
            // this call stored value, and false means the field already held something else when
            // last read.
            expected = kotlin.UNINITIALIZED_VALUE.INSTANCE;
            if (updater.compareAndSet(holder, expected, value)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    public static StringBuilder newBuilder(Object first, Object second, String prefix, String separator, String next) {
        // Object arguments go through String.valueOf, so null appears as "null": 1, 2, "[", "..",
        // "]" give a builder holding "[1..2]".
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static String appendIntPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        // Takes Objects despite its name; it appends in parameter order and returns the builder's
        // whole text.
        builder.append(first).append(separator).append(second).append(next);
        return builder.toString();
    }

    public static void appendIntPair(StringBuilder builder, String separator, int first, String next, int second) {
        // This overload appends separator before first: an empty builder with ", ", 3, "x", 4 ends
        // up as ", 3x4".
        builder.append(separator).append(first).append(next).append(second);
    }

    public static String appendTail(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        // Same appends and result as the Object form of appendIntPair.
        builder.append(first).append(separator).append(second).append(suffix);
        return builder.toString();
    }

    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        // Void form of the same four appends.
        builder.append(first).append(separator).append(second).append(next);
    }

    public static StringBuilder startBuilder(Object first, Object second, String prefix, String separator, String next) {
        // Body matches newBuilder, as do startWithTwoInts and startPair below.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static StringBuilder startWithTwoInts(Object first, Object second, String prefix, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static StringBuilder startPair(Object first, Object second, String prefix, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static String appendAndFinish(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        // Body matches appendTail.
        builder.append(first).append(separator).append(second).append(suffix);
        return builder.toString();
    }

    // Other names the callers use for the helpers above.
    public static boolean hasLocalName(Element element, String message, char separator, String name) {
        // Delegates unchanged to matchesTagName, as do localNameIs and localNameMatches below.
        return matchesTagName(element, message, separator, name);
    }

    public static boolean localNameIs(Element element, String message, char separator, String name) {
        return matchesTagName(element, message, separator, name);
    }

    public static boolean localNameMatches(Element element, String message, char separator, String name) {
        return matchesTagName(element, message, separator, name);
    }

    public static double sin(double angle, double scale, double offset) {
        // Delegates to sinScaleOffset, so it takes three arguments, unlike the single-argument
        // Math.sin.
        return sinScaleOffset(angle, scale, offset);
    }

    public static double cos(double angle, double scale, double offset) {
        return cosScaleOffset(angle, scale, offset);
    }

    public static int divideRoundingUp(int first, int second, int third, int divisor) {
        // Passes straight through to subtractThenDivideInt, so the quotient truncates toward zero:
        // arguments 5, 0, 0, 2 give 2.
        return subtractThenDivideInt(first, second, third, divisor);
    }

    public static String substringChecked(int start, int length, int from, String source, String message) {
        // Delegates to substringRange with no extra check of its own.
        return substringRange(start, length, from, source, message);
    }

    public static String getString(Resources resources, int id, String message, Context context, String contextName) {
        // getString, resolveString and getCheckedString all delegate to getResourceString
        // unchanged.
        return getResourceString(resources, id, message, context, contextName);
    }

    public static String resolveString(Resources resources, int id, String message, Context context, String contextName) {
        return getResourceString(resources, id, message, context, contextName);
    }

    public static String getCheckedString(Resources resources, int id, String message, Context context, String contextName) {
        return getResourceString(resources, id, message, context, contextName);
    }

    public static String groupedString(androidx.compose.runtime.Composer composer, int key, int stringId, androidx.compose.runtime.Composer inner, boolean flag) {
        // groupedString, stringResource and stringInGroup all delegate to formatComposableString.
        return formatComposableString(composer, key, stringId, inner, flag);
    }

    public static String stringResource(androidx.compose.runtime.Composer composer, int key, int stringId, androidx.compose.runtime.Composer inner, boolean flag) {
        return formatComposableString(composer, key, stringId, inner, flag);
    }

    public static String stringInGroup(androidx.compose.runtime.Composer composer, int key, int stringId, androidx.compose.runtime.Composer inner, boolean flag) {
        return formatComposableString(composer, key, stringId, inner, flag);
    }

    public static String upperCase(Locale locale, String message, String text, Locale targetLocale, String message2) {
        // upperCase, uppercase, toUpperCaseChecked and n all delegate to toUpperCaseLocale with
        // the same argument order.
        return toUpperCaseLocale(locale, message, text, targetLocale, message2);
    }

    public static String uppercase(Locale locale, String message, String text, Locale targetLocale, String message2) {
        return toUpperCaseLocale(locale, message, text, targetLocale, message2);
    }

    public static String toUpperCaseChecked(Locale locale, String message, String text, Locale targetLocale, String message2) {
        return toUpperCaseLocale(locale, message, text, targetLocale, message2);
    }

    public static String n(Locale locale, String message, String text, Locale targetLocale, String message2) {
        return toUpperCaseLocale(locale, message, text, targetLocale, message2);
    }

    public static String toLowerCase(Locale locale, String message, String text, Locale targetLocale, String message2) {
        ae.l_2.f(locale, message);
        String lower = text.toLowerCase(targetLocale);
        ae.l_2.f(lower, message2);
        return lower;
    }

    public static String asString(StringBuilder builder, String message) {
        // Returns the builder text as it stands, without the ie.m_2.l2 step that trimBuilder adds.
        String text = builder.toString();
        ae.l_2.f(text, message);
        return text;
    }

    public static String toStringValue(StringBuilder builder, String message) {
        // Plain alias of asString.
        return asString(builder, message);
    }

    public static StringBuilder builderWithInts(int first, int second, String prefix, String separator, String suffix) {
        // Like the other int-pair builder names in this class, this delegates to buildIntPair with
        // the ints first and the strings after.
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder startWithInts(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder startWithIntPair(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder startIntStringInt(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder newBuilderWithTwoInts(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder builderOf(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder concatInts(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder p(int first, int second, String prefix, String separator, String suffix) {
        // Delegates to buildIntPair: 4, 5, "", "x", "" give a builder holding "4x5".
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static String appendInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Like the other names here that take a builder, two ints and two strings and return a
        // String, this delegates to appendIntStringInt, so it mutates the builder and returns all
        // of its text.
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String appendIntsToString(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String appendIntPairAndClose(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String finishWithInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String finishWithTwoInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static void appendValues(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Void variant delegating to appendIntStringIntVoid; callers read the builder afterwards.
        appendIntStringIntVoid(builder, first, separator, second, suffix);
    }

    public static String finish(StringBuilder builder, Integer value, String suffix) {
        // Delegates to appendIntegerString, so a null value writes "null".
        return appendIntegerString(builder, value, suffix);
    }

    public static String finishValue(StringBuilder builder, Integer value, String suffix) {
        return appendIntegerString(builder, value, suffix);
    }

    public static StringBuilder appendTwoInts(int first, int second, String prefix, String separator, String suffix) {
        // Despite the append wording, this returns a new builder from buildIntPair and touches no
        // existing one.
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder builderWithIntPair(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static StringBuilder startIntPair(int first, int second, String prefix, String separator, String suffix) {
        return buildIntPair(first, second, prefix, separator, suffix);
    }

    public static String appendIntPairAndBuild(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String appendTwoIntsAndClose(StringBuilder builder, int first, String separator, int second, String suffix) {
        return appendIntStringInt(builder, first, separator, second, suffix);
    }

    public static String endIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Same as appendIntStringInt: a builder holding "[" with 1, ":", 2, "]" returns "[1:2]".
        return appendIntStringInt(builder, first, separator, second, suffix);
    }
}
