/*
 * Lets callers capture a generation value and later run work only if it still matches; both checks
 * and the work happen while holding one mutex, so two guarded calls never interleave.
 */
package app.document3

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs work under a mutex only while the generation still matches the caller's expected value.
 */
class GenerationGuard {
    val generation = AtomicLong(0L)
    val mutex = Mutex()

    suspend fun <T> tryAcquireLocked(
        expectedGeneration: Long,
        load: suspend () -> T,
        deliver: suspend (T) -> Unit
    ): Boolean {
        mutex.withLock {
            if (generation.get() != expectedGeneration) return false
            val value = load()
            coroutineContext.ensureActive()
            // Rechecked because load may suspend; if the generation moved meanwhile, the loaded
            // value is dropped and deliver is skipped.
            if (generation.get() != expectedGeneration) return false
            deliver(value)
            return true
        }
    }

    suspend fun onCurrentGeneration(expectedGeneration: Long, action: () -> Unit): Boolean {
        mutex.withLock {
            val current = generation.get() == expectedGeneration
            if (current) action()
            return current
        }
    }
}
