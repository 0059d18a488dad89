/*
 * Serializes suspend actions on one mutex, calling block(true) before each and block(false)
 * afterward, even if the action throws.
 */
package app.document3

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexBlockRunner(
    val block: (Boolean) -> Unit,
) {

    val mutex = Mutex()

    suspend fun <T> runLocked(action: suspend () -> T): T = mutex.withLock {
        block.invoke(true)
        try {
            action.invoke()
        } finally {
            block.invoke(false)
        }
    }
}
