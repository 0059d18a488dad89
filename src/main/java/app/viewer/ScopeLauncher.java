/*
 * Holds one static coroutine scope, which we.z_2.b builds from o7.r_2.z0 of a job and the IO
 * dispatcher; launch wraps each block in a BackgroundTask and passes it with that scope to
 * we.z_2.w.
 */
package app.viewer;

public abstract class ScopeLauncher {
    public static final kotlinx.coroutines.CoroutineScope appScope;

    static {
        kotlinx.coroutines.CompletableJob job = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        appScope = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static final void launch(kotlin.jvm.functions.Function0 block) {
        we.z_2.w(appScope, null, null, new BackgroundTask(block, null), 3);
    }

}
