/*
 * Small static helpers for hashing, string building, lowercasing and turning SVG keywords into
 * numbers, many of them one-line wrappers that forward to a shared implementation. The hash
 * helpers compute (hash + i) * i2 in int arithmetic. The builder helpers append their arguments to
 * a StringBuilder in a fixed order that does not always follow the parameter order. The two parse
 * methods map exact keywords to small codes starting at 1. The class holds no fields, so calls do
 * not affect one another.
 */
package database;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.xml.sax.Attributes;

public abstract class ValueHelpers {
    /**
     * Adds i to the object's hashCode and multiplies by i2, wrapping on int overflow; for example
     * hash 7, i 3 and i2 31 give 310. A null obj throws NullPointerException.
     */
    public static int combineHash(int i, int i2, Object obj) {
        return (obj.hashCode() + i) * i2;
    }

    /**
     * Same formula on the list's hashCode, which depends on its elements and their order.
     */
    public static int combineListHash(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashWithList(int i, int i2, List list) {
        return combineListHash(i, i2, list);
    }

    public static int getAttributeOrdinal(int i, Attributes attributes) {
        // Takes the local name of attribute i, passes it to i9.g2_2.a and returns the ordinal of
        // the enum constant that comes back.
        return i9.g2_2.a(attributes.getLocalName(i)).ordinal();
    }

    public static int combineSetHash(Set set, int i, int i2) {
        // Same formula on the set's hashCode, which does not depend on iteration order.
        return (set.hashCode() + i) * i2;
    }

    public static int combineByteArrayHash(byte[] bArr, int i, int i2) {
        // Hashes the array contents rather than its identity, so two arrays with equal bytes give
        // equal results.
        return (Arrays.hashCode(bArr) + i) * i2;
    }

    public static androidx.compose.ui.focus.FocusRequester createAccumulator(androidx.compose.runtime.Composer composer) {
        // The new FocusRequester is stored as the composer's remembered value before it is
        // returned, so the caller gets the same object the composer now holds.
        androidx.compose.ui.focus.FocusRequester pageHelper = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(pageHelper);
        return pageHelper;
    }

    public static String concatIntString(int i, String str) {
        // Concatenation turns i into decimal text first, so 3 and px give 3px.
        return i + str;
    }

    public static String concatIntStringInt(int i, String str, int i2) {
        return i + str + i2;
    }

    /**
     * Appends str, str2, i, str3 in that order, not the parameter order, and returns the builder's
     * whole text, including anything it held before; i 5 with a, b, c gives ab5c.
     */
    public static String appendParts(int i, String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
        return sb.toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static String appendListAndString(String str, StringBuilder sb, List list) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFloatAndString(StringBuilder sb, float f, String str) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String toLowerCaseLocalized(Locale locale, String str, String str2, Locale locale2, String str3) {
        // Only locale2 drives the lowercasing; locale and str are handed to ae.l_2.f together, and
        // so are the result and str3.
        ae.l_2.f(locale, str);
        String lowerCase = str2.toLowerCase(locale2);
        ae.l_2.f(lowerCase, str3);
        return lowerCase;
    }

    public static String lowercase(Locale locale, String str, String str2, Locale locale2, String str3) {
        // This and the five methods below are plain aliases of toLowerCaseLocalized with the same
        // argument order.
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static String lowerCase(Locale locale, String str, String str2, Locale locale2, String str3) {
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static String toLowerCase(Locale locale, String str, String str2, Locale locale2, String str3) {
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static String lowercaseChecked(Locale locale, String str, String str2, Locale locale2, String str3) {
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static String lowerCaseChecked(Locale locale, String str, String str2, Locale locale2, String str3) {
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static String toLowerCaseChecked(Locale locale, String str, String str2, Locale locale2, String str3) {
        return toLowerCaseLocalized(locale, str, str2, locale2, str3);
    }

    public static StringBuilder newBuilderWithBoolean(String str, String str2, String str3, String str4, boolean z) {
        // The boolean goes between str3 and str4, so true appears as the text true.
        return new StringBuilder(str).append(str2).append(str3).append(z).append(str4);
    }

    public static StringBuilder newBuilderWithList(String str, String str2, String str3, List list, String str4) {
        // The list is appended through String.valueOf, so a null list gives the text null.
        return new StringBuilder(str).append(str2).append(str3).append(list).append(str4);
    }

    public static void validateFiveValues(int i, int i2, int i3, int i4, int i5) {
        // Each value goes through k5.h0_2.z in argument order; if one call throws, the later
        // values are not passed.
        k5.h0_2.z(i);
        k5.h0_2.z(i2);
        k5.h0_2.z(i3);
        k5.h0_2.z(i4);
        k5.h0_2.z(i5);
    }

    public static void setupBoth(int i, androidx.compose.runtime.Composer composer, v2.f_2 composeSetter, androidx.compose.runtime.Composer composer2, v2.e_2 composeSetterNoArg) {
        // The first composer gets i and composeSetter through f1.t_2.R, then the second gets
        // composeSetterNoArg through f1.t_2.N.
        f1.t_2.R(composer, i, composeSetter);
        f1.t_2.N(composer2, composeSetterNoArg);
    }

    public static void reportMessage(int i, String str, String str2) {
        // The message text is str followed by i, passed after str2.
        k5.a_2.q(str2, new StringBuilder(str).append(i).toString());
    }

    public static void appendFourParts(int i, String str, String str2, String str3, StringBuilder sb) {
        // Unlike appendParts, the int comes first and nothing is returned; the caller keeps using
        // sb.
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendLongParts(long j, String str, String str2, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        sb.append(str2);
    }

    public static void throwCastFailure(Object obj) {
        // Throws whatever obj is, so a call never returns normally.
        throw new ClassCastException();
    }

    public static void appendBoxedPair(StringBuilder sb, Long l, String str, Long l2, String str2) {
        // Null boxed values are appended as the text null.
        sb.append(l);
        sb.append(str);
        sb.append(l2);
        sb.append(str2);
    }

    public static void appendBuilderPair(StringBuilder sb, String str, String str2, StringBuilder sb2) {
        sb.append(str);
        sb.append(str2);
        // sb receives str and str2, and its whole text is then copied onto sb2; sb keeps the
        // appended text as well.
        sb2.append(sb.toString());
    }

    public static int parseSpreadMethod(String str) {
        // Matching is exact and case-sensitive: pad gives 1, reflect 2, repeat 3, and anything
        // else, including Pad, throws IllegalArgumentException.
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("pad")) {
            return 1;
        }
        if (str.equals("reflect")) {
            return 2;
        }
        if (str.equals("repeat")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(str));
    }

    public static int parseLengthUnit(String str) {
        // Codes run from 1 for px to 9 for percent in the order checked, so mm gives 6; the word
        // percent is matched, not the sign, and an unknown unit throws.
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("px")) {
            return 1;
        }
        if (str.equals("em")) {
            return 2;
        }
        if (str.equals("ex")) {
            return 3;
        }
        if (str.equals("in")) {
            return 4;
        }
        if (str.equals("cm")) {
            return 5;
        }
        if (str.equals("mm")) {
            return 6;
        }
        if (str.equals("pt")) {
            return 7;
        }
        if (str.equals("pc")) {
            return 8;
        }
        if (str.equals("percent")) {
            return 9;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
    }

    public static String finishWith(String tail, StringBuilder sb, Object value) {
        // value is appended through String.valueOf before tail; the five methods after this one
        // only forward here, appendAndBuild taking its arguments in another order.
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendAndClose(String tail, StringBuilder sb, Object value) {
        return finishWith(tail, sb, value);
    }

    public static String appendListAndClose(String tail, StringBuilder sb, Object value) {
        return finishWith(tail, sb, value);
    }

    public static String appendAndFinish(String tail, StringBuilder sb, Object value) {
        return finishWith(tail, sb, value);
    }

    public static String finishWithObject(String tail, StringBuilder sb, Object value) {
        return finishWith(tail, sb, value);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        return finishWith(tail, sb, value);
    }

    /**
     * Gives str + value + str2 + value2 + str3, value2 going before str3 despite the argument order.
     */
    public static StringBuilder startBuilder(String str, Object value, String str2, String str3, Object value2) {
        return new StringBuilder(str).append(value).append(str2).append(value2).append(str3);
    }

    public static StringBuilder appendPair(String str, Object value, String str2, String str3, Object value2) {
        // Plain alias of startBuilder, keeping its placement of value2 before str3.
        return startBuilder(str, value, str2, str3, value2);
    }

    /**
     * Appends in the order str, value2, str2, value, str3, like appendParts.
     */
    public static String appendTail(Object value, Object value2, String str2, String str3, StringBuilder sb) {
        sb.append(value2);
        sb.append(str2);
        sb.append(value);
        sb.append(str3);
        return sb.toString();
    }

    public static void appendIntAndText(Object value, String str, Object value2, String str2, StringBuilder sb) {
        // Appends value, str, value2, str2 in parameter order; appendIntThenStrings below just
        // forwards here.
        sb.append(value);
        sb.append(str);
        sb.append(value2);
        sb.append(str2);
    }

    public static void appendIntThenStrings(Object value, String str, Object value2, String str2, StringBuilder sb) {
        appendIntAndText(value, str, value2, str2, sb);
    }

    public static void appendFields(Object value, String str, Object value2, StringBuilder sb) {
        // Appends value, str, value2 with no trailing part; the three methods below forward here
        // unchanged.
        sb.append(value);
        sb.append(str);
        sb.append(value2);
    }

    public static void appendLongAndString(Object value, String str, Object value2, StringBuilder sb) {
        appendFields(value, str, value2, sb);
    }

    public static void appendLong(Object value, String str, Object value2, StringBuilder sb) {
        appendFields(value, str, value2, sb);
    }

    public static void appendValues(Object value, String str, Object value2, StringBuilder sb) {
        appendFields(value, str, value2, sb);
    }

    public static String concat(int i, String str) {
        // Same results as concatIntString and concatIntStringInt: 4 with a gives 4a, and 4, a, 2
        // gives 4a2.
        return i + str;
    }

    public static String joinInts(int i, String str, int i2) {
        return i + str + i2;
    }

    /**
     * Result is (hash of value + i) * i2; a boxed value hashes as its primitive does.
     */
    public static int mixHash(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int mixListHash(int i, int i2, Object value) {
        // This and the later hash aliases through b all forward to combineHash unchanged, so equal
        // arguments give equal results across them.
        return combineHash(i, i2, value);
    }

    public static int hashList(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int mixObjectHash(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int hashObjectStep(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int hashObject(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int mixObject(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    public static int b(int i, int i2, Object value) {
        return combineHash(i, i2, value);
    }

    /**
     * Forwards to combineByteArrayHash, so the hash covers the array contents.
     */
    public static int hashBytes(byte[] bArr, int i, int i2) {
        return combineByteArrayHash(bArr, i, i2);
    }
}
