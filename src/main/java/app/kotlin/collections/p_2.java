package app.kotlin.collections;

/**
 * The static helpers of ld.p_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to ld.p_2.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> int y0(Iterable<? extends T> items, int defaultSize) {
        return ld.p_2.y0(items, defaultSize);
    }
}
