package app.coroutines;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public class CoroutineBuilders {

    protected CoroutineBuilders() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static Object coroutineScope(Object block, Object continuation) {
        return we.z_2.i(block, continuation);
    }

    public static Object delay(long millis, Object continuation) {
        return we.z_2.j(millis, continuation);
    }

    public static Object withContext(Object context, Object block, Object continuation) {
        return we.z_2.F(context, block, continuation);
    }
}
