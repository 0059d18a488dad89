package we;

import kotlinx.coroutines.CoroutineStart;

/** The coroutine start modes under the name the code uses; each is the library's own value. */
public final class y_2 {

    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;

    public static final CoroutineStart LAZY = CoroutineStart.LAZY;

    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;

    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private y_2() {
    }
}
