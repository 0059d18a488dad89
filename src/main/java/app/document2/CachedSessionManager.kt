package app.document2

import android.content.Context
import android.net.Uri
import app.data.FileEntryRepository
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reopens a recent file as a session: the source is staged afresh, and when it can no longer be
 * read, the cached copy with the expected identity stands in. Each session holds its copy until it
 * is completed or deleted. Every map access is guarded by lock.
 */
class CachedSessionManager(
    context: Context,
    private val stager: ArchiveCache,
    files: FileEntryRepository,
) {
    class Handle(val sessionId: String, val file: File, val fromCache: Boolean, internal val resource: FileHandle)

    class Session(val request: SourceRequest, val handle: Handle)

    private val lock = Any()
    private val sessions = LinkedHashMap<String, Session>()

    suspend fun acquire(request: SourceRequest): Session {
        val sessionId = UUID.randomUUID().toString()
        val handle = try {
            val copy = stager.copyFromUri(Uri.parse(request.sourceUri), request.expectedIdentity)
            Handle(sessionId, copy.staged.file, false, copy.resource)
        } catch (error: CancellationException) {
            throw error
        } catch (error: IOException) {
            val cached = withContext(Dispatchers.IO) {
                stager.openByIdentity(request.expectedIdentity, request.displayName)
            } ?: throw error
            Handle(sessionId, cached.file, true, cached)
        }
        val session = Session(request, handle)
        synchronized(lock) { sessions[sessionId] = session }
        return session
    }

    /** Ends a session and releases its copy; null or an unknown id does nothing. */
    fun complete(sessionId: String?) {
        if (sessionId == null) return
        val session = synchronized(lock) { sessions.remove(sessionId) } ?: return
        session.handle.resource.close()
    }

    fun delete(sessionId: String) = complete(sessionId)
}
