package app.strings

/**
 * Remembers one session id. Tracking another id, or null, hands the id tracked before to
 * [onRelease]; tracking the same id again does nothing.
 */
class SessionTracker(val onRelease: (String) -> Unit) {
    val lock = Any()
    var current: String? = null

    fun track(sessionId: String?) {
        val previous = synchronized(lock) {
            if (current == sessionId) null else current.also { current = sessionId }
        }
        if (previous != null) {
            onRelease(previous)
        }
    }
}
