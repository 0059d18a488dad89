package scope;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class Coroutines {

    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static void cancel(Object scope, Object cause) {
        we.z_2.f(scope, cause);
    }

    public static Object delay(long millis, Object continuation) {
        return we.z_2.j(millis, continuation);
    }
}
