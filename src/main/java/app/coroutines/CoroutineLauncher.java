package app.coroutines;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }
}
