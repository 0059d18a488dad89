package ne;

import kotlinx.coroutines.flow.SharingStarted;

/** Sharing policies under the name the code uses. */
public final class u0_2 {

    /** The policy that starts sharing at once and never stops. */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private u0_2() {
    }

    /** WhileSubscribed with a stop timeout of five seconds; the mask marks the defaulted replay expiration. */
    public static SharingStarted a(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
