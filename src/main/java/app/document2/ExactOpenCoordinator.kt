package app.document2

import android.content.Context
import android.net.Uri
import app.data.SourceStamp
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Opens a source exactly: its bytes are staged once under a fresh session id, and the staged copy
 * stays held until the session is discarded. The session id is handed to the open-ledger bootstrap
 * guard as soon as it exists, so a ledger bootstrap running meanwhile counts it as live.
 */
class ExactOpenCoordinator(
    val context: Context,
    val stager: ArchiveCache,
    val bootstrapGuard: HandoffLedger,
) {
    @JvmField
    val registry = SessionRegistry()
    private val sessions = ConcurrentHashMap<String, MutableStateFlow<ExactOpenResult?>>()

    /**
     * Stages [uri] under a new session. Returns null when the staged bytes no longer match
     * [stamp] (a known length that differs), so the caller falls back to its other ways of opening.
     */
    suspend fun openExact(uri: Uri, stamp: SourceStamp): ExactOpenResult? {
        val sessionId = UUID.randomUUID().toString()
        HandoffLedger.register(bootstrapGuard, sessionId)
        registry.register(sessionId)
        val flow = MutableStateFlow<ExactOpenResult?>(null)
        sessions[sessionId] = flow
        try {
            val copy = stager.copyFromUri(uri)
            if (stamp.length >= 0L && copy.staged.size != stamp.length) {
                copy.close()
                discardSession(sessionId)
                return null
            }
            val opened = ExactOpenResult(sessionId, copy.staged, copy.resource)
            // A discard or cancel that ran while copying removed the flow; the copy then belongs
            // to no one.
            synchronized(this) {
                if (sessions[sessionId] !== flow) {
                    copy.close()
                    throw CancellationException("The exact open was cancelled")
                }
                flow.value = opened
            }
            return opened
        } catch (error: Throwable) {
            discardSession(sessionId)
            throw error
        }
    }

    /** The state of a live session: null while staging, then its result. Null for an unknown id. */
    fun findSession(sessionId: String): StateFlow<ExactOpenResult?>? = sessions[sessionId]?.asStateFlow()

    /** Releases the held copy and forgets the session; an unknown id does nothing. */
    fun discardSession(sessionId: String) {
        val flow = synchronized(this) { sessions.remove(sessionId) }
        registry.unregister(sessionId)
        flow?.value?.handle?.close()
    }

    fun close(sessionId: String) = discardSession(sessionId)

    /** Cancels an open still staging: its copy is dropped when the staging ends. */
    fun cancel(sessionId: String) = discardSession(sessionId)
}
