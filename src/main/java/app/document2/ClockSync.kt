/*
 * Keeps a per-instance tick counter beside a shared global counter, and runs commit work under one
 * mutex only while a caller's tick is still current. A caller takes a tick from advance, then
 * passes it to tryCommit or commitAndRun. Any later advance makes that older tick fail the check
 * and return false.
 */
package app.document2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClockSync {

    @Volatile
    var tick: Long = 0L

    @Volatile
    var lastTick: Long = 0L

    val mutex: Mutex = Mutex()

    /**
     * Bumps both counters; lastTick keeps the new global value, which tryCommit later folds into
     * maxObserved.
     */
    fun advance(): Long {
        tick = tick + 1
        val newVal = globalTicks.updateAndGet { it + 1 }
        lastTick = newVal
        return tick
    }

    // Takes a snapshot and commits it under the lock, unless a newer tick was started meanwhile.
    suspend fun <T> tryCommit(tick: Long, snapshot: suspend () -> T, commit: suspend (T) -> Unit): Boolean {
        return mutex.withLock {
            if (this.tick != tick) return@withLock false

            val value = snapshot()
            coroutineContext.ensureActive()
            // Checked again because advance does not take the mutex, so the tick can move while
            // snapshot suspends.
            if (this.tick != tick) return@withLock false

            val clockAtCommit = lastTick
            commit(value)
            maxObserved.getAndUpdate { maxOf(it, clockAtCommit) }
            true
        }
    }

    suspend fun commitAndRun(tick: Long, block: () -> Unit): Boolean {
        return mutex.withLock {
            if (this.tick != tick) return@withLock false
            block()
            true
        }
    }

    companion object {
        @JvmField
        val globalTicks: MutableStateFlow<Long> = MutableStateFlow(0L)

        @JvmField
        val maxObserved: MutableStateFlow<Long> = MutableStateFlow(0L)
    }
}
