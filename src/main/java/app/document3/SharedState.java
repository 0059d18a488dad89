/*
 * Holds a single static coroutine Mutex, created unlocked.
 */
package app.document3;

public abstract class SharedState {
    public static final kotlinx.coroutines.sync.Mutex defaultInstance = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
