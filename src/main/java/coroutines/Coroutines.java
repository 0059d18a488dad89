/*
 * Methods keep no state and pass every argument on in the order received. The Job, CoroutineScope
 * and CompletableJob return types come from kotlinx.coroutines.
 */
package coroutines;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class Coroutines {

    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        // Passes the int mask through as is, next to the four Object arguments.
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static void ensureActive(Object owner) {
        // Returns nothing, so any failure can surface only as an exception.
        we.z_2.m(owner);
    }

    public static boolean isActive(Object owner) {
        return we.z_2.u(owner);
    }

    public static Object withContext(Object context, Object block, Object continuation) {
        return we.z_2.F(context, block, continuation);
    }

    public static kotlinx.coroutines.CoroutineScope newScope(Object context) {
        return we.z_2.b(context);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return we.z_2.a();
    }
}
