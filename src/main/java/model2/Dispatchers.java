package model2;

import kotlinx.coroutines.CoroutineDispatcher;

/** The coroutine dispatchers under the names the code uses; each is kotlinx.coroutines' own. */
public final class Dispatchers {

    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher primary = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
