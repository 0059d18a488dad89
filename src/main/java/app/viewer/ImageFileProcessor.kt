package app.viewer

import android.content.Context
import app.media.BlendStateExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Builds a [BlendStateExtractor] on [Dispatchers.IO] while holding
 * [Mutex2.importMutex], so only one import is processed at a time.
 */
class ImageFileProcessor(
    private val bytes: ByteArray?,
    private val mediaReadStream: Context,
    private val chunk: File,
    private val count: Long,
    private val mediaWriteStream: Int
) {
    /**
     * The lock is taken before switching to IO, so waiting imports suspend without holding an IO
     * thread; withLock releases it even if loading throws.
     */
    suspend fun process(): BlendStateExtractor { return Mutex2.importMutex.withLock {
        withContext(Dispatchers.IO) {
            DocumentLoader(bytes, mediaReadStream, chunk, count, mediaWriteStream).load()
        }
    }
    }
}
