package ze;

import kotlinx.coroutines.flow.SharingStarted;

/** Sharing policies under the second name the code uses for ze.q0_2; each hands on to it. */
public final class SharingPolicy {

    /** The policy that starts sharing at once and never stops (q0_2.a). */
    public static final SharingStarted DEFAULT = q0_2.a;

    private SharingPolicy() {
    }

    /** The same as q0_2.a(mask). */
    public static SharingStarted create(int mask) {
        return q0_2.a(mask);
    }
}
