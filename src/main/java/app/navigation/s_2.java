package app.navigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The static helpers of o7.s_2 under the name some files import (same shrunk member names); only the members these
 * files call, each handing on to o7.s_2.
 */
public final class s_2 {
    private s_2() {
    }

    public static androidx.compose.ui.Modifier B(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return o7.s_2.B(composer, modifier);
    }

    public static void M() {
        o7.s_2.M();
    }

    public static void O(Object result) {
        o7.s_2.O(result);
    }

    public static <E> List<E> d(List<E> builder) {
        return o7.s_2.d(builder);
    }

    public static Object h(Throwable exception) {
        return o7.s_2.h(exception);
    }

    public static <T> List<T> j() {
        return o7.s_2.j();
    }

    public static kotlin.ranges.IntRange r(Collection<?> items) {
        return o7.s_2.r(items);
    }

    public static <T> kotlin.ranges.IntRange r(T[] items) {
        return o7.s_2.r(items);
    }

    public static kotlin.ranges.IntRange r(byte[] items) {
        return o7.s_2.r(items);
    }

    public static kotlin.ranges.IntRange r(CharSequence text) {
        return o7.s_2.r(text);
    }

    public static kotlin.ranges.IntRange r(int[] array) {
        return o7.s_2.r(array);
    }

    public static kotlin.ranges.IntRange r(long[] array) {
        return o7.s_2.r(array);
    }

    public static kotlin.ranges.IntRange r(float[] array) {
        return o7.s_2.r(array);
    }

    public static kotlin.ranges.IntRange r(double[] array) {
        return o7.s_2.r(array);
    }

    public static kotlin.ranges.IntRange r(char[] array) {
        return o7.s_2.r(array);
    }

    public static <T> int u(List<? extends T> items) {
        return o7.s_2.u(items);
    }

    public static int u(CharSequence text) {
        return o7.s_2.u(text);
    }

    public static <T> List<T> w(T element) {
        return o7.s_2.w(element);
    }

    public static <T> List<T> x(T... elements) {
        return o7.s_2.x(elements);
    }
}
