package model2;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class Coroutines {

    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job w(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job launchRoutine(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static void cancel(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }

    public static boolean isCancelled(kotlin.coroutines.CoroutineContext context) {
        return !kotlinx.coroutines.JobKt.isActive(context);
    }

    public static void ensureActive(Object owner) {
        we.z_2.m(owner);
    }

    public static void ensureNotCancelled(Object owner) {
        we.z_2.m(owner);
    }

    public static void m(Object owner) {
        we.z_2.m(owner);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return we.z_2.a();
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(Object context) {
        return we.z_2.b(context);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(Object context) {
        return we.z_2.b(context);
    }

    public static Object coroutineScope(Object block, Object continuation) {
        return we.z_2.i(block, continuation);
    }

    public static Object withScope(Object block, Object continuation) {
        return we.z_2.i(block, continuation);
    }

    public static kotlinx.coroutines.Job getJob(Object context) {
        return we.z_2.q(context);
    }

    public static kotlinx.coroutines.Job jobOf(Object context) {
        return we.z_2.q(context);
    }

    public static Object runBlocking(Object context, Object block) throws InterruptedException {
        return we.z_2.A(context, block);
    }

    public static void cancelAll(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }

    public static void cancelContext(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }

    public static void cancelScope(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }

    public static boolean t(Object owner) {
        return we.z_2.u(owner);
    }

    public static kotlinx.coroutines.Job forContext(Object context) {
        return we.z_2.q(context);
    }
}
