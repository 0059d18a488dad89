package kd;

import kotlin.LazyThreadSafetyMode;

/**
 * Holder of kotlin.LazyThreadSafetyMode's constants under the name the code uses (the values are the real enum
 * constants; a declaration typed kd.e_2 is to be pointed at kotlin.LazyThreadSafetyMode).
 */
public final class e_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private e_2() {
    }
}
