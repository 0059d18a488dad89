/*
 * Serialises work behind one Mutex owned by each instance. withLock runs a StorageTask under the
 * lock. runGuarded also reports busy around a choice between two callbacks.
 */
package app.viewer4

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.ledger.StorageTask
import kotlinx.coroutines.sync.Mutex

class MutexGuard(
    private val guard: DispatchTask,
    private val busyListener: BusyCallback,
) {
    private val mutex = Mutex()

    suspend fun withLock(k: StorageTask): Any? {
        mutex.lock()
        return try { k() } finally { mutex.unlock() }
    }

    suspend fun runGuarded(guarded: Boolean, skipped: Function0<Any?>, action: Function1<Any?, Any?>) {
        mutex.lock()
        // Busy true is reported only after the lock is held. Busy false is reported in finally
        // before unlocking, even when a callback throws.
        busyListener.invoke(true)
        try {
            // When the guard holds, the plain callback runs instead of the suspending action.
            if (guarded && guard.invoke() as Boolean) {
                skipped.invoke()
            } else {
                action.invoke()
            }
        } finally {
            busyListener.invoke(false)
            mutex.unlock()
        }
    }
}
