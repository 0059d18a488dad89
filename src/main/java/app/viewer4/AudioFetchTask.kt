/*
 * Produces a result from audio bytes by mode: mode 1 does CPU work on Dispatchers.Default and
 * other nonzero modes do I/O work on Dispatchers.IO, each reading the source on IO first if no
 * bytes were given. Mode 0 hands runBytesTask a mode-2 copy of itself.
 */
package app.viewer4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.document3.DocumentSource

class AudioFetchTask(
    private val mode: Int,
    private val bytes: ByteArray?,
    private val context: Context,
    private val source: DocumentSource,
    private val index: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> runBytesTask(AudioFetchTask(2, bytes, context, source, index))
            1 -> {
                // Read the source only when no bytes were handed in.
                val data = bytes ?: withContext(Dispatchers.IO, SourceReadTask(context, source, 9))
                withContext(Dispatchers.Default, BytesCpuTask(data, index))
            }
            else -> {
                // Same fallback read as mode 1, but with argument 10 instead of 9.
                val data = bytes ?: withContext(Dispatchers.IO, SourceReadTask(context, source, 10))
                withContext(Dispatchers.IO, BytesIoTask(data, index, 1))
            }
        }
    }
}
