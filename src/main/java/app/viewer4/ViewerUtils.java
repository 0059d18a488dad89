/*
 * Groups small static helpers for viewer code. They cover fixed sequences of calls on b_2 path
 * builders, StringBuilder assembly, checked substring and integer extraction, a wrap-around
 * modulo, and a compare-and-set clear of an AtomicReference. They also release closeable, executor
 * and Android media resources. The lower half adds descriptive names that forward to the short
 * helpers, plus string-resource lookups handed to app.viewer.ViewerUtils. None of the helpers
 * keeps state of its own.
 */
package app.viewer4;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import androidx.lifecycle.b_2;
import app.model.ByteReader;
import app.util3.NavigationUtilKt;
import app.document3.ContentStreamInterpreter;
import app.document3.OneShotCloser;
import app.document3.ReleaseGuard;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import v2.CastErrorHelper;

public abstract class ViewerUtils {

    /**
     * A, B, C, D, s and t each make a fixed three-call sequence on the given builder and return
     * nothing, so the caller's builder is changed in place.
     */
    public static void A(b_2 path, float p1, float p2, float p3, float p4) {
        path.C(p1, p2);
        path.p();
        path.E(p3, p4);
    }

    public static void B(b_2 path, float p1, float p2, float p3, float p4) {
        path.C(p1, p2);
        path.Q(p3);
        path.A(p4);
    }

    public static void C(b_2 path, float p1, float p2, float p3, float p4) {
        path.E(p1, p2);
        path.Q(p3);
        path.A(p4);
    }

    public static void D(b_2 path, float p1, float p2, float p3, float p4) {
        path.D(p1, p2);
        path.D(p3, p4);
        path.p();
    }

    /**
     * Looks up the string, runs it through ae.l_2.f with expression, then writes it to state;
     * setting a MutableState makes Compose readers of it recompose.
     */
    public static void q(Resources resources, int id, String expression, androidx.compose.runtime.MutableState state) {
        String string = resources.getString(id);
        ae.l_2.f(string, expression);
        state.setValue(string);
    }

    /**
     * StringBuilder.append(double) uses Double.toString, so prefix "x=", 1.5 and suffix "px" give
     * "x=1.5px", and 1e7 appears as "1.0E7".
     */
    public static void w(StringBuilder sb, String prefix, double d, String suffix) {
        sb.append(prefix);
        sb.append(d);
        sb.append(suffix);
    }

    /**
     * Each call returns a new builder, never a shared one.
     */
    public static b_2 f(float p1, float p2, float p3, float p4) {
        b_2 pathBuilder = new b_2(9);
        pathBuilder.E(p1, p2);
        pathBuilder.D(p3, p4);
        return pathBuilder;
    }

    /**
     * value is only checked by ae.l_2.g. Neither it nor paramName is written into the builder,
     * which always starts empty.
     */
    public static StringBuilder o(String value, String paramName) {
        ae.l_2.g(value, paramName);
        return new StringBuilder();
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * d and suffix.
     */
    public static String m(StringBuilder sb, double d, String suffix) {
        sb.append(d);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The float read out of packed by s3.o_2.d is multiplied by f before it is repacked with type.
     */
    public static long d(float f, long packed, long type) {
        return NavigationUtilKt.packFloatWithType(s3.o_2.d(packed) * f, type);
    }

    /**
     * An AutoCloseable is closed. Anything else must be an ExecutorService, or
     * IllegalArgumentException is thrown. The common ForkJoinPool and executors that have already
     * terminated are left as they are.
     */
    public static void y(ReleaseGuard releaseGuard) {
        try {
            if (releaseGuard instanceof AutoCloseable) {
                releaseGuard.close();
                return;
            }
            if (!((Object) releaseGuard instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            ExecutorService executorService = (ExecutorService) (Object) releaseGuard;
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                // Waits in one-day slices until the executor terminates. The first interrupt
                // escalates to shutdownNow and later ones are absorbed; the thread's interrupt
                // status is restored after the loop.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the IllegalArgumentException above and checked exceptions
            // from close, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the reference only while it still holds oneShotCloser, compared by identity.
     * compareAndSet is retried while that value remains, and false is returned once some other
     * value is found, such as null set by another thread.
     */
    public static boolean z(AtomicReference atomicReference, OneShotCloser oneShotCloser) {
        do {
            AtomicReference atomicReference2 = atomicReference;
            if (atomicReference2.compareAndSet(oneShotCloser, null)) {
                return true;
            }
        } while (atomicReference.get() == oneShotCloser);
        return false;
    }

    /**
     * Java's % keeps the dividend's sign: b(370, 360, 0, 360) is 10, b(-30, 360, 0, 360) stays
     * -30, and b(-30, 360, 360, 360) is 330. A zero divisor or modulus throws ArithmeticException.
     */
    public static int b(int value, int divisor, int offset, int modulus) {
        return ((value % divisor) + offset) % modulus;
    }

    /**
     * Follows the same closing rules as y, with more cases: a TypedArray is recycled, and a
     * MediaMetadataRetriever or MediaDrm is released. Any other type throws
     * IllegalArgumentException, and the executor wait and interrupt handling match y.
     */
    public static void r(Cursor cursor) {
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
                return;
            }
            if (cursor instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cursor;
                if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    boolean terminated = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
                return;
            }
            if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
            } else {
                if (!((Object) cursor instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) (Object) cursor).release();
            }
        } catch (IllegalMonitorStateException | SecurityException ex) {
            throw ex;
        }
    }

    /**
     * holder.build() creates a new Format on each call, which is then handed to target.a.
     */
    public static void u(androidx.media3.common.Format.Builder holder, c6.l0_2 target) {
        target.a(holder.build());
    }

    /**
     * The prefix comes first: j(42, "id=") returns "id=42".
     */
    public static String j(long value, String prefix) {
        StringBuilder sb2 = new StringBuilder(prefix);
        sb2.append(value);
        return sb2.toString();
    }

    public static StringBuilder n(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void v(Object buf) {
        if (buf != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Always throws ClassCastException.
     */
    public static void x(CastErrorHelper helper) {
        throw new ClassCastException();
    }

    /**
     * sb2 is the same builder as sb, so the three strings are appended to sb and its full contents
     * are returned.
     */
    public static String l(String first, String second, String third, StringBuilder sb) {
        StringBuilder sb2 = sb;
        sb2.append(first);
        sb2.append(second);
        sb2.append(third);
        return sb.toString();
    }

    public static b_2 e(float f, float f2) {
        b_2 pathBuilder = new b_2(9);
        pathBuilder.E(f, f2);
        return pathBuilder;
    }

    /**
     * matchEntire succeeds only when the whole string that ie.m_2.l2 produces from input matches,
     * and returns null otherwise.
     */
    public static kotlin.text.MatchResult g(kotlin.text.Regex pattern, String input) {
        return pattern.matchEntire(ie.m_2.l2(input).toString());
    }

    /**
     * Begins at offset + start and ends before end: text "abcdef" with offset 1, start 1 and end 4
     * gives "cd". A start past end, or an end past the length, throws
     * StringIndexOutOfBoundsException.
     */
    public static String h(int offset, int start, int end, String text, String expression) {
        String substring = text.substring(offset + start, end);
        ae.l_2.f(substring, expression);
        return substring;
    }

    /**
     * list supplies only its size: with five elements and fromEnd 2, the index read from values is
     * 3.
     */
    public static float a(int fromEnd, ArrayList list, ArrayList values) {
        return ContentStreamInterpreter.getFloatAt(list.size() - fromEnd, values);
    }

    /**
     * Parses text from start up to end as a decimal int: "ab123" with 2 and 5 gives 123, and
     * non-digit content throws NumberFormatException.
     */
    public static int c(int start, int end, String text, String expression) {
        String substring = text.substring(start, end);
        ae.l_2.f(substring, expression);
        return Integer.parseInt(substring);
    }

    public static kotlin.Pair p(int first, int last, int step, ByteReader byteReader) {
        return byteReader.readBounds(new IntRange(first, last, step));
    }

    /**
     * Drops trimEnd characters from the end: "report.pdf" with trimEnd 4 and start 0 gives
     * "report".
     */
    public static String k(String text, int trimEnd, int start, String expression) {
        String substring = text.substring(start, text.length() - trimEnd);
        ae.l_2.f(substring, expression);
        return substring;
    }

    public static void t(b_2 pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.A(f);
        pathBuilder.Q(f2);
        pathBuilder.C(f3, f4);
    }

    public static String i(int offset, int start, String text, String expression) {
        String substring = text.substring(offset + start);
        ae.l_2.f(substring, expression);
        return substring;
    }

    public static void s(b_2 pathBuilder, float f, float f2, float f3) {
        pathBuilder.C(f, f2);
        pathBuilder.Q(f3);
        pathBuilder.p();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }

    // String resources, handed on to app.viewer.ViewerUtils.
    public static String getStringRes(int id, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.getStringRes(id, composer);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.stringResource(id, composer);
    }

    public static String k0(int id, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.k0(id, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.stringResource(id, formatArgs, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.getFormattedString(id, formatArgs, composer);
    }

    public static String getFormattedStringRes(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.getFormattedStringRes(id, formatArgs, composer);
    }

    public static String l0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.l0(id, formatArgs, composer);
    }

    public static String getQuantityText(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return app.viewer.ViewerUtils.getQuantityText(id, count, formatArgs, composer);
    }

    /**
     * Unlike its neighbours, this goes through q, so the string is written into state rather than
     * returned.
     */
    public static void setStringResource(Resources resources, int id, String expression, androidx.compose.runtime.MutableState state) {
        q(resources, id, expression, state);
    }

    /**
     * Also handed to app.viewer.ViewerUtils, though it takes two ints and returns a long rather
     * than a string.
     */
    public static long packRange(int start, int end) {
        return app.viewer.ViewerUtils.packRange(start, end);
    }

    // Names the callers use for the helpers above.
    public static void appendFormatted(StringBuilder sb, String prefix, double d, String suffix) {
        // appendFormatted and appendDouble are interchangeable; both reach w with the same
        // arguments.
        w(sb, prefix, d, suffix);
    }

    public static void appendDouble(StringBuilder sb, String prefix, double d, String suffix) {
        w(sb, prefix, d, suffix);
    }

    public static String finishWithDouble(StringBuilder sb, double d, String suffix) {
        return m(sb, d, suffix);
    }

    /**
     * Same as finishWithDouble: returns the whole builder text, not only the part just appended.
     */
    public static String appendDoubleThen(StringBuilder sb, double d, String suffix) {
        return m(sb, d, suffix);
    }

    public static String finishWithString(String first, String second, String third, StringBuilder sb) {
        return l(first, second, third, sb);
    }

    public static StringBuilder newCheckedBuilder(String value, String paramName) {
        return o(value, paramName);
    }

    public static StringBuilder newBuilder(String prefix) {
        return n(prefix);
    }

    public static StringBuilder newBuilderWith(String prefix) {
        return n(prefix);
    }

    public static String prefixed(long value, String prefix) {
        return j(value, prefix);
    }

    public static String substringTrimTail(String text, int trimEnd, int start, String expression) {
        return k(text, trimEnd, start, expression);
    }

    public static String substringFrom(int offset, int start, String text, String expression) {
        return i(offset, start, text, expression);
    }

    public static int wrapModulo(int value, int divisor, int offset, int modulus) {
        return b(value, divisor, offset, modulus);
    }

    /**
     * With divisor and modulus 360 and offset 360, -90 becomes 270 and 450 becomes 90; an offset
     * of 0 leaves negative inputs negative.
     */
    public static int normalizeDegrees(int value, int divisor, int offset, int modulus) {
        return b(value, divisor, offset, modulus);
    }

    public static b_2 newPathAt(float x, float y) {
        return e(x, y);
    }

    public static b_2 newPathBetween(float p1, float p2, float p3, float p4) {
        return f(p1, p2, p3, p4);
    }

    public static b_2 startPath(float p1, float p2, float p3, float p4) {
        return f(p1, p2, p3, p4);
    }

    public static void appendMoveAndStep(b_2 path, float p1, float p2, float p3, float p4) {
        C(path, p1, p2, p3, p4);
    }

    public static void appendArcStep(b_2 path, float f, float f2, float f3) {
        s(path, f, f2, f3);
    }
}
