/*
 * Static helpers with no fields and no shared state. Each method takes everything it needs as
 * arguments. Most of them join prefixes, values and suffixes into a string or a StringBuilder.
 * Others run short fixed sequences of calls on a path object, close or release a resource by
 * checking its runtime type, or publish a value once through a field updater.
 */
package docx.model;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.navigation.ViewerHelpers;
import androidx.media3.common.Format;
import geom2.LazyHolder;
import geom2.Marker;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSpec;
import output.FormatSink;
import text3.NumberParser;
import text3.StringUtils;
import units.NumberConverter;

public abstract class ShapeHelpers {
    /**
     * Calls E, then R, then z on path in that fixed order. applyScale differs only by calling B
     * instead of E for the first pair of floats.
     */
    public static void applyInsets(androidx.lifecycle.b_2 path, float f, float f2, float f3, float f4) {
        path.E(f, f2);
        path.R(f3);
        path.z(f4);
    }

    public static void applyScale(androidx.lifecycle.b_2 path, float f, float f2, float f3, float f4) {
        path.B(f, f2);
        path.R(f3);
        path.z(f4);
    }

    /**
     * The return value does not depend on the appended character. For example, pos 3 and i4 2
     * return 5. An index outside str throws StringIndexOutOfBoundsException before anything is
     * appended.
     */
    public static int appendCharAndAdvance(String str, int index, StringBuilder sb, int pos, int i4) {
        sb.append(str.charAt(index));
        return pos + i4;
    }

    /**
     * Converts height to float, multiplies it by width, and packs the product together with i5
     * through ViewerHelpers.
     */
    public static long scaleLong(float width, long height, long i5) {
        return ViewerHelpers.packTextUnit(NumberConverter.toFloat(height) * width, i5);
    }

    /**
     * Trims first, so surrounding whitespace never reaches the parser.
     */
    public static Double parseDoubleOrNull(String str) {
        return NumberParser.parseDouble(StringUtils.trim(str).toString());
    }

    /**
     * Keeps the text from index from + i onward; "abcdef" with from 1 and i 2 gives "def". The
     * result argument is only the label for the Kotlin null check and is never part of the
     * returned value.
     */
    public static String substringFrom(int from, int i, String str, String result) {
        String result1 = str.substring(from + i);
        Intrinsics.checkNotNullExpressionValue(result1, result);
        return result1;
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Drops ch characters from the end and everything before from; "abcdef" with from 1 and ch 2
     * gives "bcd". It throws if from is greater than length minus ch.
     */
    public static String substringBetween(String str, int ch, int from, String result) {
        String result1 = str.substring(from, str.length() - ch);
        Intrinsics.checkNotNullExpressionValue(result1, result);
        return result1;
    }

    /**
     * The boolean goes before str4, not at the end: ("a", "b", "c", "!", true) gives "abctrue!".
     */
    public static String concatWithBoolean(String str, String str2, String str3, String str4, boolean z) {
        return new StringBuilder(str).append(str2).append(str3).append(z).append(str4).toString();
    }

    public static String appendAll(String s1, String s2, String s3, StringBuilder sp) {
        sp.append(s1);
        sp.append(s2);
        sp.append(s3);
        return sp.toString();
    }

    public static StringBuilder newBuilderWithDouble(double d, String start, String end) {
        StringBuilder sp = new StringBuilder(start);
        sp.append(d);
        sp.append(end);
        return sp;
    }

    /**
     * The int is appended before the long, which is the reverse of the parameter order, giving
     * start + i + mid + l.
     */
    public static StringBuilder newBuilderWithIntAndLong(long l, String start, String mid, int i) {
        StringBuilder sp = new StringBuilder(start);
        sp.append(i);
        sp.append(mid);
        sp.append(l);
        return sp;
    }

    public static void configureEntries(int i, androidx.compose.runtime.Composer composer, NodeSetter nodeSetter, androidx.compose.runtime.Composer composer2, NodeSetterNoValue nodeSetterNoValue) {
        f1.r_2.R(composer, i, nodeSetter);
        f1.r_2.N(composer2, nodeSetterNoValue);
    }

    public static void failWithMessage(int i, String start, String end) {
        util.Preconditions.fail(new StringBuilder(start).append(i).append(end).toString());
        throw null;
    }

    public static void addFormatted(int i, String start, String end, ArrayList list) {
        list.add(new StringBuilder(start).append(i).append(end).toString());
    }

    public static void invokeWithLong(long j, Function1 function1) {
        function1.invoke(new b2.b_2(j));
    }

    /**
     * The type checks run in order, so anything that is AutoCloseable is closed in the first
     * branch and never reaches the later ones. A type matching none of the branches ends in
     * IllegalArgumentException.
     */
    public static void closeResource(Cursor cursor) {
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
                return;
            }
            if (cursor instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cursor;
                // The common ForkJoinPool is left running. Any other executor is shut down, then
                // waited on in one-day slices until it terminates.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow, and later
                                // interrupts only keep the wait going. The thread's interrupt flag
                                // is restored after the loop, so callers still see that an
                                // interrupt happened.
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
            } else if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
            } else if (!((Object) cursor instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            } else {
                ((MediaDrm) (Object) cursor).release();
            }
        } catch (Throwable th) {
            // Every Throwable, including checked ones from close, propagates unchanged and
            // unwrapped.
            throw ShapeHelpers.sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Runs z and R before B, the reverse of the order used in applyInsets and applyScale.
     */
    public static void applyOffsets(androidx.lifecycle.b_2 path, float f, float f2, float f3, float f4) {
        path.z(f);
        path.R(f2);
        path.B(f3, f4);
    }

    public static void register(Format.Builder formatBuilder, FormatSink formatSink) {
        formatSink.accept(formatBuilder.build());
    }

    public static void addPair(Integer value, Integer value2, ArrayList list) {
        list.add(new kotlin.Pair(value, value2));
    }

    /**
     * Returns normally only for null and throws ClassCastException for any other argument.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Null Booleans are appended as the text "null" by StringBuilder.
     */
    public static void appendBooleans(StringBuilder sb, Boolean bl, String mid, Boolean bl2, String end) {
        sb.append(bl);
        sb.append(mid);
        sb.append(bl2);
        sb.append(end);
    }

    public static void appendIntegers(StringBuilder builder, Integer first, String mid, Integer second, String end) {
        builder.append(first);
        builder.append(mid);
        builder.append(second);
        builder.append(end);
    }

    public static void appendLists(StringBuilder builder, List first, String mid, List second, String end) {
        builder.append(first);
        builder.append(mid);
        builder.append(second);
        builder.append(end);
    }

    /**
     * Throws ClassCastException for every spec, null included.
     */
    public static void unsupported(NodeSpec spec) {
        throw new ClassCastException();
    }

    /**
     * Returns true once newValue replaces Marker.EMPTY. If the swap fails while the field still
     * reads as EMPTY, it tries again. It returns false only after some other value is present, so
     * at most one caller wins.
     */
    public static boolean compareAndSetReference(AtomicReferenceFieldUpdater updater, LazyHolder target, Object newValue) {
        Marker expected;
        do {
            // The comparison is by identity, so only the shared EMPTY instance counts as unset.
            expected = Marker.EMPTY;
            if (updater.compareAndSet(target, expected, newValue)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    /**
     * Calls n between B and E with no arguments.
     */
    public static void applyTranslation(androidx.lifecycle.b_2 path, float f, float f2, float f3, float f4) {
        path.B(f, f2);
        path.n();
        path.E(f3, f4);
    }

    public static StringBuilder startBuilder(Object value, String prefix, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(next);
        return builder;
    }

    /**
     * The signature lists second before first, but first is appended first, giving prefix + first
     * + separator + second.
     */
    public static StringBuilder startBuilder(Object second, String prefix, String separator, Object first) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second);
        return builder;
    }

    /**
     * Same body as the three-argument startBuilder and buildWithDouble: any Object is appended
     * through its string form.
     */
    public static StringBuilder startWithDouble(Object value, String prefix, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(next);
        return builder;
    }

    /**
     * For ("a=", 1, ",b=", ";", true) this gives "a=1,b=true;".
     */
    public static String formatWithBoolean(String prefix, Object first, String separator, String suffix, boolean value) {
        return prefix + first + separator + value + suffix;
    }

    /**
     * Writes into the caller's builder and returns nothing, so the caller's reference is the only
     * way to reach the result.
     */
    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static StringBuilder buildWithDouble(Object value, String prefix, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(next);
        return builder;
    }
}
