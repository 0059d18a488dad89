package app.kotlin.collections;

import java.util.Set;

/**
 * The static helpers of ld.m_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to ld.m_2.
 */
public final class m_2 {
    private m_2() {
    }

    public static <T> Set<T> n1(T... elements) {
        return ld.m_2.n1(elements);
    }
}
