package app.navigation;


/**
 * The static helpers of o7.t_2 under the name some files import (same shrunk member names); only the members these
 * files call, each handing on to o7.t_2 or, for H, to the standard library.
 */
public final class t_2 {
    private t_2() {
    }

    public static kotlin.ranges.IntProgression L(kotlin.ranges.IntProgression progression, int step) {
        return o7.t_2.L(progression, step);
    }

    public static kotlin.ranges.IntProgression L(int step, kotlin.ranges.IntProgression progression) {
        return o7.t_2.L(step, progression);
    }

    public static kotlin.ranges.IntRange O(int start, int end) {
        return o7.t_2.O(start, end);
    }

    public static int s(int value, int minimumValue, int maximumValue) {
        return o7.t_2.s(value, minimumValue, maximumValue);
    }

    public static long s(long value, long minimumValue, long maximumValue) {
        return o7.t_2.s(value, minimumValue, maximumValue);
    }

    public static float s(float value, float minimumValue, float maximumValue) {
        return o7.t_2.s(value, minimumValue, maximumValue);
    }

    public static double s(double value, double minimumValue, double maximumValue) {
        return o7.t_2.s(value, minimumValue, maximumValue);
    }

    public static int t(int value, int minimumValue, int maximumValue) {
        return o7.t_2.t(value, minimumValue, maximumValue);
    }

    public static long t(long value, long minimumValue, long maximumValue) {
        return o7.t_2.t(value, minimumValue, maximumValue);
    }

    public static float t(float value, float minimumValue, float maximumValue) {
        return o7.t_2.t(value, minimumValue, maximumValue);
    }

    public static double t(double value, double minimumValue, double maximumValue) {
        return o7.t_2.t(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue), with the bounds first. */
    public static float H(float minimumValue, float maximumValue, float value) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
