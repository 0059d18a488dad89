/*
 * Static entry points that pass coroutine launch, active checks, cancellation and job or scope
 * creation straight on to we.z_2, often under more than one name. cancel and stop make the same
 * type-based choice: a CoroutineScope goes to we.z_2.f with a null cause, and anything else goes
 * to we.z_2.l.
 */
package app.coroutines;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class BuildersKt {

    /**
     * Only static members, so the constructor is private.
     */
    private BuildersKt() {
    }

    /**
     * mask is passed on unchanged; w and launchTask below make the identical call.
     */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    /**
     * Unlike the five-argument overloads, this goes to we.z_2.v and carries no mask.
     */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block) {
        return we.z_2.v(scope, context, start, block);
    }

    public static kotlinx.coroutines.Job w(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job launchTask(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }

    public static void ensureActive(Object owner) {
        we.z_2.m(owner);
    }

    public static void ensureScopeActive(Object owner) {
        we.z_2.m(owner);
    }

    public static void cancel(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            // The scope is cancelled with no explicit cause.
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return we.z_2.a();
    }

    public static kotlinx.coroutines.CoroutineScope newScope(Object context) {
        return we.z_2.b(context);
    }

    public static void stop(Object owner) {
        if (owner instanceof kotlinx.coroutines.CoroutineScope) {
            we.z_2.f(owner, null);
        } else {
            we.z_2.l(owner);
        }
    }
}
