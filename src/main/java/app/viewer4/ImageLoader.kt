/*
 * Loads image data in suspending functions that move the work off the caller's thread. The first
 * two loaders take the bytes from the state if present, or else read them from the source. They
 * then decode on the IO dispatcher, one with the context and one from the bytes alone. Cell
 * loading runs on the Default dispatcher.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xlsx.LinkItem
import app.document3.DocumentSource

class ImageLoader {

    // Durumda bayt yoksa kaynaktan IO üzerinde okunur; okunan bayt duruma yazılmaz.
    suspend fun loadWithSuspendTask(
        sourceState: MutableState<ByteArray?>,
        context: Context,
        source: DocumentSource,
        size: kotlin.Int
    ): Any? {
        val raw = sourceState.value
            ?: withContext(Dispatchers.IO) { readSourceBytes(context, source) }
        return withContext(Dispatchers.IO) {
            decodeImage(context, raw, size)
        }
    }

    /**
     * Same byte lookup as the loader above, but decodes with decodeBytes, which takes no context.
     */
    suspend fun loadWithByteDecode(
        sourceState: MutableState<ByteArray?>,
        context: Context,
        source: DocumentSource,
        size: kotlin.Int
    ): Any? {
        // The bytes read here are not stored in the state, so every call made while the state is
        // null reads the source again.
        val raw = sourceState.value
            ?: withContext(Dispatchers.IO) { readSourceBytes(context, source) }
        return withContext(Dispatchers.IO) {
            decodeBytes(raw, size)
        }
    }

    /**
     * Returns whatever loadCellLinks returns, unchanged.
     */
    suspend fun loadCells(cell: CellData, list: List<Any?>, size: kotlin.Int, link: LinkItem): Any? {
        return withContext(Dispatchers.Default) { loadCellLinks(cell, list, size, link) }
    }
}
