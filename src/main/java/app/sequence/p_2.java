package app.sequence;

import java.util.List;

/**
 * The static helpers of se.p_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to se.p_2.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> f1(kotlin.sequences.Sequence<? extends T> seq) {
        return se.p_2.f1(seq);
    }
}
