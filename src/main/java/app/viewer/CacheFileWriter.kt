/*
 * Writes an optional byte array on the IO dispatcher through ByteWriter, passing a variant number
 * chosen from the mode set at construction.
 */
package app.viewer

import android.content.Context
import app.document2.ViewerIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CacheFileWriter(
    private val context: Context,
    private val file: File,
    private val intent: ViewerIntent,
    private val mode: Int
) {
    suspend operator fun invoke(bytes: ByteArray?): Unit = when (mode) {
        0 -> write(bytes, 0)

        // Mode 1 skips the write entirely when bytes is null, while mode 0 and every other mode
        // pass null bytes through to ByteWriter.
        1 -> {
            if (bytes != null) write(bytes, 1)
        }

        else -> write(bytes, 3)
    }

    private suspend fun write(
        bytes: ByteArray?,
        variant: Int,
    ): Unit = withContext(Dispatchers.IO, ByteWriter( context, file, intent, bytes, null, variant)::invoke)
}
