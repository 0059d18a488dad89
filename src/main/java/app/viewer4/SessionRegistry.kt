package app.viewer4

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicReference

/**
 * Process-wide singleton that enforces "at most one ViewerSession is active system-wide".
 *
 *   - Holds at most one SessionHandle, published via compareAndSet.
 *   - acquire() publishes the new session and returns it, or null if contended.
 *
 * Callers without suspending requirements (e.g. imperative event handlers) use [acquire];
 * callers that may wait until the previous holder finishes use [acquireSuspending].
 */
object SessionRegistry {
    private val holder = AtomicReference<SessionHandle?>()

    // Observable "is a session active" flag for a quick non-blocking probe.
    private val activeFlag = mutableStateOf(false)

    /**
     * This never waits: it returns null at once when another handle already holds the slot.
     */
    @JvmStatic
    fun acquire(): SessionHandle? {
        val candidate = SessionHandle()
        while (true) {
            // Swapping only from null keeps at most one handle published, and every other caller
            // sees a non-null holder.
            if (holder.compareAndSet(null, candidate)) {
                activeFlag.value = true
                return candidate
            }
            if (holder.get() == null) continue  // race: holder released without our CAS landing
            return null
        }
    }

    @JvmStatic
    fun isActive(): Boolean = activeFlag.value

    /** Suspends until a slot opens and returns the acquired handle. */
    suspend fun acquireSuspending(): SessionHandle {
        while (true) {
            // A null result means another handle was published, so drainPending has a holder to
            // wait on unless it has just been released.
            acquire()?.let { return it }
            // Park on the previous holder's completion. We re-acquire and retry on wake.
            drainPending()
        }
    }

    suspend fun drainPending() {
        // Waits on each current holder in turn until the slot is empty.
        while (true) {
            // The holder is read again after each await, so a handle published in between is
            // awaited too.
            val existing = holder.get() ?: return
            existing.scope.await()
        }
    }
}
