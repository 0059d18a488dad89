/*
 * Fetches a cached File on demand: when the DocumentSource is not ready it returns null at once,
 * otherwise it runs a ClosableJob on the IO dispatcher and casts the result to File?.
 */
package app.viewer4

import app.document3.DocumentSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CacheFileFetcher(
    private val cache: DocumentSource,
    private val caseId: Int,
) : suspend () -> File? {
    private val mode: Int = when (caseId) {
        0 -> 1
        1 -> 3
        2 -> 5
        3 -> 8
        4 -> 11
        5 -> 12
        else -> 15
    }

    override suspend fun invoke(): File? {
        if (!cache.isReady()) {
            return null
        }
        return withContext(Dispatchers.IO, ClosableJob(cache, null, mode)) as File?
    }
}
