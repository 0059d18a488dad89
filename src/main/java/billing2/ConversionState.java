/*
 * Static helpers that keep no state between calls. They cover atomic clear-if-unchanged
 * operations, small hash and string builders with fixed argument orders, a BillingResult factory,
 * a range request, and two closers for an AutoCloseable, an ExecutorService or Android media
 * objects. The private sneakyThrow lets closeResource rethrow checked exceptions without declaring
 * them.
 */
package billing2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.android.billingclient.api.BillingResult;

import app.document2.BitstreamReader;
import app.document2.ContentStreamProcessor;
import app.document2.PermitRelease;
import app.document2.ResourceCloser;

import ce.ScriptSet;
import l.ScriptIterator;
import wd.ActionList;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConversionState {

    /**
     * Sets ref to null only while it still holds expect, compared by identity. It returns true
     * once the swap succeeds and false as soon as another value is seen, so a value changed by
     * another thread is left in place.
     */
    public static boolean casNullReference(
            AtomicReference ref,
            ResourceCloser expect
    ) {
        do {
            if (ref.compareAndSet(expect, null)) return true;
        } while (ref.get() == expect);
        return false;
    }

    /**
     * Applies the same clear-if-unchanged rule as casNullReference to the field of owner reached
     * through updater.
     */
    public static boolean casNullField(
            AtomicReferenceFieldUpdater updater,
            Object owner,
            df.i_2 expect
    ) {
        do {
            if (updater.compareAndSet(owner, expect, null)) return true;
        } while (updater.get(owner) == expect);
        return false;
    }

    /**
     * Applies the same rule to one slot of array; an index outside the array throws
     * IndexOutOfBoundsException from compareAndSet.
     */
    public static boolean casNullArrayElement(
            AtomicReferenceArray array,
            int index,
            df.i_2 expect
    ) {
        do {
            if (array.compareAndSet(index, expect, null)) return true;
        } while (array.get(index) == expect);
        return false;
    }

    /**
     * Always throws ClassCastException and ignores value; it never returns normally.
     */
    public static void throwClassCast(Object value) {
        throw new ClassCastException();
    }

    /**
     * Passes bestSteps.size() minus rangeStart as the index into steps: 8 best steps and
     * rangeStart 3 give index 5.
     */
    public static float computeRatio(int rangeStart, ArrayList bestSteps, ArrayList steps) {
        return ContentStreamProcessor.getFloatAt(bestSteps.size() - rangeStart, steps);
    }

    /**
     * The sum is formed before multiplying: value 0.0 hashes to 0, so mix 5 and scale 31 give 155.
     */
    public static int hashDoubleMix(double value, int mix, int scale) {
        return (Double.hashCode(value) + mix) * scale;
    }

    /**
     * Builds a new BillingResult carrying the given response code and debug message.
     */
    public static BillingResult createBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * The int follows the prefix: 3 and "n=" give n=3.
     */
    public static String concatIntString(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Adds mix and scale to the result of b3_2.p(value); int overflow wraps silently.
     */
    public static int hashCombine3(int value, int mix, int scale) {
        return com.google.android.gms.internal.play_billing.b3_2.p(value) + mix + scale;
    }

    /**
     * The int comes first despite the parameter names: 1, a, b give 1ab.
     */
    public static String concatIntStrings3(int value, String prefix, String suffix) {
        return value + prefix + suffix;
    }

    /**
     * Lowers value with the given locale, so the result can differ by locale. It runs le.k_2.f on
     * receiverName with receiverValue and on the result with localeName.
     */
    public static String toLowerLocalized(
            Locale receiverName,
            String receiverValue,
            String value,
            Locale locale,
            String localeName
    ) {
        le.k_2.f(receiverName, receiverValue);
        String asString = value.toLowerCase(locale);
        le.k_2.f(asString, localeName);
        return asString;
    }

    /**
     * Returns the builder's whole text after appending, not just the appended part.
     */
    public static String appendCharAndGet(StringBuilder builder, String value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * A null Long is appended as the text null.
     */
    public static void appendLongPairs(StringBuilder builder, Long first, String middle, Long second, String end) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(end);
    }

    public static int hashCombine4(int value, int mix, int scale, int tail) {
        return com.google.android.gms.internal.play_billing.b3_2.p(value) + mix + scale + tail;
    }

    /**
     * The boolean is appended as true or false.
     */
    public static void appendMixed(StringBuilder builder, String first, String middle, boolean third, String fourth) {
        builder.append(first);
        builder.append(middle);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The set must be non-null, since its hashCode is called directly.
     */
    public static int hashSetMix(Set nullableSet, int mix, int scale) {
        return (nullableSet.hashCode() + mix) * scale;
    }

    /**
     * The booleans are interleaved between the strings: a, b, c, true, false give atruebfalsec.
     */
    public static StringBuilder newStringBuilder4(String first, String second, String third, boolean fourth, boolean fifth) {
        return new StringBuilder(first).append(fourth).append(second).append(fifth).append(third);
    }

    public static void appendBoolLead(StringBuilder builder, boolean value, String first, String middle, String end) {
        builder.append(value);
        builder.append(first);
        builder.append(middle);
        builder.append(end);
    }

    /**
     * Example: 7, p, m, s give p7ms.
     */
    public static String buildString4(int value, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }

    public static void appendFour(int value, String first, String middle, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(middle);
        builder.append(end);
    }

    /**
     * The int goes after three strings: 9, a, b, c, d give abc9d.
     */
    public static String buildString5(int value, String prefix, String middle, String end, String suffix) {
        return new StringBuilder(prefix).append(middle).append(end).append(value).append(suffix).toString();
    }

    /**
     * The boolean sits between third and fourth: a, b, c, d, true give abctrued.
     */
    public static StringBuilder newStringBuilder5(String first, String second, String third, String fourth, boolean fifth) {
        return new StringBuilder(first).append(second).append(third).append(fifth).append(fourth);
    }

    public static void appendLongPair(long value, String first, String middle, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(middle);
    }

    public static void appendBoolPair(StringBuilder builder, boolean first, String middle, boolean third, String fourth) {
        builder.append(first);
        builder.append(middle);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Builds a range from the three ints and returns whatever pair readIndexRange yields for it.
     */
    public static kotlin.Pair requestRange(
            int requestType,
            int firstPoint,
            int secondPoint,
            BitstreamReader dataRequester
    ) {
        return dataRequester.readIndexRange(new kotlin.ranges.IntRange(requestType, firstPoint, secondPoint));
    }

    /**
     * The getClass call fails with NullPointerException on a null first argument before anything
     * is built; the result wraps only the second argument.
     */
    public static ScriptIterator newOnceSlot(ScriptSet nullableSet, ScriptSet iterator) {
        nullableSet.getClass();
        return new ScriptIterator(2, iterator);
    }

    /**
     * Accepts only an AutoCloseable or an ExecutorService and throws IllegalArgumentException for
     * anything else. Any throwable, including checked ones from close, leaves through sneakyThrow
     * unwrapped.
     */
    public static void closeResource(PermitRelease lock) {
        try {
            if (lock instanceof AutoCloseable) {
                ((AutoCloseable) lock).close();
            } else {
                if (!(((Object) lock) instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                ExecutorService unlock = (ExecutorService) (Object) lock;
                // The common ForkJoinPool is never shut down, and an executor that has already
                // terminated is skipped too.
                if (unlock != ForkJoinPool.commonPool()) {
                    boolean isTerminated = unlock.isTerminated();
                    if (!isTerminated) {
                        unlock.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until termination. The first interrupt triggers
                        // shutdownNow and later ones are ignored; the interrupt status is restored
                        // once waiting ends, so callers still see it.
                        while (!isTerminated) {
                            try {
                                isTerminated = unlock.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    unlock.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Follows the same executor rules as closeResource. It also recycles a TypedArray and releases
     * a MediaMetadataRetriever or MediaDrm; other types throw IllegalArgumentException, and a
     * checked exception from close propagates as declared.
     */
    public static void closeAny(Object resource) throws Exception {
        boolean isTerminated;
        boolean interrupted;
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService unlock = (ExecutorService) resource;
            // Returns at once for the common pool or an already terminated executor; otherwise
            // isTerminated is false and the loop below starts.
            if (unlock == ForkJoinPool.commonPool() || (isTerminated = unlock.isTerminated())) {
                return;
            }
            unlock.shutdown();
            interrupted = false;
            while (!isTerminated) {
                try {
                    isTerminated = unlock.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        unlock.shutdownNow();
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
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }
        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else {
            if (!(resource instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) resource).release();
        }
    }

    /**
     * Adds the two strings as a kotlin Pair, with index first.
     */
    public static void addNamePair(String index, String name, ActionList entries) {
        entries.add(new kotlin.Pair(index, name));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) even though
        // nothing is ever returned.
        throw (T) thrown;
    }
}
