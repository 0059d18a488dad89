/*
 * Static helpers called from elsewhere in the program: compare-and-set retry loops on fields
 * reached through an AtomicReferenceFieldUpdater, small integer, double and hash-combining
 * arithmetic, StringBuilder concatenation steps, Compose and Android resource bindings, and a
 * close routine for AutoCloseable or ExecutorService values. Many public methods are one-line
 * wrappers over a few core helpers (hashMix, listHashMix, affineDivide, finishWithBoolean,
 * buildLongString, buildString, appendAll, appendDouble), so editing a core helper changes every
 * wrapper that forwards to it. The class keeps no state of its own: the CAS helpers touch only the
 * field the caller's updater names, and the builder helpers mutate the StringBuilder the caller
 * supplies.
 */
package app.async;

import android.content.res.Resources;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.vector.ContextException;

import app.zip.InflaterWrapper;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import node.ComposeUiNode;

import geom.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sync.Placeholder;

import androidx.lifecycle.b_2;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class ConcurrentHelpers {
    /**
     * Installs node2 into the field only while the field is null. The loop retries the CAS as long
     * as the field still reads null, and it returns false once another thread has stored a
     * non-null value. For example, if the field already holds X, the CAS fails, get returns X, and
     * the result is false.
     */
    public static boolean casIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object node, Object node2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(node, null, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == null);
        return false;
    }

    /**
     * Same retry pattern as casIfNull, but the expected value is obj instead of null. It returns
     * false as soon as the field holds anything other than obj, which is compared by reference.
     */
    public static boolean casSetIf(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object slot, Object obj, Object slot2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(slot, obj, slot2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(slot) == obj);
        return false;
    }

    /**
     * Clears the field to null only if it still holds expected, compared by reference. It returns
     * false once the field holds some other value.
     */
    public static boolean casClearIfSame(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object expected) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, expected, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == expected);
        return false;
    }

    // Replaces the shared sentinel value with the given throwable.
    public static boolean casReplaceSentinel(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Throwable th) {
        // The sentinel is read once before the loop, so every CAS attempt and the loop check
        // compare against the same reference.
        b_2 sentinel = Placeholder.SENTINEL;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, sentinel, th)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == sentinel);
        return false;
    }

    /**
     * Integer division truncates toward zero, e.g. (7*3+2)/4 = 23/4 = 5. The product can overflow
     * silently, and i4 == 0 throws ArithmeticException.
     */
    public static int affineDivide(int i, int i2, int i3, int i4) {
        return ((i * i2) + i3) / i4;
    }

    /**
     * Shifts d by d2, scales it by d3, then offsets it by d4, e.g. (5-2)*3+1 = 10.
     */
    public static double mapLinear(double d, double d2, double d3, double d4) {
        return ((d - d2) * d3) + d4;
    }

    /**
     * Java's % keeps the sign of the dividend. For example (13%5+4)%5 = (3+4)%5 = 2, but
     * (-7%5+3)%5 = (-2+3)%5 = 1, and (-9%5+1)%5 = (-4+1)%5 = -3, so the result can be negative.
     */
    public static int modularOffset(int i, int i2, int i3, int i4) {
        return ((i % i2) + i3) % i4;
    }

    /**
     * One step of a running hash: the map's hash is added to i and the sum is multiplied by i2,
     * with int overflow wrapping. A null map throws NullPointerException.
     */
    public static int hashMix(int i, int i2, Map map) {
        return (map.hashCode() + i) * i2;
    }

    /**
     * The Integer is unboxed before either check runs, so a null num fails with
     * NullPointerException before listScope or function0 is examined.
     */
    public static int unboxChecked(Integer num, ColumnScope listScope, String str, Function0 function0, String str2) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(listScope, str);
        Intrinsics.checkNotNullParameter(function0, str2);
        return intValue;
    }

    /**
     * Same step as hashMix, using the list's hash, which depends on its elements and their order.
     */
    public static int listHashMix(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /**
     * Multiplies with an overflow check, e.g. 90 gives 90000. A value beyond about
     * Long.MAX_VALUE/1000 throws ArithmeticException instead of wrapping.
     */
    public static long secondsToMillis(long j) {
        return Math.multiplyExact(j, 1000L);
    }

    /**
     * Opens and immediately closes a replace group keyed by i, so the composer records an empty
     * group at this point. It then returns a new ContextException built with 0.
     */
    public static ContextException configureAndCreate(int i, Composer composer, boolean z) {
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new ContextException(0);
    }

    /**
     * The new ContextException is built only if the preceding call returns normally.
     */
    public static ContextException createFromString(String str) {
        Intrinsics.throwUninitializedPropertyAccessException(str);
        return new ContextException(0);
    }

    /**
     * Writes the measure policy through composer and the density through composer2, in that order,
     * then returns i boxed.
     */
    public static Integer bindIntResult(Composer composer, androidx.compose.ui.layout.MeasurePolicy boxMeasure, Composer composer2, Density anchor, int i) {
        ComposerKt.set(composer, boxMeasure, ComposeUiNode.SET_MEASURE_POLICY);
        ComposerKt.set(composer2, anchor, ComposeUiNode.SET_DENSITY);
        return Integer.valueOf(i);
    }

    public static String substringChecked(int i, int i2, int i3, String str, String str2) {
        // The start index is i + i2 and the end index i3 is exclusive, e.g. i=2, i2=3, i3=9 yields
        // characters 5 to 8. Out-of-range indices throw StringIndexOutOfBoundsException.
        String substring = str.substring(i + i2, i3);
        Intrinsics.checkNotNullExpressionValue(substring, str2);
        return substring;
    }

    /**
     * The long is written in decimal before str, e.g. 42 with "ms" appends "42ms". The builder is
     * mutated and its whole content is returned.
     */
    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String substringTrimmed(String str, int i, int i2, String str2) {
        // Cuts [i, i2) first, then passes the piece through StringUtils.trim and converts that
        // result to a String.
        String substring = str.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, str2);
        return StringUtils.trim(substring).toString();
    }

    /**
     * The boolean is appended as "true" or "false" ahead of str, e.g. "a=" + true + ")" gives
     * "a=true)".
     */
    public static String appendBooleanAndString(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /** The same, for callers whose start helper already returns the text. */
    public static String appendBooleanAndString(String str, String start, boolean z) {
        return appendBooleanAndString(str, new StringBuilder(start), z);
    }

    /**
     * Output order is str, str2, str3, i, str4, e.g. ("x", "y", ":", 3, ";") gives "xy:3;".
     */
    public static StringBuilder buildString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Output order is str, j, str2, str3.
     */
    public static StringBuilder buildLongString(long j, String str, String str2, String str3) {
        return new StringBuilder(str).append(j).append(str2).append(str3);
    }

    /**
     * matchEntire needs the whole trimmed text to match the pattern and returns null otherwise, so
     * callers must handle a null result.
     */
    public static MatchResult parseAndConvert(String str, Regex regex) {
        return regex.matchEntire(StringUtils.trim(str).toString());
    }

    /**
     * Appends in the order str, str2, i, str3 and returns nothing; the caller keeps using the same
     * builder.
     */
    public static void appendAll(int i, String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static void invokeWithInt(int i, Function1 function1) {
        function1.invoke(Integer.valueOf(i));
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an unknown id, in which case the
     * state is left unchanged.
     */
    public static void setResourceString(Resources resources, int i, String str, MutableState mutableState) {
        String string = resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        mutableState.setValue(string);
    }

    /**
     * Same lookup as setResourceString, but the text goes to a callback instead of a MutableState.
     */
    public static void invokeResourceString(Resources resources, int i, String str, Function1 function1) {
        String string = resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        function1.invoke(string);
    }

    /**
     * Appends the double in Java's Double.toString form, e.g. 2.0 becomes "2.0", not "2".
     */
    public static void appendDouble(StringBuilder sb, String str, double d, String str2) {
        sb.append(str);
        sb.append(d);
        sb.append(str2);
    }

    /**
     * Void form of casSetIf: the caller cannot tell whether the swap happened or the field already
     * held some other value.
     */
    public static void casSetIfEquals(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object cell, Object marker, Object marker2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, marker, marker2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == marker);
    }

    /**
     * Void form of casIfNull: the loop stops either after storing marker2 or once the field is no
     * longer null.
     */
    public static void casSetIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object marker, Object marker2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(marker, null, marker2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(marker) == null);
    }

    /**
     * A non-null argument is closed directly. A null argument fails both instanceof tests and
     * leads to IllegalArgumentException. If the value is an ExecutorService other than the common
     * pool, it is shut down and awaited in one-day waits until it terminates. The first interrupt
     * switches to shutdownNow, and the thread's interrupt flag is restored after waiting ends.
     * Anything thrown, checked or not, propagates through rethrow unchanged.
     */
    public static void closeQuietly(AutoCloseable zipFileArchive) {
        try {
            if (zipFileArchive instanceof AutoCloseable) {
                zipFileArchive.close();
                return;
            }
            if ((Object) zipFileArchive instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) (Object) zipFileArchive;
                // The shared common pool is skipped because shutting it down from here would
                // affect every other user of it.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (isTerminated) {
                        return;
                    }
                    executorService.shutdown();
                    boolean z = false;
                    do {
                        try {
                            isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            // The z flag makes shutdownNow run only on the first interrupt, while
                            // waiting continues until termination.
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    } while (!isTerminated);
                    if (!z) {
                        return;
                    }
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same close-or-shutdown sequence as closeQuietly, for InflaterWrapper values.
     */
    public static void closeQuietlyAlt(InflaterWrapper inflaterWrapper) {
        try {
            if (inflaterWrapper instanceof AutoCloseable) {
                inflaterWrapper.close();
                return;
            }
            if ((Object) inflaterWrapper instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) (Object) inflaterWrapper;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (isTerminated) {
                        return;
                    }
                    executorService.shutdown();
                    boolean z = false;
                    do {
                        try {
                            isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    } while (!isTerminated);
                    if (!z) {
                        return;
                    }
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable is thrown
        // as-is. Returning RuntimeException lets callers write "throw rethrow(th)" so the compiler
        // sees the branch end.
        throw (T) th;
    }

    /**
     * Appends "true" or "false" and then suffix, mutating the builder and returning its full text.
     */
    public static String finishWithBoolean(String suffix, StringBuilder builder, boolean value) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Starts a fresh builder from start, so the caller's text is not mutated.
     */
    public static String finishWithBoolean(String suffix, String start, boolean value) {
        return finishWithBoolean(suffix, new StringBuilder(start), value);
    }

    /**
     * The parameters are written in the order first, separator, second, next, not in the order
     * they are declared, e.g. ("B", "A", "-", ";") appends "A-B;".
     */
    public static void appendStringAndInt(Object second, Object first, String separator, String next, StringBuilder builder) {
        builder.append(first).append(separator).append(second).append(next);
    }

    /**
     * Appends the decimal long and suffix and returns the builder's full text. appendLongAndClose
     * below does the same thing.
     */
    public static String appendLongAndFinish(long value, String suffix, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    public static String appendLongAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Same output as finishWithBoolean.
     */
    public static String appendAndClose(String suffix, StringBuilder builder, boolean value) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(String suffix, String start, boolean value) {
        return appendAndClose(suffix, new StringBuilder(start), value);
    }

    public static String m(String suffix, StringBuilder builder, boolean value) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Objects.hashCode gives 0 for null, so a null value reduces this step to hash * multiplier.
     */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /**
     * Output is prefix, first, separator, second, next. The three methods below produce the same
     * output.
     */
    public static StringBuilder startBuilder(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static StringBuilder builderWithInt(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static StringBuilder startBuilderWithInt(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static StringBuilder startWithInt(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    /**
     * Four-part form with no trailing text: prefix, first, separator, second.
     */
    public static StringBuilder startBuilder(Object first, String prefix, String separator, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second);
        return builder;
    }

    public static String finish(String suffix, StringBuilder builder, boolean value) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * The value is written through String.valueOf, so null appears as "null".
     */
    public static String finish(Object value, String suffix, StringBuilder builder) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Same output as the four-argument startBuilder.
     */
    public static StringBuilder startWithLong(Object first, String prefix, String separator, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second);
        return builder;
    }

    public static String appendSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /**
     * Wraps start in a new builder, then appends value and suffix.
     */
    public static String appendSuffix(String start, Object value, String suffix) {
        return appendSuffix(new StringBuilder(start), value, suffix);
    }

    /**
     * Same output as the five-argument startBuilder: prefix, first, separator, second, next.
     */
    public static StringBuilder startWithStringAndInt(Object second, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    // Hash steps: the value's hash is added to the running hash, then multiplied, as hashMix does.
    public static int combineHash(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so 5 with hash 7 and multiplier 31 gives
        // (5+7)*31 = 372.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /**
     * This and the next three methods forward unchanged to hashMix.
     */
    public static int combineHash(int hash, int multiplier, Map map) {
        return hashMix(hash, multiplier, map);
    }

    public static int hashWithMap(int hash, int multiplier, Map map) {
        return hashMix(hash, multiplier, map);
    }

    public static int combineMapHash(int hash, int multiplier, Map map) {
        return hashMix(hash, multiplier, map);
    }

    public static int addMapHash(int hash, int multiplier, Map map) {
        return hashMix(hash, multiplier, map);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with hash 0 and multiplier 31
     * gives 38161.
     */
    public static int appendIntAndString(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * This and the following list methods forward unchanged to listHashMix.
     */
    public static int combineList(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    public static int hashObject(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    public static int hashCombineList(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    public static int combineListHash(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    public static int combineCollectionHash(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    /**
     * Forwards to affineDivide, so the result truncates toward zero and does not round.
     */
    public static int scaleRounded(int i, int i2, int i3, int i4) {
        return affineDivide(i, i2, i3, i4);
    }

    /**
     * Forwards to appendLongAndFinish.
     */
    public static String finishWithLong(long value, String suffix, StringBuilder builder) {
        return appendLongAndFinish(value, suffix, builder);
    }

    /**
     * This and the next four methods forward to finishWithBoolean, each producing value then
     * suffix.
     */
    public static String closeWith(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendFlagAndClose(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendClosing(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendBooleanSuffix(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendAndBuild(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    /**
     * All three long builders forward to buildLongString: prefix, value, separator, next.
     */
    public static StringBuilder longStringBuilder(long value, String prefix, String separator, String next) {
        return buildLongString(value, prefix, separator, next);
    }

    public static StringBuilder startWithLongAndString(long value, String prefix, String separator, String next) {
        return buildLongString(value, prefix, separator, next);
    }

    public static StringBuilder builderWithLong(long value, String prefix, String separator, String next) {
        return buildLongString(value, prefix, separator, next);
    }

    /**
     * Forwards to buildString: str, str2, str3, i, str4.
     */
    public static StringBuilder newStringBuilder4(int i, String str, String str2, String str3, String str4) {
        return buildString(i, str, str2, str3, str4);
    }

    public static StringBuilder buildStringB(int i, String str, String str2, String str3, String str4) {
        return buildString(i, str, str2, str3, str4);
    }

    /**
     * Forwards to appendAll, which writes str, str2, i, str3.
     */
    public static void appendTextAndInt(int i, String str, String str2, String str3, StringBuilder sb) {
        appendAll(i, str, str2, str3, sb);
    }

    public static void appendFields(int i, String str, String str2, String str3, StringBuilder sb) {
        appendAll(i, str, str2, str3, sb);
    }

    /**
     * Forwards to appendDouble.
     */
    public static void appendLabeledDouble(StringBuilder sb, String str, double d, String str2) {
        appendDouble(sb, str, d, str2);
    }

    /**
     * This and the next two methods forward to finishWithBoolean.
     */
    public static String appendLast(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendBooleanAndClose(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    public static String appendBooleanAndFinish(String suffix, StringBuilder builder, boolean value) {
        return finishWithBoolean(suffix, builder, value);
    }

    /**
     * This and the next two methods forward to buildString.
     */
    public static StringBuilder startString(int i, String str, String str2, String str3, String str4) {
        return buildString(i, str, str2, str3, str4);
    }

    public static StringBuilder newBuilderWithStringAndInt(int i, String str, String str2, String str3, String str4) {
        return buildString(i, str, str2, str3, str4);
    }

    public static StringBuilder startStringIntBuilder(int i, String str, String str2, String str3, String str4) {
        return buildString(i, str, str2, str3, str4);
    }

    /**
     * This and the next method forward to appendAll.
     */
    public static void appendTwo(int i, String str, String str2, String str3, StringBuilder sb) {
        appendAll(i, str, str2, str3, sb);
    }

    public static void appendValueAndInt(int i, String str, String str2, String str3, StringBuilder sb) {
        appendAll(i, str, str2, str3, sb);
    }

    /**
     * This and the last method forward to listHashMix.
     */
    public static int hashList(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }

    public static int mixObjectHash(ArrayList list, int hash, int multiplier) {
        return listHashMix(list, hash, multiplier);
    }
}
