/*
 * Runs suspending blocks one at a time behind a single Mutex2, and withLockWhen also reports busy
 * state to the listener around its work.
 */
package app.viewer

import strings.Mutex2

class LockedCallRunner(
    private val source: () -> Boolean,
    private val listener: (Boolean) -> Unit
) {

    private val mutex = Mutex2()

    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun withLockWhen(
        enabled: Boolean,
        onSkip: () -> Unit,
        block: suspend () -> Unit
    ) {
        mutex.lock()
        listener(true)
        try {
            // The block runs when disabled or when source() is false; onSkip runs only when
            // enabled and source() are both true.
            if (!enabled || !source()) {
                block()
            } else {
                onSkip()
            }
        } finally {
            // The listener is reset before unlocking, even when block or onSkip throws.
            listener(false)
            mutex.unlock(null)
        }
    }
}
