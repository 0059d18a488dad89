/*
 * Loads a file through the gateway on the IO dispatcher, by a fresh load or the cached path, and
 * stores the result in the shared cache state. The state is written after withContext returns, on
 * the caller's context.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileLoader(
    private val file: File,
    private val gateway: EditorReplayBase,
    private val cache: MutableState<File?>,
) {
    suspend fun refresh() {
        val loaded = withContext(Dispatchers.IO) { loadFile(file, gateway) }
        cache.value = loaded
    }

    suspend fun refreshCached() {
        cache.value = withContext(Dispatchers.IO) { loadCachedFile(file, gateway) }
    }
}
