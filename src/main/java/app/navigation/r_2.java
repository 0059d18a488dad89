package app.navigation;

import java.util.Set;

/**
 * The static helpers of o7.r_2 under the name some files import (same shrunk member names); only the members these
 * files call, each handing on to o7.r_2 or, for O, to Guava.
 */
public final class r_2 {
    private r_2() {
    }

    public static <T> Set<T> E0(T element) {
        return o7.r_2.E0(element);
    }

    public static void S(boolean expression) {
        o7.r_2.S(expression);
    }

    public static boolean o0(char c) {
        return o7.r_2.o0(c);
    }

    public static <T> kotlin.Lazy<T> r0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return o7.r_2.r0(initializer);
    }

    public static kotlin.coroutines.CoroutineContext z0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return o7.r_2.z0(context, other);
    }

    /** Guava's checkPositionIndex(index, size): fails unless 0 <= index <= size. */
    public static int O(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }
}
