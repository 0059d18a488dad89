/*
 * Static helpers that share no state, in two groups. Twelve methods are compare-and-set loops over
 * AtomicReferenceFieldUpdater, AtomicReference or AtomicReferenceArray. Each tries to swap an
 * expected value for a new one and retries only while the current value is still identical (==) to
 * the expected one. It reports true on success and false (or simply returns, in the void forms)
 * once the value differs. The rest build strings with StringBuilder, box or unbox values, or pair
 * Compose Composer calls, and six public methods forward unchanged to appendLongBetween or
 * buildWithBoolean.
 */
package docx;

import android.content.res.Resources;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicCasUtils {
    /**
     * Succeeds only while the field is null; if another writer fills it first, the loop ends and
     * false tells the caller its value was not installed. Example: field null gives true; field
     * already holding X fails once, get returns X, and the result is false.
     */
    public static boolean casNodeFromNull(AtomicReferenceFieldUpdater updater, Object holder, Object value) {
        do {
            if (updater.compareAndSet(holder, null, value)) {
                return true;
            }
        } while (updater.get(holder) == null);
        return false;
    }

    /**
     * Matching is by identity, not equals: an expected String with the same content but a
     * different object never matches.
     */
    public static boolean casNodeField(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    /**
     * Wraps on int overflow rather than failing, and value must not be null. Example: a style
     * hashing to 7 with addend 3 and factor 31 gives (7 + 3) * 31 = 310.
     */
    public static int hashStep(androidx.compose.ui.text.TextStyle value, int addend, int factor) {
        return (value.hashCode() + addend) * factor;
    }

    /**
     * The Integer is unboxed first, so a null integer throws NullPointerException before scope or
     * function is passed on; the unboxed value is returned unchanged.
     */
    public static int unboxCheckingParameters(Integer integer, androidx.compose.ui.layout.MeasurePolicy scope, String scopeName, kotlin.jvm.functions.Function0 function, String functionName) {
        int intValue = integer;
        ae.l_2.g(scope, scopeName);
        ae.l_2.g(function, functionName);
        return intValue;
    }

    /**
     * The char is appended before the sum is taken, so an index outside text throws
     * StringIndexOutOfBoundsException with builder untouched; the returned sum has no link to the
     * builder.
     */
    public static int appendCharAndAdd(String text, int index, StringBuilder builder, int left, int right) {
        builder.append(text.charAt(index));
        return left + right;
    }

    /**
     * Throws ArithmeticException instead of wrapping when the product leaves the long range: 5
     * gives 5000, while any value above 9223372036854775 throws.
     */
    public static long timesThousand(long value) {
        return Math.multiplyExact(value, (long) 1000);
    }

    /**
     * Returns the exception rather than throwing it; the getClass call makes a null value fail
     * first with NullPointerException.
     */
    public static ClassCastException classCastFor(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    public static Double parseTrimmedDouble(String text) {
        return ie.s_2.z0(ie.m_2.l2(text).toString());
    }

    /**
     * result passes through as given; both calls run before the return, in order, so a throw from
     * the first stops the second.
     */
    public static Integer applyTwoUpdates(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy first, androidx.compose.runtime.Composer otherComposer, androidx.compose.runtime.CompositionLocalMap second, int result) {
        f1.t_2.R(composer, first, v2.h_2.f);
        f1.t_2.R(otherComposer, second, v2.h_2.e);
        return result;
    }

    /**
     * Returns the builder's whole content, not only the appended part: a builder holding "id" with
     * prefix "(", value 42 and suffix ")" yields "id(42)", and keeps that text afterwards.
     */
    public static String appendLongBetween(long value, String prefix, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The lookup runs between startReplaceGroup and endReplaceGroup, which must stay paired; an
     * exception from the lookup skips the end call and leaves the group open.
     */
    public static String groupedString(androidx.compose.runtime.Composer composer, int key, int resourceId, androidx.compose.runtime.Composer resourceComposer) {
        composer.startReplaceGroup(key);
        String text = b4.d_2.k0(resourceId, resourceComposer);
        composer.endReplaceGroup();
        return text;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The flag goes between label and end, not in parameter order: ("A(", "x", ", on=", ")", true)
     * yields "A(x, on=true)".
     */
    public static String buildWithBoolean(String start, String value, String label, String end, boolean flag) {
        return new StringBuilder(start).append(value).append(label).append(flag).append(end).toString();
    }

    public static void applyIntUpdate(int value, androidx.compose.runtime.Composer composer, v2.f_2 setter, androidx.compose.runtime.Composer otherComposer, v2.e_2 update) {
        f1.t_2.R(composer, value, setter);
        f1.t_2.N(otherComposer, update);
    }

    public static void invokeWithInt(int value, kotlin.jvm.functions.Function1 function) {
        function.invoke(Integer.valueOf(value));
    }

    public static void appendConvertedLong(long value, String text, StringBuilder builder) {
        builder.append((Object) c2.v_2.j(value));
        builder.append(text);
    }

    /**
     * getString throws Resources.NotFoundException for an unknown id, before function is ever
     * invoked.
     */
    public static void invokeWithString(Resources resources, int id, String name, kotlin.jvm.functions.Function1 function) {
        String string = resources.getString(id);
        ae.l_2.f(string, name);
        function.invoke(string);
    }

    /**
     * Each flag picks endNode or endReplaceGroup; every end call closes the innermost open group,
     * so first must describe the most recently opened one and third the oldest of the three.
     */
    public static void applyThreeFlags(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    // Closes a node when the flag is true, otherwise the replace group opened before.
    private static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * Same loop as casNodeField with the outcome discarded: the caller cannot tell whether the
     * update landed.
     */
    public static void casQuietly(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return;
            }
        } while (updater.get(holder) == expected);
    }

    /**
     * Void form of casNodeFromNull; when another value is already present it returns silently.
     */
    public static void casFromNullQuietly(AtomicReferenceFieldUpdater updater, Object holder, Object value) {
        do {
            if (updater.compareAndSet(holder, null, value)) {
                return;
            }
        } while (updater.get(holder) == null);
    }

    public static boolean casReference(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * index must lie within the array length, else AtomicReferenceArray throws
     * IndexOutOfBoundsException; only an empty (null) slot can be filled.
     */
    public static boolean casSlotFromNull(AtomicReferenceArray array, int index, Object value) {
        do {
            if (array.compareAndSet(index, null, value)) {
                return true;
            }
        } while (array.get(index) == null);
        return false;
    }

    public static boolean casSlot(AtomicReferenceArray array, int index, Object expected, Object update) {
        do {
            if (array.compareAndSet(index, expected, update)) {
                return true;
            }
        } while (array.get(index) == expected);
        return false;
    }

    /**
     * Empties the slot only while it still holds exactly expected; a slot already null or holding
     * another object gives false.
     */
    public static boolean clearSlot(AtomicReferenceArray array, int index, Object expected) {
        do {
            if (array.compareAndSet(index, expected, null)) {
                return true;
            }
        } while (array.get(index) == expected);
        return false;
    }

    public static boolean clearField(AtomicReferenceFieldUpdater updater, Object holder, Object expected) {
        do {
            if (updater.compareAndSet(holder, expected, null)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    /**
     * The sentinel is read once before the loop; error replaces it only while the field still
     * holds that exact object, so a field already set to anything else yields false.
     */
    public static boolean replaceSentinel(AtomicReferenceFieldUpdater updater, Object holder, Throwable error) {
        androidx.lifecycle.b_2 sentinel = sync.Placeholder.SENTINEL;
        do {
            if (updater.compareAndSet(holder, sentinel, error)) {
                return true;
            }
        } while (updater.get(holder) == sentinel);
        return false;
    }

    public static boolean clearTokenField(AtomicReferenceFieldUpdater updater, Object holder, Object expected) {
        do {
            if (updater.compareAndSet(holder, expected, null)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    public static boolean casHandleField(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    /**
     * Forwards to appendLongBetween unchanged, as do the next three methods.
     */
    public static String finishWithLong(long value, String prefix, String suffix, StringBuilder builder) {
        return appendLongBetween(value, prefix, suffix, builder);
    }

    public static String appendWrapped(long value, String prefix, String suffix, StringBuilder builder) {
        return appendLongBetween(value, prefix, suffix, builder);
    }

    public static String appendLongAndBuild(long value, String prefix, String suffix, StringBuilder builder) {
        return appendLongBetween(value, prefix, suffix, builder);
    }

    public static String appendLongAndFinish(long value, String prefix, String suffix, StringBuilder builder) {
        return appendLongBetween(value, prefix, suffix, builder);
    }

    /**
     * This and the next method forward to buildWithBoolean unchanged, keeping its flag-before-end
     * order.
     */
    public static String joinWithFlag(String start, String value, String label, String end, boolean flag) {
        return buildWithBoolean(start, value, label, end, flag);
    }

    public static String concatWithBoolean(String start, String value, String label, String end, boolean flag) {
        return buildWithBoolean(start, value, label, end, flag);
    }
}
