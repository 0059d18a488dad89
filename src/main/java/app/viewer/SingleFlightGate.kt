package app.viewer

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicReference

// global single-flight gate; coordinates acquisition of the shared scope handle
object SingleFlightGate {
    val state = AtomicReference<ScopeHandle?>()
    // observable flag, set when a handle is acquired
    val held = mutableStateOf(false)

    fun tryAcquire(): ScopeHandle? {
        val cur = ScopeHandle()
        // Only a compare-and-set from null wins; losers get null and held stays as it was.
        if (!state.compareAndSet(null, cur)) return null
        held.value = true
        return cur
    }

    val isLocked: Boolean get() = held.value

    suspend fun waitUntilIdle(): ScopeHandle {
        while (true) {
            tryAcquire()?.let { return it }
            next()
        }
    }

    // suspends until no handle is held any more
    suspend fun next() {
        while (true) {
            val handle = state.get() ?: return
            // After each join the state is re-read, since another caller may already hold a new
            // handle.
            handle.job.join()
        }
    }
}
