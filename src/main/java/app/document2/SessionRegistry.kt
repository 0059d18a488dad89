package app.document2

/** The ids of the exact-open sessions that are live in this process. */
class SessionRegistry {
    private val active = LinkedHashSet<String>()

    @Synchronized
    fun register(sessionId: String): Boolean = active.add(sessionId)

    @Synchronized
    fun unregister(sessionId: String): Boolean = active.remove(sessionId)

    /** A copy, so callers may iterate while sessions come and go. */
    @Synchronized
    fun activeSessionIds(): Set<String> = LinkedHashSet(active)
}
