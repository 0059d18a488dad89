package app.viewer

import app.document.DocumentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Resolves a temporary file for the session on the IO dispatcher, or null when the session isn't loaded.
 */
class TempFileResolver(
    private val session: DocumentSession,
    private val kind: Int,
) : suspend () -> File? {

    override suspend fun invoke(): File? {
        // An unloaded session returns null without switching dispatchers.
        if (!session.isLoaded()) {
            return null
        }
        // Each resolver kind runs its own temp-file task.
        val taskKind = when (kind) {
            0 -> 1
            1 -> 3
            2 -> 5
            3 -> 6
            4 -> 11
            5 -> 14
            else -> 17
        }
        return withContext(Dispatchers.IO, TempFileTask(session, taskKind))
    }
}
