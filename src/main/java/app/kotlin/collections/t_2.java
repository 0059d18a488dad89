package app.kotlin.collections;

import java.util.Collection;
import java.util.List;

/**
 * The static helpers of ld.t_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to ld.t_2.
 */
public final class t_2 {
    private t_2() {
    }

    public static <T> boolean C0(Collection<? super T> items, Iterable<? extends T> elements) {
        return ld.t_2.C0(items, elements);
    }

    public static <T> boolean G0(List<T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return ld.t_2.G0(items, predicate);
    }

    public static <T> boolean G0(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return ld.t_2.G0(items, predicate);
    }
}
