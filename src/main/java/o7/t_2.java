package o7;

/** Static helpers handing on to the Kotlin standard library. */
public final class t_2 {

    private t_2() {
    }

    public static kotlin.ranges.IntProgression C(int start, int end) {
        return kotlin.ranges.RangesKt.downTo(start, end);
    }

    public static kotlin.ranges.IntProgression L(kotlin.ranges.IntProgression progression, int step) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static kotlin.ranges.IntProgression L(int step, kotlin.ranges.IntProgression progression) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static <A, B> kotlin.Pair<A, B> M(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public static kotlin.ranges.IntRange O(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static <E> kotlinx.coroutines.channels.Channel<E> a(int capacity, int mask, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> onUndeliveredElement) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    public static int k(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long k(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float k(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double k(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static int l(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long l(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float l(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double l(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static int m(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long m(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float m(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double m(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static int n(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long n(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float n(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double n(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static int p(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long p(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float p(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double p(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static int q(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long q(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float q(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double q(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static int r(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long r(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float r(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double r(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int s(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long s(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float s(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double s(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int t(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long t(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float t(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double t(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int u(int value, kotlin.ranges.ClosedRange<Integer> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    public static int v(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long v(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float v(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double v(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static <T extends Comparable<? super T>> T x(T value, kotlin.ranges.ClosedFloatingPointRange<T> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    public static <T extends Comparable<? super T>> T y(T value, T minimumValue, T maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int h(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
