/*
 * A static helper set for code that builds text and hash codes piece by piece. Most methods append
 * their arguments to a StringBuilder in a fixed order that often differs from the parameter order,
 * or they fold a value's hashCode into a running hash as (hashCode + hash) * multiplier. Many
 * methods only forward to a few cores: finish, appendLongAndTrim, startWithStringAndInt,
 * formatWithInt and hashStep. The rest build a BillingResult, open an empty Compose group, map
 * compression method IDs and throw NullPointerExceptions for failed null checks. No fields are
 * kept, so the only state touched is the builder or composer the caller passes in.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import app.util.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzep;

import java.util.ArrayList;
import java.util.Map;

/**
 * Every member is static and the class is abstract, so callers use it without an instance.
 */
public abstract class LayoutMath {
    /**
     * Writes str, str2, value, str3 in that order, with the int third although it is passed first;
     * (5, "a", "=", "!") adds "a=5!".
     */
    public static final void appendIntParts(int value, String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(value);
        sb.append(str3);
    }

    /**
     * The response code and debug message pass to the library builder as given; nothing is checked
     * here.
     */
    public static BillingResult buildBillingResult(int i, String str) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(i);
        builder.setDebugMessage(str);
        return builder.build();
    }

    /**
     * Gives str, bl, str2, bl2, str3; ("x=", ",y=", ")", true, false) yields "x=true,y=false)".
     * The builder is returned open for more appends.
     */
    public static StringBuilder buildBoolStringBuilder(String str, String str2, String str3, boolean bl, boolean bl2) {
        return new StringBuilder(str).append(bl).append(str2).append(bl2).append(str3);
    }

    /**
     * Order is str, j, str2, str3, so the last two strings end up adjacent after the number.
     */
    public static StringBuilder buildLongStringBuilder(long j, String str, String str2, String str3) {
        return new StringBuilder(str).append(j).append(str2).append(str3);
    }

    /**
     * Order is str, str2, str3, i, str4, with the int placed near the end.
     */
    public static StringBuilder buildStringBuilder(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Opens and at once closes a replace group keyed by i, so the composer sees a balanced empty
     * group; the error object is returned, not thrown, leaving the throw to the caller.
     */
    public static errors.IllegalStateError configureWithFlag(int i, Composer composer, boolean z) {
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new errors.IllegalStateError(0);
    }

    /**
     * Scans indexes 1, 2, 3 from CompressionMethods.values(3), gives them the IDs 0, 8, 99 and
     * returns the index whose ID equals method; for method 8 the loop stops at i == 2 and returns
     * 2.
     */
    public static final int decodeCompressionMethod(int method) {
        try {
            for (int i : zipformat.CompressionMethods.values(3)) {
                int compressionMethodID;
                if (i == 1) {
                    compressionMethodID = 0;
                } else if (i == 2) {
                    compressionMethodID = 8;
                } else if (i == 3) {
                    compressionMethodID = 99;
                } else {
                    // An index outside 1..3 reaches throw null, which raises a
                    // NullPointerException that the catch below passes on.
                    throw null;
                }
                if (compressionMethodID == method) {
                    return i;
                }
            }
            // Reached when no ID matches, for example method 12.
            throw new ziperrors.CorruptDataException("Unknown compression method");
        } catch (Throwable th) {
            // Every throwable from the try block, including this exception, leaves through
            // rethrowUnchecked, so no throws clause is needed; the outer throw only lets the
            // statement compile.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The sum is in int arithmetic and wraps on overflow.
     */
    public static final int sumHashed(int i, int i2, int i3) {
        return zzep.zzC(i) + i2 + i3;
    }

    /**
     * Order is z, str, str2, str3, with the boolean first.
     */
    public static final void appendBoolParts(StringBuilder sb, boolean z, String str, String str2, String str3) {
        sb.append(z);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Order is str, str2, z, str3, with the boolean between the second and third strings.
     */
    public static final void appendMixedParts(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    /**
     * The string goes to Preconditions.fail first, then a new error object is returned for the
     * caller to throw.
     */
    public static final errors.IllegalStateError wrapWithName(String str) {
        checks.Preconditions.fail(str);
        return new errors.IllegalStateError(0);
    }

    /**
     * Accepts the same 1..3 range as decodeCompressionMethod, giving 8, 12 or 16; any other value
     * reaches throw null and so a NullPointerException.
     */
    public static final int compressionLevel(int method) {
        if (method == 1) {
            return 8;
        }
        if (method == 2) {
            return 12;
        }
        if (method == 3) {
            return 16;
        }
        throw null;
    }

    /**
     * Integer math, so the product and sum can wrap before the division, which truncates toward
     * zero; (3, 4, 2, 5) gives 14 / 5 = 2, and i4 == 0 throws ArithmeticException.
     */
    public static final int divideLinear(int i, int i2, int i3, int i4) {
        return (i * i2 + i3) / i4;
    }

    /**
     * (10, 2, 3, 1) gives (10 - 2) * 3 + 1 = 25; as double math it throws nothing and can yield
     * infinity or NaN.
     */
    public static final double scaleAndOffset(double d, double d2, double d3, double d4) {
        return ((d - d2) * d3) + d4;
    }

    /**
     * Matches sumHashed with one more addend.
     */
    public static final int sumWithHash(int i, int i2, int i3, int i4) {
        return zzep.zzC(i) + i2 + i3 + i4;
    }

    /**
     * Order is z, str, z2, str2, so each boolean is followed by its string.
     */
    public static final void appendBoolPairs(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Returns the builder's whole content after adding z and str; the builder keeps the text and
     * can be appended to again.
     */
    public static final String appendBoolAndTrim(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Core for finishWithLong and appendLongAndBuild: adds j then str and returns the full
     * content.
     */
    public static final String appendLongAndTrim(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Same order as buildStringBuilder, but it returns the finished String.
     */
    public static final String concatFiveParts(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4).toString();
    }

    /**
     * Order is str, i, str2, str3; (7, "n=", ";", "") gives "n=7;".
     */
    public static final String concatFourParts(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    /**
     * The int follows the string; ("n", 3) gives "n3".
     */
    public static final String concatIntString(int i, String str) {
        return str + i;
    }

    /**
     * A List hash depends on both its elements and their order, so equal lists give equal results.
     */
    public static final int hashListScaled(ArrayList list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * A Map hash is the sum of its entry hashes, so insertion order does not change the result.
     */
    public static final int hashMapScaled(int i, int i2, Map map) {
        return (map.hashCode() + i) * i2;
    }

    /**
     * Double.hashCode folds the bit pattern, so 0.0 and -0.0 hash differently.
     */
    public static final int hashScaled(double d, int i, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    public static final java.util.Iterator wrapWithCount(java.util.List backdropModes, java.util.List backdropModes2) {
        // The first argument is only checked for null; the iterator runs over the second.
        backdropModes.getClass();
        return backdropModes2.iterator();
    }

    /**
     * Zero is treated as the failed case and gets a bare NullPointerException; any other value
     * returns.
     */
    public static final void throwIfNull(int flag) {
        if (flag == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            Intrinsics.trimStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * A nonzero flag returns at once; zero builds an exception whose message names the calling
     * method and the parameter str.
     */
    public static final void checkNotNullParam(int flag, String str) {
        if (flag != 0) {
            return;
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = Intrinsics.class.getName();
        int i = 0;
        // Skip to the first frame of the checking class, then past all of its frames.
        while (!stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        while (stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        // The frame right after the last frame of the checking class is taken as its caller.
        StackTraceElement stackTraceElement = stackTrace[i];
        // Gives, for example, "Parameter specified as non-null is null: method a.B.run, parameter
        // name".
        StringBuilder message = new StringBuilder(support.StringConcat.concat("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter "));
        message.append(str);
        NullPointerException nullPointerException = new NullPointerException(message.toString());
        Intrinsics.trimStackTrace(nullPointerException, Intrinsics.class.getName());
        throw nullPointerException;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged; T is inferred as an unchecked type
        // at the call site, so no checked exception needs declaring.
        throw (T) th;
    }

    /**
     * substring throws StringIndexOutOfBoundsException when i or i2 is out of range; the piece is
     * checked with message str2, then trimmed and converted to a String.
     */
    public static final String trimSubstring(String str, int i, int i2, String str2) {
        String strSubstring = str.substring(i, i2);
        Intrinsics.checkNotNull(strSubstring, str2);
        return text.StringUtils.trim(strSubstring).toString();
    }

    /**
     * Appends first before second, the reverse of their parameter order.
     */
    public static void appendIntField(Object second, Object first, String separator, String next, StringBuilder builder) {
        builder.append(first).append(separator).append(second).append(next);
    }

    /**
     * This overload starts a new builder with prefix and returns it instead of writing to one
     * passed in.
     */
    public static StringBuilder appendIntField(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    /**
     * Appends in the same order as appendFields and appendStringAndBoolean, so these three are
     * interchangeable.
     */
    public static void appendBooleanPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static void appendStringAndBoolean(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    /**
     * Core for the boolean and Object finishers below; a boolean arrives boxed, and appending a
     * Boolean gives the same "true" or "false" text.
     */
    public static String finish(String tail, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String finishWithBoolean(String tail, StringBuilder builder, boolean value) {
        return finish(tail, builder, value);
    }

    public static String closeWithBoolean(String tail, StringBuilder builder, boolean value) {
        return finish(tail, builder, value);
    }

    public static String appendLast(String tail, StringBuilder builder, Object value) {
        return finish(tail, builder, value);
    }

    public static String appendAndClose(String tail, StringBuilder builder, Object value) {
        return finish(tail, builder, value);
    }

    public static String r(String tail, StringBuilder builder, Object value) {
        return finish(tail, builder, value);
    }

    /**
     * Forwards with the argument order unchanged.
     */
    public static String finishWithLong(long value, String tail, StringBuilder builder) {
        return appendLongAndTrim(value, tail, builder);
    }

    public static String appendLongAndBuild(long value, String tail, StringBuilder builder) {
        return appendLongAndTrim(value, tail, builder);
    }

    /** Gives prefix + first + separator + value + tail as a builder, the int going last despite coming first. */
    public static StringBuilder startWithStringAndInt(int value, String prefix, Object first, String separator, String tail) {
        return new StringBuilder(prefix).append(first).append(separator).append(value).append(tail);
    }

    /**
     * startToString, builderWithStringAndInt and openWithInt are aliases of startWithStringAndInt.
     */
    public static StringBuilder startToString(int value, String prefix, Object first, String separator, String tail) {
        return startWithStringAndInt(value, prefix, first, separator, tail);
    }

    public static StringBuilder builderWithStringAndInt(int value, String prefix, Object first, String separator, String tail) {
        return startWithStringAndInt(value, prefix, first, separator, tail);
    }

    public static StringBuilder openWithInt(int value, String prefix, Object first, String separator, String tail) {
        return startWithStringAndInt(value, prefix, first, separator, tail);
    }

    /**
     * (7, "[", "x", "=", "]") gives "[x=7]"; concatWithInt and formatStringAndInt forward here.
     */
    public static String formatWithInt(int value, String prefix, Object first, String separator, String tail) {
        return startWithStringAndInt(value, prefix, first, separator, tail).toString();
    }

    public static String concatWithInt(int value, String prefix, Object first, String separator, String tail) {
        return formatWithInt(value, prefix, first, separator, tail);
    }

    public static String formatStringAndInt(int value, String prefix, Object first, String separator, String tail) {
        return formatWithInt(value, prefix, first, separator, tail);
    }

    /**
     * (1, 2, "(", ",", ")") gives "(1,2)".
     */
    public static String interleave(int first, int second, String prefix, String separator, String tail) {
        return prefix + first + separator + second + tail;
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    /** (hash of value + hash) * multiplier; a boxed value hashes as its primitive does. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Each overload below forwards to hashStep with its arguments reordered to (value, hash,
     * multiplier); with Integer 5, hash 0 and multiplier 31 the result is (5 + 0) * 31 = 155.
     */
    public static int hashStep(int hash, int multiplier, Object value) {
        return hashStep(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return hashStep(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /**
     * There is no double-specific step; a boxed Double hashes through its own hashCode like any
     * other value.
     */
    public static int combineDoubleHash(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int addDoubleHash(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int hashDouble(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int mixDouble(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int d(Object value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /**
     * The new builder holds text1, value1, text2 and is returned open for more appends.
     */
    public static StringBuilder startBuilder(String text1, String value1, String text2) {
        return new StringBuilder().append(text1).append(value1).append(text2);
    }

    /**
     * Gives the same result as hashMapScaled, with the map passed last.
     */
    public static int combineMapHash(int hash, int multiplier, java.util.Map map) {
        return (map.hashCode() + hash) * multiplier;
    }
}
